/*
 * Runs once the Steel charge ends. It first writes the rounded charge into SteelStage and syncs
 * it. It then removes CHARGE_EFFECT, plays the release animation with crit and anvil sounds,
 * applies STEEL_BODY with duration -1 and fires level event 2001 one block above the position.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ends a Steel charge: turns ChargeAmount into SteelStage and swaps the charge effect for
 * STEEL_BODY, whose start procedure grants the bonuses of that stage.
 */
public class SteelReleaseProcedure {
	/**
	 * DecimalFormat "##" rounds half-even to a whole number with no decimals: a ChargeAmount of
	 * 2.5 gives "2" and 3.5 gives "4", so SteelStage is always a whole number.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// At least one stage, so a released charge always coats the body.
			double _setval = Math.max(new Object() {
				// The formatted text is parsed back into a number; text that fails to parse gives
				// 0, which the max then raises to 1, as it does for a negative charge.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)), 1);
			// Without the capability nothing is written, and the read above used a new
			// PlayerVariables instead.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SteelStage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charge effect is dropped before the crit and anvil sounds and before STEEL_BODY is
		// applied.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
		AnimationsProcedure.execute(entity, false, false, 0, 0, "hardeningrelease");
		if (world instanceof Level _level) {
			// On the server nearby players hear the sound, on a client only this client does; the
			// pitch is random between 0.9 and 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			// The anvil sound plays at a lower volume of 0.3, after the crit sound.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// SteelStage is already set, so the start procedure of STEEL_BODY reads the new stage.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STEEL_BODY.get(), -1, 0, false, false));
		world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
	}
}
