/*
 * Finishes the Static Sting move. It first records an 80 cooldown under the move's name. On a
 * server level it spawns two effects: an electric blast fixed one block above the caster's feet,
 * and an impact placed along the caster's horizontal facing. The caster then swings its main hand
 * and its motion is cut to a sixth. After a screen shake and a sound, it damages living entities
 * in a cube around the block that a look ray from the caster's eyes reaches. Every placement and
 * the damage area are sized through ScalingHitboxProcedure and ScalingSizeProcedure from the
 * caster.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StaticStingEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			CooldownProcedure.execute(world, _ent, 80.0, "Static Sting");
		}
		{
			// Both spawns happen only on a server level, so a client-side call skips the effects
			// but still runs the rest.
			if (world instanceof ServerLevel _level) {
				// BlockPos.containing floors each coordinate, so the blast snaps to the block grid
				// one block above the caster's feet.
				Entity entityToSpawn = QuirksunchainedModEntities.ELECTRIC_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// nextFloat lies in [0,1), so the entity's own yaw is random in [0,360). The
					// facing shown by the effect comes from the synced yaw data below.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityToSpawn instanceof LivingEntity _ent)
						if (!_ent.m_9236_().m_5776_())
							_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					// The caster's yaw and pitch are cast to int, which truncates toward zero:
					// 45.7 becomes 45, and -12.9 becomes -12.
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_pitch, (int) entity.m_146909_());
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ElectricVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
					// All three follow flags are false, so the blast stays where it spawned
					// instead of tracking the caster.
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPos, (false));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followYaw, (false));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ElectricVfxEntity.DATA_followPitch, (false));
					if (entityToSpawn instanceof ElectricVfxEntity _datEntSetS)
						_datEntSetS.setAnimation("blast");
					// Ownership is set only when the effect is tamable and the caster is a player.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The entity is added after all its data is set, so it enters the world
					// already configured.
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				// Adding 90 degrees to yaw gives cos(yaw+90) = -sin(yaw) and sin(yaw+90) =
				// cos(yaw), which is the horizontal facing direction. At yaw 0 with a reach of d,
				// the x offset is 0 and the z offset is d. The Y value is the block height where a
				// ray from the eyes, as long as that reach, first hits an outline. If nothing is
				// hit, it is the block at the ray's end.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(
								entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0),
								(entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_(),
								entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 2, 1, 0)),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityToSpawn instanceof LivingEntity _ent)
						if (!_ent.m_9236_().m_5776_())
							_ent.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// The pitch is stored with 90 added. A caster looking level at pitch 0 gives
					// the impact a pitch of 90.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("impactwind");
					// The texture is chosen per caster by ImpactQuirkReturnProcedure.
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
		// Each velocity component is divided by 6 before being handed on. For example, (0.6, 0.3,
		// -1.2) becomes (0.1, 0.05, -0.2).
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() / 6, entity.m_20184_().m_7098_() / 6, entity.m_20184_().m_7094_() / 6);
		// This shake uses the values 50, 5, 8 and 1. The startup procedure uses 50, 14, 0 and 0.
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 8, 1);
		{
			if (world instanceof Level _level) {
				// The server broadcasts the sound with no excluded player. The client branch plays
				// it only locally. Volume is 0.3 and pitch is random in [0.9, 1.1). The sound
				// plays at the passed x, y, z, not at the caster's eyes.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("quirksunchained:electricimpact"))), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("quirksunchained:electricimpact"))), SoundSource.PLAYERS,
							(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		// The same look ray is cast three times, once per axis. The center is the integer corner
		// of the hit block, not its middle. A hit at (10.7, 64.2, -3.4) gives the block (10, 64,
		// -4) and a center of (10.0, 64.0, -4.0).
		Vec3 center = new Vec3(
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(ScalingHitboxProcedure.execute(entity, 2, 1, 0))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
		// A zero-size box at the center is inflated by half of ScalingHitboxProcedure(entity, 6,
		// 2, 0) on every side. The result is a cube whose edge equals that value. Matches are
		// sorted nearest first by squared distance.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
		for (Entity entityiterator : _entfound) {
			// The caster, non-living entities, tamed animals owned by the caster, and any entity
			// whose type is in the quirks_ent_tag tag are all left unharmed.
			if (entityiterator != entity) {
				if (entityiterator instanceof LivingEntity) {
					if (((entityiterator instanceof TamableAnimal _tamedEnt && entity instanceof LivingEntity _livEnt && _tamedEnt.m_21830_(_livEnt)) == false)) {
						if (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) == false)) {
							// The damage source uses a damage type looked up from the registry,
							// with the caster as attacker. The amount comes from
							// DamageReturnLightProcedure.
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
						}
					}
				}
			}
		}
	}
}
