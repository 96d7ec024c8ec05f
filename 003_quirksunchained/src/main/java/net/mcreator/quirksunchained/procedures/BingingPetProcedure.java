/*
 * Runs one use of the Binging Pet ability. It puts a 500-tick cooldown on whichever of the four
 * slots holds "Binging Pet", swings the main hand and plays a crit sound at the given point with a
 * low random pitch. On a server level it then builds a BINGING_BALL_PET behind the entity. The pet
 * is owned by the caster when the caster is a player, and it gets three attributes from
 * DamageReturnHeavyProcedure before it is added to the level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BingingPetProcedure {
	/**
	 * x, y and z place only the sound. The pet's position comes from the entity's own coordinates
	 * and facing, so the two can differ.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked from 1 to 4, and only the first slot holding "Binging Pet" gets a
		// cooldown. If no slot holds it, no cooldown is applied, but the swing, sound and spawn
		// below still run. A missing capability is replaced by a fresh PlayerVariables that is
		// only read and never stored.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Binging Pet")) {
			if (entity instanceof LivingEntity _livingEntity) {
				// The MobEffectInstance lasts 500 ticks at amplifier 0, with ambient and visible
				// both false. At 20 ticks a second that is 25 seconds.
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 500, (int) 0, (boolean) false, (boolean) false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Binging Pet")) {
			if (entity instanceof LivingEntity _livingEntity) {
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 500, (int) 0, (boolean) false, (boolean) false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Binging Pet")) {
			if (entity instanceof LivingEntity _livingEntity) {
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 500, (int) 0, (boolean) false, (boolean) false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Binging Pet")) {
			if (entity instanceof LivingEntity _livingEntity) {
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 500, (int) 0, (boolean) false, (boolean) false));
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// One branch plays the sound through m_5594_ with a null player, and the other through
		// m_7785_ with a false final flag. Both use the same sound id, volume 1 and a pitch drawn
		// between 0.4 and 0.6.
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
		// The offset is 2 blocks at yaw plus 180 degrees. At yaw 0 it is x + 0, z - 2, and at yaw
		// 90 it is x + 2, z + 0. Y is 1.5 above the feet.
		if (world instanceof ServerLevel _level) {
			// Spawned two blocks behind the entity, relative to its facing
			Entity entityToSpawn = ((EntityType<?>) QuirksunchainedModEntities.BINGING_BALL_PET.get()).m_262451_(_level, null, null,
					BlockPos.m_274561_((entity.m_20185_() - (2 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(180)))), entity.m_20186_() + 1.5,
							(entity.m_20189_() + (2 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(180))))),
					MobSpawnType.MOB_SUMMONED, false, false);
			// At yaw 180 the formula gives x + 0, z + 2, because sin(360°) is 0 and cos(360°) is
			// 1. When no entity comes back from the build, nothing below runs and only the
			// cooldown, swing and sound above remain.
			if (entityToSpawn != null) {
				// The pet's facing is random: the value is scaled by 360 so it can point anywhere
				// in a full turn, whatever way the caster faces.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				// Ownership is set only when both checks match, so a non-player caster leaves the
				// pet without an owner.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
					_toTame.m_21828_(_owner);
				}
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22284_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
				// Health is set after the three attributes above. The inner check repeats the
				// outer one, so the value passed is the pet's own m_21233_ result.
				if (entityToSpawn instanceof LivingEntity _livingEntity)
					_livingEntity.m_21153_((float) (entityToSpawn instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1));
				// Adding to the level comes last, after rotation, owner, attributes and health
				// have been set on the built entity.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
