/*
 * Pulls the score out of a compressed MusicXML (.mxl) archive. It reads META-INF/container.xml,
 * takes the full-path attribute of its first rootfile element, and copies that entry to outputDir
 * as baseName.xml, replacing any earlier copy.
 */
package net.brilebex.notes2cart.music;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * A .mxl file is a zip whose META-INF/container.xml names the score inside it.
 */
public class MusicXMLConverter {
    public static void convertMxlToXml(String mxlPath, String outputDir, String baseName) throws Exception {
        // The zip stays open until both entry streams have been read and closed.
        try (ZipFile zip = new ZipFile(mxlPath)) {
            String rootFile;
            try (InputStream container = entry(zip, "META-INF/container.xml")) {
                // Only the first rootfile element counts, even when the container lists several.
                Element root = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(container).getElementsByTagName("rootfile").item(0);
                rootFile = root.getAttribute("full-path");
            }
            try (InputStream score = entry(zip, rootFile)) {
                Files.copy(score, Path.of(outputDir, baseName + ".xml"), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static InputStream entry(ZipFile zip, String name) throws IOException {
        // Entries are looked up by exact name. A missing container or score throws before anything
        // is written.
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            throw new IOException("Missing " + name);
        }
        return zip.getInputStream(entry);
    }
}
