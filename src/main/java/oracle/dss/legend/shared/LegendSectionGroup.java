/*
 * Lays out sections under an optional group title by reusing LegendSection's static helpers, so it
 * stacks its title and sections exactly as a section stacks its title and items. calc takes the
 * widest part's width. calcFinal sums the heights at that width, with ITEM_GAP between parts.
 * render places each part top to bottom, against the right edge in bidi layout.
 */
package oracle.dss.legend.shared;

import java.util.List;

import oracle.dss.legend.shared.text.LegendSectionGroupTitle;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Stroke;

/**
 * A group of sections under an optional title, laid out as a section lays out its items.
 */
public class LegendSectionGroup extends CompositeLegendItem<LegendSection> {
	private LegendSectionGroupTitle m_title;

	public void setTitle(LegendSectionGroupTitle title) {
		m_title = title;
	}

	@Override
	public void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
		if (m_title != null) {
			// Setting this group as the parent before visiting the title makes visitors report the
			// title inside the group rather than inside whatever was visited before.
			context.setParent(this);
			m_title.accept(visitor, context);
		}
		super.internalAccept(visitor, context);
	}

	@Override
	public void calc() {
		m_width = LegendSection.calcParts(LegendSection.parts(m_title, m_items), m_width);
	}

	@Override
	public void calcFinal() {
		m_height = LegendSection.calcFinalParts(LegendSection.parts(m_title, m_items), m_width);
	}

	@Override
	public List<DrawableObject> render() {
		return LegendSection.renderParts(LegendSection.parts(m_title, m_items), m_x, m_y, m_width,
				m_settings.isBidi());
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
