/*
 * Casts the Vanish Jet move for the given entity. It starts the cooldown, plays the animation,
 * swing, sound, particles and screen shake at the given point, and on the server side fires two
 * burning projectiles from either side of the entity along its look. Each fist's damage comes from
 * DamageReturnHeavyProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.VanishingJetProjEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Vanish Jet move: two giant fists of fire fly out on either side of the caster. They carry the
 * heavy damage themselves and set what they hit on fire.
 */
public class VanishingJetBurnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 300 and the move name go to CooldownProcedure before anything else, on either side.
		CooldownProcedure.execute(world, entity, 300, "Vanish Jet");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "vanishingjetburn");
		// MOVE_USED lasts 15 ticks at amplifier 0, is not ambient, shows no particles, and is
		// added only on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound goes to nearby players with no player excluded; on the client it
		// only plays locally. The pitch is random between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.BIG_FIRE_PUNCH.get(), x, (y + 1), z, 2, 0.5, 0.5, 0.5, 0);
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			if (!projectileLevel.m_5776_()) {
				// One fist on each side: -90 and +90 degrees off the yaw, 1.5 blocks out.
				for (int index0 = 0; index0 < 2; index0++) {
					// Worked example at yaw 0: side -90 gives an angle of 0, so cos is 1 and the
					// fist spawns 1.5 blocks toward +x; side +90 gives 180, so it spawns 1.5
					// blocks toward -x.
					final double side = index0 == 0 ? -90 : 90;
					Projectile _entityToSpawn = new Object() {
						// Builds the projectile with the caster as owner and the given damage and
						// knockback, makes it silent, and sets it on fire for 100 seconds.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new VanishingJetProjEntity(QuirksunchainedModEntities.VANISHING_JET_PROJ.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_20254_(100);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) DamageReturnHeavyProcedure.execute(world, entity), 2);
					// The spawn height is 0.1 below the caster's eye.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_() + Math.cos(Math.toRadians(_shootFrom.m_146908_() + 90 + side)) * 1.5, _shootFrom.m_20188_() - 0.1,
							_shootFrom.m_20189_() + Math.sin(Math.toRadians(_shootFrom.m_146908_() + 90 + side)) * 1.5);
					// Both fists fly parallel along the full look vector at speed 2 with zero
					// spread, so they do not converge.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		}
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
	}
}
