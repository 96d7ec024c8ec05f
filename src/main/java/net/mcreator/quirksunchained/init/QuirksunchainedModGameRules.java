/*
 * Declares the mod's custom game rules as static final GameRules.Key constants. Each key is built
 * from three things: a rule name string, a GameRules.Category, and a BooleanValue or IntegerValue
 * factory given a literal. The class has no methods and holds no state beyond these keys, so other
 * code works with a rule by referring to one of these fields.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation puts the class on Forge's mod event bus for automatic subscription. The class
 * declares no handler methods, so the only thing that runs when it loads is the static field
 * initializers below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModGameRules {
	/**
	 * Boolean literals go to BooleanValue.m_46250_ and integer literals to IntegerValue.m_46312_.
	 * Every key in this class is given a different name string.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> MHA_DESTRUCTION = GameRules.m_46189_("mhaDestruction", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The three multiplier rules are given 1 for XP_MULTIPLIER and 2 for both DAMAGE_MULTIPLIER
	 * and HEALTH_MULTIPLIER.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> XP_MULTIPLIER = GameRules.m_46189_("xpMultiplier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> DAMAGE_MULTIPLIER = GameRules.m_46189_("damageMultiplier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(2));
	/**
	 * This is the only rule placed in GameRules.Category.MOBS; every other key in the class uses
	 * PLAYER.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> QUIRKS_MOB_SPAWN = GameRules.m_46189_("quirksMobSpawn", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> HEALTH_MULTIPLIER = GameRules.m_46189_("healthMultiplier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(2));
	public static final GameRules.Key<GameRules.BooleanValue> QUIRK_ON_START = GameRules.m_46189_("quirkOnStart", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> QUIRK_ON_DEATH = GameRules.m_46189_("quirkOnDeath", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_LEVEL_RESET = GameRules.m_46189_("mhaLevelReset", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_MINI_QUIRKS = GameRules.m_46189_("mhaMiniQuirks", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_LEVELING = GameRules.m_46189_("mhaLeveling", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * MHA_LEVEL_CAP is given 100, the largest integer literal here, while XP_REQUIREMENT below is
	 * given 5.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> MHA_LEVEL_CAP = GameRules.m_46189_("mhaLevelCap", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> XP_REQUIREMENT = GameRules.m_46189_("xpRequirement", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_COOLDOWNS = GameRules.m_46189_("mhaCooldowns", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_COOLDOWN_SCALING = GameRules.m_46189_("mhaCooldownScaling", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The two steal rules are given opposite literals: false here and true for
	 * MHA_AFO_UNTIL_DEATH_STEAL.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> MHA_AFO_PERMANENT_STEAL = GameRules.m_46189_("mhaAfoPermanentSteal", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_AFO_UNTIL_DEATH_STEAL = GameRules.m_46189_("mhaAfoUntilDeathSteal", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_AFO_STOLEN_QUIRK_GRIND_BACK = GameRules.m_46189_("mhaAfoStolenQuirkGrindBack", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This integer rule is given 5 and sits beside the boolean MHA_AFO_LOW_HEALTH_FOR_STEAL, which
	 * is given true.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> MHA_AFO_MIN_HEALTH_FOR_STEAL = GameRules.m_46189_("mhaAfoMinHealthForSteal", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> MHA_AFO_LOW_HEALTH_FOR_STEAL = GameRules.m_46189_("mhaAfoLowHealthForSteal", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> MHA_AFO_STOLEN_QUIRK_DEATH_LEVEL_PENALTY = GameRules.m_46189_("mhaAfoStolenQuirkDeathLevelPenalty", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	/**
	 * A new rule would be one more constant like this, with a name string not used by any other
	 * key in the class.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> INFINITE_DOUBLE = GameRules.m_46189_("infiniteDouble", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
