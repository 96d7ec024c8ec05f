/*
 * Runs the blood-lust form for an entity unless it already has the indomitable-will effect, in
 * which case a player only gets an action-bar message. Otherwise it applies a 600-tick cooldown to
 * the first slot holding "Blood Lust", briefly applies stop and move-used effects, plays a
 * two-step sweep sound with particles, and starts or broadcasts the bloodlust animation. Queued
 * work then grants the blood-lust effect after 5 ticks. After 10 ticks it plays burst sounds and
 * particles and spawns a short-lived ground entity at the caster's feet.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BloodLustProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The two forms exclude each other: while INDOMITABLE_WILL_EFFECT is active nothing in the
		// else branch runs, so no cooldown is spent.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) : false) {
			// Passing true shows the message on the action bar rather than in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Can only have one form active"), true);
		} else {
			// Slots are checked 1 to 4 and only the first match gets a cooldown; if none matches,
			// no cooldown is applied. 600 ticks is 30 seconds at 20 ticks per second.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
					.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
					.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
					.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 600, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
					.equals("Blood Lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 600, 0, false, false));
			}
			// Both STOP_EFFECT and MOVE_USED last only 15 ticks and, like every effect here, are
			// applied only when the level is not client-side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
			// Plays the sweep sound and particles 'total' times, 'ticks' server ticks apart
			new Object() {
				// Each call plays at the entity's current position and then queues the next call.
				// With timedLoop(0, 2, 2) it plays at current 0, then at current 1 two ticks
				// later; the next check, 2 > 2, fails, so the effect happens twice.
				void timedLoop(int current, int total, int ticks) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch comes from Mth.nextInt between 0 and 1 inclusive, so it is
							// either 0 or 1.
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
									Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
									Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1), false);
						}
					}
					// Particles are sent only from a server level: five of them, with zero spread
					// and speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123783_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0, 0, 0, 0.1);
					final int tick2 = ticks;
					// The bound check runs inside the queued task, so one last task that does
					// nothing is still queued after the final play.
					QuirksunchainedMod.queueServerWork(tick2, () -> {
						if (total > current + 1) {
							timedLoop(current + 1, total, tick2);
						}
					});
				}
			}.timedLoop(0, 2, 2);
			// The client path plays the bloodlust animation on the local player's layer. The
			// server path below broadcasts the same name with the entity id to each connected,
			// non-memory connection and holds the list's lock while iterating.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "bloodlust"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					java.util.List<Connection> l = _level.m_7654_().m_129919_().m_184193_();
					synchronized (l) {
						for (Connection c : l) {
							if (!c.m_129537_() && c.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("bloodlust"), (entity.m_19879_()), (boolean) (true)), c,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// The lambda captures the entity; when the task runs, the entity gets 400 ticks of
			// BLOOD_LUST_EFFECT, but only if its level is not client-side.
			QuirksunchainedMod.queueServerWork(5, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get(), 400, 0, false, false));
			});
			// This step reads the caster's position when it runs, not when it is queued, so the
			// sounds, particles and ground entity follow wherever the caster has moved by then.
			QuirksunchainedMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 2,
								Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 2,
								Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								Mth.m_216271_(RandomSource.m_216327_(), 0, (int) 1), false);
					}
				}
				// Five particles go at the feet with no spread, then twenty one block higher,
				// spread 1 on the vertical axis only.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 0, 1, 0, 0.1);
				if (world instanceof ServerLevel _level) {
					// The ground entity is created at the caster's feet with a random yaw. Unlike
					// the shield ball it is not mounted on the caster, and its despawn effect
					// lasts 20 ticks.
					Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					// This return leaves only the queued lambda, because execute has already
					// returned by the time the task runs.
					if (entityToSpawn == null)
						return;
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					// Synced data gets the caster's yaw truncated to an int, pitch 0 and scale 1,
					// and the expand animation is set, all before the entity is added to the
					// level.
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, 1);
					if (entityToSpawn instanceof GroundEntity _datEntSetS)
						_datEntSetS.setAnimation("expand");
					_level.m_7967_(entityToSpawn);
				}
			});
		}
	}
}
