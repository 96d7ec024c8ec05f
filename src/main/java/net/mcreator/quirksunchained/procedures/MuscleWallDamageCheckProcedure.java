/*
 * Handles each attack on a living entity in two independent checks. If the target has
 * MUSCLE_WALL_EFFECT, the attack is cancelled and answered with blocking sounds, particles and a
 * "wallhit" animation on each MuscleVFXEntity riding the target. Otherwise, while MuscleStage is
 * at least 5 and MOVE_USED is not at amplifier 1, each attack costs one MuscleGod point. When the
 * count lands on 1 the muscle form ends and the cooldown starts, which MuscleGodProcedure checks
 * before allowing another activation.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MuscleWallDamageCheckProcedure {
	/**
	 * Passes the event along so the wall branch can cancel it; the coordinates come from the
	 * attacked entity.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * An entry without an event runs the same effects but cannot cancel anything.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.MUSCLE_WALL_EFFECT.get()))) {
			// Cancelling a LivingAttackEvent stops the attack from being applied to the target.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A low-pitched crit sound (0.4 to 0.6) is paired with a shield-block
						// sound; each is played by a server to nearby players or locally by a
						// client.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
					}
				}
			}
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, (x), (y + 1), (z), 5, 0, 0, 0, 0.1);
			// The passengers are copied into a new list first, so the loop works on a snapshot.
			for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
				if ((entityiterator instanceof MuscleVFXEntity)) {
					if (entityiterator instanceof MuscleVFXEntity animatable)
						animatable.setAnimation("wallhit");
				}
			}
		}
		// The amplifier expression gives 0 when MOVE_USED is absent, so only an amplifier of
		// exactly 1 blocks the drain; the wall-effect test keeps blocked attacks from costing
		// points.
		if ((new Object() {
			public double getValue() {
				return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage;
			}
		}.getValue() >= 5) && ((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) ? _livEnt29.m_21124_(QuirksunchainedModMobEffects.MOVE_USED.get()).m_19564_() : 0) != 1) && !((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(QuirksunchainedModMobEffects.MUSCLE_WALL_EFFECT.get())))) {
			{
				// Subtracts one with a floor of 0: 25 becomes 24, and 0 stays 0.
				final double _setval = Math.max((new Object() {
					public double getValue() {
						return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleGod;
					}
				}.getValue() - 1), 0);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MuscleGod = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Exact match on 1: a hit that takes 2 to 1 ends the form and starts a 1200-tick (60
			// second) cooldown, while a later hit taking 1 to 0 does not trigger it again.
			if ((new Object() {
				public double getValue() {
					return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleGod;
				}
			}.getValue() == 1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get());
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUSCLE_GOD_COOLDOWN.get(), 1200, 0, (false), (false)));
			}
		}
	}
}
