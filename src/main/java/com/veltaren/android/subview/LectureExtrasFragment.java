package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.LectureExtrasListAdapter;
import com.veltaren.android.coursetaking.resources.LectureExtrasNavigator;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.event.LectureUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The resources tab of a lecture: its supplementary assets (files and links). A tap opens the
 * asset's link or file with the app that handles it.
 */
public class LectureExtrasFragment extends BaseFragment {

    private static final String LECTURE_ID = "lectureId";

    @Inject LectureModel lectureModel;
    @Inject UdemyApplication application;

    private long lectureId;
    private ListView listView;
    private TextView emptyView;

    /**
     * lectureId is unboxed into the bundle, so it must not be null.
     */
    public static Bundle createArgs(Long lectureId) {
        Bundle bundle = new Bundle();
        bundle.putLong(LECTURE_ID, lectureId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.lecture_extras, container, false);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        // Injected before loadExtras, which reads lectureModel.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // A missing argument reads as 0.
        lectureId = getArguments().getLong(LECTURE_ID);
        listView = (ListView) view.findViewById(R.id.lectureExtrasListView);
        emptyView = (TextView) view.findViewById(R.id.lectureExtrasEmptyView);
        // The empty view also shows while loading, because a list with no adapter counts as empty.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                openAsset((Asset) parent.getItemAtPosition(position));
            }
        });
        loadExtras();
    }

    private void loadExtras() {
        new SafeAsyncTask<List<Asset>>(this) {
            @Override
            protected List<Asset> onSafeRun() throws Throwable {
                // Runs off the main thread. A lecture that isn't stored gives an empty list, which
                // shows the empty view.
                Lecture lecture = lectureModel.getLecture(lectureId);
                if (lecture == null) {
                    return new ArrayList<>();
                }
                lecture.resetExtras();
                // A copy, so the adapter's list doesn't change along with the lecture's.
                return new ArrayList<>(lecture.getExtras());
            }

            @Override
            protected void onSafeResult(List<Asset> assets) {
                // The view may be gone by the time the load ends; listView is then left alone.
                if (getView() != null) {
                    listView.setAdapter(new LectureExtrasListAdapter(getBaseActivity(), assets, listView));
                }
            }

            @Override
            protected void onSafeThrowable(Throwable t) {
            }
        }.execute();
    }

    private void openAsset(Asset asset) {
        new LectureExtrasNavigator(getActivity()).open(asset);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {
        // getId() is a Long, and the null check keeps the comparison from unboxing null. Only
        // updates to this fragment's lecture reload the list.
        if (event.lecture != null && event.lecture.getId() != null && event.lecture.getId() == lectureId) {
            loadExtras();
        }
    }
}
