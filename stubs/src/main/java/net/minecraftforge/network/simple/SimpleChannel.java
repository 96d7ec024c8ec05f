// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * A message channel between the client and the server of this one process. A message is written
 * to a buffer (its index, then what its encoder writes), read back by the decoder registered under
 * that index, and handed to that message's handler on the receiving side.
 */
public class SimpleChannel {
	private record MessageType<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<M> type = new MessageType<>(index, messageType, encoder, decoder, messageConsumer);
		byIndex.put(index & 0xff, type);
		byClass.put(messageType, type);
	}

	/** Delivers to the server, from the client's player, once the client's code that sent it is done. */
	public <M> void sendToServer(M message) {
		EffectiveSide.afterClientWork(() -> deliver(message, NetworkDirection.PLAY_TO_SERVER));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.reachesClient())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT);
	}

	/** Delivers over the given connection; the only connection here is the one client's. */
	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		deliver(message, direction);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction) {
		MessageType<M> sent = (MessageType<M>) byClass.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(sent.index());
		sent.encoder().accept(message, buf);
		MessageType<Object> received = (MessageType<Object>) byIndex.get((int) buf.readUnsignedByte());
		Object decoded = received.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? clientPlayerOnServer() : null);
		EffectiveSide.runOn(direction == NetworkDirection.PLAY_TO_SERVER ? LogicalSide.SERVER : LogicalSide.CLIENT, () -> received.handler().accept(decoded, () -> context));
	}

	/** The server's player for the one client: the one with a connection. */
	private static ServerPlayer clientPlayerOnServer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		List<ServerPlayer> players = server == null ? List.of() : server.getPlayerList().getPlayers();
		return players.stream().filter(ServerPlayer::hasClient).findFirst().orElse(null);
	}
}
