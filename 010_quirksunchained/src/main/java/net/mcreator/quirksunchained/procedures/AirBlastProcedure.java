/*
 * Fires the Air Blast move for an entity: it starts a cooldown under that move name, plays the
 * airblast animation and a hand swing, and puts two short effects on the caster. It then plays an
 * explosion sound and a critical-hit sound at the given coordinates, each at volume 0.5 with a
 * pitch drawn between 1.9 and 2.1. On a server level it spawns an air cannon entity at the
 * caster's position. It copies the caster's yaw and pitch into the cannon, sizes it from the
 * caster's charge amount and sets its follow flags before adding it to the world.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirBlastProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before any cooldown, sound or spawn takes place.
        if (entity == null) return;
        // The cooldown is set first, so it applies even when the world is not a server level and
        // no cannon spawns; 80 is the length handed to CooldownProcedure for the Air Blast name.
        CooldownProcedure.execute(world, entity, 80, "Air Blast");
        AnimationsProcedure.execute(entity, false, false, 0, 0, "airblast");
        if ((entity instanceof LivingEntity _entity))
            _entity.m_21011_(InteractionHand.MAIN_HAND, (true));
        // The effect lasts 20 ticks, one second, and is added only when the entity's own level is
        // not the client side.
        if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
            _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AIR_BLAST_E.get(), 20, 0, (false), (false)));
        // MOVE_USED runs 25 ticks, five longer than AIR_BLAST_E, and both false flags mean it is
        // not ambient and shows no particles.
        if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
            _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, (false), (false)));
        // The branch depends on whether the level is the client side: the server branch passes a
        // null player, the client branch plays the sound directly at x, y, z, and each branch
        // draws its own random pitch.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
            } else {
                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
            }
        }
        // A second sound with the same volume and pitch range is layered over the explosion.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
            } else {
                _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
            }
        }
        // Only a ServerLevel spawns the cannon, so on the client this whole block is skipped.
        if (world instanceof ServerLevel _level) {
            // The spawn position comes from the caster's own coordinates rather than the x, y, z
            // arguments.
            Entity entityinstance = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            // A null result skips all setup, and the cannon is never added.
            if (entityinstance != null) {
                // A random rotation from 0 to 360 degrees is applied here; the caster's actual
                // facing goes into the yaw data below.
                entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                // The 25-tick despawn effect matches the MOVE_USED length given to the caster.
                if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, (false), (false)));
                // Yaw and pitch are cast to int when stored, so a yaw of 45.7 is kept as 45.
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
                // Scale is ScalingSizeProcedure's result for the caster's ChargeAmount with both
                // factors 1, cast to int; if the caster lacks the player-variables capability, a
                // fresh PlayerVariables supplies the charge amount.
                if ((entityinstance instanceof AirCannonEntity _datEntSetS))
                    _datEntSetS.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)));
                // Every data value and the animation are written before the entity is added below,
                // so it enters the world with them already set.
                if ((entityinstance instanceof AirCannonEntity _datEntSetB))
                    _datEntSetB.m_20088_().m_135381_(AirCannonEntity.DATA_followPos, (true));
                if ((entityinstance instanceof AirCannonEntity _datEntSetB))
                    _datEntSetB.m_20088_().m_135381_(AirCannonEntity.DATA_followYaw, (true));
                if ((entityinstance instanceof AirCannonEntity _datEntSetB))
                    _datEntSetB.m_20088_().m_135381_(AirCannonEntity.DATA_followPitch, (true));
                if ((entityinstance instanceof AirCannonEntity _datEntSetI))
                    _datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yOffset, (int) (1));
                if (entityinstance instanceof AirCannonEntity) {
                    ((AirCannonEntity) entityinstance).setAnimation("blast");
                }
                // Taming applies only when the spawned entity is a TamableAnimal and the caster is
                // a Player.
                if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                    _toTame.m_21828_(_owner);
                _level.m_7967_(entityinstance);
            }
        }
    }
}
