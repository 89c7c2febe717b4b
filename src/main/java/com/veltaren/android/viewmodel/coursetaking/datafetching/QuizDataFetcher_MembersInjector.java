package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only lectureModel into QuizDataFetcher, taking one value from the provider per call. The
 * setter relies on the field being package-private.
 */
public final class QuizDataFetcher_MembersInjector implements MembersInjector<QuizDataFetcher> {
    private final Provider<LectureModel> lectureModelProvider;

    public QuizDataFetcher_MembersInjector(Provider<LectureModel> lectureModelProvider) {
        this.lectureModelProvider = lectureModelProvider;
    }

    @Override
    public void injectMembers(QuizDataFetcher instance) {
        injectLectureModel(instance, this.lectureModelProvider.get());
    }

    public static void injectLectureModel(QuizDataFetcher instance, LectureModel lectureModel) {
        instance.lectureModel = lectureModel;
    }
}
