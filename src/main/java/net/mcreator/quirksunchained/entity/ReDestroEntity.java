/*
 * Defines a persistent hostile mob that hunts other monsters and whose hitbox size is set by
 * ReDestroSizeProcedure. Each tick runs the base tick, then RedestroTickProcedure, then a
 * dimension refresh, so a size the procedure derives from the entity takes effect in the same
 * tick. Four synced keys (an animation name, a fight timer and two state strings) get defaults at
 * data setup. The timer and state strings are saved in the entity tag, while the animation
 * restarts as "undefined". Spawning needs solid ground and approval from
 * ModDimensionCheckProcedure.
 */
package net.mcreator.quirksunchained.entity;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.procedures.ModDimensionCheckProcedure;
import net.mcreator.quirksunchained.procedures.ReDestroSizeProcedure;
import net.mcreator.quirksunchained.procedures.RedestroTickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ReDestroEntity extends Monster {
	/**
	 * Ids are assigned in declaration order per class, so these four fields must keep their order
	 * for client and server to agree.
	 */
	public static final EntityDataAccessor<Integer> DATA_FightTIme = SynchedEntityData.m_135353_(ReDestroEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_LastState = SynchedEntityData.m_135353_(ReDestroEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_SecondLastState = SynchedEntityData.m_135353_(ReDestroEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ReDestroEntity.class, EntityDataSerializers.f_135030_);
	public String animationprocedure = "empty";

	/**
	 * On the client the packet only triggers construction; the entity is built from the registered
	 * type.
	 */
	public ReDestroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuirksunchainedModEntities.RE_DESTRO.get(), world);
	}

	/**
	 * Sets step height to 0.6 and the experience reward to 20, leaves AI on, and marks the mob
	 * persistent so it is not despawned.
	 */
	public ReDestroEntity(EntityType<ReDestroEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 20;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// These defaults must exist before the tick procedure, the loader or the accessors touch a
		// key.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(DATA_FightTIme, 0);
		this.f_19804_.m_135372_(DATA_LastState, "");
		this.f_19804_.m_135372_(DATA_SecondLastState, "");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee goal at speed 1.2 that does not keep chasing once the target leaves sight.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach grows with this mob's width, so it follows the size procedure: a
				// width of 1.2 gives 1.44 plus the target's width.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Seeks the nearest Monster regardless of line of sight, as long as a path reaches it.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Monster.class, false, true));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Distance to players never triggers despawning.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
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
		// All other damage is handled normally.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key is spelled "DataFightTIme" with a capital I, and the loader uses the same
		// spelling; changing it in only one place loses saved timers.
		compound.m_128405_("DataFightTIme", this.f_19804_.m_135370_(DATA_FightTIme));
		compound.m_128359_("DataLastState", this.f_19804_.m_135370_(DATA_LastState));
		compound.m_128359_("DataSecondLastState", this.f_19804_.m_135370_(DATA_SecondLastState));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Missing keys are skipped, which leaves the setup defaults in place.
		if (compound.m_128441_("DataFightTIme"))
			this.f_19804_.m_135381_(DATA_FightTIme, compound.m_128451_("DataFightTIme"));
		if (compound.m_128441_("DataLastState"))
			this.f_19804_.m_135381_(DATA_LastState, compound.m_128461_("DataLastState"));
		if (compound.m_128441_("DataSecondLastState"))
			this.f_19804_.m_135381_(DATA_SecondLastState, compound.m_128461_("DataSecondLastState"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		RedestroTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Recomputes the hitbox after the procedure runs, so this tick's size change applies at
		// once rather than on the next tick.
		this.m_6210_();
	}

	// hitbox is scaled by the size procedure; refreshed every tick
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		Entity entity = this;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The pose's base dimensions are multiplied by the procedure's result, which is narrowed
		// from double to float: a value of 2 doubles width and height, and 1 leaves them
		// unchanged.
		return super.m_6972_(pose).m_20388_((float) ReDestroSizeProcedure.execute(entity));
	}

	public static void init() {
		// The spawn check ignores the position and defers wholly to the dimension check on the
		// level.
		SpawnPlacements.m_21754_(QuirksunchainedModEntities.RE_DESTRO.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ModDimensionCheckProcedure.execute(world);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with speed 0.3, max health 180, armor 35, attack damage 25 and
		// follow range 100.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 180);
		builder = builder.m_22268_(Attributes.f_22284_, 35);
		builder = builder.m_22268_(Attributes.f_22281_, 25);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
}
