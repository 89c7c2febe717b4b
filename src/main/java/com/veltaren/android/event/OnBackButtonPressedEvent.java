package com.veltaren.android.event;

public class OnBackButtonPressedEvent
{

    /**
     * Marker event with no data.
     */
    public OnBackButtonPressedEvent(){}
}
