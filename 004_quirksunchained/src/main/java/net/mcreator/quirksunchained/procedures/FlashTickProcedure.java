/*
 * Runs one step of a forward dash. It swings the main hand, spawns scrape particles on the server,
 * and pushes the entity along its look direction. It then scans a cube around the given point,
 * nearest first. Each living target that is not the dasher itself, one of its owned pets or a
 * tagged entity takes player-attack damage and is flung along the look vector; the dash effects
 * are cleared. A slash or punch impact animation is then chosen by whether a sword is held, and
 * passed on through the synced player variables plus a two-tick animation effect.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlashTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		if (entity instanceof LivingEntity _ent)
			_ent.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SCRAPE, x, y, z, 2, 0, 0, 0, 0.1);
		// Horizontal speed becomes 1.3 times the look vector while vertical speed is kept, so
		// gravity and jumps still apply; looking straight along +x gives an x speed of 1.3 and a z
		// speed of 0.
		entity.setDeltaMovement(new Vec3(
				(entity.getLookAngle().x * 1.3),
				entity.getDeltaMovement().y(),
				(entity.getLookAngle().z * 1.3)));
		Vec3 _center = new Vec3(x, y, z);
		// A zero-size box at the point inflated by 2 spans x-2 to x+2 on each axis, a 4-block
		// cube; sorting by squared distance handles the nearest targets first.
		List<Entity> _entfound = world
				.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator != (entity)) && (entityiterator instanceof LivingEntity)) {
				// Targets are skipped when they are pets owned by the dasher or their type carries
				// the mod's entity tag.
				if (!(((entityiterator instanceof TamableAnimal _tamIsTamed1 && entity instanceof LivingEntity _livEnt && _tamIsTamed1.isOwnedBy(_livEnt)))
						|| entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// The damage source is attributed to the dasher, so the hit counts as the
					// dasher's own attack.
					entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
							(float) ConstantReturnMediumProcedure.execute(world, entity));
					// Knockback replaces the target's velocity with the full 3D look vector scaled
					// by one factor, so looking upward also lifts the target.
					entityiterator.setDeltaMovement(new Vec3(
							entity.getLookAngle().x * AirForceKnockbackReturnProcedure.execute(entity),
							entity.getLookAngle().y * AirForceKnockbackReturnProcedure.execute(entity),
							entity.getLookAngle().z * AirForceKnockbackReturnProcedure.execute(entity)));
					// Both effects are cleared on the first valid hit, while the rest of the
					// scanned targets are still damaged in this same step.
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect((QuirksunchainedModMobEffects.FLASH_EFFECT.get()));
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect((QuirksunchainedModMobEffects.MOVE_USED.get()));
					// A sword in the main hand plays the slash impact; anything else, including an
					// empty hand or a non-living dasher, falls through to the punch impact.
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)
							.getItem() instanceof SwordItem) {
						{
							String _setval = ("slashslideimpact");
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AnimationOveride = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity instanceof LivingEntity _livingEntity11) && !_livingEntity11.level().isClientSide())
							_livingEntity11.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
						// Skips the punch block below so the slash choice is not overwritten for
						// this target.
						if (true) {
							continue;
						}
					}
					{
						String _setval = ("punchslideimpact");
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnimationOveride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The effect is only added on the server side, lasting 2 ticks with no
					// particles or icon.
					if ((entity instanceof LivingEntity _livingEntity18) && !_livingEntity18.level().isClientSide())
						_livingEntity18.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
					MobAnimationProcedure.execute(entity, "punchslideimpact");
				}
			}
		}
	}
}
