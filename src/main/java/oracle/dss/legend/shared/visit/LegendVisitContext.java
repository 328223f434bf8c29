package oracle.dss.legend.shared.visit;

import oracle.dss.legend.shared.LegendItem;

/**
 * What a visitor knows of the item being visited: the item that contains it.
 */
public class LegendVisitContext {
	/**
	 * One context is passed through the whole walk, and each composite overwrites the parent
	 * before visiting its children. Read the parent only during a visit call.
	 */
	private LegendItem m_parent;

	public void setParent(LegendItem parent) {
		m_parent = parent;
	}

	public LegendItem getParent() {
		return m_parent;
	}
}
