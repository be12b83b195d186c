/*
 * Reads a conflicts file in the diff3 conflict-marker format into a Diff3Model. Lines outside the
 * markers are common to all three texts. A conflict opens with "<<<<<<< LABEL" over the source
 * side, may hold a "|||||||" base section, goes on after "=======" with the target side and closes
 * with ">>>>>>> LABEL". A marker out of place, or a conflict never closed, is a ParseException
 * whose error offset is the line number.
 */
package oracle.ide.diffmerge.diff3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;

/**
 * A reader of diff3 conflicts files.
 */
public class Diff3Format {
    /**
     * isMarker matches these three only as a whole word, bare or followed by a space and a label,
     * so "<<<<<<<<" or "<<<<<<<x" stays ordinary content, while the separator must equal the whole
     * line.
     */
    private static final String SOURCE_MARKER = "<<<<<<<";
    private static final String BASE_MARKER = "|||||||";
    private static final String TARGET_SEPARATOR = "=======";
    private static final String TARGET_MARKER = ">>>>>>>";

    // The section a line is in, and the texts it belongs to: first, second, ancestor.
    private static final int COMMON = 0;
    private static final int SOURCE = 1;
    private static final int BASE = 2;
    private static final int TARGET = 3;
    /**
     * Indexed by section: a common line goes into all three texts, a source line only into the
     * first, a base line only into the ancestor and a target line only into the second.
     */
    private static final boolean[][] TEXTS = {
        { true, true, true }, { true, false, false }, { false, false, true }, { false, true, false } };

    public Diff3Model parse(Reader reader) throws IOException, ParseException {
        StringBuilder[] texts = { new StringBuilder(), new StringBuilder(), new StringBuilder() };
        // lineCounts holds how many lines each text has so far; when a conflict opens, starts
        // snapshots them, and at its close each block's start and length in a text are the
        // snapshot and the growth since.
        int[] lineCounts = new int[3];
        int[] starts = new int[3];
        List<SequenceCompareDifference> blocks = new ArrayList<SequenceCompareDifference>();
        Map<Integer, String> sourceAnnotations = new HashMap<Integer, String>();
        Map<Integer, String> targetAnnotations = new HashMap<Integer, String>();
        String sourceLabel = null;
        int section = COMMON;
        // Kept so that an unclosed conflict is reported at the line that opened it rather than at
        // the end of input.
        int openedAt = 0;
        BufferedReader lines = new BufferedReader(reader);
        String line;
        for (int number = 1; (line = lines.readLine()) != null; number++) {
            if (isMarker(line, SOURCE_MARKER)) {
                check(section == COMMON, line, number);
                section = SOURCE;
                openedAt = number;
                sourceLabel = line.substring(SOURCE_MARKER.length()).trim();
                // A copy, so the counting that follows does not move the starts; after three
                // common lines starts is {3, 3, 3}.
                starts = lineCounts.clone();
            } else if (isMarker(line, BASE_MARKER)) {
                check(section == SOURCE, line, number);
                section = BASE;
            } else if (line.equals(TARGET_SEPARATOR)) {
                check(section == SOURCE || section == BASE, line, number);
                section = TARGET;
            } else if (isMarker(line, TARGET_MARKER)) {
                check(section == TARGET, line, number);
                // The block's ID is its index, 0 for the first conflict, and keys both annotation
                // maps.
                Integer id = Integer.valueOf(blocks.size());
                // Example: two common lines, then one source line, no base section and two target
                // lines give ID 0, then 2 and 1 for the first text, 2 and 2 for the second, 2 and
                // 0 for the ancestor.
                blocks.add(new SequenceCompareDifference(id, starts[0], lineCounts[0] - starts[0],
                    starts[1], lineCounts[1] - starts[1], starts[2], lineCounts[2] - starts[2]));
                putLabel(sourceAnnotations, id, sourceLabel);
                // A bare ">>>>>>>" trims to an empty label, which putLabel drops, so that block
                // has no target annotation.
                putLabel(targetAnnotations, id, line.substring(TARGET_MARKER.length()).trim());
                section = COMMON;
            } else {
                // Content, including a line such as "======= x" that is not exactly the separator;
                // readLine strips the line ending, and each line gets '\n' back whatever ending it
                // had.
                for (int i = 0; i < texts.length; i++) {
                    if (TEXTS[section][i]) {
                        texts[i].append(line).append('\n');
                        lineCounts[i]++;
                    }
                }
            }
        }
        if (section != COMMON) {
            throw new ParseException("line " + openedAt + ": conflict is never closed", openedAt);
        }
        return new Diff3Model(createTextBuffer(texts[0]), createTextBuffer(texts[1]), createTextBuffer(texts[2]),
            blocks.toArray(new SequenceCompareDifference[0]), sourceAnnotations, targetAnnotations);
    }

    private static boolean isMarker(String line, String marker) {
        return line.startsWith(marker) && (line.length() == marker.length() || line.charAt(marker.length()) == ' ');
    }

    private static void check(boolean inPlace, String line, int number) throws ParseException {
        if (!inPlace) {
            throw new ParseException("line " + number + ": marker out of place: " + line, number);
        }
    }

    private static void putLabel(Map<Integer, String> annotations, Integer id, String label) {
        if (label.length() > 0) {
            annotations.put(id, label);
        }
    }

    /**
     * clearModified after filling, so each buffer starts out unmodified.
     */
    private static TextBuffer createTextBuffer(StringBuilder text) throws IOException {
        TextBuffer textBuffer = TextBufferFactory.createTextBuffer(new ReadWriteLock());
        textBuffer.read(new StringReader(text.toString()));
        textBuffer.clearModified();
        return textBuffer;
    }
}
