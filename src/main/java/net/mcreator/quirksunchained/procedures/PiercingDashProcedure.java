/*
 * Performs a sword or axe dash when the user holds one of those items in either hand; otherwise
 * nothing happens. The first slot holding "Piercing" gets a 140-tick cooldown, and short stop and
 * move-used effects follow. Next come a critical-hit sound, the "pierce" player animation and a
 * ground entity at the user's feet. The animation plays locally on the client, and the server
 * sends it to connected clients. A task queued with a delay of 10 then plays impact sounds and
 * particles, spawns a slash entity and applies the piercing effect. Entities that are not living
 * get the empty stack and fail the weapon check.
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
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PiercingDashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Main hand and off hand are each tested for SwordItem and for AxeItem, so a sword in the
		// off hand is enough.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
			// Only the first matching slot in order 1 to 4 is put on cooldown. If no slot matches,
			// the dash still runs without any cooldown.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Piercing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
			} else {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Piercing")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
				} else {
					if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Piercing")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
					} else {
						if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Piercing")) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
						}
					}
				}
			}
			// STOP_EFFECT lasts 5 ticks and MOVE_USED 25 ticks, both server side only.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Pitch is drawn anew each call from 0.9 to 1.1, so repeated dashes sound
					// slightly different.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// This runs only on the client and only for a client player. The layer registered as
			// "player_animation" may be absent, hence the null check before the "pierce" keyframe
			// animation is set.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "pierce"))));
			}
			// Broadcast the animation to every remote client connection
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel level) {
				List<Connection> listCon = level.m_7654_().m_129919_().m_184193_();
				// The connection list is shared with the server's networking, so it is locked
				// while being walked.
				synchronized (listCon) {
					Iterator iter = listCon.iterator();
					while (iter.hasNext()) {
						Connection con = (Connection) iter.next();
						// Each message carries the animation name, the user's entity id and the
						// flag true.
						if ((!con.m_129537_() && con.m_129536_()))
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("pierce"), (entity.m_19879_()), true), con, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The ground entity is placed at the block position of the user's current
				// coordinates, not at the passed x, y, z.
				Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// A random yaw from 0 to 360 is given to the entity itself. The synced yaw
					// below comes from the user instead.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					// The user's yaw is truncated to an int, so 45.7 becomes 45; pitch is fixed at
					// 0 and scale at 2.
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof GroundEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof GroundEntity _gground)
						_gground.setAnimation("pierce");
					// All data and the animation are set before the entity is added to the level,
					// so it starts with those values.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The lambda keeps world, x, y, z and entity, so it runs later with the same
			// references. Sounds and particles use the original coordinates, while the slash is
			// placed from wherever the entity stands when the task runs.
			QuirksunchainedMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The slime-break sound plays at volume 2, twice the explosion's volume.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 2,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, 2,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Five particles with zero spread and zero speed, all at the original point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
				// The offset is 2 * (cos(yaw + 90°), sin(yaw + 90°)), which equals 2 * (-sin yaw,
				// cos yaw). At yaw 0 it adds 2 to z, and at yaw 90 it subtracts 2 from x. Height
				// is 1.5 above the feet, and the result is snapped to a block position.
				if (world instanceof ServerLevel _level) {
					// Slash spawns 2 blocks to the side the entity is facing, at chest height
					Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_() + 2 * Math.cos((Math.toRadians(entity.m_146908_()) + Math.toRadians(90))), entity.m_20186_() + 1.5,
									entity.m_20189_() + 2 * Math.sin((Math.toRadians(entity.m_146908_()) + Math.toRadians(90)))),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
						// Pitch is fixed at 90. Scale is 2 while the user has
						// INDOMITABLE_WILL_EFFECT and 1 otherwise, checked when the task runs.
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_()
									.m_135381_(SlashEntity.DATA_Scale,
											(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get())) ? 2 : 1));
						if (entityToSpawn instanceof SlashEntity _gground)
							_gground.setAnimation("pierce");
						if (entityToSpawn instanceof SlashEntity _gground)
							_gground.setTexture("stainpierce");
						// The user is passed to m_20329_ before the slash is added to the level.
						entityToSpawn.m_20329_(entity);
						_level.m_7967_(entityToSpawn);
					}
				}
				// PIERCING_EFFECT starts only after the delay, for 10 ticks, and only on the
				// server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PIERCING_EFFECT.get(), 10, 0, false, false));
			});
		}
	}
}
