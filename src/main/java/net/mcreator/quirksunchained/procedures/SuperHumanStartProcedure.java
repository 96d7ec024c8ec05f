/*
 * Turns on the Superhuman state. It raises the player capability's ExtraDamage by 5 and syncs it,
 * then adds two fixed-UUID modifiers, +5 "SuperHumanDamage" and +15 "SuperHumanDefense". It then
 * sends a message to a player, emits particles, runs "scale set 1.3" as the entity and plays an
 * amethyst break sound.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperHumanStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, the value is read from a fresh PlayerVariables and
		// ifPresent writes nothing. Each call adds 5 more, so two calls give +10.
		double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage + 5);
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraDamage = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The modifier is added only after the attribute reports it absent. A repeat call
		// therefore leaves this bonus at +5, even though ExtraDamage keeps growing. The
		// LivingEntity cast throws for an entity that is not living.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("12e6aa57-af99-4e77-ab25-e0969f11bbab"), "SuperHumanDamage", 5, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22125_(new AttributeModifier(UUID.fromString("12e6aa57-af99-4e77-ab25-e0969f11bbab"), "SuperHumanDamage", 5, AttributeModifier.Operation.ADDITION));
		// The same guard is used, with the same UUID on a different attribute, adding a flat 15.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("12e6aa57-af99-4e77-ab25-e0969f11bbab"), "SuperHumanDefense", 15, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22125_(new AttributeModifier(UUID.fromString("12e6aa57-af99-4e77-ab25-e0969f11bbab"), "SuperHumanDefense", 15, AttributeModifier.Operation.ADDITION));
		// Only players get the message, and only when the level is not client-side. The second
		// argument is true.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A76-Superhuman Active-")), (true));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, (y + entity.m_20206_() / 2), z, 15, 0.2, 1, 0.2, 0.05);
		{
			Entity _ent = entity;
			// The command needs a server, so it is skipped on the client and when m_20194_ gives
			// null.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Runs from the entity's position, rotation and level at permission level 4, with
				// the entity as the command's entity.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"scale set 1.3");
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The pitch is drawn fresh from 0.9 to 1.1. The server branch plays the sound to
				// nearby players, and the client branch plays it locally.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
	}
}
