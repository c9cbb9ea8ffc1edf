/*
 * Shared helpers for the tests. They start a headless game once in a temporary directory and write
 * scores into its music folder as .mxl archives. They then drive a Host that selects a score,
 * presses Play and returns the printed output lines.
 */
package net.brilebex.notes2cart;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.brilebex.notes2cart.music.ScoreLoader;
import net.fabricmc.loader.Host;
import net.minecraft.class_2350;

final class Game {
    static final Path MUSIC;

    static {
        try {
            // Runs once per test JVM. The game directory property is set before either environment
            // starts, so both see the temporary folder.
            Path gameDir = Files.createTempDirectory("notes2cart");
            System.setProperty("fabric.gameDir", gameDir.toString());
            MUSIC = gameDir.resolve("config/note2cart/music");
            Host.start("main", null);
            Host.start("client", null);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static void clear() throws IOException {
        if (Files.exists(MUSIC)) {
            try (Stream<Path> paths = Files.walk(MUSIC)) {
                // Reverse order deletes files before the folders that hold them, and the music
                // folder itself goes last.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    /**
     * Takes a two-character pitch, such as "A4" for step A and octave 4, with no alter. Extra
     * markup, such as a chord element, goes before the pitch.
     */
    static String note(String pitch, int duration, String extra) {
        return "<note>" + extra + "<pitch><step>" + pitch.charAt(0) + "</step><octave>" + pitch.charAt(1)
                + "</octave></pitch><duration>" + duration + "</duration></note>";
    }

    /**
     * Each argument becomes one measure of a single part. The container points at s/score.xml, so
     * the converter must follow the rootfile path, and the DOCTYPE names the public DTD as real
     * exports do.
     */
    static void write(String name, String... measures) throws IOException {
        Files.createDirectories(MUSIC);
        StringBuilder score = new StringBuilder("<!DOCTYPE score-partwise PUBLIC \"-//Recordare//DTD MusicXML 4.0 Partwise//EN\" "
                + "\"http://www.musicxml.org/dtds/partwise.dtd\"><score-partwise><part id=\"P1\">");
        for (String measure : measures) {
            score.append("<measure>").append(measure).append("</measure>");
        }
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(MUSIC.resolve(name + ".mxl")))) {
            zip.putNextEntry(new ZipEntry("META-INF/container.xml"));
            zip.write("<container><rootfiles><rootfile full-path=\"s/score.xml\"/></rootfiles></container>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("s/score.xml"));
            zip.write(score.append("</part></score-partwise>").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static List<String> play(String score) {
        // Uses east facing, and -1 as the survival argument.
        return play(score, class_2350.field_11034, -1);
    }

    static List<String> play(String score, class_2350 facing, int survival) {
        ScoreLoader.loadScores();
        Host host = new Host(facing, survival);
        host.press(score);
        host.press("Play");
        return host.play();
    }

    static List<String> sounds(List<String> out) {
        return out.stream().filter(line -> line.startsWith("sound")).toList();
    }

    /**
     * Reads the second space-separated field of each sound line, so "sound 25.0000 ..." gives
     * 25.0.
     */
    static List<Double> times(List<String> out) {
        return sounds(out).stream().map(line -> Double.parseDouble(line.split(" ")[1])).toList();
    }
}
