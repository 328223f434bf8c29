package oracle.dss.legend.shared.util;

import java.util.List;

import oracle.dss.legend.shared.Legend;
import oracle.dss.legend.shared.LegendItem;
import oracle.dss.legend.shared.LegendSettings;
import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;
import oracle.dss.util.shapes.DrawableObject;

/**
 * Turns a legend into drawables.
 */
public final class LegendConverterUtils {
	private LegendConverterUtils() {
	}

	/**
	 * Hands the settings to every item, lays the legend out in the given size at (0, 0) and
	 * renders it.
	 */
	public static List<DrawableObject> convertToDrawables(Legend legend, final LegendSettings settings,
			int width, int height) {
		legend.accept(new LegendVisitor() {
			@Override
			public void visitAll(LegendItem item, LegendVisitContext context) {
				item.setSettings(settings);
			}

			// The settings are already handed out in visitAll, so nothing more is needed here.
			@Override
			public void visit(Legend visited, LegendVisitContext context) {
			}
		}, new LegendVisitContext());

		legend.setBounds(new java.awt.Rectangle(0, 0, width, height));
		legend.calc();
		legend.calcFinal();
		return legend.render();
	}
}
