package com.veltaren.android.view.coursetaking.curriculum;

import android.arch.lifecycle.Lifecycle;
import android.view.View;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.CurriculumChapterListRowBinding;
import com.veltaren.android.viewmodel.coursetaking.CurriculumChapterViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Equality and hash code delegate to the view model, so the adapter compares headers by view
 * model.
 */
public class CurriculumChapterItem extends AbstractHeaderItem<CurriculumChapterItem.ViewHolder> {

    private CurriculumChapterViewModel viewModel;

    public CurriculumChapterItem(Lecture lecture, Lifecycle lifecycle) {
        // Binds the view model to the given lifecycle at construction time.
        viewModel = new CurriculumChapterViewModel(lecture);
        viewModel.bindLifecycle(lifecycle);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CurriculumChapterItem && viewModel.equals(((CurriculumChapterItem) o).getViewModel());
    }

    @Override
    public int hashCode() {
        return viewModel.hashCode();
    }

    public CurriculumChapterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.bindViewModel(viewModel);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.curriculum_chapter_list_row;
    }

    public static class ViewHolder extends FlexibleViewHolder {
        private final CurriculumChapterListRowBinding binding;
        private CurriculumChapterViewModel viewModel;

        public ViewHolder(View view, FlexibleAdapter adapter, CurriculumChapterListRowBinding binding) {
            super(view, adapter);
            this.binding = binding;
        }

        public void bindViewModel(CurriculumChapterViewModel viewModel) {
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            // The new view model is bound at once rather than on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            // A tap calls onShow after the default handling runs.
            viewModel.onShow();
        }

        @Override
        public boolean onLongClick(View view) {
            // A long press calls onHide before the default handling runs.
            viewModel.onHide();
            return super.onLongClick(view);
        }
    }
}
