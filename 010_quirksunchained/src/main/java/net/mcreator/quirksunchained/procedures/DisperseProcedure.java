/*
 * Starts the disperse move. It plays the "disperse" animation and a hand swing, then a sound, and
 * spawns an IMPACT effect entity oriented from the user's view. It pushes the user through
 * ServerMovementProcedure. After a queued delay of 10 it applies DISPERSE_E and MOVE_USED with
 * duration -1. DisperseTickProcedure removes those two effects, which ends the move.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DisperseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "disperse");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound is the registry id quirksunchained:impactlight at volume 0.5, with a pitch
		// drawn between 1.2 and 1.4. The m_5776_ result picks m_5594_ when false and m_7785_ when
		// true, so each side plays it through its own call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")),
						SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS,
						(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The anonymous object only wraps creation so the captured entity and _level can be
			// used inside it. getEntity runs at once and creates the IMPACT entity at the block
			// holding the user. Creation can yield null, which the next check handles.
			Entity entityToSpawn = new Object() {
				public Entity getEntity() {
					EntityType<?> _ent = QuirksunchainedModEntities.IMPACT.get();
					BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					Entity entityToSpawn = _ent.m_262451_(_level, null, null, pos, MobSpawnType.MOB_SUMMONED, false, false);
					return entityToSpawn;
				}
			}.getEntity();
			if (entityToSpawn != null) {
				// Gives the effect entity a random yaw from a float in [0, 1) times 360.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// ENT_DESPAWN_EFFECT with duration 15 is added only if the spawned entity is
				// living and m_5776_ is false for its level.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				// Orientation copies the user's angles, truncated to int, with 90 added to the
				// pitch. A user pitch of -30.6 gives (int) 59.4, which is 59.
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (1));
				if (entityToSpawn instanceof ImpactEntity _mobEntity)
					((ImpactEntity) _mobEntity).setAnimation("impactclapflat");
				if (entityToSpawn instanceof ImpactEntity _mobEntity)
					_mobEntity.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity is added to the level only after its data, animation and texture are
				// set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// The push uses the first and third components of m_20154_ scaled by 1.7, with a fixed 0.7
		// in the middle. A component of 0.5 becomes 0.85.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 1.7, 0.7, entity.m_20154_().f_82481_ * 1.7);
		// This short MOVE_USED with duration 10 covers the gap until the queued step below runs.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 10, 0, false, false));
		// After the delay of 10, both effects are re-added with duration -1. DisperseTickProcedure
		// clears them once the Disperse key is released or a block is found below.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DISPERSE_E.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		});
	}
}
