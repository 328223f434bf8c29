package oracle.dss.util.shapes;

import java.awt.Color;
import java.awt.Font;

/**
 * A line of text; x and y are the top left corner of its box.
 */
public class Text implements DrawableObject {
	/**
	 * The coordinates are whole pixels, unlike Rectangle's.
	 */
	private final int m_x, m_y;
	private final String m_text;
	private final Font m_font;
	private final Color m_color;

	public Text(int x, int y, String text, Font font, Color color) {
		m_x = x;
		m_y = y;
		m_text = text;
		m_font = font;
		m_color = color;
	}

	public int getX() {
		return m_x;
	}

	public int getY() {
		return m_y;
	}

	public String getText() {
		return m_text;
	}

	/**
	 * LegendTest's output and the test match the start of this format, "Text[x=..., y=...,
	 * text=...,", so keep the order.
	 */
	@Override
	public String toString() {
		return "Text[x=" + m_x + ", y=" + m_y + ", text=" + m_text + ", font=" + m_font
				+ ", color=" + m_color + "]";
	}
}
