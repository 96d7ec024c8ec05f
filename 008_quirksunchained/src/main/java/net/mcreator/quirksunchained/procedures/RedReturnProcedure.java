/*
 * Triggers a counter move for the given entity: it starts a 140 cooldown under both the "Red
 * Return" and "Metal Return" labels, plays the "redreturn" animation, puts three one-second
 * effects on a living entity, tells a player "-Counter-", and shows break particles whose block
 * depends on whether QuirkUsed is "Steel".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class RedReturnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both labels are set on every call, so using the move under either quirk starts both
		// timers.
		CooldownProcedure.execute(world, entity, 140, "Red Return");
		CooldownProcedure.execute(world, entity, 140, "Metal Return");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "redreturn");
		// Effects are added only when the level is not client side; 20 ticks is one second, and
		// the third effect below uses amplifier 2, meaning level III.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_RETURN_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a74-Counter-"), (true));
		// block break particles above the entity
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
			{
				// A missing capability falls back to a fresh PlayerVariables, whose default
				// QuirkUsed then picks the branch; only an exact "Steel" match chooses this block.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1.5, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
			}
		} else {
			{
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1.5, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
			}
		}
	}
}
