/*
 * Starts Decay Rush by applying a 180-tick cooldown to the first of the four slots holding "Decay
 * Rush". It then spawns a short-lived PoofEntity playing "dash", plays an explosion sound, and
 * sends the player a "-Hold-" message. Last, it applies DECAY_RUSH_EFFECT and MOVE_USED for 100
 * ticks each. Only the null-entity check stops the call early. The effects, message and spawn run
 * only on the server side of their checks, and only the sound also has a client path.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DecayRushProcedure {
	/**
	 * The x, y and z arguments place only the sound; the PoofEntity is positioned from the
	 * entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because of the else-if order, a name held in several slots cools down only the
		// lowest-numbered one. An absent capability falls back to a new PlayerVariables for the
		// comparison.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2
				.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3
				.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4
				.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
		if (world instanceof ServerLevel _serverLevel) {
			// If m_262451_ returns null, the whole spawn setup is skipped.
			Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random draw is scaled by 360, so a draw of 0.5 gives 180.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if ((entityToSpawn) instanceof PoofEntity) {
					// The int cast truncates m_146908_ toward zero. Pitch stays at 0 and scale at
					// 2, whatever effects the entity has.
					entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if ((entityToSpawn) instanceof PoofEntity) {
					entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (0));
				}
				if ((entityToSpawn) instanceof PoofEntity) {
					entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (2));
				}
				if (entityToSpawn instanceof PoofEntity animatable)
					animatable.setAnimation("dash");
				// Fields and the animation are set before m_7967_ adds the entity.
				_serverLevel.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof Level _level) {
			// With m_5776_ false the sound goes through m_5594_ with a null first argument,
			// otherwise through m_7785_. Volume is 0.7, and pitch is drawn between 0.9 and 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
						(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
						0.7f, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)), false);
			}
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A75-Hold-"), (true));
		// Both effects last 100 ticks, so the 180-tick cooldown outlasts them by 80 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get(), 100, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 100, 0, false, false));
	}
}
