/*
 * Lays out and draws a legend as a bordered box: an optional title above a vertical stack of
 * children, with separators marking section breaks. calc sizes the title and children and can only
 * narrow the legend; calcFinal fixes child widths and sums the heights with gaps; render then
 * places everything top to bottom, mirrored when bidi, and collects the drawables. Visitors see
 * the legend, then the title, then each child in list order.
 */
package oracle.dss.legend.shared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dss.legend.shared.text.LegendTitle;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Stroke;

public class Legend extends CompositeLegendItem<LegendItem> {
	/**
	 * The legend title
	 */
	private LegendTitle m_title;

	/**
	 * The parent is set to this legend before the title, and the superclass loop sets it again
	 * before every child.
	 */
	@Override
	public void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
		visitor.visit(this, context);

		// accept the title
		if (m_title != null) {
			context.setParent(this);
			m_title.accept(visitor, context);
		}
		super.internalAccept(visitor, context);
	}

	/**
	 * Return the legend title
	 */
	public LegendTitle getTitle() {
		return m_title;
	}

	/**
	 * Set the legend title
	 * 
	 * @param title
	 */
	public void setTitle(LegendTitle title) {
		m_title = title;
	}

	/**
	 * Calculates the legend content dimensions from the list,
	 * depending on the layout
	 */
	@Override
	public void calc() {
		// Example: with width 100, widest child 60 and title 30, calcLayout gives 60 + 12 = 72, so
		// m_width becomes 72; a result above 100 would leave 100.
		int calculatedWidth = calcLayout();
		/* Width never exceeds the calculated width */
		m_width = Math.min(calculatedWidth, m_width);
	}

	@Override
	public void calcFinal() {
		// Children get the width minus DBL_SECTION_GAP; with a width of 100 each item is sized
		// to 88.
		int allocWidth = m_width - DBL_SECTION_GAP;

		int titleHeight = 0;
		if(m_title != null) {
			titleHeight = m_title.getHeight();
		}
		
		int runningHeight = titleHeight;
		boolean separatorFound = false;
		// size the items
		for (int i = 0; i < m_items.size(); i++) {
			LegendItem item = m_items.get(i);
			if (item instanceof LegendSeparator) {
				separatorFound = true;
				continue;
			}

			// The gap rule matches render: before each non-separator child except a leading one
			// with no title, add SECTION_GAP (6) after a separator, else ITEM_GAP (2). The test
			// uses the list index, so a child that follows a leading separator still gets a gap.
			if((i > 0) || (i == 0 && m_title != null)) {
				if (separatorFound) {
					runningHeight += SECTION_GAP;
					separatorFound = false;
				} else {
					runningHeight += ITEM_GAP;
				}
			}

			item.setWidth(allocWidth);
			item.calcFinal();

			int itemHeight = item.getHeight();
			// add it to our running total
			runningHeight += itemHeight;
		}

		// Example: a title of 10 and two children of 20 with no separator give 10 + 2 + 20 + 2 +
		// 20 = 54, plus 12 = 66.
		m_height = runningHeight + DBL_SECTION_GAP;

	}

	/**
	 * Returns a list of DrawableObject
	 */
	@Override
	public List<DrawableObject> render() {
		ArrayList<DrawableObject> section = new ArrayList<DrawableObject>();
		// Draw a box around the whole thing
		Rectangle box = new Rectangle(m_x, m_y, m_width - 2 * borderWidth,
				m_height - 2 * borderWidth);
		box.setFill(getInstanceFill());
		box.setStroke(getInstanceBorder());
		section.add(box);

		// m_settings must be set by now, or this throws NullPointerException; when bidi, curr_x
		// anchors at the right edge minus SECTION_GAP and each element is placed to end there.
		boolean isBidi = m_settings.isBidi();

		int curr_x = (int) (m_x - borderWidth);
		int curr_y = (int) (m_y - borderWidth);
		int titleHeight = 0;
		if (isBidi) {
			curr_x = curr_x + m_width - SECTION_GAP;
		} else {
			curr_x = curr_x + SECTION_GAP;
		}
		curr_y = curr_y + SECTION_GAP;
		int separatorWidth = (int) (m_width - 2 * borderWidth);

		if (m_title != null) {
			titleHeight = m_title.getHeight();
			if (isBidi) {
				m_title.setPosition(curr_x - m_title.getWidth(), curr_y);
			} else {
				m_title.setPosition(curr_x, curr_y);
			}
			curr_y = curr_y + titleHeight;
			section.addAll(m_title.render());
		}

		// iterate through all the items in this list and render them
		boolean separatorFound = false;
		for (int i = 0; i < m_items.size(); i++) {
			LegendItem item = m_items.get(i);
			if (item instanceof LegendSeparator) {
				LegendSeparator separator = (LegendSeparator) item;
				// A separator spans the inner width at a fixed x and does not advance curr_y; the
				// next child gets SECTION_GAP above it instead.
				separator.setPosition(m_x + 1, curr_y + 3);
				separator.setWidth(separatorWidth);
				section.addAll(separator.render());
				separatorFound = true;
				continue;
			}

			if ((i > 0) || (i == 0 && m_title != null)) {
				if (separatorFound) {
					curr_y += SECTION_GAP;
					separatorFound = false;
				} else {
					curr_y += ITEM_GAP;
				}
			}

			item.setWidth(m_width - DBL_SECTION_GAP);
			if (isBidi) {
				item.setPosition(curr_x - item.getWidth(), curr_y);
			} else {
				item.setPosition(curr_x, curr_y);
			}

			List<DrawableObject> drawables = item.render();
			// curr_y advances by the height the child holds after its own render.
			curr_y += item.getHeight();
			section.addAll(drawables);
		}

		return section;
	}

	/**
	 * Convenience method to set the dimensions and position of the legend.
	 */
	public void setBounds(java.awt.Rectangle bounds) {
		m_x = bounds.x;
		m_y = bounds.y;
		m_width = bounds.width;
		m_height = bounds.height;

	}

	/**
	 * Calculates the layout for the legend.
	 * 
	 * @return int (width of legend)
	 */
	private int calcLayout() {
		Map<Integer, Integer> columnWidths = new HashMap<Integer, Integer>();
		int itemWidth;
		int titleHeight = 0;
		int titleWidth = 0;
		int allocWidth = m_width - DBL_SECTION_GAP;

		if (m_title != null) {
			m_title.setWidth(allocWidth);

			m_title.calc();
			titleHeight = m_title.getHeight();
			titleWidth = m_title.getWidth();
		}
		// pass one thru the list
		for (int i = 0; i < m_items.size(); i++) {
			LegendItem item = m_items.get(i);
			if (item instanceof LegendSeparator) {
				item.calc();
				continue;
			}

			item.setWidth(allocWidth);
			// Children are offered the legend height less the title height before their own calc.
			item.setHeight(m_height - (titleHeight));
			item.calc();
		}
		// currentColumn stays 0, so the map keeps a single entry, the widest non-separator child's
		// width, and columnWidthSum equals it.
		int currentColumn = 0;
		int currentColumnWidth = 0;
		for (LegendItem legendItem : m_items) {
			if (legendItem instanceof LegendSeparator) {
				continue;
			}
			itemWidth = legendItem.getWidth();
			currentColumnWidth = Math.max(currentColumnWidth, itemWidth);
			columnWidths.put(currentColumn, currentColumnWidth);
		}

		int columnWidthSum = 0;
		for (Integer cWidth : columnWidths.values()) {
			columnWidthSum += cWidth.intValue();
		}

		titleWidth = Math.max(titleWidth, columnWidthSum);

		// Adds DBL_SECTION_GAP (12) for padding on both sides, matching allocWidth = m_width - 12.
		return titleWidth + DBL_SECTION_GAP;
	}

	@Override
	public Fill getDefaultFill() {
		// Used when no fill was set: the settings' background color.
		return new FillColor(m_settings.getStyles().getBackgroundColor());
	}

	/**
	 * Insets the outer box by 2 in each dimension in render and is the stroke width of the default
	 * border.
	 */
	private float borderWidth = 1;

	@Override
	public Stroke getDefaultBorder() {
		Stroke s = new Stroke();
		s.setColor(m_settings.getStyles().getBorderColor());
		s.setWidth(borderWidth);
		return s;
	}
}
