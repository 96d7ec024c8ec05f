/*
 * Removes a target's quirk. A ServerPlayer becomes "Quirkless", and depending on the steal game
 * rules, its old quirk is first saved in StolenQuirk with a "Death" or "GrindBack" suffix. A
 * StudentEntity gets its texture swapped and its DATA_Quirk set to "Quirkless". Any other entity
 * whose type CopyEntQuirkSetProcedure maps to a quirk gets an endless hidden STEAL_E effect and
 * the texture swap.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AfoQuirkRemoveProcedure {
	public static void execute(LevelAccessor world, Entity targetEnt) {
		if (targetEnt == null)
			return;
		if (targetEnt instanceof ServerPlayer) {
			// Until-death mode applies only when both permanent steal and grind-back are off.
			// Example: quirk "Rabbit" is saved as "RabbitDeath".
			if (world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_AFO_UNTIL_DEATH_STEAL)
					&& !world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_AFO_PERMANENT_STEAL)
					&& !world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_AFO_STOLEN_QUIRK_GRIND_BACK)) {
				// The old quirk must be read here, before it is overwritten with "Quirkless"
				// below.
				String textFileContent = (targetEnt.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.Quirk + "Death";
				targetEnt.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StolenQuirk = (textFileContent);
					capability.syncPlayerVariables(targetEnt);
				});
			} else if (world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_AFO_STOLEN_QUIRK_GRIND_BACK)
					&& !world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.MHA_AFO_PERMANENT_STEAL)) {
				// Grind-back applies whenever permanent steal is off, whatever the until-death
				// rule says, for example saving "RabbitGrindBack". With permanent steal on, or
				// neither rule set, StolenQuirk is left untouched.
				String textFileContent = (targetEnt.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.Quirk + "GrindBack";
				targetEnt.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StolenQuirk = (textFileContent);
					capability.syncPlayerVariables(targetEnt);
				});
			}
			// Runs for every ServerPlayer whatever the rules are, and only after StolenQuirk has
			// been saved.
			String textFileContent = "Quirkless";
			targetEnt.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = (textFileContent);
				capability.syncPlayerVariables(targetEnt);
			});
		} else if (targetEnt instanceof StudentEntity) {
			// The texture swap reads DATA_Quirk, so it must run before the quirk is cleared.
			// Otherwise a "Rabbit" student would keep its texture.
			AfoMobMutationRemoveProcedure.execute(targetEnt);
			if (targetEnt instanceof StudentEntity _datEntSetS)
				_datEntSetS.getEntityData().set(StudentEntity.DATA_Quirk, ("Quirkless"));
		} else {
			// The entity type's registry id in "namespace:path" form is looked up. A result of
			// "Quirkless" means there is nothing to take, so nothing changes.
			if (CopyEntQuirkSetProcedure.execute(targetEnt, ForgeRegistries.ENTITY_TYPES.getKey(targetEnt.getType()).toString()).equals("Quirkless"))
				return;
			// Applied only on the server. Duration -1 makes the effect infinite at amplifier 2,
			// and the two false flags mark it as not ambient and with no particles.
			if (targetEnt instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STEAL_E.get(), -1, 2, false, false));
			AfoMobMutationRemoveProcedure.execute(targetEnt);
		}
	}
}
