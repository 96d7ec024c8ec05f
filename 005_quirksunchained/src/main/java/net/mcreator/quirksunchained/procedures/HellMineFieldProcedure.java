/*
 * Runs a move keyed to the text "Hell Mine". It finds which of the entity's four ability slots
 * holds that text and puts only that slot on a 360-tick cooldown. It then runs a prefixed scale
 * command as the entity, spawns a HELL_FIELD entity at the given coordinates, plays the blaze
 * shoot sound there, swings the main hand and gives the entity two 120-tick effects. The slot
 * strings come from the player-variables capability, which is read again for each slot. Every step
 * after the slot check runs even when no slot matches, so only the cooldown depends on the slots.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HellMineFieldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4, and the else-if chain stops at the first match, so if
		// "Hell Mine" sits in slots 2 and 3 only the slot 2 cooldown is applied. An entity without
		// the capability is compared using a freshly made default PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Hell Mine")) {
			{
				Entity _ent = entity;
				// Effects are added only on the logical server. The duration 360 is in ticks,
				// which is 18 seconds at the normal 20 ticks per second, the amplifier 0 is level
				// I, and the two false flags turn off the ambient flag and the particles.
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 360, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Hell Mine")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 360, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Hell Mine")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 360, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Hell Mine")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 360, 0, false, false));
			}
		}
		{
			Entity _ent = entity;
			// The command needs a server, so it is skipped on the client and when getServer()
			// returns null.
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// The source stack runs the command at the entity's position and rotation, with
				// permission level 4 and the entity as executor; CommandSource.NULL drops any
				// feedback text the command sends back.
				_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						_ent.position(), _ent.getRotationVector(),
						_ent.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
						_ent.level().getServer(), _ent),
						"scale set pehkui:third_person 3");
			}
		}
		if (world instanceof ServerLevel _level) {
			// BlockPos.containing floors each coordinate, so x = 3.7, y = 64.2, z = -0.5 spawns
			// the field at block 3, 64, -1.
			QuirksunchainedModEntities.HELL_FIELD.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server a null player means no listener is excluded, so the caller hears
				// the sound along with everyone nearby.
				_level.playSound(null, BlockPos.containing(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
			} else {
				// On the client the sound plays only locally, and the final false turns off the
				// distance delay.
				_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The swing has no side check, so it runs on whichever side calls this.
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		// HELLMINE_FIELD_EFFECT and MOVE_USED share the same 120-tick span, so both run out
		// together, well before the 360-tick cooldown ends.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.HELLMINE_FIELD_EFFECT.get(), 120, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 120, 0, false, false));
	}
}
