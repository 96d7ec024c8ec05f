/*
 * Casts Void Slash for a caster. It passes a cooldown to CooldownProcedure, swings the main hand
 * and plays the "rightslash" animation. Then, only on a ServerLevel, it spawns a DecayEntEntity at
 * the caster's block. The spawned entity gets two 40-tick effects, synced yaw, pitch and owner
 * UUID copied from the caster, a fixed scale of 6 and a movement flag, an attack damage base from
 * ConstantReturnMediumProcedure, and the "slashfly" animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
		// The cooldown is set before any spawn check, so it applies even when the spawn yields
		// null.
		CooldownProcedure.execute(entity, 180, "Void Slash");
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, true, false, 0, 0, "rightslash");
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors each coordinate, so a caster at x = 10.7, y = 64.0, z =
			// -3.2 spawns the slash at block (10, 64, -4).
			Entity entityinstance = QuirksunchainedModEntities.DECAY_ENT.get().spawn(_level, (CompoundTag) null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// This random body yaw is separate from the synced DATA_yaw set below, which
				// carries the caster's facing.
				entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
				if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.VOID_SLASH_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DecayEntEntity.DATA_yaw, (int) entity.getYRot());
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DecayEntEntity.DATA_pitch, (int) (entity.getXRot()));
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DecayEntEntity.DATA_scale, (int) 6);
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DecayEntEntity.DATA_owner, entity.getStringUUID());
				if (entityinstance instanceof DecayEntEntity _datEntSetI)
					_datEntSetI.getEntityData().set(DecayEntEntity.DATA_canmove, (boolean) (true));
				((LivingEntity) entityinstance).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((ConstantReturnMediumProcedure.execute(world, entity)));
				if (entityinstance instanceof DecayEntEntity _datEntSetS)
					_datEntSetS.setAnimation("slashfly");
				_level.addFreshEntity(entityinstance);
			}
		}
	}
}
