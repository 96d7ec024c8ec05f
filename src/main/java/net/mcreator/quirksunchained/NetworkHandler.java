/*
 * Creates the mod's "quirksunchained:main" network channel and registers its one message type.
 * Both sides accept only the protocol string "1", so a peer reporting any other value is refused.
 */
package net.mcreator.quirksunchained;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("quirksunchained", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    private static int packetId = 0;
    public static int nextPacketId() {
        // Post-increment, so the first call returns 0. Each further registerPackets call would
        // register the same class under the next id.
        return packetId++;
    }

    public static void registerPackets() {
        // Register animation synchronization packet
        INSTANCE.registerMessage(nextPacketId(), 
            SyncPlayerAnimationPacket.class,
            SyncPlayerAnimationPacket::encode,
            SyncPlayerAnimationPacket::decode,
            SyncPlayerAnimationPacket::handle);
    }
}
