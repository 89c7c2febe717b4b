package com.veltaren.android.lecture;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

public class YoutubeLectureFragment$$ViewBinder<T extends com.veltaren.android.lecture.YoutubeLectureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.next_lecture, "method 'goToNextLecture'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap posts one completion event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextLecture();
      }
    });
    view = finder.findRequiredView(source, R.id.open_external, "method 'openExternalApplication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openExternalApplication();
      }
    });
  }

  /**
   * There is nothing to clear, because only click listeners are set and no fields are bound.
   */
  @Override
  public void unbind(T target) {
  }
}
