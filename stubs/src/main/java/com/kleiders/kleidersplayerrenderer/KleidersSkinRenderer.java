// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

/** A player renderer drawing the player with a given skin texture; drawing does nothing. */
public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	public void clearLayers() {
		f_115291_.clear();
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}

	/**
	 * Hides one piece of a player model: 0 head, 1 body, 2 right arm, 3 left arm, 4 right leg,
	 * 5 left leg, 6 hat, 7 jacket, 8 right sleeve, 9 left sleeve, 10 right pants, 11 left pants.
	 */
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		ModelPart[] pieces = {model.f_102808_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_, model.f_102809_, model.f_103378_, model.f_103375_,
				model.f_103374_, model.f_103377_, model.f_103376_};
		if (piece >= 0 && piece < pieces.length)
			pieces[piece].f_104207_ = false;
	}
}
