/*
 * Runs Ring Drill for one user. It starts the cooldown and animation, tags the user with two timed
 * effects, plays a sound and spawns a ring VFX entity that tracks the user, then queues the hits
 * as server work. Each queued task captures the world and entity and reads the user's position
 * when it runs, so the hits land where the user is at that moment, not where the move began.
 * Damage comes from DamageReturnLightProcedure and the hit radius from ScalingHitboxProcedure, and
 * both are called again on every hit.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ring Drill move: a spinning ring forms around the user and drills everything close four times,
 * ten ticks apart, pushing it outward each time.
 */
public class RingDrillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown value 160 is recorded under the name "Ring Drill"; nothing here checks a
		// result, so the rest of the move always runs after it.
		CooldownProcedure.execute(world, entity, 160, "Ring Drill");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "ringdrill");
		// Both effects last 32 ticks, one tick past the last queued hit at tick 31, and only the
		// server adds them.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RING_DRILL_EFFECT.get(), 32, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 32, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server plays the sound from the cast position to nearby players, while the client
		// branch plays it only locally; the pitch is a fresh random value from 0.9 to 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The ring is created at the block holding the user's feet; if creation returns null,
			// all setup and the spawn are skipped, but the hits are still queued below.
			Entity entityToSpawn = QuirksunchainedModEntities.REPULSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random starting yaw is separate from the synced DATA_yaw below, which holds
				// the user's facing truncated to whole degrees, e.g. 92.7 becomes 92.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT runs for 32 ticks, matching the move's own effects, and is
				// applied only if the VFX entity is living.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 32, 0, false, false));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_scale, 1);
				// The position and yaw follow flags are on and the pitch one is off, so the ring
				// is set to track the user's movement and turning but not looking up or down.
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPos, true);
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followYaw, true);
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPitch, false);
				if (entityToSpawn instanceof RepulsionVfxEntity animatable)
					animatable.setAnimation("ringdrill");
				// This only applies when the spawned type is a TamableAnimal and the user is a
				// Player; otherwise it does nothing.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Queues four tasks at delays 1, 11, 21 and 31 (index0 * 10 + 1), so no hit happens during
		// this call itself.
		for (int index0 = 0; index0 < 4; index0++) {
			QuirksunchainedMod.queueServerWork(index0 * 10 + 1, () -> {
				// The position is read inside the task, so a user who moves between hits drills
				// around the new spot.
				final double drillX = entity.m_20185_();
				final double drillY = entity.m_20186_();
				final double drillZ = entity.m_20189_();
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(drillX, drillY, drillZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(drillX, drillY, drillZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					// The search box is centred one block above the user's feet and grows by half
					// the scaled size on every side; if ScalingHitboxProcedure returns 6, the box
					// is 6 blocks wide, reaching 3 each way.
					final Vec3 _center = new Vec3(drillX, drillY + 1, drillZ);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The owner check is false when the target is not tamable or the user is
						// not living, so in those cases it never spares a target.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
								&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// The damage is attributed to the user as attacker, and the amount is
							// worked out again on each of the four hits.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
							// The push is a quarter of the horizontal offset from the centre plus
							// 0.3 up: a target 4 blocks east and 2 north gets (1.0, 0.3, -0.5).
							// Farther targets are pushed harder, and one standing at the centre
							// gets only the lift.
							ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - drillX) * 0.25, 0.3, (entityiterator.m_20189_() - drillZ) * 0.25);
						}
					}
				}
			});
		}
	}
}
