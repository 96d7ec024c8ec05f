/*
 * Finishes the Icebound move at a point stored in the caster's StoreLookX, StoreLookY and
 * StoreLookZ player variables rather than at the caster. It plays a glass-break sound at x, y, z,
 * then damages and knocks back living entities in a cube around that point. The caster, entities
 * tamed by the caster and entities tagged quirks_ent_tag are excluded. Last, on a server level it
 * spawns a short-lived Impact entity at the same point with the "impactlong" animation. The stored
 * Y is raised by a size-scaled offset, so both the hit area and the visual sit above the stored
 * point.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IceboundEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosX = 0;
		double PosY = 0;
		double PosZ = 0;
		PosX = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX;
		// The offset comes from ScalingSizeProcedure, so the vertical shift follows the caster's
		// size.
		PosY = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY
				+ ScalingSizeProcedure.execute(entity, 1, 1, 0);
		PosZ = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS,
						0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			Entity _ent = entity;
			Vec3 _center = new Vec3((PosX), (PosY), (PosZ));
			// A zero-size box at the centre is grown by half the scaled hitbox on every side, so a
			// result of 6 gives a cube 6 wide, 3 each way. Results are sorted nearest first by
			// squared distance.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster itself and any non-living entities in the box are skipped.
				if (!(entityiterator == _ent) && (entityiterator instanceof LivingEntity)) {
					// Entities tamed by the caster, and any entity whose type carries
					// quirks_ent_tag, take neither damage nor knockback.
					if (!(((entityiterator instanceof TamableAnimal _tamIsTamed) && (entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt)))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// The damage source names the caster as its cause, and the amount comes
						// from DamageReturnMediumProcedure.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// Knockback follows the caster's look direction, not the direction away
						// from the centre. Looking due +X pushes each target 2.1 along X and 0.8
						// up, whatever side of the centre it stands on.
						ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 2.1, 0.8, entity.m_20154_().f_82481_ * 2.1);
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The visual spawns at the stored point used for the damage area, not at the caster.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(PosX, PosY, PosZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				// Ninety is added to the caster's pitch before truncation, so a level gaze of 0
				// gives 90 and looking straight down (90) gives 180.
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setAnimation("impactlong");
				if (entityToSpawn instanceof ImpactEntity animatable)
					animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
