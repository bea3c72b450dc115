// Stand-in for Brigadier's CommandDispatcher: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the command tree and runs input lines (words separated by single spaces, no leading '/') against it. */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root;

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    /** Adds the literal to the root, merging with an already registered literal of the same name. */
    @SuppressWarnings("unchecked")
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        // Returns the merged node; Brigadier returns the freshly built one.
        return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
    }

    /**
     * Walks the tree word by word: at each node the first child (in registration order) that the source can use and
     * that accepts the next word is taken; at the end of the input the reached node's command runs.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) reader.skip(); // the single space after the previous word
            CommandNode<S> from = node.getRedirect() != null ? node.getRedirect() : node;
            int start = reader.getCursor();
            String unknown = node == root ? "Unknown command" : "Incorrect argument for command";
            if (!reader.canRead() || reader.peek() == ' ') throw new CommandSyntaxException(unknown, input, start);
            CommandNode<S> next = null;
            List<CommandSyntaxException> errors = new ArrayList<>();
            // First match wins and is never retried. Brigadier parses every matching branch and
            // keeps the best.
            for (CommandNode<S> child : from.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    if (child.parse(reader, arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    errors.add(e);
                }
            }
            if (next == null) throw errors.size() == 1 ? errors.get(0) : new CommandSyntaxException(unknown, input, start);
            node = next;
        }
        Command<S> command = node.getCommand();
        if (command == null)
            throw new CommandSyntaxException(node == root ? "Unknown command" : "Unknown or incomplete command", input,
                    reader.getCursor());
        return command.run(new CommandContext<>(source, input, arguments, command));
    }
}
