/*
 * Finishes Unagi Grasp with an electric blast. It first works out an impact point ahead of the
 * caster and, from there, shakes the screen, starts the cooldown, swings and plays a sound. On the
 * server it spawns two effect entities: a stationary ElectricVfx at the caster and an Impact
 * entity at the impact point. Last, it damages and knocks back living targets in a box around that
 * same point. The impact coordinates computed at the top are shared by the screenshake, the Impact
 * spawn and the damage search, so they must be computed first.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ElectricVfxEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UnagiGraspEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double heightX = 0;
		double heightZ = 0;
		double heightY = 0;
		// impact point: offset sideways from the entity, height taken from the block hit along the view
		heightX = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0);
		// Casts a ray from the eyes along the view for the same scaled distance and keeps the Y of
		// the block it ends on. A ray that hits nothing still yields the block at the ray's end,
		// so heightY is always a whole block Y.
		heightY = entity.m_9236_().m_45547_(
				new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(ScalingHitboxProcedure.execute(entity, 3, 1, 0))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123342_();
		heightZ = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 3, 1, 0);
		// The screenshake is centred on the impact point, not on the caster.
		ScreenshakeActivateProcedure.execute(world, heightX, heightY, heightZ, entity, true, true, 50, 5, 10, 3);
		// Starts a cooldown of 120 under "Unagi Grasp".
		CooldownProcedure.execute(world, entity, 120, "Unagi Grasp");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The sound plays at the x, y, z passed in, not at the impact point. The server broadcasts
		// it, and a client plays it locally. The pitch is drawn between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricimpact")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:electricimpact")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Only a ServerLevel can create entities, so both effect spawns are skipped on the client.
		if (world instanceof ServerLevel _level) {
			// The ElectricVfx spawns in the block containing the caster's feet and has its three
			// follow flags cleared.
			Entity entityToSpawn = QuirksunchainedModEntities.ELECTRIC_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// A 15-tick DespawnEffect, well under a second at 20 ticks per second.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPos, (false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followYaw, (false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPitch, (false));
				if (entityToSpawn instanceof ElectricVfxEntity _datEntSetS7)
					_datEntSetS7.setAnimation("unagiblast");
				// Ownership is applied only when the spawned entity is tamable and the caster is a
				// Player; otherwise the entity has no owner.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The Impact entity spawns in the block containing the computed impact point.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(heightX, heightY, heightZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				if (entityToSpawn instanceof ImpactEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				if (entityToSpawn instanceof ImpactEntity _datEntSetS7)
					_datEntSetS7.setAnimation("impactlong");
				// The texture comes from ImpactQuirkReturnProcedure for this caster.
				if (entityToSpawn instanceof ImpactEntity e)
					e.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			// A zero-size box at the impact point inflated by 3 gives a 6×6×6 search cube. Results
			// are sorted nearest-first by squared distance.
			Vec3 _center = new Vec3(heightX, heightY, heightZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, non-living entities, tamables owned by the caster, and entity
				// types in the quirks_ent_tag tag.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownLiving && _tamIsTame.m_21830_(_ownLiving))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// The caster is the attacker in the damage source, and the amount comes from
					// DamageReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) (DamageReturnMediumProcedure.execute(world, entity)));
					// Knockback follows the caster's look vector times 1.6: looking straight along
					// +Z, (0, 0, 1) pushes by (0, 0, 1.6) whatever the target's position.
					ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 1.6, entity.m_20154_().f_82480_ * 1.6, entity.m_20154_().f_82481_ * 1.6);
				}
			}
		}
	}
}
