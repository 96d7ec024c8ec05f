// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String id) {
		// Unlike the game, which throws on characters it does not allow, this stub accepts any
		// string, and an id such as ":path" leaves an empty namespace.
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	public static ResourceLocation tryParse(String id) {
		if (id == null || !id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"))
			return null;
		return new ResourceLocation(id);
	}

	public static ResourceLocation m_135820_(String id) {
		return tryParse(id);
	}

	public String getNamespace() {
		return namespace;
	}

	public String m_135827_() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		// The game compares paths first and namespaces only on a tie; this stub compares the whole
		// "namespace:path" text.
		return toString().compareTo(o.toString());
	}
}
