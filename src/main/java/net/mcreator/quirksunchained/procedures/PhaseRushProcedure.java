/*
 * Starts the Phase Rush move when the block at the given position passes a block-state test, and
 * otherwise tells a player it must be in ground. On success it puts the first slot holding "Phase
 * Rush" on a 50-tick cooldown, swings the main hand, and plays a crit sound. It then spawns a
 * short-lived Poof entity that copies the caster's facing, and applies 30-tick Phase Rush and
 * move-used effects. Effect and message calls run only on the server side, while the sound uses a
 * different call on each side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PhaseRushProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because && binds before ||, this test passes exactly when the block at (x, y, z) passes,
		// so the (y + 1) check never changes the outcome.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			// The else-if chain puts only the first of slots 1 to 4 named "Phase Rush" on
			// cooldown, for 50 ticks, and no slot if none match. A missing capability falls back
			// to a fresh PlayerVariables, so its default slot values are read.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Phase Rush")) {
				if (entity instanceof LivingEntity _livingEntity9 && !_livingEntity9.m_9236_().m_5776_())
					_livingEntity9.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 50, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Phase Rush")) {
				if (entity instanceof LivingEntity _livingEntity20 && !_livingEntity20.m_9236_().m_5776_())
					_livingEntity20.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 50, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Phase Rush")) {
				if (entity instanceof LivingEntity _livingEntity31 && !_livingEntity31.m_9236_().m_5776_())
					_livingEntity31.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 50, 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Phase Rush")) {
				if (entity instanceof LivingEntity _livingEntity42 && !_livingEntity42.m_9236_().m_5776_())
					_livingEntity42.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 50, 0, false, false));
			}
			// The swing runs on both sides, unlike the effect calls around it, which are
			// server-only.
			if (entity instanceof LivingEntity _livingEntity51)
				_livingEntity51.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// The server plays the sound at the block position with no player excluded, while
				// the client branch plays it locally. Both use volume 0.7 and a pitch drawn
				// between 0.9 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The Poof is created at the caster's block position but not yet added to the
				// level, so the setup below is in place before m_7967_ adds it; a null result
				// skips all of it.
				Entity entityToSpawn = QuirksunchainedModEntities.POOF.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The Poof gets a random yaw from 0 to 360 degrees, and its ENT_DESPAWN_EFFECT
					// lasts 25 ticks.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					// Yaw and pitch are truncated to ints, and pitch is shifted by 90: a caster at
					// yaw 123.7 and pitch -30 gives DATA_yaw 123 and DATA_pitch 60.
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
					if (entityToSpawn instanceof PoofEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, 1);
					if (entityToSpawn instanceof PoofEntity)
						((PoofEntity) entityToSpawn).setAnimation("poofgroundspike");
					_level.m_7967_(entityToSpawn);
				}
			}
			// Both effects last 30 ticks, which is shorter than the 50-tick slot cooldown.
			if (entity instanceof LivingEntity _livingEntity67 && !_livingEntity67.m_9236_().m_5776_())
				_livingEntity67.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHASE_RUSH_EFFECT.get(), 30, 0, false, false));
			if (entity instanceof LivingEntity _livingEntity68 && !_livingEntity68.m_9236_().m_5776_())
				_livingEntity68.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
			// With the overlay flag set, the hint shows above the hotbar instead of in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Sneak to slow down-"), (true));
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A74-Must be in ground-"), (true));
	}
}
