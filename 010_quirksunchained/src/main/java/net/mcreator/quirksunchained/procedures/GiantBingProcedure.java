/*
 * Starts the Giant Bing move. The caster gets a 140 "Giant Bing" cooldown and a "giantbing"
 * animation request, swings its main hand and plays a low-pitched critical-hit sound. On a server
 * level only, a BINGING_BALL is then spawned above the caster. In the same call it receives
 * despawn and move effects, the caster's facing, a fixed scale, the owner's UUID, a movement flag
 * and an attack damage taken from the caster.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class GiantBingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any cooldown, animation or spawn happens.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 140, "Giant Bing");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "giantbing");
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server, the null player means every nearby player hears the sound; the client
			// branch only plays it locally. The pitch comes from a fresh RandomSource in 0.4–0.6,
			// well below normal.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.4, 0.6));
			} else {
				_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) Mth.nextDouble(RandomSource.create(), 0.4, 0.6), false);
			}
		}
		// The ball is only spawned when the world is a ServerLevel; a client world gets the sound
		// and swing but no entity.
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors the point, so a caster with feet at y 64.2 gives 65.7,
			// and the ball spawns in block y 65.
			Entity entityinstance = QuirksunchainedModEntities.BINGING_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 1.5, entity.getZ()), MobSpawnType.MOB_SUMMONED);
			// spawn can return null, and then none of the setup below runs.
			if (entityinstance != null) {
				entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
				// The despawn effect lasts 80 ticks at amplifier 1, and the Giant Bing effect
				// lasts 70 ticks, ending 10 ticks earlier. Inside a ServerLevel the isClientSide
				// test is always false, so both effects are applied.
				if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 1, false, false));
				if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.GIANT_BING_EFFECT.get(), 70, 0, false, false));
				if (entityinstance instanceof BingingBallEntity) {
					BingingBallEntity _datEntSetI = (BingingBallEntity) entityinstance;
					// Casting the rotation to int truncates toward zero, so a caster yaw of -45.7
					// is stored as -45.
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_yaw, (int) (entity.getYRot()));
				}
				if (entityinstance instanceof BingingBallEntity) {
					BingingBallEntity _datEntSetI = (BingingBallEntity) entityinstance;
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_pitch, (int) (entity.getXRot()));
				}
				
				if (entityinstance instanceof BingingBallEntity) {
					BingingBallEntity _datEntSetI = (BingingBallEntity) entityinstance;
					// The scale is a fixed 8, not scaled from the caster.
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_scale, (int) (8));
				}
				if (entityinstance instanceof BingingBallEntity) {
					BingingBallEntity _datEntSetI = (BingingBallEntity) entityinstance;
					// Ownership is stored as the caster's UUID string, not as an entity reference.
					_datEntSetI.getEntityData().set(BingingBallEntity.DATA_owner, entity.getStringUUID());
				}
				if (entityinstance instanceof BingingBallEntity) {
					BingingBallEntity _datEntSetL = (BingingBallEntity) entityinstance;
					_datEntSetL.getEntityData().set(BingingBallEntity.DATA_canmove, (boolean) (true));
				}
				((LivingEntity) entityinstance).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((DamageReturnHeavyProcedure.execute(world, entity)));
				if (entityinstance instanceof BingingBallEntity _datEntSetS)
					_datEntSetS.setAnimation("giantfly");
			}
		}
	}
}
