package com.veltaren.android.view.coursetaking.curriculum;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.QuizListRowBinding;
import com.veltaren.android.util.Utils;
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;
import com.veltaren.android.viewmodel.coursetaking.CurriculumQuizLectureViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One curriculum row for a quiz; unlike a lecture row it shows only a title, with empty
 * description, subtitle and duration.
 */
public class CurriculumQuizItem
                extends AbstractSectionableItem<CurriculumQuizItem.ViewHolder, CurriculumChapterItem>
                 implements CurriculumItemContract.View {

    private CurriculumQuizLectureViewModel viewModel;
    private Context context;

    public CurriculumQuizItem(Lecture lecture, CurriculumChapterItem header, Lifecycle lifecycle) {
        super(header);
        viewModel = new CurriculumQuizLectureViewModel(lecture, this);
        viewModel.observeLifecycle(lifecycle);
    }

    /**
     * Equality goes through the view model. hashCode also goes through the view model, so equal
     * items hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof CurriculumQuizItem) {
            CurriculumQuizItem inItem = (CurriculumQuizItem) o;
            return viewModel.equals(inItem.getViewModel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return viewModel.hashCode();
    }

    // layout of the row
    @Override
    public int getLayoutRes() {
        return R.layout.quiz_list_row;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // The context is captured on bind, so getTitle would fail with a null context before the
        // first bind.
        context = holder.getContentView().getContext();
        holder.bind(viewModel);
    }

    /**
     * Returned as the wider lecture view model type; the field holds the quiz subtype.
     */
    public CurriculumLectureViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.dash_arg);
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getDuration() {
        return "";
    }

    /**
     * Nothing to refresh for a quiz row.
     */
    @Override
    public void refresh() {
    }

    public static class ViewHolder extends FlexibleViewHolder {

        private final QuizListRowBinding binding;
        private CurriculumQuizLectureViewModel viewModel;

        /**
         * The index typeface is set once when the holder is created, not on each bind, because
         * holders are reused.
         */
        public ViewHolder(View view, FlexibleAdapter adapter, QuizListRowBinding binding) {
            super(view, adapter);
            this.binding = binding;
            ((TextView) view.findViewById(R.id.lecture_index)).setTypeface(Utils.getLectureIndexTypeface(view.getContext()));
        }

        public void bind(CurriculumQuizLectureViewModel viewModel) {
            this.viewModel = viewModel;
            binding.setLecture(viewModel);
            // Applies pending binding changes at once so a reused row shows the new quiz straight
            // away.
            binding.executePendingBindings();
        }

        @Override
        public boolean onLongClick(View view) {
            viewModel.onHide();
            return super.onLongClick(view);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            viewModel.onLectureClick();
        }
    }
}
