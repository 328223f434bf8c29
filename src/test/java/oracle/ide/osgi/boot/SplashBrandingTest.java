package oracle.ide.osgi.boot;

import static oracle.ide.osgi.boot.SplashTesting.any;
import static oracle.ide.osgi.boot.SplashTesting.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** A splash path relative to the conf path's parent; version and copyright from the glyph sprite. */
class SplashBrandingTest {
  private static final Color SPRITE = new Color(0x20C040);

  @Test
  void relativeSplashWithSpriteBranding() throws Exception {
    Path home = Files.createTempDirectory("home");
    Path bin = Files.createDirectories(home.resolve("ide/bin"));
    Files.copy(Path.of("examples/splash/splash.png"), bin.resolve("relative-splash.png"));
    Files.writeString(bin.resolve("version.properties"), "VER=12.1.3\n");
    BufferedImage sprite = new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = sprite.createGraphics();
    g.setColor(SPRITE);
    g.fillRect(0, 0, 200, 60);
    g.dispose();
    ImageIO.write(sprite, "png", bin.resolve("SplashFontBranding.png").toFile());

    // These properties must be set before the SplashScreenImpl is built. They stay set afterwards.
    System.setProperty("ide.splash.screen", "relative-splash.png");
    System.setProperty("ide.conf.path", bin.resolve("ide.conf").toString());
    System.setProperty("oracle.home", home.toString());

    JFrame owner = new JFrame();
    SplashScreenImpl splash = new SplashScreenImpl(owner);
    try {
      splash.display(true);
      assertEquals(500, splash.getWidth());
      BufferedImage shown = paint(splash);
      // the version strip ends 52 pixels from the right edge; the copyright strip starts at 98 + 70
      assertEquals(SPRITE.getRGB(), shown.getRGB(500 - 52 - 1, 215));
      assertEquals(SPRITE.getRGB(), shown.getRGB(168, 275));
      // SplashScreenTest finds reddish version text in this same box. With branding present, no
      // such pixel appears there.
      assertFalse(any(shown, 300, 205, 448, 223, SplashTesting::reddish), "no text drawn with fonts");
    } finally {
      splash.display(false);
      splash.dispose();
      owner.dispose();
    }
  }
}
