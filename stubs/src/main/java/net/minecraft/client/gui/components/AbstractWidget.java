// Stand-in for Minecraft's AbstractWidget: a labelled box; rendering it records its label.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
	private final Component message;
	public boolean f_93624_ = true;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		// Position and size are dropped here; Minecraft's widget keeps them for drawing and
		// clicks.
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			guiGraphics.widgets.add(message.getString());
	}
}
