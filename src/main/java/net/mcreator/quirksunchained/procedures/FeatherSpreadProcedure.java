/*
 * Fires three timed volleys of four feathers each. The cooldown, animation and a 12-tick MOVE_USED
 * are applied at once. The volleys are handed to QuirksunchainedMod.queueServerWork with delays of
 * 0, 4 and 8 ticks, so the move lock outlasts the last volley. Each queued volley reads the
 * entity's position and look direction when it runs, so moving or turning between volleys
 * redirects the later ones.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.FeatherFlickProjEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Feather Spread: the wings loose three volleys of four feathers, one volley every fourth tick,
 * spread wide around the look direction.
 */
public class FeatherSpreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The 120-tick cooldown is set before any volley, so it stays in force even when later
		// volleys are skipped.
		CooldownProcedure.execute(world, entity, 120, "F Spread");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchdual");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 12, 0, false, false));
		// index0 runs 0, 1, 2, which gives delays of 0, 4 and 8 ticks.
		for (int index0 = 0; index0 < 3; index0++) {
			final Entity _ent = entity;
			QuirksunchainedMod.queueServerWork(index0 * 4, () -> {
				// An entity that has died before a volley's turn gets no sound, particles or
				// feathers from that volley.
				if (_ent.m_6084_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound plays at the entity's position when the volley runs, not
							// at the (x, y, z) passed in.
							_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, (float) 0.6,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4));
						} else {
							_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")),
									SoundSource.PLAYERS, (float) 0.6, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4), false);
						}
					}
					// Eight feather particles, spread 0.6, 0.4 and 0.6, appear around a point 1.5
					// above the feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FEATHER.get()), _ent.m_20185_(), _ent.m_20186_() + 1.5, _ent.m_20189_(), 8, 0.6, 0.4, 0.6, 0);
					for (int index1 = 0; index1 < 4; index1++) {
						Entity _shootFrom = _ent;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// Damage is taken from DamageReturnLightProcedure as each feather is
							// built, so all twelve feathers use the caster's values at their own
							// tick.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new FeatherFlickProjEntity(QuirksunchainedModEntities.FEATHER_FLICK_PROJ.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, _ent, (float) DamageReturnLightProcedure.execute(world, _ent), 0);
							// Each feather leaves from a random point of the wings behind the
							// shoulders.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), _shootFrom.m_20188_() + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.5),
									_shootFrom.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1));
							// Inaccuracy 15 scatters each feather around the look vector, which
							// gives the wide spread; Feather Flick uses 0. The speed stays at 2.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 15);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			});
		}
	}
}
