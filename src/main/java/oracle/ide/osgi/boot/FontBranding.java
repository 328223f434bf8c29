package oracle.ide.osgi.boot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class FontBranding {

  /**
   * LEFT pastes a glyph starting at the cursor and moves the cursor right; RIGHT pastes it ending
   * at the cursor and moves the cursor left.
   */
  private enum FontAlignment {LEFT, RIGHT};

  private static BufferedImage _mapImage = null;
  private static BufferedImage _imageSplashScreenCopyright = null;
  private static BufferedImage _imageSplashScreenVersion = null;

  public static final int SPLASH_SCREEN_COPYRIGHT_WIDTH = 304;
  public static final int SPLASH_SCREEN_LABEL_WIDTH = 120;

  /**
   * Loads the map only while none is held; a missing file or a read failure leaves it null, so a
   * later call tries again.
   */
  public static synchronized void initialize(String filename) {

    if (_mapImage == null) {

      File file = new File(filename);

      if (file.exists()) {

        try {

          _mapImage = ImageIO.read(file);

        } catch (IOException exception) {
          ;
        }
      }
    }
  }

  /**
   * Dropping the map and the cached version label makes the next initialize reload the map and the
   * next version draw rebuild its image.
   */
  public static synchronized void destroySplashScreenImages() {

    _mapImage = null;

    _imageSplashScreenVersion = null;
  }

  public static void drawSplashScreenCopyright(Graphics2D graphics,
                                              int x,
                                              int y,
                                              String startYear,
                                              String year) {
    // The label is composed only once; later calls ignore startYear and year and reuse the cached
    // image.
    if (_imageSplashScreenCopyright == null) {

      BufferedImage image = new BufferedImage(SPLASH_SCREEN_COPYRIGHT_WIDTH, 11, _mapImage.getType());

      Graphics2D imageGraphics = image.createGraphics();

      int left = 0;

      // The strip is 11 pixels high: a 52-pixel block from the map's top row, startYear, a comma,
      // one blank pixel, year, a comma, then a 187-pixel block from row 11. With 1997 and 2013 the
      // cursor runs 0, 52, 72, 76, 77, 99, 103, 290, which stays inside the 304-pixel width.
      left = draw(_mapImage, imageGraphics, left, 0, 0, 52, 11, FontAlignment.LEFT);

      left = drawSplashScreenCopyrightText(_mapImage, imageGraphics, startYear, left);
      left = drawSplashScreenCopyrightText(_mapImage, imageGraphics, ",", left);
      left += 1;
      left = drawSplashScreenCopyrightText(_mapImage, imageGraphics, year, left);
      left = drawSplashScreenCopyrightText(_mapImage, imageGraphics, ",", left);

      draw(_mapImage, imageGraphics, left, 0, 11, 187, 11, FontAlignment.LEFT);

      _imageSplashScreenCopyright = image;
    }

    graphics.drawImage(_imageSplashScreenCopyright, x, y, null);
  }

  public static void drawSplashScreenVersion(Graphics2D graphics, int x, int y, String version) {

    if (_imageSplashScreenVersion == null) {

      BufferedImage image = new BufferedImage(SPLASH_SCREEN_LABEL_WIDTH, 9, _mapImage.getType());

      Graphics2D imageGraphics = image.createGraphics();

      // The cursor starts at the right edge and moves left, so the version glyphs come first and
      // the 43-pixel block from row 33 then ends just left of them.
      int left = SPLASH_SCREEN_LABEL_WIDTH;

      left = drawSplashScreenVersionText(_mapImage, imageGraphics, version, left);

      left = draw(_mapImage, imageGraphics, left, 0, 33, 43, 9, FontAlignment.RIGHT);

      _imageSplashScreenVersion = image;
    }

    graphics.drawImage(_imageSplashScreenVersion, x, y, null);
  }

  public static BufferedImage getAboutBoxCopyrightImage() {
    return _imageSplashScreenCopyright;
  }

  /**
   * Pastes glyphs from map row 22 and returns the advanced cursor; characters other than digits
   * and the comma keep width 0 and are skipped without moving it.
   */
  private static int drawSplashScreenCopyrightText(BufferedImage source, Graphics2D destination, String text, int left) {

    for (int index = 0; index < text.length(); index++) {

      int x      = 0;
      int y      = 22;
      int width  = 0;
      int height = 11;

      char character = text.charAt(index);

      switch (character) {

        case '0' : x =  67; width = 7; break;
        case '1' : x =   0; width = 5; break;
        case '2' : x =   7; width = 5; break;
        case '3' : x =  14; width = 5; break;
        case '4' : x =  21; width = 6; break;
        case '5' : x =  29; width = 6; break;
        case '6' : x =  37; width = 5; break;
        case '7' : x =  45; width = 5; break;
        case '8' : x =  52; width = 6; break;
        case '9' : x =  61; width = 5; break;

        case ',' : x =  76; width = 4; break;

        default  : break;
      }

      if (width > 0) {
        left = draw(source, destination, left, x, y, width, height, FontAlignment.LEFT);
      }
    }

    return left;
  }

  /**
   * Walks the text from its last character so right-aligned glyphs from row 42 land right to left.
   * When a '1' follows another '1' in this reversed walk, the cursor moves 2 extra pixels left, so
   * "11" places glyphs at 115 and 108 instead of 115 and 110.
   */
  private static int drawSplashScreenVersionText(BufferedImage source, Graphics2D destination, String text, int left) {

    char    previousCharacter = ' ';
    boolean hasPrevious       = false;

    for (int index = text.length(); 0 < index; index--) {

      int x      = 0;
      int y      = 42;
      int width  = 0;
      int height = 12;

      char character = text.charAt(index - 1);

      switch (character) {

        case '0' : x =  74; width = 6; break;
        case '1' : x =   0; width = 5; break;
        case '2' : x =   8; width = 5; break;
        case '3' : x =  16; width = 6; break;
        case '4' : x =  24; width = 6; break;
        case '5' : x =  33; width = 5; break;
        case '6' : x =  41; width = 6; break;
        case '7' : x =  50; width = 5; break;
        case '8' : x =  58; width = 5; break;
        case '9' : x =  66; width = 5; break;

        case '.' : x =  82; width = 4; break;

        default  : break;
      }

      if (width > 0) {

        if ((character == '1') && hasPrevious && (previousCharacter == '1'))
          left -= 2;

        left = draw(source, destination, left, x, y, width, height, FontAlignment.RIGHT);
      }

      // This is updated even for unmapped characters, so any other character between two '1's
      // suppresses the extra gap.
      hasPrevious       = true;
      previousCharacter = character;
    }

    return left;
  }

  /**
   * Copies a width-by-height rectangle from the glyph map and pastes it at the top of the
   * destination. It returns the cursor moved by width in the alignment's direction, which lets
   * callers chain glyphs.
   */
  private static int draw(BufferedImage source, Graphics2D destination, int left, int x, int y, int width, int height, FontAlignment alignment) {

    BufferedImage glyph = copyRect(_mapImage, x, y, width, height);

    int top = 0;

    if (alignment == FontAlignment.LEFT) {

      destination.drawImage(glyph, left, top, null);

      return left + width;
    }

    destination.drawImage(glyph, left - width, top, null);

    return left - width;
  }

  /**
   * Drawing the source at (-x, -y) puts the requested region at the origin of the new image;
   * everything outside width by height is clipped away.
   */
  private static BufferedImage copyRect(BufferedImage source, int x, int y, int width, int height) {

    BufferedImage result = new BufferedImage(width, height, source.getType());

    Graphics2D graphics2D = result.createGraphics();

    graphics2D.drawImage(source, -x, -y, null);

    return result;
  }
}
