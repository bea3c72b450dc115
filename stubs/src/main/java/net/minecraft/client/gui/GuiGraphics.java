// Stand-in for Minecraft's GuiGraphics: records each string drawn and each widget rendered, in order; paints nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> strings = new ArrayList<>();
	public final List<String> widgets = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(text);
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}
}
