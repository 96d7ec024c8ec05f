/*
 * Fires a single light projectile from eye level. The cooldown and throw animation are set first,
 * then a 5-tick MOVE_USED blocks other moves, then the flap sound and feather particles play, and
 * the projectile comes last. The projectile is only built and added when the shooter's level is
 * server side; on the client the call only plays local feedback.
 */
package net.mcreator.quirksunchained.procedures;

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
 * Feather Flick: flicks one feather from the wings along the look direction. The feather carries
 * light damage.
 */
public class FeatherFlickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts 20 ticks of cooldown under the key "Feath Flick", passed as it stands, before any
		// feedback or firing.
		CooldownProcedure.execute(world, entity, 20, "Feath Flick");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The pitch is drawn at random between 1.4 and 1.6 on each call, so repeated
				// flicks do not sound identical.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
			}
		}
		// Three feather particles, spread 0.3 on each axis and with no speed, appear at a point
		// 1.5 above the given position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FEATHER.get()), x, y + 1.5, z, 3, 0.3, 0.3, 0.3, 0);
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			if (!projectileLevel.m_5776_()) {
				// The anonymous object only builds and configures the projectile. It sets the
				// owner to the shooter so hits are credited to it, takes base damage from
				// DamageReturnLightProcedure, uses zero knockback and makes the flight silent.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new FeatherFlickProjEntity(QuirksunchainedModEntities.FEATHER_FLICK_PROJ.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) DamageReturnLightProcedure.execute(world, entity), 0);
				// Starts at the shooter's own position, 0.1 below eye height, rather than at (x,
				// y, z).
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// Shot along the look vector at speed 2 with zero inaccuracy, so the feather goes
				// exactly where the entity faces.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}
