/*
 * Applies decay to an entity each time it is called. It puts out particles at the entity's
 * mid-height and hurts it while its health is above 2. When the entity's DECAY effect has an
 * amplifier above 0, it also spreads DECAY to nearby living entities. That same amplifier check
 * sets the damage: 1 when the amplifier is raised, 0.5 otherwise.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DecayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y + (entity.m_20206_() / 2.0F), z, (int) 5, 0.3, 1, 0.3, 0);
		// Non-living entities read as health -1, so they are never hurt. Damage stops once health
		// is 2 or less, but a single hit can still take it below 2: for example, 2.5 minus 1
		// leaves 1.5.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
					(float) ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.DECAY_EFFECT.get())
							? _livEnt1.m_21124_((MobEffect) QuirksunchainedModMobEffects.DECAY_EFFECT.get()).m_19564_()
							: 0) > 0 ? 1 : 0.5));
		}
		// Spreading needs an amplifier of 1 or higher. An entity without the effect reads as 0 and
		// does not spread it.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.DECAY_EFFECT.get())
				? _livEnt.m_21124_((MobEffect) QuirksunchainedModMobEffects.DECAY_EFFECT.get()).m_19564_()
				: 0) > 0) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 2 blocks in each direction from the given position, making a
				// 4x4x4 cube. Sorting by squared distance only sets the loop order, since every
				// match gets the effect.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips the source entity, entities whose type has the quirks_ent_tag tag, and
					// holders whose Quirk is "Decay". Entities without the capability are checked
					// against a fresh PlayerVariables. The inner test passes unless Quirk is
					// "Copy" and CopyActiveQuirk is "Decay" at the same time.
					if ((entityiterator != entity) && entityiterator instanceof LivingEntity && !((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))
							&& !((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Decay")))
						if ((!((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Decay")))
								|| (!((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))) {
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_()) {
									// Gives amplifier 1 for 20 ticks, so each newly infected
									// entity passes the amplifier check above and can spread the
									// effect further when this runs for it.
									_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.DECAY_EFFECT.get(), (int) 20, 1, false, false));
								}
							}
						}
				}
			}
		}
	}
}
