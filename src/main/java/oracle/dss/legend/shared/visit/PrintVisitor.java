package oracle.dss.legend.shared.visit;

import oracle.dss.legend.shared.Legend;
import oracle.dss.legend.shared.LegendItem;

/**
 * Prints each item it visits, with the item that contains it.
 */
public class PrintVisitor implements LegendVisitor {
	/**
	 * Prints one line per item. The top item has no parent and prints "none".
	 */
	@Override
	public void visitAll(LegendItem item, LegendVisitContext context) {
		LegendItem parent = context.getParent();
		System.out.println(item.getClass().getSimpleName() + " in "
				+ (parent == null ? "none" : parent.getClass().getSimpleName()));
	}

	/**
	 * Nothing is printed for the legend's own visit.
	 */
	@Override
	public void visit(Legend legend, LegendVisitContext context) {
	}
}
