/*
 * Starts the Hell Curtain move by putting it on a 100 cooldown through CooldownProcedure, playing
 * the "punchdual" animation with a main-hand swing and the bigflame sound. On a server level it
 * then spawns a CremationVFX entity at the caster's block position. That entity copies the
 * caster's yaw and pitch, takes a size from ScalingSizeProcedure and a texture from the caster's
 * HellflameColour player variable, and carries two 60-tick effects, one being the despawn effect.
 * Nothing is returned, and the only stored state read is the player-variables capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HellsCurtainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is applied before any level checks, so it is recorded even when the world
		// is neither a Level nor a ServerLevel.
		CooldownProcedure.execute(world, entity, 100.0, "Hell Curtain");
		AnimationsProcedure.execute(entity, true, false, 0.0, 0.0, "punchdual");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Pitch is randomised between 0.9 and 1.1 in both branches; the server branch
				// passes a null player so nearby players hear it, while the client branch plays it
				// locally without distance delay.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The effect is placed at the caster's current position rather than at the x, y, z
			// arguments; spawning can yield null, which the following check guards.
			Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Both effects last 60 ticks, the despawn one at amplifier 1 and the move one at
				// amplifier 0, so they run out together.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 60, 1, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELLS_CURTAIN_MOVE.get(), 60, 0, false, false));
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) entity.m_146909_());
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.setAnimation("hellscurtain");
				// If the caster has no player-variables capability, a freshly constructed
				// PlayerVariables supplies the colour passed to FlameColourReturnProcedure.
				if (entityToSpawn instanceof CremationVFXEntity animatable)
					animatable.setTexture(FlameColourReturnProcedure
							.execute(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables()).HellflameColour));
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// The entity is added to the level only after all its data, effects and texture
				// are set.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
