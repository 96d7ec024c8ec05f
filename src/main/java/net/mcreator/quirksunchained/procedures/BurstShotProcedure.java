/*
 * Runs the Burst Shot move. It records a cooldown of 60, plays the dual-punch animation, swings
 * the arm and adds a 10-tick effect, plays an explosion sound pitched 1.7 to 1.9, sends trail
 * particles ahead of the eyes, and fires five rifle bullets, then applies a recoil push. Bullets
 * are created only where the caster's level is not client-side. The recoil is applied either way.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.RifleBulletEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
 * Burst Shot: five rifle bullets fired at once with a wide spread, a close-range blast. The
 * bullets hit through RifleBulletTickProcedure, and the kick pushes the shooter back a little.
 */
public class BurstShotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Burst Shot");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchdual");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.7, 1.9));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.7, 1.9), false);
			}
		}
		// The 5 particles start one full direction vector from the eyes, vertical part included,
		// and spread 0.2 on each axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.RIFLE_TRAIL.get()), entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20188_() + entity.m_20154_().f_82480_,
					entity.m_20189_() + entity.m_20154_().f_82481_, 5, 0.2, 0.2, 0.2, 0);
		for (int index0 = 0; index0 < 5; index0++) {
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Off the server, each loop pass does nothing.
			if (!projectileLevel.m_5776_()) {
				// The anonymous helper builds a RifleBulletEntity, passes the caster to m_5602_,
				// sets damage and knockback from its arguments (0 and 0 below) and calls
				// m_20225_(true).
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new RifleBulletEntity(QuirksunchainedModEntities.RIFLE_BULLET.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 0, 0);
				// Each bullet starts at the caster's x and z, 0.1 below eye height.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// A spread of 12 scatters the five bullets like a shotgun blast.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 12);
				// Each bullet is added inside the loop, so five separate entities enter the level
				// per cast.
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		// Recoil is the current motion minus half the direction's x and z, plus 0.1 upward. Firing
		// along +x from rest gives (-0.5, 0.1, 0).
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() - entity.m_20154_().f_82479_ * 0.5, entity.m_20184_().m_7098_() + 0.1,
				entity.m_20184_().m_7094_() - entity.m_20154_().f_82481_ * 0.5);
	}
}
