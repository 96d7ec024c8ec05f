/*
 * Runs the Air Bounce move: a 20-tick cooldown, the exdash animation and a hand swing, then an
 * explosion sound at volume 1. On a server level it spawns an air cannon 1.5 blocks above the
 * caster with the caster's yaw and pitch, a scale of 1 and the bounce animation, set to despawn
 * after 10 ticks. The caster is then pushed along its look direction, 15 particles are sent at x,
 * y, z, and NO_FALL is put on the caster.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirBounceProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        CooldownProcedure.execute(world, entity, 20, "Air Bounce");
        AnimationsProcedure.execute(entity, true, false, 0, 0, "exdash");
        if ((entity instanceof LivingEntity _entity))
            _entity.m_21011_(InteractionHand.MAIN_HAND, (true));
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
            } else {
                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
            }
        }
        if (world instanceof ServerLevel _level) {
            // The cannon is placed 1.5 blocks above the caster's own position, not at the x, y, z
            // arguments.
            Entity entityinstance = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            if (entityinstance != null) {
                entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, (false), (false)));
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) (1));
                if (entityinstance instanceof AirCannonEntity) {
                    ((AirCannonEntity) entityinstance).setAnimation("bounce");
                }
                _level.m_7967_(entityinstance);
            }
        }
        // This runs outside the ServerLevel check, on either side. Each axis of the new velocity
        // is the current motion plus 1.5 times the look vector, so a caster standing still and
        // looking straight up, look (0, 1, 0), gets (0, 1.5, 0).
        ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1.5, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.5);
        // The particles have zero spread and a speed of 0.1 and are sent only on a ServerLevel.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 15, 0, 0, 0, 0.1);
        // NO_FALL is given a duration of -1 with no particles, and nothing in this method removes
        // it.
        if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
            _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, (false), (false)));
    }
}
