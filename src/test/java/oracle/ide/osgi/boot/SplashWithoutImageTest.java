package oracle.ide.osgi.boot;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/** No splash image in the boot settings: the splash is still built and takes its plugin. */
class SplashWithoutImageTest {

  @Test
  void splashWithoutImageTakesItsPlugin() {
    // Other tests in the same JVM set this property, so it is cleared to leave no image
    // configured.
    System.clearProperty("ide.splash.screen");
    JLabel label = new JLabel("plugin");
    JFrame owner = new JFrame();
    SplashScreenImpl splash = new SplashScreenImpl(owner);
    try {
      splash.setPlugin(new SplashScreenImpl.ISplashScreenPlugin() {
        public JComponent getComponent() {
          return label;
        }

        public void stop() {
        }

        public void setSize(int width, int height) {
        }

        public void initialize() {
        }
      });
      // The plugin is placed even though no image was loaded.
      assertSame(splash.getContentPane().getComponent(0), label.getParent());
      splash.display(true);
      // Showing works without an image as well.
      assertTrue(splash.isVisible());
    } finally {
      splash.display(false);
      splash.dispose();
      owner.dispose();
    }
  }
}
