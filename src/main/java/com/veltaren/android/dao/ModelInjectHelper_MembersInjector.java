package com.veltaren.android.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the public model fields of a ModelInjectHelper from one provider per model type.
 */
public final class ModelInjectHelper_MembersInjector
        implements MembersInjector<ModelInjectHelper> {
    private final Provider<LectureModel> lectureModelProvider;

    private final Provider<CourseModel> courseModelProvider;

    private final Provider<UserModel> userModelProvider;

    private final Provider<AlarmModel> alarmModelProvider;

    private final Provider<AssetModel> assetModelProvider;

    public ModelInjectHelper_MembersInjector(
            Provider<LectureModel> lectureModelProvider,
            Provider<CourseModel> courseModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<AlarmModel> alarmModelProvider,
            Provider<AssetModel> assetModelProvider) {
        this.lectureModelProvider = lectureModelProvider;
        this.courseModelProvider = courseModelProvider;
        this.userModelProvider = userModelProvider;
        this.alarmModelProvider = alarmModelProvider;
        this.assetModelProvider = assetModelProvider;
    }

    public static MembersInjector<ModelInjectHelper> create(
            Provider<LectureModel> lectureModelProvider,
            Provider<CourseModel> courseModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<AlarmModel> alarmModelProvider,
            Provider<AssetModel> assetModelProvider) {
        return new ModelInjectHelper_MembersInjector(
                lectureModelProvider,
                courseModelProvider,
                userModelProvider,
                alarmModelProvider,
                assetModelProvider);
    }

    @Override
    public void injectMembers(ModelInjectHelper instance) {
        injectLectureModel(instance, lectureModelProvider.get());
        injectCourseModel(instance, courseModelProvider.get());
        injectUserModel(instance, userModelProvider.get());
        injectAlarmModel(instance, alarmModelProvider.get());
        injectAssetModel(instance, assetModelProvider.get());
    }

    /**
     * Static setters let injection happen without building this injector, for example from the
     * helper's own constructor path.
     */
    public static void injectLectureModel(
            ModelInjectHelper instance, LectureModel lectureModel) {
        instance.lectureModel = lectureModel;
    }

    public static void injectCourseModel(
            ModelInjectHelper instance, CourseModel courseModel) {
        instance.courseModel = courseModel;
    }

    public static void injectUserModel(
            ModelInjectHelper instance, UserModel userModel) {
        instance.userModel = userModel;
    }

    public static void injectAlarmModel(
            ModelInjectHelper instance, AlarmModel alarmModel) {
        instance.alarmModel = alarmModel;
    }

    public static void injectAssetModel(ModelInjectHelper instance, AssetModel assetModel) {
        instance.assetModel = assetModel;
    }
}
