/*
 * Toggles a feather-sword state for entities whose stored Level is at least 20. Turning it on sets
 * the FeatherSword flag, adds an additive modifier of 5 with a fixed UUID to an attribute, raises
 * ExtraDamage by 5 and plays a sweep sound. Turning it off reverses each of those steps. Every
 * capability write calls syncPlayerVariables, and because both branches use the same UUID, the off
 * branch removes exactly the modifier the on branch added.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FeatherSwordsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Below Level 20 the method does nothing. The flag, the modifier and ExtraDamage then keep
		// whatever values they already had.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FeatherSword == false) {
				{
					boolean _setval = (boolean) true;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FeatherSword = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The add is guarded by a check on an identical modifier with the same UUID, name,
				// amount and operation. The modifier is added only when that check returns false.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("f4c7a63c-7698-4ded-9d73-8320a8d4e2c6"), "FierceWingsDamage", (double) 5, AttributeModifier.Operation.ADDITION)))
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("f4c7a63c-7698-4ded-9d73-8320a8d4e2c6"), "FierceWingsDamage", (double) 5, AttributeModifier.Operation.ADDITION));
				{
					// The new total is computed before the write. Example: ExtraDamage 3 becomes 8
					// here, and the off branch later returns it to 3. If the capability is absent,
					// the sum comes from a default object and ifPresent then writes nothing.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 5;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sound plays only when the accessor is a Level. The two calls take different
				// arguments but both use the sweep sound, neutral source, volume 1 and pitch 1.5.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FeatherSword == true) {
				{
					// The off branch clears the flag first, then removes the attribute modifier by
					// the same UUID that the on branch used to add it.
					boolean _setval = (boolean) false;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FeatherSword = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("f4c7a63c-7698-4ded-9d73-8320a8d4e2c6"));
				{
					// Subtracts the same 5 that turning on added, so one full on-then-off cycle
					// leaves ExtraDamage where it started.
					double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 5;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Plays the same sweep sound as the on branch, so both directions of the toggle
				// sound alike.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
			}
		}
	}
}
