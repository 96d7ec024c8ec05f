// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** A player as the client sees it, with the default skin. */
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
}
