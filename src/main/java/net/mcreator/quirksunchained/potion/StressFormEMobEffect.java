/*
 * Defines a hidden neutral mob effect that drives three procedures. The m_6385_ override runs the
 * superclass step and then StressFormStartProcedure with the entity and amplifier. The m_6742_
 * override passes only the entity to StressFormTickProcedure. The m_6386_ override runs the
 * superclass step and then StressFormEndProcedure with the entity and amplifier. Because the start
 * and end calls get the same amplifier, they can act on matching amounts, while the tick call
 * cannot vary by level.
 */
package net.mcreator.quirksunchained.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.quirksunchained.procedures.StressFormEndProcedure;
import net.mcreator.quirksunchained.procedures.StressFormStartProcedure;
import net.mcreator.quirksunchained.procedures.StressFormTickProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class StressFormEMobEffect extends MobEffect {
	public StressFormEMobEffect() {
		// NEUTRAL category with -1 as the colour argument, and no fields.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// A fresh empty list is returned on each call, so the effect has no listed cure.
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		// You can add curative items here if you want
		return cures;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass step runs before the procedure, so StressFormStartProcedure sees the
		// entity after the base-class work for this hook.
		super.m_6385_(entity, attributeMap, amplifier);
		StressFormStartProcedure.execute(entity, amplifier);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed, so this call cannot depend on the amplifier. The superclass
		// version is not called.
		StressFormTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Superclass first, then StressFormEndProcedure, with the same two arguments the start
		// call receives.
		super.m_6386_(entity, attributeMap, amplifier);
		StressFormEndProcedure.execute(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
		// All three hooks return false, so the effect shows neither in the inventory nor on the
		// HUD.
		consumer.accept(new IClientMobEffectExtensions() {
			@Override
			public boolean isVisibleInInventory(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean renderInventoryText(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
				return false;
			}

			@Override
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		});
	}
}
