// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Draws a GeckoLib entity; drawing does nothing. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected final GeoModel<T> model;
	protected T animatable;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	@Override
	public List<GeoRenderLayer<T>> getRenderLayers() {
		return renderLayers;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
		renderLayers.add(layer);
		return this;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	/** Lets each animation controller pick its animation, then pre-renders the model and draws each layer; drawing does nothing. */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		this.animatable = entity;
		long id = entity.m_19879_();
		AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, false);
		for (AnimationController<T> controller : entity.getAnimatableInstanceCache().<T>getManagerForId(id).getAnimationControllers().values())
			controller.process(state);
		model.setCustomAnimations(entity, id, state);
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		RenderType type = getRenderType(entity, getTextureLocation(entity), buffers, partialTick);
		VertexConsumer buffer = buffers.m_6299_(type);
		preRender(poseStack, entity, baked, buffers, buffer, false, partialTick, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (GeoRenderLayer<T> layer : renderLayers)
			layer.render(poseStack, entity, baked, type, buffers, buffer, partialTick, light, OverlayTexture.f_118083_);
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90;
	}
}
