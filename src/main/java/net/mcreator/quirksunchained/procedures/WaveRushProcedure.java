/*
 * Runs the Wave Rush combo. The user pays the cooldown and gets short effects at once, then three
 * delayed server tasks each place a punch 1.5 blocks ahead of the user, play sound and particles,
 * spawn an Impact visual, and damage living targets in a box around that point. Each task reads
 * the user's position and look when it runs, so the punches follow the user as they move or turn.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Wave Rush move: a combo of three energy punches ten ticks apart, so each lands after the
 * target's hurt time. The last one bursts a wave that throws the target away.
 */
public class WaveRushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 160, "Wave Rush");
		// Both effects last 22 ticks. The punches run at delays of 1, 11 and 21, so MOVE_USED and
		// slowness at amplifier 2 cover the whole combo and end one tick after the last punch.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 22, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 2, false, false));
		for (int index0 = 0; index0 < 3; index0++) {
			// The loop index is copied to a final so each lambda keeps its own punch number.
			final int punch = index0;
			QuirksunchainedMod.queueServerWork(punch * 10 + 1, () -> {
				// Only the horizontal parts of the look vector are used, so looking up or down
				// shortens the reach. punchY is always one block above the feet.
				final double punchX = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5;
				final double punchY = entity.m_20186_() + 1;
				final double punchZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5;
				RandomPunchAnimProcedure.execute(entity, true, false);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(punchX, punchY, punchZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(punchX, punchY, punchZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.ENERGY_PETAL.get(), punchX, punchY, punchZ, 5, 0.3, 0.3, 0.3, 0.05);
				if (world instanceof ServerLevel _level) {
					// The Impact visual gets a random yaw first, then the user's yaw and the
					// user's pitch plus 90 as truncated ints, and ENT_DESPAWN_EFFECT for 15 ticks.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(punchX, punchY, punchZ), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
						// The scale grows by one per punch: if ScalingSizeProcedure returns 1.4,
						// the int cast gives 1, 2 and 3.
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0) + punch));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("punchforward");
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					final Vec3 _center = new Vec3(punchX, punchY, punchZ);
					// A zero-size box at the punch point is inflated by half the scaled hitbox on
					// every side, so its edge equals that value; a value of 3 spans 1.5 blocks
					// each way. The results are sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 3, 1, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the user, non-living entities, pets tamed by the user, and any
						// entity type in the quirks_ent_tag tag.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
								&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Every punch deals DamageReturnLightProcedure damage, with the user
							// as the source entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
							// Only the third punch (index 2) launches the target: the horizontal
							// look times a scaled size factor, with 0.6 upward. The first two only
							// nudge the target by 0.2 horizontally and 0.1 up.
							if (punch == 2) {
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2, 0.3, 0), 0.6, entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2, 0.3, 0));
							} else {
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 0.2, 0.1, entity.m_20154_().f_82481_ * 0.2);
							}
						}
					}
				}
			});
		}
	}
}
