package net.mcreator.mobpsycho.client.gui;

import net.mcreator.mobpsycho.procedures.SeepyroProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class PsychicpowersScreenClosure6 extends Button {
	final PsychicpowersScreen screen;

	PsychicpowersScreenClosure6(PsychicpowersScreen screen, Button.Builder builder) {
		super(builder);
		this.screen = screen;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
		if (SeepyroProcedure.execute(screen.entity))
			super.m_88315_(guiGraphics, gx, gy, ticks);
	}
}
