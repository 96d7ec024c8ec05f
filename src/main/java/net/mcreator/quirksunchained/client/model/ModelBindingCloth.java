/*
 * Builds and draws an entity model whose only geometry is six thin, slightly rotated slabs stacked
 * near the top of the Body part, laid out against a 64-by-64 texture. The constructor fetches the
 * six root parts by the names createBodyLayer declares, and m_7695_ draws each one with the
 * caller's light, overlay and color. Only Body has boxes, while the limbs and Head are empty parts
 * at fixed offsets, and the empty m_6973_ leaves all poses as built.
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

public class ModelBindingCloth<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_binding_cloth"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name must match the one used in createBodyLayer, and root must come from that layer
	 * definition.
	 */
	public ModelBindingCloth(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Body is kept in a variable so the six slabs are added as its children and follow its
		// pose.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r3 share texture offset 0,27 and an 11-by-1-by-4 box, and they differ in
		// pivot and Z rotation (-0.2182, 0.1745, 0.1309). Only cube_r1 is wrapped in the m_171480_
		// / m_171555_(false) pair, and its box starts at -5 instead of -6, so it spans -5..6
		// rather than -6..5.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171480_().m_171488_(-5.0F, -1.0F, -2.0F, 11.0F, 1.0F, 4.0F, new CubeDeformation(0.01F)).m_171555_(false), PartPose.m_171423_(1.05F, 0.3F, 0.0F, 0.0F, 0.0F, -0.2182F));

		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-6.0F, -1.0F, -2.0F, 11.0F, 1.0F, 4.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-2.45F, 1.3F, 0.0F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-6.0F, -1.0F, -2.0F, 11.0F, 1.0F, 4.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(-0.65F, 0.4F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// cube_r4 to cube_r6 are 14 wide, and their deformation rises from 0.1 through 0.15 to
		// 0.2, so each later slab is inflated a little more; cube_r5 and cube_r6 share offset 0,32
		// while cube_r4 uses 0,37.
		Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-7.0F, -1.0F, -2.0F, 14.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.45F, 0.6F, 0.0F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-7.0F, -1.0F, -2.0F, 14.0F, 1.0F, 4.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(1.0F, 1.25F, 0.0F, 0.0F, 0.0F, -0.0873F));

		Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-7.0F, -1.0F, -2.0F, 14.0F, 1.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(0.0F, 1.25F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// The limbs carry no boxes and only fix positions: arms at X ±5 and Y 2, legs at X ±1.9
		// and Y 12.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The offsets 0,27, 0,32 and 0,37 used above are measured against this 64-by-64 texture
		// size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This method is empty, so the pose inputs are ignored and nothing in this class moves the
	 * parts.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws all six roots with the same arguments; Body's call covers its six slabs, and the other
	 * roots contribute no boxes.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
