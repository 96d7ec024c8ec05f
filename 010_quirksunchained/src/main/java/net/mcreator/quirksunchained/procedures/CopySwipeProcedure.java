/*
 * Handles the Copy Swipe ability. It starts the "Copy Swipe" cooldown with a value of 40, swings,
 * and plays a sweep sound and the "copyswipe" animation, then searches for living entities around
 * the block hit by a short look ray and handles the nearest one it accepts. The quirk name comes
 * from one of three places: the DATA_Quirk field on a StudentEntity, the name
 * CopyEntQuirkSetProcedure maps from any other mob's registry key, or a player target's capability
 * Quirk. An accepted name is written to the caster's CopyActiveQuirk and synced; casters below
 * level 50 first get a COPY_EFFECT refreshed. A refused target sends the caster a message instead.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Copy Swipe: swings, then copies the quirk of each living target near a point 2 blocks ahead into
 * CopyActiveQuirk, unless that quirk is banned, missing or already in a copy slot.
 */
public class CopySwipeProcedure {
	/**
	 * The x, y and z arguments only place the sound. The target search works from the caster's own
	 * eye ray, so a caller passing other coordinates moves the sound but not the hit area.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster returns before the cooldown starts, so nothing is charged.
		if (entity == null)
			return;
		// The cooldown starts before any target is sought, so a swipe that hits nothing or is
		// refused still costs the full 40.
		CooldownProcedure.execute(world, entity, 40, "Copy Swipe");
		// Only living casters swing the main hand; a non-living entity still gets the cooldown,
		// sound and search.
		if (entity instanceof LivingEntity _ent) {
			_ent.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Both branches play the sweep sound at x, y, z with volume 0.5 and a pitch drawn
				// anew between 0.9 and 1.1. Which call is used depends on the level's side check.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The animation starts before the target search and runs whether or not a target is found.
		AnimationsProcedure.execute(entity, false, false, 0, 0, "copyswipe");
		{
			// block position hit by a 2-block ray from the eyes
			Vec3 _center = new Vec3((entity.m_9236_()
					.m_45547_(new ClipContext((entity.m_20299_(1)), (entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2))), (ClipContext.Block.OUTLINE), (ClipContext.Fluid.NONE), entity)))
							.m_82425_().m_123341_(),
					(entity.m_9236_().m_45547_(new ClipContext((entity.m_20299_(1)), (entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2))), (ClipContext.Block.OUTLINE), (ClipContext.Fluid.NONE), entity))).m_82425_().m_123342_(),
					(entity.m_9236_().m_45547_(new ClipContext((entity.m_20299_(1)), (entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2))), (ClipContext.Block.OUTLINE), (ClipContext.Fluid.NONE), entity))).m_82425_().m_123343_());
			// The box reaches 2 blocks each way from the integer corner of the hit block. For
			// example, a hit at (10,64,-3) gives a box from (8,62,-5) to (12,66,-1). Targets run
			// nearest first. Only the nearest valid target is handled; the loop stops after it.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				// The caster is never a target, so standing inside the box does not make the swipe
				// copy its own quirk.
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						// Tamable animals that pass the ownership test against the caster are
						// skipped before the break, so the search moves on past them to the next
						// entity.
						if (!(entityiterator instanceof TamableAnimal _tamIsEnt && entity instanceof LivingEntity _ownerIsEnt && _tamIsEnt.m_21830_(_ownerIsEnt))) {
							// Any Player takes the last else branch, which reads the quirk from
							// the target's capability instead of from entity data.
							if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
								// A StudentEntity keeps its quirk in the entity data field
								// DATA_Quirk; other mobs have no such field, so their quirk is
								// looked up from their registry key below.
								if (entityiterator instanceof StudentEntity) {
									if (!QuirksunchainedModVariables.BannedQuirks.contains((entityiterator instanceof StudentEntity _datEntL28 ? _datEntL28.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : ""))) {
										// Only CopyQuirk2 and CopyQuirk3 count as duplicates;
										// CopyActiveQuirk is not compared, so swiping the same
										// student twice just writes the same name again. Unlike
										// the mob and player branches, this branch has no
										// empty-quirk test, so any DATA_Quirk string that is
										// neither banned nor duplicated is copied.
										if (!((entityiterator instanceof StudentEntity _datEntL31 ? _datEntL31.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "")
												.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
												|| (entityiterator instanceof StudentEntity _datEntL34 ? _datEntL34.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals((entity
														.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3))) {
											// Casters at level 50 or more skip the effect step
											// entirely but still get the quirk below. For lower
											// levels CopyCycle picks which effect is refreshed,
											// and a CopyCycle other than 0 or 1 refreshes neither.
											// For example, level 12 with CopyCycle 1 removes and
											// re-adds COPY_EFFECT_2.
											if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
												if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
													// The effect is removed before it is added, so a new
													// instance with the duration from
													// CopyPotionSetProcedure, cast to int, replaces any
													// running one.
													if (entity instanceof LivingEntity _livEnt0)
														_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
												} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
													if (entity instanceof LivingEntity _livEnt0)
														_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
												}
											}
											{
												// The name goes into a final local because the
												// capability lambda can only capture effectively
												// final values. If the caster has no capability, the
												// write is skipped. The sync runs right after the
												// write, before the message reads the value back.
												final String _setval = entityiterator instanceof StudentEntity _datEntSetS ? _datEntSetS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "";
												entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.CopyActiveQuirk = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											// The message reads CopyActiveQuirk back from the
											// capability, so it shows the stored value; a caster
											// without the capability would see the default from a
											// new PlayerVariables.
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
										} else {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A74-Cant have two of the same quirk-"), true);
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7eOne for All resists you"), true);
									}
								} else {
									// The mob's quirk name comes from CopyEntQuirkSetProcedure,
									// given the entity type's registry key as a string. The
									// mapping is called again for each check below, so it has to
									// give the same name for the same key every time.
									if (!QuirksunchainedModVariables.BannedQuirks.contains(CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()))) {
										// Besides matching either copy slot, a mapped name of
										// "None" also fails this test, which is how mobs without a
										// quirk are refused.
										if (!(CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())
												.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
												|| CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals((entity
														.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)
												|| CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("None"))) {
											// This is the same effect refresh as in the
											// StudentEntity branch: it runs only below level 50
											// and only for CopyCycle 0 or 1.
											if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
												if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
													if (entity instanceof LivingEntity _livEnt0)
														_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
												} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
													if (entity instanceof LivingEntity _livEnt0)
														_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
												}
											}
											{
												final String _setval = CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString());
												entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.CopyActiveQuirk = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
										} else {
											// This branch runs when the mapped name matched a copy
											// slot or is "None". "None" shows the no-quirk text
											// instead of the duplicate text.
											if (CopyEntQuirkSetProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("None")) {
												if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A74-No quirk to copy-"), true);
											} else {
												if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A74-Cant have two of the same quirk-"), true);
											}
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7eOne for All resists you"), true);
									}
								}
							} else {
								// A player target's quirk comes from its own capability. If the
								// capability is absent, the fallback PlayerVariables supplies the
								// default Quirk for every check below.
								if (!QuirksunchainedModVariables.BannedQuirks
										.contains((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)) {
									// Here "Quirkless" plays the part that "None" plays for mobs,
									// so a quirkless player fails the copy test.
									if (!((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
											.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
											|| (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)
											|| (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Quirkless"))) {
										if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
											if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
												if (entity instanceof LivingEntity _livEnt0)
													_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
												if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
											} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
												if (entity instanceof LivingEntity _livEnt0)
													_livEnt0.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
												if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
											}
										}
										{
											final String _setval = (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
											entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.CopyActiveQuirk = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
									} else {
										// As with "None" for mobs, "Quirkless" here shows the
										// no-quirk text.
										if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
												.equals("Quirkless")) {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A74-No quirk to copy-"), true);
										} else {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A74-Cant have two of the same quirk-"), true);
										}
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Quirk Banned"), true);
								}
							}
							// This break sits inside the ownership test, so the first entity that
							// reaches it ends the search whether its quirk was copied or refused.
							// A banned or duplicate nearest target is never passed over for a
							// farther one.
							break;
						}
					}
				}
			}
		}
	}
}
