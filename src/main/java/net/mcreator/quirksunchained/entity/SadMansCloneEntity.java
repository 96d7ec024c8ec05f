/*
 * Defines a tamable mob built from vanilla goals: a melee attack, following its owner, picking up
 * targets from whoever hurts the owner or whom the owner hurts, retaliation, strolling, looking
 * around and floating. After each m_6075_ call it runs MobBasicCombatProcedure with its level and
 * position. After the superclass death handling in m_6667_ it runs SadMansDiesProcedure. Its
 * placement rule in init() accepts a spawn only when the reason is MobSpawnType.MOB_SUMMONED.
 */
package net.mcreator.quirksunchained.entity;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.procedures.MobBasicCombatProcedure;
import net.mcreator.quirksunchained.procedures.SadMansDiesProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SadMansCloneEntity extends TamableAnimal {
	public SadMansCloneEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the typed constructor so that the setup done there also runs for instances
		// built from a spawn message.
		this(QuirksunchainedModEntities.SAD_MANS_CLONE.get(), world);
	}

	public SadMansCloneEntity(EntityType<SadMansCloneEntity> type, Level world) {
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
	protected void m_8099_() {
		super.m_8099_();
		// The anonymous subclass changes only m_6639_, which returns this mob's m_20205_() squared
		// plus the target's unsquared m_20205_(); with 0.6 for both, that is 0.6 * 0.6 + 0.6 =
		// 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10, 2, false));
		// Goals 3 to 5 go into f_21346_ while the rest go into f_21345_, and priority numbers are
		// only compared with goals in the same selector.
		this.f_21346_.m_25352_(3, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The distance argument is ignored; the answer is false for any value.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looked up by name in the Forge sound registry on each call; a path with no namespace
		// resolves under minecraft.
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
		// Any other damage source reaches the superclass with the amount unchanged.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The second mob is not read; the result always comes from m_20615_ on the SAD_MANS_CLONE
		// type in the given ServerLevel.
		return QuirksunchainedModEntities.SAD_MANS_CLONE.get().m_20615_(serverWorld);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The superclass death handling finishes first; the procedure then gets the level, the
		// position at death and this entity.
		SadMansDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass step on every call, with the position as it stands after that
		// step.
		MobBasicCombatProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Calls get() on the SAD_MANS_CLONE registry entry, so it can only run once that entry exists.
	 * The rule ignores world, position and random and decides by spawn reason alone.
	 */
	public static void init() {
		// Never spawns by itself: only the moves that summon it bring it into the world.
		SpawnPlacements.m_21754_(QuirksunchainedModEntities.SAD_MANS_CLONE.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> reason == MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Starts from Mob.m_21552_() and overrides five attribute values; each m_22268_ returns the
	 * builder, which is reassigned and then returned.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
