// Stand-in for FlexibleAdapter's eu.davidea.flexibleadapter.items.AbstractSectionableItem (see FlexibleAdapter.java in
// this stand-in for why): an item that belongs to the section of a header item.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSectionableItem<VH extends RecyclerView.ViewHolder, H extends AbstractHeaderItem>
        extends AbstractFlexibleItem<VH> {

    protected H header;

    public AbstractSectionableItem(H header) {
        this.header = header;
    }

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }
}
