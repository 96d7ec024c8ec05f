/*
 * Handles the air shield ability along two paths chosen by the caster's FistBumpToTheEarth flag.
 * When the flag is false, the "Air Control" rule count is updated and checked; on success the
 * caster swings, plays a crit sound, gets three 100-tick effects and a "-Hold-" action-bar
 * message, and a NewOrderVfxEntity barrier is spawned at the caster, tamed to the caster when the
 * caster is a Player. When the check fails, only a limit message is shown. When the flag is true,
 * the same swing, sound, effects and message run with no rule check, and instead of spawning
 * anything, nearby fist-bump barriers tamed to the caster switch to the "giantbarrier" animation.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class AirBarrierProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a default PlayerVariables, and its FistBumpToTheEarth
		// value picks the branch.
		if (!((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// RuleSetProcedure runs before RuleCheckProcedure, so the check sees the state already
			// updated for this use.
			RuleSetProcedure.execute(entity, "Air Control");
			if (RuleCheckProcedure.execute(entity, "Air Control")) {
				// The chat message is sent only on this path; the fist-bump path stays silent.
				RuleChatMessageProcedure.execute(entity, entity, "USES THE AIR AS A SHIELD!-");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, (float) 0.7,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// Each effect is applied only on the server side; the vanilla MobEffects.f_19597_
				// uses amplifier 4, and all three effects last 100 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AIR_BARRIER_EFFECT.get(), (int) 100, (int) 0, (boolean) false, (boolean) false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 100, (int) 4, (boolean) false, (boolean) false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 100, (int) 0, (boolean) false, (boolean) false));
				// The true flag sends the text to the action bar rather than to chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Hold-"), true);
				AnimationsProcedure.execute(entity, false, false, 0, 0, "airbarrier");
				if (world instanceof ServerLevel _level) {
					// The barrier spawns at the caster's own block position with no offset, and
					// the follow flags below keep it tied to the caster.
					Entity entityinstance = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
						// The despawn effect lasts 106 ticks, outliving the caster's 100-tick
						// effects by 6 ticks.
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 106, (int) 0, (boolean) false, (boolean) false));
						// The barrier copies the caster's m_146908_ angle as an int, fixes pitch
						// at 0 and scale at 1, and follows position and yaw but not pitch.
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
						}
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) (0));
						}
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) (1));
						}
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, (boolean) (true));
						}
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, (boolean) (false));
						}
						if (entityinstance instanceof NewOrderVfxEntity) {
							entityinstance.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, (boolean) (true));
						}
						if (entityinstance instanceof NewOrderVfxEntity _datEntSetS)
							_datEntSetS.setAnimation("barrier");
						// The texture comes from FistBumGenderReturnProcedure evaluated on the
						// caster, so it depends on the caster's state at cast time.
						if (entityinstance instanceof NewOrderVfxEntity _entity)
							_entity.setTexture(FistBumGenderReturnProcedure.execute(entity));
						// Taming only happens when the caster is a Player; other casters leave the
						// barrier untamed, and the m_21830_ ownership test on the fist-bump path
						// would then reject it.
						if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityinstance);
					}
				}
			} else {
				// The leading § code colours the action-bar text; no effects, sound or entity
				// follow on this path.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6-Rule Limit Reached-"), true);
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS,
							(float) 0.7, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.player.attack.crit"))), SoundSource.PLAYERS, (float) 0.7,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AIR_BARRIER_EFFECT.get(), (int) 100, (int) 0, (boolean) false, (boolean) false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 100, (int) 4, (boolean) false, (boolean) false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 100, (int) 0, (boolean) false, (boolean) false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Hold-"), true);
			// This path plays "giantbarrier" on the caster and spawns no new barrier, reusing
			// existing ones instead.
			AnimationsProcedure.execute(entity, false, false, 0, 0, "giantbarrier");
			Vec3 _center = new Vec3(x, y, z);
			// The search box is a zero-size box at (x, y, z) grown by 2 in every direction, and
			// the hits are ordered nearest first by m_20238_.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// switch the caster's own fist-bump barrier to the giant animation
				if (entityiterator instanceof NewOrderVfxEntity) {
					// Both checks must hold: the barrier is tamed by the caster, and its synced
					// DATA_fistBump flag is true; barriers spawned by the other path never set
					// that flag here.
					if ((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)
							&& (entityiterator instanceof NewOrderVfxEntity _datEntL ? (Boolean) _datEntL.m_20088_().m_135370_(NewOrderVfxEntity.DATA_fistBump) : false)) {
						if (entityiterator instanceof NewOrderVfxEntity _datEntSetS)
							_datEntSetS.setAnimation("giantbarrier");
					}
				}
			}
		}
	}
}
