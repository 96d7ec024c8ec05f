/*
 * Registers a /parkourtoggle command with no arguments and no requires check, so any sender may
 * run it, and passes the sending entity to ParkourToggleProcedure.
 */
package net.mcreator.quirksunchained.command;

import net.mcreator.quirksunchained.procedures.ParkourToggleProcedure;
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
public class ParkourToggleCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("parkourtoggle").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = (double) arguments.getSource().m_81371_().m_7096_();
			double y = (double) arguments.getSource().m_81371_().m_7098_();
			double z = (double) arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Unlike the mha leaves, this hands over the entity rather than the context; from the
			// console that entity is the level's fake player, so on a server level the procedure
			// never gets null.
			ParkourToggleProcedure.execute(entity);
			return 0;
		}));
	}
}
