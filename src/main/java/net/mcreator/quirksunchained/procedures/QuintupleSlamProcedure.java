/*
 * Performs the Quintuple slam around the point (x, y, z). It puts the cooldown of the slot holding
 * "Quintuple" on the caster, plays an explosion sound and shows one GEAR_PUNCH_BIG particle. It
 * then sweeps rings of particles outward from the point. At each of the 36 points of every ring,
 * it gathers nearby entities, damages each qualifying living one and gives it a new motion vector.
 * A player's Gear sets both the ring count and the knockback strength, while other casters use
 * fixed values.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class QuintupleSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Expand = 0;
		double xRadius = 0;
		double zRadius = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// The first matching slot wins, as in OverthrowProcedure, and the cooldown here is 120
		// ticks. No cooldown is applied when no slot holds "Quintuple".
		if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot1.equals("Quintuple")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot2.equals("Quintuple")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot3.equals("Quintuple")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot4.equals("Quintuple")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// m_5594_ with a null player is used when m_5776_() is false, and m_7785_ otherwise;
			// both play at volume 1 and pitch 1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 1,
						false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_PUNCH_BIG.get()), x, y, z, 1, 0, 0, 0, 0);
		Expand = 0;
		// The ring count is Gear + 1 for a player (the sum cast to int) and 5 for any other
		// entity, so Gear 2 gives three rings. The bound is re-evaluated before every ring.
		for (int index0 = 0; index0 < (int) ((entity instanceof ServerPlayer || entity instanceof Player
				? (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear)
				: 4) + 1); index0++) {
			// Each ring is 2 blocks wider than the last, so the radii run 2, 4, 6 and so on. The
			// Expand - 2 term in y_pos lifts ring k to y + 2(k - 1).
			Expand += 2;
			// Each ring starts at the angle of the caster's m_146908_ value, which is read again
			// for every ring.
			degree = Math.toRadians(entity.m_146908_());
			xRadius = Expand;
			zRadius = Expand;
			yChange = Mth.m_216263_(RandomSource.m_216327_(), 0, 0);
			// Thirty-six steps of 10 degrees cover one full circle around (x, z).
			for (int index1 = 0; index1 < (int) (36); index1++) {
				x_pos = x + Math.cos(degree) * xRadius;
				y_pos = y + (Expand - 2) + Math.sin(degree) * yChange;
				z_pos = z + Math.sin(degree) * zRadius;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x_pos, y_pos, z_pos, 5, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_TRAIL.get()), x_pos, y_pos, z_pos, 1, 0.1, 0.1, 0.1, 0);
				{
					final Vec3 _center = new Vec3(x_pos, y_pos, z_pos);
					// Collects the entities whose boxes meet a cube reaching 3 blocks from the
					// point along each axis, nearest first. Points on a 2-block ring are only
					// about 0.35 apart, so one target is found and hit by many points.
					List<Entity> _entfoundls = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfoundls) {
						// Skips the caster itself, non-living entities, and any TamableAnimal
						// whose m_21830_ returns true for the caster.
						if ((entityiterator != entity) && entityiterator instanceof LivingEntity
								&& (!(entityiterator instanceof TamableAnimal _tamIsTame) || !(entity instanceof LivingEntity _livingEntity)
										|| !_tamIsTame.m_21830_(_livingEntity))) {
							// The damage type is the level's registry entry for
							// DamageTypes.f_268464_, with the caster as the source. The amount
							// comes from DamageReturnHeavyProcedure and is computed again for
							// every hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) (DamageReturnHeavyProcedure.execute(world, entity)));
							// Each axis is the caster's coordinate minus the target's, times a
							// factor made by formatting Gear with "-##" and parsing it back. That
							// factor is minus Gear rounded to a whole number, or -1 for
							// non-players, and text that fails to parse gives 0. With Gear 3,
							// caster x 0 and target x 2, the x part is (0 - 2) * -3 = 6, away from
							// the caster, and the y factor is halved to -1.5. Gear 0 formats as
							// "-0" and gives no motion.
							entityiterator.m_20256_(new Vec3(
									(entity.m_20185_() - entityiterator.m_20185_()) * new Object() {
										public double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(new DecimalFormat("-##").format(entity instanceof ServerPlayer || entity instanceof Player
											? (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear)
											: 1)),
									(entity.m_20186_() - entityiterator.m_20186_())
											* (new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(new DecimalFormat("-##").format(entity instanceof ServerPlayer || entity instanceof Player
													? (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear)
													: 1)) / 2),
									(entity.m_20189_() - entityiterator.m_20189_()) * new Object() {
										public double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(new DecimalFormat("-##").format(entity instanceof ServerPlayer || entity instanceof Player
											? (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear)
											: 1))));
						}
					}
				}
				// Moves on to the next of the 36 points, 10 degrees further around the circle.
				degree += Math.toRadians(10);
			}
		}
	}
}
