/*
 * Reacts to a key press from a player in survival mode, driving two features off the player's
 * synced capability variables. Players with the Fierce Wings quirk or the PhoenixRobe flag step
 * through a press cycle: a first press sets a counter, a second launches them and turns ElytraOn
 * on, and a later press turns it off. When ParkourToggled is on and the player stands beside an
 * occluding block with none underfoot, a push-off plays a sound and the jump animation, boosts the
 * player along their view and starts WallRunTimer as a cooldown. Both features can fire on the
 * same press.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class KeyPressSpaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only survival counts. On the server the game mode is read from the player directly; on
		// the client it comes from the local player-info list. A missing entry or a non-player
		// entity yields false, so creative, adventure and spectator players get neither feature.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity)) {
			// Each read falls back to a fresh PlayerVariables when the capability is absent, while
			// the writes below use ifPresent and so change nothing in that case.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
				// With flight already on, a press only turns it off. JumpAmount is not touched
				// here, so it is still 0 from the enabling press below.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
					{
						boolean _setval = false;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ElytraOn = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The action-bar message is shown only from the server side.
					if ((entity instanceof Player _plrCldCheck1 && !_plrCldCheck1.m_9236_().m_5776_()))
						(entity instanceof Player _player ? _player : null)
								.m_5661_(Component.m_237113_("\u00a74-Flight Disabled-"), (true));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JumpAmount == 0) {
					{
						// First press: JumpAmount goes from 0 to 1, and the player gets
						// SPACE_EFFECT for 10 ticks at amplifier 0 with particles hidden. A
						// JumpAmount other than 0 or 1 matches neither branch.
						double _setval = 1;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JumpAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_()))
						_livEnt2.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SPACE_EFFECT.get(), 10, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).JumpAmount == 1) {
					{
						// Second press: the counter returns to 0 and ElytraOn is set, so the next
						// press lands in the disable branch instead of restarting the cycle.
						double _setval = 0;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JumpAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ElytraOn = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Replaces velocity with half the look vector's x and z and a fixed 0.5
					// upward. For example, looking straight along +x gives (0.5, 0.5, 0).
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.5), 0.5, (entity.m_20154_().f_82481_ * 0.5)));
					if ((entity instanceof Player _plrCldCheck2 && !_plrCldCheck2.m_9236_().m_5776_()))
						(entity instanceof Player _player ? _player : null)
								.m_5661_(Component.m_237113_("\u00a74-Flight Enabled-"), (true));
				}
			}
			// Push-off needs ParkourToggled, any of the four blocks beside the given position
			// occluding, the block below not occluding, and WallRunTimer at 0. All positions come
			// from the x, y, z arguments.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ParkourToggled
					&& ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60815_()
							|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60815_()
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60815_()
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60815_())
					&& !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60815_()
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallRunTimer == 0) {
				// NO_FALL lasts 5 ticks and is applied on the server only.
				if ((entity instanceof LivingEntity _livEnt25 && !_livEnt25.m_9236_().m_5776_()))
					_livEnt25.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 5, 0, false, false));
				// The server broadcasts the crit sound with no excluded player, while the client
				// plays it locally.
				if (world instanceof Level _origLevel) {
					if (!_origLevel.m_5776_())
						_origLevel.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.NEUTRAL, 0.5F, 1.0F);
					else
						_origLevel.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.5F, 1.0F, false);
				}
				// The client sets the jump animation on its own copy of the player through the
				// mod's animation layer, skipping the player if that layer is missing.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("quirksunchained", "player_animation"));
						if (_modifierLayer != null)
							_modifierLayer.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "jump"))));
					}
				}
				// The server sends the jump animation for this entity id to every connected,
				// non-memory connection. It iterates under the list's own lock so the list can't
				// change mid-loop.
				if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_conns) {
							Iterator<Connection> _iterator = _conns.iterator();
							while (_iterator.hasNext()) {
								Connection _conn = _iterator.next();
								if (!_conn.m_129537_() && _conn.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("jump"), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				PunchColourCheckProcedure.execute(world, x, y, z, entity);
				// The boost is the full look vector scaled by 1.1 plus the movement-speed
				// attribute value. At a value of 0.1, each component is multiplied by 1.2.
				entity.m_20256_(new Vec3(
						(entity.m_20154_().f_82479_ * (1.1 + ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_())),
						(entity.m_20154_().f_82480_ * (1.1 + ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_())),
						(entity.m_20154_().f_82481_ * (1.1 + ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22135_()))));
				{
					// Setting WallRunTimer to 10 blocks another push-off until it is back at 0.
					double _setval = 10;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WallRunTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
