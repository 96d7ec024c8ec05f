/*
 * Connects every entity type of the mod, and three block entity types, to the client-side renderer
 * that draws it. Each call pairs a registered type from QuirksunchainedModEntities or
 * QuirksunchainedModBlockEntities with a factory rather than a finished renderer, so the renderer
 * is built later from the context that the event supplies. Most pairings pass the constructor of a
 * dedicated renderer class. A few projectile types share the vanilla ThrownItemRenderer, and the
 * loot box block entities use lambdas that discard that context. The method keeps no state of its
 * own, and no call here depends on the result of another.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.block.renderer.LootBoxTier2TileRenderer;
import net.mcreator.quirksunchained.block.renderer.LootBoxTier3TileRenderer;
import net.mcreator.quirksunchained.block.renderer.LootBoxTileRenderer;
import net.mcreator.quirksunchained.client.renderer.AfoVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.AirCannonRenderer;
import net.mcreator.quirksunchained.client.renderer.AirJetRenderer;
import net.mcreator.quirksunchained.client.renderer.AllMightRenderer;
import net.mcreator.quirksunchained.client.renderer.BakugoMobRenderer;
import net.mcreator.quirksunchained.client.renderer.BingingBallPetRenderer;
import net.mcreator.quirksunchained.client.renderer.BingingBallRenderer;
import net.mcreator.quirksunchained.client.renderer.BruceLeeRenderer;
import net.mcreator.quirksunchained.client.renderer.BuckshotEntRenderer;
import net.mcreator.quirksunchained.client.renderer.BurdenProjRenderer;
import net.mcreator.quirksunchained.client.renderer.CloneRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlBanjoRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlBruceRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlEnRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlHikageRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlKudoRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlMightRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlNanaRenderer;
import net.mcreator.quirksunchained.client.renderer.CowlYoichiRenderer;
import net.mcreator.quirksunchained.client.renderer.CreationDollVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.CremationVFXRenderer;
import net.mcreator.quirksunchained.client.renderer.CriminalRenderer;
import net.mcreator.quirksunchained.client.renderer.CrimsonAuraEntRenderer;
import net.mcreator.quirksunchained.client.renderer.DaigoroBanjoRenderer;
import net.mcreator.quirksunchained.client.renderer.DecayEntRenderer;
import net.mcreator.quirksunchained.client.renderer.DolphinRenderer;
import net.mcreator.quirksunchained.client.renderer.ElectricVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.EnRenderer;
import net.mcreator.quirksunchained.client.renderer.ExplosionVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.FeatherFlickProjRenderer;
import net.mcreator.quirksunchained.client.renderer.FistVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.FrostVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.FullCowlEntRenderer;
import net.mcreator.quirksunchained.client.renderer.GaleVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.GorillaRenderer;
import net.mcreator.quirksunchained.client.renderer.GroundRenderer;
import net.mcreator.quirksunchained.client.renderer.HairRaiserVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.HardHeadRenderer;
import net.mcreator.quirksunchained.client.renderer.HardenEntRenderer;
import net.mcreator.quirksunchained.client.renderer.HawksRenderer;
import net.mcreator.quirksunchained.client.renderer.HellFieldRenderer;
import net.mcreator.quirksunchained.client.renderer.HellStormRenderer;
import net.mcreator.quirksunchained.client.renderer.IgnitedArrowProjRenderer;
import net.mcreator.quirksunchained.client.renderer.ImpactRenderer;
import net.mcreator.quirksunchained.client.renderer.KudoRenderer;
import net.mcreator.quirksunchained.client.renderer.LunaRenderer;
import net.mcreator.quirksunchained.client.renderer.MirkoRenderer;
import net.mcreator.quirksunchained.client.renderer.MuscleManRenderer;
import net.mcreator.quirksunchained.client.renderer.MuscleVFXRenderer;
import net.mcreator.quirksunchained.client.renderer.NagantRenderer;
import net.mcreator.quirksunchained.client.renderer.NejireRenderer;
import net.mcreator.quirksunchained.client.renderer.NewOrderVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.OneForAllEntRenderer;
import net.mcreator.quirksunchained.client.renderer.OverhaulRenderer;
import net.mcreator.quirksunchained.client.renderer.PoofRenderer;
import net.mcreator.quirksunchained.client.renderer.ProminenceEntRenderer;
import net.mcreator.quirksunchained.client.renderer.RappaRenderer;
import net.mcreator.quirksunchained.client.renderer.ReDestroRenderer;
import net.mcreator.quirksunchained.client.renderer.RepulsionVfxRenderer;
import net.mcreator.quirksunchained.client.renderer.RifleBulletRenderer;
import net.mcreator.quirksunchained.client.renderer.RopeShotProjRenderer;
import net.mcreator.quirksunchained.client.renderer.SadMansCloneRenderer;
import net.mcreator.quirksunchained.client.renderer.SlashRenderer;
import net.mcreator.quirksunchained.client.renderer.SteelBulwarkRenderer;
import net.mcreator.quirksunchained.client.renderer.StichedGiantRenderer;
import net.mcreator.quirksunchained.client.renderer.StressFistEntityRenderer;
import net.mcreator.quirksunchained.client.renderer.StudentRenderer;
import net.mcreator.quirksunchained.client.renderer.SunDeathEntRenderer;
import net.mcreator.quirksunchained.client.renderer.SwordmasterRenderer;
import net.mcreator.quirksunchained.client.renderer.TenRingsRenderer;
import net.mcreator.quirksunchained.client.renderer.TongueEntRenderer;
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
 * Registered on the mod bus for the physical client only. The renderer classes depend on
 * client-only rendering code, so loading them on a dedicated server would fail.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModEntityRenderers {
	/**
	 * Must stay static, because the class is registered as a subscriber and not an instance. Forge
	 * fires this event once during client setup, after the entity types are registered, so each
	 * .get() below resolves a real type. An entity type left out of this method has no renderer on
	 * the client and cannot be drawn there.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat sprite of the item it supplies. Its type
		// bound requires the entity to implement ItemSupplier, so each type paired with it here
		// must keep that interface or this line stops compiling. The same rule applies to
		// AP_MACHINE_PROJ, STRESS_BALLS_PROJ, MUCUS_BLAST_PROJ, FIRE_FIST_PROJ and HELL_BOMB.
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_SHOT_PROJ.get(), ThrownItemRenderer::new);
		// AP_MACHINE_PROJ shares the vanilla sprite renderer with AP_SHOT_PROJ, so its look comes
		// from the item that the entity supplies. Changing that look means changing the supplied
		// item, or replacing ThrownItemRenderer::new with a dedicated renderer class on this line.
		event.registerEntityRenderer(QuirksunchainedModEntities.AP_MACHINE_PROJ.get(), ThrownItemRenderer::new);
		// STRESS_BALLS_PROJ and STRESS_FIST_ENTITY below are separate entity types. The first is
		// drawn as an item sprite and the second by its own renderer class, so changing one leaves
		// the other as it is.
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_BALLS_PROJ.get(), ThrownItemRenderer::new);
		// Each constructor reference is used as an EntityRendererProvider. It must accept the
		// renderer context, and its generic entity type must match the registered entity class, or
		// the registration does not compile.
		event.registerEntityRenderer(QuirksunchainedModEntities.STRESS_FIST_ENTITY.get(), StressFistEntityRenderer::new);
		// Entries with a dedicated renderer class do not fall under the ItemSupplier rule above.
		// What they require from their entity is set by the generic bound of that class, so a
		// change to the entity's class hierarchy must still satisfy it.
		event.registerEntityRenderer(QuirksunchainedModEntities.BURDEN_PROJ.get(), BurdenProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.MUCUS_BLAST_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TONGUE_ENT.get(), TongueEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RIFLE_BULLET.get(), RifleBulletRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.ROPE_SHOT_PROJ.get(), RopeShotProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SWORDMASTER.get(), SwordmasterRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.NAGANT.get(), NagantRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FEATHER_FLICK_PROJ.get(), FeatherFlickProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HAWKS.get(), HawksRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FIRE_FIST_PROJ.get(), ThrownItemRenderer::new);
		// HELLS_CURTAIN_PROJ is also paired with ThrownItemRenderer, so its entity class has to
		// keep implementing ItemSupplier just like the projectiles listed above.
		event.registerEntityRenderer(QuirksunchainedModEntities.HELLS_CURTAIN_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.IGNITED_ARROW_PROJ.get(), IgnitedArrowProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CRIMINAL.get(), CriminalRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISHING_JET_PROJ.get(), VanishingJetProjRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_FIELD.get(), HellFieldRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_STORM.get(), HellStormRenderer::new);
		// Of the three HELL_ types registered here, only HELL_BOMB is drawn as an item sprite.
		// HELL_FIELD and HELL_STORM each use a renderer class of their own, so they have no
		// ItemSupplier requirement.
		event.registerEntityRenderer(QuirksunchainedModEntities.HELL_BOMB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BUCKSHOT_ENT.get(), BuckshotEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SUN_DEATH_ENT.get(), SunDeathEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.VANISH_JET_FISTS.get(), VanishJetFistsRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.PROMINENCE_ENT.get(), ProminenceEntRenderer::new);
		// CLONE and SAD_MANS_CLONE are distinct entity types, each with its own renderer.
		// Rendering is keyed by the exact type, so a change to one renderer never reaches the
		// other.
		event.registerEntityRenderer(QuirksunchainedModEntities.CLONE.get(), CloneRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SAD_MANS_CLONE.get(), SadMansCloneRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.IMPACT.get(), ImpactRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.SLASH.get(), SlashRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.GROUND.get(), GroundRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.LUNA.get(), LunaRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CRIMSON_AURA_ENT.get(), CrimsonAuraEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.AIR_CANNON.get(), AirCannonRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.WAVE_MOTION.get(), WaveMotionRenderer::new);
		// BINGING_BALL_PET on the next line is a separate type from BINGING_BALL. It does not
		// inherit this registration, which is why each gets its own line. Removing either line
		// leaves that variant undrawn.
		event.registerEntityRenderer(QuirksunchainedModEntities.BINGING_BALL.get(), BingingBallRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BINGING_BALL_PET.get(), BingingBallPetRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.POOF.get(), PoofRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.DECAY_ENT.get(), DecayEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.KUDO.get(), KudoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STUDENT.get(), StudentRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HARDEN_ENT.get(), HardenEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get(), OneForAllEntRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FULL_COWL_ENT.get(), FullCowlEntRenderer::new);
		// The eight COWL_ types from COWL_MIGHT to COWL_NANA each bind a separate renderer class,
		// and FULL_COWL_ENT above binds yet another. A change to the appearance of one cowl
		// variant therefore touches only its own class.
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_MIGHT.get(), CowlMightRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_YOICHI.get(), CowlYoichiRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_KUDO.get(), CowlKudoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_BRUCE.get(), CowlBruceRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_HIKAGE.get(), CowlHikageRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_BANJO.get(), CowlBanjoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_EN.get(), CowlEnRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.COWL_NANA.get(), CowlNanaRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BAKUGO_MOB.get(), BakugoMobRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RE_DESTRO.get(), ReDestroRenderer::new);
		// TSUYU is the last of this group of character and effect entities. The VFX block that
		// follows is registered the same way, as the comment below explains.
		event.registerEntityRenderer(QuirksunchainedModEntities.TSUYU.get(), TsuyuRenderer::new);
		// VFX entries are entities too. They need a renderer here like any mob, or the effect is
		// invisible on the client.
		event.registerEntityRenderer(QuirksunchainedModEntities.MUSCLE_VFX.get(), MuscleVFXRenderer::new);
		// EXPLOSION_VFX takes a dedicated renderer class rather than ThrownItemRenderer. Its
		// entity therefore needs no item to supply, and its drawing is left entirely to
		// ExplosionVfxRenderer.
		event.registerEntityRenderer(QuirksunchainedModEntities.EXPLOSION_VFX.get(), ExplosionVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.MUSCLE_MAN.get(), MuscleManRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STICHED_GIANT.get(), StichedGiantRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.NEJIRE.get(), NejireRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.MIRKO.get(), MirkoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.CREMATION_VFX.get(), CremationVFXRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.TEN_RINGS.get(), TenRingsRenderer::new);
		// DolphinRenderer here is the class imported from this mod's client renderer package, not
		// the vanilla renderer of the same simple name. Switching the import to the vanilla one
		// would stop this line compiling if the DOLPHIN entity class does not match the vanilla
		// renderer's generic entity type.
		event.registerEntityRenderer(QuirksunchainedModEntities.DOLPHIN.get(), DolphinRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.RAPPA.get(), RappaRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.OVERHAUL.get(), OverhaulRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.AIR_JET.get(), AirJetRenderer::new);
		// ALL_MIGHT, EN and BRUCE_LEE are separate entity types from COWL_MIGHT, COWL_EN and
		// COWL_BRUCE above. Each of them needs its own registration, and registering only one of a
		// pair leaves the other invisible on the client.
		event.registerEntityRenderer(QuirksunchainedModEntities.ALL_MIGHT.get(), AllMightRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.EN.get(), EnRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.BRUCE_LEE.get(), BruceLeeRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.DAIGORO_BANJO.get(), DaigoroBanjoRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.REPULSION_VFX.get(), RepulsionVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.GALE_VFX.get(), GaleVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.NEW_ORDER_VFX.get(), NewOrderVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FROST_VFX.get(), FrostVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.FIST_VFX.get(), FistVfxRenderer::new);
		// TONGUE and TONGUE_ENT are two distinct entity types bound to two different renderer
		// classes, TongueRenderer and TongueEntRenderer. When changing one of them, check which
		// type a given piece of game code actually spawns.
		event.registerEntityRenderer(QuirksunchainedModEntities.TONGUE.get(), TongueRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HAIR_RAISER_VFX.get(), HairRaiserVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.ELECTRIC_VFX.get(), ElectricVfxRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.HARD_HEAD.get(), HardHeadRenderer::new);
		event.registerEntityRenderer(QuirksunchainedModEntities.STEEL_BULWARK.get(), SteelBulwarkRenderer::new);
		// GORILLA, like the other mob types here, is looked up with .get() at the moment this
		// event fires. The registry object must already be filled by then, which the timing
		// described above guarantees.
		event.registerEntityRenderer(QuirksunchainedModEntities.GORILLA.get(), GorillaRenderer::new);
		// When adding an entity type, add its renderer in this method as well.
		event.registerEntityRenderer(QuirksunchainedModEntities.AFO_VFX.get(), AfoVfxRenderer::new);
		// CREATION_DOLL_VFX is the last entity renderer registered here. The lines after it switch
		// to block entity renderers, which are registered through a different method and provider
		// type.
		event.registerEntityRenderer(QuirksunchainedModEntities.CREATION_DOLL_VFX.get(), CreationDollVfxRenderer::new);
		// Block entity renderers are registered through registerBlockEntityRenderer, which takes a
		// BlockEntityRendererProvider. This lambda receives the provider context but ignores it
		// and calls a no-argument constructor, so LootBoxTileRenderer gets nothing from that
		// context. If the renderer ever needs anything the context provides, pass context to its
		// constructor here.
		event.registerBlockEntityRenderer(QuirksunchainedModBlockEntities.LOOT_BOX.get(), context -> new LootBoxTileRenderer());
		// LOOT_BOX_TIER_2 is its own block entity type with its own renderer class, even though it
		// follows the same pattern as the first tier. Each tier needs a separate line, because the
		// renderer is looked up by the exact block entity type.
		event.registerBlockEntityRenderer(QuirksunchainedModBlockEntities.LOOT_BOX_TIER_2.get(), context -> new LootBoxTier2TileRenderer());
		// The third tier repeats the same discarded-context pattern. A further loot box tier would
		// need its own block entity type registered in QuirksunchainedModBlockEntities and a
		// matching line in this method, or its block entity would have no renderer on the client.
		event.registerBlockEntityRenderer(QuirksunchainedModBlockEntities.LOOT_BOX_TIER_3.get(), context -> new LootBoxTier3TileRenderer());
	}
}
