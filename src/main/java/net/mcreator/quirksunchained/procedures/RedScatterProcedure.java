/*
 * Runs Red Scatter in two stages. At once it sets the 200-tick cooldown, starts the animation,
 * adds three 15-tick effects and shows a block-break effect chosen by whether the user has the
 * Steel quirk. Ten server ticks later, a queued task swings the arm, plays explosion and metal
 * sounds, spawns eight spike entities in a ring, damages and launches nearby living targets and
 * triggers a screen shake. The sounds and the shake use the position captured at cast time. The
 * ring and the hit box use wherever the entity stands when the task runs.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Red Scatter (Steel Scatte for Steel): forms a spear and, 10 ticks later, slams it into the
 * ground so that spikes scatter out around the caster.
 */
public class RedScatterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Hardening and Steel list this move under different names; only the slot that holds one
		// of them gets the cooldown.
		CooldownProcedure.execute(world, entity, 200, "Red Scatter");
		CooldownProcedure.execute(world, entity, 200, "Steel Scatte");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "redscatter");
		// All three effects last 15 ticks, which is longer than the 10-tick delay before the slam.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SCATTER_EFFECT.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		if (QuirkCheckProcedure.execute(entity, "Steel")) {
			// Level event 2001 shows the break particles and sound of the given block state one
			// block above the cast position.
			world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
		} else {
			world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
		}
		// The task keeps the cast coordinates but reads the entity afresh when it runs. Moving
		// during the delay therefore shifts the spikes and the hit area, but not the sounds.
		QuirksunchainedMod.queueServerWork(10, () -> {
			double spikeAngle = 0;
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Eight spikes in a ring three blocks out, 45 degrees apart.
			for (int index0 = 0; index0 < 8; index0++) {
				// The angle is raised before it is used, so the spikes sit at 45, 90, … 360
				// degrees. The first spike is at cos 45° × 3 ≈ 2.12 along x and 2.12 along z from
				// the caster, then snapped to a block position.
				spikeAngle = spikeAngle + 45;
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(spikeAngle)) * 3, entity.m_20186_(), entity.m_20189_() + Math.sin(Math.toRadians(spikeAngle)) * 3), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The entity's own yaw is random. The spike's displayed direction comes
						// from DATA_yaw below, which is set to its ring angle.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (spikeAngle));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (0));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setAnimation("spike");
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search is a cube centred on the caster's feet. Its half-width is half of the
				// scaled hitbox value, and the results are sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 8, 2, 0) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target must be a living entity other than the caster, must not be tamed by
					// the caster, and must not be in the quirks_ent_tag entity tag.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
							&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// The damage amount comes from DamageReturnHeavyProcedure, and the damage
						// is attributed to the caster.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
						// The launch grows with horizontal distance. A target 2 blocks east gets
						// 0.6 along x, 0 along z and 1 upward, so farther targets fly out harder.
						ServerMovementProcedure.execute(entityiterator, (entityiterator.m_20185_() - entity.m_20185_()) * 0.3, 1, (entityiterator.m_20189_() - entity.m_20189_()) * 0.3);
					}
				}
			}
			// The shake is triggered once, after all hits are dealt, at the cast position.
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 5, 0, 0);
		});
	}
}
