package oracle.ide.osgi.boot;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

/** Looks at what a splash screen shows. */
final class SplashTesting {
  private SplashTesting() {
  }

  /** What the splash's panel paints. */
  static BufferedImage paint(SplashScreenImpl splash) throws Exception {
    // Paints the splash's panel into an off-screen image, so the window never has to be captured
    // from the screen.
    Component panel = splash.getContentPane().getComponent(0);
    BufferedImage image = new BufferedImage(splash.getWidth(), splash.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Runs on the event thread, where Swing painting belongs; invokeAndWait returns only after the
    // image is drawn.
    SwingUtilities.invokeAndWait(() -> {
      Graphics2D g = image.createGraphics();
      panel.paint(g);
      g.dispose();
    });
    return image;
  }

  /** Whether a pixel in the box from (x0, y0) to (x1, y1) matches. */
  static boolean any(BufferedImage image, int x0, int y0, int x1, int y1, Predicate<Color> test) {
    // x1 and y1 are exclusive.
    for (int x = x0; x < x1; x++) {
      for (int y = y0; y < y1; y++) {
        if (test.test(new Color(image.getRGB(x, y)))) {
          return true;
        }
      }
    }
    return false;
  }

  static boolean reddish(Color c) {
    return c.getRed() > 150 && c.getGreen() < 100 && c.getBlue() < 100;
  }

  static boolean whitish(Color c) {
    return c.getRed() > 200 && c.getGreen() > 200 && c.getBlue() > 200;
  }

  /** Waits for the events on the queue to be handled until the condition holds. */
  static void await(BooleanSupplier condition) throws Exception {
    // Up to 100 rounds of 50 ms, about 5 s. Each empty invokeAndWait lets the events queued so far
    // be handled.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> { });
    }
    // Fails if the condition still does not hold after the last round.
    assertTrue(condition.getAsBoolean());
  }
}
