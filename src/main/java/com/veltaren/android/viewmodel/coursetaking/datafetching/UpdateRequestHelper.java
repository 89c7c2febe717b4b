package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.viewmodel.IDataUpdate;

public class UpdateRequestHelper implements IDataUpdate {

    public UpdateRequestHelper() {
        // Field injection runs at construction, so the application instance must already exist.
        UdemyApplication.instance.component().inject(this);
    }
}
