/*
 * Fires the air palm move for an entity. It sets an 80-tick cooldown under the "Air Palm" label,
 * triggers the "airblast" animation and a main-hand swing, and plays an explosion sound pitched
 * between 1.9 and 2.1. On a server level it then spawns an air cannon entity 1.5 blocks above the
 * user's feet. The cannon gets two 40-tick effects, the user's yaw and pitch, scale 1, the user as
 * owner, permission to move and an attack damage base from DamageReturnMediumProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirPalmProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 80, "Air Palm");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "airblast");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound is broadcast with a null source player, so no nearby player is
		// left out. On the client it is played only locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityinstance = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// The spawn yaw is random, nextFloat times 360, so from 0 up to under 360 degrees.
				// The user's own facing is passed separately through DATA_yaw and DATA_pitch
				// below.
				entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
				if (entityinstance instanceof LivingEntity _livEnt) {
					if (!_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				}
				if (entityinstance instanceof LivingEntity _livEnt) {
					if (!_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_PALM_EFFECT.get(), 40, 0, false, false));
				}
				// Rotations are stored as ints, so the cast truncates toward zero: a yaw of -45.8
				// is stored as -45.
				if (entityinstance instanceof AirCannonEntity) {
					((AirCannonEntity) entityinstance).m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) entity.m_146908_());
				}
				if (entityinstance instanceof AirCannonEntity) {
					((AirCannonEntity) entityinstance).m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) entity.m_146909_());
				}
				if (entityinstance instanceof AirCannonEntity) {
					((AirCannonEntity) entityinstance).m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) 1);
				}
				// The owner is stored as the user's UUID string, not as an entity reference.
				if (entityinstance instanceof AirCannonEntity) {
					((AirCannonEntity) entityinstance).m_20088_().m_135381_(AirCannonEntity.DATA_owner, entity.m_20149_());
				}
				// After canmove is set, the unconditional cast below assumes the spawned type is a
				// LivingEntity and throws ClassCastException otherwise. It sets the attack damage
				// base to the DamageReturnMediumProcedure value for the user.
				if (entityinstance instanceof AirCannonEntity) {
					((AirCannonEntity) entityinstance).m_20088_().m_135381_(AirCannonEntity.DATA_canmove, (boolean) true);
				}
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_)
						.m_22100_((double) (DamageReturnMediumProcedure.execute(world, entity)));
				if (entityinstance instanceof AirCannonEntity animatable)
					animatable.setAnimation("wave");
				_level.m_7967_(entityinstance);
			}
		}
	}
}
