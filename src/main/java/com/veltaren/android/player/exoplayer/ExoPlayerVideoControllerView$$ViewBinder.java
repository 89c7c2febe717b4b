package com.veltaren.android.player.exoplayer;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

public class ExoPlayerVideoControllerView$$ViewBinder<T extends ExoPlayerVideoControllerView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.pause_container, "field 'playPauseContainer'");
      target.playPauseContainer = view;
      view = finder.findRequiredView(source, R.id.rew, "field 'rew' and method 'rewClicked'");
      target.rew = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rewClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ffwd, "field 'ffwd' and method 'ffwdClicked'");
      target.ffwd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ffwdClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.next_lecture_text_container, "field 'nextLectureTextContainer'");
      target.nextLectureTextContainer = view;
      view = finder.findRequiredView(source, R.id.next_lecture, "field 'nextLectureTitle'");
      target.nextLectureTitle = finder.castView(view, R.id.next_lecture, "field 'nextLectureTitle'");
      // pause, fullscreen and bookmark get click handlers only; no fields are stored for them, so
      // unbind has nothing to clear for them.
      view = finder.findRequiredView(source, R.id.pause, "method 'playPauseClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.playPauseClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.fullscreen, "method 'fullscreenClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.fullscreenClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.bookmark, "method 'bookmarkClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bookmarkClicked();
        }
      });
    }

    /**
     * Only the bound fields are nulled; listeners stay on the views, which are dropped with the
     * layout.
     */
    @Override public void unbind(T target) {
      target.playPauseContainer = null;
      target.rew = null;
      target.ffwd = null;
      target.nextLectureTextContainer = null;
      target.nextLectureTitle = null;
    }
  }
