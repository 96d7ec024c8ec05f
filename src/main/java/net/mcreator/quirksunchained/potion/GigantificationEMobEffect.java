/*
 * Defines a neutral mob effect that adds two fixed ADDITION attribute modifiers and hands its
 * start, per-tick and end points to the three Gigantification procedures, passing them only the
 * entity. m_6385_ and m_6386_ each call the superclass before their procedure, so the superclass
 * work on the AttributeMap is finished before start or end logic runs. The amplifier is ignored
 * throughout, so every level of the effect acts the same. On the client the effect is hidden from
 * the inventory and from the on-screen effect list.
 */
package net.mcreator.quirksunchained.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.quirksunchained.procedures.GigantificationEndProcedure;
import net.mcreator.quirksunchained.procedures.GigantificationStartProcedure;
import net.mcreator.quirksunchained.procedures.GigantificationTickProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class GigantificationEMobEffect extends MobEffect {
	public GigantificationEMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		// Each modifier has its own fixed UUID string, which keeps it identifiable on its
		// attribute; reusing one of these UUIDs for another modifier on the same attribute would
		// make the two collide.
		this.m_19472_(Attributes.f_22284_, "1676a21b-1e4b-33e5-bcfb-56536595c17a", 15, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22281_, "fc637c3f-26b1-3256-99fc-e438acf95bed", 6, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// A new empty list on every call means no item, milk included, counts as a cure, so only
		// expiry or direct removal ends the effect.
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		// You can add curative items here if you want
		return cures;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		GigantificationStartProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity reaches the tick procedure; the amplifier is dropped, so per-tick
		// behaviour is identical at every level.
		GigantificationTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		GigantificationEndProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever the duration and amplifier, so neither remaining time nor level
		// can throttle the tick hook above.
		return true;
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
		// All three hooks return false, so the effect shows neither in the inventory screen nor in
		// the in-game effect display while it still runs.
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
