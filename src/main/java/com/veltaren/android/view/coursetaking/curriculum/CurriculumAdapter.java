package com.veltaren.android.view.coursetaking.curriculum;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.CurriculumChapterListRowBinding;
import com.veltaren.android.legacy.databinding.CurriculumListRowBinding;
import com.veltaren.android.legacy.databinding.QuizListRowBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * View types are layout resource ids, and onCreateViewHolder branches on them.
 */
public class CurriculumAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public CurriculumAdapter(Object listeners) {
        // Starts with 12 placeholder loading rows until real items replace them.
        super(createLoadingItems(), listeners, true);
    }

    private static List<AbstractFlexibleItem> createLoadingItems() {
        List<AbstractFlexibleItem> loadingItems = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            loadingItems.add(new LoadingItem());
        }
        return loadingItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isChapterViewType(viewType)) {
            CurriculumChapterListRowBinding binding = CurriculumChapterListRowBinding.inflate(inflater, parent, false);
            return new CurriculumChapterItem.ViewHolder(binding.getRoot(), this, binding);
        } else if (isLoadingViewType(viewType)) {
            // Inflates viewType directly, which works only because the view type is a layout id.
            return new LoadingItem.ViewHolder(inflater.inflate(viewType, parent, false), this);
        } else if (isQuizViewType(viewType)) {
            QuizListRowBinding binding = QuizListRowBinding.inflate(inflater, parent, false);
            return new CurriculumQuizItem.ViewHolder(binding.getRoot(), this, binding);
        } else {
            CurriculumListRowBinding binding = CurriculumListRowBinding.inflate(inflater, parent, false);
            return new CurriculumLectureItem.ViewHolder(binding.getRoot(), this, binding);
        }
    }

    public boolean isChapterViewType(int viewType) {
        return viewType == R.layout.curriculum_chapter_list_row;
    }
    public boolean isLoadingViewType(int viewType) {
        return viewType == R.layout.curriculum_list_loading_row;
    }
    private boolean isQuizViewType(int viewType) {
        return viewType == R.layout.quiz_list_row;
    }
}
