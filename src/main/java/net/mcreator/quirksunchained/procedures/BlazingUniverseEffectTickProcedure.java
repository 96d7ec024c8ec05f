/*
 * Runs once per call while the entity holds a sword in its main hand. It plays a dual-sword or
 * single-sword animation, clears fall distance and emits one flame particle. On a call where the
 * entity is on the ground, it also ends the move: it starts a 110 "Blazing" cooldown and removes
 * the blazing universe and move-used effects. It then applies a short stop effect, swings, and
 * plays sweep and blaze sounds. It damages nearby living entities other than the caster and its
 * own tamed animals. Finally it spawns a right slash, plus a left slash when the offhand also
 * holds a sword.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BlazingUniverseEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity reads the empty stack, which is never a SwordItem, so only living
		// entities wielding a sword get past this check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "blazingdual");
			} else {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "blazing");
			}
			// Resetting fall distance on every call while airborne means the landing that triggers
			// the finisher builds up no fall damage.
			entity.f_19789_ = 0;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuirksunchainedModParticleTypes.FLAME.get(), x, y, z, 1, 0, 0, 0, 0.1);
			// Landing is the trigger for the finisher. Removing BLAZING_UNIVERSE_EFFECT in the
			// next lines takes away the effect this procedure is named after.
			if (entity.m_20096_()) {
				CooldownProcedure.execute(world, entity, 110, "Blazing");
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.BLAZING_UNIVERSE_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				// Applies a stop effect for 5 ticks, hidden from particles and icon. It is applied
				// only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// This sound and the blaze sound that follows use the same server/client
						// split. Each pitch is random between 0.9 and 1.1. The blaze shot plays at
						// half volume.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuirksunchainedModParticleTypes.FLAME.get(), x, y, z, 10, 0, 0, 0, 0.1);
				{
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box inflated by 3 gives a 6×6×6 cube centred on the position,
					// not a sphere. Sorting by squared distance only changes the order in which
					// targets are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							// Skips tamable animals owned by the caster. Other animals, tamed or
							// not, are still hit.
							if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
								// Builds a damage source from the level's damage type registry
								// with the caster as attacker. DamageReturnMediumProcedure is
								// called again for each target to get the amount.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) DamageReturnMediumProcedure.execute(world, entity));
							}
						}
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The slash is spawned at the caster's position raised 1.5 blocks, using the
					// block position that contains that point.
					Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + (1.5), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// Gives the slash entity a despawn effect lasting 20 ticks. It is
							// added only on the server side.
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						}
						// The caster's yaw is cast to int, which truncates it, so 47.9 becomes 47.
						// Pitch is fixed at 90 and scale at 1, which lays the slash on its side.
						if (entityinstance instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityinstance instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (1));
						if (entityinstance instanceof SlashEntity)
							((SlashEntity) entityinstance).setAnimation("slashright");
						if (entityinstance instanceof SlashEntity animatable)
							animatable.setTexture((SlashColourSetProcedure.execute(entity)));
						// mount the caster and dismount straight away
						entityinstance.m_20329_(entity);
						entityinstance.m_8127_();
						// Adds the configured slash to the server level after the mount and
						// dismount.
						_serverLevel.m_7967_(entityinstance);
					}
				}
				// The second slash repeats the steps above, but with "slashleft" and the offhand
				// colour. It only appears when the offhand also holds a sword.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + (1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
							}
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
							if (entityinstance instanceof SlashEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (1));
							if (entityinstance instanceof SlashEntity)
								((SlashEntity) entityinstance).setAnimation("slashleft");
							if (entityinstance instanceof SlashEntity animatable)
								animatable.setTexture((SlashColourSetOffhandProcedure.execute(entity)));
							// mount the caster and dismount straight away
							entityinstance.m_20329_(entity);
							entityinstance.m_8127_();
							_serverLevel.m_7967_(entityinstance);
						}
					}
				}
			}
		}
	}
}
