// Stand-in for the host's Brigadier library: only what the mod and the stand-in host call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final BuiltInExceptions ERR = CommandSyntaxException.BUILT_IN_EXCEPTIONS;
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new LinkedHashMap<>();
        Parse parse = new Parse(new StringReader(input), source);
        CommandNode<S> found = parse.walk(root, args);
        if (found == null) {
            throw parse.error;
        }
        return found.getCommand().run(new CommandContext<>(source, input, args));
    }

    private class Parse {
        // Failure ranks, best kept: 0 trailing input, 1 argument error, 2 incomplete command
        private final StringReader reader;
        private final S source;
        private CommandSyntaxException error;
        private int rank = -1;

        Parse(StringReader reader, S source) {
            this.reader = reader;
            this.source = source;
        }

        private void fail(int failRank, CommandSyntaxException e) {
            if (failRank > rank) {
                rank = failRank;
                error = e;
            }
        }

        CommandNode<S> walk(CommandNode<S> node, Map<String, Object> args) {
            if (!reader.canRead() && node != root) {
                if (node.getCommand() != null) {
                    return node;
                }
                fail(2, ERR.dispatcherUnknownCommand().createWithContext(reader));
                return null;
            }
            int start = reader.getCursor();
            boolean matched = false;
            for (int pass = 0; pass < 2; pass++) {
                for (CommandNode<S> child : node.getChildren()) {
                    if ((child instanceof LiteralCommandNode) != (pass == 0) || !child.canUse(source)) {
                        continue;
                    }
                    reader.setCursor(start);
                    if (!accept(child, args)) {
                        continue;
                    }
                    matched = true;
                    if (reader.canRead()) {
                        reader.skip();
                    }
                    CommandNode<S> found = walk(child, args);
                    if (found != null) {
                        return found;
                    }
                    args.remove(child.getName());
                }
            }
            reader.setCursor(start);
            if (node == root && !matched && error == null) {
                error = ERR.dispatcherUnknownCommand().createWithContext(reader);
            } else if (!matched) {
                fail(0, ERR.dispatcherUnknownArgument().createWithContext(reader));
            }
            return null;
        }

        private boolean accept(CommandNode<S> child, Map<String, Object> args) {
            int start = reader.getCursor();
            String input = reader.getString();
            if (child instanceof LiteralCommandNode<S> literal) {
                int end = start + literal.getLiteral().length();
                if (!input.startsWith(literal.getLiteral(), start) || end < input.length() && input.charAt(end) != ' ') {
                    return false;
                }
                reader.setCursor(end);
                return true;
            }
            if (!(child instanceof ArgumentCommandNode<S, ?> argument)) {
                return false;
            }
            try {
                Object value = argument.getType().parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw ERR.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
                args.put(argument.getName(), value);
                return true;
            } catch (CommandSyntaxException e) {
                fail(1, e);
                return false;
            }
        }
    }
}
