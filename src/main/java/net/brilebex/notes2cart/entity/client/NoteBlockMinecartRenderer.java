package net.brilebex.notes2cart.entity.client;

import net.brilebex.notes2cart.entity.NoteBlockMinecartEntity;
import net.minecraft.class_5617;
import net.minecraft.class_925;

/**
 * Draws the cart as a minecart, from the cart's own model layer.
 */
public class NoteBlockMinecartRenderer extends class_925<NoteBlockMinecartEntity> {
    public NoteBlockMinecartRenderer(class_5617.class_5618 context) {
        // This must name the layer whose model data NoteBlockMinecartModel supplies.
        super(context, NoteBlockMinecartModel.NOTEBLOCK_MINECART);
    }
}
