/*
 * This pairs each of the mod's entity types with a renderer factory so the client can draw them.
 * The handler runs when Forge posts the RegisterRenderers event on the mod bus. Each call maps one
 * type, fetched from QuirksunchainedModEntities, to a constructor reference; the game later calls
 * it with a renderer context to build the renderer. Projectile types drawn as an item share the
 * vanilla ThrownItemRenderer, and the other types get their own renderer classes. The class holds
 * no state.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.renderer.AirCannonRenderer;
import net.mcreator.quirksunchained.client.renderer.BakugoMobRenderer;
import net.mcreator.quirksunchained.client.renderer.BingingBallPetRenderer;
import net.mcreator.quirksunchained.client.renderer.BingingBallRenderer;
import net.mcreator.quirksunchained.client.renderer.BuckshotEntRenderer;
import net.mcreator.quirksunchained.client.renderer.BurdenProjRenderer;
import net.mcreator.quirksunchained.client.renderer.CloneRenderer;
import net.mcreator.quirksunchained.client.renderer.CriminalRenderer;
import net.mcreator.quirksunchained.client.renderer.CrimsonAuraEntRenderer;
import net.mcreator.quirksunchained.client.renderer.GroundRenderer;
import net.mcreator.quirksunchained.client.renderer.HawksRenderer;
import net.mcreator.quirksunchained.client.renderer.HellFieldRenderer;
import net.mcreator.quirksunchained.client.renderer.HellStormRenderer;
import net.mcreator.quirksunchained.client.renderer.IgnitedArrowProjRenderer;
import net.mcreator.quirksunchained.client.renderer.ImpactRenderer;
import net.mcreator.quirksunchained.client.renderer.KudoRenderer;
import net.mcreator.quirksunchained.client.renderer.LunaRenderer;
import net.mcreator.quirksunchained.client.renderer.NagantRenderer;
import net.mcreator.quirksunchained.client.renderer.ProminenceEntRenderer;
import net.mcreator.quirksunchained.client.renderer.ReDestroRenderer;
import net.mcreator.quirksunchained.client.renderer.RifleBulletRenderer;
import net.mcreator.quirksunchained.client.renderer.RopeShotProjRenderer;
import net.mcreator.quirksunchained.client.renderer.SadMansCloneRenderer;
import net.mcreator.quirksunchained.client.renderer.SlashRenderer;
import net.mcreator.quirksunchained.client.renderer.StressFistEntityRenderer;
import net.mcreator.quirksunchained.client.renderer.SunDeathEntRenderer;
import net.mcreator.quirksunchained.client.renderer.SwordmasterRenderer;
import net.mcreator.quirksunchained.client.renderer.TongueRenderer;
import net.mcreator.quirksunchained.client.renderer.TsuyuRenderer;
import net.mcreator.quirksunchained.client.renderer.VanishJetFistsRenderer;
import net.mcreator.quirksunchained.client.renderer.VanishingJetProjRenderer;
import net.mcreator.quirksunchained.client.renderer.WaveMotionRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD is needed because RegisterRenderers is a mod-bus event. Dist.CLIENT keeps this class,
 * which refers to client-only renderer classes, from being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModEntityRenderers {
	/**
	 * Each registerEntityRenderer call takes an entity type and an EntityRendererProvider. A
	 * Class::new reference fits that interface because each renderer constructor accepts the
	 * context the provider is given.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as the item it reports, so each projectile
		// registered with it must supply an item to show. In vanilla, this renderer's type
		// parameter requires the entity to implement ItemSupplier.
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_SHOT_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_MACHINE_PROJ.get(), ThrownItemRenderer::new);
		// .get() resolves the deferred registry entry. It works here because the renderer event is
		// posted after entity types are registered; calling it before registration would throw.
		event.registerEntityRenderer(QuirksunchainedModEntities.BAKUGO_MOB.get(), BakugoMobRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_BALLS_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_FIST_ENTITY.get(), StressFistEntityRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BURDEN_PROJ.get(), BurdenProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RE_DESTRO.get(), ReDestroRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.KUDO.get(), KudoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.MUCUS_BLAST_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TSUYU.get(), TsuyuRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RIFLE_BULLET.get(), RifleBulletRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.ROPE_SHOT_PROJ.get(), RopeShotProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SWORDMASTER.get(), SwordmasterRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.NAGANT.get(), NagantRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FEATHER_FLICK_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HAWKS.get(), HawksRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FIRE_FIST_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELLS_CURTAIN_PROJ.get(), ThrownItemRenderer::new);
		// Not every projectile uses ThrownItemRenderer. This one and the burden, rifle bullet,
		// rope shot and vanishing jet projectiles have dedicated renderers. Moving one of them to
		// ThrownItemRenderer would also require its entity to provide an item.
		event.registerEntityRenderer(QuirksunchainedModEntities.IGNITED_ARROW_PROJ.get(), IgnitedArrowProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CRIMINAL.get(), CriminalRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISHING_JET_PROJ.get(), VanishingJetProjRenderer::new);
		// The animations of this entity, and of the others imported from the entity package that
		// EntityAnimationFactory checks, are fed through that class's tick handler. Their
		// renderers are paired with them here.
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_FIELD.get(), HellFieldRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_STORM.get(), HellStormRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_BOMB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BUCKSHOT_ENT.get(), BuckshotEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SUN_DEATH_ENT.get(), SunDeathEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISH_JET_FISTS.get(), VanishJetFistsRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.PROMINENCE_ENT.get(), ProminenceEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CLONE.get(), CloneRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SAD_MANS_CLONE.get(), SadMansCloneRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.IMPACT.get(), ImpactRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TONGUE.get(), TongueRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SLASH.get(), SlashRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.GROUND.get(), GroundRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.LUNA.get(), LunaRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CRIMSON_AURA_ENT.get(), CrimsonAuraEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.AIR_CANNON.get(), AirCannonRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.WAVE_MOTION.get(), WaveMotionRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BINGING_BALL.get(), BingingBallRenderer::new);
		// The pet ball has a renderer separate from the plain ball's. The models in this document
		// show both using the same geometry and animation files, with the texture chosen per
		// entity.
		event.registerEntityRenderer(QuirksunchainedModEntities.BINGING_BALL_PET.get(), BingingBallPetRenderer::new);
	}
}
