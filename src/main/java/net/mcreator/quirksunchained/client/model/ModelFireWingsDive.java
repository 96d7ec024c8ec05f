/*
 * Builds and draws the wing pair in a folded-down pose: createBodyLayer attaches twelve cube parts
 * to Body, the constructor fetches six named parts from the baked root, and the render override
 * draws each with the caller's pose, light, overlay and colour. Cube sizes and texture offsets
 * match ModelFireWings; pivots, rotations and small cube origins differ. The pose hook is empty,
 * so the shape is fixed when the layer is built.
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

public class ModelFireWingsDive<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key distinct from the one in ModelFireWings, so the two wing shapes are separate
	 * layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fire_wings_dive"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Names must match createBodyLayer exactly; a part renamed in one place only is no longer
	 * found.
	 */
	public ModelFireWingsDive(ModelPart root) {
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
		// Body is held as a local so all twelve wing pieces become its children and share its
		// pose.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// cube_r1 to cube_r6 pivot at (5.5875, 12.5235, 5.6923): compared with ModelFireWings the
		// pivot is 7 units further along y and about 5.8 closer to the x centre, and each piece
		// gains a z rotation near 1.1 rad, from 0.9365 on cube_r5 to 1.2291 on cube_r1, which
		// swings the wing round.
		Body.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(47, 25).m_171480_().m_171488_(3.0491F, 2.9122F, 0.9095F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.106F, -0.2288F, 1.2291F));
		Body.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(17, 25).m_171480_().m_171488_(2.6099F, 1.1587F, 0.8903F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.1295F, -0.2185F, 1.1403F));
		Body.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(46, 21).m_171480_().m_171488_(2.5593F, -0.7289F, 0.9996F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.1397F, -0.1695F, 1.1023F));
		Body.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(2.6724F, -2.6113F, 1.1265F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.1498F, -0.12F, 1.0653F));
		Body.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(29, 17).m_171480_().m_171488_(3.158F, -4.2107F, 1.1904F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.181F, -0.0986F, 0.9365F));
		// The main sheet turns by -0.2618 rad (about 15 degrees) in y, less than the -0.4363 of
		// the spread model, and by 1.1345 rad (about 65 degrees) in z.
		Body.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(7, 29).m_171480_().m_171488_(-10.3974F, -4.8742F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(31, 0).m_171480_().m_171488_(-11.3974F, -4.8742F, 0.7787F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(5.5875F, 12.5235F, 5.6923F, 0.0F, -0.2618F, 1.1345F));
		// The negative-x wing pivots at (-4.5953, 12.5235, 5.6961), not an exact reflection of
		// 5.5875, so the midpoint of the two pivots sits about 0.5 units toward positive x; its y
		// and z rotations are the negatives of the first wing's, e.g. 0.2618 and -1.1345 here
		// against -0.2618 and 1.1345 on cube_r6.
		Body.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-3.6026F, -4.8742F, 0.7787F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(7, 29).m_171488_(8.3974F, -4.8742F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.0F, 0.2618F, -1.1345F));
		Body.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(47, 25).m_171488_(-9.0491F, 2.9122F, 0.9095F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.106F, 0.2288F, -1.2291F));
		Body.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(17, 25).m_171488_(-10.6099F, 1.1587F, 0.8903F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.1295F, 0.2185F, -1.1403F));
		Body.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(46, 21).m_171488_(-12.5593F, -0.7289F, 0.9996F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.1397F, 0.1695F, -1.1023F));
		Body.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-14.6724F, -2.6113F, 1.1265F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.1498F, 0.12F, -1.0653F));
		Body.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(29, 17).m_171488_(-17.158F, -4.2107F, 1.1904F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5953F, 12.5235F, 5.6961F, 0.181F, 0.0986F, -0.9365F));
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// Texture size 96 by 96, matching ModelFireWings, whose UV offsets are reused unchanged
		// here.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}

	/**
	 * Same six-part draw as ModelFireWings; only Body carries cubes, so the other five calls add
	 * no geometry.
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

	/**
	 * Empty, so the folded pose is fixed and ignores the entity's limb swing, age and head angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
