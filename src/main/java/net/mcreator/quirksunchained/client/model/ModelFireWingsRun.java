/*
 * Builds a model whose only visible geometry hangs under Body: two groups of flat, zero-depth
 * panels fanning out from two pivots behind the body, one on each side of x = 0. Head, both arms
 * and both legs are empty parts placed at fixed pivots. createBodyLayer describes this part tree
 * and returns it as a LayerDefinition with a 96 by 96 texture. The constructor takes the six root
 * parts out of the baked root, and the draw method sends each of them the same pose stack, buffer,
 * light, overlay and colour.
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

/**
 * Generic over any Entity because nothing here reads the entity; the type parameter only fits the
 * EntityModel signature.
 */
public class ModelFireWingsRun<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fire_wings_run"), "main");
	/**
	 * Head and the four limb parts hold no cubes, so drawing them adds nothing visible; Body
	 * carries all twelve panel children.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name looked up on root matches one registered at the top level of createBodyLayer, so
	 * renaming a part means changing both places.
	 */
	public ModelFireWingsRun(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Each call on partdefinition adds a root-level part, and each call on Body nests a child
	 * whose pose is relative to Body's pivot at the origin.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r6 share the pivot (9.5038, 5.5235, 10.8718) and differ only in
		// rotation, so the panels splay from one point; widths grow 6, 8, 10, 12, 14 as the box's
		// y start falls from 2.8961 to -4.2517.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(47, 25).m_171480_().m_171488_(2.9716F, 2.8961F, 0.728F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.0251F, -0.8359F, 0.1377F));

		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(17, 25).m_171480_().m_171488_(2.534F, 1.1352F, 0.7089F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.1246F, -0.8294F, 0.0084F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(46, 21).m_171480_().m_171488_(2.4926F, -0.756F, 0.8151F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.1656F, -0.7799F, -0.0446F));

		Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(2.6149F, -2.642F, 0.9394F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.203F, -0.7291F, -0.0922F));

		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(29, 17).m_171480_().m_171488_(3.1053F, -4.2517F, 1.004F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.3284F, -0.6949F, -0.2576F));

		// cube_r6 holds two boxes, a 2x2x1 block and a 15x16 zero-depth sheet, each after its own
		// texture offset call; it turns only about y, by -0.8727.
		Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(7, 29).m_171480_().m_171488_(-10.4811F, -4.8742F, 0.0992F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(31, 0).m_171480_().m_171488_(-11.4811F, -4.8742F, 0.5992F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.5038F, 5.5235F, 10.8718F, 0.0F, -0.8727F, 0.0F));

		// The other side's pivot x is -8.5038, not -9.5038, so the two pivots sit 18.0076 apart
		// with their midpoint at x = 0.5; its y turn is +0.9163, not 0.8727.
		Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-3.5189F, -4.8742F, 0.5992F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(7, 29).m_171488_(8.4811F, -4.8742F, 0.0992F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.0F, 0.9163F, 0.0F));

		// cube_r8 to cube_r12 reuse the texture offsets and sizes of cube_r1 to cube_r5 without
		// the m_171480_ calls; their boxes are the x-reflections about their pivot, e.g.
		// 2.9716..8.9716 becomes -8.9716..-2.9716.
		Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(47, 25).m_171488_(-8.9716F, 2.8961F, 0.728F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.0157F, 0.8791F, -0.1448F));

		Body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(17, 25).m_171488_(-10.534F, 1.1352F, 0.7089F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.124F, 0.873F, -0.0089F));

		Body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(46, 21).m_171488_(-12.4926F, -0.756F, 0.8151F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.1685F, 0.8235F, 0.0467F));

		Body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-14.6149F, -2.642F, 0.9394F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.2086F, 0.7725F, 0.096F));

		Body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(29, 17).m_171488_(-17.1053F, -4.2517F, 1.004F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5038F, 5.5235F, 10.8718F, 0.3434F, 0.737F, 0.2675F));

		// Arm pivots sit at x ±5, y 2 and leg pivots at x ±1.9, y 12, but none of these parts has
		// cubes.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The widest panel, 15x16 at offset (31, 0), spans u 31 to 61 and v 0 to 16, inside the 96
		// by 96 texture.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}

	/**
	 * The body is empty, so every part keeps the pose given in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Parts are drawn in field order with identical arguments, so light, overlay and colour
	 * multipliers apply to every part alike; Body's panels are drawn through Body.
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
