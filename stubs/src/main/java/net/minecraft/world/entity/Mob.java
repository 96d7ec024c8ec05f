// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A living thing with goals, a target, navigation and move and jump controls, run each server tick. */
public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21343_ = new JumpControl(this);
		this.f_21344_ = m_6037_(level);
		if (level != null && !level.m_5776_())
			registerGoals();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.createLivingAttributes().add(Attributes.f_22277_, 16.0).add(Attributes.f_22282_);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return m_21552_();
	}

	/** Runs once when the mob is spawned into the world; answers the group data for the next mob of its group. */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		// Returns spawnData unchanged; Minecraft's version also adds a random follow-range bonus
		// and may make the mob left-handed.
		return spawnData;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected void m_8099_() {
	}

	protected void registerGoals() {
		m_8099_();
	}

	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public PathNavigation getNavigation() {
		return m_21573_();
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public MoveControl getMoveControl() {
		return m_21566_();
	}

	public JumpControl m_21569_() {
		return f_21343_;
	}

	public JumpControl getJumpControl() {
		return m_21569_();
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public void setTarget(LivingEntity target) {
		m_6710_(target);
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void setNoAi(boolean noAi) {
		m_21557_(noAi);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public boolean isNoAi() {
		return m_21525_();
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public void setPersistenceRequired() {
		m_21530_();
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	/** A melee hit with the attack damage and knockback attributes. */
	public boolean m_7327_(Entity target) {
		// No enchantment bonus, fire or self-slowdown here, and the last hurt mob is not recorded,
		// unlike Minecraft's doHurtTarget.
		float damage = (float) getAttributeValue(Attributes.f_22281_);
		double knockback = getAttributeValue(Attributes.f_22282_);
		boolean hit = target.hurt(damageSources().mobAttack(this), damage);
		if (hit && knockback > 0 && target instanceof LivingEntity living) {
			double yaw = Math.toRadians(getYRot());
			living.knockback(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
		}
		return hit;
	}

	public boolean doHurtTarget(Entity target) {
		return m_7327_(target);
	}

	/** Targets first, then goals, then navigation and the controls. */
	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// Every goal is fully ticked each tick and there is no sensing or look control here,
		// unlike Minecraft, which updates goals fully only every other tick.
		f_21346_.tick();
		f_21345_.tick();
		f_21344_.tick();
		f_21342_.tick();
		f_21343_.tick();
	}
}
