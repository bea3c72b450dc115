// Stand-in for Minecraft's MobType: a class of constants.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
