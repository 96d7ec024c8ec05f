/*
 * Triggers a landmine blast that throws the entity straight up. The code sets a 6-tick cooldown on
 * the slot holding "Landmine" and plays and broadcasts the "landmine" animation. It then plays an
 * explosion sound, replaces the entity's velocity, emits particles and spawns an ExplosionVfx
 * entity. MOVE_USED covers the first 5 ticks. QuirksunchainedMod.queueServerWork then adds
 * LANDMINE_BLAST_EFFECT and a fresh MOVE_USED, both with duration -1. Unlike a gated move, the
 * blast runs for any non-null entity with no precondition on its quirk values.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LandmineBlastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double exposX = 0;
		double exposY = 0;
		double exposZ = 0;
		// Only the first of Slot1 to Slot4 that equals "Landmine" gets its 6-tick cooldown. If no
		// slot matches, the blast still runs without one.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 6, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Landmine")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 6, 0, false, false));
			}
		}
		if (world.m_5776_()) {
			// The cast means the entity must be a Player whenever world.m_5776_() is true.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "landmine", true);
		}
		// Broadcast the animation to every remote client
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// Synchronizing on the list keeps it from changing while it is walked. The message
			// carries "landmine" and the entity id from m_19879_.
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("landmine"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// This 5-tick MOVE_USED spans the gap until the queued task re-adds MOVE_USED with
			// duration -1.
			if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The old velocity is discarded entirely rather than blended, so every blast gives the
		// same upward speed of 2 with no horizontal motion.
		entity.m_20256_(new Vec3(0, 2, 0));
		// The particle origin copies the x, y, z arguments, while the ExplosionVfx entity spawns
		// at the entity's own block position.
		exposX = x;
		exposY = y;
		exposZ = z;
		// Ten custom FLAME particles are sent with zero spread and speed 0.1, followed by one
		// f_123747_ particle. Both are sent only on a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level) {
			// The ExplosionVfx entity gets a random m_146922_ rotation, ENT_DESPAWN_EFFECT for 20
			// ticks, the entity's yaw truncated to int, and fixed values of pitch 0 and scale 1.
			// Its animation is set to "explode" before m_7967_ adds it.
			Entity entityToSpawn = QuirksunchainedModEntities.EXPLOSION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof ExplosionVfxEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExplosionVfxEntity.DATA_scale, (int) (1));
				if (entityToSpawn instanceof ExplosionVfxEntity)
					((ExplosionVfxEntity) entityToSpawn).setAnimation("explode");
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			final Entity _ent = entity;
			// After 5 ticks, LANDMINE_BLAST_EFFECT and MOVE_USED are both added with duration -1.
			// Each is applied only when m_5776_ is false and the entity is a LivingEntity.
			QuirksunchainedMod.queueServerWork(5, () -> {
				{
					Entity _ent2 = _ent;
					if (!_ent2.m_9236_().m_5776_() && _ent2 instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LANDMINE_BLAST_EFFECT.get(), -1, 0, false, false));
				}
				{
					Entity _ent2 = _ent;
					if (!_ent2.m_9236_().m_5776_() && _ent2 instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
				}
			});
		}
	}
}
