// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The client's own player. Each tick it copies the server player with the same id (position,
 * rotation, motion, health, effects, abilities, hands) and posts its client-side tick events.
 */
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** The server player this one mirrors, or null when there is none. */
	public ServerPlayer serverPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.getPlayerList().getPlayer(getUUID());
	}

	/** The permission level the server gives its player. */
	@Override
	protected int m_8088_() {
		ServerPlayer source = serverPlayer();
		int level = 4;
		while (level > 0 && (source == null || !source.m_20310_(level)))
			level--;
		return level;
	}

	@Override
	public boolean m_7500_() {
		ServerPlayer source = serverPlayer();
		return source != null && source.isCreative();
	}

	@Override
	public boolean m_5833_() {
		ServerPlayer source = serverPlayer();
		return source != null && source.isSpectator();
	}

	@Override
	public void m_8119_() {
		ServerPlayer source = serverPlayer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (source != null)
			copyFrom(source);
		f_19797_++;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Closes the open menu on the client, then the server hears of it and closes its own. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.getInstance().setScreen(null);
		ServerPlayer source = serverPlayer();
		if (source != null)
			EffectiveSide.afterClientWork(source::doCloseContainer);
	}

	private void copyFrom(ServerPlayer source) {
		f_19854_ = source.f_19854_;
		f_19855_ = source.f_19855_;
		f_19856_ = source.f_19856_;
		f_19859_ = source.f_19859_;
		f_19860_ = source.f_19860_;
		setPos(source.getX(), source.getY(), source.getZ());
		setYRot(source.getYRot());
		setXRot(source.getXRot());
		f_20883_ = source.f_20883_;
		f_20884_ = source.f_20884_;
		f_20885_ = source.f_20885_;
		f_20886_ = source.f_20886_;
		setDeltaMovement(source.getDeltaMovement());
		setOnGround(source.onGround());
		m_6858_(source.isSprinting());
		m_20260_(source.isShiftKeyDown());
		f_20900_ = source.f_20900_;
		f_20902_ = source.f_20902_;
		getAttribute(Attributes.f_22276_).setBaseValue(source.getMaxHealth());
		setHealth(source.getHealth());
		m_21221_().clear();
		for (MobEffectInstance e : source.getActiveEffects())
			m_21221_().put(e.getEffect(), new MobEffectInstance(e));
		Abilities from = source.getAbilities(), to = getAbilities();
		to.f_35934_ = from.f_35934_;
		to.f_35935_ = from.f_35935_;
		to.f_35936_ = from.f_35936_;
		to.f_35937_ = from.f_35937_;
		to.f_35938_ = from.f_35938_;
		Inventory inv = getInventory(), srcInv = source.getInventory();
		inv.f_35977_ = srcInv.f_35977_;
		for (int i = 0; i < inv.m_6643_(); i++)
			inv.setItem(i, srcInv.getItem(i).m_41777_());
		f_36078_ = source.f_36078_;
		f_36080_ = source.f_36080_;
		if (source.isFallFlying() != isFallFlying())
			setFallFlying(source.isFallFlying());
		moveCloak();
	}
}
