/*
 * Immutable float geometry plus a mutable fill and stroke, both null until set. toString prints
 * all six values, and the layout test matches its output by prefix.
 */
package oracle.dss.util.shapes;

/**
 * A rectangle from its top left corner, with an optional fill and outline.
 */
public class Rectangle implements DrawableObject {
	private final float m_x, m_y, m_width, m_height;
	private Fill m_fill;
	private Stroke m_stroke;

	public Rectangle(float x, float y, float width, float height) {
		m_x = x;
		m_y = y;
		m_width = width;
		m_height = height;
	}

	public void setFill(Fill fill) {
		m_fill = fill;
	}

	public void setStroke(Stroke stroke) {
		m_stroke = stroke;
	}

	public float getX() {
		return m_x;
	}

	public float getY() {
		return m_y;
	}

	public float getWidth() {
		return m_width;
	}

	public float getHeight() {
		return m_height;
	}

	@Override
	public String toString() {
		// Float fields print with a decimal point, so a width of 98 appears as 98.0, which
		// expected strings must include.
		return "Rectangle[x=" + m_x + ", y=" + m_y + ", width=" + m_width + ", height=" + m_height
				+ ", fill=" + m_fill + ", stroke=" + m_stroke + "]";
	}
}
