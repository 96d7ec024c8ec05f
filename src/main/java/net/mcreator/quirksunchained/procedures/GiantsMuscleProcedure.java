/*
 * Performs the Giant Muscle move. It starts the slot cooldown, plays or broadcasts the
 * "giantsmuscle" animation, swings the main hand, and plays a crit sound at (x, y, z). It then
 * gives the caster three 25-tick effects. On a ServerLevel, it also spawns a MuscleVFXEntity at
 * the caster's position. That entity gets synced yaw, pitch, scale and owner, its own timed
 * effects and the "fist" animation, and is passed the caster through m_20329_ before it is added
 * to the level. The x, y, z arguments place only the sound.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantsMuscleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot that reads "Giant Muscle" gets the cooldown. The 250 ticks are 12.5
		// seconds at 20 ticks per second, the longest of the cooldowns set by these moves.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Giant Muscle")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 250, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Giant Muscle")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 250, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Giant Muscle")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 250, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Giant Muscle")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 250, 0, false, false));
		}
		// The m_5776_() side animates locally through setAnimationClientside; the other side sends
		// the named animation with the caster's m_19879_() id to each connection that passes both
		// checks.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "giantsmuscle", true);
		if (!world.m_5776_()) {
			// broadcast the animation to every connected client
			if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("giantsmuscle"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Volume is 0.5, and the pitch is random between 0.9 and 1.1, near the default 1.0. This
		// contrasts with the 0.4 to 0.6 pitch used by Giant Bing.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// All three caster effects last 25 ticks. MOVE_USED uses amplifier 1 here, while Giants
		// Arc uses 0.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIANTS_MUSCLE_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, (int) 1, false, false));
		// Amplifier 3 is level IV, because MobEffectInstance counts levels from zero.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, (int) 3, false, false));
		if (world instanceof ServerLevel _level) {
			// Unlike the Giant Bing ball, this entity spawns at the caster's own position with no
			// height offset.
			Entity entityToSpawn = QuirksunchainedModEntities.MUSCLE_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// When the spawn returns null, none of the setup below runs. The random value from
				// m_188501_() is scaled by 360f to set the entity's m_146922_ angle.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
				{
					Entity _ent = entityToSpawn;
					// The 45-tick despawn effect outlasts the caster's 25-tick effects by 20
					// ticks.
					if (_ent instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof MuscleVFXEntity) {
						((MuscleVFXEntity) _ent).m_20088_().m_135381_(MuscleVFXEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof MuscleVFXEntity) {
						((MuscleVFXEntity) _ent).m_20088_().m_135381_(MuscleVFXEntity.DATA_pitch, (int) (entity.m_146909_()));
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof MuscleVFXEntity) {
						((MuscleVFXEntity) _ent).m_20088_().m_135381_(MuscleVFXEntity.DATA_scale, 6);
					}
				}
				{
					Entity _ent = entityToSpawn;
					// This second GIANTS_MUSCLE effect uses amplifier 1 for 20 ticks, ending 25
					// ticks before the despawn effect's duration runs out.
					if (_ent instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIANTS_MUSCLE_EFFECT.get(), 20, 1, false, false));
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof MuscleVFXEntity) {
						((MuscleVFXEntity) _ent).m_20088_().m_135381_(MuscleVFXEntity.DATA_owner, (entity.m_20149_()));
					}
				}
				if (entityToSpawn instanceof MuscleVFXEntity) {
					((MuscleVFXEntity) entityToSpawn).setAnimation("fist");
				}
				// m_20329_ receives the caster before m_7967_ adds the entity to the level, so
				// both this call and the "fist" animation are in place before the entity joins the
				// level.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
