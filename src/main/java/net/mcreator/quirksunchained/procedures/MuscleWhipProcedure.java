/*
 * Runs the Muscle Whip ability for one entity. It sets a 160-tick cooldown on the first ability
 * slot holding "Muscle Whip" and plays the fixed "musclewhip" animation locally or broadcasts it
 * to clients. It then swings the main hand and layers a sweep sound with a quieter crit sound. On
 * a ServerLevel it spawns two short-lived effect entities: a MUSCLE_VFX whip tied to the caster
 * and a free-standing POOF sweep. It ends by applying a vanilla effect, MUSCLE_WHIP_EFFECT and
 * MOVE_USED to the caster for a few ticks.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleWhipProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked from 1 to 4 and only the first match receives a cooldown; when none
		// matches, the rest of the ability still runs. The capability is looked up again in every
		// branch, with a new PlayerVariables as the fallback.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Whip")) {
			// 160 ticks is 8 seconds at 20 ticks per second.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Whip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Whip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Whip")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
		}
		// Unlike Muscle Wall, the animation name here does not depend on m_20142_.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "musclewhip", true);
		}
		// The message carries the animation name, the caster's id from m_19879_ and a true flag.
		// It goes to every connection passing both checks while the list's monitor is held, so
		// synchronized code cannot change the list mid-loop.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_(("musclewhip")), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// First of two sounds: the sweep at volume 1, with pitch drawn between 0.9 and 1.1 from a
		// new RandomSource.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
						1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The crit sound plays at half volume, 0.5, with its own pitch draw, so the two sounds can
		// differ slightly in pitch.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
						(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				// The whip effect spawns at the caster's block position rather than at x, y, z; if
				// m_262451_ returns null, nothing here runs.
				Entity entityinstance = QuirksunchainedModEntities.MUSCLE_VFX.get()
						.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// A random initial yaw: a draw of 0.25 gives 90.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					// Both spawned entities get a 20-tick despawn effect, half the 40 ticks used
					// by Muscle Wall.
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_pitch, (int) 0);
					// Scale 2 for the whip, against 1 for the wall and 4 for the poof below.
					if (entityinstance instanceof MuscleVFXEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(MuscleVFXEntity.DATA_scale, (int) 2);
					if (entityinstance instanceof MuscleVFXEntity _animatable)
						_animatable.setAnimation("whip");
					// Tied to the caster through m_20329_ before m_7967_ adds it to the level.
					entityinstance.m_20329_(entity);
					_level.m_7967_(entityinstance);
				}
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				// The second effect entity is built the same way, but it never gets an m_20329_
				// call, so it stays unattached to the caster.
				Entity entityinstance = QuirksunchainedModEntities.POOF.get()
						.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 4);
					if (entityinstance instanceof PoofEntity _animatable)
						_animatable.setAnimation("sidesweep");
					_level.m_7967_(entityinstance);
				}
			}
		}
		// A vanilla effect for 15 ticks at amplifier 3, added only when the caster's own level
		// reports m_5776_ false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_WHIP_EFFECT.get(), 10, 0, false, false));
		// MOVE_USED lasts 10 ticks at amplifier 1, whereas Muscle Wall uses 40 ticks at amplifier
		// 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
	}
}
