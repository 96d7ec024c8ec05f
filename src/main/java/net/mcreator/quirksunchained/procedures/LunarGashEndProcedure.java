/*
 * Finishes the Lunar Gash move. It starts an 80-unit "Lunar Gash" cooldown, swings the main hand
 * and plays the mod's slash sound. On a ServerLevel it summons a Slash that is oriented from the
 * caster's view, textured by SlashColourSetProcedure and lifted to the caster's height. It then
 * casts a block ray along the caster's look, builds a box around the hit, and damages and knocks
 * forward each qualifying living entity in that box, nearest first. Finally it pushes the caster
 * back horizontally and starts a screen shake at the given coordinates.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LunarGashEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster ends the call before the cooldown, sound, slash or hits happen.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 80, "Lunar Gash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:slashsfx")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The slash's despawn effect lasts 15 ticks, three quarters of a second.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
				// Pitch is offset by 90 before it is truncated: a caster pitch of 30 is stored as
				// 120, and a level look is stored as 90.
				if (entityToSpawn instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (entity.m_146909_() + 90));
				// Scale is the result of ScalingSizeProcedure(entity, 1, 0.5, 0) truncated to int.
				if (entityToSpawn instanceof SlashEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 1, 0.5, 0));
				if (entityToSpawn instanceof SlashEntity _datEntSetS)
					_datEntSetS.setAnimation("tripleslashleft");
				if (entityToSpawn instanceof SlashEntity _entity)
					_entity.setTexture(SlashColourSetProcedure.execute(entity));
				// m_20329_ with the caster and then m_8127_ run before the height is set, so the
				// slash's final position comes from the m_6021_ call below.
				entityToSpawn.m_20329_(entity);
				entityToSpawn.m_8127_();
				{
					Entity _ent = entityToSpawn;
					// The slash keeps its own x and z but takes the caster's y plus
					// ScalingHitboxProcedure(entity, 1.5, 0.4, 0). For a caster at y 64 and a
					// result of 1.2, the slash ends up at 65.2.
					_ent.m_6021_(entityToSpawn.m_20185_(), (entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0))), entityToSpawn.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), (entity.m_20186_() + (ScalingHitboxProcedure.execute(entity, 1.5, 0.4, 0))), entityToSpawn.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			Entity _ent = entity;
			// The same clip is rebuilt for each axis. It is a ray from m_20299_(1f) along
			// m_20252_(1f), scaled by ScalingHitboxProcedure(entity, 2, 1, 0), that stops at block
			// outlines and ignores fluids. The center is built axis by axis from m_82425_ of the
			// clip result.
			Vec3 _center = new Vec3((_ent.m_9236_().m_45547_(new ClipContext(_ent.m_20299_(1f),
					_ent.m_20299_(1f).m_82549_(_ent.m_20252_(1f).m_82490_((ScalingHitboxProcedure.execute(entity, 2, 1, 0)))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent))
							.m_82425_().m_123341_()),
					(_ent.m_9236_().m_45547_(new ClipContext(_ent.m_20299_(1f), _ent.m_20299_(1f).m_82549_(_ent.m_20252_(1f).m_82490_((ScalingHitboxProcedure.execute(entity, 2, 1, 0)))),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent)).m_82425_().m_123342_()),
					(_ent.m_9236_().m_45547_(new ClipContext(_ent.m_20299_(1f), _ent.m_20299_(1f).m_82549_(_ent.m_20252_(1f).m_82490_((ScalingHitboxProcedure.execute(entity, 2, 1, 0)))),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent)).m_82425_().m_123343_()));
			// The box starts as the single point at the center and is grown by m_82400_ with half
			// of ScalingHitboxProcedure(entity, 4, 2, 0), so a result of 4 passes 2. Matches are
			// sorted in ascending m_20238_ to the center, so nearer entities are handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((ScalingHitboxProcedure.execute(entity, 4, 2, 0)) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A target must be living and must not be the caster. It must not be a
				// TamableAnimal for which m_21830_ holds against a living caster. It must not
				// carry the quirksunchained:quirks_ent_tag type tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// Damage uses the f_268464_ damage type with the caster as the source, and the
					// amount comes from ConstantReturnMediumProcedure.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
					// Each component of the caster's m_20154_ vector is multiplied by
					// ScalingSizeProcedure(entity, 2.2, 0.4, 0). With a factor of 2.2, a look of
					// (0, 0, 1) moves the target by (0, 0, 2.2).
					ServerMovementProcedure.execute(entityiterator, (entity.m_20154_().f_82479_) * (ScalingSizeProcedure.execute(entity, 2.2, 0.4, 0)),
							(entity.m_20154_().f_82480_) * (ScalingSizeProcedure.execute(entity, 2.2, 0.4, 0)), (entity.m_20154_().f_82481_) * (ScalingSizeProcedure.execute(entity, 2.2, 0.4, 0)));
				}
			}
		}
		// The caster gets -0.4 times its m_20154_ x and z but keeps the y of m_20184_. A caster
		// facing (1, 0, 0) therefore gets (-0.4, current y, 0).
		ServerMovementProcedure.execute(entity, (entity.m_20154_().f_82479_) * (-0.4), (entity.m_20184_().m_7098_()), (entity.m_20154_().f_82481_) * (-0.4));
		// The shake runs after all hits and uses the x, y, z arguments rather than the caster's
		// position.
		ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 6, 1);
	}
}
