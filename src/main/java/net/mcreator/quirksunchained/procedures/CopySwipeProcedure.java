/*
 * Performs the Copy swipe: starts a cooldown, swings the main hand, plays a sweep sound and
 * animation, then picks the nearest living entity in a box around the spot two blocks ahead of the
 * caster's eyes. Players, StudentEntity instances and other living entities get their quirk from
 * different sources: the player capability, the entity's synced DATA_Quirk field, or
 * CopyEntQuirkSetProcedure given the registry id. A banned quirk, or one already in CopyQuirk2 or
 * CopyQuirk3, is refused with an action-bar message; otherwise it becomes CopyActiveQuirk and,
 * below level 50, a timed copy effect is reapplied.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is started before any target search, so a swipe that hits nothing or is
		// refused still costs the full 40.
		CooldownProcedure.execute(world, entity, 40, "Copy Swipe");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server plays the sound with no excluded player, while the client branch plays it
		// only locally; pitch is drawn between 0.9 and 1.1 at volume 0.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		AnimationsProcedure.execute(entity, false, false, 0, 0, "copyswipe");
		{
			// Centre of the search box: the block hit by a 2-block ray from the eyes
			final Vec3 center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
					(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
			// The centre takes the integer coordinates of the block position the ray returns, so
			// it lies on a block corner; with no block in the way that is the block containing the
			// ray's end. Example: eyes at (10.5, 65.6, 3.5) facing +x give end (12.5, 65.6, 3.5),
			// centre (12, 65, 3) and a search box from (10, 63, 1) to (14, 67, 5). Every entity
			// touching the box is sorted by squared distance to that centre.
			List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(distance -> distance.m_20238_(center))).toList();
			// Only the first valid target, the nearest, is handled. The loop stops after it.
			for (Entity entityiterator : foundEntities) {
				// Skips the caster, non-living entities and tamable animals the caster owns; a
				// refusal still ends the loop, so it never falls through to the next-nearest
				// target.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity && _tamIsTamed0.m_21830_((LivingEntity) entity))) {
					// ServerPlayer extends Player, so the second test alone already covers both.
					if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
						// Where a capability is absent a fresh default PlayerVariables supplies
						// the values, so the banned check then runs on that default Quirk.
						if (!QuirksunchainedModVariables.BannedQuirks
								.contains((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)) {
							// Refused when the target's quirk matches either copy slot or is
							// "Quirkless"; the caster's slots also fall back to defaults if the
							// caster lacks the capability.
							if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
									.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
									|| (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
											.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)
									|| (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Quirkless")) {
								// "Quirkless" gets its own message here.
								if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Quirkless")) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A74-No quirk to copy-"), true);
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A74-Cant have two of the same quirk-"), true);
								}
							} else {
								// Below level 50 the copy effect is refreshed: CopyCycle 0 uses
								// COPY_EFFECT_1, 1 uses COPY_EFFECT_2, and any other value applies
								// none. At 50 or above no effect is touched, but the quirk is
								// still copied below.
								if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
										// Removing first makes the new instance replace any
										// running one instead of merging with it, so the duration
										// resets to CopyPotionSetProcedure's value even when
										// shorter than the time left.
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
										// Added only on the non-client side, with amplifier 0 and
										// both ambient and visible flags false; the double
										// duration is truncated to int.
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									}
								}
								{
									// Stores the target's quirk as CopyActiveQuirk and syncs it;
									// the message below reads the field back from the capability
									// after this write.
									String _setval = (entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyActiveQuirk = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Success goes to chat (false) while refusals use the action bar
								// (true).
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
							}
						} else {
							// Banned quirks are refused before any copy-slot comparison is made.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Quirk Banned"), true);
						}
					} else if (entityiterator instanceof StudentEntity) {
						// For StudentEntity the quirk is the DATA_Quirk value from its synced
						// entity data; the instanceof test always holds inside this branch, so the
						// empty-string fallback is not reached.
						if (!QuirksunchainedModVariables.BannedQuirks
								.contains((entityiterator instanceof StudentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : ""))) {
							// Only the two copy slots are compared here; unlike the player and
							// generic branches, "Quirkless" gets no separate test.
							if (!(entityiterator instanceof StudentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals(
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
									&& !(entityiterator instanceof StudentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "").equals(
											(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)) {
								// Same level-gated effect refresh as in the player branch.
								if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									}
								}
								{
									// Stores the student's quirk as CopyActiveQuirk and syncs it
									// before the message reads it back.
									String _value = (entityiterator instanceof StudentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "");
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyActiveQuirk = _value;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A74-Cant have two of the same quirk-"), true);
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Quirk Banned"), true);
						}
					} else {
						// Any other living entity gets its quirk from CopyEntQuirkSetProcedure,
						// given the entity and its registry id string such as "minecraft:zombie";
						// the call is repeated with the same arguments for each comparison and for
						// the stored value.
						if (!QuirksunchainedModVariables.BannedQuirks.contains(CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())))) {
							// Copied only when the derived quirk is in neither copy slot and is
							// not "Quirkless"; the else branch below tells those two refusals
							// apart.
							if (!CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())).equals(
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2)
									&& !CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())).equals(
											(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3)
									&& !CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())).equals("Quirkless")) {
								// Same level-gated effect refresh as in the player branch.
								if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
									if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_1.get());
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_1.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get());
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COPY_EFFECT_2.get(), (int) CopyPotionSetProcedure.execute(entity), 0, false, false));
									}
								}
								{
									// The derived quirk is computed once more here and stored as
									// CopyActiveQuirk.
									String _value = CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()));
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyActiveQuirk = _value;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7eCopied Quirk: " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk), false);
							} else {
								// A derived "Quirkless" gets its own message here.
								if (CopyEntQuirkSetProcedure.execute(entityiterator, (ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString())).equals("Quirkless")) {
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
					// Placed after all three branches, so it runs for success, banned and
					// duplicate outcomes alike.
					break;
				}
			}
		}
	}
}
