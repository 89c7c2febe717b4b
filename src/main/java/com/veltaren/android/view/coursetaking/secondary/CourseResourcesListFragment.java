package com.veltaren.android.view.coursetaking.secondary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentCourseResourcesBinding;
import com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel;

import java.util.List;

/**
 * Lists the course resources for one lecture; the view model survives recreation through the saved
 * state.
 */
public class CourseResourcesListFragment extends BaseViewModelFragment implements CourseResourcesListContract.View {
    @BindView(R.id.course_resources_list)
    RecyclerView resourcesRecyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_resources_message)
    TextView noResroucesTextView;

    FragmentCourseResourcesBinding binding;
    CourseResourcesListViewModel viewModel;


    public static CourseResourcesListFragment newInstance(LectureCompositeId compositeId) {
        CourseResourcesListFragment fragment = new CourseResourcesListFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, or the composite id comes back null.
        args.putParcelable("lectureCompositeId", compositeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_resources, container, false);
        // viewModel is set in onCreate, which runs before onCreateView, so the binding never gets
        // null here.
        binding.setViewModel(viewModel);
        // ButterKnife binds to the data-binding root, so both kinds of binding refer to the same
        // views.
        new CourseResourcesListFragment_ViewBinding(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the parcelled view model is restored instead of a new one being built
        // from the arguments.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("view model");
        } else {
            LectureCompositeId compositeId = getArguments().getParcelable("lectureCompositeId");
            viewModel = new CourseResourcesListViewModel(compositeId);
        }
        // Registered on both paths so the restored and the new view model are handled alike.
        registerViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached again on each resume; showResources may then run and needs the bound views.
        viewModel.attachView((CourseResourcesListContract.View) this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as the restore in onCreate.
        outState.putParcelable("view model", viewModel);
    }

    @Override
    public void showResources(List<Lecture> lectureList) {
        // A new adapter is built on every call, replacing the previous list completely.
        CourseResourcesListAdapter adapter = new CourseResourcesListAdapter(lectureList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resourcesRecyclerView.setLayoutManager(layoutManager);
        // Fixed size is set because the adapter does not change after it is set; a new list brings
        // a new adapter.
        resourcesRecyclerView.setHasFixedSize(true);
        resourcesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        resourcesRecyclerView.setAdapter(adapter);
    }
}
