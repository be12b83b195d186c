/*
 * Checks Diff3Format's parser on text with conflict markers. It must split the text into first,
 * second and ancestor texts and make one difference block per conflict, with line ranges for each
 * contributor. It must also keep the marker labels of each conflict. Markers out of place must
 * raise a ParseException whose offset and message name the line.
 */
package oracle.ide.diffmerge.diff3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.text.ParseException;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;

class Diff3FormatTest {
  private static Diff3Model parse(String text) throws Exception {
    return new Diff3Format().parse(new StringReader(text));
  }

  /**
   * Flattens a block into start and length pairs indexed by ContributorKind ordinal. The six slots
   * fit at most three kinds.
   */
  private static int[] ranges(SequenceCompareDifference block) {
    int[] ranges = new int[6];
    for (ContributorKind kind : ContributorKind.values()) {
      ranges[2 * kind.ordinal()] = block.getStart(kind);
      ranges[2 * kind.ordinal() + 1] = block.getLength(kind);
    }
    return ranges;
  }

  @Test
  void splitsTheTextsAndMakesABlockPerConflict() throws Exception {
    Diff3Model model = parse("top\n<<<<<<< A\na1\n||||||| base\nbase\n=======\nb1\nb2\n>>>>>>> B\nmid\n"
        + "<<<<<<< C\n=======\nb3\n>>>>>>> D\n");
    assertEquals("top\na1\nmid\n", model.getFirstTextBuffer().getText());
    assertEquals("top\nb1\nb2\nmid\nb3\n", model.getSecondTextBuffer().getText());
    assertEquals("top\nbase\nmid\n", model.getAncestorTextBuffer().getText());
    SequenceCompareDifference[] blocks = model.getDifferenceBlocks();
    assertEquals(2, blocks.length);
    assertArrayEquals(new int[] { 1, 1, 1, 2, 1, 1 }, ranges(blocks[0]));
    assertArrayEquals(new int[] { 3, 0, 4, 1, 3, 0 }, ranges(blocks[1]));
    // The index of each conflict maps to the label after its "<<<<<<<" for source and to the label
    // after its ">>>>>>>" for target.
    assertEquals(Map.of(0, "A", 1, "C"), model.getSourceAnnotations());
    assertEquals(Map.of(0, "B", 1, "D"), model.getTargetAnnotations());
  }

  @Test
  void namesTheLineOfAMarkerOutOfPlace() {
    // Each case pairs a broken text with the line, counted from 1, that the error should name. The
    // cases are a stray separator, a stray end marker, a base marker after the separator, and a
    // second start marker. The last is a conflict left open, which names its start line.
    String[][] cases = {
      { "a\n=======\n", "2" },
      { "a\n>>>>>>> B\n", "2" },
      { "<<<<<<< A\nx\n=======\ny\n||||||| base\n", "5" },
      { "<<<<<<< A\n<<<<<<< A\n", "2" },
      { "a\n<<<<<<< A\nx\n=======\ny\n", "2" },
    };
    for (String[] broken : cases) {
      ParseException e = assertThrows(ParseException.class, () -> parse(broken[0]));
      assertEquals(Integer.parseInt(broken[1]), e.getErrorOffset(), broken[0]);
      // Only the "line N:" prefix, up to the first colon, is compared.
      assertEquals("line " + broken[1] + ":", e.getMessage().substring(0, e.getMessage().indexOf(':') + 1));
    }
  }
}
