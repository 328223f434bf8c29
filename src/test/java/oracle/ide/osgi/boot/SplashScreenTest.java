package oracle.ide.osgi.boot;

import static oracle.ide.osgi.boot.SplashTesting.any;
import static oracle.ide.osgi.boot.SplashTesting.await;
import static oracle.ide.osgi.boot.SplashTesting.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Shows the splash with the example's art and fonts; the window hook; the plugin. */
class SplashScreenTest {
  private static final Color LOGO = new Color(0x5C7A99);

  private final JFrame owner = new JFrame();
  private SplashScreenImpl splash;

  @BeforeAll
  static void bootSettings() {
    // The absolute path is used as given, while SplashBrandingTest covers the relative form.
    System.setProperty("ide.splash.screen", new File("examples/splash/splash.png").getAbsolutePath());
    System.setProperty("oracle.home", new File("target/no-branding").getAbsolutePath());
  }

  @AfterEach
  void close() {
    // Runs after each test, even when an assertion fails, so no splash window or frame carries
    // over into the next test. It needs splash to have been assigned by then.
    splash.display(false);
    splash.destroy();
    splash.dispose();
    owner.dispose();
  }

  @Test
  void displayShowsImageLogoVersionAndCopyright() throws Exception {
    splash = new SplashScreenImpl(owner);
    splash.display(true);
    assertTrue(splash.isVisible());
    assertTrue(splash.isUndecorated());
    assertEquals(500, splash.getWidth());
    assertEquals(300, splash.getHeight());

    BufferedImage shown = paint(splash);
    // One known pixel of the example image is compared with the logo colour, which shows that the
    // image itself reached the panel.
    assertEquals(LOGO.getRGB(), shown.getRGB(160, 42));
    // any() scans x from x0 up to, but not including, x1, and does the same for y. It stops at the
    // first matching pixel, so one reddish pixel anywhere in the box counts as version text.
    assertTrue(any(shown, 300, 205, 448, 223, SplashTesting::reddish), "version text");
    assertTrue(any(shown, 100, 250, 500, 290, SplashTesting::whitish), "copyright text");
  }

  @Test
  void anotherDialogHidesTheSplashUntilItCloses() throws Exception {
    splash = new SplashScreenImpl(owner);
    splash.display(true);
    splash.setWindowHook(true);

    JFrame frame = new JFrame();
    frame.setVisible(true);
    // An ordinary JFrame that is shown leaves the splash visible. Only the dialog below makes it
    // hide.
    await(frame::isShowing);
    assertTrue(splash.isVisible());
    frame.dispose();

    JDialog dialog = new JDialog();
    dialog.setVisible(true);
    // await polls up to 100 times, 50 ms apart, and flushes the event queue each round, so the
    // hide that the hook starts from a window event has time to run. It fails after about 5
    // seconds.
    await(() -> !splash.isVisible());
    dialog.dispose();
    // Disposing the dialog brings the splash back.
    await(splash::isVisible);
  }

  @Test
  void pluginIsSizedInitializedOnceAndStopped() throws Exception {
    List<String> calls = new ArrayList<>();
    JLabel label = new JLabel("plugin");
    splash = new SplashScreenImpl(owner);
    splash.setPlugin(new SplashScreenImpl.ISplashScreenPlugin() {
      public JComponent getComponent() {
        return label;
      }

      public void stop() {
        calls.add("stop");
      }

      public void setSize(int width, int height) {
        calls.add("size " + width + "x" + height);
      }

      public void initialize() {
        calls.add("initialize");
      }
    });
    // setPlugin puts the plugin's component inside the panel that sits at index 0 of the content
    // pane, the same panel that paint() draws.
    assertSame(splash.getContentPane().getComponent(0), label.getParent());

    splash.initializePlugins();
    // The second call adds nothing to the list, so sizing and initialization happen only once.
    splash.initializePlugins();
    splash.display(true);
    splash.display(false);
    assertFalse(splash.isVisible());
    // The plugin is sized to the splash's 500 by 300 before it is initialized, and display(false)
    // is what calls stop.
    assertEquals(List.of("size 500x300", "initialize", "stop"), calls);
  }
}
