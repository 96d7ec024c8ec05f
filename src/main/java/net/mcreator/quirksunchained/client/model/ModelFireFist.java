/*
 * Builds a large static model whose five boxes all sit on cube_r1, a child of bb_main.
 * createBodyLayer defines that tree with a 384 by 384 size. The constructor takes bb_main back by
 * name, so the two names must agree. Rendering goes only through bb_main, and no animation is
 * applied.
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

public class ModelFireFist<T extends Entity> extends EntityModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("quirksunchained", "model_fire_fist"), "main");

    public final ModelPart bb_main;

    public ModelFireFist(ModelPart root) {
        // Only bb_main is stored; cube_r1 is reached through it as its child.
        this.bb_main = root.m_171324_("bb_main");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // bb_main moves everything by 24 on the second axis, and cube_r1 adds 52.5 more. bb_main
        // has no rotation, so cube_r1's pivot ends up at 76.5 on that axis. cube_r1 also carries
        // the only rotation value, 1.5708, which turns all five of its boxes together.
        PartDefinition bb_main = root.m_171599_(
                "bb_main",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F)
        );

        // the rotated cube group
        bb_main.m_171599_(
                "cube_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(168, 183)
                        .m_171488_(-15.0F, -49.5F, -21.0F, 12.0F, 12.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(168, 144)
                        .m_171488_(-3.0F, -49.5F, -21.0F, 24.0F, 21.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(162, 90)
                        .m_171488_(-27.0F, -52.5F, -3.0F, 48.0F, 24.0F, 30.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 96)
                        .m_171488_(-24.0F, 19.5F, -18.0F, 42.0F, 48.0F, 42.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 0)
                        .m_171488_(-27.0F, -28.5F, -21.0F, 48.0F, 48.0F, 48.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.0F, 52.5F, 1.75F, 0.0F, 1.5708F, 0.0F)
        );

        // Returns the mesh with 384 and 384, larger than the other models here; the boxes above
        // reach 48 on a side and the number pairs go up to 168, 183.
        return LayerDefinition.m_171565_(mesh, 384, 384);
    }

    /**
     * Hands its arguments straight to bb_main, which carries cube_r1 and its five boxes.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        this.bb_main.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        // no animation needed, but must be implemented
    }
}
