// Stand-in for Brigadier's ArgumentCommandNode: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;

/** Matches a word its ArgumentType parses completely; the value is stored under the node's name. */
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
        super(command, requirement, redirect);
        this.name = name;
        this.type = type;
    }

    public ArgumentType<T> getType() { return type; }

    @Override
    public String getName() { return name; }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        try {
            T value = type.parse(reader);
            // In Brigadier the dispatcher, not the node, checks for trailing data and resets the
            // cursor, and the node's parse returns nothing.
            if (reader.canRead() && reader.peek() != ' ')
                throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data",
                        reader.getString(), reader.getCursor());
            arguments.put(name, value);
            return true;
        } catch (CommandSyntaxException e) {
            reader.setCursor(start);
            throw e;
        }
    }
}
