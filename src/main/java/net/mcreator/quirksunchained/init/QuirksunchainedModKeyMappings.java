/*
 * Defines the mod's client-side key bindings. It forwards their press and release edges to the
 * server as network messages, and also to the same message class's pressAction with the local
 * player. Each KeyMapping is an anonymous subclass that overrides m_7249_ and keeps the previous
 * down state in isDownOld, so repeated calls with an unchanged state do nothing. For Z, X, C, V
 * and SPACE, the press time is stored in a static field so that the release message carries the
 * hold duration in milliseconds. registerKeyMappings hands all eight mappings to Forge on the mod
 * bus, and KeyEventListener's client tick calls m_90859_ on each one while f_91080_ of m_91087_()
 * is null.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AltMessage;
import net.mcreator.quirksunchained.network.CMessage;
import net.mcreator.quirksunchained.network.MMessage;
import net.mcreator.quirksunchained.network.RMessage;
import net.mcreator.quirksunchained.network.SpaceMessage;
import net.mcreator.quirksunchained.network.VMessage;
import net.mcreator.quirksunchained.network.XMessage;
import net.mcreator.quirksunchained.network.ZMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModKeyMappings {
	/**
	 * The integer is the default key code given to KeyMapping. The first string is the translation
	 * key for this entry, and the last is the category it is grouped under.
	 */
	public static final KeyMapping Z = new KeyMapping("key.quirksunchained.z", 90, "key.categories.quirksunchained") {
		// Acts as a per-mapping edge detector. Because it starts false, the first true call counts
		// as a press, and a release branch can only run after a press has been seen.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Action code 0 marks a press and always carries duration 0. The same values go to the
			// server and to the local pressAction, so both sides receive the same action code.
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ZMessage(0, 0));
				ZMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				Z_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// dt is the millisecond difference cast to int. For example, a press at 10000 and
				// a release at 10750 gives dt = 750. This branch needs isDownOld to be true, which
				// only a press sets, so Z_LASTPRESS always holds a real press time here.
				int dt = (int) (System.currentTimeMillis() - Z_LASTPRESS);
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ZMessage(1, dt));
				ZMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// This update comes after both branches, so the comparison on the next call sees this
			// call's state.
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same press and release logic as Z, with X_LASTPRESS as its timer.
	 */
	public static final KeyMapping X = new KeyMapping("key.quirksunchained.x", 88, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new XMessage(0, 0));
				XMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				X_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - X_LASTPRESS);
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new XMessage(1, dt));
				XMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same logic as Z, timed with C_LASTPRESS.
	 */
	public static final KeyMapping C = new KeyMapping("key.quirksunchained.c", 67, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CMessage(0, 0));
				CMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				C_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - C_LASTPRESS);
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CMessage(1, dt));
				CMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Uses the same logic as Z, timed with V_LASTPRESS.
	 */
	public static final KeyMapping V = new KeyMapping("key.quirksunchained.v", 86, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new VMessage(0, 0));
				VMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				V_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - V_LASTPRESS);
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new VMessage(1, dt));
				VMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping R = new KeyMapping("key.quirksunchained.r", 82, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// R reports presses and releases (the release ends a held charge); M and ALT report
			// only presses. No press time is kept.
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RMessage(0, 0));
				RMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			} else if (isDownOld != isDown && !isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RMessage(1, 0));
				RMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping M = new KeyMapping("key.quirksunchained.m", 77, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MMessage(0, 0));
				MMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// The state is still updated on release, even though nothing is sent. Without it,
			// isDownOld would stay true and later presses would no longer be detected.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SPACE = new KeyMapping("key.quirksunchained.space", 32, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SpaceMessage(0, 0));
				SpaceMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// The hold time for SPACE is measured the same way as for Z, from this stored
				// timestamp.
				SPACE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SPACE_LASTPRESS);
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SpaceMessage(1, dt));
				SpaceMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ALT = new KeyMapping("key.quirksunchained.alt", 258, "key.categories.quirksunchained") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AltMessage(0, 0));
				AltMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// As with M, a release only resets isDownOld so that the next press counts as a new
			// edge.
			isDownOld = isDown;
		}
	};
	/**
	 * Each timer is written only by its own mapping's press branch and read only by that mapping's
	 * release branch. Declaring them after the mappings is fine, because they are read only inside
	 * m_7249_, which runs after the class has initialised.
	 */
	private static long Z_LASTPRESS = 0;
	private static long X_LASTPRESS = 0;
	private static long C_LASTPRESS = 0;
	private static long V_LASTPRESS = 0;
	private static long SPACE_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(Z);
		event.register(X);
		event.register(C);
		event.register(V);
		event.register(R);
		event.register(M);
		event.register(SPACE);
		event.register(ALT);
	}

	/**
	 * This nested class names no bus, so it is placed on Forge's default event bus, which carries
	 * tick events. The mod-bus class above would not receive them.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// All eight m_90859_ calls are skipped together whenever f_91080_ is not null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				Z.m_90859_();
				X.m_90859_();
				C.m_90859_();
				V.m_90859_();
				R.m_90859_();
				M.m_90859_();
				SPACE.m_90859_();
				ALT.m_90859_();
			}
		}
	}
}
