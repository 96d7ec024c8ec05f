/*
 * Performs the downward slam move; the user must not be on the ground. It records a 100 cooldown
 * and chooses an animation: "downslash" when a sword is held in either hand, otherwise slam or
 * kick by a random number. It plays two sounds, damages living entities around the user and drives
 * them downward. It then spawns a SLASH entity for sword users or an IMPACT entity below the user
 * for everyone else. On the ground, it only shows the "-Must be in air-" message.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DownSlamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// Only a false m_20096_ result lets the move run; otherwise the else branch at the end
		// shows the message.
		if (entity.m_20096_() == false) {
			// The cooldown of 100 is recorded under the key "Downslam" as soon as the move starts.
			CooldownProcedure.execute(world, entity, 100, "Downslam");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Big Fist users and gauntlet wearers always slam; others pick between slam and kick
			RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Big Fist")
					|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk)
									.equals("Big Fist"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("quirksunchained:gauntlets"))) ? 1
							: 2);
			// A sword in either hand outranks RandNum. A Big Fist user holding a sword gets
			// "downslash", and BigFistApplyProcedure does not run.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)
					|| ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem))) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "downslash");
			} else if (RandNum == 1) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "downslam");
				// BigFistApplyProcedure runs with 10 only on the slam branch, never for the kick.
				BigFistApplyProcedure.execute(entity, 10);
			} else if (RandNum == 2) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "downkick");
			}
			// STOP_EFFECT with duration 10 is added whichever animation was chosen.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), (int) 10, 0, false, false));
			// Two sounds play in a row: entity.player.attack.crit at volume 1 with pitch 0.9 to
			// 1.1, then entity.generic.explode at volume 0.5 with pitch 1.4 to 1.6. Each uses
			// m_5594_ or m_7785_ depending on m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS,
							(float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is centred on the user's exact position and grows by half of the hitbox
				// value plus one. A value of 5 gives (5 + 1) / 2 = 3 blocks on each side.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity) + 1) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Uses the same exclusions as the disperse move: the user, non-living
					// entities, tamable animals for which m_21830_ with the user is true, and
					// quirks_ent_tag types.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTameBy && entity instanceof LivingEntity _livEnt && _tamIsTameBy.m_21830_(_livEnt))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) DamageReturnLightProcedure.execute(world, entity));
						// m_20256_ is given (0, -0.8, 0), so hit targets are driven downward with
						// no sideways part. This differs from the ServerMovementProcedure push
						// used by the disperse moves.
						entityiterator.m_20256_(new Vec3(0, -0.8, 0));
					}
				}
			}
			// Repeats the sword test to pick the spawned effect: SLASH for a sword in either hand,
			// IMPACT otherwise.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem)
					|| ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem))) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Object() {
						public Entity getEntity() {
							// The SLASH entity is created at the block holding the user. Creation
							// may return null, which is checked below.
							EntityType<?> _ent = QuirksunchainedModEntities.SLASH.get();
							BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							Entity entityToSpawn = _ent.m_262451_(_level, null, null, pos, MobSpawnType.MOB_SUMMONED, false, false);
							return entityToSpawn;
						}
					}.getEntity();
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (AirForceScaleSlashProcedure.execute(entity)));
						if (entityToSpawn instanceof SlashEntity _mobEntity)
							((SlashEntity) _mobEntity).setAnimation("slashdown");
						if (entityToSpawn instanceof SlashEntity _mobEntity)
							_mobEntity.setTexture(SlashColourSetProcedure.execute(entity));
						// The slash is made to ride the user and is released at once. m_6021_ then
						// keeps the x and z it was created with but sets its height to the user's
						// exact m_20186_ value, not the floored block row.
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						Entity ent = entityToSpawn;
						entityToSpawn.m_6021_(entityToSpawn.m_20185_(), (entity.m_20186_()), entityToSpawn.m_20189_());
						if (ent instanceof ServerPlayer serverPlayer)
							serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entity.m_20186_()), entityToSpawn.m_20189_(), ent.m_146908_(), ent.m_146909_());
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Object() {
						public Entity getEntity() {
							EntityType<?> _ent = QuirksunchainedModEntities.IMPACT.get();
							// The IMPACT entity is created 1.5 below the user, at the floored
							// block position.
							BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1.5, entity.m_20189_());
							Entity entityToSpawn = _ent.m_262451_(_level, null, null, pos, MobSpawnType.MOB_SUMMONED, false, false);
							return entityToSpawn;
						}
					}.getEntity();
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
						// Pitch is fixed at 180, and the size comes from
						// AirForceScaleReturnProcedure truncated to int. The "uppercut" animation
						// is set next.
						if (entityToSpawn instanceof ImpactEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (180));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity)));
						if (entityToSpawn instanceof ImpactEntity _mobEntity)
							((ImpactEntity) _mobEntity).setAnimation("uppercut");
						if (entityToSpawn instanceof ImpactEntity _mobEntity)
							_mobEntity.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else {
			// Reached when m_20096_ is true. The message is shown only when m_5776_ is false for a
			// Player; the true flag passed to m_5661_ selects the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be in air-"), true);
		}
	}
}
