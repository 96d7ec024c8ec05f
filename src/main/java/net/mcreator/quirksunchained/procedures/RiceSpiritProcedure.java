/*
 * Performs ten slashing sweeps around an entity that holds a SwordItem or AxeItem. First it puts a
 * 100-tick cooldown effect on the first of capability slots Slot1 to Slot4 that holds "Rice
 * Spirit", and plays a sweep sound. For each sweep it picks one of four arcs at random and steps
 * the angles 39 times. At each step it walks a short ray outward, spawning LIGHTNING_SWORD
 * particles and damaging nearby living entities by the amount DamageReturnHeavyProcedure returns.
 * All ten sweeps run within this single call.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RiceSpiritProcedure {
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
		// The four checks test each of the two item stacks read from the living entity against
		// SwordItem and AxeItem. A non-living entity is checked against ItemStack.f_41583_
		// instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			// Because this is an else-if chain, only the first slot naming "Rice Spirit" gets a
			// cooldown. If no slot matches, no cooldown is set but the sweeps below still run. A
			// missing capability falls back to a fresh PlayerVariables object.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Rice Spirit")) {
				// The effect is applied only when m_5776_ is false, with duration 100 and
				// amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, (false), (false)));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Rice Spirit")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, (false), (false)));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Rice Spirit")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, (false), (false)));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Rice Spirit")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, (false), (false)));
				}
			}
			// There is one branch for each value of m_5776_: false plays through m_5594_ with a
			// null first argument, true plays through m_7785_. Both play at x, y, z with volume
			// and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Each of the ten passes draws a fresh random value, so arcs may differ or repeat from
			// pass to pass, and every pass replays the swing and the sound.
			for (int index0 = 0; index0 < 10; index0++) {
				random = Math.random();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The ray origin is read again on each pass: the entity's position with 1.2 added
				// to the vertical coordinate.
				px = entity.m_20185_();
				py = 1.2 + entity.m_20186_();
				pz = entity.m_20189_();
				// the random value picks one of four slash arcs
				if (random >= 0 && random < 0.4) {
					// Since Math.random lies in [0,1), the arcs take about 40%, 20%, 20% and 20%
					// of draws. Example with both entity angles at 0: this first arc starts at
					// xangle -5 and yangle 90.
					xangle = (entity.m_146908_() - 5F);
					yangle = (entity.m_146909_() + 90);
				} else if (random >= 0.4 && random < 0.6) {
					xangle = 180 + entity.m_146908_();
					yangle = entity.m_146909_();
				} else if (random >= 0.6 && random <= 0.8) {
					xangle = 180 + entity.m_146908_();
					yangle = (entity.m_146909_() + 90);
				} else if (random >= 0.8 && random <= 1) {
					xangle = (entity.m_146908_() + 90);
					yangle = (entity.m_146909_() - 90);
				}
				// Each ray below adds 0.2 to distance while it is at most 3, so the points fall
				// roughly 2.2 to 3 blocks from the origin. The loop after each ray sets distance
				// back to 2 for the next step.
				distance = 2;
				// The angles change before each of the 39 rays, so the starting angle itself is
				// never drawn. Over 39 steps, a 10-degree change adds up to 390 degrees and a
				// 9.12-degree change to 355.68 degrees.
				for (int index1 = 0; index1 < 39; index1++) {
					if (random >= 0 && random < 0.4) {
						xangle = xangle + 10;
						yangle = (yangle - 9.12);
					} else if (random >= 0.4 && random < 0.6) {
						xangle = (xangle - 10);
					} else if (random >= 0.6 && random < 0.8) {
						xangle = (xangle - 10);
						yangle = (yangle - 9.12);
					} else if (random >= 0.8 && random <= 1) {
						yangle = yangle + 9.12;
					}
					// The last arc uses a spherical offset in which cos(yangle) scales both
					// horizontal terms, so with yangle near -90 the points sit almost straight
					// above the origin. With xangle 0, yangle 0 and distance 2, both offset forms
					// give (px+2, py, pz).
					if (random >= 0.8 && random <= 1) {
						if (random >= 0.8 && random <= 1) {
							while (distance <= 3) {
								distance = distance + 0.2;
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get()), px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)), pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
								Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)), pz + distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle)));
								// Every entity found around each point is considered; sorting by
								// m_20238_ only sets the order of hits. The damage amount is
								// fetched from DamageReturnHeavyProcedure again for each hit.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Skips the caster itself, non-living entities, and any
									// TamableAnimal for which m_21830_ with the caster returns
									// true.
									if (entityiterator != entity)
										if (entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamEnt39 && entity instanceof LivingEntity _ownEnt39 && _tamIsTamEnt39.m_21830_(_ownEnt39))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnHeavyProcedure.execute(world, entity)));
										}
								}
							}
							// The ray loop exits only once distance is above 3, so this body runs
							// once and restores 2 for the next step's ray.
							while (distance >= 3) {
								distance = 2;
							}
						}
					} else {
						// This ray uses a flat circle: xangle moves the point around the origin,
						// and yangle only raises or lowers it through sin(-yangle).
						while (distance <= 3) {
							distance = distance + 0.2;
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get()), px + distance * Math.cos(Math.toRadians(xangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)), pz + distance * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
							Vec3 _center = new Vec3(px + distance * Math.cos(Math.toRadians(xangle)), py + distance * Math.sin(Math.toRadians(yangle * -1)), pz + distance * Math.sin(Math.toRadians(xangle)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity)
									if (entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamEnt46 && entity instanceof LivingEntity _ownEnt46 && _tamIsTamEnt46.m_21830_(_ownEnt46))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnHeavyProcedure.execute(world, entity)));
									}
							}
						}
						while (distance >= 3) {
							distance = 2;
						}
					}
				}
			}
		}
	}
}
