/*
 * Fires one burning arrow from eye height along the look and lowers the FireArrowAmount counter by
 * one. It shows the remaining count out of 3 in the action bar and starts the Ignited cooldown,
 * long when the counter has reached 0 and short otherwise.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.IgnitedArrowProjEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fires one ignited arrow along the look direction and uses up one of the loaded arrows. When the
 * last one is gone, the slot cools down until IgnitedArrowProcedure reloads.
 */
public class IgnitedArrowShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Only the server creates the projectile; on a client only the animation and local
			// sound happen.
			if (!projectileLevel.m_5776_()) {
				// The anonymous class only builds the arrow: its owner is the caster, base damage
				// comes from DamageReturnMediumProcedure, knockback is 1, and the arrow is made
				// silent.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new IgnitedArrowProjEntity(QuirksunchainedModEntities.IGNITED_ARROW_PROJ.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, (float) DamageReturnMediumProcedure.execute(world, entity), 1);
				// The arrow starts 0.1 below eye height at the caster's x and z.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// It flies at speed 3 along the look with inaccuracy 0, so every arrow travels
				// straight along the aim.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
				// Sets the arrow burning for 100 seconds.
				_entityToSpawn.m_20254_(100);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		{
			// Reads the counter, falling back to a fresh PlayerVariables when the capability is
			// absent, and clamps at 0. So 3 becomes 2, 1 becomes 0, and 0 stays 0.
			double _setval = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireArrowAmount - 1, 0);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FireArrowAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The true flag shows the text in the action bar rather than chat. The counter is rounded,
		// so 2.0 shows as "Arrows: 2/3".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A76Arrows: " + Math.round((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireArrowAmount) + "/3")), true);
		// Short gap between arrows; once the last arrow is fired the reload waits longer.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireArrowAmount == 0) {
			// Firing the last of three arrows takes the counter from 1 to 0 and sets a cooldown of
			// 100; firing with 3 left leaves 2 and sets 10.
			CooldownProcedure.execute(world, entity, 100, "Ignited");
		} else {
			CooldownProcedure.execute(world, entity, 10, "Ignited");
		}
	}
}
