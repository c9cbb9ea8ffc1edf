/*
 * Checks that scores in the music folder load into measures. Also checks that playing a score
 * gives cart sound times, in ticks, that follow tempo, divisions, chords, rests and ties, and that
 * each note gets a sample and pitch. A last test checks that a glissando adds notes across the
 * barline. Each test empties the folder, writes its score through Game, then loads or plays it.
 */
package net.brilebex.notes2cart;

import static net.brilebex.notes2cart.Game.note;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.brilebex.notes2cart.music.Measure;
import net.brilebex.notes2cart.music.Note;
import net.brilebex.notes2cart.music.ScoreLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScoreTest {
    private static final String A4 = note("A4", 1, "");

    @BeforeEach
    void emptyMusicFolder() throws Exception {
        Game.clear();
    }

    @Test
    void loadsEveryMxlAndSkipsABrokenOne() throws Exception {
        Game.write("loaded", A4);
        // A broken .mxl must be left out without stopping the other score from loading.
        Files.writeString(Game.MUSIC.resolve("broken.mxl"), "not a zip");
        ScoreLoader.loadScores();
        assertEquals(1, ScoreLoader.getScoreByName("loaded").getMeasures().size());
        assertTrue(Files.exists(Game.MUSIC.resolve("loaded.xml")));
        assertNull(ScoreLoader.getScoreByName("broken"));
    }

    @Test
    void playsAt120UntilATempoChangeAtItsMeasure() throws Exception {
        Game.write("tempo", A4.repeat(4), "<direction><sound tempo=\"60\"/></direction>" + A4.repeat(4));
        // At 120, notes are 10 ticks apart from 25. The first note of measure 2 comes 10 after 55,
        // because the note before the change still runs at 120; after that, 60 doubles the gap to
        // 20.
        assertEquals(List.of(25.0, 35.0, 45.0, 55.0, 65.0, 85.0, 105.0, 125.0), Game.times(Game.play("tempo")));
    }

    @Test
    void tripletsReachTheRailsAThirdOfTenTicksApart() throws Exception {
        Game.write("triplets", "<attributes><divisions>3</divisions></attributes>" + A4.repeat(3));
        List<Double> times = Game.times(Game.play("triplets"));
        // Three divisions per quarter give each note a third of the 10 ticks a quarter takes at
        // 120.
        assertEquals(10 / 3.0, times.get(1) - times.get(0), 1e-3);
        assertEquals(10 / 3.0, times.get(2) - times.get(1), 1e-3);
    }

    @Test
    void chordsSoundTogetherWhileRestsAndTiedNotesMakeNoCart() throws Exception {
        Game.write("chord", note("C4", 1, "") + note("E4", 1, "<chord/>") + "<note><rest/><duration>1</duration></note>"
                + note("G4", 1, "<tie type=\"start\"/>") + note("G4", 1, "<tie type=\"stop\"/>"));
        // C4 and E4 share 25, the rest fills 35 to 45, and of the tied G4s only the first makes a
        // cart.
        assertEquals(List.of(25.0, 25.0, 45.0), Game.times(Game.play("chord")));
    }

    @Test
    void picksTheNearestASampleAndPitchesIt() throws Exception {
        Game.write("range", A4 + note("C8", 1, "") + note("A0", 1, ""));
        List<String> sounds = Game.sounds(Game.play("range"));
        assertTrue(sounds.get(0).endsWith("notes2cart:a4 pitch 1.0000 volume 2.00"));
        // C8 is 3 semitones above A7, hence 2^(3/12); A0 uses a1 an octave down, at pitch 0.5.
        assertTrue(sounds.get(1).endsWith("notes2cart:a7 pitch " + String.format("%.4f", Math.pow(2, 3 / 12.0)) + " volume 2.00"));
        assertTrue(sounds.get(2).endsWith("notes2cart:a1 pitch 0.5000 volume 2.00"));
    }

    @Test
    void glissandoNotesPastTheBarlineSoundInTheNextMeasure() throws Exception {
        Game.write("gliss", "<attributes><divisions>8</divisions></attributes><forward><duration>24</duration></forward>"
                        + note("C4", 8, "<notations><glissando type=\"start\"/></notations>"),
                "<forward><duration>8</duration></forward>" + note("G4", 24, "<notations><glissando type=\"stop\"/></notations>"));
        ScoreLoader.loadScores();
        List<Measure> measures = ScoreLoader.getScoreByName("gliss").getMeasures();
        // The glissando adds a note every 2 divisions from 24; those past 30 fall into measure 2
        // as 0 to 6, before the G4 at 8.
        assertEquals(List.of(24, 26, 28, 30), measures.get(0).getNotes().stream().map(Note::getPlayTime).sorted().toList());
        assertEquals(List.of(0, 2, 4, 6, 8), measures.get(1).getNotes().stream().map(Note::getPlayTime).sorted().toList());
    }
}
