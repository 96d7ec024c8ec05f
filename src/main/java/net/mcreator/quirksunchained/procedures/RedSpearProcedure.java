/*
 * Fires a spear attack in two stages. Immediately, it puts a 170-tick cooldown on the slot holding
 * "Red Spear" or "Iron Spear", starts the "redspear" animation locally and on clients, applies
 * three 10-tick effects, and raises a block level event whose block depends on whether the caster
 * counts as Steel. Ten ticks later, queued work swings the main hand, plays an explosion sound and
 * a break sound, and spawns a HardenEnt above the caster. That HardenEnt is configured through its
 * synced data, an attack value from DamageReturnMediumProcedure, and a texture chosen by Steel and
 * m_6060_. The Steel test (Quirk "Steel", or Quirk "Copy" with CopyActiveQuirk "Steel") is read
 * again each time it is used.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class RedSpearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot, from 1 to 4, named 'Red Spear' gets a cooldown, and only on a level
		// where m_5776_() is false; the else-if chain skips later matching slots.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Red Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Red Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Red Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Red Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 170, 0, false, false));
		}
		// This chain runs independently of the one above, so 'Red Spear' in slot 1 and 'Iron
		// Spear' in slot 3 puts cooldowns on both slot 1 and slot 3.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Iron Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Iron Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Iron Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Iron Spear"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 170, 0, false, false));
		}
		// The local animation needs an AbstractClientPlayer with a registered 'player_animation'
		// layer; without one, nothing plays.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer) {
				ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) entity)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (modifierLayer != null)
					modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "redspear"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel) {
				// The 'redspear' message carrying the caster's id goes to each connection where
				// m_129537_() is false and m_129536_() is true, while the list's lock is held
				// during iteration.
				List<Connection> cs = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				// Tell every connected client to play the animation on this entity
				synchronized (cs) {
					for (Connection c : cs) {
						if (!c.m_129537_() && c.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("redspear"), entity.m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// All three effects last 10 ticks, matching the 10-tick delay of the queued work below, so
		// they end about when the spear appears.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
		// Level event 2001 is raised one block above y with the state id of one block for Steel
		// casters and of another block otherwise. For example, CopyActiveQuirk 'Steel' with any
		// Quirk other than 'Copy' takes the else branch.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Steel")
						&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")))) {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
		} else {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
		}
		// This lambda runs 10 ticks later and captures world, x, y, z and entity. The sounds
		// therefore use the original coordinates, while the spear uses the entity's position at
		// that later tick.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _livingEntity0)
				_livingEntity0.m_21011_(InteractionHand.MAIN_HAND, true);
			// Where m_5776_() is false, the sound goes through m_5594_ with a null player;
			// otherwise m_7785_ plays it locally. Volume is 0.5 and pitch is random between 0.9
			// and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
			// The Steel test is re-read here, so a quirk change during the delay can make this
			// sound disagree with the earlier block event. Steel casters get the metal break sound
			// and others the deepslate break sound, both at volume 1.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Steel")
							&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.deepslate.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.deepslate.break")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The spear spawns 1.5 blocks above the entity's current position with spawn type
				// MOB_SUMMONED; both trailing flags are false.
				Entity entityinstance = QuirksunchainedModEntities.HARDEN_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				// A null result ends the lambda after the sounds have already played, so no spear
				// exists and none of the setup below runs.
				if (entityinstance == null) {
					return;
				}
				// The yaw is the value from the world's random source (m_188501_) multiplied by
				// 360.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360f);
				// ENT_DESPAWN_EFFECT and RED_SPEAR_FLY both last 40 ticks and are applied only if
				// the spawned entity is a LivingEntity on a level where m_5776_() is false.
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_SPEAR_FLY.get(), 40, 0, false, false));
				// The caster's yaw and pitch are cast to int, which drops the fraction toward
				// zero, so a yaw of -45.7 is stored as -45.
				if (entityinstance instanceof HardenEntEntity) {
					(entityinstance).m_20088_().m_135381_(HardenEntEntity.DATA_yaw, (int) entity.m_146908_());
				}
				if (entityinstance instanceof HardenEntEntity) {
					(entityinstance).m_20088_().m_135381_(HardenEntEntity.DATA_pitch, (int) entity.m_146909_());
				}
				// Scale is set to 2 and owner to the caster's m_20149_() value. Like the writes
				// above, each is skipped when the spawned entity is not a HardenEntEntity.
				if (entityinstance instanceof HardenEntEntity) {
					(entityinstance).m_20088_().m_135381_(HardenEntEntity.DATA_scale, 2);
				}
				if (entityinstance instanceof HardenEntEntity) {
					(entityinstance).m_20088_().m_135381_(HardenEntEntity.DATA_owner, entity.m_20149_());
				}
				// canmove is set to true. The base value of Attributes.f_22281_ is then set to
				// what DamageReturnMediumProcedure.execute returns for this world and caster, and
				// that cast requires the spawned entity to be a LivingEntity.
				if (entityinstance instanceof HardenEntEntity) {
					(entityinstance).m_20088_().m_135381_(HardenEntEntity.DATA_canmove, true);
				}
				((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnMediumProcedure.execute(world, entity));
				// The 'spearfly' animation is set on the entity before it joins the level.
				if (entityinstance instanceof HardenEntEntity entityToAnimate) {
					entityToAnimate.setAnimation("spearfly");
				}
				// This condition is the negation of the Steel test, so non-Steel casters get the
				// 'hardenvfx' texture.
				if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel"))
						&& (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Steel"))
								|| !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")))) {
					if (entityinstance instanceof HardenEntEntity entityToAnimate) {
						entityToAnimate.setTexture("hardenvfx");
					}
				} else {
					// For Steel casters, m_6060_() being true selects 'steelfirevfx' and being
					// false selects 'steelvfx'.
					if (entity.m_6060_()) {
						if (entityinstance instanceof HardenEntEntity entityToAnimate) {
							entityToAnimate.setTexture("steelfirevfx");
						}
					} else {
						if (entityinstance instanceof HardenEntEntity entityToAnimate) {
							entityToAnimate.setTexture("steelvfx");
						}
					}
				}
				// The entity is added last, so its yaw, effects, synced data, attribute, animation
				// and texture are all in place when it joins the level.
				_level.m_7967_(entityinstance);
			}
		});
	}
}
