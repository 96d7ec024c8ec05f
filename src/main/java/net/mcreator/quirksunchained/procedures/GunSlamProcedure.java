/*
 * Performs a ground-slam move: it starts the cooldown on the ability slot holding the move, adds a
 * short effect, swings the main hand, plays an explosion sound, draws two flat particle rings
 * around the entity, then stores a spread value and hands off to SlamProcedure, all in that order
 * within one call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GunSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radi = 0;
		double Expand = 0;
		double Degree = 0;
		double Circ = 0;
		double Trans = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double PlayerEndPitchFinal = 0;
		// Slots are tried from 1 to 4 and only the first holding this move gets a cooldown;
		// without the capability a default variables object is read, and with no match none
		// starts.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Gun Slam")) {
			// Server side only: 100 ticks at amplifier 0, not ambient, no visible particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), (int) 100, (int) 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Gun Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), (int) 100, (int) 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Gun Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), (int) 100, (int) 0, (false), (false)));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Gun Slam")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), (int) 100, (int) 0, (false), (false)));
		}
		// A 10-tick effect added whichever slot matched, also only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.GUN_SLAM_EFFECT.get()), (int) 10, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server broadcasts the sound to nearby players; a client only plays it locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		// Radius becomes 2 then 3, and height drops 1.5 per ring from eye height plus 2, placing
		// the rings at eye height plus 0.5 and minus 1.
		Expand = 1;
		PlayerEndPitchFinal = entity.m_20192_() + 2;
		for (int index0 = 0; index0 < 2; index0++) {
			Expand = Expand + 1;
			PlayerEndPitchFinal = PlayerEndPitchFinal - 1.5;
			Degree = Math.toRadians(entity.m_146908_());
			Radi = Expand;
			Circ = Expand;
			// A random value between 0 and 0 is always 0, so each ring stays flat.
			Trans = Mth.m_216263_(RandomSource.m_216327_(), 0, 0);
			// 36 steps of 10 degrees close a full circle, starting at the entity's yaw; equal x
			// and z radii keep it round.
			for (int index1 = 0; index1 < 36; index1++) {
				x1 = x + Math.cos(Degree) * Radi;
				y1 = y + PlayerEndPitchFinal + Math.sin(Degree) * Trans;
				z1 = z + Math.sin(Degree) * Circ;
				// Particles spawn only through a server level, one per point with 0.1 spread and
				// no speed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x1, y1, z1, 1, 0.1, 0.1, 0.1, 0);
				Degree = Degree + Math.toRadians(10);
			}
		}
		// Written before SlamProcedure runs so the value is on the entity throughout that call.
		entity.getPersistentData().m_128347_("QuirksSlamExpand", 7);
		SlamProcedure.execute(world, x, y, z, entity);
	}
}
