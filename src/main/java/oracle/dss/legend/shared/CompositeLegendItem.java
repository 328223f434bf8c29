package oracle.dss.legend.shared;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.legend.shared.visit.LegendVisitContext;
import oracle.dss.legend.shared.visit.LegendVisitor;

/**
 * A CompositeLegendItem contains a list of LegendItems.
 */
public abstract class CompositeLegendItem<T extends LegendItem> extends
		LegendItem {
	/**
	 * List of the Legend Items that describe this composite item
	 */
	protected List<T> m_items = new ArrayList<T>();

	/**
	 * Add the Legend Item to the composite item
	 */
	public void addItem(T item) {
		m_items.add(item);
	}

	/**
	 * Remove a Legend Item
	 */
	public void removeItem(T item) {
		m_items.remove(item);
	}

	/**
	 * Set an item
	 */
	public void setItem(int i, T item) {
		m_items.set(i, item);
	}

	/**
	 * Set the list of legend items
	 */
	public void setItems(List<T> items) {
		// The list is stored as given, not copied, so later changes by the caller show up here and
		// a null list makes every other method throw.
		m_items = items;
	}

	/**
	 * Return the index of the given item in this composite item
	 */
	public int indexOf(T item) {
		return m_items.indexOf(item);
	}

	/**
	 * pass the visitor on to all legend items
	 */
	@Override
	public void internalAccept(LegendVisitor visitor, LegendVisitContext context) {
		for (T item : m_items) {
			// The parent is set again before each child because a child's own visit may change it;
			// without this, later siblings would see the wrong parent.
			context.setParent(this);
			item.accept(visitor, context);
		}
	}

	/**
	 * Return the list of legend items
	 */
	public List<T> getItems() {
		return m_items;
	}

	public int getItemCount() {
		return m_items.size();
	}

	public T getItem(int i) {
		return m_items.get(i);
	}
}
