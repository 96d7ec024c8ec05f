// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;

/** A player as the client sees it, with the default skin: a copy of the server player with the same id. */
public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel f_108545_;

	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.m_274561_(0, 0, 0), 0.0F, profile);
		this.f_108545_ = level;
	}

	public String m_108564_() {
		return "default";
	}

	public String getModelName() {
		return m_108564_();
	}

	public ResourceLocation m_108560_() {
		return new ResourceLocation("textures/entity/player/wide/steve.png");
	}

	public ResourceLocation getSkinTextureLocation() {
		return m_108560_();
	}

	public ResourceLocation m_108561_() {
		return null;
	}

	/** The server player this one mirrors, or null when there is none. */
	public ServerPlayer serverPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.getPlayerList().getPlayer(getUUID());
	}

	/** Copies the state of the server player it mirrors: position, rotation, motion, health, effects, abilities, hands. */
	public void copyFrom(ServerPlayer source) {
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
