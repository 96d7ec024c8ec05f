/*
 * Advances the entity's stored bullet type one step around a fixed ring, Basic to Explosive to
 * Homing to Stunning and back to Basic, or one step backwards while the entity is sneaking. The
 * current type is read from the player-variables capability. The new type is written back and
 * synced, and a player is sent a message naming it. When sneaking, the forward type is written
 * first and then overwritten with the previous one, so both values are synced and two messages are
 * sent in turn.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BulletCycleProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		// Each test in this chain reads the capability again. Without the capability, a new
		// default PlayerVariables is read instead, while every write below goes through ifPresent
		// and is skipped, so nothing is stored.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType.equals("Basic"))
		{
			{
				final String _setval = "Explosive";
				// syncPlayerVariables runs after every write, so a sneaking cycle syncs twice:
				// first the forward value, then the backward one.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BulletType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a Player whose level fails the m_5776_ check gets the message; any other entity
			// still has its type changed, but no text is sent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Explosive"), true);
			// Sneaking overrides the forward step and selects the previous type instead
			if (entity.m_6144_())
			{
				{
					final String _setval = "Stunning";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BulletType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Stunning"), true);
			}
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType.equals("Explosive"))
		{
			{
				final String _setval = "Homing";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BulletType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Homing"), true);
			// Sneaking from Explosive writes Homing first and then Basic, which nets one step
			// back.
			if (entity.m_6144_())
			{
				{
					final String _setval = "Basic";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BulletType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Basic"), true);
			}
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType.equals("Homing"))
		{
			{
				final String _setval = "Stunning";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BulletType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Stunning"), true);
			// Sneaking from Homing writes Stunning, then Explosive.
			if (entity.m_6144_())
			{
				{
					final String _setval = "Explosive";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BulletType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Explosive"), true);
			}
		}
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BulletType.equals("Stunning"))
		{
			{
				final String _setval = "Basic";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BulletType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Basic"), true);
			// Sneaking from Stunning wraps backwards to Homing, just as stepping forward from
			// Stunning wraps to Basic.
			if (entity.m_6144_())
			{
				{
					final String _setval = "Homing";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BulletType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Homing"), true);
			}
		}
		else
		{
			{
				// Any value other than the four names resets to Basic. Sneaking is not checked
				// here, so there is no backward step from an unknown value.
				final String _setval = "Basic";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BulletType = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dBullet Type: Basic"), true);
		}
	}
}
