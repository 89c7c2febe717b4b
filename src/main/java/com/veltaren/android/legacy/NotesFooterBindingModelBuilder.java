package com.veltaren.android.legacy;

import android.view.View;

/**
 * Builder for the notes footer row, keyed by a string id.
 */
public interface NotesFooterBindingModelBuilder {

  NotesFooterBindingModelBuilder setClickListener(View.OnClickListener clickListener);

  NotesFooterBindingModelBuilder id(CharSequence key);

}
