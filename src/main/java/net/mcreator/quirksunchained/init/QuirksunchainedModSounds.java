/*
 * Declares the mod's sound events as deferred registrations in the quirksunchained namespace, each
 * built lazily by its supplier when the sound-event registry is filled. Other code plays a sound
 * by calling get() on one of these handles after registration. Each supplier passes m_262824_ a
 * ResourceLocation that repeats the registry name, so the location the event carries matches its
 * registry key.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static fields, whose initializers run in declaration order on first class load and
 * queue each sound with REGISTRY.
 */
public class QuirksunchainedModSounds {
	/**
	 * Nothing here is registered until this DeferredRegister is attached to the mod event bus, and
	 * get() on any handle fails before that. Reusing a name in a second register call is rejected
	 * as a duplicate.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "quirksunchained");
	/**
	 * The name passed to register and the path in the ResourceLocation must agree. Here both are
	 * heavyhit, giving quirksunchained:heavyhit. If they differed, the registry key and the
	 * location the event carries would no longer match.
	 */
	public static final RegistryObject<SoundEvent> HEAVYHIT = REGISTRY.register("heavyhit", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "heavyhit")));
	public static final RegistryObject<SoundEvent> COWL = REGISTRY.register("cowl", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "cowl")));
	public static final RegistryObject<SoundEvent> OFAIMPACT = REGISTRY.register("ofaimpact", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "ofaimpact")));
	public static final RegistryObject<SoundEvent> OFACHARGE = REGISTRY.register("ofacharge", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "ofacharge")));
	/**
	 * hitheavy is a separate id from heavyhit above, so the two are independent events and each
	 * needs its own sound definition under its own location.
	 */
	public static final RegistryObject<SoundEvent> HITHEAVY = REGISTRY.register("hitheavy", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "hitheavy")));
	public static final RegistryObject<SoundEvent> SMOKESCREEN = REGISTRY.register("smokescreen", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "smokescreen")));
	public static final RegistryObject<SoundEvent> TENRINGS = REGISTRY.register("tenrings", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "tenrings")));
	public static final RegistryObject<SoundEvent> RINGRETURN = REGISTRY.register("ringreturn", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "ringreturn")));
	public static final RegistryObject<SoundEvent> AIRSFX = REGISTRY.register("airsfx", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "airsfx")));
	public static final RegistryObject<SoundEvent> SMALLFLAME = REGISTRY.register("smallflame", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "smallflame")));
	public static final RegistryObject<SoundEvent> MEDIUMFLAME = REGISTRY.register("mediumflame", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "mediumflame")));
	public static final RegistryObject<SoundEvent> BIGFLAME = REGISTRY.register("bigflame", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "bigflame")));
	public static final RegistryObject<SoundEvent> MEGAFLAME = REGISTRY.register("megaflame", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "megaflame")));
	public static final RegistryObject<SoundEvent> ELECTRICIMPACT = REGISTRY.register("electricimpact", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "electricimpact")));
	public static final RegistryObject<SoundEvent> ELECTRICSTARTUP = REGISTRY.register("electricstartup", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "electricstartup")));
	public static final RegistryObject<SoundEvent> AWOOOO = REGISTRY.register("awoooo", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "awoooo")));
	public static final RegistryObject<SoundEvent> IMPACTLIGHT = REGISTRY.register("impactlight", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "impactlight")));
	public static final RegistryObject<SoundEvent> GROWL = REGISTRY.register("growl", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "growl")));
	public static final RegistryObject<SoundEvent> SLASHSFX = REGISTRY.register("slashsfx", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "slashsfx")));
	public static final RegistryObject<SoundEvent> GEARSHIFT = REGISTRY.register("gearshift", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "gearshift")));
	/**
	 * lighthit likewise stands apart from impactlight. Despite the similar names, they are
	 * distinct registrations with distinct ids.
	 */
	public static final RegistryObject<SoundEvent> LIGHTHIT = REGISTRY.register("lighthit", () -> SoundEvent.m_262824_(new ResourceLocation("quirksunchained", "lighthit")));
}
