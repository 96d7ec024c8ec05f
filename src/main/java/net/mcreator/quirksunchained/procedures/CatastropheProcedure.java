/*
 * Starts the Catastrophe dash for an entity whose m_20096_ check passes, and otherwise shows a
 * player the -Must be on ground- text. On start it plays the dash animation, a main-hand swing and
 * two sounds. It gives the user 10-tick CATASTROPHE_E and MOVE_USED at amplifier 0 and spawns a
 * spreading DecayEntEntity at the user's block. It then launches the user along its look direction
 * through ServerMovementProcedure. CatastropheEndProcedure reapplies these same two effects
 * endlessly at amplifier 1.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class CatastropheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity.m_20096_()) {
			AnimationsProcedure.execute(entity, true, false, 0, 0, "catastrophedash");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// There is one branch for each result of the m_5776_ check, so the sound is
				// emitted once whichever side runs this. Pitch is random between 0.9 and 1.1, and
				// the sound plays at the x, y, z arguments.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 1.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 1.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Both effects last 10 ticks here, while the two effects on the spawned entity last
			// 31.
			if (entity instanceof LivingEntity _livEnt20 && !_livEnt20.m_9236_().m_5776_())
				_livEnt20.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CATASTROPHE_E.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _livEnt21 && !_livEnt21.m_9236_().m_5776_())
				_livEnt21.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// Spawned at the user's own block position, not at the x, y, z arguments used for
				// the sounds.
				Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 31, 0, false, false));
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CATASTROPHE_E.get(), 31, 0, false, false));
					if (entityinstance instanceof DecayEntEntity) {
						// Yaw follows the user, truncated so that 123.9 becomes 123, while pitch
						// is fixed at 0 whatever the user's pitch is.
						entityinstance.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					if (entityinstance instanceof DecayEntEntity) {
						entityinstance.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (0));
					}
					if (entityinstance instanceof DecayEntEntity) {
						// Scale is the int part of ScalingSizeProcedure(entity, 4, 1, 0), so 4.6
						// stores 4.
						entityinstance.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 4, 1, 0)));
					}
					// Ownership is set only when the user is a Player.
					if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityinstance instanceof DecayEntEntity) {
						((DecayEntEntity) entityinstance).setAnimation("spread");
					}
					// All data and the animation are set before the entity is passed to m_7967_.
					_level.m_7967_(entityinstance);
				}
			}
			// The horizontal push is 2.5 times the look vector, and the vertical push is 0.6 plus
			// half the look y. Looking level along x gives (2.5, 0.6, 0); looking straight down
			// gives (0, 0.1, 0).
			ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * 2.5, 0.6 + entity.m_20154_().f_82480_ * 0.5, entity.m_20154_().f_82481_ * 2.5);
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A75-Must be on ground-"), true);
	}
}
