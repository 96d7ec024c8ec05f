/*
 * Performs one slash attack for the entity. It picks one of five animation pairs at random and
 * stores the attacker's half in the synced player variables. It then spawns a slash entity above
 * the attacker with the matching animation, scale and colour, and plays the sweep sound. Finally
 * it damages and pushes living entities inside a cube around the block the attacker looks at.
 * Height, scale, range, hitbox, damage and knockback each come from a separate procedure given the
 * same entity, and each is evaluated again wherever it is used. Only the spawn needs a server
 * level; the hit loop runs on whatever world is passed in.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StrikeSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		String SlashAnim = "";
		// Random integer from 1 to 5 inclusive, so exactly one branch below runs and SlashAnim is
		// always set before the spawn.
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (RandNum == 1) {
			{
				String _setval = "slashup";
				// Only entities holding the player variables capability get the override name; for
				// others ifPresent does nothing, but the slash entity still receives SlashAnim.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.AnimationOveride = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// A two-tick effect, applied on the server only, accompanies the override name; every
			// branch repeats this pattern.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
			// The slash entity plays a different animation name than the attacker, e.g. branch 1
			// pairs "slashup" on the attacker with "slashupper" on the slash.
			SlashAnim = "slashupper";
		} else if (RandNum == 2) {
			{
				String _setval = "sideslashleft";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.AnimationOveride = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
			SlashAnim = "slashsidelefttilt";
		} else if (RandNum == 3) {
			{
				String _setval = "sideslashright";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.AnimationOveride = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
			SlashAnim = "slashsidetilt";
		} else if (RandNum == 4) {
			{
				String _setval = "rightdownslash";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.AnimationOveride = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
			SlashAnim = "slashright";
		} else if (RandNum == 5) {
			{
				String _setval = "leftdownslash";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.AnimationOveride = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get()), 2, 0, false, false));
			SlashAnim = "slashleft";
		}
		if (world instanceof ServerLevel _level) {
			// The slash is built at the block containing the attacker's feet, raised by the height
			// offset; it is not in the world until the add call at the end, after all its data is
			// set.
			Entity entityToSpawn = ((EntityType) QuirksunchainedModEntities.SLASH.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + (AirForceSlashHeightProcedure.execute(entity)), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The entity's own rotation is random from 0 to 360 degrees, while the yaw in its
				// synced data comes from the attacker just below.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) (QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get()), 15, 0, false, false));
				if (entityToSpawn instanceof SlashEntity)
					entityToSpawn.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityToSpawn instanceof SlashEntity)
					entityToSpawn.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
				if (entityToSpawn instanceof SlashEntity)
					entityToSpawn.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (AirForceScaleSlashProcedure.execute(entity)));
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.setAnimation(SlashAnim);
				if (entityToSpawn instanceof SlashEntity animatable)
					animatable.setTexture(SlashColourSetProcedure.execute(entity));
				// Riding and then dismounting can move the slash, so the next line sets it back to
				// the attacker's Y plus the height offset while keeping the slash's own X and Z.
				entityToSpawn.m_20329_(entity);
				entityToSpawn.m_8127_();
				entityToSpawn.m_6021_(entityToSpawn.m_20185_(), entity.m_20186_() + (AirForceSlashHeightProcedure.execute(entity)), entityToSpawn.m_20189_());
				if (entityToSpawn instanceof ServerPlayer _player)
					_player.f_8906_.m_9774_(entityToSpawn.m_20185_(), entity.m_20186_() + (AirForceSlashHeightProcedure.execute(entity)), entityToSpawn.m_20189_(), entityToSpawn.m_146908_(), entityToSpawn.m_146909_());
				_level.m_7967_(entityToSpawn);
			}
		}
		// Applies a vanilla effect to the attacker for 10 ticks at amplifier 2, on the server
		// only.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The server plays the sound with no excluded player so nearby clients hear it; the
			// client side plays it locally. Pitch varies randomly from 0.9 to 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Block position hit by the look ray within the attack range
		Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((AirForceRangeReturnProcedure.execute(entity)))),
				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((AirForceRangeReturnProcedure.execute(entity)))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_()),
				(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((AirForceRangeReturnProcedure.execute(entity)))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
		// A zero-size box at the hit block is grown by half the hitbox on every side, so a hitbox
		// of 4 gives a 4-block cube; results are ordered nearest first by squared distance.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity)) / 2d), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The attacker, non-living entities, tamed animals the attacker owns and entity types
			// in the quirks_ent_tag tag are skipped.
			if (entityiterator != entity){
				if ((entityiterator instanceof LivingEntity)) {
					 			if(!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false)){
											if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
													// The damage is credited to the attacker as its
													// source, using a vanilla damage type and the light
													// damage amount.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) (DamageReturnLightProcedure.execute(world, entity)));
													// Velocity is replaced, not added to: the attacker's
													// look direction times knockback, so a look vector
													// of (0, 0, 1) with knockback 2 sets (0, 0, 2).
													entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_) * (AirForceKnockbackReturnProcedure.execute(entity)), (entity.m_20154_().f_82480_) * (AirForceKnockbackReturnProcedure.execute(entity)), (entity.m_20154_().f_82481_) * (AirForceKnockbackReturnProcedure
															.execute(entity))));
													   }
											  }
					}
			}
		}
	}
}
