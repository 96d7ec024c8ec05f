/*
 * Runs a timed melee barrage for an entity, and the only thing that drives its timing is a mob
 * effect's remaining duration. A call made while the entity lacks the barrage effect starts the
 * move: it plays a grab animation, applies the barrage and move-used effects for 41 ticks, and
 * puts a 151-tick cooldown on the ability slot that names the move. Calls made while the effect is
 * present pull nearby creatures toward a point in front of the user. On three remaining-duration
 * values they also strike: swing, animation, crit sound, damage with an upward launch, and a
 * short-lived impact visual. Both sides are handled: the client sets its local animation layer,
 * and the server broadcasts the animation to remote connections.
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
import net.mcreator.quirksunchained.entity.ImpactEntity;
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
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no state between calls; all timing lives in the RIOT_BARRAGE_EFFECT on the entity.
 */
public class RiotBarrageProcedure {
	/**
	 * The x, y, z arguments are used only as the strike sound's position; every other position
	 * comes from the entity's own coordinates, eyes and yaw.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Whether the effect is present is the only test that tells a start from a continuation,
		// and non-living entities always take this start branch. The slot cooldown set below is
		// not checked here.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect((QuirksunchainedModMobEffects.RIOT_BARRAGE_EFFECT.get())) : false)) {
			// If no "player_animation" layer is registered for this player, the lookup yields null
			// and no animation plays.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animationLayer != null) {
					animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "riotgrab"))));
				}
			}
			// The server relays the animation with the entity's id, so each receiving client can
			// find which player to animate, including the user's own client when it is remote.
			if (!world.isClientSide() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					// The server keeps its connection list as a synchronized list, so iterating it
					// must hold the list's lock to avoid concurrent modification from the network
					// side.
					synchronized (connections) {
						for (Connection connection : connections) {
							// Memory connections (the in-process link of an integrated server's
							// host) and closed connections are skipped.
							if (!connection.isMemoryConnection() && connection.isConnected()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("riotgrab"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// 41 ticks covers the 30, 20 and 10 strike values checked below. The two false flags
			// make the effect non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.RIOT_BARRAGE_EFFECT.get()), 41, 0, false, false));
			// MOVE_USED lasts the same 41 ticks as the barrage itself.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.MOVE_USED.get()), 41, 0, false, false));
			// The chain stops at the first of Slot1 to Slot4 that holds "Riot Barrage", so only
			// one slot gets the cooldown. An entity without the capability is compared against a
			// fresh PlayerVariables' defaults.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Riot Barrage")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Riot Barrage")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Riot Barrage")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Riot Barrage")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 151, 0, false, false));
			}
			// This chain is independent of the one above and matches the literal "Iron Barrag"
			// exactly, so one call can set cooldowns from both chains.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Iron Barrag")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Iron Barrag")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Iron Barrag")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), 151, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Iron Barrag")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), 151, 0, false, false));
			}
		} else {
			// strike when the barrage effect has 30, 20 or 10 ticks left
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(QuirksunchainedModMobEffects.RIOT_BARRAGE_EFFECT.get()).getDuration() : 0) == 30 || (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(QuirksunchainedModMobEffects.RIOT_BARRAGE_EFFECT.get()).getDuration() : 0) == 20 || (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(QuirksunchainedModMobEffects.RIOT_BARRAGE_EFFECT.get()).getDuration() : 0) == 10) {
				// With the flag true, the server also sends the swing to the swinging player's own
				// client.
				if (entity instanceof LivingEntity swingingEntity)
					swingingEntity.swing(InteractionHand.MAIN_HAND, true);
				// Each of the three strikes restarts "riotbarrage", replacing the grab animation
				// set at the start.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animationLayer != null) {
						animationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "riotbarrage"))));
					}
				}
				if (!world.isClientSide() && entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> connections = _level.getServer().getConnection().getConnections();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.isMemoryConnection() && connection.isConnected()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("riotbarrage"), entity.getId(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player means no nearby player is left out of the server
						// broadcast; the client branch plays only locally. Pitch is drawn between
						// 0.9 and 1.1 from a freshly created RandomSource.
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				// The point is the block hit by a 1-block ray from the eyes, or on a miss the
				// block containing the ray's end, taken at its integer minimum corner. For
				// example, eyes at (10.3, 65.6, 4.2) looking along +X end at (11.3, 65.6, 4.2),
				// giving (11, 65, 4). The same ray is traced once per coordinate.
				Vec3 _center = new Vec3(entity.level().clip(new ClipContext(entity.getEyePosition(1F), entity.getEyePosition(1F).add(entity.getViewVector(1F).scale(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getX(),
						entity.level().clip(new ClipContext(entity.getEyePosition(1F), entity.getEyePosition(1F).add(entity.getViewVector(1F).scale(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getY(),
						entity.level().clip(new ClipContext(entity.getEyePosition(1F), entity.getEyePosition(1F).add(entity.getViewVector(1F).scale(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ());
				// inflate(2) makes a 4-block cube around the point; the sort only sets the order,
				// since every entity in the box is visited.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator
						.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The user, non-living entities, its own tamed animals and any type in
					// quirks_ent_tag are all left untouched.
					if (!(entityiterator == entity)) {
						if (entityiterator instanceof LivingEntity) {
							if (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _tamOwn ? _tamIsTamed.isOwnedBy(_tamOwn) : false) {
							} else {
								if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									// The damage type is MOB_ATTACK with the user as attacker; the
									// amount comes from ConstantReturnLightProcedure for this
									// world and user.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity), (float) ConstantReturnLightProcedure.execute(world, entity));
									{
										Entity _ent = entityiterator;
										// Velocity is replaced rather than added, so the target
										// loses its horizontal motion and is sent straight up.
										_ent.setDeltaMovement(new Vec3(0, 1, 0));
									}
								}
							}
						}
					}
				}
				// The impact visual is created only on the server and added to the world below.
				if (world instanceof ServerLevel _level) {
					// Adding 90° to the yaw turns cos into -sin(yaw) and sin into cos(yaw), which
					// is the horizontal facing direction; with yaw 0 the offset is (0, +1.5) along
					// Z. The spot is 1.5 blocks out and 1.5 above the feet, snapped to a block.
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get()
							.create(_level, null, null, BlockPos.containing((entity.getX() + (1.5 * Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)))), entity.getY() + 1.5, (entity.getZ() + (1.5 * Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90))))),
									MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						// This random rotation is separate from DATA_yaw below, which carries the
						// user's own yaw.
						entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
						// ENT_DESPAWN_EFFECT lasts 15 ticks and is applied before the entity joins
						// the world.
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 15, 0, false, false));
						if (entityinstance instanceof ImpactEntity) {
							// The yaw is truncated to an int; the pitch of 90 and scale of 1 are
							// fixed for every strike.
							entityinstance.getEntityData().set(ImpactEntity.DATA_yaw, (int) (entity.getYRot()));
						}
						if (entityinstance instanceof ImpactEntity) {
							entityinstance.getEntityData().set(ImpactEntity.DATA_pitch, (int) (90));
						}
						if (entityinstance instanceof ImpactEntity) {
							entityinstance.getEntityData().set(ImpactEntity.DATA_Scale, (int) (1));
						}
						if (entityinstance instanceof ImpactEntity _impact)
							_impact.setAnimation("impact");
						// The steel textures apply when the quirk is "Steel", or when it is "Copy"
						// with "Steel" as the copied active quirk.
						if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
								|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.CopyActiveQuirk.equals("Steel"))
										&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))) {
							// A burning user gets the fire variant of the steel texture.
							if (entity.getRemainingFireTicks() > 0) {
								if (entityinstance instanceof ImpactEntity _impact)
									_impact.setTexture("steelfireimpact");
							} else {
								if (entityinstance instanceof ImpactEntity _impact)
									_impact.setTexture("steelimpact");
							}
						} else {
							// Every other quirk uses the "hardenimpact" texture.
							if (entityinstance instanceof ImpactEntity _impact)
								_impact.setTexture("hardenimpact");
						}
						// The entity is added only after its effect, data, animation and texture
						// are all set.
						_level.addFreshEntity(entityinstance);
					}
				}
			}
			// pull nearby entities toward the point beside the user
			Vec3 _center = new Vec3((entity.getX() + (1.5 * Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)))), entity.getY(), (entity.getZ() + (1.5 * Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)))));
			// This pull runs on every barrage-branch call, not just strikes, and it runs after the
			// strike. An entity caught in both boxes on a strike tick therefore has its upward
			// launch overwritten here. The box is centred on the forward point at foot height.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity)) {
					if (entityiterator instanceof LivingEntity) {
						// The same exclusions as the strike apply: the user, non-living entities,
						// owned pets and tagged types.
						if (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _tamOwn ? _tamIsTamed.isOwnedBy(_tamOwn) : false) {
						} else {
							if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								{
									Entity _ent = entityiterator;
									// Velocity is set to 0.3 times the entity's offset from the
									// target, closing 30% of the gap per tick. An entity 2 blocks
									// to the side and 1 below gets 0.6 sideways and 0.3 upward.
									// The vertical target is the user's feet, without the 1.5 lift
									// used for the impact.
									_ent.setDeltaMovement(new Vec3(((entity.getX() + (1.5 * Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)))) - _ent.getX()) * 0.3, (entity.getY() - _ent.getY()) * 0.3, ((entity.getZ() + (1.5 * Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)))) - _ent.getZ()) * 0.3));
								}
							}
						}
					}
				}
			}
		}
	}
}
