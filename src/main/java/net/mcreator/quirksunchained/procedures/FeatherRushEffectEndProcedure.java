/*
 * Performs a two-arc feather slash around an entity. It first adds a 5-tick STOP_EFFECT, then runs
 * each arc with a main-hand swing, a sweep sound and 19 angular steps. At each step five points,
 * at radii of about 2.2 to 3.0 from a spot 1.2 above the entity's position, each get a FEATHER
 * particle. Each point also damages the living entities within 1 block of it, using an amount from
 * DamageReturnLightProcedure. The two arcs differ only in starting yaw and in the sign of the yaw
 * step.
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
import net.minecraft.sounds.SoundSource;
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

public class FeatherRushEffectEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Rand = 0;
		double i = 0;
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		double xangle = 0;
		double yangle = 0;
		// STOP_EFFECT is applied before either arc, and only when m_5776_ on the entity's level is
		// false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
		// First sweep: arc of feathers swinging one way, hurting entities along it
		Rand = Math.random();
		// Both arcs run within this single call, so their particles and damage land in the same
		// tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound is placed at the x, y, z arguments, not at the entity position that
				// the arc is built from.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		xpos = entity.m_20185_();
		ypos = entity.m_20186_() + 1.2;
		zpos = entity.m_20189_();
		// Math.random is in [0, 1), so one band always matches, and all four bands assign the same
		// angles. For example, with yaw 0 and pitch 0, xangle starts at -5 and yangle at 90.
		if (Rand >= 0 && Rand < 0.4) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.4 && Rand < 0.6) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.6 && Rand <= 0.8) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.8 && Rand <= 1) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		}
		// Each step changes the angles before sampling, so with yaw 0 and pitch 0 the first step
		// samples at xangle 5, yangle 80.88. The nineteenth step samples at xangle 185, yangle
		// -83.28 (90 - 19 × 9.12).
		i = 2;
		for (int index0 = 0; index0 < (int) (19); index0++) {
			if (Rand >= 0 && Rand < 0.4) {
				xangle = xangle + 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.4 && Rand < 0.6) {
				xangle = xangle + 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.6 && Rand < 0.8) {
				xangle = xangle + 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.8 && Rand <= 1) {
				xangle = xangle + 10;
				yangle = yangle + (-1) * 9.12;
			}
			// i rises by 0.2 before use. Floating-point sums make the fifth value
			// 3.000000000000001, which fails the test, so each step samples five radii and each
			// arc samples 95 points. That leaves i above 3, which the reset below returns to 2.
			while (i <= 3) {
				i = i + 0.2;
				// Horizontal offsets are scaled by cos(yangle) and the height is i·sin(-yangle),
				// so yangle 90 points straight down and -90 straight up.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FEATHER.get()), xpos + i * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), ypos + i * Math.sin(Math.toRadians((-1) * yangle)),
							zpos + i * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
				// The damage centre scales the horizontal offset by cos(yangle), as the particle
				// position above does.
				Vec3 _center = new Vec3(xpos + i * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), ypos + i * Math.sin(Math.toRadians((-1) * yangle)), zpos + i * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
				// The box is _center grown by 1 on every side, a 2-block cube. Points 0.2 apart
				// give overlapping boxes, so one entity can be hit at several points of an arc,
				// nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Pets owned by the caster are spared
						if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ent && _tamIsTamed.m_21830_(_ent))) {
							// The DamageSource and the DamageReturnLightProcedure amount are both
							// produced anew for every hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
						}
					}
				}
			}
			// Restart the reach for the next step of the arc
			if (i >= 3)
				i = 2;
		}
		// Second sweep: arc swinging back the other way
		Rand = Math.random();
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		xpos = entity.m_20185_();
		ypos = entity.m_20186_() + 1.2;
		zpos = entity.m_20189_();
		// With yaw 0, this arc starts at 180 and subtracts 10 per step, sampling from 170 down to
		// -10. That is the first arc's 180-degree turn run the other way, while yangle follows the
		// same 80.88 to -83.28 path.
		if (Rand >= 0 && Rand < 0.4) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.4 && Rand < 0.6) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.6 && Rand <= 0.8) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		} else if (Rand >= 0.8 && Rand <= 1) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		}
		i = 2;
		for (int index1 = 0; index1 < (int) (19); index1++) {
			if (Rand >= 0 && Rand < 0.4) {
				xangle = xangle + (-1) * 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.4 && Rand < 0.6) {
				xangle = xangle + (-1) * 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.6 && Rand < 0.8) {
				xangle = xangle + (-1) * 10;
				yangle = yangle + (-1) * 9.12;
			} else if (Rand >= 0.8 && Rand <= 1) {
				xangle = xangle + (-1) * 10;
				yangle = yangle + (-1) * 9.12;
			}
			while (i <= 3) {
				i = i + 0.2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FEATHER.get()), xpos + i * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), ypos + i * Math.sin(Math.toRadians((-1) * yangle)),
							zpos + i * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
				Vec3 _center = new Vec3(xpos + i * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), ypos + i * Math.sin(Math.toRadians((-1) * yangle)), zpos + i * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ent && _tamIsTamed.m_21830_(_ent))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
						}
					}
				}
			}
			// Without this reset i stays above 3, and every later step skips its while loop,
			// drawing and damaging nothing.
			if (i >= 3)
				i = 2;
		}
	}
}
