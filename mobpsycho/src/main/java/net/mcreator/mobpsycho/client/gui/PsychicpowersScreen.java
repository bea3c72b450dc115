/*
 * Client screen over a PsychicpowersMenu that shows six ability names from the Name procedures and
 * a set of 21 buttons, each tied to a fixed integer id from 0 to 20. A click sends a
 * PsychicpowersButtonMessage with that id and the menu's x, y, z to the server through
 * MobpsychoMod.PACKET_HANDLER, then runs PsychicpowersButtonMessage.handleButtonAction locally
 * with the same values. Thirteen buttons are gated by the Seeenergy, Seebasic, Seepyro, Seedoll,
 * Seesence or Seeadv procedure, evaluated against the player. That one check decides both whether
 * a click does anything and whether the button's own m_88315_ reaches its inherited code. Every
 * button is also stored in the static guistate map shared with the menu.
 */
package net.mcreator.mobpsycho.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.network.PsychicpowersButtonMessage;
import net.mcreator.mobpsycho.procedures.Attackname1Procedure;
import net.mcreator.mobpsycho.procedures.Name2Procedure;
import net.mcreator.mobpsycho.procedures.Name3Procedure;
import net.mcreator.mobpsycho.procedures.Name4Procedure;
import net.mcreator.mobpsycho.procedures.Name5Procedure;
import net.mcreator.mobpsycho.procedures.Name6Procedure;
import net.mcreator.mobpsycho.procedures.SeeadvProcedure;
import net.mcreator.mobpsycho.procedures.SeebasicProcedure;
import net.mcreator.mobpsycho.procedures.SeedollProcedure;
import net.mcreator.mobpsycho.procedures.SeeenergyProcedure;
import net.mcreator.mobpsycho.procedures.SeepyroProcedure;
import net.mcreator.mobpsycho.procedures.SeesenceProcedure;
import net.mcreator.mobpsycho.world.inventory.PsychicpowersMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class PsychicpowersScreen extends AbstractContainerScreen<PsychicpowersMenu> {
	/**
	 * Holds the same map object as PsychicpowersMenu.guistate, not a copy, so entries put here are
	 * visible through the menu class. Because the field is static, every instance of this screen
	 * writes into that one map.
	 */
	private final static HashMap<String, Object> guistate = PsychicpowersMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once at construction and passed unchanged in every button message, so
	 * all ids sent from one screen carry the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every Name and See procedure and to the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Package-private and assigned only in m_7856_, so each of these button fields is null until
	 * that method has run.
	 */
	Button button_3;
	Button button_1;
	Button button_2;
	Button button_4;
	Button button_5;
	Button button_pull;
	Button button_grab;
	Button button_push;
	Button button_psychic_blast;
	Button button_psychic_aura;
	Button button_psychic_presence;
	Button button_psychic_shield;
	Button button_6;
	Button button_fire_ball;
	Button button_fire_beam;
	Button button_fire_explode;
	Button button_fire_grab;
	Button button_doll_summon;
	Button button_danger_sence;
	Button button_teleport;
	Button button_flatten;

	public PsychicpowersScreen(PsychicpowersMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The fixed values 176 and 166 are set once here. Button positions in m_7856_ are offsets
		// from f_97735_ and f_97736_ instead.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this fixed order on each call, and only the super call receives
		// partialTicks.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets the shader colour to opaque white, then turns blending on and straight back off
		// with nothing drawn in between. The method therefore returns with blending disabled and
		// the default blend function set, and draws no background of its own.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is intercepted before super is consulted, so the inherited handling never sees
		// that key. Every other key falls through to super with its arguments unchanged.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each name string is recomputed from the player on every call rather than cached, so the
		// labels follow the player's current state without any refresh step. The five Name
		// procedures use y offsets 13, 38, 65, 88, 112 and 133 against fixed x values of -26 or
		// -27.
		guiGraphics.m_280056_(this.f_96547_, Attackname1Procedure.execute(entity), -26, 13, -1, false);
		// The only text here that comes from a translation key instead of a procedure; it sits at
		// x -12, y 45, between the first two names.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mobpsycho.psychicpowers.label_empty"), -12, 45, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Name2Procedure.execute(entity), -26, 38, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Name3Procedure.execute(entity), -26, 65, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Name4Procedure.execute(entity), -26, 88, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Name5Procedure.execute(entity), -27, 112, -1, false);
		guiGraphics.m_280056_(this.f_96547_, Name6Procedure.execute(entity), -27, 133, -1, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Super runs first, then the buttons are rebuilt from the current f_97735_ and f_97736_. A
		// later call recreates every button and overwrites the same guistate keys.
		super.m_7856_();
		// Ungated pattern: the packet is queued for the server first, then the same id and
		// coordinates go to handleButtonAction on this side, so both paths receive identical
		// values. Ids follow creation order, not the digit in the field name, so button_3 sends 0.
		this.button_3 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_3"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(0, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 60, 30, 20).m_253136_();
		// Keys have the form "button:" plus the field name. Re-running m_7856_ replaces the old
		// entry instead of adding a duplicate.
		guistate.put("button:button_3", this.button_3);
		this.m_142416_(this.button_3);
		this.button_1 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_1"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(1, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 8, 30, 20).m_253136_();
		guistate.put("button:button_1", this.button_1);
		this.m_142416_(this.button_1);
		this.button_2 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_2"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(2, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 34, 30, 20).m_253136_();
		guistate.put("button:button_2", this.button_2);
		this.m_142416_(this.button_2);
		// Example of the order rule: button_4 is the fourth button built, so it sends id 3, and
		// button_5 after it sends 4.
		this.button_4 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_4"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(3, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 83, 30, 20).m_253136_();
		guistate.put("button:button_4", this.button_4);
		this.m_142416_(this.button_4);
		this.button_5 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_5"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(4, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 107, 30, 20).m_253136_();
		guistate.put("button:button_5", this.button_5);
		this.m_142416_(this.button_5);
		// Gated pattern: the click sends nothing unless SeeenergyProcedure returns true at the
		// moment of the click, so a press while the check is false has no effect on either side.
		this.button_pull = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_pull"), e -> {
			if (SeeenergyProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(5, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 199, this.f_97736_ + 8, 46, 20).build(builder -> new Button(builder) {
			// Skips the inherited m_88315_ whenever SeeenergyProcedure is false for the player.
			// The check runs on every call, so the same button can switch between the two cases as
			// the player's state changes. Click and this override use the same procedure, so the
			// two decisions agree whenever the player's state is unchanged between them.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeeenergyProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_pull", this.button_pull);
		this.m_142416_(this.button_pull);
		// Same gate as button_pull, placed 49 units to its right (199 + 46 wide + 3 gap = 248) at
		// the same y, and sends id 6.
		this.button_grab = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_grab"), e -> {
			if (SeeenergyProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(6, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 248, this.f_97736_ + 8, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeeenergyProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_grab", this.button_grab);
		this.m_142416_(this.button_grab);
		// Gated by SeebasicProcedure instead; push, psychic_blast and psychic_presence share this
		// check, ids 7, 8 and 10.
		this.button_push = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_push"), e -> {
			if (SeebasicProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(7, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 199, this.f_97736_ + 30, 46, 20).build(builder -> new Button(builder) {
			// The override repeats the click's SeebasicProcedure check, so the inherited m_88315_
			// runs only while that procedure is true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeebasicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_push", this.button_push);
		this.m_142416_(this.button_push);
		this.button_psychic_blast = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_psychic_blast"), e -> {
			if (SeebasicProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(8, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 30, 93, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeebasicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_psychic_blast", this.button_psychic_blast);
		this.m_142416_(this.button_psychic_blast);
		// Not gated, unlike its neighbours in this column: it is built with the plain builder
		// call, so clicks always send id 9.
		this.button_psychic_aura = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_psychic_aura"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(9, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 52, 87, 20).m_253136_();
		guistate.put("button:button_psychic_aura", this.button_psychic_aura);
		this.m_142416_(this.button_psychic_aura);
		// Gated like psychic_blast; the id jumps to 10 because psychic_aura, built just before it,
		// took 9.
		this.button_psychic_presence = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_psychic_presence"), e -> {
			if (SeebasicProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(10, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 98, 108, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeebasicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_psychic_presence", this.button_psychic_presence);
		this.m_142416_(this.button_psychic_presence);
		// Also ungated, like psychic_aura, so id 11 is sent on every click regardless of the
		// player's state.
		this.button_psychic_shield = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_psychic_shield"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(11, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 104, this.f_97736_ + 75, 98, 20).m_253136_();
		guistate.put("button:button_psychic_shield", this.button_psychic_shield);
		this.m_142416_(this.button_psychic_shield);
		// The last of the six left-column buttons at f_97735_ - 58, each 30 wide. Built after
		// psychic_shield, it sends 12 even though its name ends in 6.
		this.button_6 = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_6"), e -> {
			MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(12, x, y, z));
			PsychicpowersButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ - 58, this.f_97736_ + 129, 30, 20).m_253136_();
		guistate.put("button:button_6", this.button_6);
		this.m_142416_(this.button_6);
		// First of the four SeepyroProcedure buttons, ids 13 to 16. Each checks the same procedure
		// on click and in its override.
		this.button_fire_ball = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_fire_ball"), e -> {
			if (SeepyroProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(13, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 199, this.f_97736_ + 52, 72, 20).build(builder -> new Button(builder) {
			// The inherited m_88315_ runs only while SeepyroProcedure holds for the player; the
			// same check guards the click.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeepyroProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_fire_ball", this.button_fire_ball);
		this.m_142416_(this.button_fire_ball);
		this.button_fire_beam = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_fire_beam"), e -> {
			if (SeepyroProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(14, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 203, this.f_97736_ + 75, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeepyroProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_fire_beam", this.button_fire_beam);
		this.m_142416_(this.button_fire_beam);
		// Same Seepyro gate with id 15. Its x offset of 213 and width of 87 differ from fire_ball
		// and fire_beam, so the column edges do not line up.
		this.button_fire_explode = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_fire_explode"), e -> {
			if (SeepyroProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(15, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 98, 87, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeepyroProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_fire_explode", this.button_fire_explode);
		this.m_142416_(this.button_fire_explode);
		this.button_fire_grab = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_fire_grab"), e -> {
			if (SeepyroProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(16, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 16, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 119, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeepyroProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_fire_grab", this.button_fire_grab);
		this.m_142416_(this.button_fire_grab);
		// The only button gated by SeedollProcedure; it sends id 17.
		this.button_doll_summon = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_doll_summon"), e -> {
			if (SeedollProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(17, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 17, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 141, 82, 20).build(builder -> new Button(builder) {
			// Shows only while SeedollProcedure is true, matching the click check.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeedollProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_doll_summon", this.button_doll_summon);
		this.m_142416_(this.button_doll_summon);
		// SeesenceProcedure gates this button and button_teleport, ids 18 and 19; the two always
		// pass or fail together for a given player state.
		this.button_danger_sence = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_danger_sence"), e -> {
			if (SeesenceProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(18, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 18, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 126, this.f_97736_ + 118, 87, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeesenceProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_danger_sence", this.button_danger_sence);
		this.m_142416_(this.button_danger_sence);
		// Shares the Seesence gate with button_danger_sence, so it too sends nothing while that
		// procedure is false.
		this.button_teleport = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_teleport"), e -> {
			if (SeesenceProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(19, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 19, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 136, this.f_97736_ + 141, 67, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeesenceProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_teleport", this.button_teleport);
		this.m_142416_(this.button_teleport);
		// The highest id, 20, and the only button gated by SeeadvProcedure. It sits at y offset 8,
		// the same row as pull and grab.
		this.button_flatten = Button.m_253074_(Component.m_237115_("gui.mobpsycho.psychicpowers.button_flatten"), e -> {
			if (SeeadvProcedure.execute(entity)) {
				MobpsychoMod.PACKET_HANDLER.sendToServer(new PsychicpowersButtonMessage(20, x, y, z));
				PsychicpowersButtonMessage.handleButtonAction(entity, 20, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 136, this.f_97736_ + 8, 61, 20).build(builder -> new Button(builder) {
			// Like the other gated buttons, the inherited m_88315_ is reached only while the
			// click's gate, here SeeadvProcedure, is true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SeeadvProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_flatten", this.button_flatten);
		this.m_142416_(this.button_flatten);
	}
}
