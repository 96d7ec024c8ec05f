/*
 * Keeps a per-player set of quirk, slot, ability and movement variables as a Forge capability,
 * saves it with the player's NBT and mirrors it to clients. The provider attaches one
 * PlayerVariables object to each real player, and writeNBT and readNBT turn that object into and
 * out of a CompoundTag, both for saving and, through PlayerVariablesSyncMessage, for the network.
 * On the server, the login, respawn, dimension-change and clone handlers send each entity in the
 * player's m_9236_().m_6907_() list to all players in that entity's dimension. The client handler
 * copies the received values into its own copy of that entity's capability. On clone, lasting
 * fields always carry over, while per-session ability state carries over only when the player did
 * not die.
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

/**
 * Subscribed on the mod event bus, so the static handlers directly in this class receive setup and
 * capability-registration events rather than in-game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModVariables {
	/**
	 * Registers the sync message with addNetworkMessage, passing its encoder, its decoding
	 * constructor and its handler, so the channel can send and receive it.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * With no bus given, these nested handlers listen on the default game event bus, where player
	 * events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * On login, every other player's client also needs the new player's data, so the handler
		 * resends all listed entities rather than only the one that joined.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The loop runs only when the m_5776_ check on the player's m_9236_() is false. It
			// walks a snapshot ArrayList of m_6907_() rather than the live list. An entity with no
			// capability yields a fresh default PlayerVariables, and syncPlayerVariables sends
			// nothing for any entity that is not a ServerPlayer.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		/**
		 * After a respawn, the player's new entity id is pushed to clients with the same full
		 * resync used at login.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		/**
		 * After a dimension change, the player's data is resent to the players who share the
		 * dimension it is now in.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		/**
		 * Copies variables from the old player entity to its replacement when Forge clones a
		 * player, then resyncs so clients see the copied values.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read. If that lookup came back
			// empty, orElse would supply a fresh PlayerVariables and every copied field would take
			// its default.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Fields in this block carry over on every clone, whether it follows a death or not:
			// slots, level and XP, quirk choice, style, toggles and cowl colour.
			clone.AltSlot1 = original.AltSlot1;
			clone.AltSlot2 = original.AltSlot2;
			clone.AltSlot3 = original.AltSlot3;
			clone.AltSlot4 = original.AltSlot4;
			clone.BulletType = original.BulletType;
			clone.JoinedWorld = original.JoinedWorld;
			clone.Level = original.Level;
			clone.LongHop = original.LongHop;
			clone.MaxXP = original.MaxXP;
			clone.OverlayToggle = original.OverlayToggle;
			clone.ParkourToggled = original.ParkourToggled;
			clone.Quirk = original.Quirk;
			clone.QuirkType = original.QuirkType;
			clone.Selected = original.Selected;
			clone.Slot1 = original.Slot1;
			clone.Slot2 = original.Slot2;
			clone.Slot3 = original.Slot3;
			clone.Slot4 = original.Slot4;
			clone.Style = original.Style;
			clone.XP = original.XP;
			clone.FullCowlColour = original.FullCowlColour;
			// Transient ability state carries over only when the clone is not a death. For
			// example, a player with XP 12 and Gear 3 who dies keeps XP 12, while Gear stays at
			// the new entity's own value, 0.0 for a freshly attached provider. Without a death,
			// both values carry over.
			if (!event.isWasDeath()) {
				clone.BallRideSpeed = original.BallRideSpeed;
				clone.BingingGrabUses = original.BingingGrabUses;
				clone.BlitzEnt = original.BlitzEnt;
				clone.ChargeAmount = original.ChargeAmount;
				clone.CloneAmount = original.CloneAmount;
				clone.ElytraOn = original.ElytraOn;
				clone.Engine = original.Engine;
				clone.FeatherSword = original.FeatherSword;
				clone.FireArrowAmount = original.FireArrowAmount;
				clone.FireBody = original.FireBody;
				clone.FrogForm = original.FrogForm;
				clone.Gear = original.Gear;
				clone.JumpAmount = original.JumpAmount;
				clone.PhoenixRobe = original.PhoenixRobe;
				clone.Rifle = original.Rifle;
				clone.RopeShot = original.RopeShot;
				clone.RopeX = original.RopeX;
				clone.RopeY = original.RopeY;
				clone.RopeZ = original.RopeZ;
				clone.SadMansClone = original.SadMansClone;
				clone.ShadowRushUses = original.ShadowRushUses;
				clone.SlashDirection = original.SlashDirection;
				clone.SlotPressed = original.SlotPressed;
				clone.StressForm = original.StressForm;
				clone.TrueInvis = original.TrueInvis;
				clone.WallClingSpeed = original.WallClingSpeed;
				clone.Wallrunning = original.Wallrunning;
				clone.WallRunTimer = original.WallRunTimer;
				clone.ChargeAnimation = original.ChargeAnimation;
				clone.CopyQuirk2 = original.CopyQuirk2;
				clone.CopyQuirk3 = original.CopyQuirk3;
				clone.CopyActiveQuirk = original.CopyActiveQuirk;
				clone.CopyCycle = original.CopyCycle;
				clone.HardeningStage = original.HardeningStage;
				clone.RedRiot = original.RedRiot;
				clone.FullCowl = original.FullCowl;
				clone.SlashSide = original.SlashSide;
				clone.GearFlickerUUID = original.GearFlickerUUID;
				clone.FullCowlTimer = original.FullCowlTimer;
				clone.FullCowlRandom = original.FullCowlRandom;
				clone.OFAToggle = original.OFAToggle;
			}
			// The copy is already in place before this resync, so the packets carry the cloned
			// values rather than the new entity's defaults.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * Handle to the capability, obtained by type token. It is compared by identity in
	 * getCapability, and Forge fills it in once PlayerVariables.class is registered in
	 * init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Owns the data attached to one player and serializes it with that entity. Its static method
	 * also subscribes to attach events, so the class both creates and is the provider.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the data; fake players and all other entities are skipped. The
			// ResourceLocation is the key under which Forge stores this provider's serialized tag.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("quirksunchained", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, and so per attached player. Every lookup and every
		 * save goes through this single object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The supplier returns the same playerVariables each time, so code that writes through
		 * getCapability changes the object that is later saved and synced.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability type, and any side argument, gets an empty LazyOptional.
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
	 * Makes PLAYER_VARIABLES_CAPABILITY usable. Until this runs, the token-based handle has
	 * nothing registered behind it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Mutable per-player state with public fields read and written directly by other code. The
	 * initializers are what a new player starts with, and also what every orElse fallback in this
	 * class holds.
	 */
	public static class PlayerVariables {
		/**
		 * Every field must appear, under the same name, in writeNBT, readNBT, the message handler
		 * and, if it should survive cloning, clonePlayer; a field left out of any of them is lost
		 * at that step.
		 */
		public String AltSlot1 = "Empty";
		public String AltSlot2 = "Empty";
		public String AltSlot3 = "Empty";
		public String AltSlot4 = "Empty";
		public double BallRideSpeed = 0.0;
		public double BingingGrabUses = 0.0;
		/**
		 * Several String fields default to a literal pair of double-quote characters rather than
		 * an empty string, while Selected alone defaults to empty.
		 */
		public String BlitzEnt = "\"\"";
		public String BulletType = "Basic";
		public double ChargeAmount = 0.0;
		public double CloneAmount = 0.0;
		public boolean ElytraOn = false;
		public boolean Engine = false;
		public boolean FeatherSword = false;
		public double FireArrowAmount = 0.0;
		public boolean FireBody = false;
		public boolean FrogForm = false;
		public double Gear = 0.0;
		public boolean JoinedWorld = false;
		public double JumpAmount = 0.0;
		/**
		 * Level 1.0 and MaxXP 5.0 are the only non-zero numeric defaults; every other double
		 * starts at 0.0.
		 */
		public double Level = 1.0;
		public boolean LongHop = false;
		public double MaxXP = 5.0;
		/**
		 * OverlayToggle and ParkourToggled are the only booleans that start true.
		 */
		public boolean OverlayToggle = true;
		public boolean ParkourToggled = true;
		public boolean PhoenixRobe = false;
		public String Quirk = "Quirkless";
		public String QuirkType = "\"\"";
		public boolean Rifle = false;
		public boolean RopeShot = false;
		public double RopeX = 0.0;
		public double RopeY = 0.0;
		public double RopeZ = 0.0;
		public double SadMansClone = 0.0;
		public String Selected = "";
		public double ShadowRushUses = 0.0;
		public boolean SlashDirection = false;
		public String Slot1 = "Empty";
		public String Slot2 = "Empty";
		public String Slot3 = "Empty";
		public String Slot4 = "Empty";
		public String SlotPressed = "\"\"";
		public String StressForm = "none";
		public String Style = "None";
		public boolean TrueInvis = false;
		public double WallClingSpeed = 0.0;
		public boolean Wallrunning = false;
		public double WallRunTimer = 0.0;
		public double XP = 0.0;
		public String ChargeAnimation = "\"\"";
		public String CopyQuirk2 = "None";
		public String CopyQuirk3 = "None";
		public String CopyActiveQuirk = "None";
		public double CopyCycle = 0.0;
		public double HardeningStage = 0.0;
		public double RedRiot = 0.0;
		public double FullCowl = 0.0;
		public String SlashSide = "\"\"";
		public String GearFlickerUUID = "\"\"";
		public double FullCowlTimer = 0.0;
		public double FullCowlRandom = 0.0;
		public String OFAToggle = "One for All";
		public String FullCowlColour = "Deku";

		/**
		 * Sends this object, together with the entity's m_19879_() id, to every player in the
		 * dimension whose key comes from the entity's m_9236_()::m_46472_. For an entity that is
		 * not a ServerPlayer, the method does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				QuirksunchainedMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Builds a flat tag whose keys match the field names. Strings are written with m_128359_,
		 * doubles with m_128347_ and booleans with m_128379_; readNBT must read each key back with
		 * the getter that matches its type.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("AltSlot1", AltSlot1);
			nbt.m_128359_("AltSlot2", AltSlot2);
			nbt.m_128359_("AltSlot3", AltSlot3);
			nbt.m_128359_("AltSlot4", AltSlot4);
			nbt.m_128347_("BallRideSpeed", BallRideSpeed);
			nbt.m_128347_("BingingGrabUses", BingingGrabUses);
			nbt.m_128359_("BlitzEnt", BlitzEnt);
			nbt.m_128359_("BulletType", BulletType);
			nbt.m_128347_("ChargeAmount", ChargeAmount);
			nbt.m_128347_("CloneAmount", CloneAmount);
			nbt.m_128379_("ElytraOn", ElytraOn);
			nbt.m_128379_("Engine", Engine);
			nbt.m_128379_("FeatherSword", FeatherSword);
			nbt.m_128347_("FireArrowAmount", FireArrowAmount);
			nbt.m_128379_("FireBody", FireBody);
			nbt.m_128379_("FrogForm", FrogForm);
			nbt.m_128347_("Gear", Gear);
			nbt.m_128379_("JoinedWorld", JoinedWorld);
			nbt.m_128347_("JumpAmount", JumpAmount);
			nbt.m_128347_("Level", Level);
			nbt.m_128379_("LongHop", LongHop);
			nbt.m_128347_("MaxXP", MaxXP);
			nbt.m_128379_("OverlayToggle", OverlayToggle);
			nbt.m_128379_("ParkourToggled", ParkourToggled);
			nbt.m_128379_("PhoenixRobe", PhoenixRobe);
			nbt.m_128359_("Quirk", Quirk);
			nbt.m_128359_("QuirkType", QuirkType);
			nbt.m_128379_("Rifle", Rifle);
			nbt.m_128379_("RopeShot", RopeShot);
			nbt.m_128347_("RopeX", RopeX);
			nbt.m_128347_("RopeY", RopeY);
			nbt.m_128347_("RopeZ", RopeZ);
			nbt.m_128347_("SadMansClone", SadMansClone);
			nbt.m_128359_("Selected", Selected);
			nbt.m_128347_("ShadowRushUses", ShadowRushUses);
			nbt.m_128379_("SlashDirection", SlashDirection);
			nbt.m_128359_("Slot1", Slot1);
			nbt.m_128359_("Slot2", Slot2);
			nbt.m_128359_("Slot3", Slot3);
			nbt.m_128359_("Slot4", Slot4);
			nbt.m_128359_("SlotPressed", SlotPressed);
			nbt.m_128359_("StressForm", StressForm);
			nbt.m_128359_("Style", Style);
			nbt.m_128379_("TrueInvis", TrueInvis);
			nbt.m_128347_("WallClingSpeed", WallClingSpeed);
			nbt.m_128379_("Wallrunning", Wallrunning);
			nbt.m_128347_("WallRunTimer", WallRunTimer);
			nbt.m_128347_("XP", XP);
			nbt.m_128359_("ChargeAnimation", ChargeAnimation);
			nbt.m_128359_("CopyQuirk2", CopyQuirk2);
			nbt.m_128359_("CopyQuirk3", CopyQuirk3);
			nbt.m_128359_("CopyActiveQuirk", CopyActiveQuirk);
			nbt.m_128347_("CopyCycle", CopyCycle);
			nbt.m_128347_("HardeningStage", HardeningStage);
			nbt.m_128347_("RedRiot", RedRiot);
			nbt.m_128347_("FullCowl", FullCowl);
			nbt.m_128359_("SlashSide", SlashSide);
			nbt.m_128359_("GearFlickerUUID", GearFlickerUUID);
			nbt.m_128347_("FullCowlTimer", FullCowlTimer);
			nbt.m_128347_("FullCowlRandom", FullCowlRandom);
			nbt.m_128359_("OFAToggle", OFAToggle);
			nbt.m_128359_("FullCowlColour", FullCowlColour);
			return nbt;
		}

		/**
		 * Overwrites every field from the tag. A null tag is replaced by a tag of the current
		 * values, so reading null leaves the object unchanged.
		 */
		public void readNBT(Tag tag) {
			if (tag == null)
				tag = writeNBT();
			// Any non-null tag must be a CompoundTag, or this cast throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			if (nbt == null)
				nbt = (CompoundTag) writeNBT();
			// Keys are read in the same order and with the same types used in writeNBT, so a
			// renamed key on one side breaks the round trip for that field only.
			AltSlot1 = nbt.m_128461_("AltSlot1");
			AltSlot2 = nbt.m_128461_("AltSlot2");
			AltSlot3 = nbt.m_128461_("AltSlot3");
			AltSlot4 = nbt.m_128461_("AltSlot4");
			BallRideSpeed = nbt.m_128459_("BallRideSpeed");
			BingingGrabUses = nbt.m_128459_("BingingGrabUses");
			BlitzEnt = nbt.m_128461_("BlitzEnt");
			BulletType = nbt.m_128461_("BulletType");
			ChargeAmount = nbt.m_128459_("ChargeAmount");
			CloneAmount = nbt.m_128459_("CloneAmount");
			ElytraOn = nbt.m_128471_("ElytraOn");
			Engine = nbt.m_128471_("Engine");
			FeatherSword = nbt.m_128471_("FeatherSword");
			FireArrowAmount = nbt.m_128459_("FireArrowAmount");
			FireBody = nbt.m_128471_("FireBody");
			FrogForm = nbt.m_128471_("FrogForm");
			Gear = nbt.m_128459_("Gear");
			JoinedWorld = nbt.m_128471_("JoinedWorld");
			JumpAmount = nbt.m_128459_("JumpAmount");
			Level = nbt.m_128459_("Level");
			LongHop = nbt.m_128471_("LongHop");
			MaxXP = nbt.m_128459_("MaxXP");
			OverlayToggle = nbt.m_128471_("OverlayToggle");
			ParkourToggled = nbt.m_128471_("ParkourToggled");
			PhoenixRobe = nbt.m_128471_("PhoenixRobe");
			Quirk = nbt.m_128461_("Quirk");
			QuirkType = nbt.m_128461_("QuirkType");
			Rifle = nbt.m_128471_("Rifle");
			RopeShot = nbt.m_128471_("RopeShot");
			RopeX = nbt.m_128459_("RopeX");
			RopeY = nbt.m_128459_("RopeY");
			RopeZ = nbt.m_128459_("RopeZ");
			SadMansClone = nbt.m_128459_("SadMansClone");
			Selected = nbt.m_128461_("Selected");
			ShadowRushUses = nbt.m_128459_("ShadowRushUses");
			SlashDirection = nbt.m_128471_("SlashDirection");
			Slot1 = nbt.m_128461_("Slot1");
			Slot2 = nbt.m_128461_("Slot2");
			Slot3 = nbt.m_128461_("Slot3");
			Slot4 = nbt.m_128461_("Slot4");
			SlotPressed = nbt.m_128461_("SlotPressed");
			StressForm = nbt.m_128461_("StressForm");
			Style = nbt.m_128461_("Style");
			TrueInvis = nbt.m_128471_("TrueInvis");
			WallClingSpeed = nbt.m_128459_("WallClingSpeed");
			Wallrunning = nbt.m_128471_("Wallrunning");
			WallRunTimer = nbt.m_128459_("WallRunTimer");
			XP = nbt.m_128459_("XP");
			ChargeAnimation = nbt.m_128461_("ChargeAnimation");
			CopyQuirk2 = nbt.m_128461_("CopyQuirk2");
			CopyQuirk3 = nbt.m_128461_("CopyQuirk3");
			CopyActiveQuirk = nbt.m_128461_("CopyActiveQuirk");
			CopyCycle = nbt.m_128459_("CopyCycle");
			HardeningStage = nbt.m_128459_("HardeningStage");
			RedRiot = nbt.m_128459_("RedRiot");
			FullCowl = nbt.m_128459_("FullCowl");
			SlashSide = nbt.m_128461_("SlashSide");
			GearFlickerUUID = nbt.m_128461_("GearFlickerUUID");
			FullCowlTimer = nbt.m_128459_("FullCowlTimer");
			FullCowlRandom = nbt.m_128459_("FullCowlRandom");
			OFAToggle = nbt.m_128461_("OFAToggle");
			FullCowlColour = nbt.m_128461_("FullCowlColour");
		}
	}

	/**
	 * Registers PlayerVariablesSyncMessage with the same encoder, decoder and handler references
	 * passed in init(FMLCommonSetupEvent).
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Network packet carrying a full PlayerVariables snapshot together with the id of the entity
	 * it belongs to.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * Entity id of the player whose variables these are. It is resolved on the receiving
		 * client, not on the sender.
		 */
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoding constructor. It reads the compound tag first and the int id second, the exact
		 * order buffer writes them in, and a mismatch would misread the whole packet.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Sending side. It holds the live PlayerVariables rather than a copy, so the values sent
		 * are those present when buffer encodes it.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Encoder: serializes the variables through writeNBT, then appends the target id.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		/**
		 * Applies a received snapshot on the client; the copy runs as queued work on the main
		 * thread rather than on the network thread.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only packets received on the client are applied; one arriving at the server is
				// ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target id is looked up with m_6815_ in the client player's m_9236_(). If
					// no entity with that id is present, the lookup gives null and the update is
					// dropped.
					Entity targetEntity = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (targetEntity == null)
						return;
					// If the found entity lacks the capability, the values go into a throwaway
					// default instance and have no lasting effect.
					PlayerVariables variables = ((PlayerVariables) targetEntity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Every field is assigned one by one, so the client's object keeps its
					// identity while taking the server's values.
					variables.AltSlot1 = message.data.AltSlot1;
					variables.AltSlot2 = message.data.AltSlot2;
					variables.AltSlot3 = message.data.AltSlot3;
					variables.AltSlot4 = message.data.AltSlot4;
					variables.BallRideSpeed = message.data.BallRideSpeed;
					variables.BingingGrabUses = message.data.BingingGrabUses;
					variables.BlitzEnt = message.data.BlitzEnt;
					variables.BulletType = message.data.BulletType;
					variables.ChargeAmount = message.data.ChargeAmount;
					variables.CloneAmount = message.data.CloneAmount;
					variables.ElytraOn = message.data.ElytraOn;
					variables.Engine = message.data.Engine;
					variables.FeatherSword = message.data.FeatherSword;
					variables.FireArrowAmount = message.data.FireArrowAmount;
					variables.FireBody = message.data.FireBody;
					variables.FrogForm = message.data.FrogForm;
					variables.Gear = message.data.Gear;
					variables.JoinedWorld = message.data.JoinedWorld;
					variables.JumpAmount = message.data.JumpAmount;
					variables.Level = message.data.Level;
					variables.LongHop = message.data.LongHop;
					variables.MaxXP = message.data.MaxXP;
					variables.OverlayToggle = message.data.OverlayToggle;
					variables.ParkourToggled = message.data.ParkourToggled;
					variables.PhoenixRobe = message.data.PhoenixRobe;
					variables.Quirk = message.data.Quirk;
					variables.QuirkType = message.data.QuirkType;
					variables.Rifle = message.data.Rifle;
					variables.RopeShot = message.data.RopeShot;
					variables.RopeX = message.data.RopeX;
					variables.RopeY = message.data.RopeY;
					variables.RopeZ = message.data.RopeZ;
					variables.SadMansClone = message.data.SadMansClone;
					variables.Selected = message.data.Selected;
					variables.ShadowRushUses = message.data.ShadowRushUses;
					variables.SlashDirection = message.data.SlashDirection;
					variables.Slot1 = message.data.Slot1;
					variables.Slot2 = message.data.Slot2;
					variables.Slot3 = message.data.Slot3;
					variables.Slot4 = message.data.Slot4;
					variables.SlotPressed = message.data.SlotPressed;
					variables.StressForm = message.data.StressForm;
					variables.Style = message.data.Style;
					variables.TrueInvis = message.data.TrueInvis;
					variables.WallClingSpeed = message.data.WallClingSpeed;
					variables.Wallrunning = message.data.Wallrunning;
					variables.WallRunTimer = message.data.WallRunTimer;
					variables.XP = message.data.XP;
					variables.ChargeAnimation = message.data.ChargeAnimation;
					variables.CopyQuirk2 = message.data.CopyQuirk2;
					variables.CopyQuirk3 = message.data.CopyQuirk3;
					variables.CopyActiveQuirk = message.data.CopyActiveQuirk;
					variables.CopyCycle = message.data.CopyCycle;
					variables.HardeningStage = message.data.HardeningStage;
					variables.RedRiot = message.data.RedRiot;
					variables.FullCowl = message.data.FullCowl;
					variables.SlashSide = message.data.SlashSide;
					variables.GearFlickerUUID = message.data.GearFlickerUUID;
					variables.FullCowlTimer = message.data.FullCowlTimer;
					variables.FullCowlRandom = message.data.FullCowlRandom;
					variables.OFAToggle = message.data.OFAToggle;
					variables.FullCowlColour = message.data.FullCowlColour;
				}
			});
			// The packet is marked handled at once, while the field copy runs later in the queued
			// work.
			context.setPacketHandled(true);
		}
	}
}
