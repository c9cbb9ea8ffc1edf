/*
 * Plays a Score by spawning note block minecarts. tick walks the score one measure at a time using
 * a per-tick counter. At the start of each measure it caches the measure's tick length and notes.
 * On every tick, playNote compares each note's computed play tick with curTick and summons a cart
 * for each match, placed and launched according to the block's FACING. stopPlay resets the counter
 * fields. The score is saved by name and resolved through ScoreLoader, next to a one-slot
 * inventory.
 */
package net.brilebex.notes2cart.block.entity;

import java.util.List;

import net.brilebex.notes2cart.block.ModBlockEntities;
import net.brilebex.notes2cart.block.custom.PianoBlock;
import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.entity.NoteBlockMinecartEntity;
import net.brilebex.notes2cart.music.Measure;
import net.brilebex.notes2cart.music.MinecartUtil;
import net.brilebex.notes2cart.music.Note;
import net.brilebex.notes2cart.music.Score;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.brilebex.notes2cart.screen.Custom.PianoScreenHandler;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class PianoBlockEntity extends class_2586
        implements ImplementedInventory, ExtendedScreenHandlerFactory<class_2338>, TickableBlockEntity {

    public PianoBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PIANO_BE, pos, state);
    }

    /**
     * Set true only by playScore, and only when a score exists; it is not written to NBT.
     */
    boolean playing = false;
    private Score score;
    private final class_2371<class_1799> inventory =
            class_2371.method_10213(1, class_1799.field_8037);

    /**
     * measureTickCount stays 0 between measures and is filled from the current measure on the next
     * tick; curTick counts ticks inside the measure.
     */
    private int measureTickCount = 0;
    private int curTick = 0;
    private int measureIndex = 0;
    private List<Note> notes;

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public boolean isFull() {
        return inventory.getFirst().method_7947() == 64;
    }
    public Score getScore() {
        return score;
    }
    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if (!playing) {
            return;
        }
        if (world.method_8608()) {
            return;
        }
        // Past the last measure, playback stops and rewinds, so the next Play starts from the
        // first measure.
        if (measureIndex >= score.getMeasures().size()) {
            stopPlay();
            return;
        }
        Measure measure = score.getMeasures().get(measureIndex);
        // A count of 0 marks the first tick of a measure, so the length and note list are read
        // once per measure rather than on every tick.
        if (measureTickCount == 0) {
            measureTickCount = measure.getTotalTicks(score);
            notes = measure.getNotes();
        }

        playNote(world, notes, measure, score, measureIndex, curTick, state);

        curTick++;
        // A measure lasting 20 ticks runs curTick from 0 to 19.
        if (curTick >= measureTickCount) {
            // Example: after tick 19 of a 20-tick measure, curTick becomes 20, so the index
            // advances, and the zeroed count makes the next tick load the next measure.
            measureIndex++;
            curTick = 0;
            measureTickCount = 0;
        }
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 serverPlayerEntity) {
        // Returns the same position that createMenu passes to PianoScreenHandler.
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Piano Controller");
    }

    @Override
    public @Nullable class_1703 createMenu(int i, class_1661 playerInventory, class_1657 playerEntity) {
        return new PianoScreenHandler(i, playerInventory, this.field_11867);
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, inventory, registries);
        // The score is saved by name and found again among the loaded scores.
        if (score != null) {
            nbt.method_10582("score", score.getName());
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1262.method_5429(nbt, inventory, registries);
        // Replaces score on every read with whatever getScoreByName returns for the stored name;
        // playScore will not start while score is null.
        score = ScoreLoader.getScoreByName(nbt.method_10558("score"));
    }

    public void setScore(Score score) {
        this.score = score;
        // method_5431 is called so the new score is saved; the playback counters are left as they
        // are.
        method_5431();
    }

    public void playScore() {
        // tick calls score.getMeasures() with no null check, so play is refused here when no score
        // is set.
        if (score == null) {
            return;
        }
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void playNote(class_1937 world, List<Note> notes, Measure measure, Score score, int measureIndex, int curTick, class_2680 state) {
        if (notes.isEmpty())
            return;

        for (Note note : notes) {
            // A note without a step gets no cart, which also keeps a null step away from
            // toPianoIndex.
            if (note.getStep() == null) {
                continue;
            }

            int playTick = MinecartUtil.GetGameTicks(note, measure, score, measureIndex);
            float fineTune = MinecartUtil.getFineTuningDistance(note, measure, score, measureIndex);
            // The timing-based play tick is shifted by the fine-tune distance, and below, the
            // reduced fine tune, not the raw one, becomes the spawn offset along the direction of
            // travel.
            playTick = MinecartUtil.GetTickFromExtraFineTune(playTick, fineTune);


            // Each tick rescans every note of the measure, and only notes whose adjusted tick
            // equals curTick spawn; a note whose tick falls outside 0 to measureTickCount-1 never
            // plays.
            if (playTick == curTick) {
                fineTune = MinecartUtil.reduceExtraFineTune(fineTune);
                int posOffset = MinecartUtil.toPianoIndex(note.getStep(), note.getOctave(), note.getAlter());
                summonMinecart(world, this.method_11016(), fineTune, posOffset, note, state);
            }
        }
    }

    private void summonMinecart(class_1937 world, class_2382 startPos, float fineTune, int posOffset, Note note, class_2680 state) {
        class_243 pos = class_243.field_1353;
        // fineTune shifts the cart along its travel axis and posOffset shifts it sideways. For
        // field_11034 with block x=10, z=5, fineTune 0.5 and posOffset 3, the cart starts at
        // (10.5, y, 8). Any other facing leaves pos at class_243.field_1353.
        switch (state.method_11654(PianoBlock.FACING)) {
            case field_11034 -> pos = new class_243(startPos.method_10263() + fineTune, startPos.method_10264(), startPos.method_10260() + posOffset);
            case field_11039 -> pos = new class_243(startPos.method_10263() - fineTune, startPos.method_10264(), startPos.method_10260() - posOffset);
            case field_11043 -> pos = new class_243(startPos.method_10263() + posOffset, startPos.method_10264(), startPos.method_10260() - fineTune);
            case field_11035 -> pos = new class_243(startPos.method_10263() - posOffset, startPos.method_10264(), startPos.method_10260() + fineTune);
            default -> {
            }
        }

        NoteBlockMinecartEntity cart = new NoteBlockMinecartEntity(ModEntities.NOTE_BLOCK_MINECART, world);

        cart.method_23327(pos.field_1352, pos.field_1351, pos.field_1350);
        cart.setNote(note);
        // method_18800 gets 0.4 on the same axis, and with the same sign, as the fineTune shift
        // above.
        switch (state.method_11654(PianoBlock.FACING)) {
            case field_11034 -> cart.method_18800(0.4, 0, 0.0);
            case field_11039 -> cart.method_18800(-0.4, 0, 0.0);
            case field_11043 -> cart.method_18800(0, 0, -0.4);
            case field_11035 -> cart.method_18800(0.0, 0, 0.4);
            default -> {
            }
        }

        world.method_8649(cart);
    }

    public void stopPlay() {
        // Returns to the start of the first measure; a measureTickCount of 0 makes the next play
        // reload that measure.
        measureTickCount = 0;
        curTick = 0;
        measureIndex = 0;
        // The note list belongs to the shared Score, so it is dropped rather than cleared.
        notes = null;

        playing = false;
    }
}
