// Stand-in for Minecraft's SoundEvent (sounds are not played here).
package net.minecraft.sounds;

public class SoundEvent {
}
