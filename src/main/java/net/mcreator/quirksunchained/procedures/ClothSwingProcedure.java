/*
 * Toggles a cloth swing that tethers the entity to a block, using SWING_EFFECT to mark that it is
 * attached. Without the effect, a ray picks an anchor block; if the check on it passes, the effect
 * is applied with duration -1. The anchor's block coordinates and the current distance to it are
 * then stored in the player variables capability as attachX, attachY, attachZ and ropeLength. With
 * the effect present, the call releases instead: a moving entity is flung along its view and gets
 * NO_FALL, the ability's slot gets a 10-tick cooldown, and the effect is removed so the next call
 * attaches again.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ClothSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cloth = 0;
		// A present SWING_EFFECT means a tether is active, so this branch releases it.
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(QuirksunchainedModMobEffects.SWING_EFFECT.get())) {
			// Only a moving entity, one whose m_165925_ of motion exceeds 0.000001, gets the
			// boost. An entity standing still just detaches.
			if (entity.m_20184_().m_165925_() > 0.000001) {
				AnimationsProcedure.execute(entity, true, false, 0, 0, "zip");
				// Adds the look vector to the current motion instead of replacing it. For example,
				// motion (0.2, 0, 0) while looking straight up, with a look of (0, 1, 0), becomes
				// (0.2, 1, 0).
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_),
						(entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_), (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_)));
				// Effects are applied only on the server side; NO_FALL lasts 100 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 100, 0, false, false));
				}
			}
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// The server broadcasts the wool sound at volume 3 with a random pitch from 0.9 to
				// 1.1, while the client plays it only locally. A new random source is made for
				// each call.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, 3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, 3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The else-if chain stops at the first slot holding "Cloth Swing", so at most one
			// slot's cooldown is set and none if no slot holds it. A missing capability falls back
			// to a new PlayerVariables instance.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 10, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 10, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 10, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 10, 0, false, false));
				}
			}
			// Removed last, after the cooldown is set, so the next call takes the attach branch.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SWING_EFFECT.get());
		} else {
			// The anchor is the block hit by a 30-block ray along the view direction
			if (world.m_45573_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)),
					ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)), ClipContext.Block.COLLIDER,
							ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_())) > 0) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, 3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, 3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// Duration -1 is used here, and the release branch above removes the effect
					// explicitly.
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SWING_EFFECT.get(), (int) -1, 0, false, false));
				}
				// The ray is cast again for each coordinate from the same eye position and view,
				// so all three read the same hit block. What gets stored is that block's integer
				// position, not the exact hit point.
				double attachX2 = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)), ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_();
				// Each coordinate is written and synced on its own, so attaching causes three
				// syncs before the rope length sync.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachX = attachX2;
					capability.syncPlayerVariables(entity);
				});
				double attachY2 = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)), ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_();
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachY = attachY2;
					capability.syncPlayerVariables(entity);
				});
				double attachZ2 = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(30)), ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_();
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachZ = attachZ2;
					capability.syncPlayerVariables(entity);
				});
				// Rope length is the straight distance from the entity's position to the anchor,
				// read back from the capability just written. For example, from (0, 64, 0) to an
				// anchor at (3, 68, 4) it is sqrt(9+16+16), about 6.4.
				double ropeLength2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
						.m_82554_(new Vec3((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachX,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachY,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachZ));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ropeLength = ropeLength2;
					capability.syncPlayerVariables(entity);
				});
				// Picks a random integer from 1 to 3 inclusive.
				cloth = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			}
		}
	}
}
