/*
 * Registers a /cooldownreset command, open to sources with permission level 2 or higher, that
 * passes the executing entity to CooldownResetCommandOuputProcedure. When the source has no entity
 * and runs in a server level, a fake player is used instead.
 */
package net.mcreator.quirksunchained.command;

import net.mcreator.quirksunchained.procedures.CooldownResetCommandOuputProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CooldownResetCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("cooldownreset").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity outside a ServerLevel leaves entity null, and it reaches the
			// procedure as null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			CooldownResetCommandOuputProcedure.execute(entity);
			// Reports 0 as the command result whatever the procedure did.
			return 0;
		}));
	}
}
