package net.mcreator.mobpsycho.client.gui;

import net.mcreator.mobpsycho.procedures.SeebasicProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class PsychicpowersScreenClosure5 extends Button {
	final PsychicpowersScreen screen;

	PsychicpowersScreenClosure5(PsychicpowersScreen screen, Button.Builder builder) {
		super(builder);
		this.screen = screen;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
		if (SeebasicProcedure.execute(screen.entity))
			super.m_88315_(guiGraphics, gx, gy, ticks);
	}
}
