package com.veltaren.android.lecture;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltaren.android.R;

/**
 * Binds this subclass's two extra fields after the parent binder has bound its own fields.
 */
public class PracticeFragment$$ViewBinder<T extends PracticeFragment> extends AssetNotSupportedLectureFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The messages still say titleView and subtitleView, so a bind failure names those fields
    // rather than titleView2 and subtitleView2.
    view = finder.findRequiredView(source, R.id.assetNotSupportedTextView, "field 'titleView'");
    target.titleView2 = finder.castView(view, R.id.assetNotSupportedTextView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.assetNotSupportedSubTextView, "field 'subtitleView'");
    target.subtitleView2 = finder.castView(view, R.id.assetNotSupportedSubTextView, "field 'subtitleView'");
  }

  /**
   * Clears the views after the parent unbinds so the fragment keeps no views once they are gone.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleView2 = null;
    target.subtitleView2 = null;
  }
}
