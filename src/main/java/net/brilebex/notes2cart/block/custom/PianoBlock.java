package net.brilebex.notes2cart.block.custom;

import net.brilebex.notes2cart.block.ModBlockEntities;
import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * The piano faces the way the player looked when placing it, and its carts travel that way.
 */
public class PianoBlock extends class_2237 {
    /**
     * The facing is held in the block state, and method_9605 sets it at placement.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    public PianoBlock(class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be added here before any state can hold it; without it, method_9605 could
        // not set it.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Every placed piano starts from the default state with only the context's facing changed.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PianoBlockEntity(pos, state);
    }

    /**
     * Only the piano's own block entity type ticks, and it runs the piano's playback.
     */
    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntities.PIANO_BE,
                (world1, pos, state1, blockEntity) -> blockEntity.tick(world1, pos, state1));
    }

    /**
     * The server opens the screen, with the piano as the screen handler factory.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server opens the screen, and only when the block entity at pos is a piano.
        // Otherwise nothing opens, but the use still returns its side's result.
        if (!world.method_8608() && world.method_8321(pos) instanceof PianoBlockEntity piano) {
            player.method_17355(piano);
        }
        return class_1269.method_29236(world.method_8608());
    }

    /**
     * Blocks with a block entity are invisible unless they ask for their model.
     */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
