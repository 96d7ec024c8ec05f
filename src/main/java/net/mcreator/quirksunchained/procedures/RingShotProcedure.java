/*
 * Starts a Ring Shot hold. It records the cooldown, prompts the player, clears the RingShotRelease
 * flag, applies the two timed effects and plays a sound. The shots themselves are driven elsewhere
 * by RING_SHOT_EFFECT and RingShotRelease, so this method only sets up the state they read.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ring Shot is a held move: RING_SHOT_EFFECT runs the shots through RingShotTickProcedure, left
 * and right in turn, until the key is released (RingShotRelease) or the effect runs out.
 */
public class RingShotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Ring Shot");
		// The true flag shows the prompt on the action bar instead of in chat, and it is sent only
		// from the server.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A76-Hold-"), true);
		{
			// RingShotRelease is cleared so that a true value left from an earlier hold does not
			// carry into this one, and the change is synced with it.
			boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RingShotRelease = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The tick procedure shoots when 30, 20 and 10 ticks remain, so the first shot comes on
		// the next tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get(), 31, 0, false, false));
		// MOVE_USED matches the 31-tick length of the shot effect and is likewise added only on
		// the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 31, 0, false, false));
		// The sound plays at volume 0.3 from the cast position, heard by nearby players when
		// played from the server and only locally on the client, with a random pitch from 0.9 to
		// 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:tenrings")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
	}
}
