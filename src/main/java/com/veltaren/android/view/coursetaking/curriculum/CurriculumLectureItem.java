package com.veltaren.android.view.coursetaking.curriculum;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.view.View;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.CurriculumListRowBinding;
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One curriculum row for a lecture, placed under a chapter header; all row state and click
 * handling live in the view model built here.
 */
public class CurriculumLectureItem
                extends AbstractSectionableItem<CurriculumLectureItem.ViewHolder, CurriculumChapterItem>
                 implements CurriculumItemContract.View {

    private CurriculumLectureViewModel viewModel;
    private Context context;

    public CurriculumLectureItem(Lecture lecture, CurriculumChapterItem header, Lifecycle lifecycle) {
        super(header);
        // The view model receives this item as its view, so the getters below are called back from
        // it.
        viewModel = new CurriculumLectureViewModel(lecture, this);
        viewModel.observeLifecycle(lifecycle);
    }

    /**
     * Two items are equal exactly when their view models are equal, so the adapter can match rows
     * across list updates.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CurriculumLectureItem) {
            CurriculumLectureItem inItem = (CurriculumLectureItem) o;
            return viewModel.equals(inItem.getViewModel());
        }
        return false;
    }

    /**
     * Kept in step with equals: both go only through the view model.
     */
    @Override
    public int hashCode() {
        return viewModel.hashCode();
    }

    public CurriculumLectureViewModel getViewModel() {
        return viewModel;
    }

    // layout of the row
    @Override
    public int getLayoutRes() {
        return R.layout.curriculum_list_row;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // The context is captured on bind, so the string getters below would fail with a null
        // context if called before the first bind.
        context = holder.getContentView().getContext();
        holder.bind(viewModel);
    }

    @Override
    public String getTitle() {
       return context.getString(R.string.dash_arg);
    }

    @Override
    public String getDescription() {
        return context.getString(R.string.min_arg);
    }

    @Override
    public String getSubtitle() {
        return context.getString(R.string.remaining_arg);
    }

    @Override
    public String getDuration() {
        return context.getString(R.string.resources_arg);
    }

    /**
     * Clears the queued-download flag one second later rather than at once.
     */
    @Override
    public void refresh() {
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.setDownloadQueued(false);
            }
        }, 1000L);
    }

    /**
     * A row is only draggable or selectable when its lecture can be downloaded and the base class
     * also allows it.
     */
    @Override
    public boolean isSelectable() {
        return viewModel.isDownloadable() && super.isSelectable();
    }

    public static class ViewHolder extends FlexibleViewHolder {

        private CurriculumListRowBinding binding;
        private CurriculumLectureViewModel viewModel;

        public ViewHolder(View view, FlexibleAdapter adapter, CurriculumListRowBinding binding) {
            super(view, adapter);
            this.binding = binding;
        }

        public void bind(CurriculumLectureViewModel viewModel) {
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            // Forces pending binding changes to apply now, so a recycled row never briefly shows
            // the previous lecture.
            binding.executePendingBindings();
        }

        /**
         * The base click handling runs first, then the lecture is opened.
         */
        @Override
        public void onClick(View view) {
            super.onClick(view);
            onContentClick();
        }


        protected void onContentLongClick() {
            viewModel.onHide();
        }

        /**
         * Hiding happens before the base long-click runs, and the base result is what is returned.
         */
        @Override
        public boolean onLongClick(View view) {
            onContentLongClick();
            return super.onLongClick(view);
        }

        protected void onContentClick() {
            viewModel.onLectureClick();
        }
    }
}
