/*
 * Holds a parsed piece as an ordered list of measures plus a tempo timeline kept sorted by time.
 * getTempoAtTime binary-searches that timeline for the latest change at or before a time.
 * processGliss turns each glissando pair into passing notes: it finds the measures holding both
 * end notes, then addGliss spreads one note per semitone between them and carries notes that run
 * past a barline into later measures. Measure lengths and note play times share one unit, so
 * summed lengths give start times.
 */
package net.brilebex.notes2cart.music;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Score {
    /**
     * addTempoChange keeps this sorted ascending by time, and the search in getTempoAtTime depends
     * on that order.
     */
    private List<TempoEvent> tempoTimeline = new ArrayList<>();
    private final List<Measure> measures = new ArrayList<>();
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class TempoEvent {
        private final int time;
        private final int bpm;

        public TempoEvent(int time, int bpm) {
            this.time = time;
            this.bpm = bpm;
        }

        public int getTime() {
            return time;
        }

        public int getBpm() {
            return bpm;
        }

        @Override
        public String toString() {
            return "Time: " + time +
                    " BPM: " + bpm + "\n";
        }
    }

    public Score() {
    }

    public List<Measure> getMeasures() {
        return measures;
    }

    public void addMeasure(Measure measure) {
        measures.add(measure);
    }

    /**
     * The whole list is re-sorted after each add; List.sort is stable, so a second event at an
     * existing time lands after the first and is the one getTempoAtTime returns.
     */
    public void addTempoChange(int time, int bpm) {
        tempoTimeline.add(new TempoEvent(time, bpm));
        tempoTimeline.sort(Comparator.comparingInt(t -> t.time));
    }

    /**
     * Returns -1 when the timeline is empty or every change is later than time. Example with
     * changes at 0 (120) and 96 (90): time 50 gives 120, time 96 gives 90; with only a change at
     * 10, time 5 gives -1.
     */
    public int getTempoAtTime(int time) {
        if (tempoTimeline.isEmpty()) {
            return -1;
        }

        int left = 0;
        int right = tempoTimeline.size() - 1;
        int result = -1;

        while (left <= right) {
            int mid = left + (right - left) / 2;
            TempoEvent event = tempoTimeline.get(mid);

            if (event.getTime() <= time) {
                result = mid;
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        if (result == -1) {
            return -1;
        }
        return tempoTimeline.get(result).getBpm();
    }

    /**
     * The time at which the measure starts: the lengths of the measures before it.
     */
    public int getAbsoluteTime(Measure curMeasure, int curMeasureIndex) {
        int totalTime = 0;
        for (int i = 0; i < curMeasureIndex; i++) {
            totalTime += this.getMeasures().get(i).getTime();
        }
        return totalTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Score: {\n");
        builder.append("Tempo Changes:\n");
        for (TempoEvent event : tempoTimeline) {
            builder.append(event.toString());
        }

        for (int i = 0; i < measures.size(); i++) {
            builder.append("#").append(i).append(" ").append(measures.get(i));
        }

        builder.append("}\n");
        return builder.toString();
    }

    /**
     * Pairs with either note found in no measure are skipped without a message; the index
     * difference lets addGliss move the end time into the start measure's frame.
     */
    public void processGliss(List<MusicXMLParser.GlissandoPair> glissandoPairs) {
        for (MusicXMLParser.GlissandoPair pair : glissandoPairs) {
            Measure startMeasure = findMeasureContainingNote(pair.startNote);
            Measure endMeasure = findMeasureContainingNote(pair.endNote);

            if (startMeasure != null && endMeasure != null) {
                addGliss(startMeasure, pair.startNote, pair.endNote,
                        endMeasure.getIndex() - startMeasure.getIndex());
            }
        }
    }

    /**
     * The duration splits into steps+1 equal gaps. Example: MIDI 60 to 64 starting at 0 and ending
     * at 40 in the same measure gives 4 steps of 8, so notes 61 to 64 sound at 8, 16, 24 and 32;
     * equal pitches give 0 steps and nothing is added.
     */
    private void addGliss(Measure measure, Note startNote, Note endNote, int measureDiff) {
        int startMidi = MinecartUtil.getMidiFromNote(startNote);
        int endMidi = MinecartUtil.getMidiFromNote(endNote);

        int startTime = startNote.getPlayTime();
        // Every spanned measure is counted at the start measure's length.
        int endTime = endNote.getPlayTime() + measureDiff * measure.getTime();
        int totalDuration = endTime - startTime;

        if (totalDuration <= 0) {
            System.out.println("Warning: Glissando has zero or negative duration");
            return;
        }

        int direction = endMidi > startMidi ? 1 : -1;

        int distance = Math.abs(endMidi - startMidi);
        int steps = Math.min(distance, 88);

        // Short glissandos get at most one passing note per two time units, e.g. duration 10 over
        // 7 semitones gives 5 steps.
        if (totalDuration < 16) {
            steps = Math.min(steps, totalDuration / 2);
        }

        if (steps <= 0) {
            return;
        }

        float stepDuration = (float)totalDuration / (steps + 1);

        for (int i = 1; i <= steps; i++) {
            int midi = startMidi + direction * i;
            int time = (int)(startTime + stepDuration * i);
            if (time >= endTime) break;
            // A passing note past the barline goes into the measure where it falls.
            Measure target = measure;
            // Example with 48-unit measures: time 60 moves to the next measure at 12; in the last
            // measure the time is kept even if it exceeds the length.
            while (time >= target.getTime() && target.getIndex() + 1 < measures.size()) {
                time -= target.getTime();
                target = measures.get(target.getIndex() + 1);
            }

            Note glissNote = MinecartUtil.midiToNote(midi);
            glissNote.setPlayTime(time);
            // The cast truncates, so a gap of 8.5 gives notes of duration 8.
            glissNote.setDuration((int)stepDuration);
            target.addNote(glissNote);
        }
    }

    /**
     * Matches by reference, so only the very Note objects stored in the measures are found, never
     * equal-looking copies; null means no measure holds it.
     */
    private Measure findMeasureContainingNote(Note targetNote) {
        for (Measure measure : getMeasures()) {
            for (Note note : measure.getNotes()) {
                if (note == targetNote) {
                    return measure;
                }
            }
        }
        return null;
    }
}
