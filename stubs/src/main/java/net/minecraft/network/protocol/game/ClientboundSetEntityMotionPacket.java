// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Tells the client an entity's motion. */
public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
	private final int id;
	private final double xa;
	private final double ya;
	private final double za;

	public ClientboundSetEntityMotionPacket(Entity entity) {
		this.id = entity.m_19879_();
		Vec3 motion = entity.m_20184_();
		this.xa = motion.m_7096_();
		this.ya = motion.m_7098_();
		this.za = motion.m_7094_();
	}

	public int getId() {
		return id;
	}

	public double getXa() {
		return xa;
	}

	public double getYa() {
		return ya;
	}

	public double getZa() {
		return za;
	}

	@Override
	public void handle(ClientGamePacketListener listener) {
		listener.handleSetEntityMotion(this);
	}
}
