/*
 * Activates the "Indomitable" ability for an entity by starting a cooldown, spawning a crimson
 * aura, playing a wind-up animation and scheduling the lasting buff. `execute` runs once, with no
 * return value, and uses no state of its own. It does its work immediately, then hands the rest to
 * `QuirksunchainedMod.queueServerWork`. One delayed task applies `INDOMITABLE_WILL_EFFECT` after
 * 45 ticks, and a self-rescheduling loop emits particles and sound over the same 45 ticks.
 * Server-only and client-only steps are split by the level's `m_5776_` check, so one call does
 * different parts on each side.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class IndomitableWillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The slots are tested in order 1 to 4 as an else-if chain, so only the first slot holding
		// "Indomitable" gets its cooldown; if no slot matches, no cooldown is applied. A missing
		// capability falls back to a fresh `PlayerVariables`.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Indomitable")) {
			// `MobEffectInstance(effect, 745, 0, false, false)` gives a 745-tick duration at
			// amplifier 0, with the ambient and particle flags off; the same pattern with other
			// durations is used below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 745, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Indomitable")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 745, 0, false, false));
		}
		// `BLOOD_LUST_EFFECT` is only removed when `m_21023_` reports it present.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get());
		}
		if (world instanceof ServerLevel _level) {
			// The aura is created at the block position of the activating entity, with no item
			// stack or player passed.
			Entity entityToSpawn = QuirksunchainedModEntities.CRIMSON_AURA_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The rotation is a random float times 360, giving a value in the 0 to 360 range.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				// The synced data is set before the entity is attached and passed to `m_7967_`.
				// The yaw is copied from the activator and truncated to an int, pitch is fixed at
				// 0 and scale at 2.
				if (entityToSpawn instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityToSpawn).m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityToSpawn instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityToSpawn).m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_pitch, (int) (0));
				}
				if (entityToSpawn instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityToSpawn).m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_Scale, (int) (2));
				}
				if (entityToSpawn instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityToSpawn).setAnimation("will");
				}
				// `m_20329_` is given the activating entity, tying the aura to the entity that
				// called this method.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
		// On the client, the "willstart" animation is played only if the "player_animation" layer
		// exists for this player. The null check skips players without that layer.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "willstart"))));
			}
		}
		// On the server, a "willstart" message carrying the entity id and a true flag is sent to
		// each connection that passes both checks. The connection list is locked while iterating.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> conns = _level.m_7654_().m_129919_().m_184193_();
			synchronized (conns) {
				for (Connection c : conns) {
					if (!c.m_129537_() && c.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("willstart"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// `STOP_EFFECT` and `MOVE_USED` both last 45 ticks, matching the 45-tick delay before the
		// buff.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 45, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 45, 0, false, false));
		// `INDOMITABLE_WILL_EFFECT` is applied for 400 ticks once the 45-tick wind-up has passed.
		QuirksunchainedMod.queueServerWork(45, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get(), 400, 0, false, false));
		});
		// Blood particles and a slime sound every tick for the 45-tick wind-up
		{
			final int _initval = 0;
			final int _loopTimes = 45;
			final int _delay = 1;
			// `timedLoop` runs once now and then reschedules itself. For example, starting at
			// current 0 with condition 45, each call computes `nextCurrent` and queues the next
			// call only while 45 > `nextCurrent`. Calls 0 through 44 run, 45 in total, and the
			// call with current 44 stops the chain.
			new Object() {
				public void timedLoop(int current, int condition, int ticks) {
					// Each pass emits 5 `BLOOD` particles at the entity's current position, so
					// they follow it as it moves.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuirksunchainedModParticleTypes.BLOOD.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0, 0, 0, 0.2);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server-side and client-side branches each play the slime-block
							// break sound with a random pitch between 0.9 and 1.1.
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// The delay is copied into a final local so the lambda can capture it.
					final int tick2 = ticks;
					int nextCurrent = current + 1;
					if (condition > nextCurrent) {
						QuirksunchainedMod.queueServerWork(tick2, () -> {
							timedLoop(nextCurrent, condition, tick2);
						});
					}
				}

			}.timedLoop(_initval, _loopTimes, _delay);
		}
	}
}
