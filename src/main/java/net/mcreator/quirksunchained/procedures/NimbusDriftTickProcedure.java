/*
 * Runs one step of Nimbus Drift for the caster, with amplifier choosing between two behaviours.
 * Amplifier 1 gives a small backward, upward launch. Any other value plays the float animation and
 * ends the drift if a living entity, other than the caster's own tamed pets, is within 2 blocks.
 * It then drives the caster along its look direction. When the drift effect's remaining time hits
 * certain values, it also leaves a wind-trail visual and plays two sounds.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NimbusDriftTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// This is an exact compare on a double, so only a value of exactly 1 takes this branch.
		if (amplifier == 1) {
			// Small push back and upward
			ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_) * (-0.05), 0.6, (entity.m_20154_().f_82481_) * (-0.05));
		} else {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "floatflight");
			{
				// The box has zero size at x, y, z and is grown by 2 in each direction, making a
				// 4-block cube. Sorting by distance does not change the result, because each match
				// is handled the same way.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
				for (Entity entityiterator : _entfound) {
					if ((!(entityiterator == entity)) && (entityiterator instanceof LivingEntity)) {
						// Tamed animals owned by the caster are skipped, so the caster's pets do
						// not end the drift.
						if (!((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _owner ? _tamIsTame.m_21830_(_owner) : false))) {
							// Any nearby non-quirk living entity ends the drift
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))
									&& (entity instanceof LivingEntity _entity)) {
								// Removing the effect here does not stop the movement below on
								// this tick. It does make the duration check below read 0, and
								// since 0 % 5 is 0, no trail spawns.
								_entity.m_21195_(QuirksunchainedModMobEffects.NIMBUS_DRIFT_E.get());
							}
						}
					}
				}
			}
			// Each axis is the look vector times the same factor from ScalingSizeProcedure(entity,
			// 1.3, 0.3, 0). The push therefore follows the full look direction, vertical included.
			ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_) * (ScalingSizeProcedure.execute(entity, 1.3, 0.3, 0)), (entity.m_20154_().f_82480_) * (ScalingSizeProcedure.execute(entity, 1.3, 0.3, 0)),
					(entity.m_20154_().f_82481_) * (ScalingSizeProcedure.execute(entity, 1.3, 0.3, 0)));
			// Reads the drift effect's remaining duration, or 0 if the effect is absent. With the
			// 15-tick effect from NimbusDriftProcedure, the durations 11, 6 and 1 pass the % 5 ==
			// 1 test, giving at most three trails.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.NIMBUS_DRIFT_E.get()) : false)
					? (entity instanceof LivingEntity _livEntGetEff ? _livEntGetEff.m_21124_(QuirksunchainedModMobEffects.NIMBUS_DRIFT_E.get()).m_19557_() : 0)
					: 0) % 5) == 1) {
				if (world instanceof ServerLevel _level) {
					// The trail visual is built at the caster's current position. It gets a
					// 15-tick despawn effect and a scale from ScalingSizeProcedure(entity, 2, 1,
					// 0), truncated to an int.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_()));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setAnimation("windtrail");
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				// Both sounds play at the x, y, z passed in, not at the caster's position. They
				// are broadcast on the server and played locally on the client.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, 0.1F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")),
								SoundSource.PLAYERS, 0.1F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3F,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.PLAYERS, 0.3F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
		}
	}
}
