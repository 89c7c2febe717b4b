package com.veltaren.android.view.coursetaking.secondary;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltaren.android.activity.coursetaking.LectureExtrasActivity;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.legacy.R;

import java.util.List;

/**
 * Shows one row per lecture; a null list counts as empty.
 */
public class CourseResourcesListAdapter extends RecyclerView.Adapter {
    List<Lecture> lectures;
    Context context;

    public CourseResourcesListAdapter(List<Lecture> lectures, Context context) {
        this.lectures = lectures;
        this.context = context;
    }

    public CourseResourcesListAdapter.CourseResourceListViewHolder createResourceViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_resource_list_row, parent, false);
        return new CourseResourcesListAdapter.CourseResourceListViewHolder(rootView);
    }


    public void bindViewHolder(CourseResourcesListAdapter.CourseResourceListViewHolder holder, int position) {
        // Assumes lectures is non-null whenever a position is bound, which holds because
        // getItemCount returns 0 for null.
        holder.bindLecture(lectures.get(position));
    }


    @Override
    public int getItemCount() {
        return lectures != null ? lectures.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder always creates
        // CourseResourceListViewHolder.
        bindViewHolder((CourseResourceListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createResourceViewHolder(parent, viewType);
    }

    /**
     * Row holder; a click opens the resources screen for the lecture bound last.
     */
    public static class CourseResourceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.lecture_title_text)
        TextView lectureTitle;

        @BindView(R.id.lecture_resources)
        TextView lectureResources;

        Lecture lecture;

        Context context;

        public CourseResourceListViewHolder(View rootView) {
            super(rootView);
            new CourseResourcesListAdapter$CourseResourceListViewHolder_ViewBinding(this, rootView);
            // Keeps the row's context to load strings and to start the activity on click.
            context = rootView.getContext();
            rootView.setOnClickListener(this);
        }

        public void bindLecture(Lecture lecture) {
            this.lecture = lecture;
            lectureTitle.setText(String.format(context.getString(R.string.resource_list_lecture_title), lecture.getObjectIndex(), lecture.getTitle()));
            // The count picks the plural form and also fills the format argument, e.g. 1 gives the
            // singular text and 3 the plural.
            lectureResources.setText(context.getResources().getQuantityString(R.plurals.resources_count_prefix, lecture.getNumSupplementaryAssets(), lecture.getNumSupplementaryAssets()));
        }

        @Override
        public void onClick(View view) {
            // lecture is null if the row is clicked before any bind, which would throw here.
            context.startActivity(LectureExtrasActivity.putLectureCompositeIdExtra(new Intent(context, LectureExtrasActivity.class),
                    new LectureCompositeId(lecture.getCourseId(), lecture.getId())));

        }
    }
}
