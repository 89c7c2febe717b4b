package com.veltaren.android.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe-only callback: dragging is off, and only holders marked ISwipableViewHolder can be swiped
 * either way.
 */
public class SwipeToRemoveHelperCallback extends ItemTouchHelper.Callback {

    private final ItemSwipeToRemoveHelperAdapter adapter;

    public SwipeToRemoveHelperCallback(ItemSwipeToRemoveHelperAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
	int dragFlags = 0;
	int swipeFlags = (viewHolder instanceof ISwipableViewHolder) ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
	return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
	return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
	// The position can be NO_POSITION if the holder is mid-update, and the adapter must cope with
	// that.
	adapter.onItemDismissed(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
							boolean isCurrentlyActive) {
	// Swipes are drawn by AnimationHelper rather than the default translation; other states keep
	// the default drawing.
	if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
	    AnimationHelper.animateSwipe(dX, viewHolder);
	} else {
	    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}
    }

    @Override
    public boolean isLongPressDragEnabled() {
	return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
	return true;
    }

}
