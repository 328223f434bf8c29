/*
 * Checks the legend against sizes measured from its own texts rather than fixed pixels. It covers
 * LegendTest's printed output, the positions LegendConverterUtils produces left to right and in
 * bidi layout, and the order and parents that accept reports. Helpers measure a single text,
 * capture standard output, and build a sample legend with a title, a separator and a group holding
 * a titled section of two labels.
 */
package oracle.dss.legend.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.legend.shared.test.LegendTest;
import oracle.dss.legend.shared.text.LegendSectionGroupTitle;
import oracle.dss.legend.shared.text.LegendSectionTitle;
import oracle.dss.legend.shared.text.LegendText;
import oracle.dss.legend.shared.text.LegendTitle;
import oracle.dss.legend.shared.text.ListLabelText;
import oracle.dss.legend.shared.util.LegendConverterUtils;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.legend.shared.visit.PrintVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Text;

import org.junit.jupiter.api.Test;

/** LegendTest's main; left to right and bidi layout; the visitor walk. */
class LegendLayoutTest {
  /**
   * The bidi test flips this object, which stays within that test because JUnit builds a new
   * instance for each test method.
   */
  private final LegendSettings settings = new LegendSettings();

  /** Width and height of a text on its own. */
  private int[] size(LegendText text) {
    // Only calc runs, so the result is the text's natural size before any container sets a width.
    text.setSettings(settings);
    text.calc();
    return new int[] { text.getWidth(), text.getHeight() };
  }

  private static String run(Runnable main) {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush, plus restoring the stream in finally, keeps later output on the console even when
    // main throws.
    System.setOut(new PrintStream(buffer, true));
    try {
      main.run();
    } finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

  @Test
  void mainPrintsTheBoxAndThreeLabels() {
    int[] label = size(new ListLabelText("Test"));
    String[] lines = run(() -> LegendTest.main(new String[0])).split("\n");
    assertEquals(4, lines.length);
    // The box is expected 2 smaller than the legend in each direction, so a legend height of 100
    // prints height=98.0.
    int height = 3 * label[1] + 3 * LegendItem.ITEM_GAP + LegendItem.DBL_SECTION_GAP;
    float width = label[0] + LegendItem.DBL_SECTION_GAP - 2;
    assertTrue(lines[0].startsWith("Drawable: Rectangle[x=0.0, y=0.0, width=" + width + ", height="
                                   + (height - 2) + ".0,"), lines[0]);
    assertTrue(width <= 100);
    // The first label starts at 5. The second adds one label height and two ITEM_GAPs, and the
    // third adds one more height and one more gap.
    int[] ys = { 5, 5 + label[1] + 2 * LegendItem.ITEM_GAP, 5 + 2 * label[1] + 3 * LegendItem.ITEM_GAP };
    for (int i = 0; i < 3; i++) {
      assertTrue(lines[i + 1].startsWith("Drawable: Text[x=5, y=" + ys[i] + ", text=Test,"), lines[i + 1]);
    }
  }

  private Legend sample() {
    Legend legend = new Legend();
    legend.setTitle(new LegendTitle("Legend"));
    legend.addItem(new LegendSeparator());
    LegendSection section = new LegendSection();
    section.setTitle(new LegendSectionTitle("Section"));
    section.addItem(new ListLabelText("first"));
    section.addItem(new ListLabelText("second label"));
    LegendSectionGroup group = new LegendSectionGroup();
    group.setTitle(new LegendSectionGroupTitle("Group"));
    group.addItem(section);
    legend.addItem(group);
    return legend;
  }

  @Test
  void positionsFollowTheGapRulesAndBidiPlacesFromTheRight() {
    int[] title = size(new LegendTitle("Legend"));
    int[] group = size(new LegendSectionGroupTitle("Group"));
    int[] section = size(new LegendSectionTitle("Section"));
    int[] first = size(new ListLabelText("first"));
    int[] second = size(new ListLabelText("second label"));

    List<DrawableObject> ltr = LegendConverterUtils.convertToDrawables(sample(), settings, 200, 200);
    // Group and section add no width of their own, since each takes its widest part, so the title
    // and the longest label decide the width.
    int width = Math.max(title[0], second[0]) + LegendItem.DBL_SECTION_GAP;
    // The expected height is five text heights, one SECTION_GAP after the title, three ITEM_GAPs
    // below the group title, and DBL_SECTION_GAP.
    int height = title[1] + LegendItem.SECTION_GAP + group[1] + section[1] + first[1] + second[1]
                 + 3 * LegendItem.ITEM_GAP + LegendItem.DBL_SECTION_GAP;
    Rectangle box = (Rectangle)ltr.get(0);
    assertEquals(width - 2, box.getWidth());
    assertEquals(height - 2, box.getHeight());

    int y = LegendItem.SECTION_GAP - 1;
    Rectangle separator = (Rectangle)ltr.get(2);
    assertEquals(1, separator.getX());
    assertEquals(y + title[1] + 3, separator.getY());
    int[] ys = { y, y + title[1] + LegendItem.SECTION_GAP, 0, 0, 0 };
    // The section's title starts where the section itself starts. Each step below the group title
    // therefore adds one height and one ITEM_GAP, as renderParts does at both levels.
    ys[2] = ys[1] + group[1] + LegendItem.ITEM_GAP;
    ys[3] = ys[2] + section[1] + LegendItem.ITEM_GAP;
    ys[4] = ys[3] + first[1] + LegendItem.ITEM_GAP;
    // Index 0 is the box and index 2 is the separator; these are the five texts in walk order.
    int[] texts = { 1, 3, 4, 5, 6 };
    for (int i = 0; i < texts.length; i++) {
      Text text = (Text)ltr.get(texts[i]);
      assertEquals(5, text.getX(), text.getText());
      assertEquals(ys[i], text.getY(), text.getText());
    }

    settings.setBidi(true);
    List<DrawableObject> rtl = LegendConverterUtils.convertToDrawables(sample(), settings, 200, 200);
    int[] widths = { title[0], group[0], section[0], first[0], second[0] };
    for (int i = 0; i < texts.length; i++) {
      Text text = (Text)rtl.get(texts[i]);
      // In bidi layout every text ends at width - 7, so a 40-pixel text in a 100-wide legend has x
      // 53, while y stays unchanged.
      assertEquals(width - 7, text.getX() + widths[i], text.getText());
      assertEquals(ys[i], text.getY(), text.getText());
    }
  }

  @Test
  void acceptVisitsEveryItemWithItsParent() {
    Legend legend = sample();
    List<String> visits = new ArrayList<>();
    legend.accept(new LegendVisitor() {
      public void visitAll(LegendItem item, LegendVisitContext context) {
        LegendItem parent = context.getParent();
        visits.add(item.getClass().getSimpleName() + "<" + (parent == null ? "" : parent.getClass().getSimpleName()));
      }

      public void visit(Legend visited, LegendVisitContext context) {
        visits.add("visit Legend");
      }
    }, new LegendVisitContext());
    // Each item is reported before its children, with its container as parent. The root has none,
    // and visit runs right after the root's visitAll.
    assertEquals(List.of("Legend<", "visit Legend", "LegendTitle<Legend", "LegendSeparator<Legend",
                         "LegendSectionGroup<Legend", "LegendSectionGroupTitle<LegendSectionGroup",
                         "LegendSection<LegendSectionGroup", "LegendSectionTitle<LegendSection",
                         "ListLabelText<LegendSection", "ListLabelText<LegendSection"), visits);

    String printed = run(() -> legend.accept(new PrintVisitor(), new LegendVisitContext()));
    // Ten entries less the visit line, since PrintVisitor prints nothing in visit.
    assertEquals(9, printed.split("\n").length);
    assertTrue(printed.contains("LegendSectionTitle in LegendSection\n"));
  }
}
