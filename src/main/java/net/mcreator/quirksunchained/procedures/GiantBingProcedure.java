/*
 * Performs the Giant Bing move. It starts the slot cooldown, plays or broadcasts the "giantbing"
 * animation, swings the main hand, and plays a low-pitched crit sound at (x, y, z). Then, only on
 * a ServerLevel, it spawns a BingingBallEntity 1.5 above the caster. The ball is set up through
 * its synced data fields (yaw, pitch, scale, owner, canmove), two timed effects, and an attack
 * attribute whose base value comes from DamageReturnHeavyProcedure; all of this happens before the
 * ball is added to the level. The x, y, z arguments place only the sound, while the ball's
 * position comes from the entity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class GiantBingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot that reads "Giant Bing" gets the cooldown. The 140 ticks are 7
		// seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Giant Bing")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Giant Bing")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Giant Bing")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Giant Bing")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
		}
		// The m_5776_() side calls setAnimationClientside directly; the other side sends the
		// animation to every connection that passes both checks.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "giantbing", true);
		if (!world.m_5776_()) {
			// broadcast the animation to every connected client
			if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// The message carries the animation name as a literal text component, the
						// caster's m_19879_() id, and true.
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("giantbing"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The two sound calls are alternatives chosen by m_5776_(). Both use volume 1 and a fresh
		// random pitch between 0.4 and 0.6. A pitch below the default 1.0 makes the crit sound
		// deeper.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point is the caster's position with y raised by 1.5. For example, a caster
			// at y = 64.0 gives 65.5 before the point becomes a BlockPos.
			Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			// A null result spawns nothing and skips all the setup below. The random value from
			// m_188501_() is scaled by 360f to set the ball's m_146922_ angle.
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
				{
					Entity _ent = entityToSpawn;
					// ENT_DESPAWN lasts 80 ticks and GIANT_BING lasts 70, so the GIANT_BING effect
					// ends 10 ticks (half a second) before the despawn effect's duration runs out.
					if (_ent instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 0, false, false));
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GIANT_BING_EFFECT.get(), 70, 0, false, false));
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof BingingBallEntity) {
						((BingingBallEntity) _ent).m_20088_().m_135381_(BingingBallEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof BingingBallEntity) {
						((BingingBallEntity) _ent).m_20088_().m_135381_(BingingBallEntity.DATA_pitch, (int) (entity.m_146909_()));
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof BingingBallEntity) {
						((BingingBallEntity) _ent).m_20088_().m_135381_(BingingBallEntity.DATA_scale, 8);
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof BingingBallEntity) {
						((BingingBallEntity) _ent).m_20088_().m_135381_(BingingBallEntity.DATA_owner, (entity.m_20149_()));
					}
				}
				{
					Entity _ent = entityToSpawn;
					if (_ent instanceof BingingBallEntity) {
						((BingingBallEntity) _ent).m_20088_().m_135381_(BingingBallEntity.DATA_canmove, true);
					}
				}
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
				if (entityToSpawn instanceof BingingBallEntity) {
					((BingingBallEntity) entityToSpawn).setAnimation("giantfly");
				}
				// The "giantfly" animation and all data above are set before m_7967_ hands the
				// ball to the level.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
