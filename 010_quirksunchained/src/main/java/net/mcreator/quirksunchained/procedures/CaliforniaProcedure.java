/*
 * Runs the California move for a caster. It sets a cooldown and an animation, calls m_21011_ with
 * the main hand, and plays two sounds at the given coordinates. On a ServerLevel it spawns a
 * configured POOF entity linked to the caster, and it then gives the caster three short effects.
 * The sounds use the passed x, y, z, while the POOF is placed at the caster's own m_20185_,
 * m_20186_ and m_20189_ position, so the two can differ.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.PoofEntity;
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

public class CaliforniaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster returns before the cooldown, so nothing at all happens.
		if (entity == null)
			return;
		// The cooldown is recorded first, under the key "California" with 180, so it is set even
		// when the spawn later yields null.
		CooldownProcedure.execute(world, entity, 180, "California");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "california");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Both sound blocks follow one pattern. When m_5776_ is false, m_5594_ is called with a
		// null first argument; otherwise m_7785_ is called. Both branches use the same volume and
		// a random value from Mth.m_216263_ with 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// m_262451_ can return null, and then the null check skips all setup and nothing is
			// spawned.
			Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false,
					false);
			if (entityToSpawn != null) {
				// The facing is random: m_188501_ times 360F, so 0.25 gives 90.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				// The int cast truncates the caster's m_146908_ toward zero, so -45.8 becomes -45.
				// Pitch 0 and scale 1 below are fixed.
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, 0);
				if (entityToSpawn instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 1);
				if (entityToSpawn instanceof PoofEntity _datEntSetS)
					_datEntSetS.setAnimation("airtrail");
				// the poof rides the caster
				entityToSpawn.m_20329_(entity);
				// m_7967_ runs last, so the entity enters the level with its data, animation and
				// ride link already set.
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CALIFORNIA_EFFECT.get(), 20, 0, false, false));
		// GO_BEYOND_EFFECT gets 21 ticks against 20 for the other two, so it stays one tick after
		// CALIFORNIA_EFFECT and MOVE_USED end.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 21, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
	}
}
