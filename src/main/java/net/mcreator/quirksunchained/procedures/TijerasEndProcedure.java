/*
 * Finishes a slam, but only when the entity's m_20202_ target is non-null. The entity swings its
 * main hand, and the target takes the amount from DamageReturnHeavyProcedure through a damage
 * source built from the world's registry. Then m_8127_ runs on the entity and
 * ServerMovementProcedure moves it by 1.5 on y. An explosion sound plays, and on a server level an
 * IMPACT entity is built and added. Damage comes before m_8127_ because m_20202_ is read again on
 * the damage line rather than stored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TijerasEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20202_() != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The damage source takes its type from the world's registry and names the acting
			// entity as its cause.
			entity.m_20202_().m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
			entity.m_8127_();
			ServerMovementProcedure.execute(entity, 0, 1.5, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server version plays for everyone near the block position. The client
					// branch plays locally at the exact coordinates. Both use a pitch between 0.9
					// and 1.1 from a fresh RandomSource.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The spawn point is 1.5 above the entity. If spawning returns null, the rest is
				// skipped.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// A random float times 360 gives the spawned entity its rotation.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// ENT_DESPAWN_EFFECT is applied for 25 ticks at amplifier 0, from the
					// non-client side only.
					if (entityToSpawn instanceof LivingEntity _datEntL)
						if (!_datEntL.m_9236_().m_5776_())
							_datEntL.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					// The yaw data is set to the entity's m_146908_ value cut to an int, so 93.7
					// becomes 93. Pitch is fixed at 0 and scale at 3.
					if (entityToSpawn instanceof ImpactEntity) {
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					}
					if (entityToSpawn instanceof ImpactEntity) {
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
					}
					if (entityToSpawn instanceof ImpactEntity) {
						((ImpactEntity) entityToSpawn).m_20088_().m_135381_(ImpactEntity.DATA_Scale, 3);
					}
					if (entityToSpawn instanceof ImpactEntity _datEntSetStr)
						_datEntSetStr.setAnimation("slam");
					if (entityToSpawn instanceof ImpactEntity)
						((ImpactEntity) entityToSpawn).setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// The entity is added to the level only after all its data, animation and
					// texture are set.
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
