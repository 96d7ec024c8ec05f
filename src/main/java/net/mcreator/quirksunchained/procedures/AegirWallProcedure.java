/*
 * Casts the frost wall ability: it starts a 150 cooldown, plays a swing, an animation and a
 * glass-break sound, then on a server level spawns a FrostVfxEntity beside the caster. The wall's
 * sideways distance and its synced scale both come from the caster's ChargeAmount through
 * ScalingHitboxProcedure and ScalingSizeProcedure. The wall carries two timed effects and synced
 * yaw, pitch, scale and owner data, and it is added to the level only after all of these are set.
 * Finally the caster's FrostSize is stored as ChargeAmount floored at 1 and synced.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.FrostVfxEntity;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AegirWallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The cooldown is registered under the label "Aegir Wall", so other code checking this
			// ability must use the same text.
			double _setval = 150;
			CooldownProcedure.execute(world, entity, _setval, "Aegir Wall");
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "arcticcrashendleft");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Side is chosen by m_5776_: one branch calls m_5594_ with a null player, the other
		// m_7785_ locally; both use volume 0.8 and a random pitch between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.glass.break"))), SoundSource.PLAYERS, (float) 0.8,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.glass.break"))), SoundSource.PLAYERS, (float) 0.8,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point sits at angle m_146908_ + 90 degrees from the caster, at a distance
			// from ScalingHitboxProcedure(entity, 2, 0.5, ChargeAmount); for example m_146908_ 0
			// gives cos 90 = 0 and sin 90 = 1, so only z is shifted. The double coordinates are
			// turned into a BlockPos, so the point snaps to a block cell. If the caster has no
			// capability, a default PlayerVariables supplies ChargeAmount.
			Entity entityinstance = QuirksunchainedModEntities.FROST_VFX.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure
							.execute(entity, 2, 0.5, ((QuirksunchainedModVariables.PlayerVariables) entity
									.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
											.ChargeAmount),
					entity.m_20186_(), entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
							* ScalingHitboxProcedure.execute(entity, 2, 0.5, ((QuirksunchainedModVariables.PlayerVariables) entity
									.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
											.ChargeAmount))),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// A random angle from 0 to 360 is applied to the entity itself, while the caster's
				// angle is copied separately into DATA_yaw below.
				entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
				// The despawn effect runs 65 ticks against the wall effect's 60, so the wall
				// effect ends 5 ticks before the despawn effect does.
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 65, (int) 0, (boolean) false, (boolean) false));
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AEGIR_WALL_EFFECT.get(), (int) 60, (int) 0, (boolean) false, (boolean) false));
				if (entityinstance instanceof FrostVfxEntity) {
					entityinstance.m_20088_().m_135381_(FrostVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityinstance instanceof FrostVfxEntity) {
					entityinstance.m_20088_().m_135381_(FrostVfxEntity.DATA_pitch, (int) (0));
				}
				if (entityinstance instanceof FrostVfxEntity) {
					// The scale from ScalingSizeProcedure(entity, 4, 1, ChargeAmount) is cast to
					// int and truncated, so a result of 4.9 is stored as 4.
					entityinstance.m_20088_().m_135381_(FrostVfxEntity.DATA_scale,
							(int) ScalingSizeProcedure.execute(entity, 4, 1,
									((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
				}
				if (entityinstance instanceof FrostVfxEntity) {
					entityinstance.m_20088_().m_135381_(FrostVfxEntity.DATA_owner, entity.m_20149_());
				}
				if (entityinstance instanceof FrostVfxEntity _datEntSetS)
					_datEntSetS.setAnimation("aegir");
				// Adding the entity last means every synced value and the "aegir" animation are
				// already set when it first appears in the level.
				_level.m_7967_(entityinstance);
			}
		}
		{
			// ChargeAmount is floored at 1, so a charge of 0.4 stores FrostSize 1 while 3 stores
			// 3; ifPresent skips both the write and the sync when the capability is absent.
			double _setval = Math.max(((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount, 1);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FrostSize = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
