/*
 * Legend text whose default color and font come from the section group title style; m_settings
 * must be set before either default is read.
 */
package oracle.dss.legend.shared.text;

import java.awt.Color;
import java.awt.Font;

public class LegendSectionGroupTitle extends LegendText {
	public LegendSectionGroupTitle(String text) {
		super(text);
	}

	@Override
	public Color getDefaultTextColor() {
		return m_settings.getStyles().getSectionGroupTitle().getFontColor();
	}

	@Override
	public Font getDefaultFont() {
		return m_settings.getStyles().getSectionGroupTitle().getFont();
	}
}
