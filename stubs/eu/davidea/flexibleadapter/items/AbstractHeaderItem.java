// Stand-in for FlexibleAdapter's eu.davidea.flexibleadapter.items.AbstractHeaderItem (see FlexibleAdapter.java in this
// stand-in for why): a header item, which sections hold; like the library's, a header is not selectable.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHeaderItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {

    public AbstractHeaderItem() {
        setSelectable(false);
    }
}
