package net.mcreator.quirksunchained.client.renderer;

import net.mcreator.quirksunchained.entity.FeatherFlickProjEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Draws the feather as the flat sprite of the item the projectile supplies, turned toward the
 * camera, so the entity class must keep implementing ItemSupplier.
 */
public class FeatherFlickProjRenderer extends ThrownItemRenderer<FeatherFlickProjEntity> {
	public FeatherFlickProjRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
