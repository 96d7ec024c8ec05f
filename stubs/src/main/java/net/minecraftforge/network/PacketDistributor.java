// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;

/**
 * Where a message from the server goes. The stand-in has one client, whose player is the one with a
 * connection and who sees the one world, so a target either reaches that client or no one.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(ServerPlayer::hasClient);
	/** Players tracking the entity, which excludes the entity itself when it is the client's player; no one tracks a fake player. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(
			entity -> !(entity instanceof ServerPlayer player) || !(player instanceof FakePlayer) && !player.hasClient());
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> !(entity instanceof FakePlayer));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(dimension -> true);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> true);

	private final Predicate<T> reachesClient;

	private PacketDistributor(Predicate<T> reachesClient) {
		this.reachesClient = reachesClient;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(reachesClient.test(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(reachesClient.test(null));
	}

	public static class PacketTarget {
		private final boolean reachesClient;

		PacketTarget(boolean reachesClient) {
			this.reachesClient = reachesClient;
		}

		public boolean reachesClient() {
			return reachesClient;
		}
	}
}
