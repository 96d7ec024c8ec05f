/*
 * Summons a pet near the caster as long as the per-player counter BingingPetAmount is below 5.
 * Otherwise it only shows a "Max Pets" message. A successful cast does these steps in order: start
 * a 150 "Binging Pet" cooldown, swing the main hand, play a crit sound, spawn and set up the pet
 * on the server, add one to the counter and sync it, then show the new count. The counter is
 * stored in the player variables capability, so it persists between calls. Nothing in this
 * procedure lowers it.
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
		// An entity without the capability reads a new default PlayerVariables instead. For
		// example, with an amount of 4 the cast goes ahead and the count becomes 5, so the next
		// call takes the else branch.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount < 5) {
			CooldownProcedure.execute(world, entity, 150, "Binging Pet");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no excluded player. On the
				// client it plays locally only. In both cases the pitch is random between 0.4 and
				// 0.6.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The pet spawns 2 blocks behind the caster, on the yaw-90° bearing, and 1.5 up. For
				// yaw 0, cos(-90°)=0 and sin(-90°)=-1, so it lands at x+0, z-2.
				Entity entityinstance = QuirksunchainedModEntities.BINGING_BALL_PET.get().m_262451_(_serverLevel, null, null,
						BlockPos.m_274561_(entity.m_20185_() + (2) * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)), entity.m_20186_() + (1.5),
								entity.m_20189_() + (2) * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// Faces the new pet in a random direction: a float from 0 to 1 times 360
					// degrees.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					// The pet is tamed only when it is a TamableAnimal and the caster is a Player.
					// Otherwise it is spawned without an owner.
					if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					((LivingEntity) entityinstance).m_21051_(Attributes.f_22276_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					((LivingEntity) entityinstance).m_21051_(Attributes.f_22284_).m_22100_(DamageReturnHeavyProcedure.execute(world, entity));
					// Sets health to the new maximum after the attribute change, so the pet starts
					// at full health under the raised cap.
					if (entityinstance instanceof LivingEntity _entity)
						_entity.m_21153_((float) (entityinstance instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					_serverLevel.m_7967_(entityinstance);
				}
			}
			{
				// The value is computed outside the lambda because the lambda can only capture an
				// effectively final local. If the capability is missing, ifPresent does nothing
				// and the count does not grow.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount + 1;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BingingPetAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// DecimalFormat "##" prints the stored double as a whole number, so 3.0 shows as
			// "-Pets: 3/5", after a section-sign formatting code. The true flag shows it above the
			// hotbar, and only the server side sends it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A75-Pets: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount))
						+ "/5"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A75Max Pets"), true);
		}
	}
}
