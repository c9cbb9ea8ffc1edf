package net.brilebex.notes2cart.block.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A block entity that its block's ticker runs once a tick.
 */
public interface TickableBlockEntity {
    /**
     * PianoBlock's ticker calls this every tick for each piano block entity.
     */
    void tick(class_1937 world, class_2338 pos, class_2680 state);
}
