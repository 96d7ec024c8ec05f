/*
 * Turns the charged amount into a muscle stage and applies its bonuses in order. It stores
 * MuscleStage first, because ExtraDamage, the four attribute modifiers and the scale command are
 * all computed from it. Next it swaps in new modifiers on attack damage, knockback, armor and
 * movement speed, and runs a scale command on the server. Last it grants an endless
 * MUSCLE_FORM_EFFECT and plays the animation, swing, sound and particles. The stage stays capped
 * at 5 whatever the charge.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ends a Muscle Form charge: the charge becomes MuscleStage and the muscles grow. Everything set
 * here is what MuscleFormEndProcedure undoes: the modifiers under the same UUID on four
 * attributes, the scale and the ExtraDamage from MuscleAttackSetProcedure.
 */
public class MuscleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Charge 0 gives stage 1 and each whole point adds one, up to stage 5 at charge 4.
			double _setval = Math.min(Math.floor((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount) + 1, 5);
			// The stage is written and synced before anything below reads it back from the
			// capability.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MuscleStage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Removing CHARGE_EFFECT ends the charge once its amount has been turned into a stage.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
		// MuscleStage is set above, so both Set procedures read the new stage.
		{
			// The stage's attack bonus is added onto the current ExtraDamage rather than replacing
			// it.
			final double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
					+ MuscleAttackSetProcedure.execute(entity);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The old modifiers under this UUID are removed first, because adding one whose UUID is
		// already applied to an attribute throws.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
			((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(
					new AttributeModifier(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"), "MuscleStrength", MuscleAttackSetProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
			((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22125_(new AttributeModifier(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"), "MuscleKnockback",
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage * 0.5, AttributeModifier.Operation.ADDITION));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(
					new AttributeModifier(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"), "MuscleDefense", MuscleDefenseSetProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
			// Bigger muscles are slower: -0.005 movement speed per stage.
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22125_(new AttributeModifier(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"), "MuscleSpeed",
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage * -0.005, AttributeModifier.Operation.ADDITION));
		}
		{
			Entity _ent = entity;
			// The command runs only on the server, as the entity at permission level 4. For
			// example, stage 2 builds "scale set 1.2".
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// One tenth bigger per stage, so stage 5 is scale 1.5.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel
						? (ServerLevel) _ent.m_9236_()
						: null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("scale set " + (1 + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage / 10)));
			}
		}
		// A duration of -1 makes the effect infinite, so the form lasts until the effect is
		// removed.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get(), -1, 0, false, false));
		AnimationsProcedure.execute(entity, false, false, 0, 0, "muscleformrelease");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// A single particle with zero spread and speed, one block above the given position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, (y + 1), z, 1, 0, 0, 0, 0);
	}
}
