/*
 * Chooses one strike for the user after putting "Strike" on a 50 cooldown. A katana-tagged item in
 * either hand comes first, then a SwordItem in the main hand, and otherwise a punch. An entity
 * that is not living reads as holding the empty stack, so it always punches.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;

public class StrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 50, "Strike");
		// The tag check covers both hands, but the sword check below looks only at the main hand.
		// A plain sword in the off hand therefore still leads to PunchProcedure.
		if ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("quirksunchained:katanas")))
				|| ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("quirksunchained:katanas")))))
			KatanaStrikeProcedure.execute(world, x, y, z, entity);
		else if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
			StrikeSlashProcedure.execute(world, x, y, z, entity);
		else
			PunchProcedure.execute(world, x, y, z, entity);
	}
}
