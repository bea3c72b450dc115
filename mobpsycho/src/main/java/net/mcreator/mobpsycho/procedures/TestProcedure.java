/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package net.mcreator.mobpsycho.procedures;

public class TestProcedure {
	public static void execute() {
	}
}
