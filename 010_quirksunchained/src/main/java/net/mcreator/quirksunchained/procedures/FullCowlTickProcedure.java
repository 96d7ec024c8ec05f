/*
 * Keeps a single companion FullCowlEntEntity in step with the player's FullCowlColour. The
 * CowlSpawned flag in the capability is the shared state. It is set when this code tries to spawn
 * a companion, and cleared when the colour is None and the companion is removed, so a spawn
 * happens once until the colour is turned off. The code also removes FULL_COWL_EFFECT from
 * entities that fail the One for All quirk check, and zeroes f_19789_ when FullCowl is 50 or
 * above.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FullCowlTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Summon the cowl entity when none is nearby and it has not been spawned yet
		if (((Entity) world.m_6443_(FullCowlEntEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
			}
		}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null
				&& !(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowlColour).equals("None"))
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.CowlSpawned == false) {
			// The companion is placed at the entity's own position rather than at x, y, z. It gets
			// a random yaw from 0 to 360, scale 1, the player as tamer and the glow texture from
			// FullCowlColourProcedure.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.FULL_COWL_ENT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof FullCowlEntEntity) {
						((FullCowlEntEntity) entityToSpawn).m_20088_().m_135381_(FullCowlEntEntity.DATA_scale, (int) (1));
					}
					// The scan below recognises this player's companions by this tamer link.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityToSpawn instanceof FullCowlEntEntity) {
						((FullCowlEntEntity) entityToSpawn).m_20088_().m_135381_(FullCowlEntEntity.DATA_glowTexture, FullCowlColourProcedure.execute(entity));
					}
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				// CowlSpawned becomes true whenever this branch runs, whether or not an entity was
				// created. Only the None-colour path below clears it.
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CowlSpawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// An entity that no longer passes the One for All quirk check loses FULL_COWL_EFFECT on
		// every call.
		if (!QuirkCheckProcedure.execute(entity, "One for All")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
		}
		// With FullCowl at 50 or more, the f_19789_ field is reset to 0 on every call.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 50) {
			entity.f_19789_ = (float) (0);
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 2 gives a 4-wide cube around (x, y, z), the same extent
			// as the spawn check. Every entity type is listed, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator.comparingDouble(e -> e.m_20275_(x, y, z));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// Only companions tamed by this entity are touched, so other players' cowls nearby
				// are left alone.
				if (entityiterator instanceof FullCowlEntEntity && entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
						&& _tamIsTamedBy.m_21830_(_livEnt)) {
					// Colour None removes the companion and clears CowlSpawned. This lets the
					// spawn check above create a new companion once a colour is set again.
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.FullCowlColour).equals("None")) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
						{
							boolean _setval = false;
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CowlSpawned = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The texture is rewritten only when it differs from the colour's texture, so
					// a colour change reaches an existing companion without a respawn. The "null"
					// fallback never applies, since the outer test already required
					// FullCowlEntEntity.
					if ((!((entityiterator instanceof FullCowlEntEntity _animatable ? _animatable.getTexture() : "null")
							.equals(FullCowlColourProcedure.execute(entity)))) && entityiterator instanceof FullCowlEntEntity) {
						((FullCowlEntEntity) entityiterator).m_20088_().m_135381_(FullCowlEntEntity.DATA_glowTexture, FullCowlColourProcedure.execute(entity));
					}
				}
			}
		}
	}
}
