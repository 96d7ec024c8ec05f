/*
 * Sends the id of a pressed button, a block position and a string map from a screen, and runs the
 * matching procedure for the player who sent it. Encoding in buffer and decoding in the buffer
 * constructor must keep the same field order, because the fields are read back by position with no
 * tags. On arrival, handler puts the work on the game thread and handleButtonAction checks that
 * the position passes the world check before it dispatches on the id.
 */
package net.mcreator.quirksunchained.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.procedures.AwakenGuiOpenProcedure;
import net.mcreator.quirksunchained.procedures.CombatGuiOpenProcedure;
import net.mcreator.quirksunchained.procedures.DoubleSelectProcedure;
import net.mcreator.quirksunchained.procedures.SadMansDeathParadeSelectProcedure;
import net.mcreator.quirksunchained.procedures.SlotPress1Procedure;
import net.mcreator.quirksunchained.procedures.SlotPress2Procedure;
import net.mcreator.quirksunchained.procedures.SlotPress3Procedure;
import net.mcreator.quirksunchained.procedures.SlotPress4Procedure;
import net.mcreator.quirksunchained.procedures.SlotPressClearProcedure;
import net.mcreator.quirksunchained.procedures.StyleGuiOpenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DoubleGuiButtonMessage {
	/**
	 * These are final and set once by either constructor, so a message never changes after it is
	 * built.
	 */
	private final int buttonID, x, y, z;
	private final HashMap<String, String> textstate;

	public DoubleGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = new HashMap<>();
		int size = buffer.readInt();
		// A size of zero leaves the map empty. Each round of the loop reads two strings, which
		// pairs with the two writes per entry in buffer.
		for (int i = 0; i < size; i++)
			this.textstate.put(buffer.m_130277_(), buffer.m_130277_());
	}

	/**
	 * Used on the sending side. The map is kept by reference, so it is not copied here.
	 */
	public DoubleGuiButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	public static void buffer(DoubleGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		// HashMap iteration order is not fixed, but the decoder puts each pair back into a map, so
		// the order does not matter.
		buffer.writeInt(message.textstate.size());
		for (Map.Entry<String, String> entry : message.textstate.entrySet()) {
			buffer.m_130070_(entry.getKey());
			buffer.m_130070_(entry.getValue());
		}
	}

	public static void handler(DoubleGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is called inside the queued task, so the player is looked up when the work
		// runs on the game thread.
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
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Ids 0–2 open the combat, style and awaken screens, 3 runs DoubleSelectProcedure and 4
		// runs SadMansDeathParadeSelectProcedure. Ids 5–8 press slots 1–4 and 9 clears. Other ids
		// fall through every test and do nothing. Compared with DoubleAwakenedGuiButtonMessage,
		// the slot ids here start at 5, so the ids depend on each screen's own button order.
		if (buttonID == 0) {
			CombatGuiOpenProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			StyleGuiOpenProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			AwakenGuiOpenProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			DoubleSelectProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SadMansDeathParadeSelectProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SlotPress1Procedure.execute(entity);
		}
		if (buttonID == 6) {
			SlotPress2Procedure.execute(entity);
		}
		if (buttonID == 7) {
			SlotPress3Procedure.execute(entity);
		}
		if (buttonID == 8) {
			SlotPress4Procedure.execute(entity);
		}
		if (buttonID == 9) {
			SlotPressClearProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once on the mod event bus at common setup and registers the encoder, decoder and
		// handler together.
		QuirksunchainedMod.addNetworkMessage(DoubleGuiButtonMessage.class, DoubleGuiButtonMessage::buffer, DoubleGuiButtonMessage::new, DoubleGuiButtonMessage::handler);
	}
}
