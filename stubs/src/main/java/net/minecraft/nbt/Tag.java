// Stand-in for Minecraft's Tag: a value that CompoundTag holds; written and read as Java data.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte getId();

	void write(DataOutput out) throws IOException;
}
