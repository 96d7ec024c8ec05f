/*
 * Carries a request to play a named animation on a player entity, with an optional pitch and yaw
 * adjustment of the body. decode and encode read and write the six fields in one fixed order.
 * handle runs on the receiving side: it finds the player in the client level, looks up the
 * animation, and installs it on the player's "quirksunchained:combat" ModifierLayer with a short
 * fade, optionally wrapped in an AdjustmentModifier.
 */
package net.mcreator.quirksunchained;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.AdjustmentModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class SyncPlayerAnimationPacket {
    /**
     * Id of the target entity in the receiving client's level; it is resolved there, not on the
     * sender.
     */
    private int entityId;
    private ResourceLocation animationId;
    private boolean applyLookRotation;
    /**
     * Only consulted when applyLookRotation is false, because the look flag takes priority in
     * handle.
     */
    private boolean applyCustomLookRotation;
    /**
     * Used as the body pitch exactly as given, with no degree-to-radian conversion;
     * customRotationYaw is used the same way for yaw.
     */
    private double customRotation;
    private double customRotationYaw;

    public SyncPlayerAnimationPacket(int entityId, ResourceLocation animationId, 
                                    boolean applyLookRotation, boolean applyCustomLookRotation, 
                                    double customRotation, double customRotationYaw) {
        this.entityId = entityId;
        this.animationId = animationId;
        this.applyLookRotation = applyLookRotation;
        this.applyCustomLookRotation = applyCustomLookRotation;
        this.customRotation = customRotation;
        this.customRotationYaw = customRotationYaw;
    }

    public static SyncPlayerAnimationPacket decode(FriendlyByteBuf buffer) {
        // The read order must mirror encode exactly: int, ResourceLocation, two booleans, two
        // doubles. Changing only one side would shift every later field.
        int entityId = buffer.readInt();
        ResourceLocation animationId = buffer.m_130281_();
        boolean applyLookRotation = buffer.readBoolean();
        boolean applyCustomLookRotation = buffer.readBoolean();
        double customRotation = buffer.readDouble();
        double customRotationYaw = buffer.readDouble();
        return new SyncPlayerAnimationPacket(entityId, animationId, applyLookRotation, 
                                           applyCustomLookRotation, customRotation, customRotationYaw);
    }

    public static void encode(SyncPlayerAnimationPacket packet, FriendlyByteBuf buffer) {
        buffer.writeInt(packet.entityId);
        buffer.m_130085_(packet.animationId);
        buffer.writeBoolean(packet.applyLookRotation);
        buffer.writeBoolean(packet.applyCustomLookRotation);
        buffer.writeDouble(packet.customRotation);
        buffer.writeDouble(packet.customRotationYaw);
    }

    public static void handle(SyncPlayerAnimationPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // The lookups run as work queued onto the main game thread rather than in the handler
        // itself, so the level and entity are read when that work runs.
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            // Without a client level the packet does nothing.
            if (level == null) return;
            
            Entity entity = level.m_6815_(packet.entityId);
            // Ids that are unknown or belong to non-player entities are ignored.
            if (entity instanceof AbstractClientPlayer clientPlayer) {
                ModifierLayer<IAnimation> animationLayer = 
                    (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer)
                        .get(new ResourceLocation("quirksunchained", "combat"));
                        
                // If no combat layer is associated with the player, or the id names no registered
                // animation, nothing plays.
                if (animationLayer != null) {
                    KeyframeAnimation animation = PlayerAnimationRegistry.getAnimation(packet.animationId);
                    if (animation != null) {
                        KeyframeAnimationPlayer animationPlayer = new KeyframeAnimationPlayer(animation);
                        
                        // Apply look rotation if needed
                        IAnimation finalAnimation = animationPlayer;
                        if (packet.applyLookRotation) {
                            AdjustmentModifier adjustmentModifier = new AdjustmentModifier(partName -> {
                                // The pitch is read each time the modifier asks about a part, so
                                // the body follows the entity's current m_146909_() value. For
                                // example, 30 degrees becomes about -0.524 radians.
                                float finalPitch = (float) -Math.toRadians(entity.m_146909_());
                                if ("body".equals(partName)) {
                                    // Only the "body" part receives a rotation; every other part
                                    // gets an empty result.
                                    return Optional.of(new AdjustmentModifier.PartModifier(new Vec3f(finalPitch, 0, 0), new Vec3f(0, 0, 0)));
                                }
                                return Optional.empty();
                            });
                            adjustmentModifier.setAnim(animationPlayer);
                            finalAnimation = adjustmentModifier;
                        } else if (packet.applyCustomLookRotation) {
                            AdjustmentModifier adjustmentModifier = new AdjustmentModifier(partName -> {
                                float finalPitch = (float) packet.customRotation;
                                float finalYaw = (float) packet.customRotationYaw;
                                
                                // Example: pitch 0.3 with yaw 0.5 gives (0.3, 0.5, 0) on the body,
                                // while yaw 0 gives (0.3, 0, 0).
                                if (finalYaw != 0) {
                                    if ("body".equals(partName)) {
                                        return Optional.of(new AdjustmentModifier.PartModifier(new Vec3f(finalPitch, finalYaw, 0), new Vec3f(0, 0, 0)));
                                    }
                                } else {
                                    if ("body".equals(partName)) {
                                        return Optional.of(new AdjustmentModifier.PartModifier(new Vec3f(finalPitch, 0, 0), new Vec3f(0, 0, 0)));
                                    }
                                }
                                return Optional.empty();
                            });
                            adjustmentModifier.setAnim(animationPlayer);
                            finalAnimation = adjustmentModifier;
                        }
                        
                        // Replaces whatever the layer was playing, fading in over a length of 1
                        // with in-out sine easing. With neither flag set, the bare animation
                        // player is used.
                        animationLayer.replaceAnimationWithFade(
                            AbstractFadeModifier.standardFadeIn(1, Ease.INOUTSINE), 
                            finalAnimation
                        );
                    }
                }
            }
        });
        // The packet is marked handled right after queueing, before the queued work has
        // necessarily run.
        ctx.get().setPacketHandled(true);
    }
}
