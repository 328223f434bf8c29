/*
 * Wraps one colour as a Fill; only toString exposes it, printing the Color's own text inside
 * FillColor[...].
 */
package oracle.dss.util.shapes;

import java.awt.Color;

/**
 * A fill of one colour.
 */
public class FillColor implements Fill {
	private final Color m_color;

	public FillColor(Color color) {
		m_color = color;
	}

	@Override
	public String toString() {
		return "FillColor[" + m_color + "]";
	}
}
