/*
 * Performs the Jet Kick move for an entity. It starts a 140 cooldown and a take-off animation, and
 * on the server spawns an impact entity at the caster's feet. It then launches the caster, plays
 * two layered crit sounds and marks the move as used. The kick animation is queued for later, and
 * block destruction runs last, one block under the given position.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class JetKickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 140, "Jet Kick");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "jetjumpdual");
		if (world instanceof ServerLevel _level) {
			// Spawns the impact entity at the caster's block position; the result can be null, and
			// then all of its set-up is skipped.
			Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
					// The spawned entity gets a 15-tick ENT_DESPAWN_EFFECT at level 0 with no
					// particles.
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				}
				// Synced data is filled in before the entity is added to the level, so it is in
				// place when the entity joins; the caster's yaw is truncated, so 37.8 becomes 37.
				if (entityinstance instanceof ImpactEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof ImpactEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
				// The scale comes from ScalingSizeProcedure with base 2, and its result is
				// truncated to an int.
				if (entityinstance instanceof ImpactEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_Scale, ((int) ScalingSizeProcedure.execute(entity, 2, 1, 0)));
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setAnimation("windtrailpoof");
				if (entityinstance instanceof ImpactEntity _datEntSetS)
					_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				_level.m_7967_(entityinstance);
			}
		}
		// Pushes the caster by the horizontal values from DirectionalMovementProcedure with a
		// fixed upward 0.8.
		ServerMovementProcedure.execute(entity, DirectionalMovementProcedure.execute(entity, true), 0.8, DirectionalMovementProcedure.execute(entity, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server plays the sound to nearby players and the client branch plays it only
				// locally, at a random pitch from 0.9 to 1.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
						false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A second, quieter crit at 0.5 volume and a higher pitch of 1.2 to 1.3 layers
				// over the first.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3),
						false);
			}
		}
		// MOVE_USED, 20 ticks at level 1, is also the effect that makes KatanaClickProcedure do
		// nothing while it lasts.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 1, false, false));
		// Runs later through the mod's server work queue with a delay of 10, so the kick animation
		// and JET_KICK_E follow the take-off.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_KICK_E.get(), 10, 0, false, false));
			AnimationsProcedure.execute(entity, true, false, 0, 0, "jetkick");
		});
		// Destruction is centred one block below y, and all its size values come from
		// ScalingSizeProcedure with bases 10, 4, 4 and 1.
		DestructionProcedure.execute(world, x, y - 1, z, entity, true, false, ScalingSizeProcedure.execute(entity, 10, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 4, 1, 0),
				ScalingSizeProcedure.execute(entity, 4, 1, 0), ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
	}
}
