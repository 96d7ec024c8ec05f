// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the volume, the pitch and the break and place sounds. The game's SoundType also
 * carries step, hit and fall sounds, which this stub lacks.
 */
public class SoundType {
	public static final SoundType WOOD = new SoundType(1.0F, 1.0F, "wood");
	public static final SoundType f_56736_ = WOOD;
	public static final SoundType STONE = new SoundType(1.0F, 1.0F, "stone");
	private final float volume;
	private final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent placeSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.placeSound = placeSound;
	}

	private SoundType(float volume, float pitch, String material) {
		this(volume, pitch, SoundEvent.createVariableRangeEvent(new ResourceLocation("block." + material + ".break")), SoundEvent.createVariableRangeEvent(new ResourceLocation("block." + material + ".place")));
	}

	public float getVolume() {
		return volume;
	}

	public float getPitch() {
		return pitch;
	}

	public SoundEvent getBreakSound() {
		return breakSound;
	}

	public SoundEvent getPlaceSound() {
		return placeSound;
	}
}
