package com.veltaren.android.view.coursetaking.secondary;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * The image, controls and buttons are required bindings.
 */
public class PDF21LectureFragmentNew_ViewBinding implements Unbinder {
  private PDF21LectureFragmentNew target;

  public PDF21LectureFragmentNew_ViewBinding(PDF21LectureFragmentNew target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.controlsView = Utils.findRequiredView(source, R.id.controlsView, "field 'controlsView'");
    target.mButtonPrevious = Utils.findRequiredViewAsType(source, R.id.previous, "field 'mButtonPrevious'", Button.class);
    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mButtonNext'", Button.class);
    // The progress bar is looked up without the required check, so it may be null and showLoading
    // or hideLoading would then throw.
    target.mProgressBar = source.findViewById(R.id.assetStatus);
  }

  @Override
  public void unbind() {
    PDF21LectureFragmentNew target = this.target;
    // unbind may be called once only; every bound field is cleared so the views are not held after
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.controlsView = null;
    target.mButtonPrevious = null;
    target.mButtonNext = null;
    target.mProgressBar = null;
  }
}
