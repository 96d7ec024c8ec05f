// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.launcher.Show;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A living thing: health, hurt and death (with the Forge events), effects that tick, attributes,
 * hands and armour slots, walking by its inputs and jumping.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	public int f_20916_;
	public int f_20919_;
	protected float f_20898_;
	public float f_20900_, f_20901_, f_20902_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	protected boolean f_20899_;
	private float speed;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	public boolean f_20911_;
	public int f_20913_;
	private boolean fallFlying;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.f_22285_);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return m_21183_();
	}

	// attributes

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return m_21204_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return getAttribute(attribute).getValue();
	}

	public double getAttributeValue(Attribute attribute) {
		return m_21133_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return getAttribute(attribute).getBaseValue();
	}

	/** The armour attribute and the defence of the armour pieces worn. */
	public int m_21230_() {
		// Worn armour defence is added here on top of the floored attribute, unlike Minecraft,
		// which returns the floored attribute alone because armour pieces raise it through
		// attribute modifiers.
		int worn = 0;
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.getType() == EquipmentSlot.Type.ARMOR && getItemBySlot(slot).getItem() instanceof ArmorItem armor)
				worn += armor.getDefense();
		return (int) Math.floor(getAttributeValue(Attributes.f_22284_)) + worn;
	}

	// health

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	public void m_21153_(float health) {
		if (untouchable())
			return;
		this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public float m_21233_() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * No LivingHealEvent is posted in this stub, unlike Forge, whose heal posts it and heals by
	 * the amount the event leaves.
	 */
	public void m_5634_(float amount) {
		if (untouchable())
			return;
		if (getHealth() > 0.0F)
			setHealth(getHealth() + amount);
	}

	public void heal(float amount) {
		m_5634_(amount);
	}

	public boolean m_21224_() {
		return getHealth() <= 0.0F;
	}

	public boolean isDeadOrDying() {
		return m_21224_();
	}

	@Override
	public boolean m_6084_() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	@Override
	public boolean m_20145_() {
		return super.m_20145_() || hasEffect(MobEffects.f_19609_);
	}

	public boolean m_6162_() {
		return false;
	}

	public boolean isBaby() {
		return m_6162_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public MobType getMobType() {
		return m_6336_();
	}

	// hurt and death

	/** Posts LivingAttackEvent, honours invulnerable ticks, hurts, knocks back, and dies at no health. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, this stub has no shield blocking and never checks for a totem before
		// die is called.
		if (untouchable())
			return false;
		if (isInvulnerableTo(source) || level() == null || level().m_5776_() || isDeadOrDying())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (hasEffect(MobEffects.f_19607_) && (source.is(DamageTypes.f_268468_) || source.is(DamageTypes.f_268546_) || source.is(DamageTypes.f_268631_)))
			return false;
		boolean fullHurt = true;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			actuallyHurt(source, amount - f_20898_);
			f_20898_ = amount;
			fullHurt = false;
		} else {
			f_20898_ = amount;
			f_19802_ = invulnerableTime = 20;
			actuallyHurt(source, amount);
			f_20916_ = 10;
		}
		if (source.getEntity() instanceof LivingEntity attacker) {
			setLastHurtByMob(attacker);
			attacker.m_21335_(this);
		}
		if (fullHurt) {
			f_19864_ = true;
			Entity direct = source.getDirectEntity();
			if (direct != null)
				knockback(0.4, direct.getX() - getX(), direct.getZ() - getZ());
		}
		if (isDeadOrDying()) {
			m_5496_(m_5592_(), 1.0F, 1.0F);
			die(source);
		} else if (fullHurt) {
			m_5496_(m_7975_(source), 1.0F, 1.0F);
		}
		return true;
	}

	/** Posts LivingHurtEvent, then takes armour and resistance off the amount and lowers health. */
	protected void m_6475_(DamageSource source, float amount) {
		// Only armour and resistance lower the amount here; Minecraft also applies enchantment
		// protection and absorption and posts LivingDamageEvent before lowering health, none of
		// which this stub does.
		if (isInvulnerableTo(source))
			return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		if (!bypassesArmor(source)) {
			float armor = m_21230_();
			float toughness = (float) getAttributeValue(Attributes.f_22285_);
			float f = 2.0F + toughness / 4.0F;
			float effective = Math.max(armor * 0.2F, Math.min(20.0F, armor - amount / f));
			amount *= 1.0F - effective / 25.0F;
		}
		MobEffectInstance resistance = getEffect(MobEffects.f_19606_);
		if (resistance != null && !source.is(DamageTypes.f_268724_))
			amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0F, 0.0F);
		if (amount != 0.0F)
			setHealth(getHealth() - amount);
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		m_6475_(source, amount);
	}

	private static boolean bypassesArmor(DamageSource source) {
		return source.is(DamageTypes.f_268671_) || source.is(DamageTypes.f_268724_) || source.is(DamageTypes.f_268515_) || source.is(DamageTypes.f_268526_)
				|| source.is(DamageTypes.f_268546_) || source.is(DamageTypes.f_268722_);
	}

	public void m_147240_(double strength, double dx, double dz) {
		// No LivingKnockBackEvent is posted here, unlike Forge, whose knockback posts it first and
		// then uses the event's strength and direction.
		strength *= 1.0 - getAttributeValue(Attributes.f_22278_);
		double len = Math.sqrt(dx * dx + dz * dz);
		if (strength <= 0 || len < 1.0E-7)
			return;
		f_19812_ = true;
		Vec3 m = getDeltaMovement();
		double kx = dx / len * strength, kz = dz / len * strength;
		setDeltaMovement(m.f_82479_ / 2.0 - kx, onGround() ? Math.min(0.4, m.f_82480_ / 2.0 + strength) : m.f_82480_, m.f_82481_ / 2.0 - kz);
	}

	public void knockback(double strength, double dx, double dz) {
		m_147240_(strength, dx, dz);
	}

	/** Posts LivingDeathEvent; unless it is cancelled, the entity is dead and shown as such. */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (isRemoved() || f_20890_)
			return;
		// Unlike Minecraft, death here drops no loot and gives the killer no credit.
		f_20890_ = true;
		m_20124_(Pose.DYING);
		Entity killer = source.getEntity();
		Show.line("death", getName().getString() + " died (" + source.getMsgId() + (killer != null ? ", by " + killer.getName().getString() : "") + ")");
	}

	public void die(DamageSource source) {
		m_6667_(source);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// This stub posts no LivingFallEvent, unlike Forge, where cancelling that event skips the
		// fall damage.
		MobEffectInstance jump = getEffect(MobEffects.f_19603_);
		float boost = jump == null ? 0.0F : jump.getAmplifier() + 1;
		int damage = (int) Math.ceil((fallDistance - 3.0F - boost) * multiplier);
		if (damage <= 0)
			return false;
		hurt(source, damage);
		return true;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		// Returns null here, where Minecraft gives the generic hurt sound; the death sound below
		// is likewise null.
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public LivingEntity getLastHurtByMob() {
		return m_21188_();
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		m_6703_(mob);
	}

	/** The last living thing this one hurt, and when. */
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	public void m_21335_(Entity target) {
		lastHurtMob = target instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = f_19797_;
	}

	// effects

	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		if (untouchable())
			return false;
		// Nothing is refused and no MobEffectEvent is posted here; Minecraft rejects effects the
		// entity cannot be affected by, and Forge posts MobEffectEvent.Added.
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			onEffectAdded(instance, source);
			return true;
		}
		if (old.update(instance)) {
			onEffectUpdated(old, true, source);
			return true;
		}
		return false;
	}

	public boolean addEffect(MobEffectInstance instance, Entity source) {
		return m_147207_(instance, source);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_21195_(MobEffect effect) {
		if (untouchable())
			return false;
		// Unlike Forge, no cancellable MobEffectEvent.Remove is posted before the effect is taken
		// out.
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		onEffectRemoved(removed);
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public boolean m_21219_() {
		if (untouchable())
			return false;
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
			any |= removeEffect(effect);
		return any;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return m_21220_();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	private boolean serverSide() {
		return level() != null && !level().m_5776_();
	}

	protected void onEffectAdded(MobEffectInstance instance, Entity source) {
		if (serverSide())
			instance.getEffect().addAttributeModifiers(this, attributes, instance.getAmplifier());
	}

	protected void onEffectUpdated(MobEffectInstance instance, boolean reapply, Entity source) {
		if (reapply && serverSide()) {
			instance.getEffect().removeAttributeModifiers(this, attributes, instance.getAmplifier());
			instance.getEffect().addAttributeModifiers(this, attributes, instance.getAmplifier());
		}
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		if (serverSide())
			instance.getEffect().removeAttributeModifiers(this, attributes, instance.getAmplifier());
	}

	/** Ticks each effect; an effect added or removed by another effect's hook is seen on the next tick. */
	protected void m_21217_() {
		for (Map.Entry<MobEffect, MobEffectInstance> e : new ArrayList<>(activeEffects.entrySet())) {
			MobEffectInstance instance = e.getValue();
			if (activeEffects.get(e.getKey()) != instance)
				continue;
			if (!instance.tick(this, () -> onEffectUpdated(instance, true, null)) && serverSide() && activeEffects.get(e.getKey()) == instance) {
				activeEffects.remove(e.getKey());
				onEffectRemoved(instance);
			}
		}
	}

	// hands and armour

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return m_21120_(hand);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// The hand and updateSelf are ignored and the swing always restarts; Minecraft records the
		// arm and only restarts a running swing past half its duration.
		f_20911_ = true;
		f_20913_ = 0;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		m_21011_(hand, updateSelf);
	}

	public void m_6674_(InteractionHand hand) {
		swing(hand, false);
	}

	public void swing(InteractionHand hand) {
		m_6674_(hand);
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public boolean isFallFlying() {
		return m_21255_();
	}

	protected void setFallFlying(boolean fallFlying) {
		this.fallFlying = fallFlying;
	}

	// movement

	public float m_6113_() {
		return speed;
	}

	public float getSpeed() {
		return m_6113_();
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void setSpeed(float speed) {
		m_7910_(speed);
	}

	public void m_21564_(float zza) {
		f_20902_ = zza;
	}

	public void m_21570_(float xxa) {
		f_20900_ = xxa;
	}

	public void m_21567_(float yya) {
		f_20901_ = yya;
	}

	public void m_6862_(boolean jumping) {
		f_20899_ = jumping;
	}

	public void setJumping(boolean jumping) {
		m_6862_(jumping);
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	/** Jumps up (higher with jump boost, forward when sprinting) and posts LivingJumpEvent. */
	protected void m_6135_() {
		MobEffectInstance jump = getEffect(MobEffects.f_19603_);
		// The block jump factor is ignored here, unlike Minecraft, which scales the 0.42 by the
		// factor of the block underfoot.
		double power = 0.42 + (jump == null ? 0.0 : 0.1 * (jump.getAmplifier() + 1));
		Vec3 m = getDeltaMovement();
		double mx = m.f_82479_, mz = m.f_82481_;
		if (isSprinting()) {
			double yaw = Math.toRadians(getYRot());
			mx -= Math.sin(yaw) * 0.2;
			mz += Math.cos(yaw) * 0.2;
		}
		setDeltaMovement(mx, power, mz);
		f_19812_ = true;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public void jumpFromGround() {
		m_6135_();
	}

	/** Adds the input, turned by the yaw and scaled by the amount, to the motion. */
	public void m_19920_(float amount, Vec3 input) {
		double x = input.f_82479_, y = input.f_82480_, z = input.f_82481_;
		double len2 = x * x + y * y + z * z;
		if (len2 < 1.0E-7)
			return;
		double scale = (len2 > 1.0 ? 1.0 / Math.sqrt(len2) : 1.0) * amount;
		x *= scale;
		y *= scale;
		z *= scale;
		double sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
		Vec3 m = getDeltaMovement();
		setDeltaMovement(m.f_82479_ + x * cos - z * sin, m.f_82480_ + y, m.f_82481_ + z * cos + x * sin);
	}

	public void moveRelative(float amount, Vec3 input) {
		m_19920_(amount, input);
	}

	protected float getFlyingSpeed() {
		return 0.02F;
	}

	/** Walking on ground or in air: input, move, then gravity and friction. */
	public void m_7023_(Vec3 input) {
		boolean ground = onGround();
		// Ground friction is fixed at 0.6 here and water, lava, ladders and gliding are not
		// handled; Minecraft takes the friction of the block underfoot.
		float friction = ground ? 0.6F * 0.91F : 0.91F;
		moveRelative(ground ? getSpeed() * (0.21600002F / (0.6F * 0.6F * 0.6F)) : getFlyingSpeed(), input);
		move(MoverType.SELF, getDeltaMovement());
		Vec3 m = getDeltaMovement();
		double my = m.f_82480_;
		MobEffectInstance levitation = getEffect(MobEffects.f_19620_);
		if (levitation != null) {
			my += (0.05 * (levitation.getAmplifier() + 1) - my) * 0.2;
		} else if (!isNoGravity()) {
			boolean slowFall = my <= 0.0 && hasEffect(MobEffects.f_19591_);
			if (slowFall) {
				f_19789_ = 0;
				fallDistance = 0;
			}
			my -= slowFall ? 0.01 : 0.08;
		}
		setDeltaMovement(m.f_82479_ * friction, my * 0.98, m.f_82481_ * friction);
	}

	public void travel(Vec3 input) {
		m_7023_(input);
	}

	protected void m_6140_() {
	}

	public void m_8107_() {
		if (isDeadOrDying()) {
			f_20899_ = false;
			f_20900_ = 0.0F;
			f_20902_ = 0.0F;
		} else if (serverSide()) {
			m_6140_();
		}
		// A jump can start on any tick on ground here; Minecraft waits a ten-tick jump delay
		// between jumps.
		if (f_20899_ && onGround())
			jumpFromGround();
		f_20900_ *= 0.98F;
		f_20902_ *= 0.98F;
		travel(new Vec3(f_20900_, f_20901_, f_20902_));
		if (f_20911_ && ++f_20913_ >= 6) {
			f_20911_ = false;
			f_20913_ = 0;
		}
	}

	public void aiStep() {
		m_8107_();
	}

	// tick

	/** Posts LivingTickEvent (cancelling skips the tick), then the base tick and the movement step. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		baseTick();
		if (!isRemoved() && getVehicle() == null)
			aiStep();
		f_20883_ = getYRot();
		if (!(this instanceof Mob))
			f_20885_ = getYRot();
	}

	@Override
	public void m_6075_() {
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (f_20916_ > 0)
			--f_20916_;
		if (f_19802_ > 0)
			f_19802_ = invulnerableTime = f_19802_ - 1;
		if (isDeadOrDying())
			m_6153_();
		m_21217_();
	}

	// saved data

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Effects are saved as one string here, where Minecraft writes a list of compound tags.
		tag.m_128347_("Health", health);
		StringBuilder effects = new StringBuilder();
		for (MobEffectInstance e : activeEffects.values())
			effects.append(ForgeRegistries.MOB_EFFECTS.getKey(e.getEffect())).append(' ').append(e.getDuration()).append(' ').append(e.getAmplifier()).append(';');
		tag.m_128359_("ActiveEffects", effects.toString());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("ActiveEffects")) {
			for (String entry : tag.m_128461_("ActiveEffects").split(";")) {
				String[] p = entry.split(" ");
				MobEffect effect = p.length == 3 ? ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(p[0])) : null;
				// Loaded effects go through addEffect here, so their hooks run; Minecraft puts
				// them straight into the map.
				if (effect != null)
					addEffect(new MobEffectInstance(effect, Integer.parseInt(p[1]), Integer.parseInt(p[2])));
			}
		}
		if (tag.m_128441_("Health"))
			setHealth((float) tag.m_128459_("Health"));
	}
}
