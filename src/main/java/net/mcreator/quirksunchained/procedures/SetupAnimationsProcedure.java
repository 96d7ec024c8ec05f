package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Player animations of the abilities. They play on the quirksunchained:player_animation layer of
 * each client player; the server sends QuirksunchainedModAnimationMessage to the clients so they
 * play it on the player it names.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("quirksunchained", "player_animation"), 42, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	/**
	 * Each player gets a layer of its own, empty until an animation is set on it.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	/**
	 * Plays quirksunchained:anim on this client's copy of the player. Without override, an
	 * animation that is still running is not cut off.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer _player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null && (override || !animation.isActive())) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", anim))));
			}
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class QuirksunchainedModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public QuirksunchainedModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public QuirksunchainedModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = Component.m_237113_(buffer.m_130277_());
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(QuirksunchainedModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.animation.getString());
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(QuirksunchainedModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client plays it, on its own copy of the player with the sent id.
				if (!context.getDirection().getReceptionSide().isServer()) {
					Entity _ent = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (_ent instanceof Player _player)
						setAnimationClientside(_player, message.animation.getString(), message.override);
				}
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			QuirksunchainedMod.addNetworkMessage(QuirksunchainedModAnimationMessage.class, QuirksunchainedModAnimationMessage::buffer, QuirksunchainedModAnimationMessage::new, QuirksunchainedModAnimationMessage::handler);
		}
	}
}
