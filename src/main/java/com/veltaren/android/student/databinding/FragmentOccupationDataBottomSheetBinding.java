package com.veltaren.android.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaren.android.R;

/**
 * Holds the views of fragment_occupation_data_bottom_sheet; the root must be a LinearLayout
 * containing button_get_recommendations.
 */
public final class FragmentOccupationDataBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGetRecommendations;

  private FragmentOccupationDataBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGetRecommendations) {
    this.rootView = rootView;
    this.buttonGetRecommendations = buttonGetRecommendations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupationDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupationDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply while the root itself comes back;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_occupation_data_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccupationDataBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_get_recommendations;
      Button buttonGetRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetRecommendations == null) {
        break missingId;
      }
      return new FragmentOccupationDataBottomSheetBinding((LinearLayout) rootView, buttonGetRecommendations);
    }
    // The message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
