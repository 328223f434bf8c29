/*
 * Builds a small legend by hand, with a label, a section group holding one empty section and two
 * more labels, converts it to drawables at 100 by 100 with a new LegendSettings, and prints each
 * drawable to standard output.
 */
package oracle.dss.legend.shared.test;

import java.util.List;

import oracle.dss.legend.shared.Legend;
import oracle.dss.legend.shared.LegendSection;
import oracle.dss.legend.shared.LegendSectionGroup;
import oracle.dss.legend.shared.LegendSettings;
import oracle.dss.legend.shared.text.ListLabelText;
import oracle.dss.legend.shared.util.LegendConverterUtils;
import oracle.dss.legend.shared.visit.PrintVisitor;
import oracle.dss.util.shapes.DrawableObject;

public class LegendTest {
 
	public static void main(String[] args) {
		new PrintVisitor();
		
		Legend l = new Legend();
		
		LegendSection section = new LegendSection();
		
		LegendSectionGroup group = new LegendSectionGroup();
		group.addItem(section);
		// The order in which children are added is the vertical order in which Legend stacks them.
		l.addItem(new ListLabelText("Test"));
		l.addItem(group);
		
		l.addItem(new ListLabelText("Test"));
		l.addItem(new ListLabelText("Test"));
		
		List<DrawableObject> drawables = LegendConverterUtils.convertToDrawables(l, new LegendSettings(), 100, 100);
		
		for(DrawableObject drawable : drawables) {
			System.out.println("Drawable: " + drawable);
		}
		
	}
}
