// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public double getDefaultValue() {
		return m_22082_();
	}

	public double m_6740_(double value) {
		return value;
	}

	public double sanitizeValue(double value) {
		return m_6740_(value);
	}

	public String m_22087_() {
		return descriptionId;
	}

	public String getDescriptionId() {
		return m_22087_();
	}
}
