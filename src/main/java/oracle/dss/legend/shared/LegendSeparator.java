/*
 * A one-pixel horizontal bar: calc fixes its height at 1, and its position and width come from
 * whatever lays it out. render emits a single rectangle whose fill comes from getInstanceFill,
 * with this class's default being the styles' border colour.
 */
package oracle.dss.legend.shared;

import java.util.Collections;
import java.util.List;

import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Stroke;

/**
 * A line across the legend; the legend positions it and sets its width.
 */
public class LegendSeparator extends LegendItem {
	@Override
	protected void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
	}

	@Override
	public void calc() {
		m_height = 1;
	}

	@Override
	public void calcFinal() {
	}

	@Override
	public List<DrawableObject> render() {
		Rectangle line = new Rectangle(m_x, m_y, m_width, m_height);
		line.setFill(getInstanceFill());
		return Collections.singletonList(line);
	}

	@Override
	public Fill getDefaultFill() {
		return new FillColor(m_settings.getStyles().getBorderColor());
	}

	@Override
	public Stroke getDefaultBorder() {
		return null;
	}
}
