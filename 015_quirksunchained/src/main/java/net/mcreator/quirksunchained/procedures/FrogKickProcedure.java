/*
 * Performs a frog kick. The user gets the cooldown effect of the slot holding the ability, swings
 * the main hand, hears a slime-break sound and is given an upward hop. Then a circle of sample
 * points is swept around a spot above the user, in the vertical plane of its facing. At each point
 * a particle is spawned on the server, and nearby living entities other than the user and its own
 * tamed animals are damaged and knocked away.
 */
package net.mcreator.quirksunchained.procedures;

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

public class FrogKickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double zRadius = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double loop = 0;
		double particleAmount = 0;
		double distance = 0;
		double px = 0;
		double py = 0;
		double pz = 0;
		double xangle = 0;
		double yangle = 0;
		double random = 0;
		// Slot1 to Slot4 are tested in order, and only the first slot named "Frog Kick" gets its
		// cooldown: 100 ticks at amplifier 0 with ambient and visible off, added only off the
		// client; if none match, the kick still runs with no cooldown.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Frog Kick"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Frog Kick"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Frog Kick"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Frog Kick"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound is sent to nearby players; on a client it is only played
		// locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Horizontal velocity is kept and vertical velocity is replaced with 0.5, giving a hop.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.5, entity.m_20184_().m_7094_()));
		px = entity.m_20185_();
		// The sweep is centred 1.2 blocks above the entity's position.
		py = entity.m_20186_() + 1.2;
		pz = entity.m_20189_();
		// xangle is yaw plus 90 and yangle starts at pitch minus 90; the angle is incremented
		// before use, so 39 steps of 9.12 give angles from 9.12 to 355.68 past the start, nearly a
		// full circle.
		xangle = entity.m_146908_() + (float) 90;
		yangle = entity.m_146909_() - (float) 90;
		distance = 1;
		for (int index0 = 0; index0 < (int) (39); index0++) {
			yangle = yangle + 9.12;
			// Each angle samples points stepping 0.2 from 1.2 blocks out to about 3, the last step
			// depending on rounding of the running sum.
			while (distance <= 3) {
				distance = distance + 0.2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, px + (distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle))),
							py + (distance * Math.sin(Math.toRadians(yangle * (-1)))), pz + (distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))), 1, 0, 0, 0, 0);
				{
					Vec3 _center = new Vec3(px + (distance * Math.cos(Math.toRadians(xangle)) * Math.cos(Math.toRadians(yangle))),
							py + (distance * Math.sin(Math.toRadians(yangle * (-1)))), pz + (distance * Math.cos(Math.toRadians(yangle)) * Math.sin(Math.toRadians(xangle))));
					// Entities in a box extended one block each way around the point are gathered
					// nearest first; an entity close to several points is hit once for each point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The user, non-living entities and tamable animals whose owner check
						// against the user passes are skipped.
						if ((!(entityiterator == entity) && (entityiterator instanceof LivingEntity))
								&& ((entityiterator instanceof TamableAnimal _tamIsTamedBy) && (entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false) == false) {
							// The damage type comes from the level's registry, the user is the
							// source, and the amount comes from DamageReturnMediumProcedure.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnMediumProcedure.execute(entity));
							// The target's motion is replaced, not added to: twice the x and z of
							// a direction taken from the user, and 1 upward.
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 2, 1, (entity.m_20154_().f_82481_) * 2));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
						}
					}
				}
			}
			// Resetting distance lets the next angle sample the same radial range.
			distance = 1;
		}
	}
}
