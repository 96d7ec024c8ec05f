/*
 * Relays the space key as a two-int message, where type 0 is a press and type 1 a release. handler
 * queues pressAction on the context's work queue. pressAction checks a position taken from the
 * sender instead of coordinates in the packet, then runs the press procedures or the release
 * procedure. registerMessage adds the type at common setup.
 */
package net.mcreator.quirksunchained.network;

import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.procedures.InputRouterProcedure;
import net.mcreator.quirksunchained.procedures.KeyPressSpaceProcedure;
import net.mcreator.quirksunchained.procedures.KeyReleaseSpaceProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpaceMessage {
	/**
	 * Unlike the button messages, these fields are package-private and not final; they go on the
	 * wire as type, then pressedms.
	 */
	int type, pressedms;

	public SpaceMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SpaceMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SpaceMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SpaceMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// Position values are read from the sender before the check, so the press procedure gets
		// them as doubles.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		if (type == 0) {
			// The router is told about "SPACE" before the press procedure runs with the world and
			// position.
			InputRouterProcedure.execute(entity, "SPACE");
			KeyPressSpaceProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			// The release path passes no player, world or position.
			KeyReleaseSpaceProcedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(SpaceMessage.class, SpaceMessage::buffer, SpaceMessage::new, SpaceMessage::handler);
	}
}
