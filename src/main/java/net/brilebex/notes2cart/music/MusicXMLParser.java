/*
 * Builds a Score from a partwise MusicXML file by walking each part's measures in document order.
 * A per-measure time cursor, counted in divisions, is moved forward or back by notes, backup and
 * forward. Measures are shared by index across parts, so each part resets the cursor and appends a
 * Measure only past the end of the list. Tempo marks become tempo changes at absolute time.
 * Glissando and slide start and stop marks are paired within their part and handed to the Score
 * once all parts are read.
 */
package net.brilebex.notes2cart.music;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a partwise MusicXML score. Every part's measure i goes into the same Measure i, and divisions and
 * key carry over to the part's following measures.
 */
public class MusicXMLParser {
    /**
     * A glissando or slide, from the note where it starts to the note where it stops.
     */
    public static class GlissandoPair {
        public final Note startNote;
        public final Note endNote;

        public GlissandoPair(Note startNote, Note endNote) {
            this.startNote = startNote;
            this.endNote = endNote;
        }
    }

    public static Score parse(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Real exports name a DTD on the web; reading the score does not need it, so it is never fetched.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();

        Score score = new Score();
        // MusicXML's default tempo; a tempo given at time 0 is added later and so replaces it.
        score.addTempoChange(0, 120);
        // Finished pairs from all parts collect here, while unmatched starts stay in a per-part
        // map that is dropped when its part ends.
        List<GlissandoPair> glissandos = new ArrayList<>();
        for (Element part : children(root, "part")) {
            // Each part starts at divisions 1 and C major until its attributes say otherwise, and
            // these values carry into its later measures.
            int division = 1;
            Key key = Key.C_MAJOR;
            Map<String, Note> openGlissandos = new HashMap<>();
            List<Element> measures = children(part, "measure");
            for (int i = 0; i < measures.size(); i++) {
                // A part longer than those before it adds only the measures that are new; shorter
                // parts reuse the existing ones.
                if (score.getMeasures().size() == i) {
                    Measure added = new Measure();
                    added.setIndex(i);
                    score.addMeasure(added);
                }
                Measure measure = score.getMeasures().get(i);
                // Rewinds the cursor for this part's pass over the shared measure, while notes
                // from earlier parts stay in it.
                measure.setTime(0);
                for (Element element : children(measures.get(i), null)) {
                    switch (element.getTagName()) {
                        case "attributes" -> {
                            // A missing divisions element keeps the previous value, and the key
                            // changes only when a key element is present, with mode defaulting to
                            // major.
                            division = intOf(element, "divisions", division);
                            Element keyElement = child(element, "key");
                            if (keyElement != null) {
                                key = Key.fromMusicXML(intOf(keyElement, "fifths", 0), textOf(keyElement, "mode", "major"));
                            }
                        }
                        case "note" -> readNote(element, measure, openGlissandos, glissandos);
                        case "backup" -> measure.backward(intOf(element, "duration", 0));
                        case "forward" -> measure.forward(intOf(element, "duration", 0));
                        case "direction", "sound" -> {
                            // A sound element may stand alone or sit inside a direction, and both
                            // forms can set the tempo.
                            Element sound = element.getTagName().equals("sound") ? element : child(element, "sound");
                            if (sound != null && sound.hasAttribute("tempo")) {
                                // The change lands at the measure's absolute start plus the
                                // cursor, and the tempo is rounded, so 92.5 becomes 93.
                                score.addTempoChange(score.getAbsoluteTime(measure, i) + measure.getTime(),
                                        Math.round(Float.parseFloat(sound.getAttribute("tempo"))));
                            }
                        }
                        default -> {
                        }
                    }
                }
                // Set after the walk, so divisions or key given mid-measure apply to the whole
                // measure; with several parts, the last part's values remain.
                measure.setDivision(division);
                measure.setKey(key);
            }
        }
        // Glissandos are resolved only after every part has been read.
        score.processGliss(glissandos);
        return score;
    }

    private static void readNote(Element element, Measure measure, Map<String, Note> openGlissandos, List<GlissandoPair> glissandos) {
        Note note = new Note();
        note.setDuration(intOf(element, "duration", 0));
        // A chord note takes the previous note's start and does not move the cursor. A chord mark
        // on the first note read into the measure falls back to a normal note.
        if (child(element, "chord") != null && measure.getPrevNote() != null) {
            // A chord note sounds with the note before it, past which the cursor has already moved.
            note.setPlayTime(measure.getPrevNote().getPlayTime());
        } else {
            note.setPlayTime(measure.getTime());
            measure.forward(note.getDuration());
        }

        Element pitch = child(element, "pitch");
        // A note whose tie has a stop continues an earlier note, so it only takes up time.
        boolean continuesTie = children(element, "tie").stream().anyMatch(tie -> tie.getAttribute("type").equals("stop"));
        // Rests and notes that carry on a tie keep no step, so they take time but spawn no cart.
        if (pitch != null && !continuesTie) {
            note.setStep(textOf(pitch, "step", null));
            note.setAlter(intOf(pitch, "alter", 0));
            note.setOctave(intOf(pitch, "octave", 0));
        }
        measure.addNote(note);
        measure.setPrevNote(note);

        for (Element notations : children(element, "notations")) {
            for (Element mark : children(notations, null)) {
                if (!mark.getTagName().equals("glissando") && !mark.getTagName().equals("slide")) {
                    continue;
                }
                // The key joins the tag and the number attribute, so glissando 1 never pairs with
                // slide 1 or with glissando 2.
                String number = mark.getTagName() + mark.getAttribute("number");
                // A second start under the same key replaces the first, and a stop with no open
                // start is ignored.
                if (mark.getAttribute("type").equals("start")) {
                    openGlissandos.put(number, note);
                } else if (openGlissandos.containsKey(number)) {
                    glissandos.add(new GlissandoPair(openGlissandos.remove(number), note));
                }
            }
        }
    }

    /**
     * Looks only at direct child elements, and a null name matches every tag.
     */
    private static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element element && (name == null || element.getTagName().equals(name))) {
                found.add(element);
            }
        }
        return found;
    }

    private static Element child(Element parent, String name) {
        List<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String textOf(Element parent, String name, String otherwise) {
        Element found = child(parent, name);
        // Text is trimmed, so surrounding whitespace in the XML is ignored.
        return found == null ? otherwise : found.getTextContent().trim();
    }

    private static int intOf(Element parent, String name, int otherwise) {
        String text = textOf(parent, name, null);
        // Text is read as a float and rounded, so "2.0" gives 2. Text that is not numeric throws
        // NumberFormatException.
        return text == null ? otherwise : Math.round(Float.parseFloat(text));
    }
}
