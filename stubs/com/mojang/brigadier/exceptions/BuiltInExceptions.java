// Stand-in for the host.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/**
 * Real BuiltInExceptions also covers floats, doubles, longs, booleans and wrong literals; only
 * types thrown by this reader and dispatcher exist here.
 */
public class BuiltInExceptions {
    private final SimpleCommandExceptionType unknownCommand = simple("Unknown or incomplete command");
    private final SimpleCommandExceptionType unknownArgument = simple("Incorrect argument for command");
    private final SimpleCommandExceptionType expectedSeparator =
            simple("Expected whitespace to end one argument, but found trailing data");
    private final SimpleCommandExceptionType expectedInt = simple("Expected integer");
    private final DynamicCommandExceptionType invalidInt = dynamic("Invalid integer '%s'");
    private final SimpleCommandExceptionType expectedStartOfQuote = simple("Expected quote to start a string");
    private final SimpleCommandExceptionType expectedEndOfQuote = simple("Unclosed quoted string");
    private final DynamicCommandExceptionType invalidEscape = dynamic("Invalid escape sequence '%s' in quoted string");
    private final DynamicCommandExceptionType expectedSymbol = dynamic("Expected '%s'");
    private final Dynamic2CommandExceptionType tooLow = dynamic2("Integer must not be less than %s, found %s");
    private final Dynamic2CommandExceptionType tooHigh = dynamic2("Integer must not be more than %s, found %s");

    private static SimpleCommandExceptionType simple(String text) {
        return new SimpleCommandExceptionType(new LiteralMessage(text));
    }

    private static DynamicCommandExceptionType dynamic(String format) {
        return new DynamicCommandExceptionType(a -> new LiteralMessage(String.format(format, a)));
    }

    private static Dynamic2CommandExceptionType dynamic2(String format) {
        return new Dynamic2CommandExceptionType((a, b) -> new LiteralMessage(String.format(format, a, b)));
    }

    public SimpleCommandExceptionType dispatcherUnknownCommand() { return unknownCommand; }
    public SimpleCommandExceptionType dispatcherUnknownArgument() { return unknownArgument; }
    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() { return expectedSeparator; }
    public SimpleCommandExceptionType readerExpectedInt() { return expectedInt; }
    public DynamicCommandExceptionType readerInvalidInt() { return invalidInt; }
    public SimpleCommandExceptionType readerExpectedStartOfQuote() { return expectedStartOfQuote; }
    public SimpleCommandExceptionType readerExpectedEndOfQuote() { return expectedEndOfQuote; }
    public DynamicCommandExceptionType readerInvalidEscape() { return invalidEscape; }
    public DynamicCommandExceptionType readerExpectedSymbol() { return expectedSymbol; }
    public Dynamic2CommandExceptionType integerTooLow() { return tooLow; }
    public Dynamic2CommandExceptionType integerTooHigh() { return tooHigh; }
}
