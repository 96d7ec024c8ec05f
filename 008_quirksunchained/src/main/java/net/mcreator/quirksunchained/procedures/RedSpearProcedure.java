/*
 * Performs the spear move in two phases. Right away it starts a 170 cooldown under "Red Spear" and
 * "Iron Spear", plays the "redspear" animation, applies three 10-tick effects and shows break
 * particles one block above the given position. Work queued with 10 then swings the main hand and
 * plays an explosion sound and a metal or deepslate break sound at the original coordinates. On a
 * server level it also spawns a HARDEN_ENT entity set up from the caster: rotation, scale, owner,
 * damage, and a texture chosen by QuirkUsed and the caster's m_6060_.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class RedSpearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 170, "Red Spear");
		CooldownProcedure.execute(world, entity, 170, "Iron Spear");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "redspear");
		// All three effects last 10 ticks, matching the value given to queueServerWork below, and
		// are skipped on the client side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
		// block break particles above the entity
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
			{
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
			}
		} else {
			{
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
			}
		}
		// The lambda keeps the x, y, z from the call, so the sounds play where the move started,
		// while the spawned entity reads the caster's position at the time the work runs.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server branch passes a null player so every nearby player hears it,
					// including the caster; the client branch plays only locally. Pitch is random
					// between 0.9 and 1.1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// QuirkUsed is read again inside the lambda, so a quirk change during the delay
			// changes which break sound plays.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.deepslate.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.deepslate.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Creates the entity without adding it to the level yet; the spawn point is the
				// caster's current position raised by 1.5, which BlockPos.m_274561_ floors to a
				// block position.
				Entity entityToSpawn = QuirksunchainedModEntities.HARDEN_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The random float is in [0, 1), so the yaw lands in [0, 360).
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SPEAR_FLY.get(), 40, 0, false, false));
					// Yaw and pitch are stored as ints truncated toward zero, so 45.7 becomes 45
					// and -12.9 becomes -12.
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_pitch, (int) (entity.m_146909_()));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HardenEntEntity.DATA_scale, (int) (4));
					if (entityToSpawn instanceof HardenEntEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(HardenEntEntity.DATA_owner, entity.m_20149_());
					if (entityToSpawn instanceof HardenEntEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(HardenEntEntity.DATA_canmove, true);
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_((DamageReturnMediumProcedure.execute(world, entity)));
					if (entityToSpawn instanceof HardenEntEntity)
						((HardenEntEntity) entityToSpawn).setAnimation("spearfly");
					// Steel gives "steelfirevfx" when the caster's m_6060_ is true and "steelvfx"
					// when it is false; any other quirk gives "hardenvfx".
					if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
						if (entity.m_6060_()) {
							if (entityToSpawn instanceof HardenEntEntity animatable)
								animatable.setTexture("steelfirevfx");
						} else {
							if (entityToSpawn instanceof HardenEntEntity animatable)
								animatable.setTexture("steelvfx");
						}
					} else {
						if (entityToSpawn instanceof HardenEntEntity animatable)
							animatable.setTexture("hardenvfx");
					}
					// The entity is added only after every data value, attribute and texture is
					// set, so it enters the level already configured.
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
