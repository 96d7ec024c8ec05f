// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type starts with, and their base values. */
public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	AttributeSupplier(Map<Attribute, Double> values) {
		this.values = new LinkedHashMap<>(values);
	}

	public boolean m_22258_(Attribute attribute) {
		return values.containsKey(attribute);
	}

	public AttributeInstance m_22250_(Attribute attribute) {
		return new AttributeInstance(attribute, values.getOrDefault(attribute, attribute.getDefaultValue()));
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder m_22266_(Attribute attribute) {
			values.put(attribute, attribute.getDefaultValue());
			return this;
		}

		public Builder add(Attribute attribute) {
			return m_22266_(attribute);
		}

		public Builder m_22268_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public Builder add(Attribute attribute, double value) {
			return m_22268_(attribute, value);
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(values);
		}

		public AttributeSupplier build() {
			return m_22265_();
		}
	}
}
