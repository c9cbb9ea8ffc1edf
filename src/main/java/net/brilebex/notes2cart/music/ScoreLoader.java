/*
 * Keeps a static list of scores loaded from the note2cart/music folder under the Fabric config
 * directory. loadScores empties the list, creates the folder if it is missing and returns with
 * nothing loaded, and otherwise converts each .mxl file to an .xml beside it and parses that into
 * a Score named after the file's base name. A failure on one file is logged and the loop moves on;
 * the getters read whatever the last load left.
 */
package net.brilebex.notes2cart.music;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ScoreLoader {
    /**
     * Order follows the directory stream, which has no set order, and that order fixes the indices
     * getScore uses.
     */
    private static final List<Score> SCORES = new ArrayList<>();


    public static void loadScores() {
        SCORES.clear();
        Path musicDir = FabricLoader.getInstance().getConfigDir()
                .resolve("note2cart/music");

        // A newly created folder is empty, so the method returns without scanning it.
        if (!Files.exists(musicDir)) {
            try {
                Files.createDirectories(musicDir);
                System.out.println("Created music directory: " + musicDir);
                return;
            } catch (IOException e) {
                System.err.println("Failed to create music directory: " + e.getMessage());
                return;
            }
        }

        try (DirectoryStream<Path> stream =
                     Files.newDirectoryStream(musicDir, "*.mxl")) {

            for (Path mxlPath : stream) {
                String fileName = mxlPath.getFileName().toString();
                // The glob guarantees a dot, so lastIndexOf never returns -1 here; "song.v2.mxl"
                // gives "song.v2".
                String baseName = fileName.substring(0, fileName.lastIndexOf('.'));
                System.out.println("Processing: " + fileName);

                try {
                    MusicXMLConverter.convertMxlToXml(
                            mxlPath.toString(),
                            musicDir.toString(),
                            baseName
                    );

                    // The converter's output is found by this name in the music folder, not by a
                    // return value.
                    Path xmlPath = musicDir.resolve(baseName + ".xml");
                    if (Files.exists(xmlPath)) {
                        Score score = MusicXMLParser.parse(xmlPath.toFile());
                        if (score != null) {
                            SCORES.add(score);
                            score.setName(baseName);
                        } else {
                            System.err.println("Parse failed: " + baseName);
                        }
                    } else {
                        System.err.println("XML file not created: " + baseName);
                    }
                } catch (Exception e) {
                    System.err.println("Error processing " + fileName + ": " + e.getMessage());
                    e.printStackTrace();
                }
            }

            System.out.println("Loaded " + SCORES.size() + " scores from " + musicDir);

        } catch (IOException e) {
            System.err.println("Failed to read music directory: " + e.getMessage());
        }
    }

    public static List<Score> getScores() {
        // A copy, so callers cannot add or remove entries, though the Score objects themselves are
        // shared.
        return new ArrayList<>(SCORES);
    }

    public static Score getScore(int index) {
        return (index >= 0 && index < SCORES.size()) ? SCORES.get(index) : null;
    }

    public static Score getScoreByName(String name) {
        for (Score score : SCORES) {
            // Case-insensitive; if two files differ only in case, the one loaded first wins, and a
            // null name matches nothing.
            if (score.getName() != null && score.getName().equalsIgnoreCase(name)) {
                return score;
            }
        }
        return null;
    }

    public static void clearScores() {
        SCORES.clear();
    }
}
