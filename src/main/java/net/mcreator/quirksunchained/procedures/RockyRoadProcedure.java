/*
 * Starts the "Rocky Road" move, which also serves the "Iron Road" name. It puts the matching slot
 * on a 180-tick cooldown, plays the "rockyroadgrab" animation on the client and by packet from the
 * server, and applies a short vanilla effect, MOVE_USED and a crit sound. Ten ticks later, queued
 * server work plays a second crit sound and applies ROCKY_ROAD_EFFECT to the caster.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RockyRoadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Within this else-if chain, only the first slot named "Rocky Road" gets the 180-tick
		// cooldown. Without the capability, a default PlayerVariables is compared instead.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Rocky Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Rocky Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Rocky Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Rocky Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
		// "Iron Road" has its own chain, run after the "Rocky Road" one, so both names can set
		// cooldowns. For example, Slot1 "Rocky Road" plus Slot3 "Iron Road" puts both slot 1 and
		// slot 3 on cooldown.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Iron Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Iron Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Iron Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Iron Road")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
		// On the client, the animation goes straight onto the player's
		// quirksunchained:player_animation layer. If that layer is missing, nothing plays.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "rockyroadgrab"))));
				}
			}
		}
		// On the server, a player caster's animation is broadcast with the caster's entity id,
		// iterating the connection list while holding its lock.
		if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _tlScr) {
			List<Connection> _players = _tlScr.m_7654_().m_129919_().m_184193_();
			synchronized (_players) {
				Iterator<Connection> it = _players.iterator();
				while (it.hasNext()) {
					Connection con = it.next();
					if (!con.m_129537_() && con.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("rockyroadgrab"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The caster gets a vanilla effect for 10 ticks at amplifier 4, on the server only.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		// The server plays the sound to nearby players and the client plays it locally. The volume
		// is 0.5 and each side picks its own pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// MOVE_USED lasts 20 ticks, so it is still active when the delayed step runs at tick 10.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// After 10 ticks the lambda reuses the captured world, x, y, z and entity. The second
		// sound therefore plays at the starting point, not wherever the caster has moved.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// ROCKY_ROAD_EFFECT is added for 10 ticks with hidden flags, only when the caster's
			// level is not client-side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ROCKY_ROAD_EFFECT.get(), 10, 0, false, false));
		});
	}
}
