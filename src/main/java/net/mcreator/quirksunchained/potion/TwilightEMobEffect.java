/*
 * Defines a neutral mob effect that stacks six fixed ADDITION modifiers, four on vanilla
 * attributes and two on Forge attributes, and forwards its lifecycle to the Twilight procedures.
 * Start receives the entity and amplifier; tick and end also receive the entity's level and x, y,
 * z read at call time, and end gets the amplifier too. Both m_6385_ and m_6386_ run the superclass
 * first, so attribute work is done before the procedures act. The tick hook is never throttled,
 * and the client hides the effect from inventory and overlay.
 */
package net.mcreator.quirksunchained.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.quirksunchained.procedures.TwilightEndProcedure;
import net.mcreator.quirksunchained.procedures.TwilightStartProcedure;
import net.mcreator.quirksunchained.procedures.TwilightTickProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.common.ForgeMod;

public class TwilightEMobEffect extends MobEffect {
	public TwilightEMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		// The amounts are flat ADDITION values: 5 and 4 here, 0.02 on the next two, 1 on step
		// height and 2 on the last, each under its own fixed UUID so no two modifiers collide.
		this.m_19472_(Attributes.f_22284_, "dbf3e62e-6eae-3d88-b0d3-66eddcda5467", 5, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22281_, "a522d835-e4d5-3e92-978a-84b074239222", 4, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22279_, "d8dbedc7-507e-33b2-bca9-b090a836c232", 0.02, AttributeModifier.Operation.ADDITION);
		// ForgeMod registry objects are resolved with get() inside the constructor, so this effect
		// must be built only after those Forge attributes are registered, or construction fails.
		this.m_19472_((Attribute) ForgeMod.SWIM_SPEED.get(), "cd4d70f7-72bb-3970-ae61-8796a178a129", 0.02, AttributeModifier.Operation.ADDITION);
		this.m_19472_((Attribute) ForgeMod.STEP_HEIGHT_ADDITION.get(), "dd50d12e-f197-3f29-8718-afafd55fe580", 1, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22285_, "425bfccc-a1b5-3e19-92de-970a9784c1ce", 2, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		// You can add curative items here if you want
		return cures;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Unlike the tick hook, start receives the amplifier, so any level-dependent setup lives
		// in TwilightStartProcedure.
		TwilightStartProcedure.execute(entity, amplifier);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Level and coordinates are read from the entity on every tick, so the procedure always
		// works at the entity's current position; the amplifier is not passed here.
		TwilightTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The end procedure runs after the superclass call and gets both the position at removal
		// time and the amplifier, letting it undo level-dependent start work.
		TwilightEndProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so no remaining-time or level rule limits how often
		// the tick hook runs.
		return true;
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
		// Returning false from all three hooks hides the effect from the inventory list and the
		// in-game effect display.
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
