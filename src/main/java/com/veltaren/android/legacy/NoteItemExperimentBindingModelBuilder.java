package com.veltaren.android.legacy;

import android.view.View;

/**
 * Builder for the note row; every setter returns the builder so calls can be chained.
 */
public interface NoteItemExperimentBindingModelBuilder {

  NoteItemExperimentBindingModelBuilder setSaveAtTime(String saveAtTime);

  /**
   * Only the long id overload is part of this builder, unlike the string-keyed builders beside it.
   */
  NoteItemExperimentBindingModelBuilder id(long id);

  NoteItemExperimentBindingModelBuilder setMoreBtnClickListener(
      View.OnClickListener moreBtnClickListener);

  NoteItemExperimentBindingModelBuilder setTitle(String title);

  NoteItemExperimentBindingModelBuilder setSubtitle(String subtitle);

  NoteItemExperimentBindingModelBuilder setNote(String note);

  NoteItemExperimentBindingModelBuilder setClickListener(
      View.OnClickListener clickListener);

}
