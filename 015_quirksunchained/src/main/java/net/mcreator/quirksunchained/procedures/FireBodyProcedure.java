/*
 * Toggles one of two fire powers on the entity, based on the Level value in its player-variables
 * capability. Nothing happens below Level 10. At Level 50 or more with m_6144_ false, the call
 * flips PhoenixRobe. For any other Level of 10 or more, it flips FireBody. Turning a flag on plays
 * "item.firecharge.use", sends 15 mod FLAME particles and raises three attributes. Turning it off
 * plays "block.fire.extinguish", sends 5 f_123755_ particles and sets those attributes to 1, 0 and
 * 0.1.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FireBodyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again at each check. When it is absent, orElse supplies a fresh
		// PlayerVariables, so the check reads that object instead of failing.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10)) {
			// Example: Level 70 with m_6144_ true fails this test and falls to the FireBody branch
			// below, so at Level 50 or more, m_6144_ decides which flag toggles.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) && !entity.m_6144_()) {
				// The else-if below tests the negation of this flag, so each call runs exactly one
				// of the on and off paths.
				if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
					{
						boolean _setval = (true);
						// Because ifPresent is used, an entity without the capability keeps its
						// flag unchanged, while the sound, particles and attributes below still
						// apply.
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhoenixRobe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// m_5776_ chooses between the two sound calls. When it is false, m_5594_ plays
					// at a BlockPos with a null player; otherwise m_7785_ plays at the raw
					// coordinates.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Particles are sent only when world is a ServerLevel, centred at y + 1. The
					// attribute lines that follow cast to LivingEntity, so the entity must be one.
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0, 1, 0, 0.1);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(10);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
					// The action-bar hint reaches only players, and only when m_5776_ is false on
					// their level.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c -Sneak to use fire body-"), true);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
					{
						// Only PhoenixRobe is cleared here and FireBody keeps its value. The three
						// attributes are still reset to the same 1, 0 and 0.1 that the FireBody
						// off path uses.
						boolean _setval = (false);
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhoenixRobe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 5, 0, 1, 0, 0.1);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
				}
			} else if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
				{
					// Unlike the PhoenixRobe path, the first two attribute values below depend on
					// Level. Level 30 sets 4 and 6, and Level 70 reaching here sets 6 and 10. The
					// third attribute is 0.2 either way.
					boolean _setval = (true);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireBody = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, (y + 1), z, 15, 0, 1, 0, 0.1);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 6 : 4);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50 ? 10 : 6);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
				{
					// Turning FireBody off gives the same sound, particles and attribute values as
					// turning PhoenixRobe off, whatever the Level.
					boolean _setval = (false);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireBody = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 5, 0, 1, 0, 0.1);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
			}
		}
	}
}
