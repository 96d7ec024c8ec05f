/*
 * Builds a static model whose geometry all hangs under Body. That geometry is nine angled pieces
 * pivoted at first value 9.3198, their mirror images pivoted at -9.3198, and two mirrored sets of
 * three small pieces near the centre. createBodyLayer builds the part tree and returns it with a
 * 256 by 256 size. The constructor then takes six parts from the root by the same names used
 * there, so the names in both methods must match. Rendering forwards its arguments to each part,
 * and the animation hook is empty, so every part keeps the pose it was built with.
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

public class ModelFierceWingsRun<T extends Entity> extends EntityModel<T> {

	/**
	 * Namespace quirksunchained, path model_fierce_wings_run and layer name main together identify
	 * this model's layer definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fierce_wings_run"), "main");
	/**
	 * Head, both arms and both legs get no boxes and no children in createBodyLayer, so only Body
	 * holds geometry.
	 */
	public final ModelPart Head;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;

	/**
	 * Expects a root built from createBodyLayer's definition; each string must equal a name
	 * registered there, so renaming a part means changing both methods.
	 */
	public ModelFierceWingsRun(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The five limb placeholders get only three-number poses, and each left and right pair
		// differs only in the sign of the first value (5 against -5, 1.9 against -1.9).
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Kept in a local because all 24 cubes below are attached to Body rather than to the root.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r9 share the pivot 9.3198, 1.2188, 12.9425 and differ only in their box
		// and last three pose values; none of them calls m_171480_.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171488_(-2.4596F, -0.9953F, 1.1267F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, -0.197F, -0.5995F, 0.8758F));

		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171488_(-1.6151F, -2.64F, 1.4965F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, -0.0347F, -0.6248F, 0.611F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171488_(0.0348F, -4.6416F, 2.3428F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.2553F, -0.5807F, 0.1362F));

		Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171488_(-0.2315F, -3.5323F, 2.0361F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.1309F, -0.6143F, 0.3433F));

		// cube_r5 passes 0.1 to CubeDeformation while cube_r6 and cube_r8 pass -0.25 and -0.1, so
		// these three boxes grow or shrink by that amount on each side instead of keeping their
		// stated sizes.
		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171488_(-0.0762F, -5.0308F, 0.3026F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, -0.0358F, -0.6537F, 0.1594F));

		Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171488_(-4.3163F, -4.2096F, -0.4545F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.6397F, -0.6457F, -0.7873F));

		Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171488_(-5.3163F, -2.9015F, 1.7672F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.8579F, -0.6457F, -0.7873F));

		Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171488_(-12.1024F, -1.7595F, 0.4465F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.3453F, -1.0605F, -0.2935F));

		Body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171488_(-11.073F, -0.5662F, 1.8358F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3198F,
				1.2188F, 12.9425F, 0.5634F, -1.0605F, -0.2935F));

		// cube_r10 to cube_r18 mirror cube_r1 to cube_r9 but not in index order: cube_r10 pairs
		// with cube_r3, cube_r12 with cube_r2 and cube_r13 with cube_r1. Each copy negates the
		// pivot's first value and the last two pose values, and reuses its partner's number pair,
		// here 157, 161. Its box starts at minus the partner's first number plus width, so
		// cube_r3's 0.0348 with width 16 gives -(0.0348 + 16) = -16.0348. Only these copies call
		// m_171480_ before the box and m_171555_(false) after it.
		Body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171480_().m_171488_(-16.0348F, -4.6416F, 2.3428F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.2553F, 0.5807F, -0.1362F));

		Body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171480_().m_171488_(-14.7685F, -3.5323F, 2.0361F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.1309F, 0.6143F, -0.3433F));

		Body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171480_().m_171488_(-12.3849F, -2.64F, 1.4965F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, -0.0347F, 0.6248F, -0.611F));

		Body.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171480_().m_171488_(-8.5404F, -0.9953F, 1.1267F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, -0.197F, 0.5995F, -0.8758F));

		Body.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171480_().m_171488_(-5.9238F, -5.0308F, 0.3026F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, -0.0358F, 0.6537F, -0.1594F));

		Body.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171480_().m_171488_(-3.6837F, -4.2096F, -0.4545F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.6397F, 0.6457F, 0.7873F));

		Body.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171480_().m_171488_(-4.6837F, -2.9015F, 1.7672F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.8579F, 0.6457F, 0.7873F));

		Body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171480_().m_171488_(4.1024F, -1.7595F, 0.4465F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.3453F, 1.0605F, 0.2935F));

		Body.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171480_().m_171488_(3.073F, -0.5662F, 1.8358F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3198F,
				1.2188F, 12.9425F, 0.5634F, 1.0605F, 0.2935F));

		// cube_r19 to cube_r21 mirror cube_r22 to cube_r24 by negating the pose's first value
		// (-2.75 against 2.75, -1.75 against 1.75, -2.0 against 2.0) and its last value (0.0873
		// against -0.0873). Their boxes start at -1 with width 2, and -(-1 + 2) = -1, so the box
		// numbers need no change for the mirror.
		Body.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.75F, 2.0F,
				2.25F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.75F, 2.0F,
				2.0F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 1.75F,
				3.0F, 0.0F, 0.0F, -0.2182F));

		Body.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.75F, 2.0F, 2.25F,
				0.0F, 0.0F, -0.0873F));

		Body.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F,
				0.0F, 0.0436F));

		Body.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F,
				0.0F, 0.2182F));
		// Returns the built mesh with 256 and 256; across the m_171514_ calls above, the first
		// numbers go up to 225 and the second up to 252.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Passes its arguments unchanged to m_104306_ on all six parts in turn. The five limb parts
	 * have no boxes of their own, so Body's 24 child cubes make up all of the geometry.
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

	/**
	 * Empty, so limbSwing, age and head angles change nothing, and every part stays at the pose
	 * set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

}
