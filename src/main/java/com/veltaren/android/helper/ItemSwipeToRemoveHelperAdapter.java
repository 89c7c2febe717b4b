package com.veltaren.android.helper;

/**
 * Implemented by the adapter that removes rows when SwipeToRemoveHelperCallback reports a swipe.
 */
public interface ItemSwipeToRemoveHelperAdapter {

    /**
     * Called when an item has been dismissed by a swipe.
     *
     * @param position The adapter position of the item dismissed.
     */
    void onItemDismissed(int position);

}
