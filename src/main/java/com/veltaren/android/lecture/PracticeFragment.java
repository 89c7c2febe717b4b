package com.veltaren.android.lecture;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;

/**
 * Shows a "not supported" message for practice assets instead of playing content.
 */
public class PracticeFragment extends AssetNotSupportedLectureFragment {

    static {
        // Registration runs once, when the class is loaded, keyed by the localized practice asset
        // type string; the factory can only pick this fragment after the class has been loaded.
        LectureFragmentFactory.registerAssetView(UdemyApplication.getInstance().getString(R.string.practice_asset_type), PracticeFragment.class);
    }

    /**
     * Bound to the same view ids as the parent's fields, under different names, so both this class
     * and its parent hold the views.
     */
    @Bind(R.id.assetNotSupportedTextView)
    TextView titleView2;

    @Bind(R.id.assetNotSupportedSubTextView)
    TextView subtitleView2;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_not_supported_view;
    }

    @Override
    void initAssetView(View rootView, Bundle savedInstanceState) {
        // The asset is set up as soon as the view exists because there is nothing to load or play.
        initializeAsset();

    }

    @Override
    public void initializeAsset() {

        titleView2.setText(R.string.practice_not_supported_lecture);
        subtitleView2.setText(R.string.practice_not_supported_lecture_2);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hide unused Menu items
        menu.findItem(R.id.action_more).setVisible(false);

    }

    @Override
    void setUpLectureViews() {
        super.setUpLectureViews();

        ((TextView) (getView().findViewById(R.id.lectureViewQuizIconView))).setVisibility(View.VISIBLE);

        TextView lectureViewResourceCount = (TextView) (getView().findViewById(R.id.lectureViewResourceCount));
        lectureViewResourceCount.setVisibility(View.VISIBLE);
        // getAssetTypeSafe is used so a lecture with no asset type still yields text.
        lectureViewResourceCount.setText(lecture.getAssetTypeSafe());
        ((TextView) (getView().findViewById(R.id.lectureViewLectureIndexView))).setVisibility(View.INVISIBLE);

        // Clearing both listeners stops the title row from expanding or collapsing, and the expand
        // and collapse arrows are hidden to match.
        mLectureTitleViewGroup.setOnTouchListener(null);
        mLectureTitleViewGroup.setOnClickListener(null);

        mExpandImageView.setVisibility(View.GONE);
        mCollapseImageView.setVisibility(View.GONE);

    }
}
