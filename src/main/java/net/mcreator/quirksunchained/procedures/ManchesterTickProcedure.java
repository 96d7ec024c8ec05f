/*
 * Applies one step of a downward slam ability to its user and to what is close by. Each call
 * restarts the "Manchester" cooldown at 110, replays the animation, swings the main hand and plays
 * a crit sound. It then damages nearby living entities and clears the user's MANCHESTER_EFFECT and
 * MOVE_USED when something is hit or when the user lands. It also drives the user downward and,
 * every third tick of the user's age, leaves an Impact visual behind at its position.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ManchesterTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 110, "Manchester");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "manchester");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The two branches follow the level's side check; both use volume 0.3 and a random
			// pitch between 0.9 and 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.3f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
						0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating the point box by 2 gives a 4-block cube around (x, y, z); results are
			// sorted by squared distance, so the nearest entity is struck first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// Skips the user's own tamed animals and any entity type in
					// quirksunchained:quirks_ent_tag; any other living entity in range is hit.
					if (!((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _tamOwner && _tamIsTame.m_21830_((LivingEntity) _tamOwner))
							|| (entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// Removing both effects here ends the move state on contact, but the loop
						// keeps going, so later victims in the same call still take damage.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(QuirksunchainedModMobEffects.MANCHESTER_EFFECT.get());
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnMediumProcedure.execute(world, entity));
						// A 5-tick STOP_EFFECT is applied to the user again for each victim,
						// guarded by the level-side check.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
					}
				}
			}
		}
		// Landing also clears both effects, so the move ends whether or not anything was hit.
		if (entity.m_20096_() == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MANCHESTER_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		// Halve vertical speed and pull the entity downward
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() / 2) + -1, entity.m_20184_().m_7094_()));
		// tickCount % 3 == 1 holds on ticks 1, 4, 7 and so on, so one trail visual appears every
		// third tick.
		if (entity.f_19797_ % 3 == 1) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				Entity entityinstance = entityToSpawn;
				if (entityinstance != null) {
					// The body rotation gets a random 0 to 360 degrees, while DATA_yaw carries the
					// user's own facing and DATA_pitch is fixed at 90.
					entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 90);
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
					if (entityinstance instanceof ImpactEntity _datEntL)
						_datEntL.setAnimation("windtrail");
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// The synced data, animation and texture are all set before the entity is
					// added, so it enters the level already configured.
					_level.m_7967_(entityinstance);
				}
			}
		}
	}
}
