package com.veltaren.android.util;

/**
 * Remote-tunable switches of the app, with the values it runs with when no variant is assigned.
 */
public final class LeanplumVariables {

    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final long ONE_HOUR_MILLIS = 60L * 60L * 1000L;

    private LeanplumVariables() {
    }

    // Sign-in and sign-up.
    public static boolean isSignUpTest = false;
    /**
     * Public static fields are read wherever they are used, so a value changed at runtime takes
     * effect on the next read; the values here are only the starting ones.
     */
    public static String facebookPermissions = "public_profile,email";

    // Featured and discover screens.
    public static boolean isNewFeaturedPageTest = false;
    public static boolean autoScrollFeaturedPager = true;
    public static boolean viewPagerVisible = false;
    public static String viewPagerCourseUrlNew = "courses/";
    public static boolean isOnSaleDiscoverUnitRowEnabled = false;
    public static long onSaleChannelId = 0L;
    public static int orderOfCategoryRowInFeaturedRows = 1;
    public static int categoryFilterOrderInFilters = 0;
    public static boolean enableSearchFilterSortByPrice = false;
    public static boolean enableChannelFilterSortByPrice = false;
    public static boolean showFeaturedRatingBoolean = true;
    public static boolean showMyCoursesRating = true;
    /**
     * Private with a getter, so outside code can read this switch but not set it.
     */
    private static boolean myCoursesFeaturedRowEnabled = false;

    // Course cards.
    public static boolean featuredCourseCardVisibilityABTest = false;
    public static boolean isCourseCardTitleVisible = true;
    public static boolean isCourseCardImageVisible = true;
    public static boolean isCourseCardRatingBarVisible = true;
    public static boolean isCourseCardNumOfRatingVisible = true;
    public static boolean isCourseCardNumOfSubscribersVisible = true;
    public static boolean isCourseCardNumOfLectureVisible = true;
    public static boolean isCourseCardLectureDurationVisible = true;
    public static boolean isCourseCardNumOfReviewersVisible = true;
    public static boolean isCourseCardInstructorTitleVisible = true;

    // Promo banner: no banner unless a url is given.
    private static String promoBannerUrl = "";
    public static String promoBannerActionUrl = "";
    public static boolean enablePromoBannerCloseButton = true;
    /**
     * Sizes are text: a number of dp, or "match_parent"; whoever reads them parses the string.
     */
    public static String promoBannerHeightInDPForPhone = "200";
    public static String promoBannerWidthInDPForPhone = "match_parent";
    public static String promoBannerHeightInDPForTablet = "300";
    public static String promoBannerWidthInDPForTablet = "match_parent";

    // Course landing.
    public static boolean enableCourseLandingTestC = false;
    public static int courseLandingTestCAboutCourseNumberOfLines = 0;
    private static int landingTestCLectureListRowCount = 5;

    // Course taking.
    public static boolean newLectureTakingExperience = false;
    /**
     * One hour, taken from ONE_HOUR_MILLIS.
     */
    public static long curriculumExpiryMillis = ONE_HOUR_MILLIS;
    public static boolean showIndividualLecturesForDownload = true;
    public static boolean enableResumeLecturePostExperiment = false;
    public static boolean isShowVideoPlayerActionButtons = false;
    public static boolean isMP4VideoEnforced = false;
    public static boolean enableEncryption = true;

    public static String getPromoBannerUrl() {
        return promoBannerUrl;
    }

    public static boolean isMyCoursesFeaturedRowEnabled() {
        return myCoursesFeaturedRowEnabled;
    }

    public static int getLandingTestCLectureListRowCount() {
        return landingTestCLectureListRowCount;
    }
}
