/*
 * Runs a move keyed to the text "Buckshot". The first of the entity's four ability slots holding
 * that text gets a 300-tick cooldown. A BUCKSHOT_ENT is then created at the given coordinates,
 * tagged with the caller's UUID and added to the world, and the caller gets BUCKSHOT_EFFECT and
 * MOVE_USED for 100 ticks each. Entity creation happens only on a ServerLevel, and the effects
 * only on the logical server.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class HellsBuckshotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The else-if chain applies at most one cooldown, for the lowest-numbered matching slot;
		// with no match the rest of the move still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Buckshot")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 300, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Buckshot")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 300, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Buckshot")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 300, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Buckshot")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 300, 0, false, false));
			}
		}
		if (world instanceof ServerLevel _level) {
			// create builds the entity without adding it, so its rotation and data can be set
			// before addFreshEntity puts it in the world; create can return null, hence the check.
			Entity entityToSpawn = QuirksunchainedModEntities.BUCKSHOT_ENT.get().create(_level, null, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The yaw is a random float in [0, 360) degrees; for example, nextFloat()
				// returning 0.25 gives 90.
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				// Records the caller's UUID string under the "owner" key in the spawned entity's
				// persistent data, where any code reading that key can find who spawned it.
				entityToSpawn.getPersistentData().putString("owner", entity.getStringUUID());
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Both effects last 100 ticks, five seconds at 20 ticks per second, set against the
		// 300-tick slot cooldown.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.BUCKSHOT_EFFECT.get(), 100, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 100, 0, false, false));
	}
}
