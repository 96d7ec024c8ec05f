/*
 * Casts a fanned fire wall in front of an entity. It requests the "Flare Wall" cooldown with a
 * value of 120, plays the caster's animation, swing and a flame sound. On the server it then
 * spawns one short-lived wind visual at the caster and three wall segments at -40, 0 and +40
 * degrees around the caster's facing direction. Each segment is moved onto the ground before it
 * spawns, and every spawned visual takes its texture from the caster's ignition colour.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class FlareWallProcedure {
	/**
	 * x, y, z are used only for the sound; the spawn positions come from the entity's own
	 * coordinates and yaw.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double frostHeight = 0;
		double HeightX = 0;
		double HeightZ = 0;
		double PlacementDegree = 0;
		// Called first and unconditionally, so the cooldown is requested on whichever side runs
		// this, even where nothing is spawned.
		CooldownProcedure.execute(world, entity, 120, "Flare Wall");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "flamecrossleft");
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server broadcasts the sound with no excluded player, and the client only
				// plays it locally; the pitch is random between 0.9 and 1.1.
				_level.playSound(null, BlockPos.containing(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 1, (float) (Mth.nextDouble(RandomSource.create(), 0.9, 1.1)));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 1, (float) (Mth.nextDouble(RandomSource.create(), 0.9, 1.1)), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The wind visual gets a random body yaw and a 20-tick despawn effect, while DATA_yaw
			// stores the caster's yaw truncated to int.
			Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().create(_level, null, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_yaw, (int) (entity.getYRot()));
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_pitch, (int) (0));
				if (entityinstance instanceof CremationVFXEntity _datEntSetS)
					_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_scale, (int) (1));
				if (entityinstance instanceof CremationVFXEntity animatable)
					animatable.setAnimation("flamewind");
				// The colour is read from the caster's player capability; an entity without it
				// falls back to the IgnitionColour of a fresh PlayerVariables.
				if (entityinstance instanceof CremationVFXEntity _datEntL)
					_datEntL.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).IgnitionColour)));
				_level.addFreshEntity((entityinstance));
			}
		}
		{
			// PlacementDegree steps from -40 through 0 to 40 over the three passes.
			PlacementDegree = -40;
			for (int index00 = 0; index00 < (int) (3); index00++) {
				frostHeight = entity.getY();
				// Adding 90 degrees turns the yaw into the look direction on the X/Z plane. At yaw
				// 0 and offset 0 the angle is 90 degrees, so cos gives 0 and sin gives 1, and the
				// segment lands along +Z, the way a yaw-0 entity faces; the distance is
				// ScalingHitboxProcedure's result for 6, 2, 0.
				HeightX = entity.getX() + Math.cos(Math.toRadians(entity.getYRot() + PlacementDegree) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 6, 2, 0);
				HeightZ = entity.getZ() + Math.sin(Math.toRadians(entity.getYRot() + PlacementDegree) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 6, 2, 0);
				{
					// The ground snap takes up to 10 one-block steps: it drops while the block
					// below is air, stops once the current block is air over a non-air block, and
					// otherwise climbs. If nothing settles within 10 steps, the last height is
					// used as is.
					for (int index01 = 0; index01 < (int) (10); index01++) {
						if (world.getBlockState(BlockPos.containing(HeightX, frostHeight - 1, HeightZ)).getBlock() == Blocks.AIR) {
							frostHeight = frostHeight - 1;
						} else {
							if (world.getBlockState(BlockPos.containing(HeightX, frostHeight, HeightZ)).getBlock() == Blocks.AIR) {
								break;
							} else {
								frostHeight = frostHeight + 1;
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// Each segment has a 65-tick despawn effect but only 60 ticks of
					// FLARE_WALL_ACTIVE, so the active phase ends 5 ticks before the despawn
					// effect runs out.
					Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().create(_level, null, null, BlockPos.containing(HeightX, frostHeight, HeightZ), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 65, 1, false, false));
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FLARE_WALL_ACTIVE.get(), 60, 0, false, false));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_yaw, (int) (entity.getYRot() + PlacementDegree));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_pitch, (int) (0));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_owner, entity.getStringUUID());
						if (entityinstance instanceof CremationVFXEntity _datEntSetB)
							_datEntSetB.getEntityData().set(CremationVFXEntity.DATA_canmove, (true));
						if (entityinstance instanceof CremationVFXEntity animatable)
							animatable.setAnimation("flamewall");
						if (entityinstance instanceof CremationVFXEntity _datEntL)
							_datEntL.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).IgnitionColour)));
						_level.addFreshEntity((entityinstance));
					}
				}
				PlacementDegree = PlacementDegree + 40;
			}
		}
	}
}
