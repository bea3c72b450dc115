// Stand-in for Brigadier's RootCommandNode: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import java.util.Map;

/** The nameless root of a dispatcher's tree; it never matches input itself. */
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super(null, s -> true, null);
    }

    @Override
    public String getName() { return ""; }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) { return false; }
}
