package com.veltaren.android.viewmodel.coursetaking.secondary;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one article lecture for a course and pushes it to the attached view, fetching it on first
 * attach.
 */
public class ArticleViewModel extends BaseLectureViewModel implements Parcelable, IDataReceiver<Lecture> {

    /**
     * Only this id is parcelled; the lecture is refetched after restore.
     */
    private LectureCompositeId compositeId;

    @Override
    public long getLectureId2() {
        return compositeId.getLectureId();
    }

    @Override
    public LectureCompositeId getCompositeId() {
        return compositeId;
    }

    @Override
    public long getCourseId() {
        return compositeId.getCourseId();
    }

    private Lecture                lecture;
    private ArticleContract.View   view;
    private IDataFetch<? super BaseLectureViewModel> dataFetcher;

    /**
     * Injection runs before any field is set, so injected members are ready when the fetcher is
     * built.
     */
    public ArticleViewModel(LectureCompositeId compositeId) {
        Injector.getAppInjector().inject(this);
        this.compositeId = compositeId;
        dataFetcher = new LectureDataFetcher(compositeId.getCourseId());
    }

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Override
    public void onLectureLoaded(Lecture lecture) {
        if (view == null) {
            return;
        }

        this.lecture = lecture;
        view.showLecture(this.lecture);
    }

    /**
     * Attaching again after the lecture is cached replays it to the new view with no fetch.
     */
    public void attachView(ArticleContract.View view) {
        this.view = view;

        if (lecture == null) {
            // initiate fetch
            dataFetcher.fetch(this, this.getLectureId());
        } else {
            onLectureLoaded(lecture);
        }

    }

    /*
        PARCELABLE
     */
    protected ArticleViewModel(Parcel in) {
        // A restored instance is injected through the application component, not the app injector
        // used by the public constructor.
        UdemyApplication.getInstance().getAppComponent().inject(this);
        this.compositeId = in.readParcelable(LectureCompositeId.class.getClassLoader());
        dataFetcher = new LectureDataFetcher(compositeId.getCourseId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the composite id is written; the lecture and view are not kept across parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.compositeId, flags);
    }

    public static final Creator<ArticleViewModel> CREATOR
            = new Creator<ArticleViewModel>() {
        @Override
        public ArticleViewModel createFromParcel(Parcel source) {
            return new ArticleViewModel(source);
        }

        @Override
        public ArticleViewModel[] newArray(int size) {
            return new ArticleViewModel[size];
        }
    };

    /**
     * Events for other lectures are ignored; a matching one re-runs attach, which replays the
     * cached lecture or fetches if none is held yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event){

        if(compositeId.getLectureId() != event.getLectureId()){
            return;
        }

        attachView(view);
    }

}
