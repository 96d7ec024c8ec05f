/*
 * Runs each step of an active Muscle Slam. It refreshes the slot cooldown and the "muscleslam"
 * animation, then ends the move. The move ends when m_20096_ is true, or when a LivingEntity
 * within 2 blocks is found that is not the caller, not tamed by it per m_21830_, and not in
 * quirksunchained:quirks_ent_tag. Ending removes MUSCLE_SLAM_EFFECT and MOVE_USED. These are the
 * two effects MuscleSlamProcedure added with duration -1.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

/**
 * Per-call work for an active Muscle Slam. It ends MUSCLE_SLAM_EFFECT on m_20096_ or on contact
 * with a qualifying nearby entity, and frees MOVE_USED with it.
 */
public class MuscleSlamTickProcedure {
	/**
	 * A null entity does nothing. NO_FALL is never removed here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each call adds the 120-tick cooldown again to the first slot holding "Muscle Slam". The
		// cooldown is refreshed for as long as the move keeps calling this, not counted from when
		// it started.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Muscle Slam")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Muscle Slam")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Muscle Slam")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Muscle Slam")) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
			}
		}
		// The animation is set directly on the m_5776_ side. This happens before the end checks,
		// so it also runs on the step where the move ends.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleslam", true);
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
			List<? extends Connection> _pcs = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
			synchronized (_pcs) {
				for (Connection pc : _pcs) {
					if (!pc.m_129537_() && pc.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleslam"), entity.m_19879_(), true), pc,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Landing ends the move. NO_FALL is left in place.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_SLAM_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the single point (x, y, z) inflated by 2, a 4 by 4 by 4 cube. It is
			// centred on the given coordinates, not on the entity's own position. The results are
			// ordered by m_20238_ from that centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted((Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity) {
					// A TamableAnimal is skipped only when m_21830_ is true for this entity. Tamed
					// animals owned by others still end the move.
					if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ent && _tamIsTamed.m_21830_((LivingEntity) _ent))) {
						if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							// Each entity that qualifies removes the two effects again. Removing
							// an effect that is already gone repeats the same call.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_SLAM_EFFECT.get());
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
						}
					}
				}
			}
		}
	}
}
