/*
 * Builds a single-part model: createBodyLayer puts four boxes on one part named bone, and the
 * constructor takes that part back by the same name. Rendering forwards its arguments to that
 * part, and no animation is applied.
 */
package net.mcreator.quirksunchained.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelFireArrow<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fire_arrow"), "main");

	public final ModelPart bone;

	public ModelFireArrow(ModelPart root) {

		// This string must equal the name registered in createBodyLayer.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The first two boxes each have one zero among their last three numbers (0, 5, 32 and 5,
		// 0, 30), so both are flat and cross each other. All four boxes sit on the single part,
		// whose pose adds 1.5625 and 0.0625 and the value -1.5708 to the whole group.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_()
					.m_171514_(0, 0).m_171488_(0.0F, -2.5625F, -17.3125F, 0.0F, 5.0F, 32.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 38).m_171488_(-2.5F, -0.0625F, -11.3125F, 5.0F, 0.0F, 30.0F, new CubeDeformation(0.0F))
					.m_171514_(65, 0).m_171488_(-0.5F, -0.8125F, -9.5625F, 1.0F, 2.0F, 32.0F, new CubeDeformation(0.0F))
					.m_171514_(71, 38).m_171488_(-2.5F, -2.5625F, -13.3125F, 5.0F, 5.0F, 9.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(0.0F, 1.5625F, 0.0625F, -1.5708F, 0.0F, 0.0F));
		// Returns the mesh with 144 and 144; the largest number pair used above is 71, 38.
		return LayerDefinition.m_171565_(meshdefinition, 144, 144);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so the model never moves from its built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

}
