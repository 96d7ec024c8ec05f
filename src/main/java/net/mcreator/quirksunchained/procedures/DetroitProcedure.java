/*
 * Runs one use of the Detroit move and picks one of three paths by level. The level is read from
 * the player-variables capability as GoBeyond or FullCowl. If m_20142_ holds and either level
 * reaches 45, the whole move goes to Detroit45Procedure. Otherwise, an AllMightEntity or anything
 * below level 60 gets an instant punch: a cooldown, the animation, sounds, a spawned ImpactEntity,
 * and damage with knockback to living entities where the view ray meets a block. Level 60 or above
 * instead starts a slow charge-up that applies timed effects, a sound and particles, and deals no
 * damage here.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AllMightEntity;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class DetroitProcedure {
	/**
	 * x, y and z place only the sounds and particles. The impact spawn and the hit area are worked
	 * out from the entity's own position and view, so a caller may pass coordinates that differ
	 * from the entity's.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing: no effect, sound, spawn or damage.
		if (entity == null)
			return;
		double RandNum = 0;
		// The ternary acts as an OR over both levels. For example, GoBeyond 30 and FullCowl 50
		// picks FullCowl, and 50 >= 45 passes. GoBeyond 50 picks GoBeyond and passes whatever
		// FullCowl is. This test applies only when m_20142_ is also true.
		if ((entity.m_20142_()
				&& (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 45
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 45))) {
			// Nothing else in this method runs on this path. All cooldown, animation and damage
			// handling for it lives in Detroit45Procedure.
			Detroit45Procedure.execute(world, x, y, z, entity);
		} else {
			// Same level rule at 60. Below level 60, or any AllMightEntity, takes the instant
			// punch below. Level 60 or above falls to the slow charge-up branch further down.
			if (!((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
					? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60)
					|| ((entity instanceof AllMightEntity)))) {
				// This one-tick GO_BEYOND_EFFECT, like every effect added here, is applied only
				// when the entity's level reports m_5776_ as false.
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
				// Only the first slot, checked from Slot1 to Slot4, that holds "Detroit" gets the
				// 80-tick cooldown. If no slot holds it, no cooldown is set, but the punch still
				// fires.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 80, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 80, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 80, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 80, 0, false, false));
				}
				// The animation is shown two ways. When m_5776_ is true, it is set directly on
				// this side. When it is false, it is sent to players as a packet, keyed by the
				// entity's id, so every client plays "detroit" on the right entity.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "detroit", true);
				}
				if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _level)) {
					// The connection list's lock is held for the whole loop, so the list cannot
					// change mid-loop through any other code that locks the same list.
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection connection : _level.m_7654_().m_129919_().m_184193_()) {
							// Connections are skipped if m_129537_ is true or m_129536_ is false,
							// so only connections passing both checks receive the message.
							if (connection.m_129537_() || !connection.m_129536_())
								continue;
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("detroit"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// This runs for every entity, not only players, so mobs using the move get the
				// same "detroit" key.
				MobAnimationProcedure.execute(entity, "detroit");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Both sounds pick a random pitch between 0.9 and 1.1 for each play. Which of the
				// two level calls runs depends on m_5776_.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The explosion sound plays louder (0.7) than the impact sound (0.3), and at the
				// same x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The impact spawns beside the entity at angle yaw+90°, at distance d from
					// OFAImpactDistanceProcedure, 1.5 above its feet. At yaw 0, cos(90°)=0 and
					// sin(90°)=1, so it lands at z+d. At yaw 90, cos(180°)=-1, so it lands at x-d.
					Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(
									(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * OFAImpactDistanceProcedure.execute(entity)), (entity.m_20186_() + 1.5),
									(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * OFAImpactDistanceProcedure.execute(entity))),
							MobSpawnType.MOB_SUMMONED, false, false);
					// The spawn can return null. Every setup step is then skipped and nothing is
					// added to the world.
					if (entityinstance != null) {
						// The spawned entity gets a random rotation from 0 up to 360 degrees. Its
						// stored DATA_yaw below still copies the user's yaw.
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) OFAImpactDespawnProcedure.execute(entity), 0, false, false));
						// The yaw and scale are cast to int before they are stored, so fractions
						// are dropped. A yaw of 45.7 is stored as 45.
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) OFAImpactScaleProcedure.execute(entity));
						// Animation and texture are set before m_7967_ adds the entity to the
						// world, so it enters the world already configured.
						if (entityinstance instanceof ImpactEntity) {
							((ImpactEntity) entityinstance).setAnimation(OFAImpactAnimationProcedure.execute(entity));
						}
						if (entityinstance instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_serverLevel.m_7967_(entityinstance);
					}
				}
				{
					// The same block ray trace runs three times, once for each coordinate. It
					// starts at m_20299_(1f) and follows m_20252_(1f), scaled by
					// AirForceRangeReturnProcedure. It stops on block outlines and ignores fluids.
					// The centre comes from the hit block's integer coordinates.
					Vec3 _center = new Vec3(
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
							(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
					// The box grows by half the hitbox value on every side, so its full width
					// equals that value. A hitbox of 6 gives a 6-wide cube, centre ±3. Results are
					// sorted nearest-first by m_20238_.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(AirForceHitboxReturnProcedure.execute(entity) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The user and any non-living entity are skipped.
						if ((entityiterator != entity) && ((entityiterator instanceof LivingEntity))) {
							// A tamable animal is skipped only if m_21830_ reports it as tamed by
							// this user. Other players' pets and untamed animals are still hit.
							if ((!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))) {
								// Entity types in the quirksunchained:quirks_ent_tag tag take no
								// damage or knockback.
								if ((!(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
									// The damage is credited to the user as its source. The amount
									// comes from DamageReturnLightProcedure for each target.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) DamageReturnLightProcedure.execute(world, entity));
									// Motion is replaced, not added. It follows the user's look
									// vector, with vertical force halved. With look (0, 0.5, 0.8)
									// and knockback 2, the target's motion becomes (0, 0.5, 1.6).
									entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * OFAKnockbackProcedure.execute(entity)),
											(entity.m_20154_().f_82480_ * (OFAKnockbackProcedure.execute(entity) / 2)), (entity.m_20154_().f_82481_ * OFAKnockbackProcedure.execute(entity))));
								}
							}
						}
					}
				}
			} else {
				// The slow path follows the same slot precedence as the instant punch, with a
				// longer cooldown of 95 ticks.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 95, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 95, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 95, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Detroit")) {
					if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 95, 0, false, false));
				}
				// The same two-way animation handling as above, but with the key "detroitslow".
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "detroitslow", true);
				}
				if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _level)) {
					synchronized (_level.m_7654_().m_129919_().m_184193_()) {
						for (Connection connection : _level.m_7654_().m_129919_().m_184193_()) {
							if (connection.m_129537_() || !connection.m_129536_())
								continue;
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("detroitslow"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				MobAnimationProcedure.execute(entity, "detroitslow");
				// MobEffects.f_19597_ is applied for 15 ticks at amplifier 4 while charging.
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The GO_BEYOND_EFFECT lasts 11 ticks, one tick past the 10-tick DETROIT_STARTUP
				// and MOVE_USED effects that follow.
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 11, 0, false, false));
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DETROIT_STARTUP.get(), 10, 0, false, false));
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
				// Ten particles appear at x, y, z with zero spread and speed 0.1. This is the last
				// step on the slow path, which deals no damage itself.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0, 0, 0, 0.1);
			}
		}
	}
}
