/*
 * Registers the piano screen handler type under notes2cart:piano_screen_handler as soon as the
 * class loads. It is an extended type whose opening data, a block position, is passed to
 * PianoScreenHandler with the sync id and inventory. Calling registerScreenHandlerType only forces
 * that class load.
 */
package net.brilebex.notes2cart.screen;

import net.brilebex.notes2cart.screen.Custom.PianoScreenHandler;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlerType {

    public static final class_3917<PianoScreenHandler> PIANO = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("notes2cart", "piano_screen_handler"),
            new ExtendedScreenHandlerType<>((syncId, inventory, pos) -> new PianoScreenHandler(syncId, inventory, pos), class_2338.field_48404)
    );

    public static void registerScreenHandlerType() {
        // Static method to ensure this gets loaded
    }
}
