/*
 * Performs the charging air-cannon dash in two phases. At once it starts a 110 cooldown and the
 * charging animation, shows a ground impact if the caster stands on the ground, plays a soft
 * explosion sound and launches the caster forward. Ten ticks later a queued task applies two short
 * effects, spawns the air-cannon visual and plays a louder sound. That task then damages and
 * knocks back living entities near the block the caster is looking at. The MOVE_USED effect lasts
 * exactly as long as the queue delay, covering the gap between the phases.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChargingCannonProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		CooldownProcedure.execute(world, entity, 110.0, "Charging");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "charging");
		// Ground impact visual only when charging from the ground
		if (entity.m_20096_()) {
			if (world instanceof ServerLevel _level) {
				// The impact entity is placed at the caster's feet block, not at x, y, z.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// Random yaw in the range [0, 360) degrees so that repeated impacts look
					// different.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) (1.5 * 10), 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (1));
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setAnimation("groundimpactflat");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// On the server the sound plays for nearby players. On the client it plays only locally.
		// The pitch is random in [0.9, 1.1].
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The horizontal launch is the current velocity plus the look vector times 1.1, and the
		// vertical speed is fixed at 0.3. For example, a caster at rest looking level along +x
		// gets (1.1, 0.3, 0). Looking 60 degrees up shrinks the x part to 0.55.
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.1, 0.3, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.1);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// The lambda keeps world, entity and x, y, z from the call, so the delayed phase uses the
		// original sound position. It also uses the caster's position and look as they are 10
		// ticks later.
		QuirksunchainedMod.queueServerWork(10, () -> {
			{
				// 0.25 * 20 gives 5 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), (int) (0.25 * 20), 0, false, false));
			}
			{
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 0, false, false));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 2 * 10, 0, false, false));
					if (entityToSpawn instanceof AirCannonEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
					if (entityToSpawn instanceof AirCannonEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) (1));
					if (entityToSpawn instanceof AirCannonEntity)
						((AirCannonEntity) entityToSpawn).setAnimation("charging");
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The same explosion sound as the first phase, but at full volume and roughly
					// twice the pitch, in [1.9, 2.1].
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
				}
			}
			{
				// Hit area centred on the block the entity looks at, up to 3 blocks away
				final Vec3 _center = new Vec3(
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_()
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_());
				// Inflating a zero-size box by 3 gives a 6x6x6 cube around the centre. Entities
				// are sorted nearest-first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, anything not living, tamables owned by the caster and
					// entity types in the quirks_ent_tag tag.
					if ((!(entityiterator == entity) && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt
							&& _tamIsTamed.m_21830_(_livEnt)) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// The damage amount comes from DamageReturnMediumProcedure for this
						// caster, with the caster given as the source entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// Every target gets the caster's look vector times 1.3, whatever the
						// target's own position. For example, looking level along +z gives (0, 0,
						// 1.3).
						ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * 1.3, entity.m_20154_().f_82480_ * 1.3, entity.m_20154_().f_82481_ * 1.3);
					}
				}
			}
		});
	}
}
