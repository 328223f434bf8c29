/*
 * Legend text whose default color and font come from the section title style; m_settings must be
 * set before either default is read.
 */
package oracle.dss.legend.shared.text;

import java.awt.Color;
import java.awt.Font;

public class LegendSectionTitle extends LegendText {
	public LegendSectionTitle(String text) {
		super(text);
	}

	@Override
	public Color getDefaultTextColor() {
		return m_settings.getStyles().getSectionTitle().getFontColor();
	}

	@Override
	public Font getDefaultFont() {
		return m_settings.getStyles().getSectionTitle().getFont();
	}
}
