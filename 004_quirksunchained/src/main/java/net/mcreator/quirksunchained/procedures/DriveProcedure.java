/*
 * Applies the Drive move to an entity. It puts a 60-tick cooldown on the first quick slot that
 * holds "Drive", adds a short vanilla effect and MOVE_USED, starts the "drive" animation, then
 * queues an explosion sound and DRIVE_EFFECT through queueServerWork. Effects are added only where
 * the entity's level reports m_5776_() false. The animation is set locally when m_5776_() is true
 * and sent to clients as packets otherwise, so the procedure expects to be called on both sides.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class DriveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first one holding exactly "Drive" gets
		// its COOLDOWN_EFFECT_SLOT_n; with no match no cooldown is set, but the rest of the move
		// still runs. A missing capability falls back to a fresh PlayerVariables, whose default
		// slot values are compared instead.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 60, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 60, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 60, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 60, 0, false, false));
		}
		// Effect durations are in ticks, so 10 ticks is half a second at the normal 20 ticks per
		// second; amplifier 4 means level 5 of the effect.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 1, false, false));
		if (world.m_5776_()) {
			// The entity is cast to Player without a check, so on this side callers must pass a
			// player or the cast throws.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "drive", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// Broadcast the animation to every connected client
			List<Connection> _cons = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_cons) {
				for (Object o : _cons) {
					// Sends only to connections where m_129537_() is false and m_129536_() is
					// true; the loop holds the list's lock, so other code synchronizing on the
					// same list cannot change it mid-iteration.
					if (!(((Connection) o).m_129537_() || !((Connection) o).m_129536_()))
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("drive"), entity.m_19879_(), true),
								((Connection) o), NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// A KudoEntity gets the animation through its own setAnimation, since the packet broadcast
		// above only runs for a Player.
		if (entity instanceof KudoEntity _datEntSetS)
			_datEntSetS.setAnimation("drive");
		// The lambda captures x, y, z from this call, so the sound plays where the move started,
		// not where the entity is when the queued work runs; DRIVE_EFFECT is only given inside it,
		// after the 10 passed to queueServerWork.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DRIVE_EFFECT.get(), 20, 0, false, false));
		});
	}
}
