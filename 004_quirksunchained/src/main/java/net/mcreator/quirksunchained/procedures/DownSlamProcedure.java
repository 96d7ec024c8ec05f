/*
 * Runs a downward slam for an entity whose m_20096_ returns false; when it returns true, only a
 * "-Must be in air-" message is shown. The effects run in this order: a cooldown is put on
 * whichever of the four capability slots holds "Downslam", an animation is chosen and played or
 * broadcast, two sounds play, nearby living entities are damaged and pushed down, and finally a
 * visual entity is spawned. A sword in either hand decides both the animation ("downslash") and
 * the spawned entity, which is a SlashEntity; without a sword the animation is random and an
 * ImpactEntity is spawned. The world's m_5776_ flag splits the work: one side sets the animation
 * locally, and the other sends it over each connection and applies effects and spawns.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DownSlamProcedure {
	/**
	 * The x, y, z arguments only position the two sounds; the hitbox and the spawned entity use
	 * the entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		if (entity.m_20096_() == false) {
			// The slots are checked in order 1 to 4, and only the first slot holding "Downslam"
			// gets a cooldown. If the ability sits in two slots, only the lower one is put on
			// cooldown. A missing capability falls back to a new PlayerVariables.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Downslam")) {
				// The cooldown lasts 100 ticks at amplifier 0, with the ambient and visible flags
				// off. It is applied only where m_5776_ is false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(),
							100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(),
							100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(),
							100, 0, false, false));
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Downslam")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(),
							100, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// RandNum is used only when no sword is held. The branches below handle 1 ("downslam")
			// and 2 ("downkick").
			RandNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			// A sword in the main or off hand overrides the random roll. A non-living entity is
			// tested against ItemStack.f_41583_ instead, so it never counts as holding a sword.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
					|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem))) {
				if ((world.m_5776_()) == true) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("downslash"), (boolean) (true));
				}
				// Only the side where m_5776_ is false, with a Player caster, broadcasts. Each
				// message carries the animation name, the caster's m_19879_ id and true.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// send the animation to every connected remote client
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The connection list stays locked for the whole loop, so it cannot change
					// while it is being iterated.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("downslash"),
												(entity.m_19879_()), (boolean) (true)),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			} else if (RandNum == 1) {
				if ((world.m_5776_()) == true) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("downslam"), (boolean) (true));
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("downslam"),
												(entity.m_19879_()), (boolean) (true)),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			} else if (RandNum == 2) {
				if ((world.m_5776_()) == true) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, ("downkick"), (boolean) (true));
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("downkick"),
												(entity.m_19879_()), (boolean) (true)),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// STOP_EFFECT is applied for 10 ticks on the same side as the cooldown, after the
			// animation has been chosen.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
			// The crit sound plays at the x, y, z arguments. Where m_5776_ is false it uses
			// m_5594_ with a null player; otherwise it uses m_7785_ with a final false. The pitch
			// is random between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.player.attack.crit")),
							SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The explode sound is layered on the crit sound at volume 0.5 with a higher pitch,
			// from 1.4 to 1.6.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
				}
			}
			{
				Entity _ent = entity;
				// The search box is centred on the caster and widened with m_82400_ by
				// (AirForceHitboxReturnProcedure.execute(entity) + 1) / 2. For example, a return
				// of 5 gives 3.0. The results are sorted nearest first by squared distance, but
				// every match is processed whatever its order.
				Vec3 _center = new Vec3((_ent.m_20185_()), (_ent.m_20186_()), (_ent.m_20189_()));
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(((AirForceHitboxReturnProcedure.execute(entity)) + 1.0) / 2.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator) != entity) {
						// A target must be living and must not be a TamableAnimal for which
						// m_21830_ with the caster returns true. Its type must not be in the
						// quirksunchained:quirks_ent_tag tag. A non-living caster never excludes
						// tamed animals.
						if (((entityiterator instanceof LivingEntity)
								&& !((!(entityiterator instanceof TamableAnimal _tamIsTamedBy)
										|| !(entity instanceof LivingEntity _livEnt)) ? false
												: _tamIsTamedBy.m_21830_(_livEnt)))
								&& (!(entityiterator.m_6095_().m_204039_(TagKey
										.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
							// The damage uses DamageTypes.f_268464_ from the registry access, with
							// the caster as the source entity. The amount comes from
							// DamageReturnLightProcedure.
							entityiterator
									.m_6469_(
											new DamageSource(world.m_9598_()
													.m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268464_), entity),
											(float) (DamageReturnLightProcedure.execute(world, entity)));
							{
								Entity _ent2 = entityiterator;
								// The target's velocity is replaced, not added to, so any
								// horizontal motion is dropped and only a 0.8 downward speed
								// remains.
								_ent2.m_20256_(new Vec3(0, -0.8, 0));
							}
						}
					}
				}
			}
			// The same sword test is repeated, so the spawned entity matches the earlier animation
			// branch: a slash for a sword, an impact otherwise.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
					|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof SwordItem))) {
				if (world instanceof ServerLevel _level) {
					// The slash is created at the caster's block position. If creation returns
					// null, all of the setup and the spawn are skipped.
					Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The spawned entity's m_146922_ is set to m_188501_ times 360F.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// ENT_DESPAWN_EFFECT runs for 15 ticks and is applied only if the spawned
						// entity is living.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						// The synced data fields are ints, so the caster's yaw is truncated; for
						// example, 37.8 is stored as 37. The pitch is fixed at 90, and the scale
						// from AirForceScaleSlashProcedure is truncated the same way.
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
						if (entityToSpawn instanceof SlashEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale,
									(int) (AirForceScaleSlashProcedure.execute(entity)));
						if (entityToSpawn instanceof SlashEntity) {
							((SlashEntity) entityToSpawn).setAnimation("slashdown");
						}
						// The slash's texture comes from SlashColourSetProcedure, and its
						// animation is "slashdown".
						if (entityToSpawn instanceof SlashEntity animatable)
							animatable.setTexture(SlashColourSetProcedure.execute(entity));
						// m_20329_ with the caster and then m_8127_ both run before the height
						// change below.
						entityToSpawn.m_20329_(entity);
						entityToSpawn.m_8127_();
						// keep the slash's x/z but move it to the caster's height
						{
							Entity _ent = entityToSpawn;
							_ent.m_6021_(entityToSpawn.m_20185_(), entity.m_20186_(), entityToSpawn.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityToSpawn.m_20185_(), entity.m_20186_(), entityToSpawn.m_20189_(),
										_ent.m_146908_(), _ent.m_146909_());
						}
						// The entity is added to the level only after its data, animation, texture
						// and position are set, so it appears with them already applied.
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _level) {
					// The impact is placed 1.5 below the caster's y before BlockPos rounding.
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1.5, entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
									15, 0, false, false));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
						// The pitch is fixed at 180. The scale is AirForceScaleReturnProcedure
						// plus 1, truncated; for example, a return of 2.7 gives 3.
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (180));
						if (entityToSpawn instanceof ImpactEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
									(int) ((AirForceScaleReturnProcedure.execute(entity)) + 1.0));
						// The impact uses the "uppercut" animation, and its texture comes from
						// ImpactQuirkReturnProcedure.
						if (entityToSpawn instanceof ImpactEntity) {
							((ImpactEntity) entityToSpawn).setAnimation("uppercut");
						}
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
						// Unlike the slash, the impact is neither linked to the caster nor moved
						// before it is added.
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else {
			// In this branch there is no cooldown, sound, damage or spawn. The message goes only
			// to players, and only where m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-Must be in air-"), true);
		}
	}
}
