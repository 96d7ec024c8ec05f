// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A parsed target: @s, @p, @a, @e or a player's name, resolved against a command source. */
public class EntitySelector {
	private static final AABB EVERYWHERE = new AABB(-3.0E7, -2048, -3.0E7, 3.0E7, 4096, 3.0E7);
	private final String selector;
	private final boolean playersOnly;

	public EntitySelector(String selector, boolean playersOnly) {
		this.selector = selector;
		this.playersOnly = playersOnly;
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		switch (selector) {
			case "@s" :
				Entity self = source.getEntity();
				return self == null || playersOnly && !(self instanceof ServerPlayer) ? List.of() : List.of(self);
			case "@e" :
				// Searches only the source's level, inside a fixed box, and keeps every entity
				// found; the game's @e without options searches every level and keeps only living
				// entities.
				ServerLevel level = source.getLevel();
				return level == null ? List.of() : level.getEntitiesOfClass(Entity.class, EVERYWHERE, e -> true);
			default :
				return findPlayers(source);
		}
	}

	public List<ServerPlayer> findPlayers(CommandSourceStack source) {
		List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
		switch (selector) {
			case "@a" :
				return new ArrayList<>(players);
			case "@p" :
				Vec3 pos = source.getPosition();
				return players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(pos))).map(List::of).orElse(List.of());
			case "@s" :
			case "@e" :
				List<ServerPlayer> found = new ArrayList<>();
				for (Entity e : findEntities(source))
					if (e instanceof ServerPlayer player)
						found.add(player);
				return found;
			default :
				ServerPlayer named = source.getServer().getPlayerList().getPlayerByName(selector);
				return named == null ? List.of() : List.of(named);
		}
	}

	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		List<? extends Entity> found = findEntities(source);
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found.get(0);
	}

	public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> found = findPlayers(source);
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found.get(0);
	}
}
