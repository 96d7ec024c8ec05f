/*
 * Runs the Carolina move. It sets a cooldown under "Carolina" with 110, spawns an IMPACT entity
 * aimed by the caster's look on a ServerLevel, and gives the caster three effects. Only after that
 * does it call m_21011_ with the main hand and play two sounds at the passed coordinates. No
 * animation procedure is called here, and the scale uses ScalingSizeProcedure with 1 as its second
 * argument rather than the 2 used by the Caldera Stomp procedures.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraftforge.registries.ForgeRegistries;

public class CarolinaProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // The cooldown is set before the spawn, so it applies even if m_262451_ returns null.
        CooldownProcedure.execute(world, entity, 110, "Carolina");
        if (world instanceof ServerLevel _level) {
            Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
                    BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            if (entityToSpawn != null) {
                // The facing is random: m_188501_ times 360F.
                entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
                if (entityToSpawn instanceof ImpactEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
                if (entityToSpawn instanceof ImpactEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (((entity.m_146909_())) + 90));
                if (entityToSpawn instanceof ImpactEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
                if (entityToSpawn instanceof ImpactEntity _datEntSetS)
                    _datEntSetS.setAnimation("groundimpact");
                if (entityToSpawn instanceof ImpactEntity)
                    ((ImpactEntity) entityToSpawn).setTexture(ImpactQuirkReturnProcedure.execute(entity));
                // The entity is added only after its data, animation and texture are all set.
                _level.m_7967_(entityToSpawn);
            }
        }
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CAROLINA_EFFECT.get(), 10, 0, false, false));
        // GO_BEYOND_EFFECT runs 11 ticks, outlasting CAROLINA_EFFECT's 10 by one tick.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 11, 0, false, false));
        // MOVE_USED uses amplifier 1 here, while the other procedures shown use 0.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
        if (entity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
        // This uses the same two-branch sound pattern as CaliforniaProcedure: m_5594_ with a null
        // first argument when m_5776_ is false, and m_7785_ otherwise.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS,
                        (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")),
                        SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
        }
        // The second sound, "entity.player.attack.crit", plays at volume 0.5, louder than
        // ofacharge's 0.3.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
                        (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
                        SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
        }
    }
}
