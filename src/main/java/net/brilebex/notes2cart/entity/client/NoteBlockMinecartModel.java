package net.brilebex.notes2cart.entity.client;

import net.brilebex.notes2cart.Notes2Cart;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_580;
import net.minecraft.class_5607;

/**
 * The cart is drawn with the minecart's shape, on its own model layer.
 */
public class NoteBlockMinecartModel {
    /**
     * The client registration and the renderer both look the layer up by this id, so they must
     * share this constant.
     */
    public static final class_5601 NOTEBLOCK_MINECART =
            new class_5601(class_2960.method_60655(Notes2Cart.MOD_ID, "noteblock_minecart"), "main");

    public static class_5607 getTexturedModelData() {
        return class_580.method_32020();
    }
}
