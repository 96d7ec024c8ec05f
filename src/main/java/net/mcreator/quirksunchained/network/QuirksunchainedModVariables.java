/*
 * Keeps a per-player set of quirk, slot, form, movement and display values as a Forge capability,
 * saves it with the player's NBT and sends it to clients. PlayerVariablesProvider attaches one
 * PlayerVariables to each Player that is not a FakePlayer, and its serializeNBT and deserializeNBT
 * hand off to writeNBT and readNBT. syncPlayerVariables wraps the object in a
 * PlayerVariablesSyncMessage, which travels as a CompoundTag followed by an entity id; the client
 * handler copies the decoded values onto that entity's own capability instance field by field. The
 * handlers on the Forge bus call this sync after login, respawn, dimension change and cloning.
 * Before copying, clonePlayer carries values from the old player object to the new one, and keeps
 * the second group only when the clone was not caused by a death.
 */
package net.mcreator.quirksunchained.network;

import java.util.ArrayList;
import java.util.List;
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
import net.minecraft.world.item.ItemStack;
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
 * Mod-bus subscriber, so the static handlers declared directly in this class receive mod lifecycle
 * events: common setup and capability registration. The nested handler classes carry their own
 * annotation with the default bus and receive game events instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModVariables {

	/**
	 * Registers the sync message type at common setup. The message must be registered before any
	 * sync runs, because syncPlayerVariables sends it through QuirksunchainedMod.PACKET_HANDLER.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The four arguments pair the message class with its encoder (buffer), its decoder (the
		// FriendlyByteBuf constructor) and the handler that applies it on arrival. The encoder and
		// decoder must keep the same field order, since the bytes carry no labels.
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Capability registration handler. It must run before any player gets the capability attached,
	 * so that PLAYER_VARIABLES_CAPABILITY refers to a registered capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering PlayerVariables.class is what lets the CapabilityToken lookup in
		// PLAYER_VARIABLES_CAPABILITY resolve. The provider's getCapability compares against that
		// same object.
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-event handlers that keep client copies of the variables current. Each one ends by
	 * calling syncPlayerVariables for every entity in a snapshot of the collection that m_6907_()
	 * returns on the event player's m_9236_() result.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Runs when a player logs in. It resends the variables of each entity in that collection,
		 * not just those of the new player, so the new player also receives everyone else's
		 * values, because each send goes to the whole dimension.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The body runs only when m_5776_() on the player's m_9236_() result is false. The
			// respawn, dimension-change and clone handlers use the same test before they send
			// anything.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Iterates a new ArrayList copy, so changes to the source collection during the
				// loop cannot disturb it. With 3 ServerPlayers in the collection, 3 messages go
				// out, each to every player in that dimension: 9 deliveries. An entity without the
				// capability gets a throwaway default object, and syncPlayerVariables ignores
				// entities that are not ServerPlayer.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * Same resend loop as the login handler, run when a player respawns. The respawned player
		 * is a new entity object, so clients need its values again under its id.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same side test as in the login handler; without it the sync calls would also run
			// where m_5776_() is true.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * Same resend loop, run after a player changes dimension. The sync message is addressed
		 * through PacketDistributor.DIMENSION, so players in the new dimension only learn this
		 * player's values from a send made here.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * Moves state from the old player object to its replacement when Forge clones a player on
		 * death or on another transfer. The first block of assignments runs in both cases; the
		 * guarded block runs only when isWasDeath() is false. Every other field of the clone keeps
		 * whatever its fresh provider holds.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Called before the original's capability is read. If that lookup yielded nothing,
			// orElse would supply a new default PlayerVariables, and the clone would be given only
			// default values.
			event.getOriginal().revive();
			// The orElse fallback is a detached object. Reading from it gives initializer
			// defaults, such as Level 1 and Quirk "Quirkless", rather than the player's real
			// values.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The clone's provider instance. Assignments to this object change the state that the
			// new player saves and syncs, because the LazyOptional hands out that same object.
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Start of the values kept even across death: slots, quirk, style, level and XP,
			// cosmetic and GUI settings, the wearable and item-stack fields, and a few toggles.
			clone.AltSlot1 = original.AltSlot1;
			clone.AltSlot2 = original.AltSlot2;
			clone.AltSlot3 = original.AltSlot3;
			clone.AltSlot4 = original.AltSlot4;
			clone.BulletType = original.BulletType;
			clone.JoinedWorld = original.JoinedWorld;
			// Level and XP are in the always-copied group, so a player who dies at Level 5 with XP
			// 40 comes back at Level 5 with XP 40.
			clone.Level = original.Level;
			clone.OverlayToggle = original.OverlayToggle;
			clone.Quirk = original.Quirk;
			clone.Selected = original.Selected;
			clone.Slot1 = original.Slot1;
			clone.Slot2 = original.Slot2;
			clone.Slot3 = original.Slot3;
			clone.Slot4 = original.Slot4;
			clone.Style = original.Style;
			clone.XP = original.XP;
			clone.FullCowlColour = original.FullCowlColour;
			clone.CompressPassive = original.CompressPassive;
			clone.GoBeyond = original.GoBeyond;
			// The four wearable ItemStack fields are assigned by reference. The clone and the
			// original hold the same stack objects, not copies.
			clone.WearableHead = original.WearableHead;
			clone.WearableChest = original.WearableChest;
			clone.WearableLegs = original.WearableLegs;
			clone.WearableBoots = original.WearableBoots;
			clone.BingingPetAmount = original.BingingPetAmount;
			clone.FistBumpGender = original.FistBumpGender;
			clone.BigFistMode = original.BigFistMode;
			clone.MaxLevel = original.MaxLevel;
			clone.MaxXp = original.MaxXp;
			clone.FisrtPersonAnims = original.FisrtPersonAnims;
			clone.PersonalDestruction = original.PersonalDestruction;
			clone.IgnitionColour = original.IgnitionColour;
			clone.SlotPosition = original.SlotPosition;
			clone.BackPosition = original.BackPosition;
			clone.BackX = original.BackX;
			clone.HellflameColour = original.HellflameColour;
			clone.GuiBoundDirection = original.GuiBoundDirection;
			clone.Screenshake = original.Screenshake;
			clone.TickBasedCooldown = original.TickBasedCooldown;
			clone.RuleSpeak = original.RuleSpeak;
			clone.CowlScaling = original.CowlScaling;
			// AllforOneQuirks, like Quests two lines down, is an ItemStack passed by reference, so
			// the new player's field points at the original's stack.
			clone.AllforOneQuirks = original.AllforOneQuirks;
			clone.AllforOneToggle = original.AllforOneToggle;
			clone.Quests = original.Quests;
			clone.StolenQuirk = original.StolenQuirk;
			clone.AfoImpactColour = original.AfoImpactColour;
			clone.LongHop = original.LongHop;
			// ParkourToggled is the last value carried across death. Everything in the guarded
			// block below is left at the clone's own state after a death.
			clone.ParkourToggled = original.ParkourToggled;
			// The remaining values are only carried over when the clone is not caused by death
			if (!event.isWasDeath()) {
				// On a death clone this block is skipped, so the new player keeps its fresh
				// provider's initializers. For example, ChargeAmount 7 before dying becomes 0, and
				// TenRingsRight 1 goes back to 3. On a non-death clone these values are copied
				// too.
				clone.BallRideSpeed = original.BallRideSpeed;
				clone.BingingGrabUses = original.BingingGrabUses;
				clone.ChargeAmount = original.ChargeAmount;
				clone.ElytraOn = original.ElytraOn;
				clone.Engine = original.Engine;
				clone.FireArrowAmount = original.FireArrowAmount;
				clone.FireBody = original.FireBody;
				clone.FrogForm = original.FrogForm;
				clone.Gear = original.Gear;
				clone.JumpAmount = original.JumpAmount;
				clone.PhoenixRobe = original.PhoenixRobe;
				clone.Rifle = original.Rifle;
				clone.RopeX = original.RopeX;
				clone.RopeY = original.RopeY;
				clone.RopeZ = original.RopeZ;
				clone.ShadowRushUses = original.ShadowRushUses;
				clone.SlashDirection = original.SlashDirection;
				clone.SlotPressed = original.SlotPressed;
				clone.StressForm = original.StressForm;
				clone.TrueInvis = original.TrueInvis;
				clone.ChargeAnimation = original.ChargeAnimation;
				clone.CopyQuirk2 = original.CopyQuirk2;
				clone.CopyQuirk3 = original.CopyQuirk3;
				clone.CopyActiveQuirk = original.CopyActiveQuirk;
				clone.CopyCycle = original.CopyCycle;
				clone.HardeningStage = original.HardeningStage;
				clone.RedRiot = original.RedRiot;
				clone.FullCowl = original.FullCowl;
				clone.SlashSide = original.SlashSide;
				clone.OFAToggle = original.OFAToggle;
				clone.attachX = original.attachX;
				clone.attachY = original.attachY;
				clone.attachZ = original.attachZ;
				clone.ropeLength = original.ropeLength;
				clone.MuscleStage = original.MuscleStage;
				clone.CopyLastGuiClicked = original.CopyLastGuiClicked;
				clone.ClothActive = original.ClothActive;
				clone.MuscleGod = original.MuscleGod;
				clone.PhantMenaceX = original.PhantMenaceX;
				clone.PhantMenaceY = original.PhantMenaceY;
				clone.PhantMenaceZ = original.PhantMenaceZ;
				clone.PhantomMenaceAmount = original.PhantomMenaceAmount;
				clone.PhantDiveEnt = original.PhantDiveEnt;
				clone.SpaceClicked = original.SpaceClicked;
				clone.ExtraDamage = original.ExtraDamage;
				clone.WearableGuiTimer = original.WearableGuiTimer;
				clone.AnimationOveride = original.AnimationOveride;
				clone.TenRingsRight = original.TenRingsRight;
				clone.TenRingsLeft = original.TenRingsLeft;
				clone.ReciproBlitzHit = original.ReciproBlitzHit;
				clone.ReciproBlitzHits = original.ReciproBlitzHits;
				clone.ChargeMax = original.ChargeMax;
				clone.ChargeSpeed = original.ChargeSpeed;
				clone.ChargeStages = original.ChargeStages;
				// ChargeName and the two format strings are kept only for non-death clones, like
				// the numeric charge values around them. After a death they revert to their
				// initializers.
				clone.ChargeName = original.ChargeName;
				clone.ChargeAmountFormat = original.ChargeAmountFormat;
				clone.ChargeMaxFormat = original.ChargeMaxFormat;
				clone.ChargeSlowness = original.ChargeSlowness;
				clone.RingShotRelease = original.RingShotRelease;
				clone.JumboClap = original.JumboClap;
				clone.FrostDistance = original.FrostDistance;
				clone.FrostSize = original.FrostSize;
				clone.NewOrder1 = original.NewOrder1;
				clone.NewOrder2 = original.NewOrder2;
				clone.NewOrder3 = original.NewOrder3;
				clone.LandmineUses = original.LandmineUses;
				clone.IgniDriveUses = original.IgniDriveUses;
				clone.FrostForm = original.FrostForm;
				clone.IgnitionForm = original.IgnitionForm;
				clone.BigFistForm = original.BigFistForm;
				clone.ChargeActive = original.ChargeActive;
				clone.OfaGlow = original.OfaGlow;
				clone.BallRide = original.BallRide;
				clone.AirSpike = original.AirSpike;
				clone.BloodLust = original.BloodLust;
				clone.IndomitableWill = original.IndomitableWill;
				clone.StoreLookX = original.StoreLookX;
				clone.StoreLookY = original.StoreLookY;
				clone.StoreLookZ = original.StoreLookZ;
				clone.ChargeAnimationLook = original.ChargeAnimationLook;
				clone.StoreYaw = original.StoreYaw;
				clone.StorePitch = original.StorePitch;
				clone.JetBoostUses = original.JetBoostUses;
				clone.JetJumps = original.JetJumps;
				clone.KeyPressed = original.KeyPressed;
				clone.KeyPress = original.KeyPress;
				clone.LastKeyPressed = original.LastKeyPressed;
				clone.GiantSlamBounces = original.GiantSlamBounces;
				clone.FistBumpToTheEarth = original.FistBumpToTheEarth;
				clone.JetDropUses = original.JetDropUses;
				clone.FlightSpeed = original.FlightSpeed;
				clone.FastFlight = original.FastFlight;
				clone.FlightSpeedY = original.FlightSpeedY;
				clone.FastFlightAnim = original.FastFlightAnim;
				clone.FlySpeed = original.FlySpeed;
				clone.FlightTurnBuffer = original.FlightTurnBuffer;
				clone.FlightMinSpeed = original.FlightMinSpeed;
				clone.FlightSpeedLoss = original.FlightSpeedLoss;
				clone.FlightSpeedGain = original.FlightSpeedGain;
				clone.InputTimer = original.InputTimer;
				clone.Ability1Hold = original.Ability1Hold;
				clone.Ability2Hold = original.Ability2Hold;
				clone.Ability3Hold = original.Ability3Hold;
				clone.Ability4Hold = original.Ability4Hold;
				clone.BubbleHead = original.BubbleHead;
				clone.HopAmount = original.HopAmount;
				clone.CowlSpawned = original.CowlSpawned;
				clone.FlightQuirk = original.FlightQuirk;
				clone.MasterBeast = original.MasterBeast;
				clone.ToggleHold = original.ToggleHold;
				clone.MasterBeastFlicker = original.MasterBeastFlicker;
				clone.MoonlightDashSide = original.MoonlightDashSide;
				clone.fakeRopeLength = original.fakeRopeLength;
				clone.Transformation = original.Transformation;
				clone.AfoMenuMode = original.AfoMenuMode;
				clone.swingAnimPitch = original.swingAnimPitch;
				clone.swingAnimYaw = original.swingAnimYaw;
				clone.QuirkUsed = original.QuirkUsed;
				clone.MoveUsed = original.MoveUsed;
				clone.SteelStage = original.SteelStage;
				clone.StyleUsed = original.StyleUsed;
				clone.MultiUse = original.MultiUse;
				clone.BlitzEnt = original.BlitzEnt;
				clone.CloneAmount = original.CloneAmount;
				clone.FeatherSword = original.FeatherSword;
				clone.RopeShot = original.RopeShot;
				clone.SadMansClone = original.SadMansClone;
				clone.WallClingSpeed = original.WallClingSpeed;
				clone.Wallrunning = original.Wallrunning;
				clone.WallRunTimer = original.WallRunTimer;
			}
			// Sends the copied values out after the copy is finished, using the same side test and
			// snapshot loop as the other handlers. Sending before the assignments would give
			// clients the clone's pre-copy state.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The snapshot is taken from the new player's m_9236_() result, so the whole
				// collection there is resent, not only the cloned player.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * The capability handle used by each getCapability call in this class. The anonymous
	 * CapabilityToken subclass keeps the PlayerVariables type argument available at runtime for
	 * CapabilityManager.get, and the handle becomes usable once PlayerVariables.class has been
	 * registered.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Owns one PlayerVariables per attached entity and exposes it as both capability and saved
	 * data. The annotation puts the static attach handler on the default event bus.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Attaches a provider to each Player entity as it is created, except FakePlayer instances.
		 * Entities that do not pass the test never get the capability, so lookups on them fall
		 * back to orElse defaults elsewhere in this class.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// A FakePlayer also passes the Player test, so it must be excluded explicitly.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("quirksunchained", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The single state object for this entity. It is created with field initializers, and the
		 * provider's lifetime matches the entity it is attached to.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Built once, so each lookup returns the same wrapped instance. Code that mutates the
		 * result of getCapability is mutating exactly what serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * Answers only for PLAYER_VARIABLES_CAPABILITY and ignores the side argument; any other
		 * capability gets LazyOptional.empty().
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// cast() retypes the LazyOptional for the generic signature, which is correct only
			// because cap has just been checked to be PLAYER_VARIABLES_CAPABILITY.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Save hook. It returns the CompoundTag built by writeNBT, which holds one entry per
		 * listed field.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		/**
		 * Load hook. It overwrites the current fields through readNBT, which casts the tag to
		 * CompoundTag.
		 */
		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The per-player state: public mutable fields whose initializers are the values a newly
	 * attached player starts with. The field list is repeated in writeNBT, readNBT, clonePlayer
	 * and the sync handler, and a new field must be added to each of them or it will not be saved,
	 * copied on clone or seen by clients.
	 */
	public static class PlayerVariables {
		/**
		 * Slot strings start as "Empty"; the four AltSlot fields and Slot1 to Slot4 share that
		 * initial value.
		 */
		public String AltSlot1 = "Empty";
		public String AltSlot2 = "Empty";
		public String AltSlot3 = "Empty";
		public String AltSlot4 = "Empty";
		public double BallRideSpeed = 0;
		public double BingingGrabUses = 0;
		public String BulletType = "Basic";
		public double ChargeAmount = 0;
		public boolean ElytraOn = false;
		public boolean Engine = false;
		public double FireArrowAmount = 0;
		public boolean FireBody = false;
		public boolean FrogForm = false;
		public double Gear = 0;
		public boolean JoinedWorld = false;
		public double JumpAmount = 0;
		/**
		 * Level starts at 1 while XP starts at 0. MaxLevel and MaxXp further down start at 0.
		 */
		public double Level = 1;
		/**
		 * One of the booleans that start true, along with CompressPassive, PersonalDestruction,
		 * TickBasedCooldown and ParkourToggled. These are not left false on a new player.
		 */
		public boolean OverlayToggle = true;
		public boolean PhoenixRobe = false;
		public String Quirk = "Quirkless";
		public boolean Rifle = false;
		public double RopeX = 0;
		public double RopeY = 0;
		public double RopeZ = 0;
		/**
		 * Selected starts as an empty string, unlike the many fields initialized with a
		 * two-character string.
		 */
		public String Selected = "";
		public double ShadowRushUses = 0;
		public boolean SlashDirection = false;
		public String Slot1 = "Empty";
		public String Slot2 = "Empty";
		public String Slot3 = "Empty";
		public String Slot4 = "Empty";
		/**
		 * The initializer is a two-character string made of two double-quote characters, not an
		 * empty string. The same holds for each field initialized with "\"\"", so tests for
		 * emptiness do not match these defaults.
		 */
		public String SlotPressed = "\"\"";
		public String StressForm = "none";
		public String Style = "None";
		public boolean TrueInvis = false;
		public double XP = 0;
		public String ChargeAnimation = "\"\"";
		public String CopyQuirk2 = "None";
		public String CopyQuirk3 = "None";
		public String CopyActiveQuirk = "None";
		public double CopyCycle = 0;
		public double HardeningStage = 0;
		public double RedRiot = 0;
		public double FullCowl = 0;
		public String SlashSide = "\"\"";
		public String OFAToggle = "One for All";
		public String FullCowlColour = "Deku";
		public double attachX = 0;
		public double attachY = 0;
		public double attachZ = 0;
		public double ropeLength = 0;
		public double MuscleStage = 0;
		public String CopyLastGuiClicked = "\"\"";
		public boolean CompressPassive = true;
		public boolean ClothActive = false;
		public double GoBeyond = 0;
		public double MuscleGod = 0;
		public double PhantMenaceX = 0;
		public double PhantMenaceY = 0;
		public double PhantMenaceZ = 0;
		public double PhantomMenaceAmount = 0;
		public String PhantDiveEnt = "\"\"";
		public boolean SpaceClicked = false;
		public double ExtraDamage = 0;
		/**
		 * The ItemStack fields start as the shared static ItemStack.f_41583_. Until reassigned,
		 * all of them point at that one object.
		 */
		public ItemStack WearableHead = ItemStack.f_41583_;
		public ItemStack WearableChest = ItemStack.f_41583_;
		public ItemStack WearableLegs = ItemStack.f_41583_;
		public ItemStack WearableBoots = ItemStack.f_41583_;
		public double WearableGuiTimer = 0;
		public String AnimationOveride = "Blank";
		/**
		 * TenRingsRight and TenRingsLeft start at 3 rather than 0. After a death clone they return
		 * to 3.
		 */
		public double TenRingsRight = 3;
		public double TenRingsLeft = 3;
		public boolean ReciproBlitzHit = false;
		public double ReciproBlitzHits = 0;
		public double ChargeMax = 0;
		public double ChargeSpeed = 0;
		public double ChargeStages = 0;
		public String ChargeName = "";
		public String ChargeAmountFormat = "\"\"";
		public String ChargeMaxFormat = "";
		public double ChargeSlowness = 0;
		public boolean RingShotRelease = false;
		public double BingingPetAmount = 0;
		public String FistBumpGender = "Male";
		public String BigFistMode = "Auto";
		public String JumboClap = "First";
		public double FrostDistance = 0;
		public double FrostSize = 0;
		public double MaxLevel = 0;
		public double MaxXp = 0;
		public boolean FisrtPersonAnims = false;
		public String NewOrder1 = "Blank";
		public String NewOrder2 = "Blank";
		public String NewOrder3 = "Blank";
		public double LandmineUses = 0;
		public boolean PersonalDestruction = true;
		public double IgniDriveUses = 0;
		public String IgnitionColour = "ignition";
		public boolean FrostForm = false;
		public boolean IgnitionForm = false;
		public boolean BigFistForm = false;
		public boolean ChargeActive = false;
		public boolean OfaGlow = false;
		public boolean BallRide = false;
		public boolean AirSpike = false;
		public boolean BloodLust = false;
		public boolean IndomitableWill = false;
		public double StoreLookX = 0;
		public double StoreLookY = 0;
		public double StoreLookZ = 0;
		public boolean ChargeAnimationLook = false;
		public double StoreYaw = 0;
		public double StorePitch = 0;
		public double JetBoostUses = 0;
		public double JetJumps = 0;
		public String KeyPressed = "\"\"";
		public boolean KeyPress = false;
		public String LastKeyPressed = "\"\"";
		public double GiantSlamBounces = 0;
		public boolean FistBumpToTheEarth = false;
		public double JetDropUses = 0;
		/**
		 * SlotPosition, BackPosition and BackX have non-zero initializers, and all three are kept
		 * across death by clonePlayer.
		 */
		public double SlotPosition = 1;
		public double BackPosition = 58;
		public double BackX = 1;
		public double FlightSpeed = 0;
		public boolean FastFlight = false;
		public double FlightSpeedY = 0;
		public String FastFlightAnim = "\"\"";
		public double FlySpeed = 0;
		public double FlightTurnBuffer = 0;
		public double FlightMinSpeed = 0;
		public double FlightSpeedLoss = 0;
		public double FlightSpeedGain = 0;
		public double InputTimer = 0;
		public String HellflameColour = "hellflame";
		public String GuiBoundDirection = "bottomRight";
		public boolean Ability1Hold = false;
		public boolean Ability2Hold = false;
		public boolean Ability3Hold = false;
		public boolean Ability4Hold = false;
		public boolean BubbleHead = false;
		public double HopAmount = 0;
		public boolean Screenshake = false;
		public boolean CowlSpawned = false;
		public String FlightQuirk = "\"\"";
		public boolean MasterBeast = false;
		public boolean ToggleHold = false;
		public boolean MasterBeastFlicker = false;
		public boolean MoonlightDashSide = false;
		public boolean TickBasedCooldown = true;
		public boolean RuleSpeak = false;
		public double fakeRopeLength = 0;
		public boolean Transformation = false;
		public boolean CowlScaling = false;
		/**
		 * AllforOneQuirks and Quests hold ItemStacks, so writeNBT stores them as nested tags
		 * rather than plain values.
		 */
		public ItemStack AllforOneQuirks = ItemStack.f_41583_;
		public String AllforOneToggle = "\"\"";
		public String AfoMenuMode = "\"\"";
		public double swingAnimPitch = 0;
		public double swingAnimYaw = 0;
		public String QuirkUsed = "\"\"";
		public String MoveUsed = "\"\"";
		public double SteelStage = 0;
		public ItemStack Quests = ItemStack.f_41583_;
		public String StyleUsed = "\"\"";
		public String StolenQuirk = "\"\"";
		public String AfoImpactColour = "Per Quirk";
		public double MultiUse = 0;
		public String BlitzEnt = "\"\"";
		public double CloneAmount = 0.0;
		public boolean FeatherSword = false;
		public boolean LongHop = false;
		public boolean ParkourToggled = true;
		public boolean RopeShot = false;
		public double SadMansClone = 0.0;
		public double WallClingSpeed = 0.0;
		public boolean Wallrunning = false;
		public double WallRunTimer = 0.0;

		/**
		 * Sends this object to clients for the given entity. Only a ServerPlayer passes the test,
		 * so calls for other entity types send nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				QuirksunchainedMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Builds a new CompoundTag on each call, with one key per field, named as the field is
		 * named. Strings, doubles and booleans go through the CompoundTag call matching their
		 * type, and ItemStacks become nested tags. readNBT must use the same key for each field.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("AltSlot1", AltSlot1);
			nbt.m_128359_("AltSlot2", AltSlot2);
			nbt.m_128359_("AltSlot3", AltSlot3);
			nbt.m_128359_("AltSlot4", AltSlot4);
			nbt.m_128347_("BallRideSpeed", BallRideSpeed);
			nbt.m_128347_("BingingGrabUses", BingingGrabUses);
			nbt.m_128359_("BulletType", BulletType);
			nbt.m_128347_("ChargeAmount", ChargeAmount);
			nbt.m_128379_("ElytraOn", ElytraOn);
			nbt.m_128379_("Engine", Engine);
			nbt.m_128347_("FireArrowAmount", FireArrowAmount);
			nbt.m_128379_("FireBody", FireBody);
			nbt.m_128379_("FrogForm", FrogForm);
			nbt.m_128347_("Gear", Gear);
			nbt.m_128379_("JoinedWorld", JoinedWorld);
			nbt.m_128347_("JumpAmount", JumpAmount);
			nbt.m_128347_("Level", Level);
			nbt.m_128379_("OverlayToggle", OverlayToggle);
			nbt.m_128379_("PhoenixRobe", PhoenixRobe);
			nbt.m_128359_("Quirk", Quirk);
			nbt.m_128379_("Rifle", Rifle);
			nbt.m_128347_("RopeX", RopeX);
			nbt.m_128347_("RopeY", RopeY);
			nbt.m_128347_("RopeZ", RopeZ);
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
			nbt.m_128359_("OFAToggle", OFAToggle);
			nbt.m_128359_("FullCowlColour", FullCowlColour);
			nbt.m_128347_("attachX", attachX);
			nbt.m_128347_("attachY", attachY);
			nbt.m_128347_("attachZ", attachZ);
			nbt.m_128347_("ropeLength", ropeLength);
			nbt.m_128347_("MuscleStage", MuscleStage);
			nbt.m_128359_("CopyLastGuiClicked", CopyLastGuiClicked);
			nbt.m_128379_("CompressPassive", CompressPassive);
			nbt.m_128379_("ClothActive", ClothActive);
			nbt.m_128347_("GoBeyond", GoBeyond);
			nbt.m_128347_("MuscleGod", MuscleGod);
			nbt.m_128347_("PhantMenaceX", PhantMenaceX);
			nbt.m_128347_("PhantMenaceY", PhantMenaceY);
			nbt.m_128347_("PhantMenaceZ", PhantMenaceZ);
			nbt.m_128347_("PhantomMenaceAmount", PhantomMenaceAmount);
			nbt.m_128359_("PhantDiveEnt", PhantDiveEnt);
			nbt.m_128379_("SpaceClicked", SpaceClicked);
			nbt.m_128347_("ExtraDamage", ExtraDamage);
			// Each wearable stack writes itself into a fresh CompoundTag, and that tag is stored
			// under the field's key. readNBT rebuilds it with ItemStack.m_41712_.
			nbt.m_128365_("WearableHead", WearableHead.m_41739_(new CompoundTag()));
			nbt.m_128365_("WearableChest", WearableChest.m_41739_(new CompoundTag()));
			nbt.m_128365_("WearableLegs", WearableLegs.m_41739_(new CompoundTag()));
			nbt.m_128365_("WearableBoots", WearableBoots.m_41739_(new CompoundTag()));
			nbt.m_128347_("WearableGuiTimer", WearableGuiTimer);
			nbt.m_128359_("AnimationOveride", AnimationOveride);
			nbt.m_128347_("TenRingsRight", TenRingsRight);
			nbt.m_128347_("TenRingsLeft", TenRingsLeft);
			nbt.m_128379_("ReciproBlitzHit", ReciproBlitzHit);
			nbt.m_128347_("ReciproBlitzHits", ReciproBlitzHits);
			nbt.m_128347_("ChargeMax", ChargeMax);
			nbt.m_128347_("ChargeSpeed", ChargeSpeed);
			nbt.m_128347_("ChargeStages", ChargeStages);
			nbt.m_128359_("ChargeName", ChargeName);
			nbt.m_128359_("ChargeAmountFormat", ChargeAmountFormat);
			nbt.m_128359_("ChargeMaxFormat", ChargeMaxFormat);
			nbt.m_128347_("ChargeSlowness", ChargeSlowness);
			nbt.m_128379_("RingShotRelease", RingShotRelease);
			nbt.m_128347_("BingingPetAmount", BingingPetAmount);
			nbt.m_128359_("FistBumpGender", FistBumpGender);
			nbt.m_128359_("BigFistMode", BigFistMode);
			nbt.m_128359_("JumboClap", JumboClap);
			nbt.m_128347_("FrostDistance", FrostDistance);
			nbt.m_128347_("FrostSize", FrostSize);
			nbt.m_128347_("MaxLevel", MaxLevel);
			nbt.m_128347_("MaxXp", MaxXp);
			// The key is spelled exactly like the field and like the key readNBT reads. Changing
			// the spelling on only one side makes the saved value unreadable on load.
			nbt.m_128379_("FisrtPersonAnims", FisrtPersonAnims);
			nbt.m_128359_("NewOrder1", NewOrder1);
			nbt.m_128359_("NewOrder2", NewOrder2);
			nbt.m_128359_("NewOrder3", NewOrder3);
			nbt.m_128347_("LandmineUses", LandmineUses);
			nbt.m_128379_("PersonalDestruction", PersonalDestruction);
			nbt.m_128347_("IgniDriveUses", IgniDriveUses);
			nbt.m_128359_("IgnitionColour", IgnitionColour);
			nbt.m_128379_("FrostForm", FrostForm);
			nbt.m_128379_("IgnitionForm", IgnitionForm);
			nbt.m_128379_("BigFistForm", BigFistForm);
			nbt.m_128379_("ChargeActive", ChargeActive);
			nbt.m_128379_("OfaGlow", OfaGlow);
			nbt.m_128379_("BallRide", BallRide);
			nbt.m_128379_("AirSpike", AirSpike);
			nbt.m_128379_("BloodLust", BloodLust);
			nbt.m_128379_("IndomitableWill", IndomitableWill);
			nbt.m_128347_("StoreLookX", StoreLookX);
			nbt.m_128347_("StoreLookY", StoreLookY);
			nbt.m_128347_("StoreLookZ", StoreLookZ);
			nbt.m_128379_("ChargeAnimationLook", ChargeAnimationLook);
			nbt.m_128347_("StoreYaw", StoreYaw);
			nbt.m_128347_("StorePitch", StorePitch);
			nbt.m_128347_("JetBoostUses", JetBoostUses);
			nbt.m_128347_("JetJumps", JetJumps);
			nbt.m_128359_("KeyPressed", KeyPressed);
			nbt.m_128379_("KeyPress", KeyPress);
			nbt.m_128359_("LastKeyPressed", LastKeyPressed);
			nbt.m_128347_("GiantSlamBounces", GiantSlamBounces);
			nbt.m_128379_("FistBumpToTheEarth", FistBumpToTheEarth);
			nbt.m_128347_("JetDropUses", JetDropUses);
			nbt.m_128347_("SlotPosition", SlotPosition);
			nbt.m_128347_("BackPosition", BackPosition);
			nbt.m_128347_("BackX", BackX);
			nbt.m_128347_("FlightSpeed", FlightSpeed);
			nbt.m_128379_("FastFlight", FastFlight);
			nbt.m_128347_("FlightSpeedY", FlightSpeedY);
			nbt.m_128359_("FastFlightAnim", FastFlightAnim);
			nbt.m_128347_("FlySpeed", FlySpeed);
			nbt.m_128347_("FlightTurnBuffer", FlightTurnBuffer);
			nbt.m_128347_("FlightMinSpeed", FlightMinSpeed);
			nbt.m_128347_("FlightSpeedLoss", FlightSpeedLoss);
			nbt.m_128347_("FlightSpeedGain", FlightSpeedGain);
			nbt.m_128347_("InputTimer", InputTimer);
			nbt.m_128359_("HellflameColour", HellflameColour);
			nbt.m_128359_("GuiBoundDirection", GuiBoundDirection);
			nbt.m_128379_("Ability1Hold", Ability1Hold);
			nbt.m_128379_("Ability2Hold", Ability2Hold);
			nbt.m_128379_("Ability3Hold", Ability3Hold);
			nbt.m_128379_("Ability4Hold", Ability4Hold);
			nbt.m_128379_("BubbleHead", BubbleHead);
			nbt.m_128347_("HopAmount", HopAmount);
			nbt.m_128379_("Screenshake", Screenshake);
			nbt.m_128379_("CowlSpawned", CowlSpawned);
			nbt.m_128359_("FlightQuirk", FlightQuirk);
			nbt.m_128379_("MasterBeast", MasterBeast);
			nbt.m_128379_("ToggleHold", ToggleHold);
			nbt.m_128379_("MasterBeastFlicker", MasterBeastFlicker);
			nbt.m_128379_("MoonlightDashSide", MoonlightDashSide);
			nbt.m_128379_("TickBasedCooldown", TickBasedCooldown);
			nbt.m_128379_("RuleSpeak", RuleSpeak);
			nbt.m_128347_("fakeRopeLength", fakeRopeLength);
			nbt.m_128379_("Transformation", Transformation);
			nbt.m_128379_("CowlScaling", CowlScaling);
			// Stored as a nested tag like the wearable stacks; Quests uses the same form further
			// down.
			nbt.m_128365_("AllforOneQuirks", AllforOneQuirks.m_41739_(new CompoundTag()));
			nbt.m_128359_("AllforOneToggle", AllforOneToggle);
			nbt.m_128359_("AfoMenuMode", AfoMenuMode);
			nbt.m_128347_("swingAnimPitch", swingAnimPitch);
			nbt.m_128347_("swingAnimYaw", swingAnimYaw);
			nbt.m_128359_("QuirkUsed", QuirkUsed);
			nbt.m_128359_("MoveUsed", MoveUsed);
			nbt.m_128347_("SteelStage", SteelStage);
			nbt.m_128365_("Quests", Quests.m_41739_(new CompoundTag()));
			nbt.m_128359_("StyleUsed", StyleUsed);
			nbt.m_128359_("StolenQuirk", StolenQuirk);
			nbt.m_128359_("AfoImpactColour", AfoImpactColour);
			nbt.m_128347_("MultiUse", MultiUse);
			nbt.m_128359_("BlitzEnt", BlitzEnt);
			nbt.m_128347_("CloneAmount", CloneAmount);
			nbt.m_128379_("FeatherSword", FeatherSword);
			nbt.m_128379_("LongHop", LongHop);
			nbt.m_128379_("ParkourToggled", ParkourToggled);
			nbt.m_128379_("RopeShot", RopeShot);
			nbt.m_128347_("SadMansClone", SadMansClone);
			nbt.m_128347_("WallClingSpeed", WallClingSpeed);
			nbt.m_128379_("Wallrunning", Wallrunning);
			nbt.m_128347_("WallRunTimer", WallRunTimer);
			// The returned tag is also what the sync message encoder writes, so saved data and
			// network data share one layout.
			return nbt;
		}

		/**
		 * Replaces this object's fields with values read from the tag. Keys are looked up by the
		 * names writeNBT uses, and the result is assigned whether or not the key was present.
		 */
		public void readNBT(Tag tag) {
			// A null tag is replaced by this object's own writeNBT output. The plain fields are
			// then read back unchanged; for example, Level 4 writes 4 and reads 4.
			if (tag == null) tag = writeNBT();
			// A Tag that is not a CompoundTag fails this cast with a ClassCastException before any
			// field changes.
			CompoundTag nbt = (CompoundTag) tag;
			if (nbt == null) nbt = (CompoundTag) writeNBT();
			// Field initializers do not survive this method. Each listed field gets whatever the
			// typed getter returns for its key, so a tag written without a key leaves the getter's
			// result in place of the initializer.
			AltSlot1 = nbt.m_128461_("AltSlot1");
			AltSlot2 = nbt.m_128461_("AltSlot2");
			AltSlot3 = nbt.m_128461_("AltSlot3");
			AltSlot4 = nbt.m_128461_("AltSlot4");
			BallRideSpeed = nbt.m_128459_("BallRideSpeed");
			BingingGrabUses = nbt.m_128459_("BingingGrabUses");
			BulletType = nbt.m_128461_("BulletType");
			ChargeAmount = nbt.m_128459_("ChargeAmount");
			ElytraOn = nbt.m_128471_("ElytraOn");
			Engine = nbt.m_128471_("Engine");
			FireArrowAmount = nbt.m_128459_("FireArrowAmount");
			FireBody = nbt.m_128471_("FireBody");
			FrogForm = nbt.m_128471_("FrogForm");
			Gear = nbt.m_128459_("Gear");
			JoinedWorld = nbt.m_128471_("JoinedWorld");
			JumpAmount = nbt.m_128459_("JumpAmount");
			Level = nbt.m_128459_("Level");
			OverlayToggle = nbt.m_128471_("OverlayToggle");
			PhoenixRobe = nbt.m_128471_("PhoenixRobe");
			Quirk = nbt.m_128461_("Quirk");
			Rifle = nbt.m_128471_("Rifle");
			RopeX = nbt.m_128459_("RopeX");
			RopeY = nbt.m_128459_("RopeY");
			RopeZ = nbt.m_128459_("RopeZ");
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
			OFAToggle = nbt.m_128461_("OFAToggle");
			FullCowlColour = nbt.m_128461_("FullCowlColour");
			attachX = nbt.m_128459_("attachX");
			attachY = nbt.m_128459_("attachY");
			attachZ = nbt.m_128459_("attachZ");
			ropeLength = nbt.m_128459_("ropeLength");
			MuscleStage = nbt.m_128459_("MuscleStage");
			CopyLastGuiClicked = nbt.m_128461_("CopyLastGuiClicked");
			CompressPassive = nbt.m_128471_("CompressPassive");
			ClothActive = nbt.m_128471_("ClothActive");
			GoBeyond = nbt.m_128459_("GoBeyond");
			MuscleGod = nbt.m_128459_("MuscleGod");
			PhantMenaceX = nbt.m_128459_("PhantMenaceX");
			PhantMenaceY = nbt.m_128459_("PhantMenaceY");
			PhantMenaceZ = nbt.m_128459_("PhantMenaceZ");
			PhantomMenaceAmount = nbt.m_128459_("PhantomMenaceAmount");
			PhantDiveEnt = nbt.m_128461_("PhantDiveEnt");
			SpaceClicked = nbt.m_128471_("SpaceClicked");
			ExtraDamage = nbt.m_128459_("ExtraDamage");
			// Each ItemStack is rebuilt by ItemStack.m_41712_ from the nested CompoundTag that
			// m_128469_ returns for the field's key.
			WearableHead = ItemStack.m_41712_(nbt.m_128469_("WearableHead"));
			WearableChest = ItemStack.m_41712_(nbt.m_128469_("WearableChest"));
			WearableLegs = ItemStack.m_41712_(nbt.m_128469_("WearableLegs"));
			WearableBoots = ItemStack.m_41712_(nbt.m_128469_("WearableBoots"));
			WearableGuiTimer = nbt.m_128459_("WearableGuiTimer");
			AnimationOveride = nbt.m_128461_("AnimationOveride");
			TenRingsRight = nbt.m_128459_("TenRingsRight");
			TenRingsLeft = nbt.m_128459_("TenRingsLeft");
			ReciproBlitzHit = nbt.m_128471_("ReciproBlitzHit");
			ReciproBlitzHits = nbt.m_128459_("ReciproBlitzHits");
			ChargeMax = nbt.m_128459_("ChargeMax");
			ChargeSpeed = nbt.m_128459_("ChargeSpeed");
			ChargeStages = nbt.m_128459_("ChargeStages");
			ChargeName = nbt.m_128461_("ChargeName");
			ChargeAmountFormat = nbt.m_128461_("ChargeAmountFormat");
			ChargeMaxFormat = nbt.m_128461_("ChargeMaxFormat");
			ChargeSlowness = nbt.m_128459_("ChargeSlowness");
			RingShotRelease = nbt.m_128471_("RingShotRelease");
			BingingPetAmount = nbt.m_128459_("BingingPetAmount");
			FistBumpGender = nbt.m_128461_("FistBumpGender");
			BigFistMode = nbt.m_128461_("BigFistMode");
			JumboClap = nbt.m_128461_("JumboClap");
			FrostDistance = nbt.m_128459_("FrostDistance");
			FrostSize = nbt.m_128459_("FrostSize");
			MaxLevel = nbt.m_128459_("MaxLevel");
			MaxXp = nbt.m_128459_("MaxXp");
			FisrtPersonAnims = nbt.m_128471_("FisrtPersonAnims");
			NewOrder1 = nbt.m_128461_("NewOrder1");
			NewOrder2 = nbt.m_128461_("NewOrder2");
			NewOrder3 = nbt.m_128461_("NewOrder3");
			LandmineUses = nbt.m_128459_("LandmineUses");
			PersonalDestruction = nbt.m_128471_("PersonalDestruction");
			IgniDriveUses = nbt.m_128459_("IgniDriveUses");
			IgnitionColour = nbt.m_128461_("IgnitionColour");
			FrostForm = nbt.m_128471_("FrostForm");
			IgnitionForm = nbt.m_128471_("IgnitionForm");
			BigFistForm = nbt.m_128471_("BigFistForm");
			ChargeActive = nbt.m_128471_("ChargeActive");
			OfaGlow = nbt.m_128471_("OfaGlow");
			BallRide = nbt.m_128471_("BallRide");
			AirSpike = nbt.m_128471_("AirSpike");
			BloodLust = nbt.m_128471_("BloodLust");
			IndomitableWill = nbt.m_128471_("IndomitableWill");
			StoreLookX = nbt.m_128459_("StoreLookX");
			StoreLookY = nbt.m_128459_("StoreLookY");
			StoreLookZ = nbt.m_128459_("StoreLookZ");
			ChargeAnimationLook = nbt.m_128471_("ChargeAnimationLook");
			StoreYaw = nbt.m_128459_("StoreYaw");
			StorePitch = nbt.m_128459_("StorePitch");
			JetBoostUses = nbt.m_128459_("JetBoostUses");
			JetJumps = nbt.m_128459_("JetJumps");
			KeyPressed = nbt.m_128461_("KeyPressed");
			KeyPress = nbt.m_128471_("KeyPress");
			LastKeyPressed = nbt.m_128461_("LastKeyPressed");
			GiantSlamBounces = nbt.m_128459_("GiantSlamBounces");
			FistBumpToTheEarth = nbt.m_128471_("FistBumpToTheEarth");
			JetDropUses = nbt.m_128459_("JetDropUses");
			SlotPosition = nbt.m_128459_("SlotPosition");
			BackPosition = nbt.m_128459_("BackPosition");
			BackX = nbt.m_128459_("BackX");
			FlightSpeed = nbt.m_128459_("FlightSpeed");
			FastFlight = nbt.m_128471_("FastFlight");
			FlightSpeedY = nbt.m_128459_("FlightSpeedY");
			FastFlightAnim = nbt.m_128461_("FastFlightAnim");
			FlySpeed = nbt.m_128459_("FlySpeed");
			FlightTurnBuffer = nbt.m_128459_("FlightTurnBuffer");
			FlightMinSpeed = nbt.m_128459_("FlightMinSpeed");
			FlightSpeedLoss = nbt.m_128459_("FlightSpeedLoss");
			FlightSpeedGain = nbt.m_128459_("FlightSpeedGain");
			InputTimer = nbt.m_128459_("InputTimer");
			HellflameColour = nbt.m_128461_("HellflameColour");
			GuiBoundDirection = nbt.m_128461_("GuiBoundDirection");
			Ability1Hold = nbt.m_128471_("Ability1Hold");
			Ability2Hold = nbt.m_128471_("Ability2Hold");
			Ability3Hold = nbt.m_128471_("Ability3Hold");
			Ability4Hold = nbt.m_128471_("Ability4Hold");
			BubbleHead = nbt.m_128471_("BubbleHead");
			HopAmount = nbt.m_128459_("HopAmount");
			Screenshake = nbt.m_128471_("Screenshake");
			CowlSpawned = nbt.m_128471_("CowlSpawned");
			FlightQuirk = nbt.m_128461_("FlightQuirk");
			MasterBeast = nbt.m_128471_("MasterBeast");
			ToggleHold = nbt.m_128471_("ToggleHold");
			MasterBeastFlicker = nbt.m_128471_("MasterBeastFlicker");
			MoonlightDashSide = nbt.m_128471_("MoonlightDashSide");
			TickBasedCooldown = nbt.m_128471_("TickBasedCooldown");
			RuleSpeak = nbt.m_128471_("RuleSpeak");
			fakeRopeLength = nbt.m_128459_("fakeRopeLength");
			Transformation = nbt.m_128471_("Transformation");
			CowlScaling = nbt.m_128471_("CowlScaling");
			// Same nested-tag rebuild as the wearable stacks. Quests follows the same pattern a
			// few lines down.
			AllforOneQuirks = ItemStack.m_41712_(nbt.m_128469_("AllforOneQuirks"));
			AllforOneToggle = nbt.m_128461_("AllforOneToggle");
			AfoMenuMode = nbt.m_128461_("AfoMenuMode");
			swingAnimPitch = nbt.m_128459_("swingAnimPitch");
			swingAnimYaw = nbt.m_128459_("swingAnimYaw");
			QuirkUsed = nbt.m_128461_("QuirkUsed");
			MoveUsed = nbt.m_128461_("MoveUsed");
			SteelStage = nbt.m_128459_("SteelStage");
			Quests = ItemStack.m_41712_(nbt.m_128469_("Quests"));
			StyleUsed = nbt.m_128461_("StyleUsed");
			StolenQuirk = nbt.m_128461_("StolenQuirk");
			AfoImpactColour = nbt.m_128461_("AfoImpactColour");
			MultiUse = nbt.m_128459_("MultiUse");
			BlitzEnt = nbt.m_128461_("BlitzEnt");
			CloneAmount = nbt.m_128459_("CloneAmount");
			FeatherSword = nbt.m_128471_("FeatherSword");
			LongHop = nbt.m_128471_("LongHop");
			ParkourToggled = nbt.m_128471_("ParkourToggled");
			RopeShot = nbt.m_128471_("RopeShot");
			SadMansClone = nbt.m_128459_("SadMansClone");
			WallClingSpeed = nbt.m_128459_("WallClingSpeed");
			Wallrunning = nbt.m_128471_("Wallrunning");
			WallRunTimer = nbt.m_128459_("WallRunTimer");
		}
	}

	/**
	 * Another common-setup handler passing the same four arguments to
	 * QuirksunchainedMod.addNetworkMessage as init(FMLCommonSetupEvent) above.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuirksunchainedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Network form of a player's variables. It carries the entity id the values belong to and a
	 * PlayerVariables holding them, and is encoded by buffer and decoded by the FriendlyByteBuf
	 * constructor.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * The entity id used on the receiving side to find which entity's capability to update.
		 */
		private final int target;
		/**
		 * On the sending side this is the sender's object; on the receiving side it is a new
		 * object filled by readNBT.
		 */
		private final PlayerVariables data;

		/**
		 * Decoder. It reads in the order buffer writes: the CompoundTag first, then the int.
		 * Swapping the two reads would take tag bytes as the id.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// A fresh object, so each decoded field comes from the tag via readNBT and none are
			// shared with any live capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Sending-side constructor. It holds the caller's PlayerVariables itself, not a copy,
		 * together with the entity id.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Encoder. It writes the writeNBT tag, then the target id as an int, which is the order
		 * the decoding constructor expects.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		/**
		 * Applies a received message. The work is queued through the context, and the packet is
		 * marked handled as soon as the work is queued.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the lambda to the receiving side's main thread rather than
			// running it on the network thread that delivered the packet.
			context.enqueueWork(() -> {
				// Only a non-server reception side acts. A copy of this message arriving on the
				// server runs the queued lambda with no effect.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Resolves the target id through m_6815_ on the m_9236_() result of the local
					// player held by the Minecraft instance. An id not loaded on this client
					// yields null.
					Entity targetEntity = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					// An unknown or not-yet-loaded entity makes the handler drop the message
					// without retrying, so its values reach this client only with a later sync.
					if (targetEntity == null)
						return;
					// If the target has no capability, the values are written into a throwaway
					// object and are lost.
					PlayerVariables variables = ((PlayerVariables) targetEntity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies the decoded values onto the entity's capability instance. Unlike
					// clonePlayer, it has no death-only group, and Strings and ItemStacks are
					// assigned by reference from the decoded message.
					variables.AltSlot1 = message.data.AltSlot1;
					variables.AltSlot2 = message.data.AltSlot2;
					variables.AltSlot3 = message.data.AltSlot3;
					variables.AltSlot4 = message.data.AltSlot4;
					variables.BallRideSpeed = message.data.BallRideSpeed;
					variables.BingingGrabUses = message.data.BingingGrabUses;
					variables.BulletType = message.data.BulletType;
					variables.ChargeAmount = message.data.ChargeAmount;
					variables.ElytraOn = message.data.ElytraOn;
					variables.Engine = message.data.Engine;
					variables.FireArrowAmount = message.data.FireArrowAmount;
					variables.FireBody = message.data.FireBody;
					variables.FrogForm = message.data.FrogForm;
					variables.Gear = message.data.Gear;
					variables.JoinedWorld = message.data.JoinedWorld;
					variables.JumpAmount = message.data.JumpAmount;
					variables.Level = message.data.Level;
					variables.OverlayToggle = message.data.OverlayToggle;
					variables.PhoenixRobe = message.data.PhoenixRobe;
					variables.Quirk = message.data.Quirk;
					variables.Rifle = message.data.Rifle;
					variables.RopeX = message.data.RopeX;
					variables.RopeY = message.data.RopeY;
					variables.RopeZ = message.data.RopeZ;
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
					variables.OFAToggle = message.data.OFAToggle;
					variables.FullCowlColour = message.data.FullCowlColour;
					variables.attachX = message.data.attachX;
					variables.attachY = message.data.attachY;
					variables.attachZ = message.data.attachZ;
					variables.ropeLength = message.data.ropeLength;
					variables.MuscleStage = message.data.MuscleStage;
					variables.CopyLastGuiClicked = message.data.CopyLastGuiClicked;
					variables.CompressPassive = message.data.CompressPassive;
					variables.ClothActive = message.data.ClothActive;
					variables.GoBeyond = message.data.GoBeyond;
					variables.MuscleGod = message.data.MuscleGod;
					variables.PhantMenaceX = message.data.PhantMenaceX;
					variables.PhantMenaceY = message.data.PhantMenaceY;
					variables.PhantMenaceZ = message.data.PhantMenaceZ;
					variables.PhantomMenaceAmount = message.data.PhantomMenaceAmount;
					variables.PhantDiveEnt = message.data.PhantDiveEnt;
					variables.SpaceClicked = message.data.SpaceClicked;
					variables.ExtraDamage = message.data.ExtraDamage;
					// The four wearable stacks come from the freshly decoded message, so they are
					// not shared with any other entity on this client.
					variables.WearableHead = message.data.WearableHead;
					variables.WearableChest = message.data.WearableChest;
					variables.WearableLegs = message.data.WearableLegs;
					variables.WearableBoots = message.data.WearableBoots;
					variables.WearableGuiTimer = message.data.WearableGuiTimer;
					variables.AnimationOveride = message.data.AnimationOveride;
					variables.TenRingsRight = message.data.TenRingsRight;
					variables.TenRingsLeft = message.data.TenRingsLeft;
					variables.ReciproBlitzHit = message.data.ReciproBlitzHit;
					variables.ReciproBlitzHits = message.data.ReciproBlitzHits;
					variables.ChargeMax = message.data.ChargeMax;
					variables.ChargeSpeed = message.data.ChargeSpeed;
					variables.ChargeStages = message.data.ChargeStages;
					variables.ChargeName = message.data.ChargeName;
					variables.ChargeAmountFormat = message.data.ChargeAmountFormat;
					variables.ChargeMaxFormat = message.data.ChargeMaxFormat;
					variables.ChargeSlowness = message.data.ChargeSlowness;
					variables.RingShotRelease = message.data.RingShotRelease;
					variables.BingingPetAmount = message.data.BingingPetAmount;
					variables.FistBumpGender = message.data.FistBumpGender;
					variables.BigFistMode = message.data.BigFistMode;
					variables.JumboClap = message.data.JumboClap;
					variables.FrostDistance = message.data.FrostDistance;
					variables.FrostSize = message.data.FrostSize;
					variables.MaxLevel = message.data.MaxLevel;
					variables.MaxXp = message.data.MaxXp;
					variables.FisrtPersonAnims = message.data.FisrtPersonAnims;
					variables.NewOrder1 = message.data.NewOrder1;
					variables.NewOrder2 = message.data.NewOrder2;
					variables.NewOrder3 = message.data.NewOrder3;
					variables.LandmineUses = message.data.LandmineUses;
					variables.PersonalDestruction = message.data.PersonalDestruction;
					variables.IgniDriveUses = message.data.IgniDriveUses;
					variables.IgnitionColour = message.data.IgnitionColour;
					variables.FrostForm = message.data.FrostForm;
					variables.IgnitionForm = message.data.IgnitionForm;
					variables.BigFistForm = message.data.BigFistForm;
					variables.ChargeActive = message.data.ChargeActive;
					variables.OfaGlow = message.data.OfaGlow;
					variables.BallRide = message.data.BallRide;
					variables.AirSpike = message.data.AirSpike;
					variables.BloodLust = message.data.BloodLust;
					variables.IndomitableWill = message.data.IndomitableWill;
					variables.StoreLookX = message.data.StoreLookX;
					variables.StoreLookY = message.data.StoreLookY;
					variables.StoreLookZ = message.data.StoreLookZ;
					variables.ChargeAnimationLook = message.data.ChargeAnimationLook;
					variables.StoreYaw = message.data.StoreYaw;
					variables.StorePitch = message.data.StorePitch;
					variables.JetBoostUses = message.data.JetBoostUses;
					variables.JetJumps = message.data.JetJumps;
					variables.KeyPressed = message.data.KeyPressed;
					variables.KeyPress = message.data.KeyPress;
					variables.LastKeyPressed = message.data.LastKeyPressed;
					variables.GiantSlamBounces = message.data.GiantSlamBounces;
					variables.FistBumpToTheEarth = message.data.FistBumpToTheEarth;
					variables.JetDropUses = message.data.JetDropUses;
					variables.SlotPosition = message.data.SlotPosition;
					variables.BackPosition = message.data.BackPosition;
					variables.BackX = message.data.BackX;
					variables.FlightSpeed = message.data.FlightSpeed;
					variables.FastFlight = message.data.FastFlight;
					variables.FlightSpeedY = message.data.FlightSpeedY;
					variables.FastFlightAnim = message.data.FastFlightAnim;
					variables.FlySpeed = message.data.FlySpeed;
					variables.FlightTurnBuffer = message.data.FlightTurnBuffer;
					variables.FlightMinSpeed = message.data.FlightMinSpeed;
					variables.FlightSpeedLoss = message.data.FlightSpeedLoss;
					variables.FlightSpeedGain = message.data.FlightSpeedGain;
					variables.InputTimer = message.data.InputTimer;
					variables.HellflameColour = message.data.HellflameColour;
					variables.GuiBoundDirection = message.data.GuiBoundDirection;
					variables.Ability1Hold = message.data.Ability1Hold;
					variables.Ability2Hold = message.data.Ability2Hold;
					variables.Ability3Hold = message.data.Ability3Hold;
					variables.Ability4Hold = message.data.Ability4Hold;
					variables.BubbleHead = message.data.BubbleHead;
					variables.HopAmount = message.data.HopAmount;
					variables.Screenshake = message.data.Screenshake;
					variables.CowlSpawned = message.data.CowlSpawned;
					variables.FlightQuirk = message.data.FlightQuirk;
					variables.MasterBeast = message.data.MasterBeast;
					variables.ToggleHold = message.data.ToggleHold;
					variables.MasterBeastFlicker = message.data.MasterBeastFlicker;
					variables.MoonlightDashSide = message.data.MoonlightDashSide;
					variables.TickBasedCooldown = message.data.TickBasedCooldown;
					variables.RuleSpeak = message.data.RuleSpeak;
					variables.fakeRopeLength = message.data.fakeRopeLength;
					variables.Transformation = message.data.Transformation;
					variables.CowlScaling = message.data.CowlScaling;
					// AllforOneQuirks and, further down, Quests are handed over by reference from
					// the decoded object.
					variables.AllforOneQuirks = message.data.AllforOneQuirks;
					variables.AllforOneToggle = message.data.AllforOneToggle;
					variables.AfoMenuMode = message.data.AfoMenuMode;
					variables.swingAnimPitch = message.data.swingAnimPitch;
					variables.swingAnimYaw = message.data.swingAnimYaw;
					variables.QuirkUsed = message.data.QuirkUsed;
					variables.MoveUsed = message.data.MoveUsed;
					variables.SteelStage = message.data.SteelStage;
					variables.Quests = message.data.Quests;
					variables.StyleUsed = message.data.StyleUsed;
					variables.StolenQuirk = message.data.StolenQuirk;
					variables.AfoImpactColour = message.data.AfoImpactColour;
					variables.MultiUse = message.data.MultiUse;
					variables.BlitzEnt = message.data.BlitzEnt;
					variables.CloneAmount = message.data.CloneAmount;
					variables.FeatherSword = message.data.FeatherSword;
					variables.LongHop = message.data.LongHop;
					variables.ParkourToggled = message.data.ParkourToggled;
					variables.RopeShot = message.data.RopeShot;
					variables.SadMansClone = message.data.SadMansClone;
					variables.WallClingSpeed = message.data.WallClingSpeed;
					variables.Wallrunning = message.data.Wallrunning;
					variables.WallRunTimer = message.data.WallRunTimer;
				}
			});
			// Marks the packet handled right after queuing, before the lambda has run, and
			// regardless of reception side.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Static lists shared across the whole game instance. They sit outside PlayerVariables, so
	 * they are not saved, copied by clonePlayer, or sent by the sync message.
	 */
	public static List<Object> BannedQuirks = new ArrayList<Object>();
	public static List<Object> RandomQuirk = new ArrayList<Object>();
}
