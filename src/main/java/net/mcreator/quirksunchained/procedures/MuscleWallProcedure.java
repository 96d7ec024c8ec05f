/*
 * Runs the Muscle Wall ability for one entity. It puts a 210-tick cooldown effect on the first of
 * four ability slots that holds "Muscle Wall", then plays the animation, swings the main hand and
 * plays a crit sound. It also applies MOVE_USED and MUSCLE_WALL_EFFECT and, on a ServerLevel,
 * spawns a MUSCLE_VFX entity tied to the caster. One test, m_20142_ on the entity, picks both the
 * animation name and the MUSCLE_WALL_EFFECT amplifier.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleWallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and the chain stops at the first match, so only one
		// cooldown is applied even if the name sits in several slots. If no slot matches, no
		// cooldown is set but the rest of the method still runs. A missing capability falls back
		// to a new PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Wall")) {
			// The duration is in ticks, so 210 is 10.5 seconds at 20 ticks per second, and both
			// trailing flags are false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Wall")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Wall")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 210, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Wall")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 210, 0, false, false));
		}
		// This branch starts the animation locally; the other side sends it to clients in the
		// block below.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, (entity.m_20142_() ? "musclewallrun" : "musclewall"), true);
		}
		// Each connection passing both checks gets the animation name as a literal component, the
		// caster's id from m_19879_ and a true flag. Holding the list's monitor stops other code
		// that synchronizes on it from changing the list mid-loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_((entity.m_20142_() ? "musclewallrun" : "musclewall")), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Volume is 1 and pitch is drawn between 0.9 and 1.1 from a new RandomSource on each call;
		// m_5594_ gets a block position, while m_7785_ gets the exact coordinates.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		// The amplifier is 1 when m_20142_ is true and 0 otherwise, the same test that chose
		// "musclewallrun" above.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_WALL_EFFECT.get(), 40, (entity.m_20142_() ? 1 : 0), false, false));
		{
			if (world instanceof ServerLevel _level) {
				// The effect entity spawns at the caster's block position, not at x, y, z, and a
				// null result from m_262451_ skips the rest.
				Entity entityinstance = QuirksunchainedModEntities.MUSCLE_VFX.get()
						.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The 40-tick despawn effect matches the 40 ticks given to MUSCLE_WALL_EFFECT.
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_scale, (int) 1);
					if (entityinstance instanceof MuscleVFXEntity _animatable)
						_animatable.setAnimation("wall");
					// The link to the caster through m_20329_ is made before m_7967_ adds the
					// entity to the level.
					entityinstance.m_20329_(entity);
					_level.m_7967_(entityinstance);
				}
			}
		}
	}
}
