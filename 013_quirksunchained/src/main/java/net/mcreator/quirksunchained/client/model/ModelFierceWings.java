/*
 * Builds and draws an entity model whose only geometry is a symmetric set of thin plates and rods
 * spreading sideways from the Body part, laid out against a 256-by-256 texture. createBodyLayer
 * declares six root parts named Head, LeftArm, RightArm, LeftLeg, RightLeg and Body. The
 * constructor fetches those same names from the baked root, so the two lists must stay in step.
 * Only Body receives boxes, as 24 children; the other five roots are empty and only fix positions.
 * m_7695_ draws all six roots with the caller's light, overlay and color, and m_6973_ is empty, so
 * nothing in this class animates the parts.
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

public class ModelFierceWings<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fierce_wings"), "main");
	/**
	 * Set once in the constructor and never reassigned; Body alone carries boxes, and the other
	 * five parts have none.
	 */
	public final ModelPart Head;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;

	/**
	 * Looks up each root part by the string name createBodyLayer gave it, so root has to come from
	 * that layer definition; renaming a part in only one of the two methods leaves the names out
	 * of step.
	 */
	public ModelFierceWings(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
	}

	/**
	 * Declares five empty root parts at limb-style offsets, then Body with 24 posed child boxes,
	 * and returns the mesh with a 256-by-256 texture size.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// These empty parts only supply positions: arms sit 5 units to either side at Y 2, and
		// legs sit 1.9 units to either side at Y 12.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Body's definition is kept in a variable because every later child is added under it
		// rather than under the root, so each child follows Body's pose.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r4 form one half of the spread, and cube_r8, cube_r7, cube_r5 and
		// cube_r6 are their twins with the same texture offset and box size; a depth of 0 makes
		// each box a flat plate.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171488_(2.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.15F, -2.15F, 3.75F, 0.4883F, 0.1097F, 0.6919F));

		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171488_(-1.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.65F, -1.15F, 3.0F, 0.4665F, 0.2102F, 0.4958F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171488_(-1.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.65F, -3.15F, 2.75F, 0.375F, 0.3724F, 0.1222F));

		Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171488_(-1.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.65F, -0.9F, 3.25F, 0.4241F, 0.3044F, 0.2925F));

		// This is the twin of cube_r3: X 15.65 becomes -15.65, the Y and Z rotations 0.3724 and
		// 0.1222 become negative, and the box origin moves from -1 to -15, so its 16-wide span
		// runs -15..1 instead of -1..15. The m_171480_ / m_171555_(false) pair around the box
		// appears on every negative-X child and on no positive-X one.
		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171480_().m_171488_(-15.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-15.65F, -3.15F, 2.75F, 0.375F, -0.3724F, -0.1222F));

		Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171480_().m_171488_(-14.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-15.65F, -0.9F, 3.25F, 0.4241F, -0.3044F, -0.2925F));

		Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.65F, -1.15F, 3.0F, 0.4665F, -0.2102F, -0.4958F));

		Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.15F, -2.15F, 3.75F, 0.4883F, -0.1097F, -0.6919F));

		// cube_r9 to cube_r16 are the remaining negative-X parts, each paired by texture offset
		// with one of cube_r17 to cube_r24; for example, cube_r9 at X -15.65 pairs with cube_r17
		// at 15.65.
		Body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171480_().m_171488_(-5.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(-15.65F, -3.2F, 3.0F, 0.1006F, -0.2976F, -0.1322F));

		// cube_r10 and cube_r11 share a pivot and their Y and Z rotations but differ in X rotation
		// (0.0157 against 0.2338), so the 10-by-9 plate is tilted relative to the 8-by-2-by-2 rod;
		// the -0.25 deformation shrinks the rod evenly.
		Body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171480_().m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false), PartPose.m_171423_(-13.3451F, 0.4604F, 4.2629F, 0.0157F, -0.1168F, 0.6062F));

		Body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171480_().m_171488_(-5.0F, -2.1931F, 0.27F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-13.3451F, 0.4604F, 4.2629F, 0.2338F, -0.1168F, 0.6062F));

		Body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171480_().m_171488_(-7.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false), PartPose.m_171423_(-3.0F, 2.0F, 2.0F, 0.1043F, 0.1178F, 0.1428F));

		Body.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171480_().m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, 2.0F, 2.25F, 0.3225F, 0.1178F, 0.1428F));

		// cube_r14 and cube_r15 are narrow vertical strips, 11 and 12 tall, turned only about Z
		// and in opposite senses (0.0873 and -0.0436).
		Body.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.75F, 2.0F, 2.25F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.75F, 2.0F, 2.0F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 1.75F, 3.0F, 0.0F, 0.0F, -0.2182F));

		Body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171488_(-1.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(15.65F, -3.2F, 3.0F, 0.1006F, 0.2976F, 0.1322F));

		Body.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.75F, 2.0F, 2.25F, 0.0F, 0.0F, -0.0873F));

		Body.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171488_(0.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 2.0F, 2.25F, 0.3225F, -0.1178F, -0.1428F));

		Body.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171488_(-1.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(3.0F, 2.0F, 2.0F, 0.1043F, -0.1178F, -0.1428F));

		Body.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171488_(-5.0F, -2.1931F, 0.27F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.3451F, 0.4604F, 4.2629F, 0.2338F, 0.1168F, -0.6062F));

		Body.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(13.3451F, 0.4604F, 4.2629F, 0.0157F, 0.1168F, -0.6062F));

		Body.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F, 0.0F, 0.2182F));

		// The texture offsets above are measured against this 256-by-256 size, so the texture
		// bound at render time must use the same layout.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * This method is empty, so every pose input is ignored and the parts keep the poses from
	 * createBodyLayer unless code outside this class changes them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Body's call also draws its 24 children, because they were added under it. A new root part
	 * would need a field, a lookup and a line here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
