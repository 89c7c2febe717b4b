package com.veltaren.android.viewmodel.coursetaking.more;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.viewmodel.LegacyViewModel;

/**
 * View Model for a row in the Course Taking Info page.
 */
public abstract class BaseMoreInfoItemViewModel extends LegacyViewModel {

    protected String title;

    /**
     * Every title change notifies data binding through BR.title so bound views refresh.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

}
