package oracle.ide.osgi.boot;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** A splash image that can't be read fails the splash's creation instead of leaving it half built. */
class SplashUnreadableImageTest {

  @Test
  void unreadableImageFailsTheConstructor() throws Exception {
    // The file exists but holds text, so it can't be decoded as a PNG.
    Path image = Files.writeString(Files.createTempFile("splash", ".png"), "not an image");
    System.setProperty("ide.splash.screen", image.toString());
    JFrame owner = new JFrame();
    try {
      // The constructor must throw rather than return a splash without its image.
      assertThrows(IllegalStateException.class, () -> new SplashScreenImpl(owner));
    } finally {
      owner.dispose();
    }
  }
}
