/*
 * Performs the Gravity move when the caster passes the m_20096_ check. It sets a cooldown, plays
 * an animation and an explosion sound, launches the caster upward, spawns an impact entity,
 * launches nearby living targets and applies two 10-tick effects. Targets are gathered in a cube
 * around (x, y, z) whose size comes from ScalingHitboxProcedure, so the reach follows whatever
 * that procedure returns for the caster. Off the ground, a player is only told -Must be on
 * ground-.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class GravityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()) {
			CooldownProcedure.execute(world, entity, 150, "Gravity");
			AnimationsProcedure.execute(entity, false, false, 0, 0, "gravity");
			// Keeps the caster's current x and z motion and replaces y with 2.5.
			ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_(), 2.5, entity.m_20184_().m_7094_());
			if (world instanceof Level _level) {
				// The server broadcasts the sound with a null player, and the client plays it
				// locally. Volume is 0.5 and pitch is drawn from 0.9 to 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The impact entity is spawned only on the server, at the caster's block position
				// rather than at (x, y, z). A null result from the entity type skips all setup.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// Yaw is a random 0 to 360 from the world's random source. The entity is also
					// given a 15-tick ENT_DESPAWN_EFFECT.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					// Synched data copies the caster's yaw truncated to an int (93.7 becomes 93),
					// fixes pitch at 0 and stores the ScalingSizeProcedure result as an int. All
					// of this happens before the entity is added to the level.
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_((ImpactEntity.DATA_yaw), (int) ((entity.m_146908_())));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_((ImpactEntity.DATA_pitch), (int) (0));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_((ImpactEntity.DATA_Scale), (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setAnimation("groundimpactflat");
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture((ImpactQuirkReturnProcedure.execute(entity)));
					_level.m_7967_(entityToSpawn);
				}
			}
			// The box is the point (x, y, z) grown by half the hitbox value in every direction, so
			// a value of 6 spans x-3 to x+3. Results are ordered by m_20238_ from that point,
			// though each target gets the same push.
			for (Entity entityiterator : world
					.m_6443_(Entity.class,
							new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(
									(ScalingHitboxProcedure.execute(entity, 6, 2, 0)) / 2d),
							e -> true)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList()) {
				// Skips the caster itself, tamable animals for which m_21830_ with the caster
				// returns true, non-living entities, and any type in the
				// quirksunchained:quirks_ent_tag tag.
				if ((entityiterator != entity) && (!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livEnt && _tamIsTame.m_21830_(_livEnt)))
						&& (entityiterator instanceof LivingEntity)
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Targets get the caster's x and z motion, read after the caster's own launch,
					// plus 2.5 upward. This is not a push directed away from the caster.
					ServerMovementProcedure.execute(entityiterator, entity.m_20184_().m_7096_(), 2.5, entity.m_20184_().m_7094_());
				}
			}
			// Both effects last 10 ticks and are applied only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GRAVITY_E.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
			}
		}
	}
}
