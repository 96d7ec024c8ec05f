package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Flame Cross: stamps out fans of flame pillars along the current facing. The heading and the
 * starting distance are stored here; while FLAME_CROSS_E lasts, FlameCrossTickProcedure raises a
 * fan of three pillars each tick a step further out.
 */
public class FlameCrossProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 140, "Flame Cross");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "flamecrossslam");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The tick reads the heading from PhantMenaceX, so the fans keep going straight even if
			// the caster turns.
			double _setval = entity.m_146908_();
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PhantMenaceX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostDistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Six fans, one per tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_CROSS_E.get(), 6, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
	}
}
