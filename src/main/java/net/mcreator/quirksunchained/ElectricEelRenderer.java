/*
 * Adds the Electric Eel model as a render layer over a player. Each frame, m_6494_ requires the
 * visibility check and the passive "Electric Eel" check before anything is drawn. renderModel
 * copies the parent player model's part poses onto the eel model through ModelPartsMapper. It then
 * replaces the Tail rotation with the result of applyPhysics and draws with the eel texture. The
 * tail physics combine the player's trailing cloak position, body yaw, walk cycle, crouching and
 * swimming, each interpolated by partialTicks, so the tail swings with movement.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelElectricEel;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.AfoPassiveCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public class ElectricEelRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	/**
	 * Created once per layer instance; its part rotations are overwritten on every frame that
	 * draws it.
	 */
	private final ModelElectricEel<T> renderModel;

	public ElectricEelRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
		super(parent);
		this.renderModel = new ModelElectricEel<>(modelSet.m_171103_(ModelElectricEel.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch) {

		QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		boolean hasMuscleQuirk = AfoPassiveCheckProcedure.execute(player, "Electric Eel");

		// Both checks must pass; if either fails, nothing is pushed or drawn.
		if (RenderInvisCheckProcedure.execute(player)) {
			if (!hasMuscleQuirk)
				return;
			EntityModel<T> model = renderModel;
			renderModel(poseStack, bufferSource, packedLight, model, "quirksunchained:textures/entities/electriceel.png", player, partialTicks);
		}
	}

	private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EntityModel<T> model, String texturePath, T player,
			float partialTicks) {
		poseStack.m_85836_();

		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

		// The copy runs before the tail rotation is set, so the body parts follow the player's
		// current pose while the Tail keeps the value applyPhysics writes below.
		ModelPartsMapper.copyParts(model, this.m_117386_());

		// A model whose Tail is null is still drawn, only without tail motion.
		if (model instanceof ModelElectricEel tailModel) {
			// Only apply physics if the tail part exists
			if (tailModel.Tail != null)
				applyPhysics(player, tailModel.Tail, partialTicks);
		}

		model.m_7695_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}

	private void applyPhysics(T player, ModelPart tail, float partialTicks) {
		// Cloak-style offset between the trailing cloak position and the player position
		double dx = Mth.m_14139_(partialTicks, player.f_36102_, player.f_36105_) - Mth.m_14139_(partialTicks, player.f_19854_, player.m_20185_());
		double dy = Mth.m_14139_(partialTicks, player.f_36103_, player.f_36106_) - Mth.m_14139_(partialTicks, player.f_19855_, player.m_20186_());
		double dz = Mth.m_14139_(partialTicks, player.f_36104_, player.f_36075_) - Mth.m_14139_(partialTicks, player.f_19856_, player.m_20189_());

		// 0.017453292 is pi/180, converting the interpolated body yaw to radians; sinY and the
		// negated cosY project the horizontal offset onto the body's facing.
		float yawYielded = Mth.m_14189_(partialTicks, player.f_20884_, player.f_20883_);
		double sinY = Mth.m_14031_(yawYielded * 0.017453292F);
		double cosY = -Mth.m_14089_(yawYielded * 0.017453292F);

		// Example: dy = 0.3 gives 3.0, which stays inside the clamp; dy = -1.0 gives -10.0, which
		// is clamped to -6.0.
		float ySpeed = (float) dy * 10.0F;
		ySpeed = Mth.m_14036_(ySpeed, -6.0F, 50.0F);
		// Offset along the facing direction, scaled by 100: an offset of 0.5 gives 50. Offsets
		// that point backwards come out negative and are clamped to 0, so they never lift the
		// tail.
		float xSpeed = (float) (dx * sinY + dz * cosY) * 100.0F;
		xSpeed = Mth.m_14036_(xSpeed, 0.0F, 150.0F);
		if (xSpeed < 0.0F)
			xSpeed = 0.0F;
		// Sideways component, limited to plus or minus 20 degrees; it later drives both the wiggle
		// and the roll.
		float zSpeed = (float) (dx * cosY - dz * sinY) * 100.0F;
		zSpeed = Mth.m_14036_(zSpeed, -20.0F, 20.0F);

		float limbAmt = Mth.m_14179_(partialTicks, player.f_36099_, player.f_36100_);
		// Walking bob: the sine of the interpolated walk position times 6, scaled by 40 and by the
		// interpolated walk amount, so standing still (amount 0) adds nothing; crouching adds a
		// flat 25.
		ySpeed += Mth.m_14031_(Mth.m_14179_(partialTicks, player.f_19867_, player.f_19787_) * 6.0F) * 40.0F * limbAmt;
		if (player.m_6047_())
			ySpeed += 25.0F;

		// swimAmt is only 0 or 1, so each lerp below picks one end. When not swimming, the
		// movement-based angles apply. When swimming, the tail uses a fixed -30 pitch, a sine
		// wiggle between -20 and 20 degrees driven by the tick count, and zero roll.
		float swimAmt = player.m_6069_() ? 1.0f : 0.0f;
		float swimY = Mth.m_14031_(player.f_19797_ * 0.5f + partialTicks * 0.5f) * 20.0f;

		float bodyRotX;
		float bodyRotY;
		float bodyRotZ;

		// --- X ROTATION (Pitch) ---
		// Blending the "Dive" (swimX) into the movement physics
		float diveX = -30.0f;
		// Example: standing still gives -35 degrees; xSpeed at its cap of 150 adds 22.5, giving
		// -12.5 before ySpeed is added.
		float defaultX = -35.0f + ySpeed + xSpeed * 0.15f;
		bodyRotX = Mth.m_14179_(swimAmt, defaultX, diveX);

		// --- Y ROTATION (Wiggle) ---
		float defaultY = zSpeed * 0.25f;
		bodyRotY = Mth.m_14179_(swimAmt, defaultY, swimY);

		// --- Z ROTATION (Roll) ---
		float defaultZ = zSpeed * 0.1f;
		bodyRotZ = Mth.m_14179_(swimAmt, defaultZ, 0.0f);

		// Convert to radians and apply to the Tail part specifically
		tail.f_104203_ = (float) Math.toRadians(bodyRotX);
		tail.f_104204_ = (float) Math.toRadians(bodyRotY);
		tail.f_104205_ = (float) Math.toRadians(bodyRotZ);
	}
}
