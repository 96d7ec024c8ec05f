/*
 * Starts a Crimson aura on an entity. It puts the move on cooldown and gives the user three
 * effects lasting 45 ticks. It then removes any tagged entity already riding the user, creates an
 * aura entity above the user, sets its synced yaw, pitch, scale and animation, mounts it on the
 * user and adds it to the server level. The aura gets an ENT_DESPAWN effect with the same 45-tick
 * length.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class CrimsonAuraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, (double) 185.0, "Crimson");
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				// The duration works out as (int)(9 * 5.05) = (int)45.45 = 45 ticks. Amplifier 4
				// means level 5 of this effect.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (9 * (0.05 + 5)), 4, false, false));
			}
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.CRIMSON_AURA_EFFECT.get(), (int) (9 * (0.05 + 5)), 0, false, false));
			}
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), (int) (9 * (0.05 + 5)), 0, false, false));
			}
		}
		// The passengers are copied into a new list first, so the loop never walks the live
		// passenger list while entities are being discarded. Only entities whose type is in
		// quirks_ent_tag are removed, which clears an aura still riding from an earlier use.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if ((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
				if (!entityiterator.m_9236_().m_5776_()) {
					entityiterator.m_146870_();
				}
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// The aura is created 1.5 blocks above the user's feet but is not yet in the world. It
			// joins only at addFreshEntity below, after its data and mount are set.
			Entity entityinstance = ((EntityType<?>) QuirksunchainedModEntities.CRIMSON_AURA_ENT.get()).m_262451_(_serverLevel, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// This random body yaw of 0 to 360 degrees is separate from DATA_yaw, which copies
				// the user's yaw truncated to an int.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
				if (entityinstance instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) (9 * (0.05 + 5)), 0, false, false));
					}
				}
				if (entityinstance instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_pitch, (int) 0);
				if (entityinstance instanceof CrimsonAuraEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_Scale, (int) ((double) 4));
				if (entityinstance instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityinstance).setAnimation("aura");
				}
				// Mounting the aura on the user is what lets the passenger sweep above find it on
				// the next cast.
				entityinstance.m_20329_(entity);
				_serverLevel.m_7967_(entityinstance);
			}
		}
	}
}
