// Stand-in for FlexibleAdapter's eu.davidea.flexibleadapter.items.AbstractFlexibleItem (see FlexibleAdapter.java in
// this stand-in for why): an item of the list, which names its row layout and binds its view holder.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> {

    private boolean selectable = true;

    /** The layout resource of the item's row; the adapter uses it as the view type. */
    public abstract int getLayoutRes();

    public abstract void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List payloads);

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
