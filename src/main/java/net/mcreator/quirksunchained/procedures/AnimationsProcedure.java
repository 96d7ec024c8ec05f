/*
 * Plays a named animation on an entity. Non-player entities are handed to MobAnimationProcedure
 * with only the name. A server-side player instead sends a SyncPlayerAnimationPacket with its id,
 * the animation as a quirksunchained resource location, and the look flags and angles, delivered
 * to the player and every client tracking it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.NetworkHandler;
import net.mcreator.quirksunchained.SyncPlayerAnimationPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

public class AnimationsProcedure {
	public static void execute(Entity entity, boolean look, boolean togglecustomlook, double setlook, double setlookyaw, String anim) {
		if ((entity == null || anim == null))
			return;
		String animation = "";
		Entity animent = null;
		boolean followlook = false;
		boolean customlook = false;
		double custompitch = 0;
		double customyaw = 0;
		// Player already covers ServerPlayer, so only the Player test matters. For other entities,
		// look, togglecustomlook, setlook and setlookyaw are ignored.
		if (!((entity instanceof ServerPlayer) || (entity instanceof Player))) {
			MobAnimationProcedure.execute(entity, anim);
		} else {
			animation = anim;
			followlook = look;
			customlook = togglecustomlook;
			custompitch = setlook;
			customyaw = setlookyaw;
			animent = entity;
			// Capture variables for lambda compatibility
			final String finalAnimation = animation;
			final boolean finalFollowlook = followlook;
			final boolean finalTogglecustomlook = customlook;
			final double finalCustompitch = custompitch;
			final double finalCustomyaw = customyaw;
			final Entity finalAniment = animent;
			if (finalAniment instanceof ServerPlayer _player) {
				// A Player that is not a ServerPlayer sends nothing. The ResourceLocation is built
				// inside the task given to m_20194_().execute, so an anim that is not a valid
				// path, such as one with upper-case letters, throws when the task runs.
				_player.m_20194_().execute(() -> {
					NetworkHandler.INSTANCE.send(
						PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> _player),
						new SyncPlayerAnimationPacket(
							_player.m_19879_(),
							new ResourceLocation("quirksunchained", finalAnimation),
							finalFollowlook,
							finalTogglecustomlook,
							finalCustompitch,
							finalCustomyaw
						)
					);
				});
			}
		}
	}
}
