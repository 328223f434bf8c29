package oracle.dss.legend.shared;

import java.util.List;

import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Stroke;

/**
 * Geometry is set by the parent before calc, calcFinal and render, which read m_width and
 * m_height.
 */
public abstract class LegendItem {
	public static final int ITEM_GAP = 2; // space between each item, except for
											// an item adjacent to a line
	public static final int DBL_ITEM_GAP = 2 * ITEM_GAP;
	public static final int SECTION_GAP = 6; // space between sections
	public static final int DBL_SECTION_GAP = 2 * SECTION_GAP;
	public static final int DIFF_GAP = 4;
	public static final int SECTION_INDENT = 7;

	protected LegendSettings m_settings;
	
	protected Fill m_fill;
	protected Stroke m_border;

	/** Space between items in a group. Default to ITEM_GAP */
	protected int m_itemGap = ITEM_GAP;

	/** Space between different types of items. Default to SECTION_GAP */
	protected int m_sectionGap = SECTION_GAP;

	// Identifier of this item
	protected String m_id = "";

	/* Location and dimensions of this item */
	protected int m_x, m_y, m_width, m_height;

	/**
	 * Accept a LegendVisitor
	 */
	public void accept(LegendVisitor visitor, LegendVisitContext context) {
		// visitAll runs before the subclass's own visit, so every item gets the generic callback
		// first.
		visitor.visitAll(this, context);
		internalAccept(visitor, context);
	}

	protected abstract void internalAccept(LegendVisitor visitor,
											LegendVisitContext context);

	/**
	 * Sets the LegendSettings
	 * 
	 * @param settings
	 */
	public void setSettings(LegendSettings settings) {
		m_settings = settings;
	}

	public abstract Fill getDefaultFill();

	public abstract Stroke getDefaultBorder();

	/**
	 * A fill set on the item wins; otherwise a fresh default is built from the settings on each
	 * call.
	 */
	public Fill getInstanceFill() {
		Fill instanceFill = m_fill;
		if (instanceFill == null) {
			instanceFill = getDefaultFill();
		}
		return instanceFill;
	}

	/**
	 * As with the fill, an explicit border wins over the default from settings.
	 */
	public Stroke getInstanceBorder() {
		Stroke instanceBorder = m_border;
		if (instanceBorder == null) {
			instanceBorder = getDefaultBorder();
		}
		return instanceBorder;
	}

	/**
	 * Calculate the approximate dimensions of this item.
	 */
	public abstract void calc();

	/**
	 * Runs after the parent has set the final width and must leave the final height in m_height.
	 */
	public abstract void calcFinal();

	/**
	 * Render this item and return list of DrawableObject
	 * 
	 * @return list of DrawableObject
	 */
	public abstract List<DrawableObject> render();

	/**
	 * Position is the top-left corner; in bidi layout the parent already subtracted the width.
	 */
	public void setPosition(int x, int y) {
		m_x = x;
		m_y = y;
	}

	public void setWidth(int width) {
		m_width = width;
	}

	public void setHeight(int height) {
		m_height = height;
	}

	public int getHeight() {
		return m_height;
	}

	public int getWidth() {
		return m_width;
	}

	public int getX() {
		return m_x;
	}

	public int getY() {
		return m_y;
	}

	/**
	 * Set the border for this Legend Item
	 * 
	 * @param border
	 */
	public void setBorder(Stroke border) {
		m_border = border;
	}

	/**
	 * Set the fill for this Legend Item
	 * 
	 * @param fill
	 */
	public void setFill(Fill fill) {
		m_fill = fill;
	}

	public void setId(String id) {
		this.m_id = id;
	}

	public String getId() {
		return m_id;
	}
}
