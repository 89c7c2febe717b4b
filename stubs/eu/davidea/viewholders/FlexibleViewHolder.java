// Stand-in for FlexibleAdapter's eu.davidea.viewholders.FlexibleViewHolder (see
// eu/davidea/flexibleadapter/FlexibleAdapter.java in this stand-in for why): a row's view holder that hands the row's
// clicks and long clicks to its adapter's item listeners.
package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        super(view);
        this.mAdapter = adapter;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public View getContentView() {
        return itemView;
    }

    /** Tells the adapter's click listener; when it accepts the click, the item's selection toggles. */
    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mAdapter.mItemClickListener == null) {
            return;
        }
        if (mAdapter.mItemClickListener.onItemClick(position)) {
            mAdapter.toggleSelection(position);
        }
    }

    /** Tells the adapter's long-click listener; true when there is one. */
    @Override
    public boolean onLongClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mAdapter.mItemLongClickListener == null) {
            return false;
        }
        mAdapter.mItemLongClickListener.onItemLongClick(position);
        return true;
    }
}
