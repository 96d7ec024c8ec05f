/*
 * Runs the Stress Slam move. It sets a 100-tick cooldown, plays the animation and effects at the
 * caster, then damages and pushes living targets in a box centred on the caster. Last, it stores
 * the shockwave size in the caster's persistent data and hands off to SlamProcedure.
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
 * Stress Slam move: slams the ground with stress energy, hitting everything close and sending the
 * shockwave of SlamProcedure out from the caster.
 */
public class StressSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is 100 ticks.
		CooldownProcedure.execute(world, entity, 100, "Stress Slam");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "stressslam");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// One big punch particle sits at the caster's feet.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.BIG_STRESS_PUNCH.get(), x, y, z, 1, 0, 0, 0, 0);
		// The stress particles spread one block horizontally but only 0.2 vertically, which keeps
		// them flat on the ground.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.STRESS.get(), x, y, z, 20, 1, 0.2, 1, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The box is centred on the caster and reaches half of ScalingHitboxProcedure(entity,
			// 5, 2, 0) each way. Entities are sorted nearest first.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 5, 2, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities are hit, leaving out the caster, animals tamed by the
				// caster and types in quirks_ent_tag.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(world, entity));
					// The push points away from the caster and grows with horizontal distance. A
					// target 2 blocks east gets x velocity 0.6. One standing on the caster's x and
					// z gets only the 0.8 lift.
					ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - x) * 0.3, 0.8, (entityiterator.m_20189_() - z) * 0.3);
				}
			}
		}
		// Written before SlamProcedure runs, which reads it as the size of the shockwave.
		entity.getPersistentData().m_128347_("QuirksSlamExpand", ScalingHitboxProcedure.execute(entity, 8, 2, 0));
		SlamProcedure.execute(world, x, y, z, entity);
	}
}
