/*
 * Lists the fifteen major and fifteen minor key signatures, each with a tonic name, mode and
 * signed count of fifths: positive for sharps, negative for flats. A static block sorts every
 * constant into lookup maps by mode. The factory methods use these maps to resolve a key from a
 * fifths/mode pair or from a tonic name. Instance methods describe the signature, such as which
 * step letters it raises or lowers.
 */
package net.brilebex.notes2cart.music;

import java.util.HashMap;
import java.util.Map;

public enum Key {
    // Major keys
    C_MAJOR("C", "major", 0, false),
    G_MAJOR("G", "major", 1, false),
    D_MAJOR("D", "major", 2, false),
    A_MAJOR("A", "major", 3, false),
    E_MAJOR("E", "major", 4, false),
    B_MAJOR("B", "major", 5, false),
    F_SHARP_MAJOR("F#", "major", 6, false),
    C_SHARP_MAJOR("C#", "major", 7, false),
    F_MAJOR("F", "major", -1, false),
    B_FLAT_MAJOR("Bb", "major", -2, false),
    E_FLAT_MAJOR("Eb", "major", -3, false),
    A_FLAT_MAJOR("Ab", "major", -4, false),
    D_FLAT_MAJOR("Db", "major", -5, false),
    G_FLAT_MAJOR("Gb", "major", -6, false),
    C_FLAT_MAJOR("Cb", "major", -7, false),

    // Minor keys
    A_MINOR("A", "minor", 0, true),
    E_MINOR("E", "minor", 1, true),
    B_MINOR("B", "minor", 2, true),
    F_SHARP_MINOR("F#", "minor", 3, true),
    C_SHARP_MINOR("C#", "minor", 4, true),
    G_SHARP_MINOR("G#", "minor", 5, true),
    D_SHARP_MINOR("D#", "minor", 6, true),
    A_SHARP_MINOR("A#", "minor", 7, true),
    D_MINOR("D", "minor", -1, true),
    G_MINOR("G", "minor", -2, true),
    C_MINOR("C", "minor", -3, true),
    F_MINOR("F", "minor", -4, true),
    B_FLAT_MINOR("Bb", "minor", -5, true),
    E_FLAT_MINOR("Eb", "minor", -6, true),
    A_FLAT_MINOR("Ab", "minor", -7, true);

    private final String name;
    private final String mode;
    private final int fifths;
    private final boolean isMinor;

    /**
     * Name maps are split by the sign of fifths, so fifths 0 (C major, A minor) lands in the sharp
     * maps. Within each mode, every fifths value from -7 to 7 occurs once, so the fifths maps hold
     * one key per value.
     */
    private static final Map<String, Key> SHARP_MAJOR_KEYS = new HashMap<>();
    private static final Map<String, Key> FLAT_MAJOR_KEYS = new HashMap<>();
    private static final Map<String, Key> SHARP_MINOR_KEYS = new HashMap<>();
    private static final Map<String, Key> FLAT_MINOR_KEYS = new HashMap<>();
    private static final Map<Integer, Key> MAJOR_BY_FIFTHS = new HashMap<>();
    private static final Map<Integer, Key> MINOR_BY_FIFTHS = new HashMap<>();

    static {
        // Initialize lookup maps
        for (Key key : Key.values()) {
            // Runs after every constant exists, because enum constants are built before the rest
            // of static initialisation. The maps are still null inside the constructor, so they
            // cannot be filled from there.
            if (key.mode.equals("major")) {
                MAJOR_BY_FIFTHS.put(key.fifths, key);
                if (key.fifths >= 0) {
                    SHARP_MAJOR_KEYS.put(key.name, key);
                } else {
                    FLAT_MAJOR_KEYS.put(key.name, key);
                }
            } else {
                MINOR_BY_FIFTHS.put(key.fifths, key);
                if (key.fifths >= 0) {
                    SHARP_MINOR_KEYS.put(key.name, key);
                } else {
                    FLAT_MINOR_KEYS.put(key.name, key);
                }
            }
        }
    }

    Key(String name, String mode, int fifths, boolean isMinor) {
        this.name = name;
        this.mode = mode;
        this.fifths = fifths;
        this.isMinor = isMinor;
    }

    // Factory methods
    public static Key fromFifthsAndMode(int fifths, String mode) {
        // Returns null when fifths lies outside -7..7 or mode is neither major nor minor (case
        // ignored). A null mode throws.
        if (mode.equalsIgnoreCase("major")) {
            return MAJOR_BY_FIFTHS.get(fifths);
        } else if (mode.equalsIgnoreCase("minor")) {
            return MINOR_BY_FIFTHS.get(fifths);
        }
        return null;
    }

    /**
     * Same lookup as fromFifthsAndMode. A MusicXML key element carries exactly this fifths and
     * mode pair.
     */
    public static Key fromMusicXML(int fifths, String mode) {
        return fromFifthsAndMode(fifths, mode);
    }

    public static Key fromName(String keyName, String mode) {
        // Unlike fromFifthsAndMode, any mode other than major (case ignored) is taken as minor.
        // Names must match exactly, so "f#" finds nothing and returns null.
        if (mode.equalsIgnoreCase("major")) {
            if (keyName.contains("#")) {
                return SHARP_MAJOR_KEYS.get(keyName);
            } else {
                // Natural keys with no flats (e.g. "C") are stored in the sharp map
                return FLAT_MAJOR_KEYS.getOrDefault(keyName, SHARP_MAJOR_KEYS.get(keyName));
            }
        } else {
            if (keyName.contains("#")) {
                return SHARP_MINOR_KEYS.get(keyName);
            } else {
                // Flat names such as "Bb" come from the flat map. A natural name missing there,
                // e.g. "E", falls back to the sharp map and gives E_MINOR.
                return FLAT_MINOR_KEYS.getOrDefault(keyName, SHARP_MINOR_KEYS.get(keyName));
            }
        }
    }

    // Get enharmonic equivalent
    public Key getEnharmonicEquivalent() {
        // Special cases for enharmonic equivalents
        switch (this) {
            // Each pair's accidentals sum to twelve, e.g. B major's 5 sharps and C-flat major's 7
            // flats. Every key without a listed partner returns itself.
            case B_MAJOR: return C_FLAT_MAJOR;
            case C_FLAT_MAJOR: return B_MAJOR;
            case F_SHARP_MAJOR: return G_FLAT_MAJOR;
            case G_FLAT_MAJOR: return F_SHARP_MAJOR;
            case C_SHARP_MAJOR: return D_FLAT_MAJOR;
            case D_FLAT_MAJOR: return C_SHARP_MAJOR;

            case G_SHARP_MINOR: return A_FLAT_MINOR;
            case A_FLAT_MINOR: return G_SHARP_MINOR;
            case D_SHARP_MINOR: return E_FLAT_MINOR;
            case E_FLAT_MINOR: return D_SHARP_MINOR;
            case A_SHARP_MINOR: return B_FLAT_MINOR;
            case B_FLAT_MINOR: return A_SHARP_MINOR;

            default: return this;
        }
    }

    // Utility methods
    public boolean usesSharps() {
        // Zero fifths (C major, A minor) makes both usesSharps and usesFlats false.
        return fifths > 0;
    }

    public boolean usesFlats() {
        return fifths < 0;
    }

    public int getNumberOfAccidentals() {
        return Math.abs(fifths);
    }

    public int getAlterationForStep(String step) {
        String[] sharpOrder = { "F", "C", "G", "D", "A", "E", "B" };
        String[] flatOrder = { "B", "E", "A", "D", "G", "C", "F" };

        // Sharps are added in the order F C G D A E B and flats in reverse, so only the first
        // |fifths| letters change. D major (2) raises F and C, giving 1 for "C" and 0 for "G".
        // B-flat major (-2) gives -1 for "B" and "E". Since |fifths| is at most 7 the loops stay
        // inside the arrays. Steps must be uppercase letters to match.
        if (fifths > 0) {
            for (int i = 0; i < fifths; i++) {
                if (sharpOrder[i].equals(step)) return 1;
            }
        } else if (fifths < 0) {
            for (int i = 0; i < -fifths; i++) {
                if (flatOrder[i].equals(step)) return -1;
            }
        }
        return 0;
    }

    // Getters
    public String getName() { return name; }
    public String getMode() { return mode; }
    public int getFifths() { return fifths; }
    public boolean isMinor() { return isMinor; }
    public boolean isMajor() { return !isMinor; }

    @Override
    public String toString() {
        // Gives text such as "F# major".
        return name + " " + mode;
    }
}
