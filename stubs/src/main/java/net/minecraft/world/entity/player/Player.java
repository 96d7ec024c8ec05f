// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;
import net.minecraftforge.launcher.Show;

/**
 * A player: profile, inventory, abilities, open menu, experience, item cooldowns and messages. Its
 * tick is wrapped in PlayerTickEvent START and END.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new PlayerInvWrapper(inventory));
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	/** The same menu as f_36096_; whoever opens or closes a menu sets both. */
	public AbstractContainerMenu containerMenu;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;
	public float f_36099_, f_36100_;
	public double f_36102_, f_36103_, f_36104_, f_36105_, f_36106_, f_36075_;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		setUUID(gameProfile.getId());
		moveTo(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = this.containerMenu = f_36095_;
	}

	/** Forge: a player answers the item handler capability with its inventory. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// The side is ignored here and the whole inventory is always given, where Forge picks the
		// main, equipment or joined handler by side.
		if (cap == ForgeCapabilities.ITEM_HANDLER && isAlive())
			return itemHandler.cast();
		return super.getCapability(cap, side);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.createLivingAttributes().add(Attributes.f_22281_, 1.0).add(Attributes.f_22279_, 0.1).add(Attributes.f_22283_).add(Attributes.f_22286_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public GameProfile getGameProfile() {
		return m_36316_();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Abilities getAbilities() {
		return m_150110_();
	}

	public void m_6885_() {
	}

	public void onUpdateAbilities() {
		m_6885_();
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean isCreative() {
		return m_7500_();
	}

	// messages

	public void m_5661_(Component message, boolean actionBar) {
		Show.line(actionBar ? "actionbar" : "chat", message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	@Override
	public void m_213846_(Component message) {
		Show.line("chat", message.getString());
	}

	// menus

	/** Closes the open menu, back to the player's own inventory menu. */
	public void m_6915_() {
		// Minecraft's Player only switches back to the inventory menu; this also calls the open
		// menu's m_6877_.
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = containerMenu = f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	// experience

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	public void m_6756_(int points) {
		// Unlike Minecraft, the points add nothing to the score, and levels change directly rather
		// than through m_6749_, so its overrides never run here.
		f_36080_ += (float) points / m_36323_();
		f_36079_ = Math.max(0, f_36079_ + points);
		while (f_36080_ < 0.0F && f_36078_ > 0) {
			f_36078_--;
			f_36080_ += 1.0F;
		}
		while (f_36080_ >= 1.0F) {
			f_36080_ = (f_36080_ - 1.0F) * m_36323_();
			f_36078_++;
			f_36080_ /= m_36323_();
		}
		f_36080_ = Math.max(0.0F, f_36080_);
	}

	public void giveExperiencePoints(int points) {
		m_6756_(points);
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
		if (f_36078_ == 0)
			f_36080_ = 0.0F;
	}

	public void giveExperienceLevels(int levels) {
		m_6749_(levels);
	}

	// flying

	public void m_36320_() {
		setFallFlying(true);
	}

	public void startFallFlying() {
		m_36320_();
	}

	public void m_36321_() {
		setFallFlying(false);
	}

	public void stopFallFlying() {
		m_36321_();
	}

	@Override
	protected float getFlyingSpeed() {
		if (abilities.f_35935_ && !isPassenger())
			return isSprinting() ? abilities.m_35942_() * 2.0F : abilities.m_35942_();
		return isSprinting() ? 0.025999999F : 0.02F;
	}

	@Override
	public void m_7023_(Vec3 input) {
		if (abilities.f_35935_ && !isPassenger()) {
			double my = getDeltaMovement().f_82480_;
			super.m_7023_(input);
			Vec3 m = getDeltaMovement();
			setDeltaMovement(m.f_82479_, my * 0.6, m.f_82481_);
			f_19789_ = 0;
			fallDistance = 0;
		} else {
			super.m_7023_(input);
		}
	}

	// equipment from the inventory

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.getSelected();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.getIndex());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.getIndex(), stack);
	}

	// combat

	/** A melee hit on the target with the attack damage attribute. */
	public void m_5706_(Entity target) {
		// Unlike Minecraft, no attack-strength cooldown, critical hit, sweep, enchantment bonus or
		// knockback applies; the damage is the bare attribute value.
		swing(InteractionHand.MAIN_HAND);
		target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.f_22281_));
	}

	public void attack(Entity target) {
		m_5706_(target);
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// The drowning, fall, fire and freeze game rules are not checked here, unlike Minecraft.
		return super.m_6673_(source) || abilities.f_35934_ && !source.is(DamageTypes.f_268724_);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return !abilities.f_35936_ && super.m_142535_(fallDistance, multiplier, source);
	}

	@Override
	protected void m_6153_() {
		// Only counts up; Minecraft removes a dead player once this counter reaches 20.
		++f_20919_;
	}

	// tick

	@Override
	public void m_8107_() {
		setSpeed((float) getAttributeValue(Attributes.f_22279_));
		super.m_8107_();
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.tick();
		moveCloak();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** The cape trails the player's position. */
	protected void moveCloak() {
		f_36102_ = f_36105_;
		f_36103_ = f_36106_;
		f_36104_ = f_36075_;
		f_36105_ += (getX() - f_36105_) * 0.25;
		f_36106_ += (getY() - f_36106_) * 0.25;
		f_36075_ += (getZ() - f_36075_) * 0.25;
		f_36099_ = f_36100_;
		Vec3 m = getDeltaMovement();
		float speed = onGround() ? (float) Math.min(0.1, Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_)) : 0.0F;
		f_36100_ += (speed - f_36100_) * 0.4F;
	}
}
