/*
 * Triggers a short dash move by starting the slot cooldown and giving the caster the dash and
 * move-used effects. It also plays an explosion sound at the given coordinates and, on the server,
 * spawns a PoofEntity visual at the caster's block. No motion is set here; the method only applies
 * effects, plays the sound and creates the visual entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.PoofEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GlitchDashProcedure {
    /**
     * x, y and z place only the sound; the poof uses the entity's own position, so the two differ
     * if a caller passes other coordinates.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Manage slot cooldowns
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Glitch Dash")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 90, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Glitch Dash")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 90, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Glitch Dash")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 90, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Glitch Dash")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 90, 0, false, false));
        }

        // Both effects last 10 ticks (half a second) and, like the cooldown, are added only where
        // the caster's level is not client-side.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GLITCH_DASH_EFFECT.get(), 10, 0, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));

        // On the server the sound is sent with a null player, so all nearby clients hear it; on
        // the client it is played locally with no distance delay. Each call draws its own pitch
        // uniformly between 0.9 and 1.1, at volume 1.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                        SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
        }

        if (world instanceof ServerLevel _serverLevel) {
            // The position is floored to a block: a caster at (10.7, 64.0, -3.2) gives block (10,
            // 64, -4). The entity is only created here, not yet added to the level, and creation
            // can return null, hence the check.
            Entity entityinstance = QuirksunchainedModEntities.POOF.get().m_262451_(_serverLevel, null, null,
                    BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            if (entityinstance != null) {
                // A random float in [0, 1) times 360 gives a facing from 0 up to but not including
                // 360 degrees.
                entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);

                if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
                if (entityinstance instanceof PoofEntity) {
                    PoofEntity _datEntSetI = (PoofEntity) entityinstance;
                    // The synced yaw is the caster's yaw truncated toward zero, so 123.7 becomes
                    // 123 and -45.9 becomes -45. It is separate from the random rotation set
                    // above.
                    _datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) ((entity.m_146908_())));
                }
                if (entityinstance instanceof PoofEntity) {
                    PoofEntity _datEntSetI = (PoofEntity) entityinstance;
                    _datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (0));
                }
                // Pitch 0, scale 2 and the dash animation are all stored as whole-number synced
                // data or state on the poof.
                if (entityinstance instanceof PoofEntity) {
                    PoofEntity _datEntSetI = (PoofEntity) entityinstance;
                    _datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (2));
                }
                if (entityinstance instanceof PoofEntity)
                    ((PoofEntity) entityinstance).setAnimation("dash");
                // Every value is written before the entity joins the level, so it already carries
                // them when it appears.
                _serverLevel.m_7967_(entityinstance);
            }
        }
    }
}
