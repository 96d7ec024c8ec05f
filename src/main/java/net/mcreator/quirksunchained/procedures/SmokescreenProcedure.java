/*
 * Runs a smokescreen ability for one entity. It puts a cooldown effect on the first ability slot
 * that holds "Full Blast", starts the "smokescreen" animation (on the client directly, or from the
 * server to remote connections), gives the user short effects and plays a sound. On the server it
 * also spawns a scaled Poof entity at the user and puts effects on nearby living entities. The
 * class holds no state: everything lives in the world, the entity's capability data and the
 * spawned entity's synced data.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SmokescreenProcedure {

	/**
	 * A null entity returns at once, so no cooldown, sound, spawn or area effect happens. x, y and
	 * z are used for the sound and the area centre, but the Poof is placed at the entity's own
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // The else-if chain means only the first slot, checked 1 to 4, that holds "Full Blast"
        // gets a cooldown. 260 ticks is 13 seconds at 20 ticks per second. If the capability is
        // absent, a fresh PlayerVariables is compared instead.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Full Blast")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 260, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Full Blast")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 260, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Full Blast")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 260, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Full Blast")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 260, 0, false, false));
        }
        // On this branch the entity is cast to Player, so the client side requires the entity to
        // be a player.
        if (world.m_5776_()) {
            SetupAnimationsProcedure.setAnimationClientside((Player) entity, "smokescreen", true);
        }
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
            // send the animation to every connected remote client
            List<Connection> cons = _level.m_7654_().m_129919_().m_184193_();
            // Holds the list's lock so the loop does not run while other code synchronized on the
            // same list changes it.
            synchronized (cons) {
                for (Connection con : cons) {
                    // Only connections that pass both checks get the packet, which carries the
                    // entity's numeric id so each client can find it.
                    if (!con.m_129537_() && con.m_129536_()) {
                        QuirksunchainedMod.PACKET_HANDLER.sendTo(
                                new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("smokescreen"), entity.m_19879_(), true),
                                con, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
        }
        if (entity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
        // Both self effects are hidden, with no particles or icon: 10 ticks at amplifier 5, then
        // 50 ticks at amplifier 1.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 5, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 50, 1, false, false));
        // Each side plays the sound in its own way, at 0.5 volume with a random pitch from 0.9 to
        // 1.1, so every call sounds a little different.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                // A null player argument means no listener is left out, the user included.
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smokescreen")), SoundSource.PLAYERS, (float) 0.5,
                        (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
                // On the client the sound is played locally, with the distance-delay flag off.
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smokescreen")), SoundSource.PLAYERS,
                        (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
        }
        if (world instanceof ServerLevel _level) {
            // The entity is built and set up first, then added to the world at the end. Its data
            // values are therefore set before it enters the level.
            Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null,
                    BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                    MobSpawnType.MOB_SUMMONED, false, false);
            if (entityToSpawn != null) {
                // The random float times 360 gives a facing anywhere from 0 to 360 degrees.
                entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 140, 0, false, false));
                // The user's yaw is cut to an int, so 45.7 becomes 45. Pitch is reset to 0 and
                // scale is set to 5.
                if (entityToSpawn instanceof PoofEntity)
                    entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
                if (entityToSpawn instanceof PoofEntity)
                    entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_pitch, 0);
                if (entityToSpawn instanceof PoofEntity)
                    entityToSpawn.m_20088_().m_135381_(PoofEntity.DATA_scale, 5);
                if (entityToSpawn instanceof PoofEntity _datEntSetS)
                    _datEntSetS.setAnimation("smokescreen");
                if (entityToSpawn instanceof PoofEntity _datEntSetS)
                    _datEntSetS.setTexture("smokescreen");
                // Adding the entity only after the despawn effect and the data are set means it
                // never exists in the level without them.
                _level.m_7967_(entityToSpawn);
            }
        }
        {
            Vec3 _center = new Vec3(x, y, z);
            // Inflating a zero-size box at the centre by 12.5 gives a 25-block cube. The results
            // are sorted nearest first by squared distance.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // Skipped: the user, non-living entities, tamed animals owned by the user, and
                // entity types in the quirks_ent_tag tag.
                if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _okLvOnr && _tamIsTamed.m_21830_(_okLvOnr)) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
                    // Effects on each target: 100 ticks at amplifier 5, the no-target effect for
                    // 80 ticks, and two more for 100 and 120 ticks, all hidden.
                    if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5, false, false));
                    if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SMOKESCREEN_NO_TARGET_EFFECT.get(), 80, 0, false, false));
                    if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
                    if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 120, 0, false, false));
                }
            }
        }
    }
}
