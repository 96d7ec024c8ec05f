/*
 * Runs the Hyper Hook move in one of two forms, chosen by the FistBumpToTheEarth flag. With the
 * flag off, it calls RuleSetProcedure and then RuleCheckProcedure for "Missiles". If the check
 * passes, it plays the animation, sound and effects and spawns a NewOrderVfxEntity set up from the
 * user; otherwise it only shows a limit message. With the flag on, it shakes the screen and,
 * rather than spawning anything, switches nearby vfx entities tied to the user through m_21830_
 * and flagged DATA_fistBump to a giant punch animation.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HypersonicHookProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth == false) {
			// RuleSetProcedure runs before RuleCheckProcedure with the same "Missiles" name, and
			// only the check's result decides between the move and the limit message.
			RuleSetProcedure.execute(entity, "Missiles");
			if (RuleCheckProcedure.execute(entity, "Missiles")) {
				RuleChatMessageProcedure.execute(entity, entity, "TURNS THE AIR INTO A MISSILE!");
				AnimationsProcedure.execute(entity, true, false, 0, 0, "hyperhook");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					// The smallflame sound plays at (x, y, z) with volume 1 and a pitch drawn
					// between 0.9 and 1.1. Which of the two calls runs depends on
					// _level.m_5776_().
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS,
								(float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, (float) 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Both effects use amplifier 0 and are added only when the entity's own level
				// returns false from m_5776_(). MOVE_USED lasts 40 ticks, 5 longer than
				// HYPER_HOOK.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HYPER_HOOK.get(), 35, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
				if (world instanceof ServerLevel _serverLevel) {
					// The vfx is created at the user's block position, not at (x, y, z). It only
					// joins the world through the m_7967_ call, after all its data has been set.
					Entity entityinstance = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) 0);
						// The ScalingSizeProcedure result is truncated the same way, so 1.7
						// becomes a scale of 1.
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
										if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
											_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, true);
										if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
											_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, true);
										if (entityinstance instanceof NewOrderVfxEntity _datEntSetL)
											_datEntSetL.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, true);
										if (entityinstance instanceof NewOrderVfxEntity _datEntSetS)
											_datEntSetS.setAnimation("missilepunch");
										if (entityinstance instanceof NewOrderVfxEntity _datEntSetSt)
											_datEntSetSt.setTexture((FistBumGenderReturnProcedure.execute(entity)));
										// m_21828_ runs only when the vfx is a TamableAnimal and
										// the user a Player. The giant branch later finds these
										// entities again by checking m_21830_ against the user.
										if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
											_toTame.m_21828_(_owner);
								_serverLevel.m_7967_(entityinstance);
							}
						}
					} else {
						// Shown only to a Player, and only when m_5776_() is false for its level.
						// Nothing is spawned and no effect is applied.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76-Rule Limit Reached-"), true);
					}
				} else {
					// This branch skips the rule calls and the sound and spawns nothing. MOVE_USED
					// here lasts 65 ticks instead of 40.
					ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 35, 14, 0);
					AnimationsProcedure.execute(entity, false, false, 0, 0, "gianthyperhook");
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HYPER_HOOK.get(), 35, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 65, 0, false, false));
					Vec3 _center = new Vec3(x, y, z);
					// Entities come from a box built on (x, y, z) and widened by m_82400_(2),
					// sorted nearest first by m_20238_. Every match is updated, so the sort only
					// sets the order of the updates.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// An entity qualifies only if it is a NewOrderVfxEntity and a
						// TamableAnimal that passes m_21830_ for the user, with DATA_fistBump
						// true. Other entities in range are left alone.
						if (entityiterator instanceof NewOrderVfxEntity
								&& (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
							if (entityiterator instanceof NewOrderVfxEntity _datEntL36 && _datEntL36.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump) == true) {
								if (entityiterator instanceof NewOrderVfxEntity _datEntSetS)
									_datEntSetS.setAnimation("giantmissilepunch");
								if (entityiterator instanceof NewOrderVfxEntity _datEntSetSt)
									_datEntSetSt.setTexture((FistBumGenderReturnProcedure.execute(entity)));
							}
						}
					}
				}
	}
}
