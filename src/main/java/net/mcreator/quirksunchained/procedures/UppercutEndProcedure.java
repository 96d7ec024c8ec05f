/*
 * Ends an attack for an entity: it calls m_21011_ with MAIN_HAND, plays a crit sound and spawns a
 * PoofEntity at the entity. It then spawns an ImpactEntity when neither the m_21205_ nor the
 * m_21206_ item is a SwordItem, or otherwise a SlashEntity, each with its own sound. Next it
 * passes m_20256_ a vector with y fixed at 0.8, hits living entities in a box around the entity,
 * and applies NO_FALL for 20 ticks last. Sounds play at (x, y, z), while spawns and the hit box
 * use the entity's own coordinates.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UppercutEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The crit sound plays at volume 1 with pitch between 0.9 and 1.1, through m_5594_
				// off the client and m_7785_ on it.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _serverLevel) {
			// The PoofEntity sits at the entity's block position with no height offset and gets a
			// 25 tick ENT_DESPAWN_EFFECT, pitch 0, scale 1 and the "poofgroundsmall" animation.
			Entity entityinstance = QuirksunchainedModEntities.POOF.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int) 0);
				if (entityinstance instanceof PoofEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PoofEntity.DATA_scale, (int) 1);
				if (entityinstance instanceof PoofEntity)
					((PoofEntity) entityinstance).setAnimation("poofgroundsmall");
				_serverLevel.m_7967_(entityinstance);
			}
		}
		// The ImpactEntity path needs both the m_21205_ and the m_21206_ items to be
		// non-SwordItem, so a SwordItem in either selects the SlashEntity path. Non-living
		// entities fall back to ItemStack.f_41583_ and take the ImpactEntity path.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)) {
			if (world instanceof ServerLevel _serverLevel) {
				// UppercutRangeReturnProcedure gives the height added to the entity's y.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_serverLevel, null, null,
						BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + UppercutRangeReturnProcedure.execute(entity)), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
					// The scale is AirForceScaleReturnProcedure plus 1, truncated to int: 2.6
					// becomes 3, and 0 becomes 1.
					if (entityinstance instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (AirForceScaleReturnProcedure.execute(entity) + 1));
					// Both the animation name and the texture come from procedures given entity,
					// not fixed strings.
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).setAnimation(AirForceUppercutProcedure.execute(entity));
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_serverLevel.m_7967_(entityinstance);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion sound plays at volume 0.5 with a higher pitch range of 1.4 to
					// 1.6.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
		} else {
			if (world instanceof ServerLevel _serverLevel) {
				// The slash rises by AirForceSlashHeightProcedure, carries a 10 tick
				// ENT_DESPAWN_EFFECT and takes an int scale from AirForceScaleSlashProcedure, so
				// 1.9 truncates to 1.
				Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_serverLevel, null, null,
						BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + AirForceSlashHeightProcedure.execute(entity)), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) 0);
					if (entityinstance instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (AirForceScaleSlashProcedure.execute(entity)));
					if (entityinstance instanceof SlashEntity)
						((SlashEntity) entityinstance).setAnimation("slashcircle");
					if (entityinstance instanceof SlashEntity animatable)
						animatable.setTexture(SlashColourSetProcedure.execute(entity));
					// Only m_20329_ with entity runs here before m_7967_ receives the slash.
					entityinstance.m_20329_(entity);
					_serverLevel.m_7967_(entityinstance);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sweep sound plays at volume 1 with pitch 1.4 to 1.6.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
		}
		// x and z are copied from m_20184_ and y is set to 0.8. This runs before the hit loop,
		// which reads m_20184_ again for each target.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), (0.8), (entity.m_20184_().m_7094_())));
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is centred on the entity, not on (x, y, z), and widened by half of
			// (AirForceHitboxReturnProcedure + 1), so a return of 3 gives 2.0. The Double.compare
			// lambda sorts nearest first by m_20238_.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((AirForceHitboxReturnProcedure.execute(entity) + 1) / 2d), e -> true)
					.stream().sorted((Comparator<Entity>) (_a, _b) -> Double.compare(_a.m_20238_(_center), _b.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Targets exclude entity itself, non-LivingEntity instances, TamableAnimals for
				// which m_21830_(entity) is true, and types in quirksunchained:quirks_ent_tag.
				if (entityiterator != entity) {
					if (entityiterator instanceof LivingEntity) {
						if (!(((entityiterator instanceof TamableAnimal _tamIsTamedBy) && (entity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.m_21830_(_livEnt) : false))) {
							if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
								// Damage has type DamageTypes.f_268464_ from entity, with the
								// amount from DamageReturnLightProcedure. Each target then gets
								// entity's m_20184_ x and z with y 0.8.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
										(float) DamageReturnLightProcedure.execute(world, entity));
								entityiterator.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1), (0.8), (entity.m_20184_().m_7094_() * 1)));
							}
						}
					}
				}
			}
		}
		// NO_FALL lasts 20 ticks at amplifier 0, with false ambient and visible flags, and is
		// applied only off the client.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 20, 0, false, false));
	}
}
