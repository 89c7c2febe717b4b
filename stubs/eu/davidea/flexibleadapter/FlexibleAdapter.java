// Stand-in for FlexibleAdapter (eu.davidea:flexible-adapter): the one version a registry serves, 5.1.0, is built as
// Java 21 class files, which the app's Java 17 build can't read. It holds only what the tree's curriculum list calls:
// a RecyclerView adapter over its items (the view type is the item's layout, the item binds its holder), the item
// click and long-click listeners handed in with the constructor, stable ids, replacing the data set, and the
// selection mode (a click the listener accepts toggles a selectable item's selection, shown as the row's activated
// state). Subclasses make the view holders.
package eu.davidea.flexibleadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MODE_IDLE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    /** Told of a click on the item at a position; returning true lets the click toggle its selection. */
    public interface OnItemClickListener {
        boolean onItemClick(int position);
    }

    /** Told of a long click on the item at a position. */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    private List<T> items;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private int mode = MODE_IDLE;

    public OnItemClickListener mItemClickListener;
    public OnItemLongClickListener mItemLongClickListener;

    /**
     * @param listeners an object that may implement {@link OnItemClickListener} and/or {@link OnItemLongClickListener}
     */
    public FlexibleAdapter(List<T> items, Object listeners, boolean stableIds) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        if (listeners instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) listeners;
        }
        if (listeners instanceof OnItemLongClickListener) {
            mItemLongClickListener = (OnItemLongClickListener) listeners;
        }
        setHasStableIds(stableIds);
    }

    /** One of {@link #MODE_IDLE}, {@link #MODE_SINGLE}, {@link #MODE_MULTI}; going idle clears the selection. */
    public void setMode(int mode) {
        if (mode == MODE_IDLE || (this.mode == MODE_MULTI && mode == MODE_SINGLE)) {
            clearSelection();
        }
        this.mode = mode;
    }

    /** Replaces every item with the given ones (the animation flag is not used: the whole list is redrawn). */
    public void updateDataSet(List<T> items, boolean animate) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    private T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The item's layout resource is its view type. */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? items.get(position).hashCode() : RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setActivated(isSelected(position));
        items.get(position).bindViewHolder(this, holder, position, payloads);
    }

    private boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /** Selects or unselects the item at a position, if it is selectable and a selection mode is on. */
    public void toggleSelection(int position) {
        T item = getItem(position);
        if (mode == MODE_IDLE || item == null || !item.isSelectable()) {
            return;
        }
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            if (mode == MODE_SINGLE) {
                clearSelection();
            }
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }

    private void clearSelection() {
        List<Integer> positions = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        for (int position : positions) {
            notifyItemChanged(position);
        }
    }
}
