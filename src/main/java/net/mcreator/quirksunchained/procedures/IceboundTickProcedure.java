/*
 * Pulls nearby living entities toward the strike point that IceboundProcedure saved in StoreLookX,
 * StoreLookY and StoreLookZ. Each call reads that point from the capability, searches a box around
 * it and passes each eligible target a pull toward the point through ServerMovementProcedure. It
 * keeps no state of its own and applies no cooldown, so it acts on every call.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceboundTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double StoredPlayerX = 0;
		double StoredPlayerz = 0;
		double StoredPlayerY = 0;
		double personalvalue = 0;
		// If the entity lacks the capability, each read falls back to a fresh PlayerVariables, and
		// the center comes from that object's default fields.
		StoredPlayerX = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX;
		StoredPlayerY = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY;
		StoredPlayerz = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ;
		{
			// The box is centered on the stored point rather than on the user, so it stays in
			// place while the user moves. Its half-width uses the same
			// ScalingHitboxProcedure.execute(entity, 6, 2, 0) as the strike.
			final Vec3 center = new Vec3((StoredPlayerX), (StoredPlayerY), (StoredPlayerz));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_((ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d)), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : _entfound) {
				// Targets pass the same rules as in IceboundProcedure. Each pull is 0.4 of the gap
				// to the point, with Y aimed ScalingSizeProcedure.execute(entity, 1, 1, 0) above
				// it. A target at X 10 with a stored X of 12 gets 0.8; one at the stored Y with a
				// size result of 1 gets 0.4.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt ? _tamIsTamedBy.m_21830_(_ownerEnt)
								: false) && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerEnt ? _tamIsTamedBy.m_21830_(_ownerEnt)
										: false))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Pull targets toward the stored strike point
					ServerMovementProcedure.execute(entityiterator, ((StoredPlayerX) - entityiterator.m_20185_()) * 0.4, ((StoredPlayerY)
							+ ScalingSizeProcedure.execute(entity, 1, 1, 0) - entityiterator.m_20186_()) * 0.4, ((StoredPlayerz) - entityiterator.m_20189_()) * 0.4);
				}
			}
		}
	}
}
