/*
 * Handles a katana click. It acts only if the caster has neither MOVE_USED nor BLEEDING and its
 * main-hand item is tagged quirksunchained:katanas. It then puts the clicked item on cooldown and
 * spawns a slash and an impact at the caster. Next it finds standing ground three blocks ahead and
 * teleports the caster there. Finally it spawns an upward slash, plays a sweep sound and damages
 * living entities around that spot. The heightX, heightZ and frostHeight locals carry the landing
 * point from the ground search to the teleport, the second slash, the sound and the damage area.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KatanaClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double heightX = 0;
		double heightZ = 0;
		double frostHeight = 0;
		// Either effect blocks the move; a non-living caster is tested with an empty stack in
		// place of a held item.
		if (!(((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
				|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())))
				&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("quirksunchained:katanas")))) {
			// The 150-tick cooldown goes on the clicked itemstack's item, which need not be the
			// main-hand item tested above.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 150);
			AnimationsProcedure.execute(entity, false, false, 0, 0, "slashup");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server sends the crit to nearby players and the client only plays it
					// locally, both at half volume.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
							false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The first slash is at the caster's starting block, lying flat with pitch 0 and
				// scale 1; a null spawn skips its set-up.
				Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					}
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_pitch, 0);
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_Scale, (1));
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setAnimation("dashslash");
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
					entityinstance.m_20329_(entity);
					entityinstance.m_8127_();
					_level.m_7967_(entityinstance);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
						// The impact gets a shorter 10-tick ENT_DESPAWN_EFFECT than the 15 ticks
						// the slashes get.
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 10, 0, false, false));
					}
					if (entityinstance instanceof ImpactEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof ImpactEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
					if (entityinstance instanceof ImpactEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (1));
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("ground");
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityinstance);
				}
			}
			// Ten particles go out at the feet with no spread, then ten more at half the caster's
			// height, spread 1 on the vertical axis only.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, (int) 10, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y + (double) (entity.m_20206_() / 2), z, (int) 10, 0, 1, 0, 0.05);
			// The ground search starts at the caster's current height, not at the y passed in.
			frostHeight = entity.m_20186_();
			// Adding 90 degrees to the yaw gives a point 3 blocks along the caster's horizontal
			// facing: yaw 0 gives x+0 and z+3, and yaw 90 gives x-3 and z+0.
			heightX = entity.m_20185_() + Math.cos((double) (Math.toRadians((double) (float) (entity.m_146908_())) + Math.toRadians((double) 90))) * 3;
			heightZ = entity.m_20189_() + Math.sin((double) (Math.toRadians((double) (float) (entity.m_146908_())) + Math.toRadians((double) 90))) * 3;
			// Move down through air or up through blocks until standing on the surface at the target spot
			for (int index0 = 0; index0 < 20; index0++) {
				// Any kind of air counts as empty. Any other block, fluids included,
				// counts as ground. After 20 steps without a stop, the height can end up to 20
				// blocks off.
				if (!(world.m_8055_(BlockPos.m_274561_((heightX), (frostHeight - 1), (heightZ))).m_60795_())) {
					// The search stops when the block below is solid and the block at frostHeight
					// is air. Starting at 64 with the ground top at 61, the steps go 63, then 62,
					// then stop at 62.
					if (world.m_8055_(BlockPos.m_274561_((heightX), (frostHeight), (heightZ))).m_60795_()) {
						break;
					} else {
						// The spot is inside ground, so it rises one block and tests again.
						frostHeight = frostHeight + 1;
					}
				} else {
					frostHeight = frostHeight - 1;
				}
			}
			{
				Entity _ent = entity;
				// frostHeight only moves in whole steps from the caster's y, so a fractional
				// starting height such as 64.5 keeps its .5 at the landing point.
				_ent.m_6021_((heightX), (frostHeight), (heightZ));
				// A server player also has the new position sent to its client, keeping its
				// current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((heightX), (frostHeight), (heightZ), _ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level) {
				// The second slash is at the landing point, standing upright with pitch 90 and the
				// slashupper animation.
				Entity entityinstance = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null, BlockPos.m_274561_((heightX), (frostHeight), (heightZ)), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					}
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_pitch, 90);
					if (entityinstance instanceof SlashEntity _datEntInt)
						_datEntInt.m_20088_().m_135381_(SlashEntity.DATA_Scale, (1));
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setAnimation("slashupper");
					if (entityinstance instanceof SlashEntity _datEntSetS)
						_datEntSetS.setTexture(SlashColourSetProcedure.execute(entity));
					entityinstance.m_20329_(entity);
					entityinstance.m_8127_();
					_level.m_7967_(entityinstance);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The sweep sound plays at the landing point rather than at x, y, z.
					_level.m_5594_(null, BlockPos.m_274561_((heightX), (frostHeight), (heightZ)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_((heightX), (frostHeight), (heightZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				final Vec3 _center = new Vec3((heightX), (frostHeight), (heightZ));
				// Collects every entity in a box reaching 2.5 blocks each way from the landing
				// point, a 5-block cube, sorted nearest first by squared distance, so hits land in
				// that order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82377_(2.5, 2.5, 2.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf((heightX), (frostHeight), (heightZ))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, non-living entities, tamed animals owned by the caster and
					// entity types in quirksunchained:quirks_ent_tag.
					if (((entityiterator != entity) && (entityiterator instanceof LivingEntity)) && !(((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _owner)
							&& _tamIsTame.m_21830_(_owner)) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// The caster is the source of the damage, and the amount comes from
						// ConstantReturnHeavyProcedure; the damage type is looked up in the
						// level's registry, and the lookup throws if the type is missing.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnHeavyProcedure.execute(world, entity));
					}
				}
			}
		}
	}
}
