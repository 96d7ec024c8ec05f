/*
 * Runs one use of the "Ignited" arrow ability, using FireArrowAmount as the shots left. At exactly
 * zero the call reloads instead of firing: it plays a sound, sets the count to 3 and puts a
 * 10-tick cooldown on the first slot holding "Ignited". Any other count passes the same arguments
 * to IgnitedArrowShootProcedure. A reload call never fires in the same call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IgnitedArrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is an exact comparison on a double, so only 0 reloads. A value such as 0.5 or -1
		// goes to the shoot branch. With no capability the fallback object is read instead.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).FireArrowAmount == 0)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Played through m_5594_ where m_5776_ is false, otherwise through m_7785_, at
					// volume 1 and pitch 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			{
				// The count is set to 3 rather than raised by 3, and synced at once. It is not
				// written if the capability is absent.
				double _setval = 3;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireArrowAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The slots are tested in order 1 to 4 and only the first holding "Ignited" gets a
			// 10-tick cooldown. With no match there is no cooldown, but the reload above has
			// already happened.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Ignited"))) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()), (int) 10, (int) 0, (false), (false)));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Ignited"))) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()), (int) 10, (int) 0, (false), (false)));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ignited"))) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()), (int) 10, (int) 0, (false), (false)));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Ignited"))) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()), (int) 10, (int) 0, (false), (false)));
				}
			}
		} else {
			// Any change to the count on firing is left to IgnitedArrowShootProcedure; it receives
			// the same world, position and entity.
			IgnitedArrowShootProcedure.execute(world, x, y, z, entity);
		}
	}
}
