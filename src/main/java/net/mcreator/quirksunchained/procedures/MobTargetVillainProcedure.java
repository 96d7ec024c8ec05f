/*
 * Returns true when entity.m_6095_() is in the quirksunchained:hero tag on Registries.f_256939_,
 * so this villain check matches hero-tagged entities; a null entity gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class MobTargetVillainProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:hero"))));
	}
}
