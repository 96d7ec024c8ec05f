/*
 * Reads Gear once, then starts a 30-tick cooldown, a random punch animation, a swing, a 6-tick
 * MOVE_USED marker and a gearshift sound. A punch particle is placed 1.5 blocks ahead, 0.3 below
 * eye height. A cube centred 1.5 blocks ahead and one block above the feet collects the targets.
 * Both the damage and the knockback of each target grow with the gear read at the start.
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

/**
 * Gear Strike: a short-ranged strike driven by the current gear. Everything just in front is hit
 * and knocked back; each gear above 0 adds a quarter to the damage and to the knockback.
 */
public class GearStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double gear = 0;
		// If the capability is missing, this reads Gear from a fresh PlayerVariables, so it gets
		// that object's default.
		gear = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear;
		CooldownProcedure.execute(world, entity, 30, "Gear Strike");
		RandomPunchAnimProcedure.execute(entity, true, false);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 6, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:gearshift")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:gearshift")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// A gear of 3 or more uses the big particle; any lower gear uses the normal one.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (gear >= 3 ? QuirksunchainedModParticleTypes.GEAR_PUNCH_BIG.get() : QuirksunchainedModParticleTypes.GEAR_PUNCH.get()),
					entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20188_() - 0.3, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0, 0, 0, 0);
		{
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
			// ScalingHitboxProcedure's size is halved because the inflate grows every side by that
			// amount, so a size of 2.5 makes a cube 2.5 wide.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 2.5, 1, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities are hit, never the caster or a tamed animal it owns.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					// Damage is the light base times (1 + gear × 0.25); e.g. a base of 4 at gear 2
					// gives 4 × 1.5 = 6.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) (DamageReturnLightProcedure.execute(world, entity) * (1 + gear * 0.25)));
					// The knockback replaces the target's motion with the look vector times (0.8 +
					// gear × 0.25) plus 0.3 up; e.g. gear 0 gives 0.8 and gear 2 gives 1.3.
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (0.8 + gear * 0.25), 0.3, entity.m_20154_().f_82481_ * (0.8 + gear * 0.25)));
				}
			}
		}
	}
}
