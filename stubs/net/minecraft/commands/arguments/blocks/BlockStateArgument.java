// Stand-in for the host.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

// Plain: a block by its id, without state properties.
public class BlockStateArgument implements ArgumentType<BlockInput> {
    private static final DynamicCommandExceptionType unknown = new DynamicCommandExceptionType((id) -> new LiteralMessage("Unknown block type '" + id + "'"));

    public static BlockStateArgument m_116120_() { return new BlockStateArgument(); }

    public static BlockInput m_116123_(CommandContext<?> context, String name) {
        return context.getArgument(name, BlockInput.class);
    }

    @Override
    public BlockInput parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String id = ResourceLocationArgument.m_106984_().parse(reader).toString();
        Block block = Blocks.byName.get(id);
        if (block == null) {
            reader.setCursor(start);
            throw unknown.createWithContext(reader, id);
        }
        // Gives only the block's default state and reads no block-entity NBT in braces, unlike
        // Minecraft's parser.
        return new BlockInput(block.m_49966_());
    }
}
