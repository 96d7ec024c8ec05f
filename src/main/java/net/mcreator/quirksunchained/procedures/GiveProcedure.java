/*
 * Runs one give attempt for the caster. It first clears two steal flags in the caster's persistent
 * data, plays the short steal animation, a swing and a sweep sound, and applies two brief effects.
 * It then queues a delayed search in front of the caster. The search takes the first living
 * ServerPlayer, in nearest-first order, that passes its filter. For that player it applies STEAL_E
 * and MOVE_USED effects to caster and target, spawns an AfoVfxEntity, opens StolenQuirksGui for a
 * server-player caster and sets AfoMenuMode to "Quirk Set". The two flags link the immediate part
 * to the queued part, so they must be cleared before the search runs.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AfoVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class GiveProcedure {

	/**
	 * Returns at once for a null entity. The x, y, z arguments only place the sounds; the search
	 * and the VFX use the entity's own position and view.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Resetting QuirksAfoStealHit here is what lets the queued search register a hit. If it
		// stayed true from an earlier use, the give block inside the loop would never run.
		entity.getPersistentData().m_128379_("QuirksAfoSteal", false);
		entity.getPersistentData().m_128379_("QuirksAfoStealHit", false);
		AnimationsProcedure.execute(entity, false, false, 0, 0, "stealshort");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound is broadcast at the block of (x, y, z) with a null player; on
		// the client it plays locally instead. Volume is 0.7 and pitch is drawn from 0.9 to 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.7F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Both effects last 15 ticks and are applied only on the server, with the ambient and
		// visible flags both false. The second effect uses amplifier 4, which is level 5.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
		// Everything below is deferred through queueServerWork with a delay of 5. The search
		// therefore uses where the caster stands and looks when the task fires, not at the moment
		// of use.
		QuirksunchainedMod.queueServerWork(5, () -> {
			{
				// Centre of the search: the block hit two blocks along the view line
				final Vec3 _center = new Vec3(
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								entity)).m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								entity)).m_82425_().m_123343_());
				// A zero-size box at the centre, inflated by 2.0 on every side, gives a 4x4x4
				// region. Its entities are sorted by squared distance to the centre so the nearest
				// are checked first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target must be a living ServerPlayer other than the caster, not a tamable
					// animal the caster owns, not of an entity type in the
					// quirksunchained:quirks_ent_tag tag, and "Quirkless" according to
					// QuirkReturnAltProcedure.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerSetTam
									&& _tamIsTamedBy.m_21830_(_ownerSetTam))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))
							&& QuirkReturnAltProcedure.execute(entityiterator).equals("Quirkless")
							&& entityiterator instanceof ServerPlayer) {
						{
							// QuirksAfoSteal records that at least one valid target was found
							// during this use.
							boolean _setval = true;
							entity.getPersistentData().m_128379_("QuirksAfoSteal", _setval);
						}
						// QuirksAfoStealHit becomes true on the first match, so only the nearest
						// qualifying player receives the give. Later matches in the same loop set
						// QuirksAfoSteal again but skip this block.
						if (entity.getPersistentData().m_128471_("QuirksAfoSteal") && !(entity.getPersistentData().m_128471_("QuirksAfoStealHit"))) {
							{
								boolean _setval = true;
								entity.getPersistentData().m_128379_("QuirksAfoStealHit", _setval);
							}
							// The give animation, the swing and the electricstartup sound follow
							// the same client/server split as the opening sweep sound.
							AnimationsProcedure.execute(entity, false, false, 0, 0, "give");
							if (entity instanceof LivingEntity _entity)
								_entity.m_21011_(InteractionHand.MAIN_HAND, true);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("quirksunchained:electricstartup")), SoundSource.PLAYERS, 0.7F,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("quirksunchained:electricstartup")), SoundSource.PLAYERS, 0.7F,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
							}
							// The caster gets STEAL_E at amplifier 3 and MOVE_USED at 0. The
							// target gets MOVE_USED and STEAL_E at amplifier 1. All four use
							// duration -1 and are applied only on the server.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STEAL_E.get(), -1, 3, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STEAL_E.get(), -1, 1, false, false));
							if (world instanceof ServerLevel _level) {
								// The VFX entity is created at the caster's block position and
								// configured before it is added to the level further down.
								Entity entityToSpawn = QuirksunchainedModEntities.AFO_VFX.get().m_262451_(_level, null, null,
										BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									// A random yaw from 0 to 360 is set on the entity itself.
									// DATA_yaw instead gets the caster's yaw cast to int, so 93.8
									// becomes 93 and -12.9 becomes -12.
									entityToSpawn.m_146922_((float) (world.m_213780_().m_188501_() * 360));
									if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), -1, 0, false, false));
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_yaw, (int) ((int) (entity.m_146908_())));
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_pitch, (int) 0);
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_scale, (int) 1);
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_followPos, (boolean) true);
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_followYaw, (boolean) true);
									if (entityToSpawn instanceof AfoVfxEntity)
										entityToSpawn.m_20088_().m_135381_(AfoVfxEntity.DATA_followPitch, (boolean) false);
									if (entityToSpawn instanceof AfoVfxEntity _datEntSetS)
										_datEntSetS.setAnimation("give");
									// An owner is set only if the spawned type is a TamableAnimal
									// and the caster is a Player.
									if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
										_toTame.m_21828_(_owner);
									_level.m_7967_(entityToSpawn);
								}
							}
							// Only a ServerPlayer caster gets the menu. The caster's block
							// position is written into the buffer handed to StolenQuirksGuiMenu
							// and is also passed to openScreen.
							if (entity instanceof ServerPlayer _player) {
								BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								NetworkHooks.openScreen(_player, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("StolenQuirksGui");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player entity) {
										return new StolenQuirksGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
							// AfoMenuMode is set to "Quirk Set" and synced. An entity without the
							// player-variables capability skips this step with no error.
							String _setval = ("Quirk Set");
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AfoMenuMode = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (entityiterator != entity && !QuirkReturnAltProcedure.execute(entityiterator).equals("Quirkless")) {
						// Reached for any other entity that has a quirk, even after a successful
						// give in the same loop. Each such ServerPlayer in range sends the caster
						// an action-bar message, so several quirked players produce repeated
						// messages.
						if (entityiterator instanceof ServerPlayer) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A74Target must be quirkless")), true);
						}
					}
				}
			}
		});
	}
}
