/*
 * Casts Void Slash: it starts the cooldown, swings the main hand and plays the right-slash
 * animation, then on the server spawns a DecayEnt entity at the caster's position. Before the
 * entity is added to the level, its synced data is filled in with the caster's yaw, pitch, UUID, a
 * fixed scale and a movable flag, plus a "slashfly" animation. Its base attack damage is set from
 * ConstantReturnMediumProcedure. The cooldown, swing and animation run on either side; only the
 * spawn needs a ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class VoidSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts the 180 cooldown under the ability name before anything else, so it is set even
		// when the spawn is skipped on the client.
		CooldownProcedure.execute(world, entity, 180, "Void Slash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "rightslash");
		if (world instanceof ServerLevel _level) {
			// The spawn block is the block containing the caster's feet, so coordinates are
			// floored: x = -0.3 lands in block x = -1.
			Entity entityToSpawn = QuirksunchainedModEntities.DECAY_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// This random body yaw is only the entity's own rotation; the slash direction
				// travels separately in DATA_yaw below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Gives the DespawnEffect (amplifier 1) and the VoidSlash effect for 40 ticks
				// each, about two seconds at the normal 20 ticks per second.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.VOID_SLASH_EFFECT.get(), 40, 0, false, false));
				// The int cast truncates toward zero: a yaw of 89.9 is stored as 89 and -45.6 as
				// -45. The same happens to pitch below.
				if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (6));
				// The owner is stored as the caster's UUID string, not as an entity reference, so
				// the link survives only as that text.
				if (entityToSpawn instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_owner, (entity.m_20149_()));
				if (entityToSpawn instanceof DecayEntEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(DecayEntEntity.DATA_canmove, (true));
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
						.m_22100_(ConstantReturnMediumProcedure.execute(world, entity));
				if (entityToSpawn instanceof DecayEntEntity _datEntSetS7)
					_datEntSetS7.setAnimation("slashfly");
				// Added only after every data value, the attribute and the animation are set, so
				// it enters the level already configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
