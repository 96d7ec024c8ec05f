/*
 * Builds and draws a Minecraft entity model: an empty humanoid skeleton (head, arms, legs) plus a
 * body that carries six small boxes and two wing groups. createBodyLayer describes the whole part
 * tree once as a LayerDefinition. The constructor receives a root ModelPart and reads parts from
 * it by the same string names used in createBodyLayer, so the names in both places have to agree.
 * m_7695_ draws the six top-level parts, and the wings are reached only through Body because they
 * are added as its children. m_6973_ is empty, so this class sets no pose per frame.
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
 * Generic in T so the model can be paired with any Entity subtype; within this class T appears
 * only as the type of m_6973_'s first argument.
 */
public class ModelFierceWings<T extends Entity> extends EntityModel<T> {
    /**
     * Public constant that combines the "quirksunchained" namespace, the "model_fierce_wings" path
     * and the layer name "main"; it is static so other code can name this layer without an
     * instance.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fierce_wings"), "main");
    /**
     * Each field is assigned exactly once in the constructor and is public, so callers holding the
     * model can reach every part directly.
     */
    public final ModelPart Head;
    public final ModelPart LeftArm;
    public final ModelPart RightArm;
    public final ModelPart LeftLeg;
    public final ModelPart RightLeg;
    public final ModelPart Body;
    /**
     * The two wing fields hold parts that sit under Body in the tree, not under the root.
     */
    public final ModelPart RightWing;
    public final ModelPart LeftWing;

    /**
     * Root-level names are read from root, while the wing names are read from Body, matching where
     * createBodyLayer adds them. A name that does not match createBodyLayer would leave that part
     * unresolved.
     */
    public ModelFierceWings(ModelPart root) {
        this.Head = root.m_171324_("Head");
        this.LeftArm = root.m_171324_("LeftArm");
        this.RightArm = root.m_171324_("RightArm");
        this.LeftLeg = root.m_171324_("LeftLeg");
        this.RightLeg = root.m_171324_("RightLeg");
        this.Body = root.m_171324_("Body");
        // Must come after the Body assignment above, since the wing lookups go through this.Body.
        this.RightWing = this.Body.m_171324_("RightWing");
        this.LeftWing = this.Body.m_171324_("LeftWing");
    }


    /**
     * Adds every part with its pose and boxes to a fresh MeshDefinition and wraps the result in a
     * LayerDefinition. It is static and keeps no state, so each call builds a new, independent
     * definition.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head, the arms and the legs chain nothing after m_171558_(), so they carry no boxes;
        // only their positions are set.
        PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The arms sit at x = 5 and x = -5, and the legs below at x = 1.9 and x = -1.9; each pair
        // differs only in the sign of x.
        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        // Body sits at the origin, so the offsets of its children below are measured from (0, 0,
        // 0).
        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 to cube_r3 sit on the positive-x side of Body; cube_r4 to cube_r6 repeat their
        // texture offsets on the negative side.
        PartDefinition cube_r1 = Body.m_171599_("cube_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(173, 252)
                        .m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 1.75F, 3.0F, 0.0F, 0.0F, 0.2182F));

        PartDefinition cube_r2 = Body.m_171599_("cube_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(150, 238)
                        .m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.75F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0436F));

        PartDefinition cube_r3 = Body.m_171599_("cube_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(164, 238)
                        .m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.75F, 2.0F, 2.25F, 0.0F, 0.0F, -0.0873F));

        // Mirror of cube_r1: same texture offset (173, 252) and box, with x negated (2 to -2) and
        // z rotation negated (0.2182 to -0.2182). The m_171480_() before the box and
        // m_171555_(false) after it wrap only this box; the right-wing boxes use the same
        // wrapping.
        PartDefinition cube_r4 = Body.m_171599_("cube_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(173, 252).m_171480_()
                        .m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.0F, 1.75F, 2.9F, 0.0F, 0.0F, -0.2182F));

        PartDefinition cube_r5 = Body.m_171599_("cube_r5",
                CubeListBuilder.m_171558_()
                        .m_171514_(164, 238).m_171480_()
                        .m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 11.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.75F, 2.0F, 2.25F, 0.0F, 0.0F, 0.0873F));

        PartDefinition cube_r6 = Body.m_171599_("cube_r6",
                CubeListBuilder.m_171558_()
                        .m_171514_(150, 238).m_171480_()
                        .m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.75F, 2.0F, 2.0F, 0.0F, 0.0F, -0.0436F));

        // RightWing is a child of Body at x = -3, the negative counterpart of LeftWing at x = 3.
        // Poses of cube_r7 to cube_r15 are offsets from this point.
        PartDefinition RightWing = Body.m_171599_("RightWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 2.0F, 2.25F));

        // Paired with cube_r20 on the left wing, which shares texture offset (160, 219). Here the
        // first box float is -13 and -13 + 11 = -2, the negative of cube_r20's 2; pose x is -8.15
        // against 8.15, and the y and z rotations flip sign while x rotation stays 0.4883.
        PartDefinition cube_r7 = RightWing.m_171599_("cube_r7",
                CubeListBuilder.m_171558_()
                        .m_171514_(160, 219).m_171480_()
                        .m_171488_(-13.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-8.15F, -4.15F, 1.5F, 0.4883F, -0.1097F,
                        -0.6919F));

        PartDefinition cube_r8 = RightWing.m_171599_("cube_r8",
                CubeListBuilder.m_171558_()
                        .m_171514_(122, 169).m_171480_()
                        .m_171488_(-13.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-11.65F, -3.15F, 0.75F, 0.4665F, -0.2102F,
                        -0.4958F));

        PartDefinition cube_r9 = RightWing.m_171599_("cube_r9",
                CubeListBuilder.m_171558_()
                        .m_171514_(157, 161).m_171480_()
                        .m_171488_(-15.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-12.65F, -5.15F, 0.5F, 0.375F, -0.3724F,
                        -0.1222F));

        PartDefinition cube_r10 = RightWing.m_171599_("cube_r10",
                CubeListBuilder.m_171558_()
                        .m_171514_(225, 161).m_171480_()
                        .m_171488_(-14.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-12.65F, -2.9F, 1.0F, 0.4241F, -0.3044F,
                        -0.2925F));

        // CubeDeformation(0.1F) grows this box by 0.1 on each side, where most boxes use 0. The
        // same value appears on its left twin cube_r17.
        PartDefinition cube_r11 = RightWing.m_171599_("cube_r11",
                CubeListBuilder.m_171558_()
                        .m_171514_(149, 252).m_171480_()
                        .m_171488_(-5.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.1F)).m_171555_(false),
                PartPose.m_171423_(-12.65F, -5.2F, 0.75F, 0.1006F, -0.2976F,
                        -0.1322F));

        // cube_r12 and cube_r13 share one pose position and the same y and z rotations, but their
        // x rotations differ (0.0157 against 0.2338). CubeDeformation(-0.25F) shrinks this box on
        // each side.
        PartDefinition cube_r12 = RightWing.m_171599_("cube_r12",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 228).m_171480_()
                        .m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F,
                                new CubeDeformation(-0.25F)).m_171555_(false),
                PartPose.m_171423_(-10.3451F, -1.5396F, 2.0129F, 0.0157F, -0.1168F,
                        0.6062F));

        PartDefinition cube_r13 = RightWing.m_171599_("cube_r13",
                CubeListBuilder.m_171558_()
                        .m_171514_(145, 199).m_171480_()
                        .m_171488_(-5.0F, -2.193F, 0.27F, 10.0F, 9.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-10.3451F, -1.5396F, 2.0129F, 0.2338F, -0.1168F,
                        0.6062F));

        // cube_r14 and cube_r15 are posed at or near the wing's own pivot (0, 0, -0.25 and 0, 0,
        // 0). cube_r14 is shrunk by 0.1 per side.
        PartDefinition cube_r14 = RightWing.m_171599_("cube_r14",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 233).m_171480_()
                        .m_171488_(-7.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F,
                                new CubeDeformation(-0.1F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, -0.25F, 0.1043F, 0.1178F,
                        0.1428F));

        PartDefinition cube_r15 = RightWing.m_171599_("cube_r15",
                CubeListBuilder.m_171558_()
                        .m_171514_(141, 216).m_171480_()
                        .m_171488_(-8.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3225F, 0.1178F,
                        0.1428F));

        // LeftWing mirrors RightWing. Each box here has the same texture offset as its right-side
        // twin but none of the m_171480_() / m_171555_(false) wrapping.
        PartDefinition LeftWing = Body.m_171599_("LeftWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 2.0F, 2.0F));

        // Twin of cube_r9 at texture offset (157, 161): the first box float here is -1 with 16
        // after it, while the right side has -15 with 16, and -15 + 16 = 1, the negative of -1.
        // Pose x is 12.65 against -12.65, with y and z rotations negated.
        PartDefinition cube_r16 = LeftWing.m_171599_("cube_r16",
                CubeListBuilder.m_171558_()
                        .m_171514_(157, 161)
                        .m_171488_(-1.0F, -0.5F, 0.5F, 16.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.65F, -5.15F, 0.75F, 0.375F, 0.3724F,
                        0.1222F));

        PartDefinition cube_r17 = LeftWing.m_171599_("cube_r17",
                CubeListBuilder.m_171558_()
                        .m_171514_(149, 252)
                        .m_171488_(-1.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.1F)),
                PartPose.m_171423_(12.65F, -5.2F, 1.0F, 0.1006F, 0.2976F,
                        0.1322F));

        PartDefinition cube_r18 = LeftWing.m_171599_("cube_r18",
                CubeListBuilder.m_171558_()
                        .m_171514_(225, 161)
                        .m_171488_(-1.0F, -1.5F, 0.5F, 15.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.65F, -2.9F, 1.25F, 0.4241F, 0.3044F,
                        0.2925F));

        PartDefinition cube_r19 = LeftWing.m_171599_("cube_r19",
                CubeListBuilder.m_171558_()
                        .m_171514_(122, 169)
                        .m_171488_(-1.0F, -0.5F, 0.5F, 14.0F, 2.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(11.65F, -3.15F, 1.0F, 0.4665F, 0.2102F,
                        0.4958F));

        PartDefinition cube_r20 = LeftWing.m_171599_("cube_r20",
                CubeListBuilder.m_171558_()
                        .m_171514_(160, 219)
                        .m_171488_(2.0F, -0.5F, 0.5F, 11.0F, 1.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.15F, -4.15F, 1.75F, 0.4883F, 0.1097F,
                        0.6919F));

        PartDefinition cube_r21 = LeftWing.m_171599_("cube_r21",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 228)
                        .m_171488_(-4.0F, -3.1938F, -1.7629F, 8.0F, 2.0F, 2.0F,
                                new CubeDeformation(-0.25F)),
                PartPose.m_171423_(10.3451F, -1.5396F, 2.2629F, 0.0157F, 0.1168F,
                        -0.6062F));

        PartDefinition cube_r22 = LeftWing.m_171599_("cube_r22",
                CubeListBuilder.m_171558_()
                        .m_171514_(145, 199)
                        .m_171488_(-5.0F, -2.193F, 0.27F, 10.0F, 9.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(10.3451F, -1.5396F, 2.2629F, 0.2338F, 0.1168F,
                        -0.6062F));

        // Twin of cube_r15: there the box starts at -8 with 8 after it (-8 + 8 = 0), here at 0, so
        // the two sit on opposite sides of the pivot. The y and z rotations (0.1178, 0.1428) are
        // negated.
        PartDefinition cube_r23 = LeftWing.m_171599_("cube_r23",
                CubeListBuilder.m_171558_()
                        .m_171514_(141, 216)
                        .m_171488_(0.0F, 0.0F, 1.0F, 8.0F, 9.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.25F, 0.3225F, -0.1178F,
                        -0.1428F));

        PartDefinition cube_r24 = LeftWing.m_171599_("cube_r24",
                CubeListBuilder.m_171558_()
                        .m_171514_(142, 233)
                        .m_171488_(-1.0F, -1.0F, 0.0F, 8.0F, 2.0F, 2.0F,
                                new CubeDeformation(-0.1F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1043F, -0.1178F,
                        -0.1428F));

        // Every texture offset pair passed to m_171514_ above lies below 256 on both axes, the two
        // values given here; the largest are 225 and 252.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    /**
     * Each part is drawn with the same pose stack, vertex consumer, light, overlay and colour. The
     * wings get no call of their own because they are reached as children of Body.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        // Body is drawn last, and its call covers cube_r1 to cube_r6 and both wing groups.
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The body is empty, so this class changes no part's rotation or position from limb swing, age
     * or head angles; the parts keep the poses set in createBodyLayer unless other code alters the
     * public fields.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
