package com.veltaren.android.event.coursetaking;

/**
 * Event reporting whether course info is expanded.
 */
public class ExpandCourseInfoEvent {
    private boolean expanded;
    public ExpandCourseInfoEvent(boolean expanded){
        this.expanded = expanded;
    }

    public boolean getExpanded(){
        return this.expanded;
    }
}
