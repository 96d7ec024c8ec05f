/*
 * Ends full cowl. It removes one fixed-UUID modifier from three vanilla attributes and from
 * Forge's step height addition. It then lowers the stored ExtraDamage and resets FullCowl to 0.
 * Next it discards the user's own FullCowlEntEntity instances within 2 blocks of x, y, z. Last it
 * sets CowlSpawned to false, syncing after each capability write.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class FullCowlEndProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Callers must pass a LivingEntity, because the casts below have no instanceof guard.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		// The amount FullCowlDamageReturnProcedure returns is taken back out of ExtraDamage,
		// floored at 0. For example, 5 minus 3 gives 2, but 5 minus 7 gives 0 rather than -2.
		// Without the capability, orElse reads a fresh default instance, and ifPresent then writes
		// nothing.
		double extraDmg = Math.max(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage) - (FullCowlDamageReturnProcedure.execute(entity))), 0);
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraDamage = extraDmg;
			capability.syncPlayerVariables(entity);
		});
		// Holding the values in locals that are never reassigned lets the lambdas capture them.
		double shield = 0;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FullCowl = shield;
			capability.syncPlayerVariables(entity);
		});
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Only entities inside a box grown by 2 on every side around x, y, z are checked.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof FullCowlEntEntity)) {
					// Only cowl entities owned by this user are discarded; another user's cowl
					// entity nearby is left alone.
					if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) {
						// Discarding happens only when m_5776_ is false for that entity's level.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
		boolean cowlspawned = false;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CowlSpawned = cowlspawned;
			capability.syncPlayerVariables(entity);
		});
	}
}
