package com.veltaren.android.dao;

import com.veltaren.android.data.dao.AssetModel;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.dao.InstructorModel;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.data.dao.UserModel;
import com.veltaren.android.di.Injector;

public class ModelInjectHelper {

    private static ModelInjectHelper instance;

    public LectureModel lectureModel;
    public CourseModel courseModel;
    public UserModel userModel;
    public InstructorModel instructorModel;
    public AssetModel assetModel;

    /**
     * Injection runs inside the constructor, so the model fields are filled before getInstance
     * hands the object out.
     */
    private ModelInjectHelper() {
        Injector.getAppInjector().inject(this);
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

    public InstructorModel getInstructorModel() {
        return instructorModel;
    }

    public AssetModel getAssetModel() {
        return assetModel;
    }
}
