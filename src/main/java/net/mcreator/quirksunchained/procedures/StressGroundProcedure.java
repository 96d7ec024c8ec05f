/*
 * Runs the Ground move. After a 160-tick cooldown, the animation, two short effects and a sound,
 * it walks a line of five bursts forward from the caster. Each burst shows particles at the
 * caster's y and hits living targets in a box around it. Each target hit is launched straight up.
 * A single screen shake follows the whole line.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ground move: drives stress energy into the ground, which bursts up in a line in front of the
 * caster and launches whatever stands on it.
 */
public class StressGroundProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Distance adds 2 per burst, so the bursts come at 2, 4, 6, 8 and 10.
		double distance = 0;
		double lineX = 0;
		double lineZ = 0;
		CooldownProcedure.execute(world, entity, 160, "Ground");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "stressground");
		// STRESS_GROUND_EFFECT and MOVE_USED both last 10 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STRESS_GROUND_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The look direction is read once, so every burst lies on the same line. Because these are
		// parts of the full look vector, a 45-degree downward look scales them by about 0.71 and
		// pulls the line in to about 1.4 to 7.1 blocks.
		lineX = entity.m_20154_().f_82479_;
		lineZ = entity.m_20154_().f_82481_;
		// Five bursts two blocks apart, from 2 to 10 blocks ahead along the horizontal look.
		for (int index0 = 0; index0 < 5; index0++) {
			// Distance grows before it is used, so the first burst is at 2 and not at the caster.
			distance = distance + 2;
			final double burstX = x + lineX * distance;
			final double burstZ = z + lineZ * distance;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.STRESS_PUNCH.get(), burstX, y, burstZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.STRESS.get(), burstX, y, burstZ, 10, 0.5, 0.5, 0.5, 0.1);
			{
				// Each box sits at foot height around its burst, reaching half of
				// ScalingHitboxProcedure's result each way. If that result is more than 2, boxes
				// next to each other overlap, and an entity in both is listed by each burst.
				final Vec3 _center = new Vec3(burstX, y, burstZ);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 3, 1, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// This uses the same filter as the other stress moves: living entities only,
					// leaving out the caster, animals tamed by the caster and types in
					// quirks_ent_tag.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
							&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
						// The launch is purely vertical at 1.2, with no horizontal push.
						ServerMovementProcedure.execute(entityiterator, 0, 1.2, 0);
					}
				}
			}
		}
		// The shake runs once, after all five bursts.
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
	}
}
