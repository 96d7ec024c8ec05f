/*
 * Keeps a per-player set of mod variables (ability slots, XP and level, form toggles, rope
 * coordinates, wall-run state and more), saves them with the player and mirrors them to clients. A
 * capability provider attaches one PlayerVariables object to each real player and saves or loads
 * it through writeNBT and readNBT. Player events for login, respawn, dimension change and cloning
 * call syncPlayerVariables on every entity in the player's world list. That method sends a
 * PlayerVariablesSyncMessage. On the receiving client the message overwrites that entity's copy
 * field by field. Adding a variable means touching the field list, writeNBT, readNBT, clonePlayer
 * and the handler's copy block together.
 */
package net.mcreator.quirksunchained.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hooks the message's encoder, decoding constructor and handler into the mod's packet
		// channel; without this, syncPlayerVariables would have no registered message type to
		// send.
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class is what lets PLAYER_VARIABLES_CAPABILITY resolve to a live
		// capability; until then, lookups fall through to the orElse defaults.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The loop below runs only when m_5776_() is false. syncPlayerVariables also sends
			// nothing for entities that are not ServerPlayer, so non-player entities in the list
			// are skipped there too.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The list is copied into a new ArrayList before the loop, so the loop walks a
				// fixed snapshot of the world's list.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original's capability is read after revive; otherwise the lookup could fall
			// through to orElse and copy fresh defaults instead of the old player's data.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// These fields carry over on every clone, including death, so slots, XP, level, quirk
			// and style survive a respawn.
			clone.Slot1 = original.Slot1;
			clone.Slot2 = original.Slot2;
			clone.Slot3 = original.Slot3;
			clone.Slot4 = original.Slot4;
			clone.AltSlot1 = original.AltSlot1;
			clone.AltSlot2 = original.AltSlot2;
			clone.AltSlot3 = original.AltSlot3;
			clone.AltSlot4 = original.AltSlot4;
			clone.Selected = original.Selected;
			clone.JoinedWorld = original.JoinedWorld;
			clone.XP = original.XP;
			clone.MaxXP = original.MaxXP;
			clone.Level = original.Level;
			clone.Quirk = original.Quirk;
			clone.Style = original.Style;
			clone.LongHop = original.LongHop;
			clone.BulletType = original.BulletType;
			clone.ParkourToggled = original.ParkourToggled;
			// This block copies only when the clone is not caused by death. After a death the new
			// player keeps its fresh defaults for these fields, for example StressForm "none",
			// Gear 0 and both clone counters 0.
			if (!event.isWasDeath()) {
				clone.ElytraOn = original.ElytraOn;
				clone.StressForm = original.StressForm;
				clone.Gear = original.Gear;
				clone.TrueInvis = original.TrueInvis;
				clone.FrogForm = original.FrogForm;
				clone.RopeX = original.RopeX;
				clone.RopeY = original.RopeY;
				clone.RopeZ = original.RopeZ;
				clone.RopeShot = original.RopeShot;
				clone.Rifle = original.Rifle;
				clone.JumpAmount = original.JumpAmount;
				clone.FeatherSword = original.FeatherSword;
				clone.FireArrowAmount = original.FireArrowAmount;
				clone.FireBody = original.FireBody;
				clone.PhoenixRobe = original.PhoenixRobe;
				clone.WallRunTimer = original.WallRunTimer;
				clone.WallClingSpeed = original.WallClingSpeed;
				clone.Wallrunning = original.Wallrunning;
				clone.CloneAmount = original.CloneAmount;
				clone.SadMansClone = original.SadMansClone;
			}
			// After the copy, every entity in the new player's world list is resent, so clients
			// drop the state they held for the old entity.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * The token is resolved by the capability manager and is usable only after the register call
	 * in init(RegisterCapabilitiesEvent); this constant is also the identity checked in
	 * getCapability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<QuirksunchainedModVariables.PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no capability, so any lookup on them returns the throwaway
			// object from orElse, and writes to it are lost.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("quirksunchained", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always wraps the same final object, so callers and the sync handler
		 * mutate shared state rather than replacing it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Strings that default to "\"\"" hold a two-character string of quote marks rather than an
	 * empty string, while Selected starts truly empty. Code comparing these values must match
	 * whichever form was stored.
	 */
	public static class PlayerVariables {
		public String Slot1 = "\"\"";
		public String Slot2 = "\"\"";
		public String Slot3 = "\"\"";
		public String Slot4 = "\"\"";
		public String AltSlot1 = "\"\"";
		public String AltSlot2 = "\"\"";
		public String AltSlot3 = "\"\"";
		public String AltSlot4 = "\"\"";
		public String Selected = "";
		public boolean JoinedWorld = false;
		public double XP = 0;
		public double MaxXP = 5;
		public double Level = 0;
		public String Quirk = "\"\"";
		public boolean ElytraOn = false;
		public String Style = "None";
		public String StressForm = "none";
		public double Gear = 0;
		public boolean TrueInvis = false;
		public boolean FrogForm = false;
		public boolean LongHop = false;
		public String BulletType = "\"\"";
		public double RopeX = 0;
		public double RopeY = 0;
		public double RopeZ = 0;
		public boolean RopeShot = false;
		public boolean Rifle = false;
		public double JumpAmount = 0;
		public boolean FeatherSword = false;
		public double FireArrowAmount = 0;
		public boolean FireBody = false;
		public boolean PhoenixRobe = false;
		public double WallRunTimer = 0;
		public double WallClingSpeed = 0;
		public boolean Wallrunning = false;
		public boolean ParkourToggled = true;
		public double CloneAmount = 0;
		public double SadMansClone = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only ServerPlayer entities are sent. The packet goes to every client in the
			// dimension given by entity.m_9236_()::m_46472_, so other players' clients also
			// receive this player's variables, keyed by the id from m_19879_.
			if (entity instanceof ServerPlayer serverPlayer)
				QuirksunchainedMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			// Each field is stored under a key equal to its name, strings, booleans and doubles
			// each with their own setter; readNBT must use the same keys and types or values load
			// back as defaults.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("Slot1", Slot1);
			nbt.m_128359_("Slot2", Slot2);
			nbt.m_128359_("Slot3", Slot3);
			nbt.m_128359_("Slot4", Slot4);
			nbt.m_128359_("AltSlot1", AltSlot1);
			nbt.m_128359_("AltSlot2", AltSlot2);
			nbt.m_128359_("AltSlot3", AltSlot3);
			nbt.m_128359_("AltSlot4", AltSlot4);
			nbt.m_128359_("Selected", Selected);
			nbt.m_128379_("JoinedWorld", JoinedWorld);
			nbt.m_128347_("XP", XP);
			nbt.m_128347_("MaxXP", MaxXP);
			nbt.m_128347_("Level", Level);
			nbt.m_128359_("Quirk", Quirk);
			nbt.m_128379_("ElytraOn", ElytraOn);
			nbt.m_128359_("Style", Style);
			nbt.m_128359_("StressForm", StressForm);
			nbt.m_128347_("Gear", Gear);
			nbt.m_128379_("TrueInvis", TrueInvis);
			nbt.m_128379_("FrogForm", FrogForm);
			nbt.m_128379_("LongHop", LongHop);
			nbt.m_128359_("BulletType", BulletType);
			nbt.m_128347_("RopeX", RopeX);
			nbt.m_128347_("RopeY", RopeY);
			nbt.m_128347_("RopeZ", RopeZ);
			nbt.m_128379_("RopeShot", RopeShot);
			nbt.m_128379_("Rifle", Rifle);
			nbt.m_128347_("JumpAmount", JumpAmount);
			nbt.m_128379_("FeatherSword", FeatherSword);
			nbt.m_128347_("FireArrowAmount", FireArrowAmount);
			nbt.m_128379_("FireBody", FireBody);
			nbt.m_128379_("PhoenixRobe", PhoenixRobe);
			nbt.m_128347_("WallRunTimer", WallRunTimer);
			nbt.m_128347_("WallClingSpeed", WallClingSpeed);
			nbt.m_128379_("Wallrunning", Wallrunning);
			nbt.m_128379_("ParkourToggled", ParkourToggled);
			nbt.m_128347_("CloneAmount", CloneAmount);
			nbt.m_128347_("SadMansClone", SadMansClone);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag is cast directly, so a non-compound tag throws ClassCastException instead of
			// being ignored.
			CompoundTag nbt = (CompoundTag) tag;
			Slot1 = nbt.m_128461_("Slot1");
			Slot2 = nbt.m_128461_("Slot2");
			Slot3 = nbt.m_128461_("Slot3");
			Slot4 = nbt.m_128461_("Slot4");
			AltSlot1 = nbt.m_128461_("AltSlot1");
			AltSlot2 = nbt.m_128461_("AltSlot2");
			AltSlot3 = nbt.m_128461_("AltSlot3");
			AltSlot4 = nbt.m_128461_("AltSlot4");
			Selected = nbt.m_128461_("Selected");
			JoinedWorld = nbt.m_128471_("JoinedWorld");
			XP = nbt.m_128459_("XP");
			MaxXP = nbt.m_128459_("MaxXP");
			Level = nbt.m_128459_("Level");
			Quirk = nbt.m_128461_("Quirk");
			ElytraOn = nbt.m_128471_("ElytraOn");
			Style = nbt.m_128461_("Style");
			StressForm = nbt.m_128461_("StressForm");
			Gear = nbt.m_128459_("Gear");
			TrueInvis = nbt.m_128471_("TrueInvis");
			FrogForm = nbt.m_128471_("FrogForm");
			LongHop = nbt.m_128471_("LongHop");
			BulletType = nbt.m_128461_("BulletType");
			RopeX = nbt.m_128459_("RopeX");
			RopeY = nbt.m_128459_("RopeY");
			RopeZ = nbt.m_128459_("RopeZ");
			RopeShot = nbt.m_128471_("RopeShot");
			Rifle = nbt.m_128471_("Rifle");
			JumpAmount = nbt.m_128459_("JumpAmount");
			FeatherSword = nbt.m_128471_("FeatherSword");
			FireArrowAmount = nbt.m_128459_("FireArrowAmount");
			FireBody = nbt.m_128471_("FireBody");
			PhoenixRobe = nbt.m_128471_("PhoenixRobe");
			WallRunTimer = nbt.m_128459_("WallRunTimer");
			WallClingSpeed = nbt.m_128459_("WallClingSpeed");
			Wallrunning = nbt.m_128471_("Wallrunning");
			ParkourToggled = nbt.m_128471_("ParkourToggled");
			CloneAmount = nbt.m_128459_("CloneAmount");
			SadMansClone = nbt.m_128459_("SadMansClone");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoding reads the compound first and the target int second, the same order buffer
		 * writes them; changing one side without the other corrupts every sync.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			// The message keeps a reference to the sender's PlayerVariables rather than a copy.
			this.data = data;
			this.target = entityid;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole variable set travels as one compound tag, reusing writeNBT so the network
			// format matches the save format.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued onto the game's main thread, since the network thread must not
			// touch entities directly.
			context.enqueueWork(() -> {
				// Only the receiving client applies the data; if a server somehow receives this
				// message, the work does nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target id is looked up in the client's current world; if that entity is
					// not loaded there, the update is dropped.
					Entity entity = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (entity == null)
						return;
					PlayerVariables variables = ((PlayerVariables) entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Fields are copied one by one into the existing capability object, because
					// the provider's instance is final and cannot be swapped.
					variables.Slot1 = message.data.Slot1;
					variables.Slot2 = message.data.Slot2;
					variables.Slot3 = message.data.Slot3;
					variables.Slot4 = message.data.Slot4;
					variables.AltSlot1 = message.data.AltSlot1;
					variables.AltSlot2 = message.data.AltSlot2;
					variables.AltSlot3 = message.data.AltSlot3;
					variables.AltSlot4 = message.data.AltSlot4;
					variables.Selected = message.data.Selected;
					variables.JoinedWorld = message.data.JoinedWorld;
					variables.XP = message.data.XP;
					variables.MaxXP = message.data.MaxXP;
					variables.Level = message.data.Level;
					variables.Quirk = message.data.Quirk;
					variables.ElytraOn = message.data.ElytraOn;
					variables.Style = message.data.Style;
					variables.StressForm = message.data.StressForm;
					variables.Gear = message.data.Gear;
					variables.TrueInvis = message.data.TrueInvis;
					variables.FrogForm = message.data.FrogForm;
					variables.LongHop = message.data.LongHop;
					variables.BulletType = message.data.BulletType;
					variables.RopeX = message.data.RopeX;
					variables.RopeY = message.data.RopeY;
					variables.RopeZ = message.data.RopeZ;
					variables.RopeShot = message.data.RopeShot;
					variables.Rifle = message.data.Rifle;
					variables.JumpAmount = message.data.JumpAmount;
					variables.FeatherSword = message.data.FeatherSword;
					variables.FireArrowAmount = message.data.FireArrowAmount;
					variables.FireBody = message.data.FireBody;
					variables.PhoenixRobe = message.data.PhoenixRobe;
					variables.WallRunTimer = message.data.WallRunTimer;
					variables.WallClingSpeed = message.data.WallClingSpeed;
					variables.Wallrunning = message.data.Wallrunning;
					variables.ParkourToggled = message.data.ParkourToggled;
					variables.CloneAmount = message.data.CloneAmount;
					variables.SadMansClone = message.data.SadMansClone;
				}
			});
			// The packet is marked handled immediately, while the queued work may run later.
			context.setPacketHandled(true);
		}
	}
}
