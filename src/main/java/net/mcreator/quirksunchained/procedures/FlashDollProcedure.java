/*
 * Runs Flash Doll in two phases. At once it starts a 200-tick cooldown, plays the give animation
 * and a main-hand swing, and adds a 10-tick MOVE_USED marker. On a server it also spawns the doll
 * three blocks along the look vector. A task queued for 20 ticks later then plays the sound, puts
 * one particle at the doll spot and applies the effects. The doll point is computed once and
 * copied into final locals, so the delayed task uses where the doll was placed, not where the
 * caster is by then.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Flash Doll: creates a doll and sets it down three blocks in front of the entity. One second
 * later it bursts into a blinding flash: every living entity around it except the creator is
 * blinded and slowed.
 */
public class FlashDollProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Filled in below from the caster's position and look vector, then captured by the delayed
		// task.
		double dollX = 0;
		double dollY = 0;
		double dollZ = 0;
		CooldownProcedure.execute(world, entity, 200, "Flash Doll");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "give");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// Only the x and z of the look vector are used and y stays at the feet, so a steep look
		// pitch puts the doll nearer than 3 blocks; e.g. a look x of 0.5 moves it 1.5 blocks along
		// x.
		dollX = entity.m_20185_() + entity.m_20154_().f_82479_ * 3;
		dollY = entity.m_20186_();
		dollZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 3;
		if (world instanceof ServerLevel _level) {
			// The spawn uses the block holding the computed point, so the fractional part is
			// dropped; the call can return null, and the next check covers that.
			Entity entityToSpawn = QuirksunchainedModEntities.CREATION_DOLL_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(dollX, dollY, dollZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The doll is turned to the caster's yaw.
				entityToSpawn.m_146922_(entity.m_146908_());
				// The 20-tick despawn effect lasts as long as the delay before the flash.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof CreationDollVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CreationDollVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			final Entity _ent = entity;
			final double _dx = dollX;
			final double _dy = dollY;
			final double _dz = dollZ;
			// Queued on the server work queue for 20 ticks later; world and the final copies above
			// are captured by the lambda.
			QuirksunchainedMod.queueServerWork(20, () -> {
				if (world instanceof Level _level) {
					// A server level plays the sound to nearby players, while a client level plays
					// it only locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(_dx, _dy, _dz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.8f);
					} else {
						_level.m_7785_(_dx, _dy, _dz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.8f, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, _dx, _dy + 0.5, _dz, 1, 0, 0, 0, 0);
				{
					final Vec3 _center = new Vec3(_dx, _dy + 0.5, _dz);
					// Searches a box of half-width 5 around a point half a block above the doll
					// spot; the list is sorted nearest first, but every match gets the same
					// treatment.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This skips the caster, anything not living, any doll and any tamed
						// animal owned by the caster.
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity && !(entityiterator instanceof CreationDollVfxEntity)
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							// Blindness for 100 ticks at amplifier 0.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
							// Slowness for 60 ticks at amplifier 2, which is level III.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
						}
					}
				}
			});
		}
	}
}
