package oracle.dss.util.shapes;

import java.awt.Color;

/**
 * How the outline of a shape is drawn.
 */
public class Stroke {
	/**
	 * The defaults give a black outline 1 wide.
	 */
	private Color m_color = Color.BLACK;
	private float m_width = 1;

	public void setColor(Color color) {
		m_color = color;
	}

	public void setWidth(float width) {
		m_width = width;
	}

	@Override
	public String toString() {
		return "Stroke[color=" + m_color + ", width=" + m_width + "]";
	}
}
