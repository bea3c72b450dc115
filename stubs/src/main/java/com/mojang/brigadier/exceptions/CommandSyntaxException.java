// Stand-in for Brigadier's CommandSyntaxException: holds only what the mobpsycho mod and the host use.
package com.mojang.brigadier.exceptions;


/** A parse or dispatch error; getMessage() is the readable text, getContext() the input up to the error. */
public class CommandSyntaxException extends Exception {
    private static final long serialVersionUID = 1L;
    private static final int CONTEXT_AMOUNT = 10;
    private final String text;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.text = message;
        this.input = input;
        this.cursor = cursor;
    }

    public String getInput() { return input; }
    public int getCursor() { return cursor; }

    /** The input up to the error (at most the last 10 characters), marked "<--[HERE]"; null without input. */
    public String getContext() {
        if (input == null || cursor < 0) return null;
        int at = Math.min(cursor, input.length());
        String before = input.substring(Math.max(0, at - CONTEXT_AMOUNT), at);
        return (at > CONTEXT_AMOUNT ? "..." : "") + before + "<--[HERE]";
    }
}
