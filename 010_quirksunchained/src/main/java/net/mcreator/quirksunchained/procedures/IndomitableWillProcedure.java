/*
 * Activates a power-up ability: it starts a cooldown, removes any blood-lust effect, spawns a
 * crimson aura entity that rides the caster, and plays a start animation. For 45 ticks the caster
 * carries STOP and MOVE_USED effects, while blood particles and a slime-break sound repeat. A
 * queued server task then grants a 400-tick Indomitable Will effect. The aura's despawn effect,
 * the two caster effects, the queued grant and the repeating loop all use the same 45-tick span,
 * so changing one length without the others puts them out of step.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IndomitableWillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 745, "Indomitable");
		// The blood-lust effect is removed only when it is present; the inner cast repeats the
		// same LivingEntity check.
		if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BLOOD_LUST_EFFECT.get());
		}
		// The aura spawns only on a server level; on any other accessor the rest of the procedure
		// still runs but no aura appears.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.CRIMSON_AURA_ENT.get()
					.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random yaw falls in [0, 360) from the world random; the facing passed to the
				// aura is set separately through DATA_yaw below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_pitch, 0);
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_Scale, 2);
				if (entityToSpawn instanceof CrimsonAuraEntEntity _datEntSetString)
					_datEntSetString.setAnimation("will");
				// The aura is made to ride the caster before it is added to the level, so it moves
				// with them.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "willstart");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 45, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 45, 1, false, false));
		// The effect is queued 45 ticks out, matching the length of the wind-up effects above; the
		// side check is done again when the task runs.
		QuirksunchainedMod.queueServerWork(45, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get(), 400, 0, false, false));
		});
		{
			final int _value = 0;
			final int _int = 45;
			final int _ticks = 1;
			// Repeats the blood particles and sound once per tick, 45 times
			new Object() {
				public void timedLoop(int i, int n, int ticks) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuirksunchainedModParticleTypes.BLOOD.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) 5, 0, 0, 0, 0.2);
					if (world instanceof Level _level) {
						// The server branch broadcasts the sound to nearby players, while the
						// client branch plays it locally only; both use a random pitch in [0.9,
						// 1.1).
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, (float) 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.PLAYERS, (float) 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					final int _fi = i;
					int _delay = ticks;
					// Each pass schedules the next one a tick later instead of looping directly,
					// so the passes are spread over time. With i starting at 0 and n at 45, the
					// last call is i = 44, and its queued task schedules nothing further.
					QuirksunchainedMod.queueServerWork(_delay, () -> {
						if (n > (_fi + 1))
							timedLoop(_fi + 1, n, _delay);
					});
				}
			}.timedLoop(_value, _int, _ticks);
		}
	}
}
