// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;

/**
 * A thing in a level: position, rotation, motion, box, tags, saved data, riding, removal and
 * capabilities. It moves by its motion with gravity and lands on the blocks of its level.
 */
public abstract class Entity implements CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private double x, y, z;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private boolean onGround;
	public boolean f_19862_;
	public boolean f_19794_;
	public boolean f_19812_;
	public boolean f_19864_;
	public int f_19797_;
	public float f_19789_;
	public float fallDistance;
	public int f_19802_;
	public int invulnerableTime;
	public float f_19867_, f_19787_;
	private int remainingFireTicks;
	private boolean invulnerable, noGravity, silent, sprinting, shiftKeyDown, swimming, invisible;
	private Component customName;
	private boolean customNameVisible;
	private final Set<String> tags = new HashSet<>();
	private CompoundTag persistentData;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private RemovalReason removalReason;
	private Pose pose = Pose.STANDING;
	private EntityDimensions dimensions;
	private float maxUpStep;
	private List<ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected void m_8097_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	public MinecraftServer getServer() {
		return m_20194_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public DamageSources m_269291_() {
		return DAMAGE_SOURCES;
	}

	public DamageSources damageSources() {
		return m_269291_();
	}

	// ids and names

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public void setUUID(UUID uuid) {
		m_20084_(uuid);
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return getName();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public Component m_7770_() {
		return customName;
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	// position and rotation

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	public int m_146904_() {
		return (int) Math.floor(y);
	}

	public void m_6034_(double x, double y, double z) {
		// Ignored while untouchable() holds, as are the motion, fire and removal setters further
		// down, whereas the game sets these on either side.
		if (untouchable())
			return;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		setYRot(yRot);
		setXRot(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void m_6021_(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot;
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	public float m_6080_() {
		return 0.0F;
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	/** The unit vector for a pitch and yaw in degrees. */
	protected final Vec3 m_20171_(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20252_(float partialTicks) {
		float pitch = partialTicks == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTicks;
		float yaw = partialTicks == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTicks;
		return m_20171_(pitch, yaw);
	}

	public Vec3 getViewVector(float partialTicks) {
		return m_20252_(partialTicks);
	}

	public Vec3 m_20154_() {
		return getViewVector(1.0F);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public float m_20192_() {
		return dimensions.f_20378_ * 0.85F;
	}

	public float getEyeHeight() {
		return m_20192_();
	}

	public double m_20188_() {
		return y + getEyeHeight();
	}

	public Vec3 m_20299_(float partialTicks) {
		double px = f_19854_ + (x - f_19854_) * partialTicks;
		double py = f_19855_ + (y - f_19855_) * partialTicks;
		double pz = f_19856_ + (z - f_19856_) * partialTicks;
		return new Vec3(px, py + getEyeHeight(), pz);
	}

	public Vec3 getEyePosition(float partialTicks) {
		return m_20299_(partialTicks);
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, m_20188_(), z);
	}

	public Direction m_6350_() {
		switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
		case 0:
			return Direction.SOUTH;
		case 1:
			return Direction.WEST;
		case 2:
			return Direction.NORTH;
		default:
			return Direction.EAST;
		}
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position();
		double dx = target.f_82479_ - from.f_82479_;
		double dy = target.f_82480_ - from.f_82480_;
		double dz = target.f_82481_ - from.f_82481_;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// The angles are not wrapped into -180..180 here, as the game wraps them: a target at dx
		// -1, dz -1 gives atan2 -135, so yaw is -225 where the game has 135.
		setXRot((float) -Math.toDegrees(Math.atan2(dy, horizontal)));
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		m_5616_(yRot);
		f_19860_ = xRot;
		f_19859_ = yRot;
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	public float distanceTo(Entity other) {
		return m_20270_(other);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double distanceToSqr(Entity other) {
		return m_20280_(other);
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double distanceToSqr(Vec3 pos) {
		return m_20238_(pos);
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double px, double py, double pz) {
		return m_20275_(px, py, pz);
	}

	public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
		Vec3 from = getEyePosition(partialTicks);
		Vec3 view = getViewVector(partialTicks);
		Vec3 to = new Vec3(from.f_82479_ + view.f_82479_ * distance, from.f_82480_ + view.f_82480_ * distance, from.f_82481_ + view.f_82481_ * distance);
		// hitFluids is ignored here and fluids are never hit, whereas the game hits any fluid when
		// it is true.
		return level.m_45547_(new ClipContext(from, to, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
	}

	public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
		return m_19907_(distance, partialTicks, hitFluids);
	}

	// size

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	public EntityDimensions getDimensions(Pose pose) {
		return m_6972_(pose);
	}

	public void m_6210_() {
		dimensions = getDimensions(pose);
	}

	public void refreshDimensions() {
		m_6210_();
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public AABB m_20191_() {
		double w = dimensions.f_20377_ / 2.0;
		return new AABB(new Vec3(x - w, y, z - w), new Vec3(x + w, y + dimensions.f_20378_, z + w));
	}

	public AABB getBoundingBox() {
		return m_20191_();
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public float m_274421_() {
		return maxUpStep;
	}

	public float getStepHeight() {
		return m_274421_();
	}

	// motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 motion) {
		if (untouchable())
			return;
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double mx, double my, double mz) {
		if (untouchable())
			return;
		setDeltaMovement(new Vec3(mx, my, mz));
	}

	public void setDeltaMovement(double mx, double my, double mz) {
		m_20334_(mx, my, mz);
	}

	public void m_5997_(double px, double py, double pz) {
		if (untouchable())
			return;
		setDeltaMovement(new Vec3(deltaMovement.f_82479_ + px, deltaMovement.f_82480_ + py, deltaMovement.f_82481_ + pz));
		f_19812_ = true;
	}

	public void push(double px, double py, double pz) {
		m_5997_(px, py, pz);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void setOnGround(boolean onGround) {
		m_6853_(onGround);
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public boolean isNoGravity() {
		return m_20068_();
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	/**
	 * True while the client's code runs and this entity is the server's: the client's copy would
	 * change, not the server's entity, so the server's entity is left as it is.
	 */
	protected boolean untouchable() {
		return EffectiveSide.get().isClient() && level != null && !level.m_5776_();
	}

	/** True where a block that stops movement stands: anything but air, water and lava. */
	protected boolean isSolidAt(double px, double py, double pz) {
		if (level == null)
			return false;
		Block block = level.m_8055_(BlockPos.m_274561_(px, py, pz)).m_60734_();
		return block != Blocks.f_50016_ && block != Blocks.f_49990_ && block != Blocks.f_49991_;
	}

	/** Moves by the given amount, stopping at blocks below, above and to the sides. */
	public void m_6478_(MoverType moverType, Vec3 movement) {
		double dx = movement.f_82479_, dy = movement.f_82480_, dz = movement.f_82481_;
		if (f_19794_) {
			setPos(x + dx, y + dy, z + dz);
			return;
		}
		double ny = y + dy;
		boolean landed = false;
		// Collision here tests single block positions at the entity's x and z, not the block
		// shapes, other entities and step height the game uses. When falling, each block from the
		// one under the feet down to the one ny is in is tried, so y 5.0 with dy -0.5 tries block
		// 4 and lands at 5.0 if it is solid.
		if (dy < 0) {
			for (int by = (int) Math.ceil(y) - 1; by >= Math.floor(ny) && !landed; by--)
				if (isSolidAt(x, by, z)) {
					ny = by + 1.0;
					landed = true;
				}
		} else if (dy > 0 && isSolidAt(x, ny + getBbHeight(), z)) {
			ny = Math.floor(ny + getBbHeight()) - getBbHeight();
			if (ny < y)
				ny = y;
		}
		double nx = x + dx, nz = z + dz;
		f_19862_ = false;
		if (dx != 0 && isSolidAt(nx, ny, z)) {
			nx = x;
			f_19862_ = true;
		}
		if (dz != 0 && isSolidAt(nx, ny, nz)) {
			nz = z;
			f_19862_ = true;
		}
		double walked = Math.sqrt((nx - x) * (nx - x) + (nz - z) * (nz - z));
		setPos(nx, ny, nz);
		f_19787_ += (float) walked * 0.6F;
		onGround = landed;
		if (landed) {
			if (deltaMovement.f_82480_ < 0)
				deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
			m_142535_(Math.min(f_19789_, fallDistance), 1.0F, damageSources().fall());
			f_19789_ = 0;
			fallDistance = 0;
		} else if (ny < y) {
			f_19789_ -= (float) (ny - y);
			fallDistance -= (float) (ny - y);
		}
		if (f_19862_)
			deltaMovement = new Vec3(nx == x ? 0 : deltaMovement.f_82479_, deltaMovement.f_82480_, nz == z ? 0 : deltaMovement.f_82481_);
	}

	public void move(MoverType moverType, Vec3 movement) {
		m_6478_(moverType, movement);
	}

	/** Landing after a fall; only living things take damage from it. */
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	// tick

	public void m_8119_() {
		baseTick();
		// Every entity falls by 0.04 and slows by 0.98 here, and by 0.686 sideways on the ground,
		// whereas the game's Entity.tick only runs baseTick and leaves motion to each kind of
		// entity.
		if (vehicle == null && !isRemoved()) {
			Vec3 m = getDeltaMovement();
			if (!isNoGravity())
				m = new Vec3(m.f_82479_, m.f_82480_ - 0.04, m.f_82481_);
			move(MoverType.SELF, m);
			m = getDeltaMovement();
			double friction = onGround ? 0.98 * 0.7 : 0.98;
			setDeltaMovement(new Vec3(m.f_82479_ * friction, m.f_82480_ * 0.98, m.f_82481_ * friction));
		}
	}

	public void tick() {
		m_8119_();
	}

	public void m_6075_() {
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19867_ = f_19787_;
		if (vehicle != null) {
			if (vehicle.isRemoved())
				stopRiding();
			else
				setPos(vehicle.x, vehicle.y + vehicle.getBbHeight() * 0.75, vehicle.z);
		}
		f_19797_++;
		if (level != null && !level.m_5776_()) {
			if (isInWater())
				clearFire();
			else if (isInLava()) {
				// Fire-immune entities are set alight and hurt by lava here too, whereas the game
				// skips both for them.
				setSecondsOnFire(15);
				hurt(damageSources().lava(), 4.0F);
			}
			if (remainingFireTicks > 0) {
				if (type.m_20672_())
					remainingFireTicks = Math.max(0, remainingFireTicks - 4);
				else {
					if (remainingFireTicks % 20 == 0 && !isInLava())
						hurt(damageSources().onFire(), 1.0F);
					remainingFireTicks--;
				}
			}
		}
	}

	public void baseTick() {
		m_6075_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (!isInvulnerableTo(source))
			f_19864_ = true;
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_6673_(DamageSource source) {
		// Only fell_out_of_world passes invulnerability here, whereas the game lets through every
		// type in its bypasses-invulnerability tag and attacks by players in creative mode.
		return isRemoved() || invulnerable && !source.is(DamageTypes.f_268724_);
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return m_6673_(source);
	}

	// state flags

	public boolean m_20142_() {
		return sprinting;
	}

	public boolean isSprinting() {
		return m_20142_();
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6047_() {
		// Crouching follows the shift key here, whereas the game takes it from the crouching pose.
		return shiftKeyDown;
	}

	public boolean m_6069_() {
		return swimming;
	}

	public void m_20282_(boolean swimming) {
		this.swimming = swimming;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		m_20331_(invulnerable);
	}

	public boolean m_20145_() {
		return invisible;
	}

	public boolean isInvisible() {
		return m_20145_();
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public void setInvisible(boolean invisible) {
		m_6842_(invisible);
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean isSpectator() {
		return m_5833_();
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// Plays at the block position under the NEUTRAL source whatever the entity's sound source,
		// whereas the game uses the exact position and the entity's own source.
		if (!silent && sound != null && level != null)
			level.m_5594_(null, blockPosition(), sound, SoundSource.NEUTRAL, volume, pitch);
	}

	// fire and fluids

	public void m_20254_(int seconds) {
		if (untouchable())
			return;
		// Fire Protection does not shorten the burn here, as it does in the game for living
		// entities.
		if (remainingFireTicks < seconds * 20)
			remainingFireTicks = seconds * 20;
	}

	public void setSecondsOnFire(int seconds) {
		m_20254_(seconds);
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public int getRemainingFireTicks() {
		return m_20094_();
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public void clearFire() {
		m_20095_();
	}

	public boolean m_6060_() {
		return !type.m_20672_() && remainingFireTicks > 0;
	}

	public boolean isOnFire() {
		return m_6060_();
	}

	private Block blockAt(double py) {
		return level == null ? null : level.m_8055_(BlockPos.m_274561_(x, py, z)).m_60734_();
	}

	public boolean m_20069_() {
		// Only the water block at the feet counts here, whereas the game uses the fluid touching
		// the whole box, so waterlogged blocks count there.
		return blockAt(y) == Blocks.f_49990_;
	}

	public boolean isInWater() {
		return m_20069_();
	}

	public boolean m_20071_() {
		// Rain does not count here, unlike in the game.
		return isInWater();
	}

	public boolean m_20072_() {
		return isInWater();
	}

	public boolean m_5842_() {
		return blockAt(m_20188_()) == Blocks.f_49990_;
	}

	public boolean m_20077_() {
		return blockAt(y) == Blocks.f_49991_;
	}

	public boolean isInLava() {
		return m_20077_();
	}

	// tags and saved data

	public Set<String> m_19880_() {
		return tags;
	}

	public Set<String> getTags() {
		return m_19880_();
	}

	public boolean m_20049_(String tag) {
		return tags.add(tag);
	}

	public boolean addTag(String tag) {
		return m_20049_(tag);
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	public boolean removeTag(String tag) {
		return m_20137_(tag);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		// The keys are the stub's own: the game saves Pos, Motion and Rotation as lists, the UUID
		// as an int array, the custom name as JSON and Tags as a list of strings.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128347_("MotionX", deltaMovement.f_82479_);
		tag.m_128347_("MotionY", deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", deltaMovement.f_82481_);
		tag.m_128347_("Yaw", yRot);
		tag.m_128347_("Pitch", xRot);
		tag.m_128347_("FallDistance", Math.min(f_19789_, fallDistance));
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		tag.m_128359_("UUID", uuid.toString());
		if (customName != null)
			tag.m_128359_("CustomName", customName.getString());
		tag.m_128359_("Tags", String.join("\n", tags));
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		return m_20240_(tag);
	}

	public void m_20258_(CompoundTag tag) {
		setPos(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		setDeltaMovement(new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ")));
		setYRot((float) tag.m_128459_("Yaw"));
		setXRot((float) tag.m_128459_("Pitch"));
		f_19789_ = fallDistance = (float) tag.m_128459_("FallDistance");
		remainingFireTicks = tag.m_128451_("Fire");
		onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		if (tag.m_128441_("UUID"))
			uuid = UUID.fromString(tag.m_128461_("UUID"));
		customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
		if (tag.m_128441_("Tags")) {
			tags.clear();
			for (String t : tag.m_128461_("Tags").split("\n"))
				if (!t.isEmpty())
					tags.add(t);
		}
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	public void load(CompoundTag tag) {
		m_20258_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	// riding

	public boolean m_20329_(Entity vehicle) {
		// No checks beyond these two and no Forge mount event here, whereas the game also asks
		// both entities whether the ride is allowed.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		if (this.vehicle != null)
			stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public boolean startRiding(Entity vehicle) {
		return m_20329_(vehicle);
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void stopRiding() {
		m_8127_();
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	public List<Entity> getPassengers() {
		return m_20197_();
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public Entity getVehicle() {
		return m_20202_();
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean isVehicle() {
		return m_20160_();
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isPassenger() {
		return m_20159_();
	}

	public void m_20153_() {
		for (Entity passenger : m_20197_())
			passenger.stopRiding();
	}

	// removal

	public void m_142687_(RemovalReason reason) {
		if (untouchable())
			return;
		if (removalReason == null)
			removalReason = reason;
		m_20153_();
		stopRiding();
		capabilitiesValid = false;
	}

	public void remove(RemovalReason reason) {
		m_142687_(reason);
	}

	public void m_146870_() {
		remove(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public void m_6074_() {
		remove(RemovalReason.KILLED);
	}

	public void kill() {
		m_6074_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean isRemoved() {
		return m_213877_();
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	public boolean m_6084_() {
		return !isRemoved();
	}

	public boolean isAlive() {
		return m_6084_();
	}

	/** Forge: brings a removed entity back, so its capabilities answer again (used on the old player when cloning). */
	public void revive() {
		removalReason = null;
		capabilitiesValid = true;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public boolean m_6094_() {
		return false;
	}

	/** A player's use of a hand on this entity. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return m_6096_(player, hand);
	}

	// commands

	protected int m_8088_() {
		return 0;
	}

	public boolean m_20310_(int level) {
		return m_8088_() >= level;
	}

	public boolean hasPermissions(int level) {
		return m_20310_(level);
	}

	/** A command source for commands this entity runs: its position, rotation, level and permission. */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, position(), getRotationVector(), level instanceof ServerLevel server ? server : null, m_8088_(), getName().getString(), getDisplayName(), getServer(), this);
	}

	public CommandSourceStack createCommandSourceStack() {
		return m_20203_();
	}

	public void m_213846_(Component message) {
	}

	public void sendSystemMessage(Component message) {
		m_213846_(message);
	}

	public boolean m_6999_() {
		return true;
	}

	public boolean acceptsSuccess() {
		return m_6999_();
	}

	public boolean m_7028_() {
		return true;
	}

	public boolean acceptsFailure() {
		return m_7028_();
	}

	public boolean m_6102_() {
		return true;
	}

	public boolean shouldInformAdmins() {
		return m_6102_();
	}

	// capabilities

	/** Asks the providers attached through AttachCapabilitiesEvent, posted on the first call. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilities == null) {
			AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
			MinecraftForge.EVENT_BUS.post(event);
			capabilities = new ArrayList<>(event.getCapabilities().values());
		}
		if (capabilitiesValid) {
			for (ICapabilityProvider provider : capabilities) {
				LazyOptional<T> result = provider.getCapability(cap, side);
				if (result.isPresent())
					return result;
			}
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + String.format("%.2f", x) + ", y=" + String.format("%.2f", y) + ", z=" + String.format("%.2f", z) + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
