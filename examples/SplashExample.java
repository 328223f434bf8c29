/*
 * Points the ide.splash.screen system property at an image and builds the splash window over an
 * owner frame. It attaches a plugin that shows an indeterminate progress bar, shows the splash for
 * three seconds, then tears it down. The plugin must be set before initializePlugins, which is
 * called before display. Teardown runs in the reverse order: hide, destroy, dispose the splash,
 * then dispose the owner.
 */
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JProgressBar;

import oracle.ide.osgi.boot.SplashScreenImpl;

/**
 * Shows the splash screen as a starting program would, with the placeholder art in
 * examples/splash, for a few seconds. Run from the project's root (see README).
 */
public class SplashExample {
  public static void main(String[] args) throws Exception {
    System.setProperty("ide.splash.screen", "examples/splash/splash.png");

    JFrame owner = new JFrame("Example");
    SplashScreenImpl splash = new SplashScreenImpl(owner);

    splash.setPlugin(new SplashScreenImpl.ISplashScreenPlugin() {
      private final JProgressBar bar = new JProgressBar();

      public JComponent getComponent() {
        return bar;
      }

      public void setSize(int width, int height) {
        // The bar is inset 10 pixels on each side and 16 above the bottom, 6 pixels tall; a 400 x
        // 300 splash gives bounds (10, 284, 380, 6).
        bar.setBounds(10, height - 16, width - 20, 6);
      }

      public void initialize() {
        bar.setIndeterminate(true);
        System.out.println("plugin initialized");
      }

      public void stop() {
        bar.setIndeterminate(false);
        System.out.println("plugin stopped");
      }
    });
    splash.initializePlugins();
    splash.display(true);
    splash.setWindowHook(true);
    System.out.println("splash shown: " + splash.getWidth() + " x " + splash.getHeight()
                       + ", visible " + splash.isVisible());

    Thread.sleep(3000);

    splash.display(false);
    splash.destroy();
    splash.dispose();
    owner.dispose();
    // Stops the JVM even while AWT threads are still alive after the windows are disposed.
    System.exit(0);
  }
}
