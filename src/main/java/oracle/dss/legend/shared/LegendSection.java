package oracle.dss.legend.shared;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.legend.shared.text.LegendSectionTitle;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Stroke;

/**
 * A section of legend items under an optional title, laid out top to bottom with ITEM_GAP
 * between them; an empty section takes no room.
 */
public class LegendSection extends CompositeLegendItem<LegendItem> {
	/**
	 * Null means the section has no title, and the title takes neither a part nor a gap.
	 */
	private LegendSectionTitle m_title;

	public void setTitle(LegendSectionTitle title) {
		m_title = title;
	}

	/**
	 * The title is visited first, with this section as its parent, so the walk meets it before the
	 * items.
	 */
	@Override
	public void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
		if (m_title != null) {
			context.setParent(this);
			m_title.accept(visitor, context);
		}
		super.internalAccept(visitor, context);
	}

	/**
	 * The current width is offered to every part and then replaced by the widest part's width.
	 */
	@Override
	public void calc() {
		m_width = calcParts(parts(m_title, m_items), m_width);
	}

	/**
	 * This runs after calc: each part is sized to the width calc settled on, and the height
	 * follows from their heights.
	 */
	@Override
	public void calcFinal() {
		m_height = calcFinalParts(parts(m_title, m_items), m_width);
	}

	@Override
	public List<DrawableObject> render() {
		return renderParts(parts(m_title, m_items), m_x, m_y, m_width, m_settings.isBidi());
	}

	/**
	 * The section paints no fill or border of its own; only its parts draw.
	 */
	@Override
	public Fill getDefaultFill() {
		return null;
	}

	@Override
	public Stroke getDefaultBorder() {
		return null;
	}

	/**
	 * The title, if any, followed by the items.
	 */
	static List<LegendItem> parts(LegendItem title, List<? extends LegendItem> items) {
		// A new list on every call, with the title first, so it is laid out above the items.
		List<LegendItem> parts = new ArrayList<LegendItem>();
		if (title != null) {
			parts.add(title);
		}
		parts.addAll(items);
		return parts;
	}

	/**
	 * Offers each part the width and returns the widest part's width, 0 when there is none.
	 */
	static int calcParts(List<LegendItem> parts, int width) {
		int widest = 0;
		// Every part gets the same offered width, not the widest found so far.
		for (LegendItem part : parts) {
			part.setWidth(width);
			part.calc();
			widest = Math.max(widest, part.getWidth());
		}
		return widest;
	}

	/**
	 * Sizes each part to the width and returns their height with ITEM_GAP between them.
	 */
	static int calcFinalParts(List<LegendItem> parts, int width) {
		int height = 0;
		for (int i = 0; i < parts.size(); i++) {
			LegendItem part = parts.get(i);
			part.setWidth(width);
			part.calcFinal();
			// The gap goes only between parts. Heights 10, 12 and 10 give 32 + 2 * ITEM_GAP, and
			// no parts give 0.
			height += (i > 0 ? ITEM_GAP : 0) + part.getHeight();
		}
		return height;
	}

	/**
	 * Places the parts one under another from (x, y), against the right edge in bidi layout.
	 */
	static List<DrawableObject> renderParts(List<LegendItem> parts, int x, int y, int width, boolean bidi) {
		List<DrawableObject> drawables = new ArrayList<DrawableObject>();
		// Heights must come from calcFinal before this runs, since each one moves y for the next
		// part.
		for (LegendItem part : parts) {
			part.setWidth(width);
			// In bidi layout the part's right edge is set against the right edge of the column.
			part.setPosition(bidi ? x + width - part.getWidth() : x, y);
			drawables.addAll(part.render());
			y += part.getHeight() + ITEM_GAP;
		}
		return drawables;
	}
}
