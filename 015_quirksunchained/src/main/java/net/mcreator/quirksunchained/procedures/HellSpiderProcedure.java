/*
 * Performs the Hell Spider attack for a caster. It starts the cooldown effect on the first ability
 * slot holding "Hell Spider", plays a blaze sound, then fires ten random sweeps. Each sweep picks
 * one of four angle patterns and turns a direction through 19 steps. At each step it places flame
 * particles and hit checks at two points, SetDistance+1 and SetDistance+2 blocks from a spot 1.2
 * above the caster. Every living entity near a point takes damage sized by
 * DamageReturnLightProcedure, except the caster and tamed animals that pass the m_21830_ check
 * against the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class HellSpiderProcedure {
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
		double SetDistance = 0;
		// Slots are tested in order 1 to 4, and only the first slot named "Hell Spider" gets its
		// cooldown effect, 100 ticks long; a caster without the capability is compared against a
		// fresh PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Hell Spider")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Spider")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Spider")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Spider")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if ((world instanceof Level _level)) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Ten independent sweeps; random picks the pattern, and SetDistance, where the ray starts,
		// is drawn anew with bounds 1 and 7 for each sweep.
		for (int index0 = 0; index0 < (int) (10); index0++) {
			random = Math.random();
			SetDistance = (double) Mth.m_216263_(RandomSource.m_216327_(), 1, 7);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if ((world instanceof Level _level)) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The origin is read from the caster at the start of each sweep, 1.2 above m_20186_,
			// and every point of that sweep is measured from it.
			px = entity.m_20185_();
			py = entity.m_20186_() + 1.2;
			pz = entity.m_20189_();
			// Four patterns by random: below 0.4 a diagonal sweep (40% chance), 0.4 to 0.6 a
			// horizontal sweep starting behind, 0.6 to 0.8 a diagonal from behind, above 0.8 a
			// vertical sweep; the step changes below use the same bands.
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
			distance = SetDistance;
			// 19 steps per sweep; in the first pattern, for example, xangle grows by 190 degrees
			// in total and yangle falls by 173.28, starting from the m_146909_ value plus 90.
			for (int index1 = 0; index1 < (int) (19); index1++) {
				if (random >= 0 && random < 0.4) {
					xangle += 10;
					yangle -= 9.12;
				} else if (random >= 0.4 && random < 0.6) {
					xangle -= 10;
				} else if (random >= 0.6 && random < 0.8) {
					xangle -= 10;
					yangle -= 9.12;
				} else if (random >= 0.8 && random <= 1) {
					yangle += 9.12;
				}
				// The branch for random of 0.8 and up and the else branch run the same two-point
				// ray and hit code.
				if (random >= 0.8 && random <= 1) {
					if (random >= 0.8 && random <= 1) {
						// distance starts at SetDistance, so this body runs exactly twice: with
						// SetDistance 3 it places points at 4 and then 5, and the test then fails
						// because 5 > 4.
						while (distance <= SetDistance + 1) {
							distance += 1;
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()),
										px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
										py + distance * Math.sin(Math.toRadians(yangle * -1)),
										pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
							{
								// The point lies along (cos x·cos y, -sin y, cos y·sin x), so a
								// positive yangle points downward; with xangle 0, yangle 0 and
								// distance 4 it is px+4, py, pz.
								final Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
										py + distance * Math.sin(Math.toRadians(yangle * -1)),
										pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
								// Entities in a box reaching 1 block out from the point on each
								// axis, ordered by m_20238_ to the point; every point hits again,
								// so one target can be damaged many times in one call.
								List<Entity> _entfound = world
										.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true)
										.stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// The caster and non-living entities are skipped, as are tamed
									// animals whose m_21830_ check with the caster passes.
									if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
										if (!((entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamIsEnt0)
												&& _tamIsTamed0.m_21830_(_tamIsEnt0))) {
											// The caster is the source entity of the damage, and
											// the amount comes from DamageReturnLightProcedure for
											// this caster.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(entity));
										}
									}
								}
							}
						}
						// Resets distance to SetDistance so the next step again places its points
						// at SetDistance+1 and SetDistance+2.
						while (distance >= SetDistance + 1) {
							distance = SetDistance;
						}
					}
				} else {
					// Same ray and hit logic as the branch above, used by the first three
					// patterns.
					while (distance <= SetDistance + 1) {
						distance += 1;
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SWORD_FLAME.get()),
									px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)),
									pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
						{
							final Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)),
									py + distance * Math.sin(Math.toRadians(yangle * -1)),
									pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
									if (!((entityiterator instanceof TamableAnimal _tamIsTamed1 && entity instanceof LivingEntity _tamIsEnt1)
											&& _tamIsTamed1.m_21830_(_tamIsEnt1))) {
										entityiterator.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
												entity), (float) DamageReturnLightProcedure.execute(entity));
									}
								}
							}
						}
					}
					while (distance >= SetDistance + 1) {
						distance = SetDistance;
					}
				}
			}
		}
	}
}
