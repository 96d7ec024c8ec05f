/*
 * Builds a model whose geometry sits entirely on a Body part. createBodyLayer defines six
 * top-level parts on a 256 by 256 texture, gives cubes only to Body, and returns the layer
 * definition. The constructor then takes a baked root part and keeps a reference to each of the
 * six by name. The body cubes come in left and right pairs that reflect each other across x = 0.
 * Posing does nothing, and rendering draws all six parts in a fixed order with the caller's light,
 * overlay and colour.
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

public class ModelFierceWingsFold<T extends Entity> extends EntityModel<T> {
	/**
	 * Key naming this model's "main" layer in the quirksunchained namespace. A root baked under
	 * this key has to come from createBodyLayer, because the constructor looks up that method's
	 * six part names.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fierce_wings_fold"), "main");
	/**
	 * Only the references are final, so other code can still change these parts' poses before
	 * rendering.
	 */
	public final ModelPart Head;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart Body;

	/**
	 * Each string here must match, case included, a name that createBodyLayer adds to the root.
	 */
	public ModelFierceWingsFold(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.Body = root.m_171324_("Body");
	}

	/**
	 * Head, arms and legs are created with empty cube lists and only a position, so they supply
	 * the names the constructor expects but hold no boxes. Body gets 24 rotated children. Each
	 * right-hand child mirrors a left-hand one: pivot x, y rotation and z rotation are negated,
	 * and the box's x start becomes minus the sum of the start and the width.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Zero pivot and no cubes, so Head only adds a name for the constructor to find.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Body pivots at the origin, so the child pivots below are offsets in the body's own
		// space.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Worked example of the mirror rule, paired with cube_r8. This box runs from x = -3.9078
		// to -3.9078 + 11 = 7.0922. cube_r8 starts at -7.0922 with the same width and so ends at
		// 3.9078, making the two exact reflections. A depth of zero makes it a flat plane.
		PartDefinition cube_r1 = Body
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(160, 219).m_171488_(-3.9078F, 1.6801F, -0.4619F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.4883F, 0.1097F, 2.2626F));
		PartDefinition cube_r2 = Body
				.m_171599_("cube_r2",
						CubeListBuilder.m_171558_().m_171514_(122, 169).m_171488_(-3.6059F, -0.3561F, -0.1157F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.4665F, 0.2102F, 2.0666F));
		PartDefinition cube_r3 = Body
				.m_171599_("cube_r3",
						CubeListBuilder.m_171558_().m_171514_(157, 161).m_171488_(-2.6725F, -3.3197F, 0.6993F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.375F, 0.3724F, 1.693F));
		PartDefinition cube_r4 = Body
				.m_171599_("cube_r4",
						CubeListBuilder.m_171558_().m_171514_(225, 161).m_171488_(-2.6674F, -1.7483F, 0.4045F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.4241F, 0.3044F, 1.8633F));
		// Mirror image of cube_r3, with the same texture offset and pivot y and z, but with pivot
		// x, y rotation and z rotation negated. Like every right-hand child, its builder adds one
		// extra call before the box and one after it, which the left-hand versions do not have.
		PartDefinition cube_r5 = Body.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(157, 161).m_171480_().m_171488_(-13.3275F, -3.3197F, 0.6993F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.375F, -0.3724F, -1.693F));
		PartDefinition cube_r6 = Body.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(225, 161).m_171480_().m_171488_(-12.3326F, -1.7483F, 0.4045F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.4241F, -0.3044F, -1.8633F));
		PartDefinition cube_r7 = Body.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(122, 169).m_171480_().m_171488_(-10.3941F, -0.3561F, -0.1157F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.4665F, -0.2102F, -2.0666F));
		PartDefinition cube_r8 = Body.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(160, 219).m_171480_().m_171488_(-7.0922F, 1.6801F, -0.4619F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.4883F, -0.1097F, -2.2626F));
		// Pairs with cube_r17. A deformation of 0.1 grows each side of this 6 by 1 by 1 box
		// outward while its texture mapping keeps the original size.
		PartDefinition cube_r9 = Body.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(149, 252).m_171480_().m_171488_(-3.1635F, -3.263F, -0.7143F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.1006F, -0.2976F, -1.703F));
		// A deformation of -0.25 shrinks each side of this 8 by 2 by 2 box, so it is 7.5 by 1.5 by
		// 1.5 in space. It still samples the texture region for an 8 by 2 by 2 box starting at
		// (142, 228).
		PartDefinition cube_r10 = Body.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(142, 228).m_171480_().m_171488_(-0.3201F, -4.78F, -0.8284F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.0157F, -0.1168F, -0.9646F));
		PartDefinition cube_r11 = Body.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(145, 199).m_171480_().m_171488_(-1.3201F, -3.5394F, 1.5257F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-11.1736F, 8.7541F, 2.9308F, 0.2338F, -0.1168F, -0.9646F));
		// This child through cube_r16, and cube_r18 through cube_r21 plus cube_r24 on the other
		// side, pivot close to the body origin, at x = ±1.75 to ±3 and y about 2. The wing pieces
		// instead share a pivot at x = ±11.1736, y = 8.7541.
		PartDefinition cube_r12 = Body.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(142, 233).m_171480_().m_171488_(-7.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 2.0F, 2.0F, 0.1043F, 0.1178F, 0.1428F));
		PartDefinition cube_r13 = Body.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(141, 216).m_171480_().m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, 2.0F, 2.25F, 0.3225F, 0.1178F, 0.1428F));
		// Pairs with cube_r18. Both are 2 by 11 by 1 strips starting at y = 2, tilted by 0.0873
		// radians about z in opposite directions.
		PartDefinition cube_r14 = Body.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(164, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.75F, 2.0F, 2.25F, 0.0F, 0.0F, 0.0873F));
		PartDefinition cube_r15 = Body.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(150, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.75F, 2.0F, 2.0F, 0.0F, 0.0F, -0.0436F));
		PartDefinition cube_r16 = Body.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(173, 252).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, 1.75F, 3.0F, 0.0F, 0.0F, -0.2182F));
		PartDefinition cube_r17 = Body.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(149, 252).m_171488_(-2.8365F, -3.263F, -0.7143F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.1006F, 0.2976F, 1.703F));
		PartDefinition cube_r18 = Body.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(164, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.75F, 2.0F, 2.25F, 0.0F, 0.0F, -0.0873F));
		PartDefinition cube_r19 = Body.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(150, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0436F));
		PartDefinition cube_r20 = Body.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(141, 216).m_171488_(0.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0F, 2.0F, 2.25F, 0.3225F, -0.1178F, -0.1428F));
		PartDefinition cube_r21 = Body.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(142, 233).m_171488_(-1.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(3.0F, 2.0F, 2.0F, 0.1043F, -0.1178F, -0.1428F));
		// Pairs with cube_r11. The shared pivot (11.1736, 8.7541, 2.9308) groups this flat 10 by 9
		// panel with the other positive-x pieces: cube_r1 to cube_r4, cube_r17 and cube_r23.
		PartDefinition cube_r22 = Body.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(145, 199).m_171488_(-8.6799F, -3.5394F, 1.5257F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.2338F, 0.1168F, 0.9646F));
		PartDefinition cube_r23 = Body.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(142, 228).m_171488_(-7.6799F, -4.78F, -0.8284F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)),
				PartPose.m_171423_(11.1736F, 8.7541F, 2.9308F, 0.0157F, 0.1168F, 0.9646F));
		PartDefinition cube_r24 = Body.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(173, 252).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F, 0.0F, 0.2182F));

		// The 256 by 256 size is the texture that all the offsets above are measured in. For
		// example, cube_r16 at (173, 252) has a 2 by 2 by 2 box, whose region is depth plus height
		// = 4 rows tall, so it ends exactly at row 256.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Empty, so limb swing, age and head angles have no effect. The parts keep the poses built
	 * into the layer unless other code changes them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Each part gets the same pose stack, vertex consumer, light, overlay and colour. The five
	 * parts built without cubes emit no boxes, so what is drawn comes from Body's 24 children,
	 * which follow Body's pivot and rotation.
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
