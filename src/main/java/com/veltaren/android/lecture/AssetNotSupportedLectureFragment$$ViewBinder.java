package com.veltaren.android.lecture;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

public class AssetNotSupportedLectureFragment$$ViewBinder<T extends AssetNotSupportedLectureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if either view is absent from the layout, naming the field in the
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.assetNotSupportedTextView, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.assetNotSupportedTextView, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.assetNotSupportedSubTextView, "field 'subtitleView'");
    target.subtitleView = (TextView) finder.castView(view, R.id.assetNotSupportedSubTextView, "field 'subtitleView'");
  }

  @Override public void unbind(T target) {
    // Clears the references so the fragment does not keep the old views after unbinding.
    target.titleView = null;
    target.subtitleView = null;
  }
}
