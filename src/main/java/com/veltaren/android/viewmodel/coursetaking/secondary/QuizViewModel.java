package com.veltaren.android.viewmodel.coursetaking.secondary;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.coursetaking.datafetching.QuizDataFetcher;

import javax.inject.Inject;

/**
 * Holds one quiz lecture and gives the view its URL built from the configured base URL.
 */
public class QuizViewModel extends BaseLectureViewModel implements Parcelable, IDataReceiver<Lecture> {

    /**
     * Must be injected before onLectureLoaded, which reads the base URL from it.
     */
    @Inject NetworkConfiguration networkConfiguration;
    private Lecture lecture;
    private QuizContract.View view;
    private LectureCompositeId compositeId;

    /**
     * A QuizDataFetcher is used, unlike the lecture fetcher in the article and PDF models.
     */
    private IDataFetch<QuizViewModel> dataFetcher;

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

    public QuizViewModel(LectureCompositeId compositeId) {
        Injector.getAppInjector().inject(this);
        this.compositeId = compositeId;
        dataFetcher = new QuizDataFetcher(compositeId.getCourseId());
    }

    @Override
    public void onLectureLoaded(Lecture lecture) {
        if(view==null){
            return;
        }

        this.lecture = lecture;
        view.showQuizUrl(this.lecture.getQuizUrl(networkConfiguration.getBaseUrl()));
    }

    /**
     * A cached lecture is replayed to a newly attached view without fetching.
     */
    public void attachView(QuizContract.View view) {
        this.view = view;

        if(lecture == null){
            // initiate fetch
            dataFetcher.fetch(this, this.getLectureId());
        }else{
            onLectureLoaded(lecture);
        }
    }

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    /*
        PARCELABLE
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the composite id is parcelled; the lecture is fetched again after restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.compositeId, flags);
    }

    /**
     * Must read fields in the same order writeToParcel writes them, which is only the composite
     * id.
     */
    protected QuizViewModel(Parcel in) {
        UdemyApplication.getInstance().getAppComponent().inject(this);
        this.compositeId = in.readParcelable(LectureCompositeId.class.getClassLoader());
        dataFetcher = new QuizDataFetcher(compositeId.getCourseId());
    }

    public static final Creator<QuizViewModel> CREATOR = new Creator<QuizViewModel>() {
        @Override
        public QuizViewModel createFromParcel(Parcel source) {
            return new QuizViewModel(source);
        }

        @Override
        public QuizViewModel[] newArray(int size) {
            return new QuizViewModel[size];
        }
    };


}
