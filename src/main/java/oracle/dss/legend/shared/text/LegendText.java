package oracle.dss.legend.shared.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.Collections;
import java.util.List;

import oracle.dss.legend.shared.LegendItem;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Stroke;
import oracle.dss.util.shapes.Text;

/**
 * A line of text in the legend, measured with its font; subclasses give the font and colour.
 */
public abstract class LegendText extends LegendItem {
	/**
	 * A null transform is the identity. One shared context measures every text, with antialiasing
	 * and fractional metrics on.
	 */
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private final String m_text;
	/**
	 * This is kept apart from m_width because a parent may widen the item after calc, while the
	 * text itself keeps this width.
	 */
	private int m_textWidth;

	public LegendText(String text) {
		m_text = text;
	}

	public abstract Color getDefaultTextColor();

	public abstract Font getDefaultFont();

	@Override
	protected void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
	}

	/**
	 * Sets the width and height to those of the text in its font.
	 */
	@Override
	public void calc() {
		Font font = getDefaultFont();
		LineMetrics metrics = font.getLineMetrics(m_text, FRC);
		// A fractional width is rounded up, so 37.2 becomes 38 and the text is never clipped.
		m_textWidth = (int) Math.ceil(font.getStringBounds(m_text, FRC).getWidth());
		m_width = m_textWidth;
		// Ascent plus descent, with no leading between lines.
		m_height = (int) Math.ceil(metrics.getAscent() + metrics.getDescent());
	}

	@Override
	public void calcFinal() {
	}

	/**
	 * The text starts at the left edge, or in bidi layout ends at the right edge.
	 */
	@Override
	public List<DrawableObject> render() {
		// With x 10, width 100 and text width 38, the text starts at 72.
		int x = m_settings.isBidi() ? m_x + m_width - m_textWidth : m_x;
		return Collections.singletonList(
				new Text(x, m_y, m_text, getDefaultFont(), getDefaultTextColor()));
	}

	@Override
	public Fill getDefaultFill() {
		return null;
	}

	@Override
	public Stroke getDefaultBorder() {
		return null;
	}
}
