/*
 * Drives one tick of a dash-kick. Each tick it clears the entity's fall distance and starts the
 * "phantommenacekick" animation: directly on the client, and from the server by packet to
 * connected clients. It then sets the entity's velocity from the direction stored in its
 * player-variables capability (PhantMenaceX/Y/Z), scaled by PhantomMenaceSpeedProcedure. After a
 * crit sound and a particle at the position, it strikes each living entity within 2 blocks,
 * nearest first. Each target gets knockback along the same stored direction, an impact visual when
 * it can be hurt right now, and generic damage. The direction fields are only read here.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PhantomMenaceTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Fall distance is reset on every tick the dash runs, so a long or airborne dash never
		// adds up fall damage for when it ends.
		entity.f_19789_ = (float) (0);
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "phantommenacekick", true);
		}
		// Animation packets skip the in-memory connection and connections that are no longer
		// connected. The connection list stays locked for the whole loop so it cannot change
		// mid-iteration.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
			List<Connection> connectionList = _serverLevel.m_7654_().m_129919_().m_184193_();
			synchronized (connectionList) {
				Iterator<Connection> iter = connectionList.iterator();
				while (iter.hasNext()) {
					Connection con = iter.next();
					if (!con.m_129537_()) {
						if (con.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("phantommenacekick"), entity.m_19879_(), true),
									con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// a destroy speed of -1 marks an unbreakable block
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) != -1
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) != -1) {
			// When neither the block below nor the block at the entity's position is unbreakable,
			// all three axes follow the stored direction times the speed. For example, direction
			// (0.5, 0, 0.866) with speed 2 gives velocity (1.0, 0, 1.732). The speed procedure is
			// called once per axis.
			entity.m_20256_(new Vec3(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
					* (PhantomMenaceSpeedProcedure.execute(entity)),
					((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceY)
							* (PhantomMenaceSpeedProcedure.execute(entity)),
					((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceZ)
							* (PhantomMenaceSpeedProcedure.execute(entity))));
		} else {
			// When either block is unbreakable, the horizontal axes still follow the stored
			// direction. Vertical motion becomes 0.1 if the entity's own block is unbreakable,
			// otherwise 0. So when only the floor below is unbreakable, the dash is flattened
			// rather than pushed into it.
			entity.m_20256_(new Vec3(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
					* (PhantomMenaceSpeedProcedure.execute(entity)),
					world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) == -1 ? 0.1 : 0.0,
					((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceZ)
							* (PhantomMenaceSpeedProcedure.execute(entity))));
		}
		// The server plays the sound with no excluded player, so the user hears it too. The client
		// branch plays it only locally. Volume is 0.2, and pitch is drawn between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 0.2f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
						0.2f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// A single particle with zero spread and speed 0.2 is sent, on the server only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0, 0, 0, 0.2);
		{
			// The box is a point inflated by 2, so it is 4×4×4 and centred on the position.
			// Sorting by squared distance makes the nearest targets get hit and knocked back
			// first. The user is inside the box and is filtered out below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == (entity))) {
					if ((entityiterator instanceof LivingEntity)) {
						// Tamed animals owned by the user, and entity types in the quirks_ent_tag
						// tag, are skipped before any swing, sound, knockback or damage.
						if ((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							continue;
						}
						// The arm swing and both sounds below repeat once per target hit, not once
						// per tick.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
										SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
										SoundSource.PLAYERS, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
							}
						}
						// The target's velocity is replaced, not added to. It is set to the user's
						// stored direction times the knockback factor, so targets are carried
						// along the kick's line.
						entityiterator.m_20256_(new Vec3(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
								* (AirForceKnockbackReturnProcedure.execute(entity)),
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceY)
										* (AirForceKnockbackReturnProcedure.execute(entity)),
								((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceZ)
										* (AirForceKnockbackReturnProcedure.execute(entity))));
						// The heavy-hit sound and the impact visual appear only when the target's
						// invulnerability timer is 0 and the user lacks PERMEATING. The damage
						// call further down runs either way.
						if (entityiterator.f_19802_ == 0 && !((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get())))) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.5f,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
											SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// The impact spawns 2 blocks out at yaw + 90°, which is the
								// direction the user faces, and 1.5 blocks above the feet. At yaw
								// 0: cos 90° = 0 and sin 90° = 1, giving an offset of (0, 1.5,
								// +2). At yaw 90: cos 180° = −1, giving (−2, 1.5, 0).
								Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
										BlockPos.m_274561_(entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2), entity.m_20186_() + 1.5,
												entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2)),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									// The impact gets a random spin and a 20-tick
									// ENT_DESPAWN_EFFECT.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
									// The yaw is truncated to an int and the pitch is fixed at 90.
									// The scale is the AirForce scale plus 1, truncated, so 2.7
									// becomes 3.
									if (entityToSpawn instanceof ImpactEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
									if (entityToSpawn instanceof ImpactEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (90));
									if (entityToSpawn instanceof ImpactEntity _datEntS)
										_datEntS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
									if (entityToSpawn instanceof ImpactEntity)
										((ImpactEntity) entityToSpawn).setAnimation((AirForceAnimationProcedure.execute(entity)));
									if (entityToSpawn instanceof ImpactEntity _datEntSetAnim)
										_datEntSetAnim.setTexture("impact");
									// The impact is added to the world only after all its data,
									// animation and texture are set.
									_level.m_7967_(entityToSpawn);
								}
							}
						}
						// Damage is of the generic type, with the user as the attacker.
						// ConstantReturnMediumProcedure sets the amount.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) (ConstantReturnMediumProcedure.execute(world, entity)));
					}
				}
			}
		}
	}
}
