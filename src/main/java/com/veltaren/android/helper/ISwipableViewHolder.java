package com.veltaren.android.helper;

/**
 * Marker for view holders that may be swiped away; see {@link SwipeToRemoveHelperCallback}.
 */
public interface ISwipableViewHolder {

}
