package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;

public class ModelInjectHelper {

    private static ModelInjectHelper instance;

    public LectureModel lectureModel;
    public CourseModel courseModel;
    public UserModel userModel;
    public AlarmModel alarmModel;
    public AssetModel assetModel;

    /**
     * Injection runs inside the constructor, so the model fields are filled before getInstance
     * hands the object out.
     */
    private ModelInjectHelper() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Synchronized so two threads racing on first use cannot build two helpers and run injection
     * twice.
     */
    public static synchronized ModelInjectHelper getInstance() {
        if (instance == null) {
            instance = new ModelInjectHelper();
        }
        return instance;
    }

    public LectureModel getLectureModel() {
        return lectureModel;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public AlarmModel getAlarmModel() {
        return alarmModel;
    }

    public AssetModel getAssetModel() {
        return assetModel;
    }
}
