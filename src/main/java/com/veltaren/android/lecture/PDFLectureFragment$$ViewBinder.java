package com.veltaren.android.lecture;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

public class PDFLectureFragment$$ViewBinder<T extends PDFLectureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The button is optional, so no listener is attached when the layout lacks it.
    view = finder.findOptionalView(source, R.id.openPdfLBtn, null);
    target.openPdfButton = finder.castView(view, R.id.openPdfLBtn, "field 'openPdfLBtn'");
    if (view != null) {
      // The debouncing listener drops repeat taps that come too fast, so a double tap cannot start
      // two downloads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    target.openPdfLabel = finder.findOptionalView(source, R.id.openPdfLabelTxt, null);
    // The container listener is bound without a field; onClick uses it to toggle the landscape
    // action bar.
    view = finder.findOptionalView(source, R.id.assetPDFContainer, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Clears only the fields set in bind; listeners stay on views that are being dropped anyway.
   */
  @Override public void unbind(T target) {
    target.openPdfButton = null;
    target.openPdfLabel = null;
  }
}
