/*
 * Rolls a random whole number, maps it to one quirk name and stores that name as Quirk in the
 * entity's player capability, then tells a player which quirk they now have. Two game rules shape
 * the roll. MHA_MINI_QUIRKS extends the range down to the negative values that hold the five mini
 * quirks, and MHA_RANDOM_OFA decides whether the top value 20 is in range.
 * RandomQuirkDeathProcedure calls this on respawn, and RandomQuirkOutputProcedure calls it once
 * for each command target.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RandomQuirkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		double QuirkAmount = 0;
		double MiniQuirkAmount = 0;
		// QuirkAmount sets the upper bound of the roll. MiniQuirkAmount becomes the size of the
		// negative lower bound, so the values -4 through 0 select the five mini quirks.
		QuirkAmount = 20;
		MiniQuirkAmount = 4;
		// With mini quirks enabled the lower bound becomes negative, so those quirks can be rolled too
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), ((int) (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_MINI_QUIRKS) ? new Object() {
			// The anonymous helper turns the formatted text back into a number. Any parse failure
			// returns 0, which would make the lower bound 0 and leave Repulsion Rings as the only
			// reachable mini quirk.
			double convert(String s) {
				try {
					return (double) Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new DecimalFormat("-##").format(MiniQuirkAmount)) : 1)), ((int) (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_RANDOM_OFA) ? QuirkAmount : QuirkAmount - 1)));
		// Worked example: with MHA_MINI_QUIRKS on, DecimalFormat("-##") formats 4 as -4, so the
		// bounds are -4 and 20, or -4 and 19 when MHA_RANDOM_OFA is off. With the rule off the
		// lower bound is 1, and only this first chain can match. RandNum always comes from an int
		// range, so the exact double comparisons here are reliable.
		if (RandNum == 1) {
			{
				String _setval = "Explosion";
				// Nothing is written for entities without the capability. syncPlayerVariables is
				// called right after the write, so the new Quirk is pushed at once.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 2) {
			{
				String _setval = "Stress";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 3) {
			{
				String _setval = "Gearshift";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 4) {
			{
				String _setval = "Frog";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 5) {
			{
				String _setval = "Rifle";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 6) {
			{
				String _setval = "Fierce Wings";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 7) {
			{
				String _setval = "Hellflame";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 8) {
			{
				String _setval = "Rabbit";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 9) {
			{
				String _setval = "Muscle Augmentation";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 10) {
			{
				String _setval = "Bloodcurdle";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 11) {
			{
				String _setval = "Engine";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 12) {
			{
				String _setval = "Air Cannon";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 13) {
			{
				String _setval = "Wave Motion";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 14) {
			{
				String _setval = "Binging Ball";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 15) {
			{
				String _setval = "Decay";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 16) {
			{
				String _setval = "Copy";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 17) {
			{
				String _setval = "Hardening";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 18) {
			{
				String _setval = "Steel";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 19) {
			{
				String _setval = "Permeation";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == 20) {
			{
				// 20 is the upper bound only when MHA_RANDOM_OFA is on. With the rule off the
				// bound is QuirkAmount - 1 = 19, so the roll never selects this branch.
				String _setval = "One for All";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This second chain handles the zero and negative rolls. It is separate from the first,
		// but the two value sets don't overlap, so each call makes at most one assignment.
		if (RandNum == 0) {
			{
				String _setval = "Repulsion Rings";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == -1) {
			{
				String _setval = "Gale Gale";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == -2) {
			{
				String _setval = "Big Fist";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == -3) {
			{
				String _setval = "Frost";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (RandNum == -4) {
			{
				String _setval = "Ignition";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message reads Quirk back from the capability. If there is no capability, it shows
		// the Quirk of a fresh default PlayerVariables instead. Only Player entities that pass the
		// level check get a message, so other entities are rerolled silently.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("New Quirk! " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)), true);
	}
}
