/*
 * Holds the bidi flag and one Styles object that every item handed these settings shares. Styles
 * fixes the white background, the grey border and a TextStyle per kind of text, all built once per
 * settings instance and never replaced. Only the bidi flag can change after construction.
 */
package oracle.dss.legend.shared;

import java.awt.Color;
import java.awt.Font;

/**
 * Settings every legend item reads: the reading direction and the styles.
 */
public class LegendSettings {
	/**
	 * The font and colour of one kind of text.
	 */
	public static class TextStyle {
		private final Font m_font;
		private final Color m_fontColor;

		public TextStyle(Font font, Color fontColor) {
			m_font = font;
			m_fontColor = fontColor;
		}

		public Font getFont() {
			return m_font;
		}

		public Color getFontColor() {
			return m_fontColor;
		}
	}

	/**
	 * The colours of the legend and the styles of its texts.
	 */
	public static class Styles {
		/**
		 * Legend title is bold 12 point; section and group titles are bold 11, the group's in dark
		 * grey; plain items are 10 point, all SansSerif.
		 */
		private final TextStyle m_legendTitle = new TextStyle(new Font("SansSerif", Font.BOLD, 12), Color.BLACK);
		private final TextStyle m_sectionTitle = new TextStyle(new Font("SansSerif", Font.BOLD, 11), Color.BLACK);
		private final TextStyle m_sectionGroupTitle = new TextStyle(new Font("SansSerif", Font.BOLD, 11), Color.DARK_GRAY);
		private final TextStyle m_legendItem = new TextStyle(new Font("SansSerif", Font.PLAIN, 10), Color.BLACK);

		public Color getBackgroundColor() {
			return Color.WHITE;
		}

		public Color getBorderColor() {
			return Color.GRAY;
		}

		public TextStyle getLegendTitle() {
			return m_legendTitle;
		}

		public TextStyle getSectionTitle() {
			return m_sectionTitle;
		}

		public TextStyle getSectionGroupTitle() {
			return m_sectionGroupTitle;
		}

		public TextStyle getLegendItemStyle() {
			return m_legendItem;
		}
	}

	private boolean m_bidi;
	private final Styles m_styles = new Styles();

	public boolean isBidi() {
		return m_bidi;
	}

	/**
	 * Read during layout and render, so a change takes effect on the next conversion; the layout
	 * test flips it between two runs.
	 */
	public void setBidi(boolean bidi) {
		m_bidi = bidi;
	}

	public Styles getStyles() {
		return m_styles;
	}
}
