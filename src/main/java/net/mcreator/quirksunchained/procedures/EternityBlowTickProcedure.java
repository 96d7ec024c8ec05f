/*
 * Runs the motion of Eternity Blow for one entity, with amp choosing its role. With amp == 2 the
 * entity is a struck target, pushed by 0.3 times the motion EternityBlowProcedure stored in its
 * persistent data, and it leaves wind trail impacts. Otherwise the entity is the caster, which
 * dashes along its stored look vector near the end of ETERNITY_BLOW_E and ends the move early on
 * contact.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EternityBlowTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, double amp) {
		if (entity == null)
			return;
		if (amp == 2) {
			// The remaining duration of ETERNITY_BLOW_E, or 0 without the effect, decides when a
			// trail spawns: whenever it is a multiple of 6. From 40 ticks that gives 36, 30, 24,
			// 18, 12 and 6. A trail also spawns when the effect is absent, since 0 % 6 == 0.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get()) : false) ? (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21124_(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get()).m_19557_() : 0) : 0) % 6) == 0) {
				if (world instanceof ServerLevel _level) {
					// The trail spawns at the target's position, raised by half of m_20206_
					// rounded, and faces the stored yaw and pitch; unlike the blow's own impact,
					// the pitch gets no +90.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + Math.round((entity.m_20206_() / 2))), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity) {
							((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) ((entity.getPersistentData().m_128459_("MhaEternityBlowYaw"))));
						}
						if (entityToSpawn instanceof ImpactEntity) {
							((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) ((entity.getPersistentData().m_128459_("MhaEternityBlowPitch"))));
						}
						if (entityToSpawn instanceof ImpactEntity) {
							((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
						}
						if (entityToSpawn instanceof ImpactEntity _datEntSetAni)
							_datEntSetAni.setAnimation("windtrailslow");
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// This push runs on every amp == 2 call, not just on spawn ticks; missing keys read as
			// 0, so a target with no stored motion is pushed by zero.
			ServerMovementProcedure.execute(entity, entity.getPersistentData().m_128459_("MhaEternityBlowMotionX") * 0.3, entity.getPersistentData().m_128459_("MhaEternityBlowMotionY") * 0.3, entity.getPersistentData().m_128459_("MhaEternityBlowMotionZ") * 0.3);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get()) : false) ? (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21124_(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get()).m_19557_() : 0) : 0) <= 10) {
			// Dash speed is 2.3 times StoreLook; without the capability a new PlayerVariables
			// supplies the values, built once per axis.
			ServerMovementProcedure.execute(entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX * 2.3,
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY * 2.3,
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ * 2.3);
			{
				// The contact check uses a fixed 2-block ray and a box grown by 2 on each side of
				// the hit block, not the scaled reach used by the blow.
				Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
						(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && ((entityiterator) instanceof LivingEntity)) {
						if (!((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerTam ? _tamIsTamed.m_21830_(_ownerTam) : false))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Any one valid target ends the dash by removing ETERNITY_BLOW_E and
							// MOVE_USED from the caster; later matches only repeat the removal.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(QuirksunchainedModMobEffects.ETERNITY_BLOW_E.get());
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
						}
					}
				}
			}
		}
	}
}
