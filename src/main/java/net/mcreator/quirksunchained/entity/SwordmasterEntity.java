/*
 * A melee mob on a pathfinding base with GeckoLib animation: it holds a katana in its main hand,
 * chases and strikes targets, turns on whatever hurts it, and opens the SwordmasterGui menu when a
 * server player right-clicks it. Its texture name lives in synced entity data and is saved and
 * loaded under "Texture". SwordmasterTickProcedure runs on every base tick after the superclass,
 * and MobHealthSetProcedure runs once when spawn setup is finalized. The plain animationprocedure
 * field decides which of two animation controllers plays: walk or idle loops while it is "empty",
 * a one-shot named animation otherwise.
 */
package net.mcreator.quirksunchained.entity;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.procedures.MobHealthSetProcedure;
import net.mcreator.quirksunchained.procedures.ModDimensionCheckProcedure;
import net.mcreator.quirksunchained.procedures.SwordmasterTickProcedure;
import net.mcreator.quirksunchained.world.inventory.SwordmasterGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwordmasterEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced string keys registered against this class; their start values are given in the
	 * data-definition override below, and the getters and setters further down read and write this
	 * same synced store.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SwordmasterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SwordmasterEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of the one-shot animation the procedure controller should play; "empty" means none is
	 * queued and leaves the movement controller in charge. It is a plain field, not part of the
	 * synced data.
	 */
	public String animationprocedure = "empty";

	/**
	 * Spawn-packet constructor: the packet itself is not read, the registered SWORDMASTER type is
	 * used instead, so both paths run the constructor below.
	 */
	public SwordmasterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuirksunchainedModEntities.SWORDMASTER.get(), world);
	}

	/**
	 * Every instance gets a new BASIC_KATANA stack in the main hand here, whichever constructor
	 * created it.
	 */
	public SwordmasterEntity(EntityType<SwordmasterEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 20;
		m_21557_(false);
		m_21530_();
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(QuirksunchainedModItems.BASIC_KATANA.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet so the client builds the entity through the packet constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Superclass keys are defined first, then each key of this class gets the value that
		// getTexture and getSyncedAnimation return until a setter or a loaded tag replaces it.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "swordmaster");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 is the lowest number among these movement goals, so attacking wins over
		// strolling, looking around and floating when they compete; 1.2 is the speed factor used
		// while chasing.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach is own width squared plus the target's width: with both 0.6 wide,
				// 0.6 * 0.6 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		// Added to the second, target selector rather than the movement one, so being hurt sets
		// the target that the melee goal then chases.
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Constant false, whatever the distance to the nearest player.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looked up in the Forge sound registry by resource location on each call; the damage
		// source is not used.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// immune to fall damage
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		// Every other damage source takes the normal superclass path and its result is returned.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The returned result is fixed here from the level's side flag and never changed, so the
		// superclass result further down is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Right-clicking the Swordmaster opens the screen where a sword style is bought.
		if (sourceentity instanceof ServerPlayer _player) {
			// The player's block position goes both to openScreen and, through a fresh buffer, to
			// the server-side menu, so both sides build SwordmasterGuiMenu around the same
			// position.
			BlockPos _bpos = BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SwordmasterGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new SwordmasterGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Still called so superclass interaction handling runs, though its answer is ignored.
		super.m_6071_(sourceentity, hand);
		return retval;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Superclass spawn setup runs first so MobHealthSetProcedure acts on an already
		// initialised entity; the superclass group data is passed back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		MobHealthSetProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Applied only when the key exists, so a tag without it keeps the "swordmaster" default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called after the superclass tick, with the level, the current coordinates and the entity
		// itself.
		SwordmasterTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Ground spawns placed by the leaf-ignoring motion-blocking heightmap; the rule ignores
		// type, reason, position and random, and the answer comes only from
		// ModDimensionCheckProcedure for the level.
		SpawnPlacements.m_21754_(QuirksunchainedModEntities.SWORDMASTER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> ModDimensionCheckProcedure.execute(world));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides five attribute base values; each call returns
		// the builder, which is kept so the next value is chained on.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 30);
		builder = builder.m_22268_(Attributes.f_22281_, 25);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Only plays while no one-shot name is queued; otherwise it stops so the procedure
		// controller's animation is not mixed with walk or idle.
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A name handed over by EntityAnimationFactory plays once; when it has run out the
		// controller is reset and the entity goes back to "empty".
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			// A new animation is set only while the controller is stopped, so a playing one-shot
			// is never cut off by this call; while it plays the method falls through to CONTINUE.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Nothing queued: stopping here leaves the movement controller's loop visible.
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION key, which is separate from animationprocedure, the field
		// both predicates read.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition; their predicates stop on opposite values of
		// animationprocedure, so only one of them is driving the model at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
