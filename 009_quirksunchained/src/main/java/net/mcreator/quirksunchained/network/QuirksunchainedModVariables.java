/*
 * Stores a bundle of per-player values (ability slots, XP and level, quirk name, and many ability
 * state flags and numbers) as a Forge capability on every real player, saves it to NBT and sends
 * copies to clients. PlayerVariablesProvider attaches one PlayerVariables object per player and
 * routes saving and loading to its writeNBT and readNBT. EventBusVariableHandlers copies the
 * values from the old player entity to the new one on clone, then re-sends everyone's values after
 * login, respawn, dimension change and clone. Sending goes through PlayerVariablesSyncMessage,
 * which encodes the whole object as a compound tag plus an entity id, and whose handler overwrites
 * the receiving client's copy field by field. Any new field must be added to writeNBT, readNBT,
 * clonePlayer and the message handler, or it will be lost at one of those steps.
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
 * The two static handlers directly in this class listen on the mod event bus (setup and capability
 * registration), while the nested annotated classes listen on the default Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message with its encoder (buffer), decoder (the FriendlyByteBuf
		// constructor) and handler; the encoder and decoder must read and write in the same order.
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering PlayerVariables lets the CapabilityToken lookup below resolve to a real
		// Capability, which the provider and every getCapability call compare against.
		event.register(PlayerVariables.class);
	}

	/**
	 * Re-sends the variables of every entity in the collection after events that can leave clients
	 * holding stale or missing copies.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The collection is copied into a new list before iterating. syncPlayerVariables
				// sends nothing for entities that are not a ServerPlayer, and an entity without
				// the capability falls back to a fresh PlayerVariables, so default values get
				// broadcast for that entity's id.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_())) {
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Runs after the Clone handler has copied values onto the new player entity, so
				// this resend carries those copied values.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_())) {
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_())) {
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
				}
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge invalidates the capabilities of a removed entity; reviving the original first
			// lets the lookup below reach its stored data instead of falling through to a fresh
			// default object.
			event.getOriginal().revive();
			// If either lookup fails, orElse hands back a throwaway object, so copying silently
			// does nothing useful for that side.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// This group is copied on every clone, both after death and when a player returns from
			// the End, so slots, XP, level, quirk and toggles persist through death.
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
			clone.OverlayToggle = original.OverlayToggle;
			// The remaining state is carried over only when the clone was not caused by death;
			// after a death these fields keep the new object's initial values, for example Gear at
			// 3 before dying reads 0 after respawn.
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
				clone.LeftHeld = original.LeftHeld;
				clone.RightHeld = original.RightHeld;
				clone.WireDegree = original.WireDegree;
				clone.SlotPressed = original.SlotPressed;
				clone.ShadowRushUses = original.ShadowRushUses;
				clone.Engine = original.Engine;
				clone.BlitzEnt = original.BlitzEnt;
				clone.SlashDirection = original.SlashDirection;
			}
			// Clone results are pushed to clients the same way as on login.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_())) {
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
				}
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass captures the generic type so CapabilityManager can
	 * match it to the class registered in init.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the capability; FakePlayer instances are excluded, so lookups
			// on them always take the orElse fallback.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("quirksunchained", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables; every getCapability call hands out this
		 * same object, so changes made through it are what serializeNBT later saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps the existing field rather than creating a new object, so all
		 * holders see the same instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability type gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading go straight to PlayerVariables, so the stored tag layout is
			// exactly what writeNBT produces.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder with public fields read and written directly by other code; the
	 * initializers are the values a player starts with and the values the fallback objects carry.
	 */
	public static class PlayerVariables {
		public String Slot1 = "Empty";
		public String Slot2 = "Empty";
		public String Slot3 = "Empty";
		public String Slot4 = "Empty";
		public String AltSlot1 = "Empty";
		public String AltSlot2 = "Empty";
		public String AltSlot3 = "Empty";
		public String AltSlot4 = "Empty";
		/**
		 * Selected starts as an empty string, unlike the slot fields, which start as "Empty".
		 */
		public String Selected = "";
		public boolean JoinedWorld = false;
		public double XP = 0;
		public double MaxXP = 5;
		public double Level = 0;
		public String Quirk = "Quirkless";
		public boolean ElytraOn = false;
		public String Style = "None";
		public String StressForm = "none";
		public double Gear = 0;
		public boolean TrueInvis = false;
		public boolean FrogForm = false;
		public boolean LongHop = false;
		public String BulletType = "Basic";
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
		public boolean LeftHeld = false;
		public boolean RightHeld = false;
		public double WireDegree = 0;
		/**
		 * SlotPressed and BlitzEnt start as the two-character text of a pair of quote marks, not
		 * an empty string, so a comparison with "" does not match a fresh value.
		 */
		public String SlotPressed = "\"\"";
		public double ShadowRushUses = 0;
		public boolean Engine = false;
		public String BlitzEnt = "\"\"";
		public boolean SlashDirection = false;

		/**
		 * OverlayToggle, like ParkourToggled, defaults to true; a tag lacking its key would read
		 * back as false.
		 */
		public boolean OverlayToggle = true;

		/**
		 * Only a ServerPlayer triggers a send; PacketDistributor.DIMENSION delivers to every
		 * client in one dimension, chosen here from the entity, and the message carries the int
		 * from m_19879_ so receivers can find the entity.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				QuirksunchainedMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Writes every field under a key equal to its name; readNBT must use the same keys and
		 * matching value types.
		 */
		public Tag writeNBT() {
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
			nbt.m_128379_("LeftHeld", LeftHeld);
			nbt.m_128379_("RightHeld", RightHeld);
			nbt.m_128347_("WireDegree", WireDegree);
			nbt.m_128359_("SlotPressed", SlotPressed);
			nbt.m_128347_("ShadowRushUses", ShadowRushUses);
			nbt.m_128379_("Engine", Engine);
			nbt.m_128359_("BlitzEnt", BlitzEnt);
			nbt.m_128379_("SlashDirection", SlashDirection);
			nbt.m_128379_("OverlayToggle", OverlayToggle);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// A null tag is replaced by a snapshot of the current fields, so reading null leaves
			// the object unchanged.
			if (tag == null)
				tag = writeNBT();
			// The cast assumes a compound tag; any other Tag type throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			if (nbt == null)
				nbt = (CompoundTag) writeNBT();
			// A key missing from the tag yields the getter's empty value (empty string, 0 or
			// false), not the field initializer, so a tag without MaxXP leaves MaxXP at 0 rather
			// than 5.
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
			LeftHeld = nbt.m_128471_("LeftHeld");
			RightHeld = nbt.m_128471_("RightHeld");
			WireDegree = nbt.m_128459_("WireDegree");
			SlotPressed = nbt.m_128461_("SlotPressed");
			ShadowRushUses = nbt.m_128459_("ShadowRushUses");
			Engine = nbt.m_128471_("Engine");
			BlitzEnt = nbt.m_128461_("BlitzEnt");
			SlashDirection = nbt.m_128471_("SlashDirection");
			OverlayToggle = nbt.m_128471_("OverlayToggle");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Carries one player's full variable set plus the id of the entity it belongs to; only the
	 * client side applies it.
	 */
	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoding mirrors buffer: the compound tag comes first, then the int id, and a new
		 * PlayerVariables is filled from that tag.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * The sending side holds a reference to the live object, so its values are read when the
		 * message is encoded, not when it is created.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Writes the compound tag before the id, matching the order the decoding constructor reads
		 * them.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the update onto the main thread, where touching the client world
			// and entity capabilities is expected.
			context.enqueueWork(() -> {
				// On the server side the message is ignored, so clients cannot change server-held
				// values through it.
				if (!context.getDirection().getReceptionSide().isServer()) {
					Entity _target = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					// If the client has no entity with that id, for example one outside its loaded
					// area, the update is dropped.
					if (_target == null)
						return;
					// Without the capability on the found entity the fields below go onto a
					// discarded object, so nothing visible changes.
					PlayerVariables variables = ((PlayerVariables) _target.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Each field is copied one by one onto the existing capability object, keeping
					// references that other client code already holds valid.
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
					variables.LeftHeld = message.data.LeftHeld;
					variables.RightHeld = message.data.RightHeld;
					variables.WireDegree = message.data.WireDegree;
					variables.SlotPressed = message.data.SlotPressed;
					variables.ShadowRushUses = message.data.ShadowRushUses;
					variables.Engine = message.data.Engine;
					variables.BlitzEnt = message.data.BlitzEnt;
					variables.SlashDirection = message.data.SlashDirection;
					variables.OverlayToggle = message.data.OverlayToggle;
				}
			});
			// Marked handled right away, outside the queued work, so the packet counts as
			// processed even before the update runs.
			context.setPacketHandled(true);
		}
	}
}
