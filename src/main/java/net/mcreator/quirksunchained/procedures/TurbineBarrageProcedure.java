/*
 * Runs the Turbine move. It puts the move on a 160-tick cooldown under the key "Turbine", starts
 * the "turbinebarrage" animation, gives the caster three 22-tick effects and plays a launch sound.
 * It then queues three kick tasks on the server work queue with delays of 1, 11 and 21. Each task
 * rebuilds a strike point in front of the caster, swings, plays a sound and particles, and damages
 * the living entities in a box around that point. The tasks capture the caster and the world and
 * read them only when they run.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Turbine move: a combo of engine kicks. Three kicks hit whatever is in front, ten ticks apart so
 * each lands after the target's hurt time; the last one throws it away.
 */
public class TurbineBarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 160, "Turbine");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "turbinebarrage");
		// The 22-tick length runs past the delays of 1, 11 and 21 given to the kicks below.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.TURBINE_EFFECT.get(), 22, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 22, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 2, false, false));
		if (world instanceof Level _level) {
			// With a null player the server plays the sound for everyone nearby, while the client
			// branch only plays it locally; the pitch is drawn at random from 0.9 to 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		for (int index0 = 0; index0 < 3; index0++) {
			// index0 changes, so the lambda cannot capture it; this final copy is also what picks
			// out the last kick.
			final int kick = index0;
			// Each kick reads the caster's position and look again, so the combo follows its turns.
			QuirksunchainedMod.queueServerWork(kick * 10 + 1, () -> {
				// Only the x and z parts of the look vector move the point, times 1.5: facing due
				// east, (1, 0, 0) puts it 1.5 blocks east, and looking 45 degrees up (0.71, 0.71,
				// 0) puts it about 1.06 blocks east.
				final double kickX = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5;
				final double kickY = entity.m_20186_() + 1;
				final double kickZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(kickX, kickY, kickZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(kickX, kickY, kickZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:impactlight")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.RECIPRO_FLAME.get(), kickX, kickY, kickZ, 5, 0.3, 0.3, 0.3, 0.05);
				{
					final Vec3 _center = new Vec3(kickX, kickY, kickZ);
					// The box is a cube centred on the strike point whose half-width is half of
					// ScalingHitboxProcedure's result, so a result of 3 reaches 1.5 blocks each
					// way; the hits are sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 3, 1, 0) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This skips the caster, entities that are not living, tamed animals owned
						// by the caster, and any entity type in the quirks_ent_tag tag.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
								&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// DamageReturnLightProcedure's amount is worked out again for every
							// target on every kick, with the caster as the source entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
							// The first two kicks hold the target in place; the last one sends it flying.
							if (kick == 2) {
								// Horizontal motion is the look vector times
								// ScalingSizeProcedure's value, with a fixed 0.6 upward; facing
								// east with a value of 2 gives (2, 0.6, 0).
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2, 0.3, 0), 0.6, entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2, 0.3, 0));
							} else {
								// This is only a slight 0.1 lift with no sideways motion.
								ServerMovementProcedure.execute(entityiterator, 0, 0.1, 0);
							}
						}
					}
				}
			});
		}
	}
}
