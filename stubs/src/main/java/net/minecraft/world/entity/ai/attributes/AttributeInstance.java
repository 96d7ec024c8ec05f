// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One attribute of one entity: a base value and the modifiers on it. */
public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Map<UUID, AttributeModifier> permanent = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public double getBaseValue() {
		return m_22115_();
	}

	public void m_22100_(double value) {
		// No dirty mark or callback here, unlike Minecraft, which tells the attribute map so the
		// change gets synced.
		baseValue = value;
	}

	public void setBaseValue(double value) {
		m_22100_(value);
	}

	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public Collection<AttributeModifier> m_22122_() {
		// A live view of the map here, where Minecraft returns a copied immutable set.
		return modifiers.values();
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.getId());
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return m_22109_(modifier);
	}

	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.getId(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addTransientModifier(AttributeModifier modifier) {
		m_22118_(modifier);
	}

	public void m_22125_(AttributeModifier modifier) {
		m_22118_(modifier);
		permanent.put(modifier.getId(), modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		m_22125_(modifier);
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
		permanent.remove(id);
	}

	public void removeModifier(UUID id) {
		m_22120_(id);
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.getId());
	}

	public void removeModifier(AttributeModifier modifier) {
		m_22130_(modifier);
	}

	public boolean m_22127_(UUID id) {
		// Drops the modifier even when it is only transient, where Minecraft removes it only if it
		// is permanent.
		modifiers.remove(id);
		return permanent.remove(id) != null;
	}

	public boolean removePermanentModifier(UUID id) {
		return m_22127_(id);
	}

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				base += m.getAmount();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.getAmount();
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.getAmount();
		return attribute.sanitizeValue(value);
	}

	public double getValue() {
		return m_22135_();
	}
}
