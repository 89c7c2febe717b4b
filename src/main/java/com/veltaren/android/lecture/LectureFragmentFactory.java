package com.veltaren.android.lecture;

import android.support.v4.util.ArrayMap;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Maps asset type keys to lecture fragment classes and creates the matching fragment for a
 * lecture.
 */
public class LectureFragmentFactory {

    public static Map<String, Class<? extends BaseLectureFragment>> viewers = new ArrayMap<>();

    static {
        // Loading each class runs its static block, which registers that class in viewers. The
        // factory depends on this to fill the map, and a missing class is only logged.
        try {
            Class.forName(getPdfLectureFragmentName());
            Class.forName("com.veltaren.android.lecture.ArticleLectureFragment");
            Class.forName("com.veltaren.android.lecture.ImportContentLectureFragment");
            Class.forName("com.veltaren.android.lecture.FileLectureFragment");
            Class.forName("com.veltaren.android.lecture.VideoLectureFragment");
            Class.forName("com.veltaren.android.lecture.VideoMashupLectureFragment");
            Class.forName("com.veltaren.android.lecture.YoutubeLectureFragment");
            Class.forName("com.veltaren.android.lecture.QuizFragment");
            Class.forName("com.veltaren.android.lecture.PracticeFragment");
        }
        catch (ClassNotFoundException cn) {
            L.e(cn);
        }
    }

    public static String getPdfLectureFragmentName() {
        // Chooses between two PDF fragment classes by SDK level, so only one of them is
        // registered.
        return Constants.IS_LOLLIPOP_PLUS_SDK ? "com.veltaren.android.lecture.PdfLecture21Fragment" : "com.veltaren.android.lecture.PDFLectureFragment";
    }

    public static void registerAssetView(String assetType, Class<? extends BaseLectureFragment> clazz) {
        viewers.put(assetType, clazz);
    }

    public static BaseLectureFragment createLectureFragment(Lecture lecture) {
        String key = getViewerKey(lecture);
        Class viewerClazz = viewers.get(key);
        BaseLectureFragment fragment = null;

        if (viewerClazz != null) {
            Constructor[] ctors = viewerClazz.getConstructors();
            Constructor ctor = null;
            // Picks the no-argument constructor. If none exists, the last public constructor is
            // kept, and newInstance then fails because no arguments are passed.
            for (int i = 0; i < ctors.length; i++) {
                ctor = ctors[i];
                if (ctor.getGenericParameterTypes().length == 0)
                    break;
            }
            try {
                ctor.setAccessible(true);
                fragment = (BaseLectureFragment) ctor.newInstance();
            }
            catch (InstantiationException e) {
                L.e(e);
            }
            catch (InvocationTargetException e) {
                L.e(e);
            }
            catch (IllegalAccessException e) {
                L.e(e);
            }
        }
        else {
            // An unknown or null key gives the unsupported-asset fragment, never null.
            fragment = new AssetNotSupportedLectureFragment();
        }

        // Reflection failures are logged and also fall back to the unsupported fragment.
        if (fragment == null) {
            fragment = new AssetNotSupportedLectureFragment();
            if (viewerClazz != null)
                L.e("Lecture Fragment is empty. Fragment type is : " + viewerClazz.getSimpleName());
        }

        return fragment;
    }

    private static String getViewerKey(Lecture lecture) {

        // a YouTube URL on the asset takes precedence over the asset type
        boolean isYouTubeVideo = lecture != null
                && lecture.getAsset() != null
                && lecture.getAsset().getYouTubeVideoUrl() != null;

        return isYouTubeVideo
                ? "Youtube"
                : lecture != null ? lecture.getAssetTypeSafe() : null;
    }
}
