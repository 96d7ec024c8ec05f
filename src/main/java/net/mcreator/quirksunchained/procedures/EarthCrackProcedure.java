/*
 * Runs the Earth Crack ability for one entity, and only while m_20096_() is true. It first puts a
 * cooldown on whichever ability slot holds "Earth Crack", swings the main hand, adds a short
 * effect and starts the "earthcrack" animation. The animation is set directly on the client side
 * and sent as a packet to the connected clients on the server side. It then takes four steps of 3,
 * 6, 9 and 12 blocks along m_20252_(1). At each step it clips a ray from m_20299_(1) out to that
 * distance, spawns a DecayEnt and a Poof at the clip's block, plays three sounds there and damages
 * living entities near it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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

public class EarthCrackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance is reset to 0 below and each loop pass adds 3 before using it, so the passes
		// use 3, 6, 9 and 12.
		double Distance = 0;
		// When m_20096_() is false the call does nothing at all, so no cooldown, animation or
		// damage happens.
		if (entity.m_20096_()) {
			// The slot checks are an else-if chain, so if "Earth Crack" is in several slots only
			// the lowest-numbered one gets its 140-tick cooldown. If it is in no slot, no cooldown
			// is set but the ability still runs.
			if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Earth Crack")) {
				// Effects are only added where the entity's level reports m_5776_() as false. The
				// two false flags hide the ambient styling and the particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
			} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Earth Crack")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
			} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Earth Crack")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
			} else if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Earth Crack")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
			// The cast assumes the entity is a Player whenever this branch runs.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "earthcrack", true);
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The list is iterated inside a lock on itself, so this loop does not interleave
				// with other code that holds the same lock.
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						// Only connections where m_129537_() is false and m_129536_() is true get
						// the message, which carries the caster's m_19879_() so clients know which
						// entity to animate.
						if (!connection.m_129537_() && connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("earthcrack"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			Distance = 0;
			// Each pass clips from m_20299_(1) to m_20299_(1) plus m_20252_(1) times Distance,
			// against block outlines and ignoring fluids. If a block is hit before that distance,
			// the hit block is used, so the later steps bunch up against a wall.
			for (int index0 = 0; index0 < 4; index0++) {
				Distance = Distance + 3;
				if (world instanceof ServerLevel _serverLevel) {
					// X and Z come from the clip's block position m_82425_(), but Y is the
					// caster's m_20186_() plus 1. The effect follows the caster's height, not the
					// hit block's height.
					Entity entityinstance = ((EntityType<?>) QuirksunchainedModEntities.DECAY_ENT.get()).m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
									.m_82549_(entity.m_20252_(1).m_82490_(Distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
									(entity.m_20186_() + 1),
									(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					// A null result skips all setup and never adds anything to the level.
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The DecayEnt gets ENT_DESPAWN_EFFECT for 15 ticks, while the Poof below
						// gets 20.
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, (boolean) false, (boolean) false));
						// The yaw is the caster's m_146908_() cut to an int; pitch 90 and scale 5
						// follow. All of these are set before m_7967_ adds the entity.
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof DecayEntEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(DecayEntEntity.DATA_scale, (int) (5));
						if (entityinstance instanceof DecayEntEntity animatable)
							animatable.setAnimation("impactalt");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The Poof uses Y plus 0.5 instead of plus 1, and BlockPos floors it. A caster
					// at Y 64.7 gives 65 for both (65.7 and 65.2), but at Y 64.3 the DecayEnt
					// lands at 65 and the Poof at 64.
					Entity entityinstance = ((EntityType<?>) QuirksunchainedModEntities.POOF.get()).m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
									.m_82549_(entity.m_20252_(1).m_82490_(Distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
									(entity.m_20186_() + 0.5),
									(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 20, (int) 0, (boolean) false, (boolean) false));
						// Pitch 0, scale 1, the "poofgroundsmall" animation and the "decaydust"
						// texture are all set before the Poof is added.
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (0));
						if (entityinstance instanceof PoofEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) (1));
						if (entityinstance instanceof PoofEntity animatable)
							animatable.setAnimation("poofgroundsmall");
						if (entityinstance instanceof PoofEntity animatable)
							animatable.setTexture("decaydust");
						_serverLevel.m_7967_(entityinstance);
					}
				}
				// Each sound block plays through m_5594_ with a null player on one side and
				// through m_7785_ at the same coordinates on the other. A fresh RandomSource picks
				// the pitch between 0.9 and 1.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
										.m_82549_(entity.m_20252_(1).m_82490_(Distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
										(entity.m_20186_() + 1),
										(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
								(entity.m_20186_() + 1),
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
										.m_82549_(entity.m_20252_(1).m_82490_(Distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
										(entity.m_20186_() + 1),
										(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
								(entity.m_20186_() + 1),
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.PLAYERS, (float) 0.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// This third sound is quieter at 0.3, with its pitch drawn from 0.4 to 0.6.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1)
										.m_82549_(entity.m_20252_(1).m_82490_(Distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
										(entity.m_20186_() + 1),
										(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					} else {
						_level.m_7785_(
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
								(entity.m_20186_() + 1),
								(((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
					}
				}
				{
					// The center uses the block's integer X and Z with the caster's Y plus 1, so
					// it sits at the block's corner rather than its middle.
					Vec3 _center = new Vec3((((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
							(entity.m_20186_() + 1), (((entity.m_9236_()).m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(Distance)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_());
					// A zero-size box at the center grown by 3.0 on each side gives a 6-wide cube,
					// and every entity in it is taken. They are sorted nearest first by squared
					// distance, which only changes the order in which damage is dealt.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Steps are 3 blocks apart and each box reaches 3 blocks out, so one entity
					// can fall in several steps' boxes and be damaged once per step.
					for (Entity entityiterator : _entfound) {
						// The caster and any non-living entity are skipped.
						if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
							// Tamable animals for which m_21830_ returns true for the caster are
							// spared.
							if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
								// The damage has type DamageTypes.f_268464_ with the caster as its
								// source, and DamageReturnMediumProcedure computes the amount
								// again on each hit.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) (DamageReturnMediumProcedure.execute(world, entity)));
							}
						}
					}
				}
			}
		}
	}
}
