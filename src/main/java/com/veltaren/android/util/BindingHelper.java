package com.veltaren.android.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters the legacy data bindings call.
 */
public final class BindingHelper {

    private BindingHelper() {
    }

    /**
     * Sets the view's layout height, in pixels.
     */
    public static void setViewHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Without existing params, the width fills the parent. The cast drops the fraction, so
            // 12.7 gives 12.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        } else {
            params.height = (int) height;
        }
        // Set again even when edited in place, so the view is laid out anew.
        view.setLayoutParams(params);
    }
}
