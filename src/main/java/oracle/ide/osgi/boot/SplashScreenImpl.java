package oracle.ide.osgi.boot;

import com.sun.awt.AWTUtilities;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.ide.osgi.boot.api.IdeBootProperties;
import oracle.ide.osgi.boot.api.IdeBootUtil;
import oracle.ide.osgi.boot.api.Platform;

public final class SplashScreenImpl extends JDialog implements AWTEventListener {

  private static final String VERSION_TEXT    = "Version %s";

  private static final Font VERSION_FONT      = new Font("SansSerif", Font.PLAIN, 11);

  private static final Font COPYRIGHT_FONT    = new Font("SansSerif", Font.PLAIN, 9);

  private static final Color VERSION_COLOR    = Color.RED;
  private static final Color COPYRIGHT_COLOR  = Color.WHITE;

  private static final int VERSION_RIGHT_PADDING        = 52;
  private static final int VERSION_IMAGE_TOP            = 211;
  private static final int VERSION_TEXT_TOP             = 220;

  private static final int COPYRIGHT_LEFT_PADDING         = 70;
  private static final int COPYRIGHT_IMAGE_BOTTOM_PADDING = 30;
  private static final int COPYRIGHT_TEXT_BOTTOM_PADDING  = 12;

  private static String VERSION                 = null;
  private static String COPYRIGHT_START_YEAR    = null;
  private static String COPYRIGHT_END_YEAR      = null;

  private static File   BACKGROUND_IMAGE_FILE   = null;
  private static String LOGO_IMAGE_FILE_NAME    = null;

  static {
    // check for custom splash screen image
    BACKGROUND_IMAGE_FILE = getSplashImage();
    
    // logo.png and version.properties are looked up beside the background image; with no image,
    // the logo name and VERSION stay null.
    if (BACKGROUND_IMAGE_FILE != null) {
        
        String binDir = BACKGROUND_IMAGE_FILE.getParent() + File.separatorChar;
        
        LOGO_IMAGE_FILE_NAME = binDir + "logo.png";

        File propertiesFile = new File(binDir + "version.properties");
        if (propertiesFile.exists()) {
          InputStream fis = null;
          try {
              Properties properties = new Properties();
              fis = new FileInputStream(propertiesFile);
              properties.load(fis);
              VERSION = properties.getProperty("VER");
          } catch (IOException exception) {
            // Thrown from a static initializer, this surfaces as ExceptionInInitializerError when
            // the class is first used.
            throw new IllegalStateException("Error loading properties file.");
          } finally {
              // A close failure is only logged, so a version that was already read is kept.
              try {
                  if (fis != null) {
                      fis.close();
                  }
              } catch (IOException e) {
                      Logger.getLogger("oracle.ide.osgi.boot").log(Level.SEVERE, 
                                                                   "Failed to close file input stream of file " + 
                                                                   propertiesFile, 
                                                                   e);
              }
          }
        }
      }
    
    // The system properties override the defaults below, so both years are never null, and
    // ImagePanel's stamping branch runs whenever an image loads.
    COPYRIGHT_START_YEAR = System.getProperty("copyright.year.start");
    COPYRIGHT_END_YEAR   = System.getProperty("copyright.year.end");

    if (COPYRIGHT_START_YEAR == null)
      COPYRIGHT_START_YEAR = "1997";

    if (COPYRIGHT_END_YEAR == null)
      COPYRIGHT_END_YEAR = "2013";
  }

  /**
   * With a null owner, _owner stays null and getOwner returns null. Any setup failure is rethrown
   * unchecked with its cause.
   */
  public SplashScreenImpl(JFrame owner) {

    super(owner);

    if (owner != null) {

      _owner = owner;
    }

    try {

      jbInit();

    } catch (Exception e) {

      throw new IllegalStateException("Error initializing splash screen.", e);
    }
  }

  /**
   * Returns the stored field, which destroy clears, rather than the dialog's AWT owner.
   */
  @Override
  public JFrame getOwner() {
    return _owner;
  }

  private JPanel getPanel() {
    return _panel;
  }

  /**
   * Unregisters the global event listener and drops references; the window itself is not disposed
   * here.
   */
  public void destroy() {

    setWindowHook(false);

    _savedSource = null;
    _plugin      = null;
    _owner       = null;
  }

  private void jbInit() throws Exception {

    setUndecorated(true);
    setResizable(false);
    setSize(400, 300);
    setBackground(Color.WHITE);

    _panel = new ImagePanel(BACKGROUND_IMAGE_FILE, LOGO_IMAGE_FILE_NAME, VERSION, COPYRIGHT_START_YEAR, COPYRIGHT_END_YEAR);
    _panel.setLayout(null);
    _panel.setDoubleBuffered(true);

    setSize(_panel.getImageWidth(), _panel.getImageHeight());

    setName("SplashScreen");

    add(_panel);

    boolean opaque;

    // On Mac the window background becomes fully transparent and the panel stays opaque. On Linux
    // and Windows the window is clipped to a shape inset 5 pixels from each edge.
    Platform.PlatformType platform = Platform.getPlatform();

    switch (platform) {
      case ptMac: {
        setBackground(new Color(0, 0, 0, 0));
        opaque = true;
        break;
      }
      case ptLinux:
      case ptWindows: {
        opaque = false;

        // The shapes read getWidth and getHeight, so they depend on setSize at 474 having run. The
        // non-rectangular outline cuts the top-right corner from 80 pixels left of the edge down
        // to y 60, and the bottom-left corner from x 142 up to y 205.
        if (IdeBootProperties.isSplashScreenRectangular()) {
          GeneralPath shape = new GeneralPath();
          shape.moveTo(5, 5);
          shape.lineTo(this.getWidth() - 5, 5);
          shape.lineTo(this.getWidth() - 5, this.getHeight() - 5);
          shape.lineTo(5, this.getHeight() - 5);
          shape.lineTo(5, 5);
          shape.closePath();
          AWTUtilities.setWindowShape(this, shape);
        } else {
          GeneralPath shape = new GeneralPath();
          shape.moveTo(5, 5);
          shape.lineTo(this.getWidth() - 5 - 80, 5);
          shape.lineTo(this.getWidth() - 5, 60);
          shape.lineTo(this.getWidth() - 5, this.getHeight() - 5);
          shape.lineTo(142, this.getHeight() - 5);
          shape.lineTo(5, 205);
          shape.lineTo(5, 5);
          shape.closePath();
          AWTUtilities.setWindowShape(this, shape);
        }
        break;
      }
      default: {
        opaque = false;
        break;
      }
    }

    _panel.setOpaque(opaque);
  }

  private static final class ImagePanel extends JPanel {

    /**
     * These are static, so the image is read and stamped once per class; later panels reuse it and
     * its size whatever arguments they get.
     */
    private static BufferedImage _backgroundImage = null;

    private static BufferedImage _logoImage       = null;

    private static int _width = 0;
    private static int _height = 0;

    public ImagePanel(File backgroundImageFile,
                      String logoImageFilename,
                      String version,
                      String copyrightStartYear,
                      String copyrightEndYear)  {

      // backgroundImageFile is null when no splash image was found: the panel then has no image.
      if (_backgroundImage == null && backgroundImageFile != null) {

        File logoImageFile = new File(logoImageFilename);

        if (backgroundImageFile.exists()) {

          try {
            _backgroundImage = ImageIO.read(backgroundImageFile);

            if (logoImageFile.exists()) {
              _logoImage = ImageIO.read(logoImageFile);
            }

            _width = _backgroundImage.getWidth();
            _height = _backgroundImage.getHeight();

            if ((version != null) ||
                (copyrightStartYear != null) ||
                (copyrightEndYear != null)) {

              // Drawing into the loaded image changes it in place, so paintComponent later shows
              // the logo and text without redrawing them.
              Graphics2D graphics2D = (Graphics2D)_backgroundImage.getGraphics();

              if (_logoImage != null)
                graphics2D.drawImage(_logoImage, 158, 40, null);

              String brandingFilename = System.getProperty("oracle.home") +
                                File.separatorChar +
                                "ide" +
                                File.separatorChar +
                                "bin" +
                                File.separatorChar +
                                "SplashFontBranding.png";
              File brandingFile    = new File(brandingFilename);

              if (brandingFile.exists()) {

                FontBranding.initialize(brandingFilename);

                // The 120-pixel version image is placed so its right edge is 52 pixels from the
                // image's right edge; with a 600-pixel-wide image, x is 428.
                FontBranding.drawSplashScreenVersion(graphics2D, _width - FontBranding.SPLASH_SCREEN_LABEL_WIDTH - VERSION_RIGHT_PADDING, VERSION_IMAGE_TOP, version);

                FontBranding.drawSplashScreenCopyright(graphics2D, center(_width, FontBranding.SPLASH_SCREEN_COPYRIGHT_WIDTH) + COPYRIGHT_LEFT_PADDING, _height - COPYRIGHT_IMAGE_BOTTOM_PADDING, copyrightStartYear, copyrightEndYear);

              } else {

                graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

                String versionText    = String.format(VERSION_TEXT, version);
                String copyrightText  = IdeBootUtil.COPYRIGHT_RESOLVED_TEXT;

                // version font
                graphics2D.setFont(VERSION_FONT);

                FontMetrics fm = graphics2D.getFontMetrics();

                int textWidth = fm.stringWidth(versionText);

                graphics2D.setColor(VERSION_COLOR);
                // drawString takes the baseline, so the text sits on y 220 with its right end 52
                // pixels from the image's right edge.
                graphics2D.drawString(versionText, (_width - textWidth - VERSION_RIGHT_PADDING), VERSION_TEXT_TOP);

                // copyright font
                graphics2D.setFont(COPYRIGHT_FONT);

                fm = graphics2D.getFontMetrics();

                textWidth = fm.stringWidth(copyrightText);

                int textHeight = fm.getHeight();

                graphics2D.setColor(COPYRIGHT_COLOR);
                // The baseline is one font height plus 12 pixels above the bottom, with the same
                // 70-pixel shift right of center.
                graphics2D.drawString(copyrightText, center(_width, textWidth) + COPYRIGHT_LEFT_PADDING, _height - textHeight - COPYRIGHT_TEXT_BOTTOM_PADDING);
              }
            }

          } catch (IOException exception) {

            throw new IllegalStateException("Error loading splash screen image.");
          }
        }
      }
    }

    /**
     * Each operand is halved separately with integer division, for example center(601, 305) is 300
     * - 152 = 148.
     */
    private int center(int outer, int inner) {
      return outer / 2 - inner / 2;
    }

    /**
     * Without a loaded image nothing is painted.
     */
    @Override
    public void paintComponent(Graphics g) {

      if (_backgroundImage != null) {

        g.drawImage(_backgroundImage, 0, 0,this);

      }

    }

    public int getImageWidth() {
      return _width;
    }

    public int getImageHeight() {
      return _height;
    }
  }

  /**
   * Gets the file representing the splash screen image, resolved either
   * directly or relative to the parent of the IDE conf path.
   *
   * @return the existing splash screen image file, or <code>null</code>
   */
  private static File getSplashImage() {
      String splashImg = IdeBootProperties.getIdeSplashScreen();
      if (splashImg == null) {
          return null;
      }
      
      // Canonicalizing gives getParent at 387 the real containing directory. The name is tried
      // first as given, then relative to the parent of the IDE conf path.
      File image = abs(new File(splashImg));
      if (image.exists()) {
          return image;
      }
      
      String confDir = new File(IdeBootProperties.getIdeConfPath()).getParent();
      if (confDir != null) {
          File confDirSplash = abs(new File(confDir, splashImg));
          if (confDirSplash.exists()) {
              return confDirSplash;
          }
      }
      
      return null;
  }

  /**
   * getCanonicalFile can fail with an IOException; the absolute path is then used unresolved.
   */
  private static File abs(File f) {
      try {
          return f.getCanonicalFile();
      } catch (IOException ex) {
          return f.getAbsoluteFile();
      }
  }

  /**
   * Acts only when visibility actually changes, and runs setVisible on the event thread before
   * returning. Hiding stops the plugin; the first showing sets _initialized under the lock.
   */
  public void display(boolean value) {

    if (isVisible() != value) {

      Runnable runnable = new Runnable() {
        public void run() {
          setVisible(value);
        }
      };

      SynchronizeWithEdt(runnable, "SplashScreenImpl.display");

      if (!value) {
        if (_plugin != null)
          _plugin.stop();
      }
      else {

        synchronized (_lock) {
          if (!_initialized) {
             _initialized = true;
          }
        }
      }

    }
  }

  /**
   * Does nothing until setPlugin has supplied a plugin, and the flag stays false in that case, so
   * a later call still initializes it exactly once.
   */
  public void initializePlugins() {

    synchronized(_lock) {

      if (_plugin != null) {
        if (!_initializedPlugin) {
          _initializedPlugin = true;
          _plugin.initialize();
        }
      }
    }
  }

  /**
   * Registers for component and window events from every AWT component in the application, not
   * only this dialog.
   */
  public void setWindowHook(boolean value) {

    if (value) {
      Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.COMPONENT_EVENT_MASK | AWTEvent.WINDOW_EVENT_MASK);
    }
    else {

      Toolkit.getDefaultToolkit().removeAWTEventListener(this);
    }
  }

  /**
   * Only the first plugin is accepted; later calls are ignored. The panel has a null layout, so
   * the plugin is given the dialog's current size explicitly before its component is added on the
   * event thread.
   */
  public void setPlugin(ISplashScreenPlugin plugin) {

    final JPanel panel = getPanel();

    if (_plugin == null) {

      _plugin = plugin;

      final Dimension size = getSize();

      Runnable runnable = new Runnable() {
        public void run() {

          _plugin.setSize(size.width, size.height);

          panel.add(_plugin.getComponent());
        }
      };

      SynchronizeWithEdt(runnable, "Error adding plugin.");
    }
  }

  public ISplashScreenPlugin getPlugin() {
    return _plugin;
  }

  @Override
  public void eventDispatched(AWTEvent e) {

    // Events from this dialog and from any JFrame are ignored, so frames opening never hide the
    // splash.
    Object source = e.getSource();

    // There are certain windows that should be ignored.
    if (this == source) return;
    if (source instanceof JFrame) return;

    switch (e.getID()) {

      // Any other window opening hides the splash and is remembered as the one to wait for.
      case WindowEvent.WINDOW_OPENED: {

        _savedSource = source;

        display(false);
        break;
      }
      // If no window is remembered, any close shows the splash. _savedSource is not cleared
      // afterwards, so until another window opens, only that same window's events can show it
      // again.
      case WindowEvent.WINDOW_CLOSED : {

        if (_savedSource != null) {
          if (source != _savedSource) {

            // Only become visible again when the window that hid the
            // splash screen goes away.
            return;
          }
        }

        display(true);
        break;
      }
      // A hidden Dialog counts like a closed window; hides of other component types are ignored.
      case ComponentEvent.COMPONENT_HIDDEN: {

        if (source instanceof Dialog) {

          if (_savedSource != null) {
            if (source != _savedSource) {

              // Only become visible again when the window that hid the
              // splash screen goes away.
              return;
            }
          }

          display(true);
        }

        break;
      }
      default :{
        break;
      }
    }
  }

  /**
   * Runs the task inline when already on the event thread, because invokeAndWait cannot be called
   * from it. Otherwise it blocks until the task finishes, and any failure, interruption included,
   * becomes an IllegalStateException carrying message.
   */
  public static void SynchronizeWithEdt(Runnable runnable, String message) {

    if (SwingUtilities.isEventDispatchThread()) {

        runnable.run();

    } else  {

      try {

          SwingUtilities.invokeAndWait(runnable);

      } catch (Exception e) {
        throw new IllegalStateException(message);
      }
    }
  }

  public enum ProgressState {

    NOTSTARTED,
    RUNNING,
    COMPLETED
  }

  /**
   * The contract that display, initializePlugins and setPlugin drive: getComponent is added to the
   * panel, setSize gets the dialog size, initialize runs once, and stop runs on each hide.
   */
  public static interface ISplashScreenPlugin {

    public JComponent getComponent();

    public void stop();

    public void setSize(int width, int height);

    public void initialize();
  }

  public static interface IProgressDialog {

    public IIndeterminateProgress allocateIndeterminateProgress(String name, int size);

    public IDeterminateProgress allocateDeterminateProgress(String name, int size);

    public void finalizeDeterminateProgress(String name, int increment);

    public void finalizeIndeterminateProgress(String name, int increment, int index);

    public void completeProgress(String name);

    public IProgress findProgress(String name);
  }

  public static interface IProgress {

    public String getName();

    public void setTitle(String title);

    public String getTitle();

    public void setDescription(String text);

    public String getDescription();

    public boolean start();

    public void stop();

    public ProgressState getProgressState();
  }

  public static interface IDeterminateProgress extends IProgress {

    public boolean initialized();

    public void initialize(int large);

    public void incrementProgress(int value);
  }

  public static interface IIndeterminateProgress extends IProgress {

    public boolean initialized();

    public void initialize(int elemCount, int incr);

  }

  private ImagePanel    _panel;

  private JFrame        _owner                = null;
  private ISplashScreenPlugin _plugin         = null;
  /**
   * Guards the two flags below.
   */
  private final Object  _lock                 = new Object();
  private Boolean       _initialized          = Boolean.FALSE;
  private Boolean       _initializedPlugin    = Boolean.FALSE;
  /**
   * The window whose opening hid the splash; only its closing or hiding shows the splash again.
   */
  private Object        _savedSource          = null;
}
