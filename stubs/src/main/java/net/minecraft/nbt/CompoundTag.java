// Stand-in for Minecraft's CompoundTag: a named map of doubles, strings, booleans and nested tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private record Value(byte id, Object value) implements Tag {
		@Override
		public byte getId() {
			return id;
		}

		@Override
		public void write(DataOutput out) throws IOException {
			switch (id) {
				case 1 -> out.writeBoolean((Boolean) value);
				case 6 -> out.writeDouble((Double) value);
				default -> out.writeUTF((String) value);
			}
		}
	}

	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new Value((byte) 6, value));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new Value((byte) 8, value));
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new Value((byte) 1, value));
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Value v && v.value instanceof Double d ? d : 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof Value v && v.value instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Value v && v.value instanceof Boolean b && b;
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	@Override
	public void write(DataOutput out) throws IOException {
		// A count leads the entries here, where Minecraft's format ends a compound with a zero end
		// tag instead.
		out.writeInt(tags.size());
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			out.writeByte(entry.getValue().getId());
			out.writeUTF(entry.getKey());
			entry.getValue().write(out);
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			byte id = in.readByte();
			String key = in.readUTF();
			tag.tags.put(key, switch (id) {
				case 1 -> new Value(id, in.readBoolean());
				case 6 -> new Value(id, in.readDouble());
				case 10 -> read(in);
				default -> new Value(id, in.readUTF());
			});
		}
		return tag;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		// Values print bare, without Minecraft's quotes on strings and type suffixes such as d on
		// doubles.
		tags.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':').append(v instanceof Value value ? value.value : v));
		return out.append('}').toString();
	}
}
