/*
 * Drives one tick of a flame projectile fired by entity, where immediatesourceentity is the
 * projectile, using the projectile's tick counter f_19797_ to stage its behaviour. On tick 1 it
 * stores the shooter's yaw and pitch in the projectile's persistent data, so later flame visuals
 * face the launch direction. Every third tick it spawns a CremationVFXEntity beside the projectile
 * and plays a flame sound. On every call it damages living entities near (x, y, z) and removes the
 * projectile on a hit. It also removes the projectile once f_19797_ reaches 40.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IgnitedArrowProjTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The lifetime cap is checked first, but the rest of the call still runs in that same
		// call, so a tick-40 call can still spawn a visual and deal damage.
		if (immediatesourceentity.f_19797_ >= 40) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// Yaw and pitch are stored once, on tick 1; later spawns read them back, so turning the
		// shooter afterwards does not rotate new flame visuals.
		if (immediatesourceentity.f_19797_ == 1) {
			immediatesourceentity.m_20242_(true);
			immediatesourceentity.getPersistentData().m_128347_("ProjectileYaw", entity.m_146908_());
			immediatesourceentity.getPersistentData().m_128347_("ProjectilePitch", entity.m_146909_());
		}
		// The visual fires when f_19797_ is 1, 4, 7, and so on; over ticks 1 to 40 that is 14
		// spawns.
		if (immediatesourceentity.f_19797_ % 3 == 1) {
			{
				if (world instanceof ServerLevel) {
					// The spawn is offset one block by yaw minus 90 degrees; for a stored yaw of
					// 0, cos gives 0 and sin gives -1, so the visual sits at z - 1.
					Entity entityinstance = (((EntityType<?>) QuirksunchainedModEntities.CREMATION_VFX.get()).m_262451_((ServerLevel) world, null, null,
							BlockPos.m_274561_(immediatesourceentity.m_20185_() + Math.cos(Math.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90)) * 1,
									immediatesourceentity.m_20186_(),
									immediatesourceentity.m_20189_() + Math.sin(Math.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90)) * 1),
							MobSpawnType.MOB_SUMMONED, false, false));
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						// A 20-tick ENT_DESPAWN_EFFECT bounds how long each visual lingers.
						if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"));
						}
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch"));
						}
						// The scale from ScalingSizeProcedure is cast to int and truncated, so 1.8
						// becomes 1.
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
						}
						// All three follow flags are false, so each visual stays where it spawned
						// instead of tracking the projectile.
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_followPos, (boolean) false);
						}
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_followYaw, (boolean) false);
						}
						if (entityinstance instanceof CremationVFXEntity) {
							((CremationVFXEntity) entityinstance).m_20088_().m_135381_(CremationVFXEntity.DATA_followPitch, (boolean) false);
						}
						if (entityinstance instanceof CremationVFXEntity)
							((CremationVFXEntity) entityinstance).setAnimation("flamewavelookwind");
						if (entityinstance instanceof CremationVFXEntity) {
							// The texture comes from the shooter's HellflameColour, with a default
							// PlayerVariables used when the capability is absent.
							String texture = FlameColourReturnProcedure
									.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HellflameColour);
							CremationVFXEntity animatable = (CremationVFXEntity) entityinstance;
							animatable.setTexture(texture);
						}
						// A visual that is a TamableAnimal is tamed to a player shooter, which
						// lets the owner checks elsewhere recognise it.
						if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						world.m_7967_(entityinstance);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The flame sound plays at low volume, 0.3, with a random pitch between 0.4
					// and 0.6.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
		}
		{
			// The damage scan runs on every call, not only on spawn ticks.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, (double) 4, (double) 2, 0)) / 2), e -> true)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							// Sorts the entities by m_20238_ to the centre, nearest first.
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// Targets must be living entities other than the shooter, not tamed by the
				// shooter, and not tagged quirksunchained:quirks_ent_tag.
				if ((!(entityiterator == entity)) && (entityiterator instanceof LivingEntity)) {
					if (!((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt) ? _tamIsTamed.m_21830_(_livEnt) : false)) {
						if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							// Damage is credited to the shooter with an amount from
							// DamageReturnLightProcedure. Removing the projectile does not stop
							// the loop, so every qualifying entity in the box is hit in that call.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) DamageReturnLightProcedure.execute(world, entity));
							if (!immediatesourceentity.m_9236_().m_5776_())
								immediatesourceentity.m_146870_();
						}
					}
				}
			}
		}
	}
}
