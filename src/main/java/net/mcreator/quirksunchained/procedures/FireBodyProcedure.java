/*
 * Toggles one of two fire buffs on a player and keeps three attribute bonuses and the ExtraDamage
 * counter in step with it. Below Level 10 nothing happens. At Level 50 or more with m_6144_()
 * false the call flips PhoenixRobe; otherwise it flips FireBody. Each switch-on sets its flag,
 * plays a sound, shows particles, adds modifiers guarded by m_22109_ under one shared UUID to
 * three attributes and raises ExtraDamage, and each switch-off undoes these. Both buffs share that
 * UUID, so a switch-off keeps the modifiers while the other flag is still on.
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
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Level is re-read from the capability for every test. An entity without the capability is
		// read through a fresh default PlayerVariables, and the ifPresent writes further down do
		// nothing for it.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
			// Level 50 or more with m_6144_() false goes to PhoenixRobe. Level 10 to 49, or Level
			// 50 and up with m_6144_() true, falls through to the FireBody toggle below.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 && !entity.m_6144_()) {
				if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
					{
						// syncPlayerVariables runs inside ifPresent right after the write, so
						// nothing is sent when the capability is missing.
						boolean _setval = (boolean) (true);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									((QuirksunchainedModVariables.PlayerVariables) capability).PhoenixRobe = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The sound goes through m_5594_ with a null first argument when m_5776_() is
					// false, and through m_7785_ at the same spot otherwise. Every sound below
					// uses the same split.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Particles spawn only on a ServerLevel: 15 of the mod's FLAME type, one block
					// above the given position.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0, 1, 0, 0.1);
					// All three modifiers share one UUID and the name HellflameDamage. Each is
					// added only when m_22109_ on a matching modifier returns false. The amounts
					// here are fixed at 5, 10 and 0.1, whatever the exact Level.
					if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 5,
									AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_)
								.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"),
										"HellflameDamage", 5, AttributeModifier.Operation.ADDITION));
					}
					if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 10,
									AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_)
								.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage",
										10, AttributeModifier.Operation.ADDITION));
					}
					if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage", 0.1,
									AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"),
										"HellflameDamage", 0.1, AttributeModifier.Operation.ADDITION));
					}
					// The hint is sent only to a Player whose own level has m_5776_() false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("") + "\u00A7" + "c " + "-Sneak to use fire body-"), true);
					{
						// PhoenixRobe adds a flat 5 to ExtraDamage, the same amount its switch-off
						// takes away; for example 0 becomes 5, then goes back to 0.
						double _setval = (double) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + (5));
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									((QuirksunchainedModVariables.PlayerVariables) capability).ExtraDamage = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
					{
						// PhoenixRobe switch-off. This branch runs only at Level 50 or more with
						// m_6144_() false while PhoenixRobe is true.
						boolean _setval = (boolean) (false);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									((QuirksunchainedModVariables.PlayerVariables) capability).PhoenixRobe = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// The three removals below go by UUID alone, so they are skipped while FireBody
					// is still on and holds the same modifiers.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 5, 0, 1, 0, 0.1);
					if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					}
					{
						// The 5 comes off even when FireBody kept the modifiers. For example,
						// PhoenixRobe on and then FireBody on at Level 55 gives ExtraDamage +10,
						// and turning PhoenixRobe off leaves +5 with all modifiers still in place.
						double _setval = (double) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 5);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									((QuirksunchainedModVariables.PlayerVariables) capability).ExtraDamage = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
				{
					// FireBody switch-on. The bonuses below are 5, 10 and 0.1 at Level 50 and up,
					// or 3, 6 and 0.1 at Level 10 to 49.
					boolean _setval = (boolean) (true);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((QuirksunchainedModVariables.PlayerVariables) capability).FireBody = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0, 1, 0, 0.1);
				// Each add is guarded by m_22109_ on a modifier with the same UUID, name and
				// amount. Here the names differ per attribute, unlike the PhoenixRobe modifiers,
				// which all use one name.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage",
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 5 : 3),
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDamage",
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 5 : 3,
									AttributeModifier.Operation.ADDITION));
				}
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDefense",
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 10 : 6),
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_)
							.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameDefense",
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 10 : 6,
									AttributeModifier.Operation.ADDITION));
				}
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameSpeed", 0.1,
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22125_(new AttributeModifier(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"), "HellflameSpeed", 0.1,
									AttributeModifier.Operation.ADDITION));
				}
				{
					// ExtraDamage rises by the same tier as the damage modifier: Level 30 adds 3,
					// so 0 becomes 3, while Level 50 adds 5.
					double _setval = (double) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
							+ (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 5 : 3)));
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								((QuirksunchainedModVariables.PlayerVariables) capability).ExtraDamage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
				{
					// FireBody switch-off. This runs for Level 10 to 49, or Level 50 and up with
					// m_6144_() true, while FireBody is on.
					boolean _setval = (boolean) (false);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								((QuirksunchainedModVariables.PlayerVariables) capability).FireBody = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Switch-off shows 5 vanilla particles instead of 15 of the mod's flame type.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 5, 0, 1, 0, 0.1);
				// The damage modifier is fetched by UUID before any removal. Once it is removed
				// the lookup would return null, and the Level-based fallback would be used
				// instead.
				AttributeModifier _fireBodyDamage = ((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22111_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
				// Removal is skipped while PhoenixRobe is on, because the modifiers under this
				// shared UUID then also stand for PhoenixRobe.
				if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("7502c968-a800-45f0-a7d9-f7ebcff9f407"));
				}
				{
					// The amount taken off is the first bonus held at switch-off. If none is
					// held, it falls back to Level at switch-off.
					double _setval = (double) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
							- (_fireBodyDamage != null ? _fireBodyDamage.m_22218_()
									: ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 5 : 3)));
					// The new value is computed before ifPresent stores it. For example, FireBody
					// turned on at Level 30 holds a damage modifier of 3. Switching it off at
					// Level 55 subtracts that held 3, not 5, so ExtraDamage goes from 3 back to 0.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								((QuirksunchainedModVariables.PlayerVariables) capability).ExtraDamage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
