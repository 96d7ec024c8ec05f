/*
 * Runs each tick while the Overdrive effect is active. It spawns a big gear particle, clears fall
 * distance, and pushes the entity along the look direction that OverdriveProcedure saved. It then
 * hits every other living entity within reach of the given point, nearest first, skipping pets the
 * user owns. Each hit deals damage from DamageReturnMediumProcedure, removes the Overdrive effect
 * from the user, and puts a gear-trail particle on the target.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OverdriveEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particles are spawned only on a server level; on a client-side level this step is
		// skipped.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_PUNCH_BIG.get()), x, y, z, 1, 0, 0, 0, 0);
		entity.f_19789_ = 0;
		// Each axis is the saved look component times a speed. The speed is Gear for the X and Z
		// axes and Gear / 2 for Y, each with a floor of 1.3 for players or 2 for other entities.
		// Example: Gear 4 with a saved look of (0.6, 0.0, 0.8) gives a velocity of (2.4, 0.0,
		// 3.2).
		entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("GearshiftOverdriveLookX") * Math.max(
				(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear,
				((entity instanceof ServerPlayer _playerHasItem || entity instanceof Player _player2) ? 1.3 : 2)),
				entity.getPersistentData().m_128459_("GearshiftOverdriveLookY") * Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear / 2,
						((entity instanceof ServerPlayer _playerHasItem || entity instanceof Player _player2) ? 1.3 : 2)),
				entity.getPersistentData().m_128459_("GearshiftOverdriveLookZ") * Math.max(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear,
						((entity instanceof ServerPlayer _playerHasItem || entity instanceof Player _player2) ? 1.3 : 2))));
		{
			Vec3 _center = new Vec3(x, y, z);
			// Growing a zero-size box by 2 gives a 4-block cube centred on the point, and sorting
			// by squared distance makes nearer entities get hit first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						{
							// pets owned by the user are not hit
							boolean _retval = false;
							if (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity livingEntity)
								_retval = _tamIsTamed.m_21830_(livingEntity);
							if (!_retval) {
								// The user is passed as the damage source's entity. The loop keeps
								// going after the effect is removed, so every living entity in
								// range that isn't one of the user's pets takes damage in this
								// same tick.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnMediumProcedure.execute(world, entity)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(QuirksunchainedModMobEffects.OVERDRIVE_EFFECT.get());
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.GEAR_TRAIL.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 5, 0, 1, 0, 0);
							}
						}
					}
				}
			}
		}
	}
}
