// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.kleiders.kleidersplayerrenderer;

/** Marks a player renderer that the mod's render-event handlers leave alone. */
public interface KleidersIgnoreCancel {
}
