/*
 * Toggles one of two fire states kept in the player variables capability. Each state raises attack
 * damage, armor and movement speed through attribute modifiers that share one UUID, and adds to
 * ExtraDamage. Below Level 10 nothing happens. At 50 or more, a call made without sneaking toggles
 * PhoenixRobe, and every other call at 10 or more toggles FireBody unless PhoenixRobe is on. Each
 * state can only be switched on while the other is off, so starting from both off, at most one of
 * them holds the modifiers at a time. Turning a state on plays a fire-charge sound with flames,
 * and turning it off plays an extinguish sound with smoke.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FireBodyProcedure {
	/**
	 * x, y and z only place the sound and particles. The attribute steps cast the entity to
	 * LivingEntity. Reads fall back to a fresh PlayerVariables when the capability is absent,
	 * while writes are then skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is the Level gate: below 10 the call returns with no change.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Level >= 10) {
			// Worked cases: at Level 60, not sneaking and with FireBody off, this branch toggles
			// PhoenixRobe. At Level 60 while sneaking, or at Level 30 in any stance, the call
			// drops to the else branch and toggles FireBody instead. Requiring FireBody to be off
			// keeps the robe's modifiers from being added on top of the fire body ones under the
			// same UUID.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Level >= 50
					&& !(entity.isShiftKeyDown())
					&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.FireBody)) {
				// The robe is off, so this branch turns it on.
				if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.PhoenixRobe)) {
					{
						boolean _setval = (boolean) (true);
						// Every write here goes through ifPresent followed by syncPlayerVariables,
						// so the new value is synced right after it is stored. The value is
						// computed outside the lambda because the lambda can only capture an
						// effectively final local.
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhoenixRobe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// On the server the sound is played with a null player, so it reaches everyone
					// nearby, including this entity. On the client it is only played locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// Particles are spawned only from a ServerLevel: 15 flames one block above the
					// given point, spread along the vertical axis (0, 1, 0) at speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0.0, 1.0, 0.0, 0.1);
					// Each add is guarded by a check on the same UUID, so a second modifier under
					// that id is not added to an attribute that already has one. Each attribute
					// keeps its own modifiers, so one UUID serves all three and can later be
					// removed from each by id.
					if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
							.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 5, AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
								.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 5, AttributeModifier.Operation.ADDITION));
					}
					if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR)
							.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 10, AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).getAttribute(Attributes.ARMOR)
								.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 10, AttributeModifier.Operation.ADDITION));
					}
					if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 0.1, AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
								.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 0.1, AttributeModifier.Operation.ADDITION));
					}
					// The hint goes to the action bar (the true flag) and is shown only on the
					// robe-on step.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§c -Sneak to use fire body-"), true);
					{
						// The robe adds a fixed 5 to ExtraDamage, which matches the fixed 5
						// subtracted when it is turned off.
						double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
								.ExtraDamage + 5);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.PhoenixRobe) {
					{
						// Turning the robe off also sets ElytraOn to false, along with
						// PhoenixRobe.
						boolean _setval = (boolean) (false);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhoenixRobe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ElytraOn = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL,
									1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// The off effects are 5 large smoke particles, followed by removing the
					// shared-UUID modifier from attack damage, armor and movement speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, (y + 1), z, 5, 0.0, 1.0, 0.0, 0.1);
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					((LivingEntity) entity).getAttribute(Attributes.ARMOR).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					{
						// Subtracts the same fixed 5 that was added on the robe-on step.
						double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
								.ExtraDamage - 5);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Reached at Level 10 to 49, or at 50 or more while sneaking or while FireBody is
				// on. Nothing happens while PhoenixRobe is on, so sneaking with the robe active
				// changes nothing.
				if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.PhoenixRobe)) {
					if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.FireBody)) {
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FireBody = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0.0, 1.0, 0.0, 0.1);
						// The strength of the fire body depends on Level at the moment it is lit.
						// At 50 or more it gives +5 attack and +10 armor; below 50 it gives +3 and
						// +6. Speed is +0.1 in both cases. For example, Level 30 gives 3, 6 and
						// 0.1.
						if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
								.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage",
										((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50
												? 5
												: 3), AttributeModifier.Operation.ADDITION))) {
							((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
									.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage",
											((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 5 : 3),
											AttributeModifier.Operation.ADDITION));
						}
						if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR)
								.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDefense",
										((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50
												? 10
												: 6),
										AttributeModifier.Operation.ADDITION))) {
							((LivingEntity) entity).getAttribute(Attributes.ARMOR)
									.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDefense",
											((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 10 : 6),
											AttributeModifier.Operation.ADDITION));
						}
						if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
								.hasModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameSpeed", 0.1, AttributeModifier.Operation.ADDITION))) {
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
									.addPermanentModifier(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameSpeed", 0.1, AttributeModifier.Operation.ADDITION));
						}
						{
							// ExtraDamage grows by the same 5 or 3 given to attack damage, so the
							// off step can take back that amount.
							double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
									.ExtraDamage
									+ ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
											.Level >= 50 ? 5 : 3));
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ExtraDamage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// The fire body is on, so this branch turns it off.
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
							{
								boolean _setval = (boolean) (false);
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.FireBody = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, (y + 1), z, 5, 0.0, 1.0, 0.0, 0.1);
							// The attack modifier is read before the removals below, because its
							// amount is what gets subtracted from ExtraDamage; read afterwards, it
							// would be null. Example: lit at Level 45 (+3) and put out at Level
							// 55, ExtraDamage still drops by 3, not 5.
							AttributeModifier _fireMod = ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
							((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
							((LivingEntity) entity).getAttribute(Attributes.ARMOR).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removePermanentModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
							{
								// Subtracts the amount the attack modifier held before removal. If
								// none was found, a player at 50 or more loses 5 and one below loses 3.
								double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.ExtraDamage
										- (_fireMod != null ? _fireMod.getAmount() : ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
												.Level >= 50
														? 5
														: 3)));
								// Stores the reduced ExtraDamage and syncs it.
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ExtraDamage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
