/*
 * Builds a static mesh for any Entity and draws it: createBodyLayer defines six top-level parts on
 * one root, and only Body receives geometry, as twenty-four child pieces laid out in twelve
 * left-right mirrored pairs. The root built from that layer is passed to the constructor, which
 * keeps a handle to each of the six parts. The render override then draws those six parts with the
 * caller's light, overlay and colour values. The setup override is empty, so every piece keeps the
 * pose written in createBodyLayer.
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

	/**
	 * Pairs the "quirksunchained" namespace and "model_fierce_wings" path with the layer name
	 * "main"; registration and lookup of this model's layer must use this same value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("quirksunchained", "model_fierce_wings"), "main");
	/**
	 * The six part fields are assigned only in the constructor and are the only parts the render
	 * method draws.
	 */
	public final ModelPart Head;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;

	/**
	 * Each literal here matches a name that createBodyLayer gives a top-level part of the root.
	 * Renaming a part in one place without the other would leave the two methods out of step.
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
	 * Head, the arms and the legs are created without any further builder calls, unlike Body's
	 * children. Their pose offsets are mirrored across x: arms at plus or minus 5, legs at plus or
	 * minus 1.9 with y 12.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Body is kept in a local because all twenty-four cube_r children are attached to it
		// rather than to the root.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Pieces cube_r1 to cube_r4 and cube_r17 to cube_r24 sit at positive x. Each has a twin at
		// negative x with the same integer pair, its x position negated, and the second and third
		// rotation values negated. For example, cube_r1 at 11.15 with rotations 0.1097 and 0.6919
		// pairs with cube_r8 at -11.15 with -0.1097 and -0.6919.
		Body.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(160, 219).m_171488_(2.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(11.15F, -2.15F, 3.75F, 0.4883F, 0.1097F, 0.6919F));

		Body.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(122, 169).m_171488_(-1.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(14.65F, -1.15F, 3.0F, 0.4665F, 0.2102F, 0.4958F));

		Body.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(157, 161).m_171488_(-1.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(15.65F, -3.15F, 2.75F, 0.375F, 0.3724F, 0.1222F));

		Body.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(225, 161).m_171488_(-1.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(15.65F, -0.9F, 3.25F, 0.4241F, 0.3044F, 0.2925F));

		// The negative-x twins (cube_r5 to cube_r16) each add an extra call before the six-float
		// cube call and end with m_171555_(false); the positive-x pieces use neither. Span check
		// for the pair cube_r3 and cube_r5: -1 plus 16 gives 15, and -15 plus 16 gives 1. The two
		// ranges, -1 to 15 and -15 to 1, are reflections of each other about zero.
		Body.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(157, 161).m_171480_().m_171488_(-15.0F, -0.5F, 0.5F, 16.0F, 2.0F,
						0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-15.65F, -3.15F, 2.75F, 0.375F, -0.3724F, -0.1222F));

		Body.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(225, 161).m_171480_().m_171488_(-14.0F, -1.5F, 0.5F, 15.0F, 2.0F,
						0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-15.65F, -0.9F, 3.25F, 0.4241F, -0.3044F, -0.2925F));

		Body.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(122, 169).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 14.0F, 2.0F,
						0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-14.65F, -1.15F, 3.0F, 0.4665F, -0.2102F, -0.4958F));

		Body.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(160, 219).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 11.0F, 1.0F,
						0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-11.15F, -2.15F, 3.75F, 0.4883F, -0.1097F, -0.6919F));

		// cube_r9 and its twin cube_r17 pass CubeDeformation 0.1. cube_r10/cube_r23 pass -0.25,
		// and cube_r12/cube_r21 pass -0.1. Every other piece passes 0.
		Body.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(149, 252).m_171480_()
						.m_171488_(-5.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false),
				PartPose.m_171423_(-15.65F, -3.2F, 3.0F, 0.1006F, -0.2976F, -0.1322F));

		// cube_r10 and cube_r11 share the same position and the last two rotation values, and
		// differ only in the first rotation (0.0157 versus 0.2338). Changing the shared position
		// of one without the other would pull them apart. Their twins cube_r23 and cube_r22 follow
		// the same pattern.
		Body.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(142, 228).m_171480_()
						.m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(-13.3451F, 0.4604F, 4.2629F, 0.0157F, -0.1168F, 0.6062F));

		Body.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(145, 199).m_171480_().m_171488_(-5.0F, -2.1931F, 0.27F, 10.0F,
						9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-13.3451F, 0.4604F, 4.2629F, 0.2338F, -0.1168F, 0.6062F));

		Body.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(142, 233).m_171480_()
						.m_171488_(-7.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 2.0F, 2.0F, 0.1043F, 0.1178F, 0.1428F));

		Body.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(141, 216).m_171480_().m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 9.0F,
						0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 2.0F, 2.25F, 0.3225F, 0.1178F, 0.1428F));

		Body.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(164, 238).m_171480_()
						.m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.75F, 2.0F, 2.25F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(150, 238).m_171480_()
						.m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.75F, 2.0F, 2.0F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(173, 252).m_171480_()
						.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, 1.75F, 3.0F, 0.0F, 0.0F, -0.2182F));

		// Because the span of cube_r17 runs from -1 to 5, it reflects cube_r9's -5 to 1. cube_r14,
		// cube_r15 and cube_r16 start at -1 or 0 and stay the same on both sides, which is why
		// their twins repeat the first float unchanged.
		Body.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(149, 252)
						.m_171488_(-1.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(15.65F, -3.2F, 3.0F, 0.1006F, 0.2976F, 0.1322F));

		Body.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(164, 238)
						.m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.75F, 2.0F, 2.25F, 0.0F, 0.0F, -0.0873F));

		Body.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(150, 238)
						.m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(141, 216)
						.m_171488_(0.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0F, 2.0F, 2.25F, 0.3225F, -0.1178F, -0.1428F));

		Body.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(142, 233)
						.m_171488_(-1.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(3.0F, 2.0F, 2.0F, 0.1043F, -0.1178F, -0.1428F));

		Body.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(145, 199).m_171488_(-5.0F, -2.1931F, 0.27F, 10.0F, 9.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.3451F, 0.4604F, 4.2629F, 0.2338F, 0.1168F, -0.6062F));

		Body.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(142, 228)
						.m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(13.3451F, 0.4604F, 4.2629F, 0.0157F, 0.1168F, -0.6062F));

		Body.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(173, 252)
						.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F, 0.0F, 0.2182F));

		// The two 256 values are passed alongside the mesh, and every integer pair used above
		// stays below 256, the largest being 225 and 252.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * The parts are drawn in a fixed order, with Body last, all sharing the same pose stack and
	 * vertex consumer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The body is left empty, so no argument affects any part. Head, the limbs and Body are drawn
	 * exactly as posed in createBodyLayer, whatever entity is passed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

}
