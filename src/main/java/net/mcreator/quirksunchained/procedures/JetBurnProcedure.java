/*
 * Casts Jet Burn in a single call, with no delayed work. It starts a cooldown of 60 under "Jet
 * Burn", the "punchup" animation, a main-hand swing, 10 ticks of MOVE_USED and a flame sound. It
 * then walks points along the look direction, sending fire-trail particles at each point. At each
 * point it hurts every living entity in reach, other than the caster and animals the caster owns,
 * by DamageReturnMediumProcedure's amount and sets them burning.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
 * Jet Burn: a short-range beam of fire from the hand. Points are stepped along the look direction
 * up to 8 blocks out, each one drawing flames and burning the entities next to it.
 */
public class JetBurnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double beamX = 0;
		double beamY = 0;
		double beamZ = 0;
		CooldownProcedure.execute(world, entity, 60, "Jet Burn");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// range takes the values 1, 1.5, 2 … 8, so 15 points are tested. The first point lies a
		// block out, which leaves the caster's own space unchecked.
		range = 1;
		// Each step is half a block; the beam is 8 blocks long at the 16th step.
		while (range <= 8) {
			// The look vector has length 1, so range is a distance in blocks. Height starts 0.2
			// below the eyes; e.g. with a level look and range 1, the point is 1 block ahead and
			// 0.2 below eye height.
			beamX = entity.m_20185_() + entity.m_20154_().f_82479_ * range;
			beamY = entity.m_20188_() - 0.2 + entity.m_20154_().f_82480_ * range;
			beamZ = entity.m_20189_() + entity.m_20154_().f_82481_ * range;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FIRE_TRAIL.get()), beamX, beamY, beamZ, 2, 0.1, 0.1, 0.1, 0.02);
			{
				final Vec3 _center = new Vec3(beamX, beamY, beamZ);
				// Each point searches a 1.5-block cube (0.75 each way), nearest first. The points
				// are only half a block apart, so the cubes overlap, and one entity can be found
				// at several points and hurt once per point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// Burning is set to 4 seconds on each hit, so repeated hits along the beam
						// don't stack the time.
						entityiterator.m_20254_(4);
					}
				}
			}
			range = range + 0.5;
		}
	}
}
