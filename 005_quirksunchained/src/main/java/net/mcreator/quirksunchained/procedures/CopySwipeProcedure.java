/*
 * Performs the Copy Swipe ability for one entity. It starts the cooldown for whichever of four
 * ability slots holds "Copy Swipe", swings the main hand, and plays a sweep sound and the
 * copy-swipe animation. It then looks for the nearest living target in a box about two blocks
 * ahead and copies that target's quirk into the user's CopyActiveQuirk. Students give their synced
 * quirk data and players give their own capability quirk, while other mobs are resolved through
 * CopyEntQuirkSetProcedure using the CopyEntName and CopiedQuirk persistent-data keys. When a copy
 * succeeds and the user's Level is below 50, one of two copy effects, chosen by CopyCycle, is
 * restarted with a duration from CopyPotionSetProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class CopySwipeProcedure {
	/**
	 * Runs one swipe. The x, y and z arguments only place the sound, while the target search uses
	 * the entity's eye position and view direction. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Cleared first so that the check after CopyEntQuirkSetProcedure can only see a true set
		// during this swipe, not one left over from an earlier swipe.
		entity.getPersistentData().putBoolean("CopiedQuirk", false);
		// Slots are checked in order 1 to 4, and only the first one holding "Copy Swipe" gets a
		// 40-tick cooldown; if no slot holds it, no cooldown is applied. A missing capability
		// falls back to a fresh PlayerVariables for each check.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Copy Swipe")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 40, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Copy Swipe")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 40, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Copy Swipe")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 40, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Copy Swipe")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 40, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		// On the server, playSound with a null player sends the sound to every nearby player, the
		// user included; on the client, playLocalSound is heard only by this client. Volume is 0.5
		// and pitch is drawn from 0.9 to 1.1 using a fresh RandomSource.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		// On the client the animation is started directly on the player's layer registered as
		// quirksunchained:player_animation; if that layer was never set up, anim is null and
		// nothing plays.
		if ((world.isClientSide()) && (entity instanceof AbstractClientPlayer player)) {
			ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (anim != null) {
				anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "copyswipe"))));
			}
		}
		// For a Player user, the server sends the animation by name to each connected connection
		// that is not in-memory. The integrated server's own client is therefore skipped, since it
		// already plays the animation through the branch above. Locking the list keeps other
		// threads that lock it from changing it during the loop.
		if (!(world.isClientSide())) {
			if ((entity instanceof Player) && (world instanceof ServerLevel server)) {
				List<Connection> con = server.getServer().getConnection().getConnections();
				synchronized (con) {
					for (Iterator<Connection> iterator = con.iterator(); iterator.hasNext();) {
						Connection _con = iterator.next();
						if (!_con.isMemoryConnection() && _con.isConnected())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("copyswipe"), entity.getId(), true), _con,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		{
			// Casts a ray 2 blocks along the view from the eyes, stopping at block outlines and
			// ignoring fluids. The center is the hit block's integer corner, or on a miss the
			// block containing the ray's end. Example: an eye at (10.5, 65.6, 3.3) looking along
			// +x with nothing hit ends at (12.5, 65.6, 3.3), so the center is (12, 65, 3) and the
			// box spans (10, 63, 1) to (14, 67, 5).
			Vec3 _center = new Vec3((entity.level()
					.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
					.getBlockPos().getX()),
					(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.getBlockPos().getY()),
					(entity.level()
							.clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.getBlockPos().getZ()));
			// Inflating by 2 on each side gives a 4×4×4 box around the center. Entities are sorted
			// nearest first. Only the nearest valid target is handled; the loop stops after it.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A target must be another living entity and not a tamable animal owned by the
				// user; anything else is passed over and the next nearest entity is tried.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal tamable && entity instanceof LivingEntity _eitem && tamable.isOwnedBy(_eitem))) {
					// Any Player goes to the player branch below; every other entity is treated as
					// a mob.
					if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
						if (entityiterator instanceof StudentEntity) {
							// The copy effect is restarted only below Level 50. At 50 or more, or
							// when CopyCycle is neither 0 nor 1, the quirk is still copied but no
							// effect changes. The old effect is removed before the new one is
							// added on the server, so the tick duration from
							// CopyPotionSetProcedure, cast to int, replaces any time left.
							if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
								if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
								} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
									if (entity instanceof LivingEntity _entity)
										_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
								}
							}
							// The student's quirk is read from its synced DATA_Quirk entity data.
							String _setval = entityiterator instanceof StudentEntity _datEntP ? _datEntP.getEntityData().get(StudentEntity.DATA_Quirk) : "";
							// The value is stored and synced to the client at once. If the user
							// has no capability, nothing is stored, and the message below reads
							// the field from a fresh PlayerVariables.
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CopyActiveQuirk = _setval;
								capability.syncPlayerVariables(entity);
							});
							// Sent from the server only, as a chat message in the §e colour code
							// (false means it does not go to the action bar). The text reads
							// CopyActiveQuirk back from the capability.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk)), false);
						} else {
							// Other mobs are identified by their entity-type registry key, such as
							// minecraft:zombie, which is stored in the user's persistent data for
							// CopyEntQuirkSetProcedure to read.
							entity.getPersistentData().putString("CopyEntName", ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.getType()).toString());
							CopyEntQuirkSetProcedure.execute(entity);
							// The effect and message follow only when CopyEntQuirkSetProcedure has
							// set CopiedQuirk. The message shows whatever CopyActiveQuirk holds
							// after that call, because this branch does not write it.
							if (entity.getPersistentData().getBoolean("CopiedQuirk")) {
								if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
										if (entity instanceof LivingEntity _entity)
											_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									}
								}
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk)), false);
							}
						}
					} else {
						// Players are copied under the same Level and CopyCycle rules as students.
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
							if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
							} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
								if (entity instanceof LivingEntity _entity)
									_entity.removeEffect(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
								if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
							}
						}
						// The target player's own Quirk field is copied; a player without the
						// capability yields the field of a fresh PlayerVariables.
						String _setval = (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CopyActiveQuirk = _setval;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk)), false);
					}
					// The loop ends at the first target that passed the filter, even a mob whose
					// quirk could not be copied, so a farther target is never tried.
					break;
				}
			}
		}
	}
}
