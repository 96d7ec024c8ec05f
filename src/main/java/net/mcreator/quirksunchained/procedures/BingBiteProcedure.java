/*
 * Casts the Bing Bite move. It records a cooldown, plays the animation, swings the arm and adds a
 * short move-used effect, then works at a point in front of the caster. At that point it plays a
 * sound and spreads drip particles, and on a server level it spawns a ball whose synced data
 * fields are set before it enters the world. Every living entity in a box around the point is
 * damaged, pulled toward the point and given an effect, except the caster, balls and tamable
 * animals for which m_21830_ holds against the caster. The hit search runs on whatever world is
 * passed, client or server.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Bing Bite: a large ball grows three blocks in front of the entity and snaps shut on everything
 * inside it. Those caught are hurt, pulled into the ball and slowed.
 */
public class BingBiteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double biteX = 0;
		double biteY = 0;
		double biteZ = 0;
		// The cooldown is recorded first, with 80 and the move's name, so it applies even when
		// nothing is hit.
		CooldownProcedure.execute(world, entity, 80, "Bing Bite");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "binggrabright");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The effect is added only where the entity's level is not client-side, with duration 10
		// ticks and amplifier 0. The two false flags turn off the ambient and visible particle
		// options.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// The bite point adds 3 times the direction's x and z to the caster's x and z and sits one
		// block above its y; the direction's vertical part is ignored. Looking level along +x from
		// (0, 64, 0) gives (3, 65, 0).
		biteX = entity.m_20185_() + entity.m_20154_().f_82479_ * 3;
		biteY = entity.m_20186_() + 1;
		biteZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 3;
		// On the server the sound is sent to nearby players; on the client it plays only locally.
		// The pitch is drawn from 0.3 to 0.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(biteX, biteY, biteZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.5));
			} else {
				_level.m_7785_(biteX, biteY, biteZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.5), false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BING_DRIP.get()), biteX, biteY, biteZ, 15, 1, 1, 1, 0.1);
		if (world instanceof ServerLevel _level) {
			// The ball spawns one block below the bite point, which is the caster's own y level.
			Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null, BlockPos.m_274561_(biteX, biteY - 1, biteZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// Random yaw in the range 0 to 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				// The yaw is truncated to an int for the synced field, so 135.8 becomes 135. The
				// pitch is fixed at 0.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) 0);
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_owner, entity.m_20149_());
				// The bite stays where it closed.
				if (entityToSpawn instanceof BingingBallEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BingingBallEntity.DATA_canmove, false);
				// All fields are set before the entity is added, so it enters the level with them
				// already in place.
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			final Vec3 _center = new Vec3(biteX, biteY, biteZ);
			// The box is centred on the bite point and grows by half of ScalingHitboxProcedure's
			// value for base 4 in every direction. A value of 4 reaches 2 blocks each way. The
			// list is sorted by squared distance, so nearer entities are handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 1, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The ball check also keeps the ball spawned just above from being hit.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && !(entityiterator instanceof BingingBallEntity)
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) DamageReturnMediumProcedure.execute(world, entity));
					// This replaces the target's motion rather than adding to it: 0.4 of the
					// horizontal offset to the bite point, plus 0.1 upward. A target 2 blocks east
					// of the point gets an x motion of -0.8.
					entityiterator.m_20256_(new Vec3((biteX - entityiterator.m_20185_()) * 0.4, 0.1, (biteZ - entityiterator.m_20189_()) * 0.4));
					// MobEffects.f_19597_ at amplifier 2 for 40 ticks, added only off the client.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, false));
				}
			}
		}
	}
}
