/*
 * Runs one stage of a three-hit sword or axe combo on each call. The current stage lives in the
 * entity's ShadowRushUses player variable, which moves 0 to 1 to 2 and back to 0 and is synced
 * after each change. Each stage puts a cooldown effect on the first ability slot set to "Shadow",
 * plays a sweep sound and swings the main arm, starts a player animation, spawns a slash entity
 * riding the user, and damages living entities in a box by the amount DamageReturnLightProcedure
 * returns. Stage one dashes forward and delays its hit by 10 ticks through queueServerWork. Stage
 * two hits around the user at once, and stage three throws the entities it hits upward along the
 * user's look. With no sword or axe in either hand, the only effect is a warning message.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; the only state kept between calls is the combo stage in the entity's
 * player-variables capability, so every call must go through that value to know which hit comes
 * next.
 */
public class ShadowRushProcedure {
	/**
	 * x, y and z are used only for the explosion sound of stage one; every other position is read
	 * from the entity itself. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double startX = 0;
		double startY = 0;
		double startZ = 0;
		// Checks both hands, so a sword or axe in either the main hand or the off hand is enough.
		// A non-living entity is tested against the empty stack, fails, and falls through to the
		// message branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) {
			// ShadowRushUses holds the current combo stage (0, 1, 2)
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).ShadowRushUses == 0) {
				// The slot checks form an else-if chain, so only the first slot holding "Shadow"
				// gets a cooldown. If no slot holds it, the move still runs with no cooldown at
				// all. A stage value other than 0, 1 or 2 matches none of the three outer
				// branches, so such a call does nothing past the weapon check.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 10, 0, false, false));
				}
				{
					// The stage moves to 1 before any effect runs, so the next call goes to stage
					// two even if this one is cut short. ifPresent writes nothing when the
					// capability is absent; the stage then never advances and every call repeats
					// stage one.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
						_vars.ShadowRushUses = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				// The ground entity is only placed while the user stands on the ground, and only
				// in a server level, since only there can an entity be added.
				if (entity.m_20096_() && world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The entity's own rotation is random, but the yaw stored in its synced
						// data is the caster's yaw cut to an int toward zero, e.g. -45.7 becomes
						// -45.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// This despawn effect lasts 20 ticks, twice as long as the 10 ticks given
						// to each slash below.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) (0));
						if (entityToSpawn instanceof GroundEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) (1));
						if (entityToSpawn instanceof GroundEntity _datEntSavedInJavaKey)
							_datEntSavedInJavaKey.setAnimation("expandalt");
						// The entity is added only after its data and animation are set, so it
						// joins the level with those values already in place.
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					// The server plays the sound to nearby players; on the client only a local
					// copy plays. The pitch is drawn between 0.9 and 1.1 from a freshly created
					// random source.
					if (!_level.f_46443_) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
								0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// On the client the animation is set directly on the player's "player_animation"
				// layer. If that layer was never registered for the player, the lookup yields null
				// and nothing plays.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "shadowrushfirst"))));
					}
				}
				// On the server the animation is sent as a packet to every open connection,
				// including the caster's own, so all clients show it and not only the one that
				// pressed the key.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The server's connection list is changed by network threads, so the loop
					// holds the list's lock while it runs.
					synchronized (connections) {
						for (Connection connection : connections) {
							// In-memory links and closed links are skipped, so packets only go to
							// open network connections.
							if (connection.m_129537_() || !connection.m_129536_()) {
								continue;
							}
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("shadowrushfirst"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Adds 1.3 times the look direction to the horizontal velocity and sets vertical
				// speed to 0.3. For example, a still player looking straight along +X gets (1.3,
				// 0.3, 0). A player looking straight down gets almost no horizontal push, because
				// the horizontal part of the look vector is near zero.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.3)), 0.3, (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.3))));
				// MOVE_USED is applied for 10 ticks, which matches the delay of the queued hit
				// below.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
				// The hit runs 10 ticks later on the server tick queue. It reads the entity's
				// position and look at that time, so it lands where the dash ended and not where
				// it began.
				QuirksunchainedMod.queueServerWork(10, () -> {
					// A 5-tick stop effect, then slowness with amplifier 4 (level V) for 10 ticks,
					// halt the dash before the slash appears.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
					if (world instanceof Level _level) {
						if (!_level.f_46443_) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Passing true for the second argument also sends the arm swing to the client.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof ServerLevel _level) {
						// cos(yaw + 90°) and sin(yaw + 90°) give the horizontal facing vector, so
						// the slash spawns one block ahead at chest height. For example, yaw 0
						// gives cos 90° = 0 and sin 90° = 1, an offset of +1 on Z, which is the
						// way a yaw-0 entity faces.
						Entity entityToSpawn2 = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(
										(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1)),
										(entity.m_20186_() + 1.5),
										(entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1))),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn2 != null) {
							entityToSpawn2.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn2 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
							if (entityToSpawn2 instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityToSpawn2 instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
							// Scale is 2 while the user has the Indomitable Will effect, otherwise
							// 1; the same rule sets the size of each slash in this file.
							if (entityToSpawn2 instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale,
										(int) (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
							if (entityToSpawn2 instanceof SlashEntity _datEntSavedInJavaKey)
								_datEntSavedInJavaKey.setAnimation("slashright");
							// the slash rides the user
							entityToSpawn2.m_20329_(entity);
							_level.m_7967_(entityToSpawn2);
						}
					}
					{
						// Casts a ray from the eyes two blocks along the view, stopping at block
						// outlines and passing through fluids. The centre is the block position of
						// the hit, or of the ray's end on a miss, so it has whole-number
						// coordinates. The ray is cast three times, once for each coordinate.
						final Vec3 _center = new Vec3(
								entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_(),
								entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_(),
								entity.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_());
						// The point box is grown by half of 4, giving a 4×4×4 box (±2 blocks);
						// with Indomitable Will it is half of 6, giving 6×6×6. Every entity class
						// passes the filter, and the list is sorted nearest first by squared
						// distance, so damage is dealt in that order.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_((entity instanceof LivingEntity _livEnt2
												&& _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 6 : 4) / 2d),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_center.f_82479_, _center.f_82480_, _center.f_82481_))).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the user and any entity that is not living, such as items or
							// the spawned effect entities if they are not living.
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								// Tamed animals owned by the user are left unharmed; other
								// players' pets are still hit.
								if (!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownerEnt && _tamIsTame.m_21830_(_ownerEnt))) {
									// The damage amount is recomputed for each target, not once
									// for the whole swing, and the float cast narrows the double
									// it returns.
									float _damage = (float) DamageReturnLightProcedure.execute(world, entity);
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), _damage);
								}
							}
						}
					}
				});
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).ShadowRushUses == 1) {
				// Stage two uses the same slot rule and the same 10-tick cooldown as stage one.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 10, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 10, 0, false, false));
				}
				{
					// Moves the stage to 2 so the next call runs the finisher.
					double _setval = 2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
						_vars.ShadowRushUses = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				// Unlike stage one there is no dash and no delay; slowness V for 10 ticks and the
				// hit apply at once.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
				if (world instanceof Level _level) {
					if (!_level.f_46443_) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "shadowrushsecond"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (connection.m_129537_() || !connection.m_129536_()) {
								continue;
							}
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("shadowrushsecond"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// This slash spawns one block above the user's feet with no forward offset. It
				// uses the "stainslash" texture and a low right-to-left swing animation.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn3 = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn3 != null) {
						entityToSpawn3.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn3 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
						if (entityToSpawn3 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn3 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn3 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale,
									(int) (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
						if (entityToSpawn3 instanceof SlashEntity _datEntSavedInJavaKey)
							_datEntSavedInJavaKey.setAnimation("slashrightlow");
						if (entityToSpawn3 instanceof SlashEntity _datEntSavedInJavaKey)
							_datEntSavedInJavaKey.setTexture("stainslash");
						entityToSpawn3.m_20329_(entity);
						_level.m_7967_(entityToSpawn3);
					}
				}
				{
					// The hit is centred on the user's feet instead of a point ahead. Grown by
					// half of 6 (or half of 8 with Indomitable Will), the box reaches ±3 or ±4
					// blocks, so it catches entities behind as well as in front.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 8 : 6) / 2d),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_center.f_82479_, _center.f_82480_, _center.f_82481_))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownerEnt && _tamIsTame.m_21830_(_ownerEnt))) {
								float _damage = (float) DamageReturnLightProcedure.execute(world, entity);
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), _damage);
							}
						}
					}
				}
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).ShadowRushUses == 2) {
				// The finisher puts a 100-tick (five-second at 20 ticks per second) cooldown on
				// the slot, ten times the 10 ticks of the first two stages.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Shadow")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
				}
				// Keeps the horizontal velocity and sets vertical speed to 0.3, a small hop
				// without a dash.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.3, entity.m_20184_().m_7094_()));
				{
					// Resetting to 0 closes the combo, so the call after this one begins again at
					// stage one with a dash.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) capability;
						_vars.ShadowRushUses = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
				if (world instanceof Level _level) {
					if (!_level.f_46443_) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "shadowrushthird"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (connection.m_129537_() || !connection.m_129536_()) {
								continue;
							}
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("shadowrushthird"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// Uses the same forward offset as stage one's slash, but two blocks up instead
					// of 1.5, to fit the upward swing animation.
					Entity entityToSpawn4 = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(
									(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1)),
									(entity.m_20186_() + 2),
									(entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 1))),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn4 != null) {
						entityToSpawn4.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn4 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
						if (entityToSpawn4 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn4 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn4 instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale,
									(int) (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 2 : 1));
						if (entityToSpawn4 instanceof SlashEntity _datEntSavedInJavaKey)
							_datEntSavedInJavaKey.setAnimation("slashupper");
						entityToSpawn4.m_20329_(entity);
						_level.m_7967_(entityToSpawn4);
					}
				}
				{
					// Uses the same two-block eye ray and the same 4 or 6 box as stage one, so
					// both hit a zone ahead of the user.
					final Vec3 _center = new Vec3(
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.INDOMITABLE_WILL_EFFECT.get()) ? 6 : 4)
											/ 2d),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_center.f_82479_, _center.f_82480_, _center.f_82481_))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownerEnt && _tamIsTame.m_21830_(_ownerEnt))) {
								float _damage = (float) DamageReturnLightProcedure.execute(world, entity);
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), _damage);
								// Each target hit gets 1.3 times the user's horizontal look added
								// to its velocity, and its vertical speed is set to 0.7. For
								// example, with the user looking along -Z, a still target gets (0,
								// 0.7, -1.3) and is thrown up and away. The push follows the
								// user's look direction, not the line from user to target.
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.3)), 0.7,
										(entityiterator.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.3))));
							}
						}
					}
				}
			}
		} else {
			// The message goes to the action bar, and only on the server side, so it is not shown
			// twice when the procedure also runs on the client. The leading escape is a Minecraft
			// formatting code that sets the text colour.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-Needs a Sword-"), true);
		}
	}
}
