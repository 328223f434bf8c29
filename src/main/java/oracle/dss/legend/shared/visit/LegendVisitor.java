package oracle.dss.legend.shared.visit;

import oracle.dss.legend.shared.Legend;
import oracle.dss.legend.shared.LegendItem;

/**
 * Walks the items of a legend: {@link LegendItem#accept} calls visitAll for every item, before
 * the item's own visit.
 */
public interface LegendVisitor {
	/**
	 * Runs for every item, the legend included.
	 */
	void visitAll(LegendItem item, LegendVisitContext context);

	/**
	 * Runs only for the legend.
	 */
	void visit(Legend legend, LegendVisitContext context);
}
