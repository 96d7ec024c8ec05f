/*
 * Declares one boolean game rule key named infiniteDouble, in the player category, built from
 * false.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> INFINITE_DOUBLE = GameRules.m_46189_("infiniteDouble", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
