/*
 * Casts the Galenado tornado. It sets a 200 cooldown, starts the "galenado" animation with its
 * first flag false, swings the hand and plays an explosion sound at the given coordinates. It then
 * spawns one GaleVfxEntity at the caster, scaled to 2, with the "tornado" animation and the caster
 * recorded as owner. Before the entity is added to the level, it calls m_20329_ with the caster
 * and then m_8127_.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GalenadoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is stored under the label "Galenado" with a value of 200 for this caster.
		CooldownProcedure.execute(world, entity, 200, "Galenado");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "galenado");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The pitch bounds here are 1.4 and 1.5, narrower than the 1.6 upper bound the
				// other gale moves use.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.5));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.5), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.GALE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 61, 1, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.TURNAROUND_EFFECT.get(), 61, 0, false, false));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_yaw, (int) entity.m_146908_());
				// Pitch is fixed at 0, and the scale value of 2 doubles the scale that GaleForce
				// gives its VFX.
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_pitch, (int) 0);
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_scale, (int) 2);
				// The owner is the caster's m_20149_ value, and canmove is true, matching how
				// GaleForce sets up its per-target VFX.
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_owner, entity.m_20149_());
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_canmove, (boolean) (true));
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.setAnimation("tornado");
				((Entity) entityToSpawn).m_20329_(entity);
				entityToSpawn.m_8127_();
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
