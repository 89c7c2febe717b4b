package com.veltaren.android.view.coursetaking.curriculum;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment fragment;

  public CurriculumFragment_ViewBinding(CurriculumFragment fragment, View source) {
    this.fragment = fragment;

    // The list view is optional here, which is why the fragment null-checks recyclerView.
    fragment.recyclerView = Utils.findOptionalViewAsType(source, R.id.curriculumList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurriculumFragment fragment = this.fragment;
    // Calling unbind a second time throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
