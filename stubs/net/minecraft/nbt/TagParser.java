// Stand-in for the host.
package net.minecraft.nbt;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.List;

// Reads SNBT: {key:value,...}, [a,b,...], quoted or bare strings, numbers with an optional b s l f d suffix.
public class TagParser {
    private static final SimpleCommandExceptionType invalid = new SimpleCommandExceptionType(new LiteralMessage("Invalid NBT"));
    private final StringReader reader;

    public TagParser(StringReader reader) {
        this.reader = reader;
    }

    public CompoundTag readStruct() throws CommandSyntaxException {
        CompoundTag tag = new CompoundTag();
        expect('{');
        while (reader.canRead() && reader.peek() != '}') {
            reader.skipWhitespace();
            String key = reader.readString();
            if (key.isEmpty()) throw invalid.createWithContext(reader);
            expect(':');
            tag.put(key, readValue());
            if (!separator('}')) break;
        }
        expect('}');
        return tag;
    }

    private boolean separator(char end) {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') {
            reader.skip();
            return true;
        }
        return false;
    }

    private void expect(char c) throws CommandSyntaxException {
        reader.skipWhitespace();
        reader.expect(c);
    }

    private Object readValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw invalid.createWithContext(reader);
        char c = reader.peek();
        if (c == '{') return readStruct();
        // Mixed value types pass here and typed arrays such as [I;1,2] fail; Minecraft refuses
        // mixed lists and reads such arrays.
        if (c == '[') {
            reader.skip();
            List<Object> list = new ArrayList<>();
            reader.skipWhitespace();
            while (reader.canRead() && reader.peek() != ']') {
                list.add(readValue());
                if (!separator(']')) break;
            }
            expect(']');
            return list;
        }
        if (StringReader.isQuotedStringStart(c)) return reader.readQuotedString();
        String text = reader.readUnquotedString();
        if (text.isEmpty()) throw invalid.createWithContext(reader);
        String number = text.matches("-?[0-9.]+[bBsSlLfFdD]") ? text.substring(0, text.length() - 1) : text;
        try {
            // Numbers come back only as Long or Double with the suffix dropped, and true/false as
            // 1/0; Minecraft makes a tag of the suffix's type, and an int when there is no suffix.
            return number.contains(".") ? Double.parseDouble(number) : Long.parseLong(number);
        } catch (NumberFormatException e) {
            return text.equals("true") ? 1L : text.equals("false") ? 0L : text;
        }
    }
}
