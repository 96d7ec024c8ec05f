/*
 * Runs one pass of the Blessed slash. It renews a 5-tick cooldown on whichever of Slot1 to Slot4
 * first holds "Blessed", re-applies BLESSED_EFFECT for 5 ticks and forces a downward vector. Once
 * m_20096_ holds, it ends the effect and sets a 120-tick cooldown instead. It then plays a sweep
 * sound and traces one of four arcs chosen by a single random roll, emitting WATER particles and
 * damaging living entities near each point. The roll is drawn once per call, so the setup and
 * every step of the arc use the same value, and distance goes back to 2 after each ray.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BlessedEffectTickProcedure {
	/**
	 * The arc is centred on the entity's own m_20185_, m_20186_ and m_20189_ values; x, y and z
	 * are used only to place the sweep sound.
	 */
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
		// Slots are tested in order, and only the first one equal to "Blessed" gets a cooldown; if
		// none matches, no cooldown is set. A missing capability falls back to a new
		// PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Blessed")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 5, 0, false, false));
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
					.equals("Blessed")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 5, 0, false, false));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
						.equals("Blessed")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 5, 0, false, false));
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
							.equals("Blessed")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 5, 0, false, false));
					}
				}
			}
		}
		// Re-applied for 5 ticks on every call, so the effect lasts only while calls keep arriving
		// within that span.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLESSED_EFFECT.get(), 5, 0, false, false));
		entity.f_19789_ = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Keeps the x and z parts of m_20154_ and replaces y with -1 on each call.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, -1, entity.m_20154_().f_82481_));
		// The removal below comes after the re-apply above, so on a call where m_20096_ holds the
		// effect ends, and the same slot order sets a 120-tick cooldown instead of 5; the slash
		// further down still runs on that call.
		if (entity.m_20096_()) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
					.equals("Blessed")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
						.equals("Blessed")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
							.equals("Blessed")) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
								.equals("Blessed")) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BLESSED_EFFECT.get());
		}
		// One roll in [0, 1) chooses the arc and is kept for the whole call, so the starting
		// angles and the per-step changes come from the same value.
		random = Math.random();
		// Both branches play the sweep sound at x, y, z; m_5776_ decides which of the two calls is
		// used.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
						1, false);
			}
		}
		px = entity.m_20185_();
		// Every ray starts 1.2 above the entity's m_20186_ value.
		py = entity.m_20186_() + 1.2;
		pz = entity.m_20189_();
		// the random roll picks one of four slash directions
		if (random >= 0 && random < 0.4) {
			xangle = entity.m_146908_() - 5;
			yangle = entity.m_146909_() + 90;
		} else if (random >= 0.4 && random < 0.6) {
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_();
		} else if (random >= 0.6 && random <= 0.8) {
			// This setup test includes 0.8, but the per-step test in the loop excludes it, so a
			// roll of exactly 0.8 starts like the third arc and turns like the fourth.
			xangle = entity.m_146908_() + 180;
			yangle = entity.m_146909_() + 90;
		} else if (random >= 0.8 && random <= 1) {
			xangle = entity.m_146908_() + 90;
			yangle = entity.m_146909_() - 90;
		}
		// The inner while adds 0.2 before plotting, so the first point of a ray is at 2.2 and
		// points continue until distance passes 3.
		distance = 2;
		// The angle change comes before each ray, so even the first ray is one step past the setup
		// angles. Over 19 steps a 10-degree change totals 190 and a 9.12 change totals 173.28. For
		// example, the first arc runs xangle from m_146908_ + 5 to m_146908_ + 185 and yangle from
		// m_146909_ + 80.88 down to m_146909_ - 83.28.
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
				// The fourth arc keeps xangle fixed at m_146908_ + 90 and sweeps only yangle,
				// upward from m_146909_ - 90.
				yangle = yangle + 9.120;
			}
			// Both branches below run the same ray; the fourth arc takes this one, and the other
			// three take the else.
			if (random >= 0.8 && random <= 1) {
				if (random >= 0.8 && random <= 1) {
					// step outward along the current angle from 2 to 3 blocks
					while (distance <= 3) {
						distance = distance + 0.2;
						if (world instanceof ServerLevel _level) {
							// The point offset is d·cos(xangle)·cos(yangle) on x, d·sin(-yangle)
							// on y and d·cos(yangle)·sin(xangle) on z. With xangle 0, yangle 0 and
							// d 2.2 this gives px + 2.2, py, pz; with yangle 90 it gives a point
							// 2.2 straight below py. Particles are sent only when world is a
							// ServerLevel.
							_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.WATER.get()),
									px + (distance * Math.cos(Math.toRadians(xangle))) * Math.cos(Math.toRadians(yangle)),
									py + (distance * Math.sin(Math.toRadians(yangle * -1))),
									pz + (distance * Math.cos(Math.toRadians(yangle))) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
						}
						{
							// The same point is recomputed as the centre of the hit search, so
							// hits line up with the particles.
							Vec3 _center = new Vec3(px + (distance * Math.cos(Math.toRadians(xangle))) * Math.cos(Math.toRadians(yangle)),
									py + (distance * Math.sin(Math.toRadians(yangle * -1))), pz + (distance * Math.cos(Math.toRadians(yangle))) * Math.sin(Math.toRadians(xangle)));
							// Entities in the box built at the point with m_82400_(1.0) are sorted
							// by m_20238_ against the point, which sets the order of hits. An
							// entity near several points is hit once for each of them.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips the caster, any non-living entity, and any TamableAnimal
								// for which m_21830_ holds with the caster.
								if (entityiterator != entity && entityiterator instanceof LivingEntity
										&& !(entity instanceof LivingEntity _livEnt && entityiterator instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21830_(_livEnt))) {
									// The damage type is DamageTypes.f_268464_, looked up through
									// the registry, with the caster as the source; the amount is
									// whatever ConstantReturnMediumProcedure returns for the
									// caster.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnMediumProcedure.execute(entity));
								}
							}
						}
					}
					// Reset so that the next step's ray again starts from 2.
					distance = 2;
				}
			} else {
				while (distance <= 3) {
					distance = distance + 0.2;
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.WATER.get()), px + (distance * Math.cos(Math.toRadians(xangle))) * Math.cos(Math.toRadians(yangle)),
								py + (distance * Math.sin(Math.toRadians(yangle * -1))), pz + (distance * Math.cos(Math.toRadians(yangle))) * Math.sin(Math.toRadians(xangle)), 1, 0, 0, 0, 0);
					}
					{
						Vec3 _center = new Vec3(px + (distance * Math.cos(Math.toRadians(xangle))) * Math.cos(Math.toRadians(yangle)),
								py + (distance * Math.sin(Math.toRadians(yangle * -1))), pz + (distance * Math.cos(Math.toRadians(yangle))) * Math.sin(Math.toRadians(xangle)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity
									&& !(entity instanceof LivingEntity _livEnt && entityiterator instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21830_(_livEnt))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) ConstantReturnMediumProcedure.execute(entity));
							}
						}
					}
				}
				distance = 2;
			}
		}
	}
}
