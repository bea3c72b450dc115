// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf (through netty's own delegating wrapper) with block position and NBT codecs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.SwappedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends SwappedByteBuf {
	/** Wraps a little-endian view of the source, so the two swaps cancel out and every call reaches the source as it is. */
	public FriendlyByteBuf(ByteBuf source) {
		super(source.order(ByteOrder.LITTLE_ENDIAN));
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null) {
			try {
				tag.write(new DataOutputStream(new ByteBufOutputStream(this)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		if (!readBoolean())
			return null;
		try {
			return CompoundTag.read(new DataInputStream(new ByteBufInputStream(this)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
