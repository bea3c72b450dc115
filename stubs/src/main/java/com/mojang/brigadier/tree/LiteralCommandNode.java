// Stand-in for Brigadier's LiteralCommandNode: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import java.util.Map;
import java.util.function.Predicate;

/** Matches a word equal (case-sensitively) to its literal. */
public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
        super(command, requirement, redirect);
        this.literal = literal;
    }

    public String getLiteral() { return literal; }

    @Override
    public String getName() { return literal; }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        int start = reader.getCursor();
        // This needs an unquoted word, while Brigadier compares the literal's characters directly.
        if (reader.readUnquotedString().equals(literal)) return true;
        reader.setCursor(start);
        return false;
    }
}
