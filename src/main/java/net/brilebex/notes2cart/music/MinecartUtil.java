package net.brilebex.notes2cart.music;

import net.brilebex.notes2cart.sounds.ModSounds;
import net.minecraft.class_3414;

/**
 * Turns notes into cart spawns: the tick, the offset along the cart's travel, the piano key and the sound.
 */
public class MinecartUtil {
    // Blocks a cart travels each tick.
    private static final float CART_SPEED = 0.4f;

    /**
     * This is indexed by MIDI semitone within the octave. A repeated letter marks a black key,
     * which is read as the sharp of the letter before it.
     */
    private static final String[] STEPS = { "C", "C", "D", "D", "E", "F", "F", "G", "G", "A", "A", "B" };
    /**
     * There is one sample per A from A1 to A7, in order, so index n holds A(n+1).
     */
    private static final class_3414[] SAMPLES = { ModSounds.A1, ModSounds.A2, ModSounds.A3, ModSounds.A4,
            ModSounds.A5, ModSounds.A6, ModSounds.A7 };

    /**
     * The note's exact time in ticks from the start of its measure, at the tempo in force where the measure
     * starts. Example: playTime 3 with division 2 is 1.5 beats, which at tempo 120 is 0.75 s, so 15 ticks.
     */
    private static float exactTicks(Note note, Measure measure, Score score, int measureIndex) {
        int tempo = score.getTempoAtTime(score.getAbsoluteTime(measure, measureIndex));
        return (float) note.getPlayTime() / measure.getDivision() * (60f / tempo) * 20;
    }

    /**
     * The whole tick the note falls in; the rest of its time goes into the fine-tuning distance.
     */
    public static int GetGameTicks(Note note, Measure measure, Score score, int measureIndex) {
        return (int) Math.floor(exactTicks(note, measure, score, measureIndex));
    }

    /**
     * How far ahead along its travel a cart spawned at GetGameTicks starts, so that it is where a cart
     * spawned at the exact time would be. A note between ticks gives a cart that starts behind.
     */
    public static float getFineTuningDistance(Note note, Measure measure, Score score, int measureIndex) {
        float exact = exactTicks(note, measure, score, measureIndex);
        // The result is never positive. Example: 15.5 exact ticks gives tick 15, and (15 - 15.5) *
        // 0.4 gives -0.2 blocks.
        return ((float) Math.floor(exact) - exact) * CART_SPEED;
    }

    /**
     * Each whole tick's travel in the fine-tuning distance moves the spawn one tick earlier (or later when
     * behind), which reduceExtraFineTune takes back off the distance.
     */
    public static int GetTickFromExtraFineTune(int playTick, float fineTune) {
        // The cast truncates toward zero. Example: a fineTune of 1.0 is 2.5 ticks of travel, so
        // playTick 10 becomes 8, while -1.0 makes it 12.
        return playTick - (int) (fineTune / CART_SPEED);
    }

    /**
     * The fine-tuning distance left over once GetTickFromExtraFineTune has moved the whole ticks.
     */
    public static float reduceExtraFineTune(float fineTune) {
        // Example: 1.0 leaves 1.0 - 2 * 0.4 = 0.2, and -1.0 leaves -0.2. The sign is kept and the
        // size stays under one tick's travel.
        return fineTune - (int) (fineTune / CART_SPEED) * CART_SPEED;
    }

    /**
     * The key on an 88-key piano, A0 being 0 and C8 87.
     */
    public static int toPianoIndex(String step, int octave, int alter) {
        return getMidi(step, octave, alter) - 21;
    }

    public static int getMidiFromNote(Note note) {
        return getMidi(note.getStep(), note.getOctave(), note.getAlter());
    }

    private static int getMidi(String step, int octave, int alter) {
        int semitone = switch (step) {
            case "C" -> 0;
            case "D" -> 2;
            case "E" -> 4;
            case "F" -> 5;
            case "G" -> 7;
            case "A" -> 9;
            case "B" -> 11;
            default -> throw new IllegalArgumentException("Invalid step: " + step);
        };
        // MIDI 60 is C4. Example: A4 is (4 + 1) * 12 + 9 = 69. Alter adds or removes semitones
        // with no range check.
        return (octave + 1) * 12 + semitone + alter;
    }

    /**
     * Black keys come back as the sharp of the white key below them.
     */
    public static Note midiToNote(int midi) {
        Note note = new Note();
        // floorMod and floorDiv keep negative MIDI numbers in a proper octave. Example: 70 is
        // semitone 10, an A after an A, so it comes back as A#4.
        int semitone = Math.floorMod(midi, 12);
        note.setStep(STEPS[semitone]);
        note.setAlter(semitone > 0 && STEPS[semitone].equals(STEPS[semitone - 1]) ? 1 : 0);
        note.setOctave(Math.floorDiv(midi, 12) - 1);
        return note;
    }

    /**
     * The A sample nearest the note, from A1 to A7; A_n is MIDI 21 + 12n.
     */
    private static int sampleIndex(Note note) {
        // Adding 6 rounds to the nearest A, with a tritone above an A rounding up. Example: MIDI
        // 69 gives 54 / 12 = 4, which is A4 at index 3. Keys outside A1 to A7 clamp to the end
        // samples.
        int nearest = Math.floorDiv(getMidiFromNote(note) - 21 + 6, 12);
        return Math.max(1, Math.min(7, nearest)) - 1;
    }

    public static class_3414 getSoundFromNote(Note note) {
        return SAMPLES[sampleIndex(note)];
    }

    /**
     * The sample is pitched by the semitones from it, within 0.5 to 2.0 for the 88 keys.
     */
    public static float pitch(Note note) {
        int sampleMidi = 21 + 12 * (sampleIndex(note) + 1);
        // Example: A0 (21) uses A1 (33), giving 2^(-12/12) = 0.5. C8 (108) uses A7 (105), giving
        // about 1.19.
        return (float) Math.pow(2, (getMidiFromNote(note) - sampleMidi) / 12.0);
    }
}
