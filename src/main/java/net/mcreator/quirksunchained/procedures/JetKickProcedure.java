/*
 * Runs the jet-kick move for an entity and sets up its follow-up. It starts the cooldown, plays
 * the jump animation, spawns an impact visual at the entity's block (server only), launches the
 * entity with 0.8 upward speed, swings its main hand, plays two crit sounds and marks a move as in
 * use. It then queues the kick effect and animation for 10 ticks later. The destruction pass at
 * the block below runs at once rather than after that delay.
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
		// The cooldown is registered before anything else, with 140 and the move name "Jet Kick".
		CooldownProcedure.execute(world, entity, 140, "Jet Kick");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "jetjumpdual");
		if (world instanceof ServerLevel _level) {
			// The impact is spawned at the user's current block position, not at the x, y, z
			// passed in.
			Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The world random gives this visual a yaw anywhere from 0 to 360, while the
				// synced DATA_yaw below carries the user's own yaw.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// A 15-tick despawn effect with amplifier 0 is applied, and its last flag hides
				// the effect's particles.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				// The yaw is truncated to an int, so 45.7 becomes 45.
				if (entityToSpawn instanceof ImpactEntity _datEntI)
					_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof ImpactEntity _datEntI)
					_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 90);
				// The scale from ScalingSizeProcedure(entity, 2, 1, 0) is also truncated, so a
				// result of 2.9 is stored as 2.
				if (entityToSpawn instanceof ImpactEntity _datEntI)
					_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof ImpactEntity _datEntL)
					_datEntL.setAnimation("windtrailpoof");
				if (entityToSpawn instanceof ImpactEntity _datEntS)
					_datEntS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
				// The entity joins the level only after its data, animation and texture are set.
				_level.m_7967_(entityToSpawn);
			}
		}
		// The horizontal push comes from DirectionalMovementProcedure, while the vertical speed is
		// fixed at 0.8.
		ServerMovementProcedure.execute(entity, DirectionalMovementProcedure.execute(entity, true), 0.8, DirectionalMovementProcedure.execute(entity, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server plays the sound to nearby players, and the client plays it only
				// locally. This first layer has volume 1 and a pitch between 0.9 and 1.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
						false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A second, quieter and higher layer has volume 0.5 and a pitch between 1.2 and
				// 1.3.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3),
						false);
			}
		}
		// MOVE_USED lasts 20 ticks, and while it is active the KeyPress procedures refuse every
		// slot.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 1, false, false));
		// switch from the jump to the kick after 10 ticks
		QuirksunchainedMod.queueServerWork(10, () -> {
			// The JET_KICK_E effect lasts 10 ticks. This lambda runs after execute has already
			// returned.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.JET_KICK_E.get(), 10, 0, false, false));
			AnimationsProcedure.execute(entity, true, false, 0, 0, "jetkick");
		});
		// Destruction is centred one block below y, and every size is scaled to the user through
		// ScalingSizeProcedure.
		DestructionProcedure.execute(world, x, y - 1, z, entity, true, false, ScalingSizeProcedure.execute(entity, 10, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 4, 1, 0),
				ScalingSizeProcedure.execute(entity, 4, 1, 0), ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
	}
}
