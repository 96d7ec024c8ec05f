/*
 * Fires the Prominence move: it starts a 180 cooldown, plays a flame sound, spawns a cremation
 * effect entity on the server and gives the user two 40-tick effects. The sound runs on both
 * sides, but the spawn and the effects run only on the server. The effect entity gets its
 * rotation, scale, follow flags, animation and texture before it is added to the level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ProminenceBurnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is set before any side check, so client and server calls both run it.
		CooldownProcedure.execute(world, entity, 180, "Prominence");
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server call passes a null player, so all nearby listeners hear the sound,
				// while the client branch plays it only locally; the pitch is drawn afresh between
				// 0.9 and 1.1 on each call.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// Placed at the user's block position rather than at the x, y, z passed in.
			Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().spawn(_level, null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 60, 0, false, false));
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_yaw, (int) entity.getYRot());
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_pitch, (int) entity.getXRot());
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 3, 1, 0));
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_followPos, (boolean) (true));
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_followYaw, (boolean) (true));
				if (entityToSpawn instanceof CremationVFXEntity _datEntS)
					_datEntS.getEntityData().set(CremationVFXEntity.DATA_followPitch, (boolean) (true));
				if (entityToSpawn instanceof CremationVFXEntity _datAnimatable)
					_datAnimatable.setAnimation("prominence");
				if (entityToSpawn instanceof CremationVFXEntity _datAnimatable)
					_datAnimatable.setTexture(FlameColourReturnProcedure.execute(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables()).HellflameColour));
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Both effects last 40 ticks at amplifier 0 with particles hidden and are added only on
		// the server.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.PROMINENCE_BURN_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
	}
}
