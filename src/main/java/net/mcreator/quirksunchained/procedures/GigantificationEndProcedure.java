/*
 * Resets an entity's Pehkui scale values and lowers its ExtraDamage bonus. Five scale commands run
 * in order with the entity as command source at permission level 4, first setting a delay of 20
 * and then setting base, motion, reach and drops scale back to 1. Afterwards ExtraDamage drops by
 * 6, floored at 0, and is synced.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class GigantificationEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity ent = entity;
		// Each command runs only on the server with a server present; on the client all five are
		// skipped while the ExtraDamage step below still runs.
		if (!ent.level().isClientSide() && ent.getServer() != null)
			ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ent.position(), ent.getRotationVector(),
					ent.level() instanceof ServerLevel _sl ? _sl : null, 4, ent.getName().getString(), ent.getDisplayName(), ent.level().getServer(), ent), "scale delay set 20");
		Entity ent1 = entity;
		if (!ent1.level().isClientSide() && ent1.getServer() != null)
			ent1.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ent1.position(), ent1.getRotationVector(),
					ent1.level() instanceof ServerLevel _sl ? _sl : null, 4, ent1.getName().getString(), ent1.getDisplayName(), ent1.level().getServer(), ent1), "scale set 1");
		Entity ent2 = entity;
		if (!ent2.level().isClientSide() && ent2.getServer() != null)
			ent2.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ent2.position(), ent2.getRotationVector(),
					ent2.level() instanceof ServerLevel _sl ? _sl : null, 4, ent2.getName().getString(), ent2.getDisplayName(), ent2.level().getServer(), ent2), "scale set pehkui:motion 1");
		Entity ent3 = entity;
		if (!ent3.level().isClientSide() && ent3.getServer() != null)
			ent3.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ent3.position(), ent3.getRotationVector(),
					ent3.level() instanceof ServerLevel _sl ? _sl : null, 4, ent3.getName().getString(), ent3.getDisplayName(), ent3.level().getServer(), ent3), "scale set pehkui:reach 1");
		Entity ent4 = entity;
		if (!ent4.level().isClientSide() && ent4.getServer() != null)
			ent4.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ent4.position(), ent4.getRotationVector(),
					ent4.level() instanceof ServerLevel _sl ? _sl : null, 4, ent4.getName().getString(), ent4.getDisplayName(), ent4.level().getServer(), ent4), "scale set pehkui:drops 1");
		{
			// The old value is read with a fallback to a fresh PlayerVariables; for example 10
			// becomes 4, and 4 becomes 0 rather than -2.
			double _setval = Math
					.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage - 6), 0);
			// Nothing is written or synced when the entity lacks the capability.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
