/*
 * Builds the /mha command tree: after the root and a target-player argument it splits into quirk,
 * style and level branches, and every leaf hands the whole parsed CommandContext to one procedure
 * class. Forge calls registerCommand through the event bus while commands are being registered. At
 * run time Brigadier walks the tree, checks the root's requires predicate before descending, and
 * runs the matching leaf's executes lambda. Each leaf first works out the same sender-side values
 * (level, position, entity, facing) and then calls its procedure with only the context, so the
 * target player and the level number are found there under the argument names "player" and
 * "level".
 */
package net.mcreator.quirksunchained.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.quirksunchained.procedures.DoubleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.ExplosionCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FierceWingsCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FireySwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FlowingSwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FrogCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.GearshiftCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.GunheadCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.HellflameCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.LevelCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.NoStyleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.QuirklessCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.RabbitCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.RandomQuirkOutputProcedure;
import net.mcreator.quirksunchained.procedures.RifleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.SparkingSwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.StressCommandOutputProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MhaCommandCommand {
	/**
	 * Runs whenever RegisterCommandsEvent fires and adds the tree to that event's dispatcher; it
	 * must stay static for the class-level subscription to pick it up.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Shape: mha <player>, then quirk with eleven words, style with five words, or level with
		// a number. Only leaves carry executes, so a partial input such as "/mha Steve quirk" is
		// reported as incomplete and runs nothing. The requires predicate on the root, called with
		// 2, is checked for the sender before any branch below it is parsed.
		event.getDispatcher()
				.register(Commands.m_82127_("mha").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("player", EntityArgument.m_91470_())
								.then(Commands.m_82127_("quirk")
										.then(Commands.m_82127_("random").executes(arguments -> {
											// The same prelude opens every leaf: it reads the
											// sender's level and position from the command source,
											// and whether that level is a ServerLevel decides the
											// entity fallback a few steps later.
											Level world = arguments.getSource().getUnsidedLevel();
											double x = (double) arguments.getSource().m_81371_().m_7096_();
											double y = (double) arguments.getSource().m_81371_().m_7098_();
											double z = (double) arguments.getSource().m_81371_().m_7094_();
											// This is the entity that sent the command, not the
											// target player; it is null for a sender with no
											// entity, such as the server console.
											Entity entity = arguments.getSource().m_81373_();
											// With no sender entity on a ServerLevel, Forge's fake
											// player for that level fills the slot so the facing
											// lookup below has an entity; on any other level the
											// entity stays null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											// DOWN survives only while the entity is still null;
											// otherwise the entity's m_6350_ value replaces it.
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// The procedure gets the whole context rather than the
											// prelude's locals, so which player is affected comes
											// from the parsed "player" argument. Returning 0 makes
											// the command's reported result 0 whatever the
											// procedure did.
											RandomQuirkOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("quirkless").executes(arguments -> {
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
											// Quirkless leaf: same prelude and same context-only
											// call, so any change to how leaves read the sender
											// has to be repeated in each of the seventeen leaf
											// lambdas.
											QuirklessCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("explosion").executes(arguments -> {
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
											// Explosion leaf; it is reachable only as /mha
											// <player> quirk explosion, because the word is a
											// child of the quirk node and not of the root.
											ExplosionCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("stress").executes(arguments -> {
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
											// Stress leaf; the player argument is parsed by the
											// EntityArgument type during dispatch, so input that
											// type rejects ends with an error before this lambda
											// runs.
											StressCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("gearshift").executes(arguments -> {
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
											// Gearshift leaf; literal children are matched by
											// exact text, so "Gearshift" with a capital letter
											// matches no child and nothing runs.
											GearshiftCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("frog").executes(arguments -> {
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
											FrogCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("rifle").executes(arguments -> {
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
											RifleCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("fiercewings").executes(arguments -> {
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
											// Fiercewings leaf; the command word is one lowercase
											// token with no space, because a literal node matches
											// a single word and "fierce wings" would be read as
											// two.
											FierceWingsCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("hellflame").executes(arguments -> {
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
											HellflameCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("rabbit").executes(arguments -> {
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
											RabbitCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("double").executes(arguments -> {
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
											// The word "double" is only a literal under quirk; it
											// has nothing to do with the DoubleArgumentType used
											// by the level branch.
											DoubleCommandOutputProcedure.execute(arguments);
											return 0;
										})))
								.then(Commands.m_82127_("style")
										.then(Commands.m_82127_("none").executes(arguments -> {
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
											// Style branch: "none" leads to
											// NoStyleCommandOutputProcedure; style words sit under
											// their own node, so a quirk word such as "frog" after
											// style matches nothing.
											NoStyleCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("fireysword").executes(arguments -> {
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
											// Firey sword style; the input must be spelled
											// "fireysword" exactly as the literal, and the
											// procedure receives the same context shape as the
											// quirk leaves.
											FireySwordCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("sparkingsword").executes(arguments -> {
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
											SparkingSwordCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("flowingsword").executes(arguments -> {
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
											FlowingSwordCommandOutputProcedure.execute(arguments);
											return 0;
										})).then(Commands.m_82127_("gunhead").executes(arguments -> {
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
											// Gunhead is the last child of style; another style
											// word would go in as one more then call on the style
											// node before the closing parentheses.
											GunheadCommandOutputProcedure.execute(arguments);
											return 0;
										})))
								.then(Commands.m_82127_("level")
										.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg(0, 100))
												.executes(arguments -> {
													// Reached only after Brigadier parsed "level" as a
													// double between 0 and 100 inclusive: 42.5 or 100
													// pass, while -1 or 100.5 stop with an error and no
													// procedure call.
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
													// The number sits in the context under the name
													// "level" as a double, so a typed 50 arrives as 50.0
													// for whatever reads it.
													LevelCommandOutputProcedure.execute(arguments);
													return 0;
												})))));
	}
}
