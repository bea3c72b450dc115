// Stand-in for Brigadier's Message: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier;

/** A piece of text shown to the user (Minecraft's Component extends it). */
public interface Message {
    String getString();
}
