package com.veltaren.android.lecture;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

public class PdfLecture21Fragment$$ViewBinder<T extends PdfLecture21Fragment> extends PDFLectureFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the optional button and container first; the fields below are specific to
    // this subclass.
    super.bind(finder, target, source);
    View view;
    // Required views throw during bind when missing, unlike the optional ones in the parent.
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.controlsView, "field 'controlsView'");
    target.controlsView = view;
    view = finder.findRequiredView(source, R.id.previous, "field 'mButtonPrevious'");
    target.previousButton = finder.castView(view, R.id.previous, "field 'mButtonPrevious'");
    // Previous and next share onClick; debouncing keeps fast taps from skipping pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'mButtonNext'");
    target.nextButton = finder.castView(view, R.id.next, "field 'mButtonNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The status view is optional and may stay null; showProgress then skips it.
    view = finder.findOptionalView(source, R.id.assetStatus, null);
    target.assetStatusView = view;
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared as well, so none of the bound views stay referenced after
    // unbind.
    super.unbind(target);
    target.imageView = null;
    target.controlsView = null;
    target.previousButton = null;
    target.nextButton = null;
    target.assetStatusView = null;
  }
}
