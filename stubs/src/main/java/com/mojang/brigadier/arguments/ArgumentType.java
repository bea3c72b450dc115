// Stand-in for Brigadier's ArgumentType: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Turns text at the reader's cursor into a value, advancing the cursor past what it used. */
public interface ArgumentType<T> {
    T parse(StringReader reader) throws CommandSyntaxException;
}
