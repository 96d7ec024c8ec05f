/*
 * Builds a full humanoid model with extra layers: arm boxes with inflated shoulder caps and glove
 * children, a cape and a lower band under Body, a Head made only of mask and brim children, and
 * two boots parts. createBodyLayer registers eight root parts and returns them as a
 * LayerDefinition with a 112 by 112 texture. The constructor takes those eight parts out of the
 * baked root by name, and the draw method renders all eight with the same arguments. boots and
 * boots2 are root parts that share the leg pivots rather than being children of the legs.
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
 * Generic over any Entity because nothing here reads the entity.
 */
public class ModelGranTorinoSuit<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_gran_torino_suit"), "main");
	/**
	 * boots and boots2 are siblings of the legs, so a pose change on LeftLeg or RightLeg does not
	 * carry the boots along.
	 */
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart boots;
	public final ModelPart boots2;

	/**
	 * Every name looked up here matches a top-level name in createBodyLayer, so renaming a part
	 * means changing both places.
	 */
	public ModelGranTorinoSuit(ModelPart root) {
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.boots = root.m_171324_("boots");
		this.boots2 = root.m_171324_("boots2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each leg box runs from -2 to 2 in x and z around its pivot and 12 units down from y 12,
		// ending at y 24.
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(34, 42).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(17, 42).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// The second box covers the top 3 units of the arm again, inflated by 0.1 and one unit
		// deeper in z, so it draws just outside the arm box it overlaps.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 59).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The gloves pivot (3.75, 5.25, 0.5) is relative to LeftArm's (5, 2, 0), giving (8.75,
		// 7.25, 0.5) in model space; the glove boxes are inflated by 0.1, 0.25 and 0.
		LeftArm.m_171599_("gloves", CubeListBuilder.m_171558_().m_171514_(51, 80).m_171488_(-4.75F, -3.25F, -2.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(17, 70).m_171488_(-4.75F, -1.25F, -2.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(80, 59).m_171488_(-3.0F, -2.0F, -3.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.75F, 5.25F, 0.5F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(58, 25).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(25, 59).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// gloves2 reflects gloves in x: boxes start at 0.75 instead of -4.75 and the pivot at x
		// -3.75, giving (-8.75, 7.25, 0.5) in model space.
		RightArm.m_171599_("gloves2", CubeListBuilder.m_171558_().m_171514_(34, 80).m_171488_(0.75F, -3.25F, -2.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 70).m_171488_(0.75F, -1.25F, -2.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(63, 59).m_171488_(0.0F, -2.0F, -3.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.75F, 5.25F, 0.5F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(33, 25).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cape's pivot (-9, 23, 3) cancels its boxes' offsets: the 10-wide bar runs x 4..14 and y
		// -23, which lands at x -5..5 and y 0 in Body space.
		PartDefinition cape = Body.m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(68, 70).m_171488_(4.0F, -23.0F, -1.0F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 59).m_171488_(5.0F, -23.0F, -5.0F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-9.0F, 23.0F, 3.0F));

		// The pivot (9, -11, 3) under cape is (0, 12, 6) in Body space; the 16x24 zero-depth sheet
		// runs from y 0 to 24 there and tilts 0.2509 rad, about 14.4 degrees, about x.
		cape.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -12.0F, 0.0F, 16.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, -11.0F, 3.0F, 0.2509F, 0.0026F, -0.0119F));

		// bone2's pivot (0.5, 10.75, 0.5) moves its 8-wide box from x -4.5..3.5 to -4..4, the
		// width of Body, spanning y 8 to 11 and inflated by 0.25.
		Body.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(51, 42).m_171488_(-4.5F, -2.75F, -2.5F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(66, 87).m_171488_(-2.0F, -2.0F, -3.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 10.75F, 0.5F));

		// Head has no cubes of its own; everything drawn for it comes from mask and bone3.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition mask = Head.m_171599_("mask", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, -1.5F, -3.0F));

		// The chain mask (-0.5, -1.5, -3) plus (0.5, -1.7, -0.5) puts this piece's pivot at (0,
		// -3.2, -3.5) in Head space, tilted -0.0436 rad; cube_r3 tilts the opposite way.
		mask.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(34, 87).m_171488_(-3.5F, -2.75F, -0.5F, 7.0F, 4.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.5F, -1.7F, -0.5F, -0.0436F, 0.0F, 0.0F));

		mask.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(51, 87).m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.5F, -0.6F, 0.0F, 0.0436F, 0.0F, 0.0F));

		PartDefinition bone3 = Head.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.3F, -0.15F));

		// The 9x9 plate is one unit wider than the 8x8 box below it and tilts 0.0873 rad, about 5
		// degrees; cube_r5's pivot y of 2 puts it at y -0.3 in Head space.
		bone3.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-4.5F, -1.7519F, -4.5872F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		bone3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-4.0F, -2.75F, -4.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0436F, 0.0F, 0.0F));

		// With the pivot at y 12, the four stacked boxes span y 16.5 to 24, fitting the lower leg;
		// inflations of 0.1 to 0.35 keep them drawing outside the 4x4 leg box they enclose.
		partdefinition.m_171599_("boots", CubeListBuilder.m_171558_().m_171514_(17, 87).m_171488_(-2.0F, 11.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(51, 70).m_171488_(-2.0F, 5.5F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(0, 87).m_171488_(-2.0F, 4.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(17, 80).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Same geometry as boots with different texture offsets, placed on the RightLeg pivot.
		partdefinition.m_171599_("boots2", CubeListBuilder.m_171558_().m_171514_(85, 80).m_171488_(-2.0F, 11.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(34, 70).m_171488_(-2.0F, 5.5F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(68, 80).m_171488_(-2.0F, 4.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 80).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// The offsets used reach (85, 80); a 4x1x4 box there spans u 85 to 101, inside the 112 by
		// 112 texture.
		return LayerDefinition.m_171565_(meshdefinition, 112, 112);
	}

	/**
	 * The body is empty, so each part, boots included, keeps its createBodyLayer pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * All eight root parts get identical arguments; because boots are drawn as separate parts,
	 * they render whether or not the legs do.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		boots.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		boots2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
