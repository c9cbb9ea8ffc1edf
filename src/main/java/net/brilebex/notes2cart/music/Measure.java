/*
 * Holds a measure's notes together with a time cursor, key, division, index and previous note, and
 * converts the cursor position into ticks. The cursor starts at 0 and moves only through forward,
 * backward and setTime. Note order is the order of addNote calls.
 */
package net.brilebex.notes2cart.music;

import java.util.ArrayList;
import java.util.List;

public class Measure {
    private List<Note> notes;
    /**
     * Counted in the same units as division, where division units make one beat.
     */
    private int curTime;
    private Note prevNote = null;
    private Key key;
    private int division;
    private int index;

    public Measure(){
        notes = new ArrayList<>();
        curTime = 0;
    }
    public void addNote(Note n){
        notes.add(n);
    }
    public List<Note> getNotes() {
        return notes;
    }
    public int getTime(){
        return curTime;
    }
    public void forward(int i){
        curTime += i;
    }
    public void backward(int i){
        curTime -= i;
    }
    public void setTime(int i){
        curTime = i;
    }
    public void setKey(Key key){
        this.key = key;
    }
    public Key getKey(){
        return key;
    }
    public int getDivision() {
        return division;
    }

    public void setDivision(int division) {
        this.division = division;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Measure: { \n");

        sb.append("Key: ").append(key).append('\n');
        sb.append("Division: ").append(division).append('\n');

        for (Note note : notes) {
            sb.append(note.toString()).append("\n");
        }

        sb.append("}");
        return sb.toString();
    }

    public void setPrevNote(Note note) {
        prevNote = note;
    }

    public Note getPrevNote() {
        return prevNote;
    }

    /**
     * Uses the tempo in effect at this measure's absolute time, found through index, and the
     * current cursor rather than note durations. Example: curTime 8, division 2, tempo 120 gives 4
     * beats, 2 seconds, 40 ticks at 20 per second. Division and index must be set first.
     */
    public int getTotalTicks(Score score) {
        int tempo = score.getTempoAtTime(score.getAbsoluteTime(this, index));

        float beats = (float) curTime / division;

        float seconds = beats * (60f / tempo);

        return Math.round(seconds * 20);
    }

    public int getIndex(){
        return index;
    }

    /**
     * Used by getTotalTicks to find this measure's absolute time in the score.
     */
    public void setIndex(int index){
        this.index = index;
    }
}
