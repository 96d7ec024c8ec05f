/*
 * Starts the flick. It plays the charging animation and sound, gives the user two effects with no
 * end, and queues DelawareEndProcedure to run six ticks later. When the wait is over, the end step
 * runs only if the entity still passes its check, and it uses the entity's position at that time.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Delaware: the finger is drawn back for the flick. DELAWARE_HOLD keeps the aiming pose while the
 * key is held (the key release removes it), and 6 ticks after the press DelawareEndProcedure fires
 * the flick.
 */
public class DelawareProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "charging");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Both effects have duration -1, so they last until other code removes them.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DELAWARE_HOLD.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		{
			// The entity and the world are captured for the delayed task, which runs after this
			// method has returned.
			final Entity _ent = entity;
			QuirksunchainedMod.queueServerWork(6, () -> {
				// The entity is checked again before the flick fires, since it may have changed
				// during the six-tick wait.
				if (_ent.m_6084_())
					DelawareEndProcedure.execute(world, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent);
			});
		}
	}
}
