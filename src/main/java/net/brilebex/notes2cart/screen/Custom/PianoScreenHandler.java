/*
 * Builds the piano's container menu. It fetches the piano block entity at pos from the player's
 * world and lays out one piano slot above the player's inventory. Shift-click moves stacks between
 * those two regions, and the piano's own use check decides whether the menu stays valid.
 */
package net.brilebex.notes2cart.screen.Custom;

import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.brilebex.notes2cart.screen.ModScreenHandlerType;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * The piano's one slot, then the player's 27 main slots and 9 hotbar slots.
 */
public class PianoScreenHandler extends class_1703 {
    public final PianoBlockEntity blockEntity;
    private final class_1263 inventory;

    public PianoScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(ModScreenHandlerType.PIANO, syncId);
        // The cast needs a PianoBlockEntity at pos in the player's world.
        this.blockEntity = (PianoBlockEntity) playerInventory.field_7546.method_37908().method_8321(pos);
        this.inventory = blockEntity;

        this.method_7621(new class_1735(inventory, 0, 80, 35));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main rows are slots 9 to 35, 18 pixels apart from (8, 84). Row 1, column 2, for
                // example, is slot 20 at (44, 102).
                this.method_7621(new class_1735(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar slots 0 to 8 sit on their own row at y 142.
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }
    }

    /**
     * Shift-click moves a stack from the piano to the player's slots, or from the player's slots to the piano.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 moved = stack.method_7972();
        // Piano slots come first in the handler's list, so any index below the piano's size is a
        // piano slot. Those stacks go into the range from that size to the end, and player stacks
        // go into the range from 0 to that size.
        boolean fromPiano = slotIndex < inventory.method_5439();
        if (!this.method_7616(stack, fromPiano ? inventory.method_5439() : 0,
                fromPiano ? this.field_7761.size() : inventory.method_5439(), fromPiano)) {
            // When the move fails, the empty stack is returned and the slot is left unchanged.
            return class_1799.field_8037;
        }
        // A stack moved in full leaves the slot empty, and the copy taken before the move is what
        // gets returned.
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return moved;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
