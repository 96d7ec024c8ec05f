/*
 * Block item that GeckoLib animates. It keeps an animation cache for itself and registers one
 * controller whose predicate loops animation "0". On the client it supplies
 * LootBoxTier2DisplayItemRenderer through an item extension.
 */
package net.mcreator.quirksunchained.block.display;

import java.util.function.Consumer;

import net.mcreator.quirksunchained.block.renderer.LootBoxTier2DisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Item form of the tier 2 loot box. It places the block and is drawn by
 * LootBoxTier2DisplayItemRenderer, looping the same animation "0" as the placed block.
 */
public class LootBoxTier2DisplayItem extends BlockItem implements GeoItem {
	/**
	 * Created once for each item instance and returned on every call of
	 * getAnimatableInstanceCache, so the item's animation state lives in one place.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LootBoxTier2DisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// The renderer is made once, when the extension is built, and the same instance is then
		// returned on every getCustomRenderer call rather than made for each draw.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new LootBoxTier2DisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState predicate(AnimationState<LootBoxTier2DisplayItem> event) {
		// setAndContinue sets the looping animation and keeps the controller playing, so the loop
		// never stops on its own.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Adds the only controller, named "controller", with a transition time of 0 and driven by
		// predicate.
		data.add(new AnimationController<LootBoxTier2DisplayItem>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
