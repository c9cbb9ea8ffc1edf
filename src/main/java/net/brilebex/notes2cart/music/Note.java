/*
 * Holds one note of a parsed score: its letter step, octave, alter, duration, time offset, volume
 * and chord flag, each set through plain setters. getNextStep and getPrevStep move the letter one
 * place around the seven-letter cycle.
 */
package net.brilebex.notes2cart.music;

public class Note {
    // note as A, B, C, D, E, F, G
    private String step;
    private int octave;
    /**
     * Notes that never get setVolume keep 20; toString leaves out both volume and the chord flag.
     */
    private float volume = 20f;
    private int duration;
    private int playTime;
    private boolean isChord = false;
    private int alter = 0;

    public Note() {}

    /**
     * The third argument is stored as playTime; octave, alter and chord keep their defaults of 0,
     * 0 and false.
     */
    public Note(String step, int duration, int position) {
        this.step = step;
        this.duration = duration;
        this.playTime = position;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        return "Note: {"
                + "step='"
                + step
                + ", octave="
                + octave
                + ", duration="
                + duration
                + ", playTime="
                + playTime
                + ", alter="
                + alter
                + "}";
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStep() {
        return step;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setOctave(int octave) {
        this.octave = octave;
    }

    public int getOctave() {
        return octave;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setChord(boolean chord) {
        isChord = chord;
    }

    public boolean isChord() {
        return isChord;
    }

    public void setAlter(int alter) {
        this.alter = alter;
    }

    public int getAlter() {
        return alter;
    }

    public int getPlayTime() {
        return playTime;
    }

    /**
     * B wraps to C while octave stays as it is, so crossing that boundary leaves the octave change
     * to the caller. An unknown letter throws IllegalArgumentException, and a null step makes the
     * String switch throw NullPointerException.
     */
    public String getNextStep() {
        return switch (this.step) {
            case "C" -> "D";
            case "D" -> "E";
            case "E" -> "F";
            case "F" -> "G";
            case "G" -> "A";
            case "A" -> "B";
            case "B" -> "C";
            default -> throw new IllegalArgumentException("Invalid step: " + this.step);
        };
    }

    /**
     * Mirror of getNextStep: C wraps back to B, the octave is untouched, and the same exceptions
     * apply.
     */
    public String getPrevStep() {
        return switch (this.step) {
            case "C" -> "B";
            case "D" -> "C";
            case "E" -> "D";
            case "F" -> "E";
            case "G" -> "F";
            case "A" -> "G";
            case "B" -> "A";
            default -> throw new IllegalArgumentException("Invalid step: " + this.step);
        };
    }
}
