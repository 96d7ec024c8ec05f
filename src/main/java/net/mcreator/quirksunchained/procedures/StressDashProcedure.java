/*
 * Performs the stress dash. It puts the matching slot's cooldown effect on the entity and calls
 * m_21011_ for the main hand. It adds a short NO_FALL effect, spawns particles and plays a shulker
 * shoot sound at (x, y, z), and sets the entity's motion from m_20154_().
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StressDashProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Slots are checked in order 1 to 4, and only the first slot holding "Stress Dash" gets a
		// cooldown. If no slot matches, no cooldown is applied, but the dash still happens.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Stress Dash")) {
			// The cooldown lasts 20 ticks at amplifier 0. The two false flags mean it is not
			// ambient and shows no particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 20, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Stress Dash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 20, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Stress Dash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 20, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Stress Dash")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 20, 0, false, false));
		}
		// m_21011_ runs without the m_5776_() check that the effect calls below have.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// NO_FALL lasts 5 ticks from the moment of the dash.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 5, 0, false, false));
		// One STRESS_PUNCH particle is spawned with zero spread and zero speed. Particles are
		// spawned only when the world is a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.STRESS_PUNCH.get(), x, y, z, 1, 0, 0, 0, 0);
		// Ten STRESS particles are spawned at the same point with zero spread and speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.STRESS.get(), x, y, z, 10, 0, 0, 0, 0.1);
		// When m_5776_() is false, the sound goes through m_5594_ with a null player. Otherwise it
		// goes through m_7785_, which plays it only locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Each component of m_20154_() is multiplied by 1.5 and passed to m_20256_. For example,
		// (0, 0.5, 1) becomes (0, 0.75, 1.5).
		entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_) * 1.5), ((entity.m_20154_().f_82480_) * 1.5), ((entity.m_20154_().f_82481_) * 1.5)));
	}
}
