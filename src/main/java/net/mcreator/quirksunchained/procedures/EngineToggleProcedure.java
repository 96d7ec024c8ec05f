/*
 * Flips the Engine flag in the player-variables capability and applies or removes the matching
 * attribute modifiers, message, sound and particles. The toggle runs only when the Engine passive
 * check passes and the entity lacks the Recipro effect. A failed passive check sends a message
 * instead, while the Recipro case does nothing. Turning on adds speed and step modifiers that
 * share one fixed UUID, and turning off makes calls with that same UUID on both attributes, so the
 * two paths must keep the UUID in step.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class EngineToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The passive check is delegated to AfoPassiveCheckProcedure, and its else branch gives
		// the only feedback when the check fails.
		if (AfoPassiveCheckProcedure.execute(entity, "Engine")) {
			// While Recipro is active the toggle is skipped without any message, leaving both the
			// flag and the modifiers as they were.
			if (!((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())))) {
				// The flag is read with a fresh PlayerVariables as fallback, so an absent
				// capability is judged by that object's Engine value.
				if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine)) {
					{
						boolean _setval = true;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Engine = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Engines On!"), (true));
					// The EngineSpeed modifier, +0.2 by addition, is added only when the
					// attribute's check against an identical modifier returns false.
					if (!((entity instanceof LivingEntity _entity ? _entity.m_21051_(Attributes.f_22279_) : null)
							.m_22109_(new AttributeModifier(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"), "EngineSpeed", 0.2, AttributeModifier.Operation.ADDITION)))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21051_(Attributes.f_22279_).m_22125_(new AttributeModifier(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"), "EngineSpeed", 0.2, AttributeModifier.Operation.ADDITION));
					}
					// The same pattern applies to EngineStep, +1 by addition, on Forge's
					// step-height attribute, reusing the UUID given to EngineSpeed.
					if (!((entity instanceof LivingEntity _entity ? _entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()) : null)
							.m_22109_(new AttributeModifier(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"), "EngineStep", 1, AttributeModifier.Operation.ADDITION)))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22125_(new AttributeModifier(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"), "EngineStep",
									1, AttributeModifier.Operation.ADDITION));
					}
					// The sound is played by one of two calls, depending on the result of the
					// level's side check, at volume 1 with a pitch drawn from the 0.9 to 1.1
					// range.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Particles are sent only from a ServerLevel: 10 of the mod's flame type and 5
					// of a vanilla type, at x, y, z with zero offsets and 0.1 as the last
					// argument.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 10, 0, 0, 0, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 0, 0, 0, 0.1);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
					{
						boolean _setval = false;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Engine = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Engines Off!"), (true));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22120_(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"));
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22120_(UUID.fromString("61c37093-9fa8-4c8a-9b35-9678ee713fee"));
					// The off path uses the fire-extinguish sound and sends only the vanilla
					// particle burst.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 0, 0, 0, 0.1);
				}
			}
		} else {
			// Reached only when the passive check fails, and the message goes out on one side
			// only, through the same level guard used above.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Must have Engine passive active"), (true));
		}
	}
}
