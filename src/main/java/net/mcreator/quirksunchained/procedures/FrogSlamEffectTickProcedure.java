/*
 * Runs one step of a frog slam. While the entity is airborne, this pulls it straight down and
 * refreshes its cooldown and slam effect. On landing it removes the slam and MOVE_USED effects,
 * swings the hand, and plays an explosion sound and a punch particle at (x, y, z). It then damages
 * nearby living entities, draws two particle rings and calls SlamProcedure with QuirksSlamExpand
 * set to 10.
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

public class FrogSlamEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double Expand = 0;
		double zRadius = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// Refreshing the 140-tick cooldown on every call keeps it full while the slam lasts, so it
		// effectively counts down from landing; only the first matching slot is used.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Frog Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 140, 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Frog Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 140, 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Frog Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 140, 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Frog Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 140, 0, (false), (false)));
		}
		// Re-adding the 5-tick slam effect on each call keeps it from running out while the entity
		// is still airborne.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.FROG_SLAM_EFFECT.get()), 5, 0, (false), (false)));
		// Velocity is set, not added, so each call forces a steady -1.2 vertical speed with no
		// sideways drift.
		entity.m_20256_(new Vec3(0, -1.2, 0));
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.FROG_SLAM_EFFECT.get()));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_PUNCH_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
                // The client plays the sound locally, while the server broadcasts it with no
                // excluded player.
                if (_level.m_5776_())
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                            SoundSource.PLAYERS, (float) 1, (float) 1, false);
                else
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
                            1, 1);
            }
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box is a cube reaching 5 blocks each way from the centre, not a
				// sphere, and hits are ordered nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the slammer itself, non-living entities and tamable animals owned by
					// the slammer. Damage is credited to the slammer, and its amount comes from
					// DamageReturnHeavyProcedure.
					if ((entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
					}
				}
			}
			Expand = 1;
			// Two rings are drawn: Expand goes 1 to 3 to 5, giving radii 3 and 5.
			for (int index0 = 0; index0 < 2; index0++) {
				Expand += 2;
				degree = Math.toRadians(entity.m_146908_());
				xRadius = Expand;
				zRadius = Expand;
				// A random value between 0 and 0 is always 0, so y_pos stays at y and the rings
				// are flat.
				yChange = Mth.m_216263_(RandomSource.m_216327_(), 0, 0);
				// Thirty-six steps of 10 degrees cover the full circle, starting from the entity's
				// yaw. For example, at yaw 0 and radius 3 the first point is (x+3, y, z).
				for (int index1 = 0; index1 < 36; index1++) {
					x_pos = (double) (x + Math.cos(degree) * xRadius);
					y_pos = (double) (y + 0 + Math.sin(degree) * yChange);
					z_pos = (double) (z + Math.sin(degree) * zRadius);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, x_pos, y_pos, z_pos, 5, 0.1, 0.1, 0.1, 0);
					degree += Math.toRadians(10);
				}
			}
			entity.getPersistentData().m_128347_("QuirksSlamExpand", 10);
			SlamProcedure.execute(world, x, y, z, entity);
		}
	}
}
