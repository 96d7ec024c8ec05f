/*
 * Performs Hair Toss only when the caster holds a weapon. It starts the cooldown and swing,
 * measures how far the look ray travels before a block, and damages living entities in boxes at
 * each whole block along that path. It then spawns a slash entity just short of the hit point. A
 * task queued for 6 ticks later pulls the caster toward that same point, and the landing
 * coordinates are the only values handed from the immediate part to the delayed one.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hair Toss: throws a spinning hair blade along the look direction. It cuts everything along its
 * path until it sticks in the first block, up to 14 blocks out, and 6 ticks later the hair that
 * still ties it to the entity pulls the entity to it (HAIR_TOSS_FLY).
 */
public class HairTossProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		double reach = 0;
		double landX = 0;
		double landY = 0;
		double landZ = 0;
		// Without a weapon the whole move is skipped, so no cooldown is spent and nothing is hit.
		if (HasWeaponProcedure.execute(entity)) {
			CooldownProcedure.execute(world, entity, 120, "Hair Toss");
			AnimationsProcedure.execute(entity, true, false, 0, 0, "sideslashleft");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 16, 0, false, false));
			// On the server the sound goes to nearby players; on a client it is only played
			// locally. The pitch is drawn between 0.7 and 0.9 on each use.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.9));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.9), false);
				}
			}
			// The blade stops at the first block along the look direction.
			reach = Math.sqrt(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(14)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
					.m_82450_().m_82557_(entity.m_20299_(1)));
			// The ray above runs 14 blocks from the eyes against block collision shapes, ignoring
			// fluids, and reach is the distance to its hit point, or 14 on a miss. Sampling steps
			// by whole blocks from 1 up to reach: with reach 5.3 the boxes sit at 1 to 5 blocks,
			// and with reach under 1 none are checked.
			range = 1;
			while (range <= reach) {
				{
					// Each centre takes x and z from the feet but y from eye height, so the
					// samples follow the line of sight.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * range, entity.m_20188_() + entity.m_20154_().f_82480_ * range,
							entity.m_20189_() + entity.m_20154_().f_82481_ * range);
					// Inflating by 1 makes a 2-block cube around the centre, and the results are
					// ordered nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, non-living entities and tamed animals owned by the
						// caster.
						if (!(entityiterator == entity) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) ConstantReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				range = range + 1;
			}
			// The slash is placed one block short of the hit, so with reach 5.3 it sits 4.3 blocks
			// along the look. A reach under 1 clamps to the caster's own position.
			landX = entity.m_20185_() + entity.m_20154_().f_82479_ * Math.max(reach - 1, 0);
			landY = entity.m_20188_() + entity.m_20154_().f_82480_ * Math.max(reach - 1, 0);
			landZ = entity.m_20189_() + entity.m_20154_().f_82481_ * Math.max(reach - 1, 0);
			if (world instanceof ServerLevel _level) {
				// The entity is created without being added, so its data can be set first; if
				// creation returns null, nothing is spawned.
				Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(landX, landY, landZ), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_pitch, 0);
					if (entityToSpawn instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
					if (entityToSpawn instanceof SlashEntity _datEntSetS)
						_datEntSetS.setAnimation("slashsideleft");
					if (entityToSpawn instanceof SlashEntity _datEntSetS)
						_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				// These are copied into finals because landX, landY and landZ are reassigned above
				// and so cannot be captured by the lambda.
				final Entity _ent = entity;
				final double _lx = landX;
				final double _ly = landY;
				final double _lz = landZ;
				QuirksunchainedMod.queueServerWork(6, () -> {
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HAIR_TOSS_FLY.get(), 10, 0, false, false));
					// A duration of -1 is the game's infinite duration, so NO_FALL stays until
					// something removes it.
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
					AnimationsProcedure.execute(_ent, true, false, 0, 0, "dash");
					// A quarter of the way each tick of the pull, so the entity reaches the blade
					// quickly from any distance.
					ServerMovementProcedure.execute(_ent, (_lx - _ent.m_20185_()) * 0.25, (_ly - _ent.m_20186_()) * 0.25 + 0.2, (_lz - _ent.m_20189_()) * 0.25);
				});
			}
		}
	}
}
