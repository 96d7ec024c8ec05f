/*
 * Starts a counter move. It puts "Revenge" on a 120 cooldown, plays the "phantdodgestart"
 * animation, gives the user a short STRESS_REVENGE_EFFECT, swings the main hand and plays a
 * shulker shoot sound. On a server level it also spawns an ImpactEntity at the user's block
 * position. The impact gets its despawn effect, yaw, pitch, scale, animation and texture before it
 * is added to the world.
 */
package net.mcreator.quirksunchained.procedures;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StressRevengeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 120, "Revenge");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "phantdodgestart");
		// The effect lasts 20 ticks at amplifier 0, with both boolean flags false. It is applied
		// only when the entity's level is not client-side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STRESS_REVENGE_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server branch plays the sound for nearby players, and the client branch
				// plays it locally at volume 1. Either way the pitch is drawn fresh each call from
				// 0.4 to 0.6.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn position is the user's own block position, not the passed x, y, z. The
			// call may return null, which skips all setup below.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The entity's own yaw is random, from 0 up to 360 degrees. The user's facing is
				// carried separately in DATA_yaw below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity _datEntL3)
					_datEntL3.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof ImpactEntity _datEntL7)
					_datEntL7.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
				if (entityToSpawn instanceof ImpactEntity _datEntL11)
					_datEntL11.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation("groundimpactpoof");
				// The texture comes from ImpactQuirkReturnProcedure for the user, so the burst's
				// look follows the user's state.
				if (entityToSpawn instanceof ImpactEntity _datEntS)
					_datEntS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity is added only after all synced data, animation and texture are set.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
