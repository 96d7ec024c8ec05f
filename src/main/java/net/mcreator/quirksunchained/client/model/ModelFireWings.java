/*
 * Builds and draws a fixed pair of wings: createBodyLayer defines a mesh whose only cubes sit
 * under Body, the constructor fetches the six named parts from the baked root, and the render
 * override draws them with the caller's pose, light, overlay and colour. The pose hook is empty,
 * so the wings never move with the entity. Each wing is a large flat sheet plus five stacked
 * feather planes sharing one pivot.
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

public class ModelFireWings<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key for this model; the root given to the constructor must contain the parts built by
	 * createBodyLayer, since they are fetched by name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fire_wings"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name must match a part name in createBodyLayer exactly; the two lists are kept in step
	 * by hand.
	 */
	public ModelFireWings(ModelPart root) {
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
		// Body is kept as a local so the twelve wing pieces below attach to it and move with its
		// pose.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// cube_r1 to cube_r6 share the pivot (11.3974, 5.5235, 6.9019), so moving it shifts the
		// whole positive-x wing. Feather widths step 6, 8, 10, 12, 14 with height 3 and depth 0,
		// each tilted a little differently about that pivot.
		Body.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(47, 25).m_171480_().m_171488_(3.0572F, 2.8795F, 0.6601F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.0882F, -0.4025F, 0.1002F));
		Body.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(17, 25).m_171480_().m_171488_(2.6207F, 1.1258F, 0.641F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.1284F, -0.3931F, 0.0062F));
		Body.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(46, 21).m_171480_().m_171488_(2.5825F, -0.7618F, 0.7512F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.1456F, -0.3439F, -0.0337F));
		Body.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(2.7078F, -2.644F, 0.8794F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.1623F, -0.2941F, -0.0718F));
		Body.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(29, 17).m_171480_().m_171488_(3.1977F, -4.2428F, 0.9439F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.2164F, -0.2697F, -0.2045F));
		// Two cubes in one part: a 2 by 2 by 1 block and the 15 by 16 flat sheet, both turned by
		// the part's -0.4363 rad (about 25 degree) y rotation.
		Body.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(7, 29).m_171480_().m_171488_(-10.3974F, -4.8742F, 0.027F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(31, 0).m_171480_().m_171488_(-11.3974F, -4.8742F, 0.527F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(11.3974F, 5.5235F, 6.9019F, 0.0F, -0.4363F, 0.0F));
		// cube_r7 to cube_r12 mirror the first wing: pivot x is about -11.5 instead of 11.4, and
		// the y and z rotations flip sign, so cube_r1 (0.0882, -0.4025, 0.1002) pairs with cube_r8
		// (0.0882, 0.4025, -0.1002). Texture offsets repeat pairwise, 47,25 for both, so the two
		// wings sample the same texture regions.
		Body.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-3.5189F, -4.8742F, 0.5992F, 15.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(7, 29).m_171488_(8.4811F, -4.8742F, 0.0992F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.0F, 0.4363F, 0.0F));
		Body.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(47, 25).m_171488_(-8.9716F, 2.8961F, 0.728F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.0882F, 0.4025F, -0.1002F));
		Body.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(17, 25).m_171488_(-10.534F, 1.1352F, 0.7089F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.1284F, 0.3931F, -0.0062F));
		Body.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(46, 21).m_171488_(-12.4926F, -0.756F, 0.8151F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.1456F, 0.3439F, 0.0337F));
		Body.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-14.6149F, -2.642F, 0.9394F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.1623F, 0.2941F, 0.0718F));
		Body.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(29, 17).m_171488_(-17.1053F, -4.2517F, 1.004F, 14.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.5038F, 5.5235F, 6.8718F, 0.2164F, 0.2697F, 0.2045F));
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The two 96s are the texture width and height that every UV offset above is measured
		// against.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}

	/**
	 * Uses identical arguments for all six parts; Head and the four limbs hold no cubes, so only
	 * Body's wing pieces produce visible geometry.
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
	 * Empty, so no part reacts to limb swing, age or head angles and the wings keep the
	 * createBodyLayer pose unless other code edits the public parts.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
