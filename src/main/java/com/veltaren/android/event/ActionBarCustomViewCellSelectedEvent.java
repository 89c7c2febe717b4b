package com.veltaren.android.event;

/**
 * Posted when a cell of the action bar's custom view is tapped; carries the cell's index.
 */
public class ActionBarCustomViewCellSelectedEvent {

    /**
     * Final, so the index can't change after the event is posted.
     */
    private final int cellIndex;

    public ActionBarCustomViewCellSelectedEvent(int cellIndex) {
        this.cellIndex = cellIndex;
    }
}
