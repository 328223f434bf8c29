/*
 * Legend text whose default color and font come from the legend title style; m_settings must be
 * set before either default is read.
 */
package oracle.dss.legend.shared.text;

import java.awt.Color;
import java.awt.Font;

public class LegendTitle extends LegendText {
	public LegendTitle(String text) {
		super(text);
	}

	@Override
	public Color getDefaultTextColor() {
		return m_settings.getStyles().getLegendTitle().getFontColor();
	}

	@Override
	public Font getDefaultFont() {
		return m_settings.getStyles().getLegendTitle().getFont();
	}
}
