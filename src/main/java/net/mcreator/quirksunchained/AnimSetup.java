/*
 * Registers, once during client setup, a player-animation layer factory for each of twenty-eight
 * animation sets with the player animation library. onClientSetup is reached through the
 * class-level mod-bus subscription, and only on the client. Every registration passes the same
 * method reference, registerPlayerAnimation, which returns a new empty ModifierLayer each time the
 * library asks for one. The id of each registration, in the quirksunchained namespace, is what
 * identifies that set's layer for a player.
 */
package net.mcreator.quirksunchained;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where AbstractClientPlayer
 * does not exist. Bus.MOD is required because FMLClientSetupEvent is posted on the mod event bus,
 * not the game bus.
 */
@Mod.EventBusSubscriber(modid = "quirksunchained", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimSetup {

    /**
     * Public static map from animation id to keyframe data, shared at class level and empty at
     * start. As a plain HashMap it holds one entry per id, and a later put for the same id
     * replaces the earlier one.
     */
    public static final Map<ResourceLocation, KeyframeAnimation> ANIMATIONS = new HashMap<>();

    /**
     * Runs once at client setup, before any world is joined, so every factory is registered before
     * the first client player is created.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register an animation layer factory for each animation set
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "quirksreworked"), 42, AnimSetup::registerPlayerAnimation);
        // Each registration below repeats this form with its own path and the same second
        // argument, 42. Keeping each path distinct is what gives each set its own layer per
        // player.
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "combat"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "ofa"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "aircannon"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "engine"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "flamebreath"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "hardening"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "muscle"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "neworder"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "permeation"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "rabbit"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "shootstyle"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "swords"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "tenrings"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "repulsion"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "galegale"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "bigfist"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "frost"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "ignition"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "rifle"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "jet"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "electriceel"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "float"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "masterbeast"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "gigantification"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "gearshift"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "dangersense"), 42, AnimSetup::registerPlayerAnimation);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "allforone"), 42, AnimSetup::registerPlayerAnimation);

        event.enqueueWork(() -> {
        });
    }

    /**
     * Factory used for all twenty-eight sets. It ignores the player and returns a new, empty
     * ModifierLayer on every call, so no two players or sets share a layer, and nothing plays
     * until an animation is put on it.
     */
    private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
        return new ModifierLayer<>();
    }
}
