/*
 * Starts a 160-tick cooldown and a MOVE_USED marker, then queues fifteen shots on the server work
 * queue. Each shot first checks that the shooter is alive. It then swings, plays a pitched
 * explosion sound at the shooter and puts a trail particle one block along the look vector from
 * eye height. On the server side it also spawns a rifle bullet. The shooter reference is captured,
 * and its position and aim are read only when each shot runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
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
 * Full Auto: a barrage of fifteen rifle bullets, one every second tick, each fired along the look
 * direction the shooter has at that moment.
 */
public class FullAutoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 160, "Full Auto");
		// MOVE_USED covers the 30 ticks the barrage takes.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
		// A delay of index0 * 2 gives 0, 2, …, 28 ticks, so the last shot falls on tick 28.
		for (int index0 = 0; index0 < 15; index0++) {
			final Entity _ent = entity;
			QuirksunchainedMod.queueServerWork(index0 * 2, () -> {
				// A shot queued after the shooter has died is skipped whole, so the barrage stops
				// partway if the shooter dies.
				if (_ent.m_6084_()) {
					if (_ent instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
						} else {
							_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
						}
					}
					// The trail particle sits one block along the look vector from the eye point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.RIFLE_TRAIL.get()), _ent.m_20185_() + _ent.m_20154_().f_82479_,
								_ent.m_20188_() + _ent.m_20154_().f_82480_, _ent.m_20189_() + _ent.m_20154_().f_82481_, 1, 0, 0, 0, 0);
					{
						Entity _shootFrom = _ent;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The anonymous helper builds the bullet with the shooter as owner and
							// sets damage and knockback to the values passed, here 0 and 0.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new RifleBulletEntity(QuirksunchainedModEntities.RIFLE_BULLET.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, _ent, 0, 0);
							// The bullet starts at the shooter's x and z, 0.1 below eye height.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// Fired along the current look vector at speed 3 with inaccuracy 3, so
							// the bullets scatter a little around the aim.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 3);
							// The bullet is added to the shooter's own level, which can differ
							// from world.
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			});
		}
	}
}
