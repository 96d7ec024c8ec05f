/*
 * Applies one tick of an explosive bounce to an entity. Every call emits a flame particle and
 * damages every other living entity within a 4-block cube around (x, y, z), except tamed animals
 * owned by the entity. While the entity is on the ground, it also plays and broadcasts the
 * exbounce animation and swings the main hand. It then launches the entity along its look
 * direction and plays an explosion sound with particles. If the destruction game rule is on, it
 * also clears a small cluster of blocks beneath the entity and throws up to six of them as falling
 * blocks.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BouncingBettyEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are scratch values for the ground branch: the explosion point, the block position
		// being tested, and a count of thrown blocks.
		double exposZ = 0;
		double exposY = 0;
		double exposX = 0;
		double ShapeZ = 0;
		double ShapeY = 0;
		double blockAmount = 0;
		double ShapeX = 0;
		// This flame particle is emitted on every call, whether or not the bounce triggers.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 1, 0, 0, 0, 0.1);
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box at the centre is inflated by 2 in every direction, giving a 4x4x4
			// cube. Results are sorted nearest first, but every match is damaged regardless of
			// order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
					// Tamed animals are spared only when this entity is their owner. Tamed animals
					// with other owners still take damage.
					if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownerEntity && _tamIsTamed.m_21830_(_ownerEntity))) {
						// The amount comes from ConstantReturnLightProcedure for this entity. It
						// is dealt on every call, so a target that stays in range is hit again on
						// each call.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnLightProcedure.execute(world, entity));
					}
				}
			}
		}
		// Everything below only happens while the entity is on the ground, so the bounce fires on
		// contact and not in mid-air.
		if ((entity.m_20096_())) {
			if (world.m_5776_()) {
				if ((entity instanceof AbstractClientPlayer player)) {
					ModifierLayer<IAnimation> animationContainer = ((ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation")));
					if (animationContainer != null)
						animationContainer.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "exbounce"))));
				}
			}
			// The server sends the exbounce message with the entity's id to each connection that
			// passes both state checks, and holds the list's lock while iterating.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_connections) {
					for (Connection _connection : _connections) {
						if (!_connection.m_129537_() && _connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("exbounce"), entity.m_19879_(), true), _connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// This replaces the whole velocity rather than adding to it. Horizontal speed is 1.5
			// times the look vector and vertical speed is fixed at 0.5, so looking along +z gives
			// (0, 0.5, 1.5).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.5, entity.m_20154_().f_82481_ * 1.5));
			// The server plays the explosion sound through the level for nearby players, while the
			// client plays it locally only.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			exposX = x;
			exposY = y;
			exposZ = z;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 5, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
			// Block damage only happens when the MHA_DESTRUCTION game rule is on.
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
				blockAmount = 0;
				int horizontalRadiusSphere = 1;
				int verticalRadiusSphere = 1;
				for (int i = -((int) verticalRadiusSphere); i <= (int) verticalRadiusSphere; i++) {
					for (int xi = -((int) horizontalRadiusSphere); xi <= (int) horizontalRadiusSphere; xi++) {
						for (int zi = -((int) horizontalRadiusSphere); zi <= (int) horizontalRadiusSphere; zi++) {
							// With both radii at 1, the ellipsoid test reduces to xi²+i²+zi² ≤ 1.
							// Only the centre and its six face neighbours pass, which is 7 of the
							// 27 offsets.
							if (((double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere)) + ((double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere))
									+ ((double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere)) <= 1) {
								ShapeX = x + xi;
								// The -1 shifts the cluster down by one, centring it on the block
								// below the given position.
								ShapeY = y + i - 1;
								ShapeZ = z + zi;
								// Only blocks with hardness strictly between 0 and 50 are
								// affected. Zero-hardness blocks such as air, unbreakable blocks
								// with negative hardness, and blocks of hardness 50 or more are
								// left alone.
								if (((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))).m_60800_(world,
										BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))) > 0 && ((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))).m_60800_(
												world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))) < 50) {
									// The check runs before the increment, so counts 0 through 5
									// pass and at most six falling blocks are thrown. Later
									// matching blocks get neither a falling block nor the break
									// event.
									if ((blockAmount) <= 5) {
										blockAmount = (blockAmount + 1);
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
											if (entityToSpawn != null) {
												{
													// The fresh falling block's saved data is rewritten
													// with the target block's state and loaded back, so
													// the falling block carries that block. Position and
													// velocity are set after loading because loading
													// restores the values stored in the tag.
													CompoundTag compoundTag = entityToSpawn.m_20240_(new CompoundTag());
													compoundTag.m_128365_("BlockState", NbtUtils.m_129202_((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)))));
													entityToSpawn.m_20258_(compoundTag);
												}
												// The falling block starts at the explosion point
												// rather than at the block's own position. It gets a
												// random velocity of -0.3 to 0.3 on each horizontal
												// axis and 0.1 to 0.7 upward.
												entityToSpawn.m_6034_(x, y, z);
												entityToSpawn.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3),
														Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)));
												_level.m_7967_(entityToSpawn);
											}
										}
										// The block's state is read before the block is replaced
										// with air, so the event reports the original block.
										world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ),
												Block.m_49956_((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)))));
									}
									// Every block that passes the hardness test is set to air,
									// whether or not a falling block was spawned for it.
									world.m_7731_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
