/*
 * Runs one copy attempt at close range. It starts the "Copy Swipe" cooldown, swings the user's
 * main hand, plays a sweep sound and the "copyswipe" animation, then looks for a living target
 * around a point about two blocks ahead of the user's eyes. The target's quirk comes from one of
 * three sources, depending on whether it is a StudentEntity, another mob or a player. That quirk
 * is checked against the One for All game rule and the user's CopyQuirk2 and CopyQuirk3 slots. On
 * success it is stored as CopyActiveQuirk in the synced player-variables capability, and below
 * level 50 one of two copy effects, chosen by CopyCycle, is refreshed.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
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

public class CopySwipeProcedure {
	/**
	 * The x, y, z arguments only place the sound; the search point is worked out from the entity's
	 * own eye position and look direction.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown starts before any target is looked for, so a swipe that hits nothing or is
		// rejected still uses it up.
		CooldownProcedure.execute(entity, 40, "Copy Swipe");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server the sound goes out with no source player, so it reaches everyone
			// nearby. On the client it plays only locally. Volume is 0.5 and pitch is drawn at
			// random from 0.9 to 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "copyswipe");
		{
			// The same ray cast runs three times, once per axis, and each run gives the same block
			// position. The ray goes 2 blocks from the eyes along the look vector, stops at the
			// first block outline and ignores fluids. The center takes the block's integer
			// coordinates, so it sits on a block corner. For example, hit block (10, 64, -3) gives
			// center (10.0, 64.0, -3.0) and a search cube spanning x 8..12, y 62..66, z -5..-1.
			Vec3 _center = new Vec3((entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
							.m_123341_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
									.m_123342_()),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()));
			// Growing the point box by 2 on every side gives a 4x4x4 cube. Targets are sorted
			// nearest first. Only the nearest valid target is handled; the loop stops after it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					// Sorting by squared distance gives the same order as true distance and needs
					// no square root.
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				// Candidates must not be the user, must be living, and must not be a tamed animal
				// owned by the user. The first candidate that passes ends the loop whatever
				// happens next, so a nearest target that resists or duplicates a slot also stops
				// any farther one from being copied.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownertam
						&& _tamIsTamed.m_21830_(_ownertam))) {
					// Non-players take one of the two mob branches below. Players are handled last
					// and read the quirk from their own capability.
					if (!(entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
						// A StudentEntity carries its quirk in synced entity data under
						// DATA_Quirk.
						if (entityiterator instanceof StudentEntity) {
							// Copying is blocked only when the MHA_COPY_OFA rule is off and the
							// quirk is exactly "One for All". With the rule on, any quirk passes
							// this check.
							if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COPY_OFA) || !(((entityiterator instanceof StudentEntity _datEntS)
									? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk)
									: "")).equals("One for All")) {
								// The copied quirk must differ from both CopyQuirk2 and
								// CopyQuirk3. The comparison is exact and case-sensitive.
								if (!(((entityiterator instanceof StudentEntity _datEntS) ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : ""))
										.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
										&& !(((entityiterator instanceof StudentEntity _datEntS) ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : ""))
												.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)) {
									// At Level 50 or above no copy effect is touched, but the
									// quirk is still copied and announced below.
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
										// CopyCycle 0 refreshes effect 1 and CopyCycle 1 refreshes
										// effect 2; any other value changes no effect. Removing
										// the effect before adding it restarts its duration at the
										// value from CopyPotionSetProcedure, cast to int, with
										// amplifier 0 and hidden particles.
										if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
											// The effect is added only on the server; the removal
											// above runs on both sides.
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(),
														((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
										} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(),
														((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
										}
									}
									{
										// The write goes through ifPresent, so a user without the
										// capability stores nothing. Sync sends the new value out
										// right after it is set.
										String _setval = ((entityiterator instanceof StudentEntity _datEntS) ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "");
										entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CopyActiveQuirk = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// The message reads CopyActiveQuirk back after the write and
									// goes to chat (false). The rejection messages use true
									// instead, which shows them above the hotbar.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("§eCopied Quirk: "
												+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
												(false));
								} else {
									// Reached when the StudentEntity's quirk already fills
									// CopyQuirk2 or CopyQuirk3.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("§4-Cant have two of the same quirk-"), (true));
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("§eOne for All resists you"), (true));
							}
						} else {
							// For other mobs, the quirk is looked up by CopyEntQuirkSetProcedure
							// from the registry id string, in namespace:path form. The lookup is
							// repeated with the same key in each check below.
							if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COPY_OFA) || !(CopyEntQuirkSetProcedure
									.execute((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_())).toString()).equals("One for All"))) {
								// This is the same duplicate test as the StudentEntity branch,
								// written as a negated OR instead of two negated ANDs.
								if (!(CopyEntQuirkSetProcedure.execute((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_())).toString())
										.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
										|| CopyEntQuirkSetProcedure.execute((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_())).toString())
												.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3))) {
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
										if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(),
														((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
										} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
											if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(),
														((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
										}
									}
									{
										// The stored value is the looked-up quirk string, not the
										// entity id.
										String _setval = CopyEntQuirkSetProcedure.execute((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_())).toString());
										entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CopyActiveQuirk = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("§eCopied Quirk: "
												+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
												(false));
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("§4-Cant have two of the same quirk-"), (true));
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("§eOne for All resists you"), (true));
							}
						}
					} else if (!world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COPY_OFA) && (((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("One for All"))) {
						// For players, the One for All check comes first and gives the same
						// action-bar message as for mobs.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§eOne for All resists you"), (true));
					} else if (((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
							|| ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)) {
						// A player target whose Quirk matches either copy slot is rejected before
						// any effect is changed.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§4-Cant have two of the same quirk-"), (true));
					} else {
						// The success path for players mirrors the mob branches: effects by Level
						// and CopyCycle, then store and announce.
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
							if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(
											new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), ((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
							} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(
											new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), ((int) CopyPotionSetProcedure.execute(entity)), 0, false, false));
							}
						}
						{
							// If the target player has no capability, Quirk comes from a freshly
							// built PlayerVariables, so its default value is what gets copied.
							String _setval = ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk);
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CopyActiveQuirk = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§eCopied Quirk: "
									+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk),
									(false));
					}
					// This break runs for every candidate that passed the first filter, including
					// ones that were rejected.
					break;
				}
			}
		}
	}
}
