/*
 * Adds experience one point at a time to the player-variables capability, levelling up when XP
 * reaches the maximum from MaxXpReturnProcedure. Without GrindBack in StolenQuirk, a full bar
 * raises Level up to the smaller of the level-cap game rule and 100. It also resets XP, plays a
 * level-up sound, messages the player and refreshes a max-health modifier from
 * HealthReturnProcedure. With GrindBack, a full bar instead moves the stolen quirk back into Quirk
 * and clears StolenQuirk. Reads fall back to a new default PlayerVariables when the capability is
 * absent, and writes then do nothing.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class XpAddProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double xpAmount) {
		if (entity == null)
			return;
		// This gate is checked once, before the loop: XP is gained only below the effective cap
		// (the game rule, never above 100) or while carrying GrindBack.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level) < Math
				.min(world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.MHA_LEVEL_CAP), 100))
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StolenQuirk.contains("GrindBack")))) {
			// The amount is truncated to whole points, so 2.7 gives two iterations and anything
			// below 1 gives none; each iteration can trigger its own level up.
			for (int index0 = 0; index0 < (int) xpAmount; index0++) {
				{
					// Clamping to the maximum lets the exact-equality checks below detect a full
					// bar; with max 100, XP 98 and amount 5, XP goes 99, then 100, then levels up
					// to 0, then 1, 2, 3.
					double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).XP + 1),
							MaxXpReturnProcedure.execute(world, entity));
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).XP == MaxXpReturnProcedure.execute(world, entity))
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StolenQuirk.contains("GrindBack"))) {
					{
						// The level is clamped again because the gate was tested only once, so
						// several level ups in one call still stop at the cap.
						double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level + 1),
								Math.min(world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.MHA_LEVEL_CAP), 100));
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The server plays the sound at the given coordinates for nearby players,
					// while a client plays it only locally; pitch is random between 0.9 and 1.1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup"))), SoundSource.PLAYERS, 0.5f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup"))), SoundSource.PLAYERS, 0.5f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// The ### format prints the level without decimals, so 7.0 shows as 7.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Level Up! :" + (new DecimalFormat("###")).format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level)))),
								(false));
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22127_(UUID.fromString("c4cc9adb-3edb-4aa7-bfec-bec962b1144a"));
					if (!(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
							.m_22109_(new AttributeModifier(UUID.fromString("c4cc9adb-3edb-4aa7-bfec-bec962b1144a"), "QuirksUnchainedHealth", HealthReturnProcedure.execute(world, entity), AttributeModifier.Operation.ADDITION)))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_)
								.m_22125_(new AttributeModifier(UUID.fromString("c4cc9adb-3edb-4aa7-bfec-bec962b1144a"), "QuirksUnchainedHealth", HealthReturnProcedure.execute(world, entity), AttributeModifier.Operation.ADDITION));
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).XP == MaxXpReturnProcedure.execute(world, entity))
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StolenQuirk.contains("GrindBack"))) {
					{
						// With GrindBack, a full bar resets XP but does not raise Level.
						double _setval = 0;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup"))), SoundSource.PLAYERS, 0.5f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup"))), SoundSource.PLAYERS, 0.5f,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					{
						// Every GrindBack occurrence is stripped from StolenQuirk and the result
						// becomes Quirk; StolenQuirk is then emptied, so a later full bar in the
						// same loop levels up normally.
						String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StolenQuirk)
								.replace(("GrindBack"), "");
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = "";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StolenQuirk = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message reads the Quirk value just written, followed by the word
					// Regained.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk) + " Regained"),
								(false));
				}
			}
		}
	}
}
