/*
 * Registers seven sound events, notes2cart:a1 to a7, through the field initializers, so all exist
 * once the class loads; register() is empty and calling it only forces that load. Registration
 * follows field order: a1, a3, a5, a7, then a2, a4, a6.
 */
package net.brilebex.notes2cart.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 A1 = registerSound("a1");
    public static final class_3414 A3 = registerSound("a3");
    public static final class_3414 A5 = registerSound("a5");
    public static final class_3414 A7 = registerSound("a7");
    public static final class_3414 A2 = registerSound("a2");
    public static final class_3414 A4 = registerSound("a4");
    public static final class_3414 A6 = registerSound("a6");

    /**
     * Builds the identifier in the notes2cart namespace, registers a sound event made from that
     * same identifier, and returns the registered value.
     */
    private static class_3414 registerSound(String id) {
        class_2960 identifier = class_2960.method_60655("notes2cart", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    public static void register() {

    }

}
