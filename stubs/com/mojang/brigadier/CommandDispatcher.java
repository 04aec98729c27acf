// Stand-in for the host.
package com.mojang.brigadier;

import static com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

/**
 * Real Brigadier parses into ParseResults before running and follows redirects and forks; this
 * stub does neither. It walks the tree once, trying literal children before argument children and
 * backing out of failed branches, and runs the first node reached at the end of input that has a
 * command. Otherwise it throws the kept error.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse parse = new Parse(input, source);
        CommandNode<S> node = parse.walk(root);
        if (node == null) {
            throw parse.error;
        }
        return node.getCommand().run(new CommandContext<>(source, parse.args));
    }

    private class Parse {
        final StringReader reader;
        final S source;
        final Map<String, Object> args = new HashMap<>();
        CommandSyntaxException error;
        int rank = -1; // rank of the kept error: 0 no match, 1 argument error, 2 incomplete command

        Parse(String input, S source) {
            this.reader = new StringReader(input);
            this.source = source;
        }

        void fail(int failRank, CommandSyntaxException e) {
            if (failRank > rank) {
                rank = failRank;
                error = e;
            }
        }

        CommandNode<S> walk(CommandNode<S> node) {
            if (!reader.canRead() && node != root) {
                if (node.getCommand() != null) {
                    return node;
                }
                fail(2, BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader));
                return null;
            }
            int start = reader.getCursor();
            boolean matched = false;
            for (int pass = 0; pass < 2; pass++) {
                for (CommandNode<S> child : node.getChildren()) {
                    reader.setCursor(start);
                    if ((child instanceof LiteralCommandNode) != (pass == 0) || !child.canUse(source) || !accept(child)) {
                        continue;
                    }
                    matched = true;
                    if (reader.canRead()) {
                        reader.skip();
                    }
                    CommandNode<S> found = walk(child);
                    if (found != null) {
                        return found;
                    }
                    if (child instanceof ArgumentCommandNode) {
                        args.remove(child.getName());
                    }
                }
            }
            reader.setCursor(start);
            if (!matched) {
                fail(0, (node == root ? BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand()
                        : BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument()).createWithContext(reader));
            }
            return null;
        }

        boolean accept(CommandNode<S> child) {
            String input = reader.getString();
            if (child instanceof LiteralCommandNode<S> literal) {
                int end = reader.getCursor() + literal.getLiteral().length();
                if (!input.startsWith(literal.getLiteral(), reader.getCursor())
                        || end < input.length() && input.charAt(end) != ' ') {
                    return false;
                }
                reader.setCursor(end);
                return true;
            }
            try {
                Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
                args.put(child.getName(), value);
                return true;
            } catch (CommandSyntaxException e) {
                fail(1, e);
                return false;
            }
        }
    }
}
