/*
 * Activates the Crimson aura for an entity. It starts a 185-tick cooldown on the first slot named
 * "Crimson" and applies three 45-tick effects. It removes earlier tagged entities from the
 * collection m_20197_() returns, then spawns a fresh CRIMSON_AURA_ENT above the user. The new
 * entity's yaw, pitch and scale data, its "aura" animation and a despawn effect are all set first.
 * Only then is it passed to m_20329_ with the user and added to the level. The aura's effects and
 * its despawn effect share the same 45-tick length.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class CrimsonAuraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot, in order 1 to 4, that holds "Crimson" gets a cooldown. With no
		// match none is set, but the effects and spawn still run.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Crimson")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 185, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Crimson")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 185, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Crimson")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 185, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Crimson")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 185, 0, false, false));
		}
		// MobEffects.f_19597_ is given at amplifier 4, which is level 5 of that effect.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 4, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CRIMSON_AURA_EFFECT.get(), 45, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 45, 0, false, false));
		// The loop walks a copy, so changes that m_146870_() makes to the original collection
		// can't disturb iteration. Only entities whose type carries quirksunchained:quirks_ent_tag
		// are touched, and only where their level's m_5776_() is false.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		}
		// Spawning happens only when world is a ServerLevel and m_262451_ returns an entity. The
		// spawn point is the user's position raised by 1.5 on y, made into a BlockPos.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.CRIMSON_AURA_ENT.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// A random float scaled by 360F is passed to m_146922_ as the spawned entity's
				// starting value.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
				// The int cast truncates the user's m_146908_() toward zero, so 123.9 becomes 123
				// and -45.7 becomes -45.
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof CrimsonAuraEntEntity animatable)
					animatable.m_20088_().m_135381_(CrimsonAuraEntEntity.DATA_Scale, (int) (4));
				if (entityToSpawn instanceof CrimsonAuraEntEntity) {
					((CrimsonAuraEntEntity) entityToSpawn).setAnimation("aura");
				}
				// The entity is linked to the user through m_20329_ before m_7967_ adds it, so it
				// enters the level fully configured.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
