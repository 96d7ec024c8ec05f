/*
 * Runs the blessed move each time it is called. It renews a 5-tick cooldown and the blessed
 * effect, clears fall distance and swings. It also forces a dive with downward velocity of −1,
 * keeping the horizontal parts of the look direction. On the ground it sets a 120 cooldown and
 * removes the effect. Every call also sweeps 19 rays in one of four arc patterns, chosen by a
 * single random draw. Each ray shows water particles at five points from about 2.2 to 3 blocks out
 * and damages living entities near each point.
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

public class BlessedEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		// The 5-tick cooldown is renewed on every call so it cannot run out while the move
		// continues. Landing replaces it with the 120-tick cooldown.
		CooldownProcedure.execute(world, entity, 5, "Blessed");
		// The effect is reapplied for only 5 ticks each call, so it stays active while calls
		// continue and ends quickly after landing removes it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLESSED_EFFECT.get(), 5, 0, false, false));
		entity.f_19789_ = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Keeps the look vector's x and z and overrides y with −1. For example, looking straight
		// ahead at yaw 0 gives a motion of (0, −1, 1).
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, (-1), entity.m_20154_().f_82481_));
		if (entity.m_20096_()) {
			CooldownProcedure.execute(world, entity, 120, "Blessed");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BLESSED_EFFECT.get());
		}
		// One draw per call picks both the starting angles and the per-step turn, so all 19 rays
		// of a call follow the same arc.
		random = Math.random();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		px = entity.m_20185_();
		py = entity.m_20186_() + 1.2;
		pz = entity.m_20189_();
		// Sets the starting angles from the caster's yaw and pitch. A draw of 0.3 starts at yaw −5
		// and pitch +90. A draw of 0.5 starts facing backwards at yaw +180.
		if (random >= 0 && random < 0.4) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		} else if (random >= 0.4 && random < 0.6) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_();
		} else if (random >= 0.6 && random <= 0.8) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		} else if (random >= 0.8 && random <= 1) {
			xangle = entity.m_146908_() + 90;
			yangle = entity.m_146909_() - 90;
		}
		distance = 2;
		// The angles turn before each of the 19 rays. For a draw below 0.4, the total turn is 190°
		// of yaw and 19 × 9.12 = 173.28° of pitch, sweeping from overhead down across the front.
		for (int index0 = 0; index0 < (int) (19); index0++) {
			if (random >= 0 && random < 0.4) {
				xangle = xangle + 10;
				yangle = yangle - 9.12;
			} else if (random >= 0.4 && random < 0.6) {
				xangle = xangle - 10;
			} else if (random >= 0.6 && random < 0.8) {
				xangle = xangle - 10;
				yangle = yangle - 9.12;
			} else if (random >= 0.8 && random <= 1) {
				yangle = yangle + 9.12;
			}
			if (random >= 0.8 && random <= 1) {
				if (random >= 0.8 && random <= 1) {
					// Each sample lies at the base point plus distance × (cos yaw·cos pitch,
					// sin(−pitch), cos pitch·sin yaw). At yaw 0 and pitch 0 with distance 2.2 this
					// gives (px+2.2, py, pz). Because of floating-point error, the five steps end
					// at just over 3.0, which is still sampled.
					while (distance <= 3) {
						distance = distance + 0.2;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuirksunchainedModParticleTypes.WATER.get(), px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
									py + distance * Math.sin(Math.toRadians(yangle * -1)), pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
						{
							Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)),
									pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
							// Each sample checks a 2×2×2 box. A target that touches several
							// samples or rays is hit once for each sample it touches, all in the
							// same call.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
										// The damage amount comes from
										// ConstantReturnMediumProcedure and is called again for
										// each hit, with the caster as the attacker.
										entityiterator.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
												(float) (ConstantReturnMediumProcedure.execute(world, entity)));
									}
								}
							}
						}
					}
					// restart the ray at its base distance
					while (distance >= 3) {
						// After the walk, the distance is just above 3, so this loop runs once and
						// resets the distance to 2 for the next ray.
						distance = 2;
					}
				}
			} else {
				// Same walk and hit check as above.
				while (distance <= 3) {
					distance = distance + 0.2;
					// The sample position is computed twice, once for the particle and once for
					// the hit box. Both use the same formula and must be kept matching.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuirksunchainedModParticleTypes.WATER.get(), px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)),
								pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
					{
						Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)),
								pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) (ConstantReturnMediumProcedure.execute(world, entity)));
								}
							}
						}
					}
				}
				// restart the ray at its base distance
				while (distance >= 3) {
					distance = 2;
				}
			}
		}
	}
}
