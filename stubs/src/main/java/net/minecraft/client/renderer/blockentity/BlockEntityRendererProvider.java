// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes the renderer of one kind of block entity. */
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);

	class Context {
	}
}
