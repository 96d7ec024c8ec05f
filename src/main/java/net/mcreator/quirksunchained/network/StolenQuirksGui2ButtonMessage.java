/*
 * Handles clicks on the second stolen-quirks screen for the sending player. Some buttons open or
 * page screens, some toggle choices, and eleven buttons call one shared slot procedure with a
 * quirk label. The message carries a button number, a block position and a string map; buffer and
 * the buffer constructor encode and decode them in the same order, and handler queues
 * handleButtonAction through the network context. registerMessage adds the type at common setup.
 */
package net.mcreator.quirksunchained.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.procedures.AfoCancelButtonProcedure;
import net.mcreator.quirksunchained.procedures.AfoImpactByQuirkProcedure;
import net.mcreator.quirksunchained.procedures.AfoImpactColourChangeProcedure;
import net.mcreator.quirksunchained.procedures.AfoPageBackProcedure;
import net.mcreator.quirksunchained.procedures.AfoPageForwardProcedure;
import net.mcreator.quirksunchained.procedures.AfoPassiveChangeProcedure;
import net.mcreator.quirksunchained.procedures.AfoSlotThingProcedure;
import net.mcreator.quirksunchained.procedures.AfoSpecialChangeProcedure;
import net.mcreator.quirksunchained.procedures.QuirkGuiOpenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StolenQuirksGui2ButtonMessage {
	/**
	 * Unlike most of these messages, x, y, z here also reach a procedure, not only the position
	 * check.
	 */
	private final int buttonID, x, y, z;
	private final HashMap<String, String> textstate;

	public StolenQuirksGui2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = new HashMap<>();
		int size = buffer.readInt();
		for (int i = 0; i < size; i++)
			this.textstate.put(buffer.m_130277_(), buffer.m_130277_());
	}

	public StolenQuirksGui2ButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	/**
	 * Entries are written key then value, in the map's iteration order; the decoder reads them
	 * back as pairs in that same order.
	 */
	public static void buffer(StolenQuirksGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.textstate.size());
		for (Map.Entry<String, String> entry : message.textstate.entrySet()) {
			buffer.m_130070_(entry.getKey());
			buffer.m_130070_(entry.getValue());
		}
	}

	public static void handler(StolenQuirksGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued on the context; the packet is marked handled before it runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			HashMap<String, String> textstate = message.textstate;
			handleButtonAction(entity, buttonID, x, y, z, textstate);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		// The sender's level is shared by the position check, the paging procedures and the slot
		// procedure.
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// 0 opens the quirk screen, 1 and 2 page forward and back with the world, and 3 to 6
		// change settings using the player only.
		if (buttonID == 0) {
			QuirkGuiOpenProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			AfoPageForwardProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			AfoPageBackProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			AfoSpecialChangeProcedure.execute(entity);
		}
		if (buttonID == 4) {
			AfoPassiveChangeProcedure.execute(entity);
		}
		if (buttonID == 5) {
			AfoImpactColourChangeProcedure.execute(entity);
		}
		if (buttonID == 6) {
			AfoImpactByQuirkProcedure.execute(entity);
		}
		// Buttons 7 to 17 all call AfoSlotThingProcedure with the packet's own x, y, z and differ
		// only in the label string. Example: buttonID 12 passes "Steel", and buttonID 17 passes
		// "Repulsion Rings".
		if (buttonID == 7) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Wave Motion");
		}
		if (buttonID == 8) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Binging Ball");
		}
		if (buttonID == 9) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Decay");
		}
		if (buttonID == 10) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Copy");
		}
		if (buttonID == 11) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Hardening");
		}
		if (buttonID == 12) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Steel");
		}
		if (buttonID == 13) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "One for All");
		}
		if (buttonID == 14) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Muscle Augmentation");
		}
		if (buttonID == 15) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Permeation");
		}
		if (buttonID == 16) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "New Order");
		}
		if (buttonID == 17) {
			AfoSlotThingProcedure.execute(world, x, y, z, entity, "Repulsion Rings");
		}
		// Button 18 is the last ID handled; any higher number passes the check and does nothing.
		if (buttonID == 18) {
			AfoCancelButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered with the same three-function pattern as the other button messages.
		QuirksunchainedMod.addNetworkMessage(StolenQuirksGui2ButtonMessage.class, StolenQuirksGui2ButtonMessage::buffer, StolenQuirksGui2ButtonMessage::new, StolenQuirksGui2ButtonMessage::handler);
	}
}
