/*
 * A minecart entity that may carry a Note and, on a forced activation, plays that note's sound
 * from its own position and then calls method_5768. The note comes from setNote or from saved
 * data. Saved data stores it only as a MIDI number, so loading rebuilds it through MinecartUtil.
 */
package net.brilebex.notes2cart.entity;

import net.brilebex.notes2cart.music.MinecartUtil;
import net.brilebex.notes2cart.music.Note;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1695;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3419;

public class NoteBlockMinecartEntity extends class_1695 {

    /**
     * Null until setNote or a load that finds a midi key. While it is null the cart makes no
     * sound, and activations pass straight to the superclass.
     */
    private Note note;
    public NoteBlockMinecartEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public void method_7506(int x, int y, int z, boolean forceActivate) {
        // When rail is powered
        if (forceActivate && note != null) {
            // The sound is placed half a block from the cart position on each axis. The volume is
            // getVolume() divided by 10, so a note volume of 10 plays at 1.0.
            class_243 pos = this.method_19538();
            this.method_37908().method_47967(null,
                    pos.method_10216() + 0.5,
                    pos.method_10214() + 0.5,
                    pos.method_10215() + 0.5,
                    MinecartUtil.getSoundFromNote(note),
                    class_3419.field_15247,
                    note.getVolume()/10.0F,
                    MinecartUtil.pitch(note),
                    this.method_37908().field_9229.method_43055());

            this.method_5768();
        }

        // Runs for every activation, forced or not, and after the sound, so the base minecart
        // handling still happens.
        super.method_7506(x, y, z, forceActivate);
    }

    public void setNote(Note note) {
        this.note = note;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saved as its MIDI number; every note keeps the default volume.
        if (note != null) {
            // A cart without a note writes no midi key, so the load below leaves its note null.
            nbt.method_10569("midi", MinecartUtil.getMidiFromNote(note));
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("midi")) {
            note = MinecartUtil.midiToNote(nbt.method_10550("midi"));
        }
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Returns the same constant whatever the player or hand.
        return class_1269.field_5814;
    }
}
