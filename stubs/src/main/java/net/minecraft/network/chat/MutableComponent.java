// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(text);
		if (args != null)
			for (Object arg : args)
				out.append(' ').append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
		return out.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
