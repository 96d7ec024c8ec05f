/*
 * Defines a fixed-pose wing model that attaches to an entity and draws two feathered wings with a
 * small harness on the back. createBodyLayer builds the named part tree and its 256 by 256
 * textured boxes. The constructor then looks up the parts from the baked root by those same names,
 * and rendering draws them in order. The head, arm, leg and body parts carry no boxes of their own
 * and serve only as pivots. All visible geometry hangs under Body, including both wing subtrees.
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

public class ModelFierceWingsDive<T extends Entity> extends EntityModel<T> {
    /**
     * Key that identifies this model's layer, with namespace quirksunchained, path
     * model_fierce_wings_dive and layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fierce_wings_dive"), "main");
    public final ModelPart Head;
    public final ModelPart LeftArm;
    public final ModelPart RightArm;
    public final ModelPart LeftLeg;
    public final ModelPart RightLeg;
    public final ModelPart Body;
    public final ModelPart RightWing;
    public final ModelPart LeftWing;

    /**
     * Each name passed here must match one given in createBodyLayer. The wings are looked up from
     * Body rather than root because they were added as Body's children.
     */
    public ModelFierceWingsDive(ModelPart root) {
        this.Head = root.m_171324_("Head");
        this.LeftArm = root.m_171324_("LeftArm");
        this.RightArm = root.m_171324_("RightArm");
        this.LeftLeg = root.m_171324_("LeftLeg");
        this.RightLeg = root.m_171324_("RightLeg");
        this.Body = root.m_171324_("Body");
        this.RightWing = this.Body.m_171324_("RightWing");
        this.LeftWing = this.Body.m_171324_("LeftWing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head, both arms and both legs get an empty CubeListBuilder, so they draw nothing and
        // only fix a pivot, such as the arms at x of plus or minus 5 and y 2.
        PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Rotation values are radians; 0.2182 is about 12.5 degrees of roll about z. A zero
        // deformation keeps the 2 by 2 by 2 box at its stated size.
        PartDefinition cube_r1 = Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F, 0.0F, 0.2182F));

        PartDefinition cube_r2 = Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0436F));

        PartDefinition cube_r3 = Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.75F, 2.0F, 2.25F, 0.0F, 0.0F, -0.0873F));

        // Mirror of cube_r1: same texture offset and box, with x offset and z rotation negated.
        // cube_r5 and cube_r6 likewise mirror cube_r3 and cube_r2.
        PartDefinition cube_r4 = Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(173, 252).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 1.75F, 2.9F, 0.0F, 0.0F, -0.2182F));

        PartDefinition cube_r5 = Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(164, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.75F, 2.0F, 2.25F, 0.0F, 0.0F, 0.0873F));

        PartDefinition cube_r6 = Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(150, 238).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.75F, 2.0F, 2.0F, 0.0F, 0.0F, -0.0436F));

        // The right wing pivot sits 3 units left of centre and 2.25 back. Its children's offsets
        // are measured from here, so moving this pivot moves the whole wing.
        PartDefinition RightWing = Body.m_171599_("RightWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 2.0F, 2.25F));

        // Right-wing boxes extend toward negative x, here from -13 to -2. Its left-wing twin
        // cube_r20 spans 2 to 13 instead.
        PartDefinition cube_r7 = RightWing.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.15F, -4.15F, 1.5F, 0.4883F, -0.1097F, -0.6919F));

        PartDefinition cube_r8 = RightWing.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171480_().m_171488_(-13.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.65F, -3.15F, 0.75F, 0.4665F, -0.2102F, -0.4958F));

        PartDefinition cube_r9 = RightWing.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171480_().m_171488_(-15.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-12.65F, -5.15F, 0.5F, 0.375F, -0.3724F, -0.1222F));

        PartDefinition cube_r10 = RightWing.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171480_().m_171488_(-14.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-12.65F, -2.9F, 1.0F, 0.4241F, -0.3044F, -0.2925F));

        // A deformation of 0.1 grows each face outward by 0.1, so this 6 by 1 by 1 box draws as
        // 6.2 by 1.2 by 1.2.
        PartDefinition cube_r11 = RightWing.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171480_().m_171488_(-5.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(-12.65F, -5.2F, 0.75F, 0.1006F, -0.2976F, -0.1322F));

        // A deformation of -0.25 shrinks each face, so the 8 by 2 by 2 box draws as 7.5 by 1.5 by
        // 1.5. cube_r13 shares this exact offset and differs only in x rotation.
        PartDefinition cube_r12 = RightWing.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171480_().m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false), PartPose.m_171423_(-10.3451F, -1.5396F, 2.0129F, 0.0157F, -0.1168F, 0.6062F));

        // A zero depth makes this a flat 10 by 9 plane with a texture but no thickness, like the
        // other zero-depth boxes in both wings.
        PartDefinition cube_r13 = RightWing.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171480_().m_171488_(-5.0F, -2.193F, 0.27F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-10.3451F, -1.5396F, 2.0129F, 0.2338F, -0.1168F, 0.6062F));

        PartDefinition cube_r14 = RightWing.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171480_().m_171488_(-7.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, -0.25F, 0.1043F, 0.1178F, 0.1428F));

        PartDefinition cube_r15 = RightWing.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171480_().m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(
                0.0F, 0.0F, 0.0F, 0.3225F, 0.1178F, 0.1428F));

        // This pivot's z is 2.0, not the right wing's 2.25, and the left children add 0.25 more z
        // to make up for it. For example, cube_r21's 2.2629 plus 2.0 lands at the same 4.2629 as
        // cube_r12's 2.0129 plus 2.25.
        PartDefinition LeftWing = Body.m_171599_("LeftWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 2.0F, 2.0F));

        // Left-wing parts reuse the right wing's texture offsets with negated x offset and negated
        // y and z rotations. This one pairs with cube_r9.
        PartDefinition cube_r16 = LeftWing.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(157, 161).m_171488_(-1.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.65F, -5.15F, 0.75F, 0.375F, 0.3724F, 0.1222F));

        PartDefinition cube_r17 = LeftWing.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(149, 252).m_171488_(-1.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(12.65F, -5.2F, 1.0F, 0.1006F, 0.2976F, 0.1322F));

        PartDefinition cube_r18 = LeftWing.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(225, 161).m_171488_(-1.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.65F, -2.9F, 1.25F, 0.4241F, 0.3044F, 0.2925F));

        PartDefinition cube_r19 = LeftWing.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(122, 169).m_171488_(-1.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.65F, -3.15F, 1.0F, 0.4665F, 0.2102F, 0.4958F));

        PartDefinition cube_r20 = LeftWing.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(160, 219).m_171488_(2.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.15F, -4.15F, 1.75F, 0.4883F, 0.1097F, 0.6919F));

        PartDefinition cube_r21 = LeftWing.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(142, 228).m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(10.3451F, -1.5396F, 2.2629F, 0.0157F, 0.1168F, -0.6062F));

        PartDefinition cube_r22 = LeftWing.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(145, 199).m_171488_(-5.0F, -2.193F, 0.27F, 10.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.3451F, -1.5396F, 2.2629F, 0.2338F, 0.1168F, -0.6062F));

        // This part pairs with cube_r15. Its 0.25 z offset on this pivot gives the same absolute
        // depth of 2.25 as cube_r15 at 0 on the right pivot.
        PartDefinition cube_r23 = LeftWing.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(141, 216).m_171488_(0.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.25F,
                0.3225F, -0.1178F, -0.1428F));

        PartDefinition cube_r24 = LeftWing.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(142, 233).m_171488_(-1.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1043F, -0.1178F, -0.1428F));

        // The 256 by 256 size must cover every texture offset used above, such as 225,161 and
        // 173,252.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    /**
     * Left empty, so every part keeps the pose it was built with, whatever the entity's limb
     * swing, age or head angles.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Each part is drawn with the same pose stack, light, overlay and colour values passed in by
     * the caller.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        // Drawing Body also draws its children, both wing subtrees and the harness boxes. The
        // wings therefore get no separate call, and adding one would draw them twice.
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
