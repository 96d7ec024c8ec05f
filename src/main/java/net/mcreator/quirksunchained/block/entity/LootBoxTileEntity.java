/*
 * Block entity that GeckoLib animates. It holds its own animation cache and registers one
 * controller whose predicate loops animation "0", and it stores no other data.
 */
package net.mcreator.quirksunchained.block.entity;

import net.mcreator.quirksunchained.init.QuirksunchainedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity of the placed loot box. It only animates: its one controller loops animation "0" of
 * the shared lootbox animation file.
 */
public class LootBoxTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * One cache for each placed block, returned by every getAnimatableInstanceCache call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LootBoxTileEntity(BlockPos pos, BlockState state) {
		// LOOT_BOX must already be registered when this runs, since its get() is read here.
		super(QuirksunchainedModBlockEntities.LOOT_BOX.get(), pos, state);
	}

	private PlayState predicate(AnimationState<LootBoxTileEntity> event) {
		// Loops "0" with no condition, so the controller never switches to another animation.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Named "controller", with a transition time of 0.
		data.add(new AnimationController<LootBoxTileEntity>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
