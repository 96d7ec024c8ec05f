/*
 * Runs Repel as a held move. The first call sets a 60-tick cooldown, shows a hold prompt, and
 * starts the animation and sound. It adds REPEL_EFFECT, MOVE_USED and an amplifier-2 built-in
 * effect, all with duration -1, and spawns one ring entity that follows the user's position and
 * yaw. It then queues 100 tasks, 2 ticks apart. Each task checks REPEL_EFFECT on the user: if
 * present, it pushes nearby living entities away and emits particles; if absent, it discards the
 * ring. The ring and the queued tasks share the entityToSpawn reference.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
 * Repel is a held move: while REPEL_EFFECT lasts, every living thing around the user is pushed
 * away. AllSlotReleaseProcedure removes the effects on key release; the push stops with them.
 */
public class RepelProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Repel");
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A75-Hold-"), true);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "repel");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ringreturn")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Duration -1 gives these effects no tick count. Every queued task depends on REPEL_EFFECT
		// still being present to keep pushing.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.REPEL_EFFECT.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		// The ring is kept here so that the pushes below can discard it.
		final Entity entityToSpawn = world instanceof ServerLevel _level
				? QuirksunchainedModEntities.REPULSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false)
				: null;
		if (world instanceof ServerLevel _level) {
			if (entityToSpawn != null) {
				// The entity's own yaw is random. The displayed facing comes from the caster's yaw
				// and pitch stored below, truncated to whole degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The ring lasts no longer than the pushes below.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 200, 0, false, false));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_scale, 1);
				// The ring keeps following the caster's position and yaw each tick but keeps the
				// pitch it had at cast time.
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPos, true);
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followYaw, true);
				if (entityToSpawn instanceof RepulsionVfxEntity _datEntS1)
					_datEntS1.m_20088_().m_135381_(RepulsionVfxEntity.DATA_followPitch, false);
				if (entityToSpawn instanceof RepulsionVfxEntity animatable)
					animatable.setAnimation("repel");
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
		// One push every 2 ticks for at most 10 seconds; each push first checks that the key is
		// still held. Once it is released, the ring goes.
		for (int index0 = 0; index0 < 100; index0++) {
			// The delays run 2, 4, … 200 ticks: index 99 gives 99 × 2 + 2 = 200, matching the
			// ring's 200-tick despawn effect.
			QuirksunchainedMod.queueServerWork(index0 * 2 + 2, () -> {
				// The caster's position is read inside each task, so the push centre moves with
				// the caster. A caster that is not a LivingEntity always falls through to the
				// discard branch.
				if (entity instanceof LivingEntity _livEntHeld && _livEntHeld.m_21023_(QuirksunchainedModMobEffects.REPEL_EFFECT.get())) {
					final double repelX = entity.m_20185_();
					final double repelY = entity.m_20186_();
					final double repelZ = entity.m_20189_();
					// The search cube is centred one block above the caster's feet.
					final Vec3 _center = new Vec3(repelX, repelY + 1, repelZ);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
								&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Each push is the target's horizontal offset times 0.3, plus 0.2
							// upward. A target 3 blocks west gets -0.9 along x, so targets farther
							// away are pushed harder.
							ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - repelX) * 0.3, 0.2, (entityiterator.m_20189_() - repelZ) * 0.3);
						}
					}
					// Two particles per push, spread 1 horizontally and 0.5 vertically, mark the
					// area around the user.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, repelX, (repelY + 1), repelZ, 2, 1, 0.5, 1, 0.05);
				} else if (entityToSpawn != null) {
					// After release, every remaining task reaches this branch and discards the
					// same ring again. When no ring was spawned, entityToSpawn is null and nothing
					// happens.
					entityToSpawn.m_146870_();
				}
			});
		}
	}
}
