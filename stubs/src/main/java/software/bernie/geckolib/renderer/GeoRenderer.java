// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Draws a GeckoLib animatable with its model and layers; drawing does nothing. */
public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	T getAnimatable();

	List<GeoRenderLayer<T>> getRenderLayers();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	/** The id of the animatable's animation instance. */
	default long getInstanceId(T animatable) {
		return animatable.hashCode();
	}

	/** Lets each animation controller pick its animation, then pre-renders the model and draws each layer; drawing does nothing. */
	default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, int packedLight) {
		long id = getInstanceId(animatable);
		AnimationState<T> state = new AnimationState<>(animatable, 0, 0, partialTick, false);
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(id).getAnimationControllers().values())
			controller.process(state);
		getGeoModel().setCustomAnimations(animatable, id, state);
		BakedGeoModel baked = getGeoModel().getBakedModel(getGeoModel().getModelResource(animatable));
		RenderType type = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
		VertexConsumer consumer = bufferSource.m_6299_(type);
		preRender(poseStack, animatable, baked, bufferSource, consumer, false, partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (GeoRenderLayer<T> layer : getRenderLayers())
			layer.render(poseStack, animatable, baked, type, bufferSource, consumer, partialTick, packedLight, OverlayTexture.f_118083_);
	}

	default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/**
	 * Empty in this stub, whereas GeckoLib's reRender draws the given model again, passing true
	 * for isReRender through its render steps, so a layer that calls it draws nothing here.
	 */
	default void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable, RenderType renderType, VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
