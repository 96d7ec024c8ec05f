/*
 * Drives an airborne sword attack while the caster holds a sword in the main hand. Each call
 * refreshes a 110-tick cooldown on the slot holding "Blazing", plays a single or dual-wield
 * animation depending on the off hand, clears fall distance and leaves a flame particle. Once the
 * entity is on the ground the move finishes. The Blazing Universe and move-used effects are
 * removed, and sounds and a flame burst play. Every living entity within a 6-block cube, except
 * the caster and its own pets, takes damage, and one or two slash entities spawn at the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BlazingUniverseEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything is gated on a sword in the main hand; without one the call does nothing, even
		// mid-air.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem)) {
			// The cooldown goes on the first slot, 1 to 4, that holds "Blazing". Because it is
			// reapplied with a full 110 ticks (5.5 seconds) on every call, the cooldown
			// effectively keeps being topped up until the calls stop.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot1.equals("Blazing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot2.equals("Blazing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 110, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot3.equals("Blazing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 110, 0, false, false));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.Slot4.equals("Blazing")) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 110, 0, false, false));
				}
			}
			// A second sword in the off hand switches to the dual animation here. It also adds a
			// second, left-hand slash on landing.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem)) {
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "blazingdual", true);
				// This uses the same broadcast as the shield ability. The connection list is
				// locked, and in-memory connections are skipped because that client runs the
				// client-side call.
				if (!world.isClientSide() && entity instanceof Player _player && world instanceof ServerLevel _level) {
					List<Connection> _it = _level.getServer().getConnection().getConnections();
					synchronized (_it) {
						for (Connection _connection : _it) {
							if (!_connection.isMemoryConnection() && _connection.isConnected()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("blazingdual"), _player.getId(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "blazing", true);
				if (!world.isClientSide() && entity instanceof Player _player && world instanceof ServerLevel _level) {
					List<Connection> _it = _level.getServer().getConnection().getConnections();
					synchronized (_it) {
						for (Connection _connection : _it) {
							if (!_connection.isMemoryConnection() && _connection.isConnected()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("blazing"), _player.getId(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Resetting fall distance on every call keeps it from building up during the move, so
			// the landing deals no fall damage.
			entity.fallDistance = 0;
			if (world instanceof ServerLevel _level) {
				// One flame particle per call, with speed 0.1, marks the path through the air; the
				// landing burst below uses 10.
				_level.sendParticles(QuirksunchainedModParticleTypes.FLAME.get(), x, y, z, 1, 0, 0, 0, 0.1);
			}
			// Landing ends the move. Both effects are removed, a 5-tick stop effect is applied and
			// the hand swings. Two sounds play, and then the area attack and the slashes follow,
			// in that order.
			if (entity.onGround()) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.BLAZING_UNIVERSE_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The blaze sound plays at half the volume of the sweep, with the same
						// random pitch range.
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(QuirksunchainedModParticleTypes.FLAME.get(), x, y, z, 10, 0, 0, 0, 0.1);
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The search box is the point x, y, z inflated by 3 on each side, which makes
					// a 6-block cube. An entity 2.9 blocks east is hit; one 3.5 blocks east is
					// not. Results are sorted nearest first, which only sets the order in which
					// hits land.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caster and any non-living entity are skipped.
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							// Pets owned by the caster are spared
							if (entityiterator instanceof TamableAnimal _tamIsTame) {
								// Only pets owned by the caster are spared; other tamed animals
								// take damage like any mob.
								if (entity instanceof LivingEntity _livEnt && _tamIsTame.isOwnedBy(_livEnt))
									continue;
							}
							// The damage is of the generic type and credited to the caster. The
							// amount comes from DamageReturnMediumProcedure, which is evaluated
							// again for each target.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity),
									(float) DamageReturnMediumProcedure.execute(world, entity));
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The right-hand slash spawns 1.5 blocks above the caster's feet and gets a
					// 20-tick despawn effect, which is one second. It copies the caster's yaw
					// truncated to an int, is pitched to 90 at scale 1, and takes its colour from
					// SlashColourSetProcedure.
					Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_yaw, (int) (entity.getYRot()));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_Scale, (int) (1));
						if (entityToSpawn instanceof SlashEntity _animatable)
							_animatable.setAnimation("slashright");
						if (entityToSpawn instanceof SlashEntity _animatable)
							_animatable.setTexture(SlashColourSetProcedure.execute(entity));
						entityToSpawn.startRiding(entity);
						entityToSpawn.stopRiding();
                        _level.addFreshEntity(entityToSpawn);
					}
				}
				// The left-hand slash appears only when the off hand also holds a sword. It
				// matches the right-hand one but uses "slashleft" and the off-hand colour
				// procedure.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem) && world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1.5), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_yaw, (int) (entity.getYRot()));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SlashEntity.DATA_Scale, (int) (1));
						if (entityToSpawn instanceof SlashEntity _animatable)
							_animatable.setAnimation("slashleft");
						if (entityToSpawn instanceof SlashEntity _animatable)
							_animatable.setTexture(SlashColourSetOffhandProcedure.execute(entity));
						entityToSpawn.startRiding(entity);
						entityToSpawn.stopRiding();
                        _level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}
}
