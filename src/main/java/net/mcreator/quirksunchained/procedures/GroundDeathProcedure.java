/*
 * Runs one cast in a fixed order: cooldown and animation, effects on the caster, sound and dust, a
 * DecayEnt visual, then the hit on grounded entities, and last the block destruction. The position
 * is read once at the start, so every step works from where the caster stood when the move began.
 * The procedure keeps no state between calls; what lasts is held in the mob effects it adds and in
 * the spawned entity's data.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ground: a hand on the ground decays it all around the entity. The surface crumbles where
 * destruction is allowed, and every living entity standing within reach is hurt and left decaying
 * strongly enough to spread it.
 */
public class GroundDeathProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		LevelAccessor world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Starts the 200-tick cooldown under the name Ground before anything else happens.
		CooldownProcedure.execute(world, entity, 200, "Ground");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "downslam");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// GROUND_DEATH_E and MOVE_USED both last 20 ticks at amplifier 0 and are added only on the
		// server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GROUND_DEATH_E.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Pitch is drawn at random between 0.7 and 0.9 on each cast, at volume 1.5.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 1.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.9));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 1.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.9), false);
			}
		}
		// Sends 40 dust particles spread 4 blocks on x and z and 0.3 on y, with speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.DECAY_DUST.get()), x, y, z, 40, 4, 0.3, 4, 0);
		if (world instanceof ServerLevel _level) {
			// The spawn call can return null, so every step on the new entity sits inside the null
			// check below.
			Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The visual is given ENT_DESPAWN_EFFECT for 31 ticks.
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 31, 0, false, false));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (0));
				// Scale comes from ScalingSizeProcedure with 8, 1 and 0, and is truncated to an
				// int.
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 8, 1, 0)));
				if (entityinstance instanceof DecayEntEntity)
					((DecayEntEntity) entityinstance).setAnimation("spread");
				// If the visual is a TamableAnimal owned by a player caster, the damage loop below
				// skips it as one of the caster's own tamed animals.
				if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// The entity is added to the level only after its rotation, effect, data and
				// animation are set.
				_level.m_7967_(entityinstance);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is centred on the caster's feet and reaches ScalingHitboxProcedure(entity,
			// 10, 2, 0) / 2 each way on every axis; a result of 10 gives 5 blocks. Hits are sorted
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 10, 2, 0) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Skips the caster, non-living entities and tamed animals owned by the caster.
			for (Entity entityiterator : _entfound) {
				// Only those standing on the decaying ground are caught.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && entityiterator.m_20096_()
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
					// The damage source names the caster, and the amount comes from
					// DamageReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
							(float) DamageReturnMediumProcedure.execute(world, entity));
					// DECAY_EFFECT lasts 100 ticks at amplifier 1, which is level II.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DECAY_EFFECT.get(), 100, 1, false, false));
				}
			}
		}
		// Destruction is centred one block below the caster's feet (y - 1), so it starts in the
		// ground under them rather than at body height.
		DestructionProcedure.execute(world, x, y - 1, z, entity, false, true, 10, 0, 0.4, 0, 6, 2, 4);
	}
}
