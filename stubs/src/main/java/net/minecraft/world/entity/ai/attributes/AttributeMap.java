// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of one entity. An attribute the entity type does not list is made on first use
 * with its default value.
 */
public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, supplier::m_22250_);
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return m_22146_(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.containsKey(attribute) || supplier.m_22258_(attribute);
	}

	public double m_22181_(Attribute attribute) {
		return m_22146_(attribute).getValue();
	}

	public double m_22185_(Attribute attribute) {
		return m_22146_(attribute).getBaseValue();
	}
}
