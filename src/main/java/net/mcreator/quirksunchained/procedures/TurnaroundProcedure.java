/*
 * Casts the Turnaround move. It sets a 200-tick cooldown under the key "Turnaround", plays the
 * "turnaround" animation with a 10-tick MOVE_USED effect, swings the main hand and plays two
 * sounds at the given point. On the server it then spawns a GALE_VFX entity at the caster's block,
 * writes the caster's UUID, yaw, pitch and a few flags into the entity's synced data, gives it two
 * 60-tick effects and adds it to the world. All later behaviour of the tornado comes from those
 * effects and that data, because this method sets them only once.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Turnaround move: sends out a large tornado that travels along the user's facing. It carries
 * TURNAROUND_EFFECT, whose tick procedure strikes around it on behalf of the owner stored in
 * DATA_owner.
 */
public class TurnaroundProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 200, "Turnaround");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "turnaround");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// This second, quieter explosion sound at volume 0.3 plays over the first, using the same
		// split between server broadcast and client-local playback.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn uses the caster's own floored position, not the x, y, z passed in; if the
			// spawn returns null, none of the setup runs and nothing is added.
			Entity entityToSpawn = QuirksunchainedModEntities.GALE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The tornado travels along its own facing, so it takes the user's yaw instead of a random
				// one.
				entityToSpawn.m_146922_(entity.m_146908_());
				// The owner goes into synced data as the caster's UUID string and is set before
				// the entity joins the world.
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_owner, entity.m_20149_());
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_canmove, true);
				// As in Galenado, ENT_DESPAWN_EFFECT goes on first, so each tick its stop comes before
				// the push of TURNAROUND_EFFECT and the tornado travels.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 60, 0, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.TURNAROUND_EFFECT.get(), 60, 0, false, false));
				// The int cast cuts yaw and pitch to whole degrees toward zero, so 45.9 is stored
				// as 45 and -45.9 as -45.
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_pitch, (int) entity.m_146909_());
				// Scale is fixed at 1 and does not come from ScalingSizeProcedure, so the
				// tornado's size does not change with the caster.
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.m_20088_().m_135381_(GaleVfxEntity.DATA_scale, (int) 1);
				if (entityToSpawn instanceof GaleVfxEntity animatable)
					animatable.setAnimation("turnaround");
				// Taming only happens when the spawn is tamable and the caster is a player; in
				// every other case this step does nothing.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// The entity is added last, so every data value and effect set above is already in
				// place when it first appears.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
