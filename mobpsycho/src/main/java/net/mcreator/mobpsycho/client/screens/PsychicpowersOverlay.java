/*
 * Draws HUD text on the client before the GUI renders each frame. When SeeoutProcedure allows it,
 * the two lines come from OutputnumProcedure and EnergynumberProcedure. When Seeot2Procedure
 * allows it, a fixed "Output:???%" line is drawn above the same energy line.
 */
package net.mcreator.mobpsycho.client.screens;

import net.mcreator.mobpsycho.procedures.EnergynumberProcedure;
import net.mcreator.mobpsycho.procedures.OutputnumProcedure;
import net.mcreator.mobpsycho.procedures.Seeot2Procedure;
import net.mcreator.mobpsycho.procedures.SeeoutProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class PsychicpowersOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Positions are offsets from the window centre: with w 854 and h 480 the text starts at x
		// 220, with y 336 for the first line and 348 for the second, 12 apart.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (SeeoutProcedure.execute(entity)) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, OutputnumProcedure.execute(entity), w / 2 + -207, h / 2 + 96, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, EnergynumberProcedure.execute(entity), w / 2 + -207, h / 2 + 108, -1, false);
		}
		// This is checked apart from the branch above, so both pairs are drawn at the same spots
		// when both procedures return true.
		if (Seeot2Procedure.execute(entity)) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "Output:???%", w / 2 + -207, h / 2 + 96, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, EnergynumberProcedure.execute(entity), w / 2 + -207, h / 2 + 108, -1, false);
		}
	}
}
