/*
 * Activates a boosted muscle form for an entity, or only tells a player why not when the form is
 * already on (MuscleStage 5) or the cooldown effect is present. On activation it plays sounds,
 * spawns a poof entity, launches the entity forward and up, and starts a leap animation. The
 * animation runs locally on a client, and a server sends it by packet to each remote connection.
 * Two nested queued tasks follow, with delays of 7 and then 5 more. The first switches to the main
 * animation; the second sets MuscleStage to 5 and MuscleGod to 25 and applies endless effects,
 * which MuscleWallDamageCheckProcedure later drains hit by hit.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleGodProcedure {
	/**
	 * Can run on either side; each step checks the side itself, so effects, spawning and packets
	 * happen only on a server, while local sounds and the player's own animation happen only on a
	 * client.
	 */
	public static void execute(LevelAccessor world, final Entity entity) {
		if (entity == null)
			return;
		// Activation is refused if either the cooldown effect is present or the stage is already
		// 5.
		if ((entity instanceof LivingEntity _livEnt61 && _livEnt61.m_21023_(QuirksunchainedModMobEffects.MUSCLE_GOD_COOLDOWN.get()))
				|| (new Object() {
					public double getValue() {
						// A missing capability falls back to a fresh PlayerVariables, so the
						// comparison reads that object's default instead of failing.
						return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage;
					}
				}.getValue() == 5.0)) {
			// The stage is tested first, so when both conditions hold the player sees the "Already
			// Active" message rather than the cooldown.
			if ((new Object() {
				public double getValue() {
					return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage;
				}
			}.getValue() == 5.0)) {
				// Sent only from the server with the overlay flag true, so the text shows above
				// the hotbar instead of in chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cAlready Active! "), true);
			} else {
				// In this branch the cooldown effect is present, so the number shown is its
				// remaining duration in ticks, starting at 1200 when the damage check applies it.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cCooldown! " + ((entity instanceof LivingEntity _livEnt107 && _livEnt107.m_21023_(QuirksunchainedModMobEffects.MUSCLE_GOD_COOLDOWN.get())) ? _livEnt107.m_21124_(QuirksunchainedModMobEffects.MUSCLE_GOD_COOLDOWN.get()).m_19557_() : 0)), true);
			}
		} else {
			// A short marker, 13 ticks at amplifier 1; while MOVE_USED sits at amplifier 1, the
			// damage check skips draining MuscleGod.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 13, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			{
				// A server plays the sound to nearby players with no excluded source, and a client
				// plays it locally, so a call from either side is heard; pitch is random in 0.9 to
				// 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
			{
				// Only a server level builds the poof; on a client entityToSpawn stays null and
				// the whole block is skipped.
				Entity entityToSpawn = world instanceof ServerLevel _level0 ? ((EntityType<?>) QuirksunchainedModEntities.POOF.get()).m_262451_(_level0, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false) : null;
				if (entityToSpawn != null) {
					// The body yaw is random, while DATA_yaw carries the caster's yaw truncated to
					// an int, for example 135.8 becomes 135.
					entityToSpawn.m_146922_((float) (world.m_213780_().m_188501_() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, (false), (false)));
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.m_20088_().m_135381_(PoofEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.m_20088_().m_135381_(PoofEntity.DATA_scale, 2);
					if (entityToSpawn instanceof PoofEntity animatable)
						animatable.setAnimation("poofgroundsmall");
					if (world instanceof ServerLevel _level0)
						_level0.m_7967_(entityToSpawn);
				}
			}
			// Horizontal speed follows the look vector times 1.6, and vertical speed is fixed at
			// 1.2. Looking level along +X gives (1.6, 1.2, 0); looking 60 degrees down leaves a
			// horizontal part of 0.5, which becomes 0.8.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.6), 1.2, (entity.m_20154_().f_82481_ * 1.6)));
			// A client animates only its own player directly; other players see the animation
			// through the server's packet below.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// If no layer is stored under this key for the player, the lookup gives null and
				// nothing plays.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "leaprelease"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					// Targets every open, non in-memory connection, the acting player's included;
					// the list is locked during the loop so it is not changed mid-iteration.
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection c : connections) {
							if (!c.m_129537_() && c.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// After the first delay the leap gives way to the main animation; the form effect is
			// cleared here and re-added as an endless effect in the nested step.
			QuirksunchainedMod.queueServerWork(7, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get());
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "musclegod"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection c : connections) {
								if (!c.m_129537_() && c.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("musclegod"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Runs 5 after the previous task, 12 after activation in total, and completes the
				// form.
				QuirksunchainedMod.queueServerWork(5, () -> {
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
					}
					{
						// Stage 5 is the value both the activation check above and the damage
						// check look for.
						double _setval = (double) 5;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MuscleStage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// MuscleGod acts as a hit budget: the damage check subtracts 1 per
						// qualifying hit and starts the cooldown when the count lands on 1, so 25
						// allows 24 hits.
						double _setval = (double) 25;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MuscleGod = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Duration -1 keeps these effects until they are removed; the damage check
					// removes the form effect when the budget runs out.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get(), -1, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_GOD_FALL.get(), -1, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, (false), (false)));
					// Two particle bursts at 1.5 above the feet, 5 with speed 0.2 and 2 with speed
					// 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + 1.5), (entity.m_20189_()), 5, 0, 0, 0, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1.5), (entity.m_20189_()), 2, 0, 0, 0, 0);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				});
			});
		}
	}
}
