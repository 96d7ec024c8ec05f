/*
 * Returns a heavy damage figure for an entity. It picks a band from the Level field of the
 * entity's player-variables capability, then adds that band's bonus to the value m_22115_ reads
 * from the entity's Attributes.f_22281_ attribute, minus one. Bonuses rise by 4 per band, from 4
 * at Level 5 or less to 40 at Level 100 or less. Above 100, only the raw attribute value is
 * returned, and a null entity yields 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DamageReturnHeavyProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Each test reads the capability again. When it is absent, a fresh PlayerVariables is
		// used, so its default Level picks the band. Bounds are checked in ascending order and the
		// first one the Level does not exceed wins, so any Level at or below 5, negatives
		// included, ends here.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// The trailing minus one means the bonus effectively adds one less than its face
			// value: an attribute value of 1 at Level 3 gives 4 + 1 - 1 = 4.
			return 4 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return 8 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			// Example: Level 15 passes the 5 and 10 bounds and stops here, so an attribute value
			// of 2 gives 12 + 2 - 1 = 13.
			return 12 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 16 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 20 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 24 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 28 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 32 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 36 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 36 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			return 40 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		}
		// Reached only when Level is above 100. No bonus and no minus one apply here, so an
		// attribute value of 2 returns exactly 2.
		return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_();
	}
}
