// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	private final MobEffectCategory category;
	private final int color;
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** The vanilla effects that act each tick; any other effect does nothing here. */
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Hunger and saturation do nothing here, and instant health and damage are never swapped
		// for undead; in the game hunger adds exhaustion, saturation feeds players, and undead are
		// hurt by instant health and healed by instant damage.
		if (this == MobEffects.f_19605_) {
			if (entity.getHealth() < entity.getMaxHealth())
				entity.heal(1.0F);
		} else if (this == MobEffects.f_19614_) {
			if (entity.getHealth() > 1.0F)
				entity.hurt(entity.damageSources().magic(), 1.0F);
		} else if (this == MobEffects.f_19615_) {
			entity.hurt(entity.damageSources().wither(), 1.0F);
		} else if (this == MobEffects.f_19601_) {
			entity.heal((float) Math.max(4 << amplifier, 0));
		} else if (this == MobEffects.f_19602_) {
			entity.hurt(entity.damageSources().magic(), (float) (6 << amplifier));
		}
	}

	public void applyEffectTick(LivingEntity entity, int amplifier) {
		m_6742_(entity, amplifier);
	}

	public boolean m_6584_(int duration, int amplifier) {
		int interval;
		// Hunger falls to the last branch here and never ticks, whereas the game ticks it every
		// tick.
		if (this == MobEffects.f_19605_)
			interval = 50 >> amplifier;
		else if (this == MobEffects.f_19614_)
			interval = 25 >> amplifier;
		else if (this == MobEffects.f_19615_)
			interval = 40 >> amplifier;
		else
			return m_8093_() && duration >= 1;
		return interval <= 0 || duration % interval == 0;
	}

	public boolean isDurationEffectTick(int duration, int amplifier) {
		return m_6584_(duration, amplifier);
	}

	public boolean m_8093_() {
		return false;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
		return this;
	}

	public MobEffect addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		return m_19472_(attribute, uuid, amount, operation);
	}

	public Map<Attribute, AttributeModifier> m_19485_() {
		return attributeModifiers;
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
			AttributeInstance instance = attributes.getInstance(e.getKey());
			AttributeModifier m = e.getValue();
			instance.removeModifier(m);
			instance.addPermanentModifier(new AttributeModifier(m.getId(), getDescriptionId() + " " + amplifier, m_7048_(amplifier, m), m.getOperation()));
		}
	}

	public void addAttributeModifiers(LivingEntity entity, AttributeMap attributes, int amplifier) {
		m_6385_(entity, attributes, amplifier);
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet())
			attributes.getInstance(e.getKey()).removeModifier(e.getValue());
	}

	public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributes, int amplifier) {
		m_6386_(entity, attributes, amplifier);
	}

	public double m_7048_(int amplifier, AttributeModifier modifier) {
		return modifier.getAmount() * (amplifier + 1);
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public int m_19484_() {
		return color;
	}

	public String m_19481_() {
		if (descriptionId == null) {
			ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
			descriptionId = key == null ? "effect.unregistered" : ("effect." + key).replace(':', '.');
		}
		return descriptionId;
	}

	public String getDescriptionId() {
		return m_19481_();
	}

	public Component m_19482_() {
		return Component.m_237115_(getDescriptionId());
	}

	public Component getDisplayName() {
		return m_19482_();
	}

	public List<ItemStack> getCurativeItems() {
		// Empty here, whereas Forge's default list holds a milk bucket.
		return new ArrayList<>();
	}

	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
	}
}
