/*
 * Performs a dash slash. The attacker is animated, pushed along its look direction and swung with
 * the main hand, and crit sound and particles play at the given position. An Impact effect entity
 * and a Slash entity tied to the attacker are spawned, and a sweep sound plays beside the
 * attacker. Two overlapping boxes to the attacker's side are then scanned. Each qualifying living
 * entity is damaged, gets its own slash visual and is knocked along the attacker's look direction,
 * so one victim can be processed once per box.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KatanaStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xx = 0;
		double zz = 0;
		double yy = 0;
		// The two false flags and the zero values are passed through unchanged. Only the animation
		// name "dashslashleft" is specific to this strike.
		AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "dashslashleft");
		// The horizontal push is the look vector's x and z times 3.5 when m_20096_() is true,
		// otherwise times 1.5, and the current vertical speed is kept. For example, a look x of
		// 0.6 becomes 2.1 or 0.9.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * (entity.m_20096_() ? 3.5 : 1.5), entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * (entity.m_20096_() ? 3.5 : 1.5));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The crit sound plays at volume 0.5 with a random pitch between 0.9 and 1.1. One call
		// serves each side of m_5776_(), so the sound is produced on either side.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0.0, 0.0, 0.0, 0.1);
		}
		// The first burst puts 10 particles at the given feet position. This second burst puts 10
		// at half the attacker's height, spread 1 block vertically and moving slower.
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123759_, x, (y + entity.m_20206_() / 2), z, 10, 0.0, 1, 0.0, 0.05);
		}
		if (true) {
			if (world instanceof ServerLevel _serverLevel) {
				// The Impact entity spawns at the attacker's block position and gets a random yaw
				// first. Its synced yaw is then overwritten with the attacker's yaw cast to int,
				// which truncates 45.7 to 45. Its despawn effect lasts 10 ticks.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) 2);
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("ground");
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_serverLevel.m_7967_(entityinstance);
				}
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// This Slash lasts 15 ticks, flat at pitch 0 with the "dashslash" animation. Before
			// being added to the level, it calls m_20329_ with the attacker and then m_8127_, so
			// those two calls happen before m_7967_.
			Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityinstance instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
				if (entityinstance instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 0);
				if (entityinstance instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) 1);
				if (entityinstance instanceof SlashEntity _datEntSetS)
					_datEntSetS.setAnimation("dashslash");
				if (entityinstance instanceof SlashEntity _datEntSetS)
					_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
				((Entity) entityinstance).m_20329_(entity);
				((Entity) entityinstance).m_8127_();
				_serverLevel.m_7967_(entityinstance);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sweep sound offset uses yaw plus 90 degrees with radius 3 on x but 2 on z.
				// At yaw 0, cos is 0 and sin is 1, so the sound sits at (x, y, z+2).
				_level.m_5594_(null, BlockPos.m_274561_((entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (3)), entity.m_20186_(), (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (2))),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_((entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (3)), entity.m_20186_(), (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (2)),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		{
			// The first hit box is centred 2 blocks out along yaw plus 90 degrees at half the
			// attacker's height. It is inflated by 2 on every side, giving a 4-block cube. At yaw
			// 0 it spans z to z+4 around the attacker.
			Vec3 _center = new Vec3((entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (2)), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (2)));
			// Found entities are sorted by squared distance to the centre, so the closest are
			// damaged and knocked first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The attacker, non-living entities, animals for which m_21830_ with the attacker
				// is true, and types in quirksunchained:quirks_ent_tag are all skipped.
				if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// Damage uses type f_268464_ attributed to the attacker. The amount comes from
					// DamageReturnLightProcedure and is recomputed for each victim.
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
					if (world instanceof ServerLevel _serverLevel) {
						// Each victim gets a slash visual 1 block above its position, pitched 90
						// with the "sliceside" animation, facing along the attacker's truncated
						// yaw.
						Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 90);
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) 1);
							if (entityinstance instanceof SlashEntity _datEntSetS)
								_datEntSetS.setAnimation("sliceside");
							if (entityinstance instanceof SlashEntity _datEntSetS)
								_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
							_serverLevel.m_7967_(entityinstance);
						}
					}
					// Knockback uses the attacker's look x and z times 1.5 plus a fixed 0.3
					// upward, whatever the victim's own motion.
					ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * (1.5), 0.3, entity.m_20154_().f_82481_ * (1.5));
				}
			}
		}
		{
			// The second box sits 4 blocks out. At yaw 0 it spans z+2 to z+6, overlapping the
			// first box between z+2 and z+4. Entities in that overlap pass this loop again,
			// receiving a second damage call, slash and knockback.
			Vec3 _center = new Vec3((entity.m_20185_() + Math.cos(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (4)), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_() + Math.sin(Math.toRadians((entity.m_146908_())) + Math.toRadians(90)) * (4)));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)
						&& !((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) DamageReturnLightProcedure.execute(world, entity));
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 90);
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) 1);
							if (entityinstance instanceof SlashEntity _datEntSetS)
								_datEntSetS.setAnimation("sliceside");
							if (entityinstance instanceof SlashEntity _datEntSetS)
								_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
							_serverLevel.m_7967_(entityinstance);
						}
					}
					ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * (1.5), 0.3, entity.m_20154_().f_82481_ * (1.5));
				}
			}
		}
	}
}
