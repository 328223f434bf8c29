/*
 * Stand-in for com.sun.awt.AWTUtilities, which left the JDK with Java 11 and no registry serves.
 * Only the member the splash screen calls; it shapes the window through Window.setShape.
 */
package com.sun.awt;

import java.awt.Shape;
import java.awt.Window;

public final class AWTUtilities {

  private AWTUtilities() {
  }

  public static void setWindowShape(Window window, Shape shape) {
    window.setShape(shape);
  }
}
