/*
 * Defines an entity model with six named root parts, of which only RightArm has geometry: a
 * 12-unit box plus ten children, cube_r1 to cube_r10, each holding flat 4 by 14 pieces angled
 * around the box. createBodyLayer builds this mesh, and the constructor fetches the same six names
 * from the root part. The animation method is empty, so the parts keep their built poses, and
 * drawing passes identical arguments to all six parts.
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

public class ModelAirSpike<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_air_spike"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name given to m_171324_ must match one used in createBodyLayer; the cube_r children
	 * hang under RightArm, so they are not fetched here.
	 */
	public ModelAirSpike(ModelPart root) {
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
		// Head, Body, LeftArm and both legs get an empty builder, so they are named anchors with
		// no geometry.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The box starts at -8, 6, -6 with size 12 on each axis, spanning x -8 to 4 and z -6 to 6,
		// so its centre line is x = -2, z = 0.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-8.0F, 6.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 4.0F, 0.0F));
		// Every child reuses offset 4,72 and the 4 by 14 size with depth 0, making each piece
		// flat; cube_r1 and cube_r9 each hold two pieces whose z starts differ by 8.
		RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(4, 72)
				.m_171488_(-2.0F, -4.0F, -8.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.4363F));
		// Pairs mirror about x = -2: cube_r2 at -6 and cube_r10 at 2 are each 4 away, with last
		// angles 0.2618 and -0.2618; cube_r1 at -8 and cube_r9 at 4 pair the same way with
		// ±0.4363.
		RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 18.0F, 0.0F, 0.0F, 0.0F, 0.2618F));
		// cube_r3/cube_r6 (z ±7.2679), cube_r4/cube_r7 (z ±6) and cube_r5/cube_r8 (z ±4) mirror
		// across z = 0, flipping the signs of z and of the first two angles; cube_r3 and cube_r6
		// also start at -7 rather than -4.
		RightArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -7.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 14.7189F, -7.2679F, -1.5708F, -1.1345F, 1.5708F));
		RightArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.0F, 12.0F, -6.0F, -1.5708F, -1.1345F, 1.5708F));
		// The m_171480_ … m_171555_(false) wrap appears only on cube_r5, cube_r8, cube_r9 and
		// cube_r10.
		RightArm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171480_().m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, 18.0F, -4.0F, -1.5708F, 1.309F, -1.5708F));
		RightArm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -7.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 14.7189F, 7.2679F, 1.5708F, 1.1345F, 1.5708F));
		RightArm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.0F, 12.0F, 6.0F, 1.5708F, 1.1345F, 1.5708F));
		RightArm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171480_().m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, 18.0F, 4.0F, 1.5708F, -1.309F, -1.5708F));
		RightArm.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(4, 72).m_171480_().m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(4, 72).m_171480_()
						.m_171488_(-2.0F, -4.0F, -8.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.0F, 12.0F, 4.0F, 0.0F, 0.0F, -0.4363F));
		RightArm.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171480_().m_171488_(-2.0F, -4.0F, 0.0F, 4.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 18.0F, 0.0F, 0.0F, 0.0F, -0.2618F));
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(10.0F, 4.0F, 0.0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.8F, 24.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.8F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so limb swing, age and head angles never move any part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Empty parts add nothing; the spikes are drawn as children of RightArm.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
