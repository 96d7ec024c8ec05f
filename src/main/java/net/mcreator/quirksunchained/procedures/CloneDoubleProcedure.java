/*
 * Works out one spot in front of the source, then plays a slime sound and puffs sludge particles
 * there. On a server level it also spawns a clone at that spot, copies the source's stats, items
 * and facing onto it, and then counts it in the owner's CloneAmount. Spawning, copying and
 * counting happen only on a server level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A Double clone doubles itself: a new clone rises from the sludge two blocks in front of it,
 * serving the same owner and copying its strength, health and held items. The owner's
 * CloneAmount counts it, as CloneDiesProcedure takes it back off.
 */
public class CloneDoubleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity owner = null;
		double cloneX = 0;
		double cloneY = 0;
		double cloneZ = 0;
		// Only a TamableAnimal yields an owner. For anything else the owner stays null, so the
		// copy is not tamed and no CloneAmount is counted.
		owner = entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_269323_() : null;
		// The look vector's X and Z are doubled and Y is kept. Facing +X from x=10 gives x=12,
		// while looking straight up leaves X and Z unchanged.
		cloneX = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		cloneY = entity.m_20186_();
		cloneZ = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(cloneX, cloneY, cloneZ), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(cloneX, cloneY, cloneZ, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
		// Thirty particles, spread 0.5, 1 and 0.5 around a point one block above the spawn spot,
		// with speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get()), cloneX, cloneY + 1, cloneZ, 30, 0.5, 1, 0.5, 0);
		if (world instanceof ServerLevel _level) {
			// If the spawn returns null, everything below is skipped, including the CloneAmount
			// increment.
			Entity entityToSpawn = QuirksunchainedModEntities.CLONE.get().m_262451_(_level, null, null, BlockPos.m_274561_(cloneX, cloneY, cloneZ), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The copy takes the source's yaw, so it faces the same way.
				entityToSpawn.m_146922_(entity.m_146908_());
				// The copy is tamed only when the owner is a Player.
				if (entityToSpawn instanceof TamableAnimal _toTame && owner instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (entity instanceof LivingEntity _source && entityToSpawn instanceof LivingEntity _living) {
					// Base values of attack damage and max health are copied, so modifiers on the
					// source do not carry over.
					_living.m_21051_(Attributes.f_22281_).m_22100_(_source.m_21051_(Attributes.f_22281_).m_22115_());
					_living.m_21051_(Attributes.f_22276_).m_22100_(_source.m_21051_(Attributes.f_22276_).m_22115_());
					{
						// Each held stack is copied and set to a count of one, so the source keeps
						// its own stack and the copy holds at most one item per hand.
						ItemStack _setstack = _source.m_21205_().m_41777_();
						_setstack.m_41764_(1);
						_living.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					}
					{
						ItemStack _setstack = _source.m_21206_().m_41777_();
						_setstack.m_41764_(1);
						_living.m_21008_(InteractionHand.OFF_HAND, _setstack);
					}
					// Healing to max comes after the base max health is copied, so the copy starts
					// at the new full health.
					_living.m_21153_(_living.m_21233_());
				}
				_level.m_7967_(entityToSpawn);
				if (owner != null) {
					final Entity _owner = owner;
					// The increment reads the current value first. An owner without the capability
					// reads the default PlayerVariables and nothing is written back.
					final double _setval = (owner.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CloneAmount + 1;
					owner.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CloneAmount = _setval;
						capability.syncPlayerVariables(_owner);
					});
				}
			}
		}
	}
}
