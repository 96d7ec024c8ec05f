/*
 * Builds one operator command tree rooted at the literal mha and registers it with the server's
 * command dispatcher. Its branches give a named player a quirk, a mini quirk or a style, set that
 * player's level or xp, and add to or list the quirk ban list. Forge calls registerCommand when
 * commands are registered. Each leaf's executes lambda runs only when the typed input ends exactly
 * at that node. Every lambda first resolves the source's level and entity, then hands off to one
 * procedure, usually with only the CommandContext. The class keeps no state between calls.
 */
package net.mcreator.quirksunchained.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.quirksunchained.procedures.AirCannonCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.AllforOneOutputProcedure;
import net.mcreator.quirksunchained.procedures.BigFistOutputProcedure;
import net.mcreator.quirksunchained.procedures.BindingClothCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.BingingBallCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.BloodcurdleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.CopyCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.DecayCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.EngineCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.ExplosionCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FierceWingsCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FireySwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FlowingSwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FrogCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.FrostOutputProcedure;
import net.mcreator.quirksunchained.procedures.GaleGaleOutputProcedure;
import net.mcreator.quirksunchained.procedures.GearshiftCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.GunheadCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.HairRaiserOutputProcedure;
import net.mcreator.quirksunchained.procedures.HardeningCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.HellflameCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.IgnitionOutputProcedure;
import net.mcreator.quirksunchained.procedures.JetOutputProcedure;
import net.mcreator.quirksunchained.procedures.LevelCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.MuscleAugCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderOutputProcedure;
import net.mcreator.quirksunchained.procedures.NoStyleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.OFACommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.PermeationCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.QuirkBanListOutputProcedure;
import net.mcreator.quirksunchained.procedures.QuirkBanOutputProcedure;
import net.mcreator.quirksunchained.procedures.QuirklessCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.RabbitCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.RandomQuirkOutputProcedure;
import net.mcreator.quirksunchained.procedures.RepulsionRingsCommanOutputProcedure;
import net.mcreator.quirksunchained.procedures.RifleCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.SecretQuirkOutputProcedure;
import net.mcreator.quirksunchained.procedures.SparkingSwordCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.SteelCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.StressCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.WaveMotionCommandOutputProcedure;
import net.mcreator.quirksunchained.procedures.XpCommandOutputProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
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
	 * Builds the whole tree in a single register call, with children attached through nested then
	 * calls. The closing parentheses alone decide which node a child hangs from, so moving a then
	 * across a parenthesis silently moves that branch elsewhere. For example, list sits inside the
	 * quirkBan node and gives /mha <player> quirkBan list, not /mha list.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate on the root node applies m_6761_(2) to the command source before
		// any child is considered. This one check gates every branch, and a source that fails it
		// gets neither suggestions nor execution for mha. The first child is the player entity
		// argument, so every path reads /mha <player> .... The lambdas below reach that target
		// only through the context, never through their entity variable.
		event.getDispatcher()
				.register(Commands.m_82127_("mha").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("player", EntityArgument.m_91470_())

								.then(Commands.m_82127_("quirk")

										.then(Commands.m_82127_("random").executes(arguments -> {
											// Each executes lambda begins with the same steps.
											// getUnsidedLevel gives the level the command source
											// is in. Only this random branch and the level branch
											// pass that level on to their procedure.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// entity is whoever ran the command, not the player
											// named in the command. When the source has no entity
											// (null) and the level is a ServerLevel, a fake player
											// from that level stands in, so later code sees a
											// non-null entity. On any other level entity stays
											// null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk random. This
											// procedure gets the level as well as the context,
											// unlike the other quirk leaves, which get only the
											// context.
											RandomQuirkOutputProcedure.execute(world, arguments);
											// Brigadier takes this int as the command's result.
											// Every branch here returns 0 whatever its procedure
											// did, so a caller that reads the result, such as a
											// command block, always gets 0.
											return 0;
										}))

										.then(Commands.m_82127_("quirkless").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk quirkless. No
											// argument follows the literal, so the player argument
											// is the only typed value in the context the procedure
											// receives.
											QuirklessCommandOutputProcedure.execute(arguments);
											return 0;
										}))
										.then(Commands.m_82127_("setbyname")

												.then(Commands
														.m_82129_("quirk", MessageArgument.m_96832_())

														.executes(arguments -> {
															Level world = arguments.getSource().getUnsidedLevel();
															arguments.getSource().m_81371_().m_7096_();
															arguments.getSource().m_81371_().m_7098_();
															arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null && world instanceof ServerLevel _servLevel)
																entity = FakePlayerFactory.getMinecraft(_servLevel);
															Direction direction = Direction.DOWN;
															if (entity != null)
																direction = entity.m_6350_();

															// Reached by /mha <player> quirk setbyname <quirk>.
															// The quirk argument is a message argument, which
															// takes the rest of the input line. A name
															// containing spaces therefore arrives whole under
															// the argument name quirk, and nothing can be
															// chained after it.
															SecretQuirkOutputProcedure.execute(arguments);
															return 0;
														}))

										).then(Commands.m_82127_("explosion").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// The literal text is the only key. Typing /mha
											// <player> quirk explosion selects this lambda, and
											// renaming the literal changes what players must type
											// while the procedure stays the same.
											ExplosionCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("stress").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Brigadier matches sibling literals by exact text.
											// Adding a quirk means adding one more then on the
											// quirk node with a new literal. A child with the same
											// name as an existing one is merged into that node,
											// and the later executes replaces the earlier lambda.
											StressCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("gearshift").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk gearshift. The
											// procedure receives no world argument, so any level
											// or server it needs must come from the context's
											// source.
											GearshiftCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("frog").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk frog. As with the
											// other context-only leaves, the target player is
											// whatever entity the player argument resolved to when
											// the command was parsed.
											FrogCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("rifle").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Leaf literals have no children. Extra text after the
											// literal, as in /mha <player> quirk rifle 2, fails to
											// parse, and this procedure is not called.
											RifleCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("fiercewings").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk fiercewings. The
											// literal is one lower-case word, and literal matching
											// is case-sensitive, so FierceWings does not reach
											// this node.
											FierceWingsCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("hellflame").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk hellflame. The entity
											// fallback above has no effect on this call, because
											// only the context is passed.
											HellflameCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("rabbit").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk rabbit. The player
											// argument resolves when the context is built, so a
											// selector that matches no player fails before this
											// lambda runs.
											RabbitCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("bloodcurdle").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk bloodcurdle. The only
											// input is the context, with no extra arguments under
											// this literal.
											BloodcurdleCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("engine").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk engine. The literal
											// and the procedure are tied together only by this
											// call, and no lookup table links them.
											EngineCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("aircannon").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk aircannon. The
											// literal is written without a space, because a
											// literal node matches a single word.
											AirCannonCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("wavemotion").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk wavemotion. Like its
											// siblings, this returns 0 right after the procedure
											// returns. Anything the procedure throws propagates
											// out of the lambda to Brigadier.
											WaveMotionCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("bingingball").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Players must type bingingball exactly as written
											// here. Changing the literal changes the command that
											// existing command blocks or functions invoke.
											BingingBallCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("decay").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk decay. The context
											// passed on still holds the command source, so the
											// procedure can send feedback to whoever ran the
											// command.
											DecayCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("copy").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk copy. No world is
											// passed, matching most quirk leaves, which take the
											// context alone.
											CopyCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("hardening").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk hardening. The lambda
											// does nothing with the entity and level it resolved
											// before this call.
											HardeningCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("steel").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk steel. The permission
											// check on the root has already passed by the time
											// this runs, so it is not repeated here.
											SteelCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("oneforall").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// The literal oneforall and the procedure
											// OFACommandOutputProcedure are named differently.
											// This call is the only link between them.
											OFACommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("muscleaugmentation").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// The literal muscleaugmentation leads to
											// MuscleAugCommandOutputProcedure. As with oneforall,
											// the shorter class name plays no part in what players
											// type.
											MuscleAugCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("permeation").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk permeation. Only the
											// context is handed over, with the player argument
											// inside it.
											PermeationCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("neworder").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirk neworder. The
											// procedure gets the same context shape as every other
											// plain quirk leaf.
											NewOrderOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("allforone").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Last child of quirk. Of the three closing
											// parentheses after this lambda, the last ends the
											// quirk node, so the next then attaches miniquirk
											// directly to the player argument.
											AllforOneOutputProcedure.execute(arguments);
											return 0;
										})))
								.then(Commands.m_82127_("miniquirk")
										.then(Commands.m_82127_("repulsionrings").executes(arguments -> {
											// The miniquirk literal is a sibling of quirk under
											// the player argument. It holds seven leaves, from
											// repulsionrings through hairraiser, each of the form
											// /mha <player> miniquirk <name>.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk repulsionrings.
											// The procedure name spells Comman where the other
											// classes spell Command. Only this reference needs to
											// match that spelling.
											RepulsionRingsCommanOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("galegale").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk galegale.
											// Literals under miniquirk cannot clash with those
											// under quirk, because matching happens per parent
											// node.
											GaleGaleOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("bigfist").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk bigfist. The
											// procedure receives only the context.
											BigFistOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("frost").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk frost. Like the
											// other mini quirk leaves, this returns 0 after the
											// call.
											FrostOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("ignition").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk ignition. The
											// procedure receives only the context.
											IgnitionOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("jet").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> miniquirk jet. The
											// procedure receives only the context.
											JetOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("hairraiser").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Last miniquirk leaf. The lone closing parenthesis
											// after this lambda ends miniquirk, and style follows
											// as the next sibling under the player argument.
											HairRaiserOutputProcedure.execute(arguments);
											return 0;
										}))

								)
								.then(Commands.m_82127_("style")
										.then(Commands.m_82127_("none").executes(arguments -> {
											// The style literal holds six leaves: none,
											// fireysword, sparkingsword, flowingsword, gunhead and
											// bindingcloth. Each is typed as /mha <player> style
											// <name>.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> style none. Here none is an
											// ordinary literal that selects its own procedure, not
											// a missing argument. /mha <player> style with nothing
											// after it has no executes and fails.
											NoStyleCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("fireysword").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> style fireysword. Players
											// must type the literal exactly as spelled here.
											FireySwordCommandOutputProcedure.execute(arguments);
											return 0;
										}))

										.then(Commands.m_82127_("sparkingsword").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
												
											// Reached by /mha <player> style sparkingsword. The
											// procedure receives only the context.
											SparkingSwordCommandOutputProcedure.execute(arguments);
											return 0;
										}))
										
										.then(Commands.m_82127_("flowingsword").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
												
											// Reached by /mha <player> style flowingsword. The
											// procedure receives only the context.
											FlowingSwordCommandOutputProcedure.execute(arguments);
											return 0;
										}))
										
										.then(Commands.m_82127_("gunhead").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
												
											// Reached by /mha <player> style gunhead. The
											// procedure receives only the context.
											GunheadCommandOutputProcedure.execute(arguments);
											return 0;
										}))
										
										.then(Commands.m_82127_("bindingcloth").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
												
											// Last style leaf. The three closing parentheses after
											// this lambda end executes, this then, and the style
											// node, in that order.
											BindingClothCommandOutputProcedure.execute(arguments);
											return 0;
										})))
								
								.then(Commands.m_82127_("level").then(Commands
										.m_82129_("level", DoubleArgumentType.doubleArg(0, 100)).executes(arguments -> {
											// The level argument uses doubleArg(0, 100), so
											// Brigadier rejects out-of-range values while parsing.
											// For example, 150 or -1 fails with a syntax error and
											// this lambda never runs, while 37.5 is accepted
											// because the type is double.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> level <level>. The literal
											// and the argument are both named level, and the
											// procedure reads the number by that argument name.
											// Apart from random, this is the only call that also
											// passes world.
											LevelCommandOutputProcedure.execute(world, arguments);
											return 0;
										})))

								.then(Commands.m_82127_("xp")
										.then(Commands.m_82129_("xp", DoubleArgumentType.doubleArg()).executes(arguments -> {
											// Unlike level, the xp argument uses doubleArg() with
											// no bounds. Negative or very large values, such as
											// -50 or 1e6, reach the procedure as typed.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> xp <xp>. Parsing has
											// already produced a double, so text such as abc fails
											// before this point.
											XpCommandOutputProcedure.execute(arguments);
											return 0;
										})))
								.then(Commands.m_82127_("quirkBan")

										.then(Commands.m_82129_("quirk", MessageArgument.m_96832_()).executes(arguments -> {
											// quirkBan is the only literal here with an upper-case
											// letter. Literal matching is case-sensitive, so /mha
											// <player> quirkban does not reach this branch.
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Reached by /mha <player> quirkBan <quirk>, where the
											// message argument again takes the rest of the line.
											// Only this call and the list call pass entity. From a
											// console on a server level, entity is the fake player
											// made above rather than null.
											QuirkBanOutputProcedure.execute(arguments, entity);
											return 0;
										}))
										.then(Commands.m_82127_("list").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											arguments.getSource().m_81371_().m_7096_();
											arguments.getSource().m_81371_().m_7098_();
											arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// The player argument must still be typed to reach
											// this node, but the procedure receives only entity
											// and not the context. Whichever player was named
											// plays no part in the listing.
											QuirkBanListOutputProcedure.execute(entity);
											return 0;
										})))));
	}
}
