/*
 * Runs the move in three stages on the server work queue. At once the user gets its effects, a
 * crit sound, a particle and a forward jump. Ten ticks later come the down effect, the down
 * animation and a straight downward push. Ten ticks after that, twenty in all, the crash at the
 * user's current position hits the area, writes QuirksSlamExpand and calls SlamProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Muscle Drop move: jumps high into the air, then drives straight down and crashes into the
 * ground, hitting everything around hard and sending the shockwave of SlamProcedure out.
 */
public class MuscularDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A cooldown of 300 is set under the name "Muscle Drop".
		CooldownProcedure.execute(world, entity, 300, "Muscle Drop");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "musculardrop");
		// MUSCLE_DROP_START covers the 10-tick rise and MOVE_USED the full 20 ticks up to the
		// crash. Both are added only on the logical server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_DROP_START.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// NO_FALL is given -1, the infinite duration, so nothing in this procedure ends it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The start sound plays at the passed-in x, y, z, not at the entity's position.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		// The jump takes half the view vector horizontally and 2 upward.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 0.5, 2, entity.m_20154_().f_82481_ * 0.5);
		// At the top of the jump the user is driven down.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_DROP_EFFECT.get(), 10, 0, false, false));
			AnimationsProcedure.execute(entity, false, false, 0, 0, "musculardropdown");
			// This is a straight-down push of 3 with no horizontal part.
			ServerMovementProcedure.execute(entity, 0, -3, 0);
			// The crash comes where the user is once the fall is over.
			QuirksunchainedMod.queueServerWork(10, () -> {
				// This task is queued from inside the first one, so its delay counts from tick 10
				// and the crash runs at tick 20. The position is read now, after the fall.
				final double dropX = entity.m_20185_();
				final double dropY = entity.m_20186_();
				final double dropZ = entity.m_20189_();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(dropX, dropY, dropZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(dropX, dropY, dropZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				{
					final Vec3 _center = new Vec3(dropX, dropY, dropZ);
					// The hit area is a cube of side ScalingHitboxProcedure(entity, 6, 2, 0)
					// centred on the landing point, nearest target first. The filter is the same
					// as in the other moves: not the user, living only, no tamable owned by the
					// user, nothing in quirks_ent_tag.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
								&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Every target takes the heavy damage value.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
							// The push points away from the landing point at 0.4 times the offset,
							// plus 1.2 up. A target 2 blocks east gets 0.8 on x, and one with dz =
							// -1 gets -0.4 on z. A target standing on the landing point gets only
							// the lift.
							ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - dropX) * 0.4, 1.2, (entityiterator.m_20189_() - dropZ) * 0.4);
						}
					}
				}
				// Written before SlamProcedure runs, which reads it as the size of the shockwave.
				entity.getPersistentData().m_128347_("QuirksSlamExpand", ScalingHitboxProcedure.execute(entity, 12, 2, 0));
				// SlamProcedure gets the landing point, not the start point.
				SlamProcedure.execute(world, dropX, dropY, dropZ, entity);
			});
		});
	}
}
