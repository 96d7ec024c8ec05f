/*
 * Tests whether an entity has at least a given air-force level, either through enough ExtraDamage
 * or through an entity tag named by that level.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Locale;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class AirForceCheckProcedure {
	public static boolean execute(Entity entity, double airforceamount, String airforcelevel) {
		if (entity == null || airforcelevel == null)
			return false;
		// Either test suffices; for example, ExtraDamage 5 with amount 4 is true without the tag.
		// The tag name is lowercased first because ResourceLocation rejects uppercase characters.
		return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage >= airforceamount
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(airforcelevel.toLowerCase(Locale.ENGLISH))));
	}
}
