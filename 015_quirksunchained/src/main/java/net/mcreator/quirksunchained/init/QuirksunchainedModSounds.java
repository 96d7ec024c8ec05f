/*
 * Declares two custom hit sound events under the mod's namespace, which other code plays through
 * the RegistryObject handles once registration has run.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuirksunchainedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "quirksunchained");
	/**
	 * The registry name and the ResourceLocation path match, so the sound is looked up as
	 * quirksunchained:lighthit.
	 */
	public static final RegistryObject<SoundEvent> LIGHTHIT = REGISTRY.register("lighthit", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "lighthit")));
	public static final RegistryObject<SoundEvent> HEAVYHIT = REGISTRY.register("heavyhit", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "heavyhit")));
}
