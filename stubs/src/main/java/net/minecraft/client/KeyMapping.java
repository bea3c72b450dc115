// Stand-in for Minecraft's KeyMapping: a key that is set down and up, counting clicks.
package net.minecraft.client;

public class KeyMapping implements Comparable<KeyMapping> {
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
	}

	public String m_90860_() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public void m_7249_(boolean isDown) {
		// Minecraft's setDown only stores the state; here a fresh press counts a click.
		if (isDown && !this.isDown)
			clickCount++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	@Override
	public int compareTo(KeyMapping other) {
		return name.compareTo(other.name);
	}
}
