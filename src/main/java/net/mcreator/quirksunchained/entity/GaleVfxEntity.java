/*
 * A GeckoLib-animated effect entity on TamableAnimal that keeps its texture, an owner UUID string,
 * pitch, yaw, scale and four flags in synced entity data. m_8097_ sets the starting values, and
 * m_7380_ with m_7378_ carries them through a saved tag. m_6075_ resolves an owner, first through
 * m_269323_ and then by parsing DATA_owner on a ServerLevel. It then links to that owner and
 * copies the owner's yaw and pitch according to the follow flags. Playback uses one controller fed
 * by the plain animationprocedure field, separate from the synced ANIMATION string.
 */
package net.mcreator.quirksunchained.entity;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GaleVfxEntity extends TamableAnimal implements GeoEntity {
	/**
	 * These are typed keys into f_19804_. ANIMATION, TEXTURE and DATA_owner hold a String,
	 * DATA_pitch, DATA_yaw and DATA_scale hold an Integer, and the four flags hold a Boolean.
	 * m_8097_ gives every key its starting value.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * The owner is kept as a UUID string with the default "". m_6075_ parses it only when
	 * m_269323_ finds no owner, and an empty string skips the lookup entirely.
	 */
	public static final EntityDataAccessor<String> DATA_owner = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_scale = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_canmove = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_followPitch = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_followPos = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_followYaw = SynchedEntityData.m_135353_(GaleVfxEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * This field is neither synced nor saved. Only procedurePredicate reads it, and that method
	 * sets it back to "empty" after a named animation has finished.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read. This constructor delegates to the typed one with the registered
	 * GALE_VFX type, so both paths run the same setup calls.
	 */
	public GaleVfxEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuirksunchainedModEntities.GALE_VFX.get(), world);
	}

	public GaleVfxEntity(EntityType<GaleVfxEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * A fresh entity starts with these values, and m_7378_ keeps them for any key a tag lacks.
	 * ANIMATION starts as "undefined", which is a different value from animationprocedure's
	 * "empty".
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "galevfx");
		this.f_19804_.m_135372_(DATA_owner, "");
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_scale, 1);
		this.f_19804_.m_135372_(DATA_canmove, false);
		this.f_19804_.m_135372_(DATA_followPitch, false);
		this.f_19804_.m_135372_(DATA_followPos, false);
		this.f_19804_.m_135372_(DATA_followYaw, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// a visual effect: nothing hurts it, it leaves through its despawn effect
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return QuirksunchainedModEntities.GALE_VFX.get().m_20615_(serverWorld);
	}

	/**
	 * The key names here must match the ones m_7378_ reads exactly. ANIMATION is not written, so
	 * it returns to "undefined" after a reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128359_("Dataowner", this.f_19804_.m_135370_(DATA_owner));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datascale", this.f_19804_.m_135370_(DATA_scale));
		compound.m_128379_("Datacanmove", this.f_19804_.m_135370_(DATA_canmove));
		compound.m_128379_("DatafollowPitch", this.f_19804_.m_135370_(DATA_followPitch));
		compound.m_128379_("DatafollowPos", this.f_19804_.m_135370_(DATA_followPos));
		compound.m_128379_("DatafollowYaw", this.f_19804_.m_135370_(DATA_followYaw));
	}

	/**
	 * Each value is restored only when its key is present. For example, a tag holding only
	 * "Dataowner" and "DatafollowYaw" restores those two values, leaves DATA_followPos false and
	 * leaves scale at 1.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Dataowner"))
			this.f_19804_.m_135381_(DATA_owner, compound.m_128461_("Dataowner"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datascale"))
			this.f_19804_.m_135381_(DATA_scale, compound.m_128451_("Datascale"));
		if (compound.m_128441_("Datacanmove"))
			this.f_19804_.m_135381_(DATA_canmove, compound.m_128471_("Datacanmove"));
		if (compound.m_128441_("DatafollowPitch"))
			this.f_19804_.m_135381_(DATA_followPitch, compound.m_128471_("DatafollowPitch"));
		if (compound.m_128441_("DatafollowPos"))
			this.f_19804_.m_135381_(DATA_followPos, compound.m_128471_("DatafollowPos"));
		if (compound.m_128441_("DatafollowYaw"))
			this.f_19804_.m_135381_(DATA_followYaw, compound.m_128471_("DatafollowYaw"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// With the follow flags set, the effect keeps to its owner (the player who tamed it, or else
		// the entity whose UUID DATA_owner holds): it rides him, so a move's end finds it among his
		// passengers, and, flag by flag, takes his yaw and pitch.
		if (this.m_9236_().m_5776_())
			return;
		// The tamed owner takes precedence. The UUID in DATA_owner is tried only when that owner
		// is null, the level is a ServerLevel and the string is not empty. This fallback lookup
		// repeats on every call for as long as m_269323_ stays null.
		Entity owner = this.m_269323_();
		if (owner == null && this.m_9236_() instanceof ServerLevel _level && !this.f_19804_.m_135370_(DATA_owner).isEmpty()) {
			// UUID.fromString throws IllegalArgumentException on a malformed string such as
			// "not-a-uuid". The exception is caught and treated as no owner, so a bad value makes
			// each call return early instead of breaking the tick.
			try {
				owner = _level.m_8791_(UUID.fromString(this.f_19804_.m_135370_(DATA_owner)));
			} catch (IllegalArgumentException e) {
				owner = null;
			}
		}
		if (owner == null)
			return;
		// m_20329_ is called only when m_20202_() is not already the owner. Once the link holds,
		// it is not repeated on later calls, and a change of owner triggers it again.
		if (this.f_19804_.m_135370_(DATA_followPos) && this.m_20202_() != owner)
			this.m_20329_(owner);
		// The float angle is cast to int, which drops the fraction toward zero: 89.6 becomes 89
		// and -30.2 becomes -30. Only the synced DATA_yaw and DATA_pitch are written.
		if (this.f_19804_.m_135370_(DATA_followYaw))
			this.f_19804_.m_135381_(DATA_yaw, (int) owner.m_146908_());
		if (this.f_19804_.m_135370_(DATA_followPitch))
			this.f_19804_.m_135381_(DATA_pitch, (int) owner.m_146909_());
	}

	public static void init() {
		// Never spawns by itself: only the moves that summon it bring it into the world.
		SpawnPlacements.m_21754_(QuirksunchainedModEntities.GALE_VFX.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> reason == MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * The builder starts from Mob.m_21552_. Every GALE_VFX instance gets the values 0.3, 10, 0, 0
	 * and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * There are three cases. If animationprocedure is "empty", the method returns STOP. If it
	 * holds a name and the controller is STOPPED, the name is started with thenPlay; if the
	 * controller still reports STOPPED right after, the name is cleared and the controller is
	 * force-reset. If it holds a name and the controller is running, the method returns CONTINUE
	 * and leaves everything as it is.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// A name handed over by EntityAnimationFactory plays once; when it has run out the
		// controller is reset and the entity goes back to "empty".
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * This registers a single controller named "procedure". The 4 is GeckoLib's transition length,
	 * in ticks, used when switching animations.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
