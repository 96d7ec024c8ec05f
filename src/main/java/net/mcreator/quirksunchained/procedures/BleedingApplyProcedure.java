/*
 * Saves a living entity's base attack-damage value in its persistent data under BaseStrength and
 * sets that base to 0. Movement speed is handled instead only when the entity has no attack-damage
 * attribute: it is saved under BaseSpeed and zeroed. Non-living entities are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BleedingApplyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entGetAttr6 && _entGetAttr6.m_21051_(Attributes.f_22281_) != null) {
			entity.getPersistentData().m_128347_("BaseStrength", (_entGetAttr6.m_21051_(Attributes.f_22281_).m_22115_()));
			if (entity instanceof LivingEntity _entSetAttr)
				_entSetAttr.m_21051_(Attributes.f_22281_).m_22100_(0);
		} else if (entity instanceof LivingEntity _entGetAttr9 && _entGetAttr9.m_21051_(Attributes.f_22279_) != null) {
			entity.getPersistentData().m_128347_("BaseSpeed", (_entGetAttr9.m_21051_(Attributes.f_22279_).m_22115_()));
			if (entity instanceof LivingEntity _entSetAttr11)
				_entSetAttr11.m_21051_(Attributes.f_22279_).m_22100_(0);
		}
	}
}
