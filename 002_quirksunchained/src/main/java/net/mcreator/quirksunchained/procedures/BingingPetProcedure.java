/*
 * Summons up to five tamed BINGING_BALL_PET entities for the caller and counts them in the
 * BingingPetAmount field of the caller's capability. Below the cap it sets a 150 cooldown, swings,
 * plays a crit sound, spawns and tames the pet, raises the counter and shows the new total. At the
 * cap it only shows a max message. BingingBallPetDiesProcedure lowers the same counter, which
 * frees a slot.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BingingPetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cap test is strict: with 4 pets the call goes ahead and the counter becomes 5, while
		// with 5 it takes the else branch.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount < 5)) {
			CooldownProcedure.execute(entity, 150, "Binging Pet");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level) {
				if (!world.m_5776_()) {
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
			// With a yaw of 90 the offset is cos(0)·2 = 2 in x and sin(0)·2 = 0 in z. In every
			// case y is 1.5 above the caller.
			if (world instanceof ServerLevel _level) {
				// spawned two blocks behind the player, on the yaw direction rotated by -90 degrees
				Entity entityToSpawn = QuirksunchainedModEntities.BINGING_BALL_PET.get().m_262451_(_level, null, null, BlockPos.m_274561_(
						entity.m_20185_() + (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)) * 2), (entity.m_20186_() + 1.5),
						entity.m_20189_() + (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)) * 2)), MobSpawnType.MOB_SUMMONED, false, false);
				// With yaw 0 the offset is cos(-90°)·2 ≈ 0 in x and sin(-90°)·2 = -2 in z.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					// Taming happens only when the pet is a TamableAnimal and the caller is a
					// Player. BingingBallPetDiesProcedure reads this owner link to find whose
					// counter to lower.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22284_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					// The three attributes above each get DamageReturnHeavyProcedure's value from
					// a separate call. m_21153_ is then given the pet's own m_21233_ value, or -1
					// for a non-living entity.
					if (entityToSpawn instanceof LivingEntity _livingEntity14)
						_livingEntity14.m_21153_(entityToSpawn instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					_level.m_7967_(entityToSpawn);
				}
			}
			{
				// The new value is the current counter plus one, then synced. If the capability is
				// absent, the write is skipped.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BingingPetAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// DecimalFormat "##" drops the fraction of the double counter, so 3.0 appears as
			// "-Pets: 3/5".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A75-Pets: " + new DecimalFormat("##")
						.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount) + "/5")),
						true);
		} else {
			// This branch runs once BingingPetAmount is 5 or more, and nothing is spawned or
			// changed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A75Max Pets"), true);
		}
	}
}
