/*
 * Releases what a compressed item stack holds, as recorded in its tag. For type "Entity", the
 * entity with the stored CompressUUID is looked up in the server level. When it is found, one item
 * is used, the spawn chunk is force-loaded and the entity is moved one block above the clicked
 * position before further calls are applied to it. For type "Block", when entity.m_6144_() is
 * false and the clicked block differs from the stored one, the stored block is placed once along
 * the look direction.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.registries.ForgeRegistries;

public class CompressBlockClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity animal = null;
		double i = 0;
		// The type string picks the mode, and any other value does nothing.
		if ((itemstack.m_41784_().m_128461_("CompressType")).equals("Entity")) {
			animal = new java.util.function.Function<LevelAccessor, Entity>() {
				public Entity apply(LevelAccessor levelAccessor) {
					if (levelAccessor instanceof ServerLevel serverLevel) {
						try {
							// A malformed UUID string makes fromString throw, which is caught and
							// treated as not found. On a non-server level the lookup returns null,
							// so nothing happens there.
							return serverLevel.m_8791_(UUID.fromString((itemstack.m_41784_().m_128461_("CompressUUID"))));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world);
			if (animal != null) {
				// The marble is used up only when its entity is found, so it can be used again later.
				itemstack.m_41764_(itemstack.m_41613_() - 1);
				// Force-load the chunk containing the world spawn
				if (world instanceof ServerLevel _level)
					ForgeChunkManager.forceChunk(_level, "quirksunchained",
							new BlockPos(world.m_46865_(new BlockPos(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_())).m_7697_().f_45578_, 0,
									world.m_46865_(new BlockPos(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_())).m_7697_().f_45579_),
							world.m_46865_(new BlockPos(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_())).m_7697_().f_45578_,
							world.m_46865_(new BlockPos(world.m_6106_().m_6789_(), 500, world.m_6106_().m_6526_())).m_7697_().f_45579_, true,
							true);
				Entity _ent = animal;
				// The entity moves one block above the click coordinates. A server player is also
				// teleported through its connection with its own yaw and pitch.
				_ent.m_6021_((x), (y + 1), (z));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((x), (y + 1), (z), _ent.m_146908_(), _ent.m_146909_());
				// Only Mob instances get m_21557_(false).
				if (animal instanceof Mob _entity)
					_entity.m_21557_(false);
				// Looks the entity up again by the same UUID instead of reusing animal.
				if (new java.util.function.Function<LevelAccessor, Entity>() {
					public Entity apply(LevelAccessor levelAccessor) {
						if (levelAccessor instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.m_8791_(UUID.fromString((itemstack.m_41784_().m_128461_("CompressUUID"))));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.apply(world) instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19609_);
			}
		} else if (itemstack.m_41784_().m_128461_("CompressType").equals("Block") && !entity.m_6144_()
				&& blockstate.m_60734_() != (ForgeRegistries.BLOCKS.getValue(new ResourceLocation((itemstack.m_41784_().m_128461_("CompressBlock")).toLowerCase(Locale.ENGLISH))))) {
			// i is the step back from full reach. With reach 4.5 the loop runs 4 times, trying
			// horizontal offsets of 3.5, 2.5, 1.5 and 0.5 look lengths. The height is always the
			// entity's y plus the look's y part, because its reach term is multiplied by 0.
			i = 1;
			// Place the block at the farthest free spot along the look direction within reach
			for (int index0 = 0; index0 < (int) ((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_(); index0++) {
				// A spot qualifies when the stored block's default state passes m_60710_ there and
				// the current block there is Blocks.f_50016_.
				if ((ForgeRegistries.BLOCKS.getValue(new ResourceLocation((itemstack.m_41784_().m_128461_("CompressBlock")).toLowerCase(Locale.ENGLISH)))).m_49966_()
						.m_60710_(world,
								BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
										(entity.m_20186_() + entity.m_20154_().f_82480_ + 0 * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
										(entity.m_20189_() + entity.m_20154_().f_82481_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i))))
						&& world
								.m_8055_(BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
										(entity.m_20186_() + entity.m_20154_().f_82480_ + 0 * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
										(entity.m_20189_() + entity.m_20154_().f_82481_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i))))
						.m_60734_() == Blocks.f_50016_) {
					// Flag 3 updates neighbours and sends the change to clients.
					world.m_7731_(BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
							(entity.m_20186_() + entity.m_20154_().f_82480_ + 0 * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i)),
							(entity.m_20189_() + entity.m_20154_().f_82481_ * (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() - i))),
							(ForgeRegistries.BLOCKS.getValue(new ResourceLocation((itemstack.m_41784_().m_128461_("CompressBlock")).toLowerCase(Locale.ENGLISH)))).m_49966_(), 3);
					// Used up only when the block is placed.
					itemstack.m_41764_(itemstack.m_41613_() - 1);
					// Stops after one placement, so at most one block is placed per click. If no
					// step qualifies, nothing is placed and the stack keeps its count.
					break;
				}
				i = i + 1;
			}
		}
	}
}
