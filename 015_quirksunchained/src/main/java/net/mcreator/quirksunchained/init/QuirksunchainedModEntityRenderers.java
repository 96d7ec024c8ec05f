/*
 * Tells the client how to draw each of the mod's entity types by pairing every registered type
 * with a renderer factory when the game asks for renderers. Projectile-style types share the
 * vanilla thrown-item renderer, while characters and special effects get their own renderer
 * classes. Entity types come from the holders in QuirksunchainedModEntities, so those holders must
 * already be filled when this runs. Only factories are handed over here; the game calls them later
 * with its renderer context to build the actual renderers.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.renderer.BakugoMobRenderer;
import net.mcreator.quirksunchained.client.renderer.BuckshotEntRenderer;
import net.mcreator.quirksunchained.client.renderer.BurdenProjRenderer;
import net.mcreator.quirksunchained.client.renderer.CloneRenderer;
import net.mcreator.quirksunchained.client.renderer.CriminalRenderer;
import net.mcreator.quirksunchained.client.renderer.HawksRenderer;
import net.mcreator.quirksunchained.client.renderer.HellFieldRenderer;
import net.mcreator.quirksunchained.client.renderer.HellStormRenderer;
import net.mcreator.quirksunchained.client.renderer.IgnitedArrowProjRenderer;
import net.mcreator.quirksunchained.client.renderer.KudoRenderer;
import net.mcreator.quirksunchained.client.renderer.NagantRenderer;
import net.mcreator.quirksunchained.client.renderer.ProminenceEntRenderer;
import net.mcreator.quirksunchained.client.renderer.ReDestroRenderer;
import net.mcreator.quirksunchained.client.renderer.RifleBulletRenderer;
import net.mcreator.quirksunchained.client.renderer.RopeShotProjRenderer;
import net.mcreator.quirksunchained.client.renderer.SadMansCloneRenderer;
import net.mcreator.quirksunchained.client.renderer.StressFistEntityRenderer;
import net.mcreator.quirksunchained.client.renderer.SunDeathEntRenderer;
import net.mcreator.quirksunchained.client.renderer.SwordmasterRenderer;
import net.mcreator.quirksunchained.client.renderer.TongueEntRenderer;
import net.mcreator.quirksunchained.client.renderer.TsuyuRenderer;
import net.mcreator.quirksunchained.client.renderer.VanishJetFistsRenderer;
import net.mcreator.quirksunchained.client.renderer.VanishingJetProjRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listening on the mod bus for the client side only keeps these renderer classes, which rely on
 * client-only rendering code, from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class QuirksunchainedModEntityRenderers {
	// The event bus calls this handler during client setup, after entity types are registered, so
	// each holder's get() can return its type instead of failing on an empty entry.
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite facing the camera, so every
		// type given this factory must supply an item for it to show.
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_SHOT_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_MACHINE_PROJ.get(), ThrownItemRenderer::new);
		// Each constructor reference serves as the factory: the game later invokes it with a
		// rendering context to create one renderer for this entity type.
		event.registerEntityRenderer(QuirksunchainedModEntities.BAKUGO_MOB.get(), BakugoMobRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_BALLS_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_FIST_ENTITY.get(), StressFistEntityRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BURDEN_PROJ.get(), BurdenProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RE_DESTRO.get(), ReDestroRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.KUDO.get(), KudoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.MUCUS_BLAST_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TONGUE_ENT.get(), TongueEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TSUYU.get(), TsuyuRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RIFLE_BULLET.get(), RifleBulletRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.ROPE_SHOT_PROJ.get(), RopeShotProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SWORDMASTER.get(), SwordmasterRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.NAGANT.get(), NagantRenderer::new);
		// Feather, fire fist, hell's curtain and hell bomb projectiles reuse the same item-sprite
		// renderer as the earlier shots, while arrows, bullets and other effect entities below get
		// dedicated renderer classes.
		event.registerEntityRenderer(QuirksunchainedModEntities.FEATHER_FLICK_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HAWKS.get(), HawksRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FIRE_FIST_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELLS_CURTAIN_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.IGNITED_ARROW_PROJ.get(), IgnitedArrowProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CRIMINAL.get(), CriminalRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISHING_JET_PROJ.get(), VanishingJetProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_FIELD.get(), HellFieldRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_STORM.get(), HellStormRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_BOMB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BUCKSHOT_ENT.get(), BuckshotEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SUN_DEATH_ENT.get(), SunDeathEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISH_JET_FISTS.get(), VanishJetFistsRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.PROMINENCE_ENT.get(), ProminenceEntRenderer::new);
		// The two clone types register separate renderer classes, so each can be drawn differently
		// even if the entities behave alike.
		event.registerEntityRenderer(QuirksunchainedModEntities.CLONE.get(), CloneRenderer::new);
		// A new entity type added to the registry class is drawn only if it is also given a
		// renderer factory here.
		event.registerEntityRenderer(QuirksunchainedModEntities.SAD_MANS_CLONE.get(), SadMansCloneRenderer::new);
	}
}
