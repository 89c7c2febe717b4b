package com.veltaren.android.dao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "COURSE".
*/
public class CourseDao extends AbstractDao<Course, Long> {

    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position. bindValues uses ordinal + 1 as the bind
         * index, and readEntity reads the column at offset + ordinal. Changing, inserting or
         * reordering an ordinal requires matching edits in createTable, both bindValues methods
         * and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Headline = new Property(2, String.class, "headline", false, "HEADLINE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property NumLectures = new Property(5, Integer.class, "numLectures", false, "NUM_LECTURES");
        public final static Property NumSubscribers = new Property(6, Integer.class, "numSubscribers", false, "NUM_SUBSCRIBERS");
        public final static Property ContentInfo = new Property(7, String.class, "contentInfo", false, "CONTENT_INFO");
        public final static Property NumOfReviews = new Property(8, Integer.class, "numOfReviews", false, "NUM_OF_REVIEWS");
        /**
         * The Java property is "rating" but the column is AVG_RATING. Queries must use this
         * Property or the column name, not the field name.
         */
        public final static Property Rating = new Property(9, Float.class, "rating", false, "AVG_RATING");
        public final static Property SortOrder = new Property(10, Integer.class, "sortOrder", false, "SORT_ORDER");
        public final static Property Progress = new Property(11, Integer.class, "progress", false, "PROGRESS");
        public final static Property IsPaid = new Property(12, Boolean.class, "isPaid", false, "IS_PAID");
        public final static Property Img750x422 = new Property(13, String.class, "img750x422", false, "IMG750X422");
        public final static Property Img480x270 = new Property(14, String.class, "img480x270", false, "IMG480X270");
        public final static Property Img240x135 = new Property(15, String.class, "img240x135", false, "IMG240X135");
        /**
         * This is the only property besides the key with a primitive type. It maps to a NOT NULL
         * column, so it is always bound and read without a null check.
         */
        public final static Property InstructorId = new Property(16, long.class, "instructorId", false, "INSTRUCTOR_ID");
        public final static Property NextLectureId = new Property(17, Long.class, "nextLectureId", false, "NEXT_LECTURE_ID");
        public final static Property LastAccessedLectureId = new Property(18, Long.class, "lastAccessedLectureId", false, "LAST_ACCESSED_LECTURE_ID");
        public final static Property IsWishlisted = new Property(19, Boolean.class, "isWishlisted", false, "IS_WISHLISTED");
        public final static Property IsMyCourse = new Property(20, Boolean.class, "isMyCourse", false, "IS_MY_COURSE");
        public final static Property IsInAppPurchaseEnabled = new Property(21, Boolean.class, "isInAppPurchaseEnabled", false, "IS_IN_APP_PURCHASE_ENABLED");
        public final static Property IsCourseBanned = new Property(22, Boolean.class, "isCourseBanned", false, "IS_COURSE_BANNED");
        public final static Property InAppPurchasePriceText = new Property(23, String.class, "inAppPurchasePriceText", false, "IN_APP_PURCHASE_PRICE_TEXT");
        public final static Property OriginalPriceText = new Property(24, String.class, "originalPriceText", false, "ORIGINAL_PRICE_TEXT");
        public final static Property LastVisitOnDevice = new Property(25, Long.class, "lastVisitOnDevice", false, "LAST_VISIT_ON_DEVICE");
        public final static Property FavoriteTime = new Property(26, String.class, "favoriteTime", false, "FAVORITE_TIME");
        public final static Property ArchiveTime = new Property(27, String.class, "archiveTime", false, "ARCHIVE_TIME");
        public final static Property IsUserSubscribed = new Property(28, Boolean.class, "isUserSubscribed", false, "IS_USER_SUBSCRIBED");
        public final static Property LocalPriceText = new Property(29, String.class, "localPriceText", false, "LOCAL_PRICE_TEXT");
        public final static Property LocalPriceCurrencyCode = new Property(30, String.class, "localPriceCurrencyCode", false, "LOCAL_PRICE_CURRENCY_CODE");
        public final static Property LocalPriceAmountMicros = new Property(31, Long.class, "localPriceAmountMicros", false, "LOCAL_PRICE_AMOUNT_MICROS");
        public final static Property PriceDetail = new Property(32, String.class, "priceDetail", false, "PRICE_DETAIL");
        public final static Property GooglePriceDetail = new Property(33, String.class, "googlePriceDetail", false, "GOOGLE_PRICE_DETAIL");
        public final static Property Sku = new Property(34, String.class, "sku", false, "SKU");
        public final static Property IsMobileEnrollable = new Property(35, Boolean.class, "isMobileEnrollable", false, "IS_MOBILE_ENROLLABLE");
        public final static Property LastAccessTime = new Property(36, String.class, "lastAccessTime", false, "LAST_ACCESS_TIME");
        public final static Property IsCourseTakingDisabled = new Property(37, Boolean.class, "isCourseTakingDisabled", false, "IS_COURSE_TAKING_DISABLED");
        public final static Property HasDownloadedContent = new Property(38, Boolean.class, "hasDownloadedContent", false, "HAS_DOWNLOADED_CONTENT");
        public final static Property IsEnrollmentEnabled = new Property(39, Boolean.class, "isEnrollmentEnabled", false, "IS_ENROLLMENT_ENABLED");
        public final static Property IsDiscussionCreationEnabled = new Property(40, Boolean.class, "isDiscussionCreationEnabled", false, "IS_DISCUSSION_CREATION_ENABLED");
        public final static Property IsDiscussionsEnabled = new Property(41, Boolean.class, "isDiscussionsEnabled", false, "IS_DISCUSSIONS_ENABLED");
        public final static Property IsReviewCreationEnabled = new Property(42, Boolean.class, "isReviewCreationEnabled", false, "IS_REVIEW_CREATION_ENABLED");
        public final static Property IsReviewsEnabled = new Property(43, Boolean.class, "isReviewsEnabled", false, "IS_REVIEWS_ENABLED");
        public final static Property CurriculumUpdatedAt = new Property(44, Long.class, "curriculumUpdatedAt", false, "CURRICULUM_UPDATED_AT");
        public final static Property LastUpdateDate = new Property(45, java.util.Date.class, "lastUpdateDate", false, "LAST_UPDATE_DATE");
        public final static Property CampaignEndDate = new Property(46, java.util.Date.class, "campaignEndDate", false, "CAMPAIGN_END_DATE");
        public final static Property IsRecentlyPublished = new Property(47, Boolean.class, "isRecentlyPublished", false, "IS_RECENTLY_PUBLISHED");
        public final static Property HasClosedCaption = new Property(48, Boolean.class, "hasClosedCaption", false, "HAS_CLOSED_CAPTION");
        public final static Property CaptionLanguages = new Property(49, String.class, "captionLanguages", false, "CAPTION_LANGUAGES");
        public final static Property NumQuizzes = new Property(50, Integer.class, "numQuizzes", false, "NUM_QUIZZES");
        public final static Property NumPracticeTests = new Property(51, Integer.class, "numPracticeTests", false, "NUM_PRACTICE_TESTS");
        public final static Property DiscountPercent = new Property(52, Integer.class, "discountPercent", false, "DISCOUNT_PERCENT");
        public final static Property NumSupplementaryAssets = new Property(53, Integer.class, "numSupplementaryAssets", false, "NUM_SUPPLEMENTARY_ASSETS");
        public final static Property NumArticles = new Property(54, Integer.class, "numArticles", false, "NUM_ARTICLES");
        public final static Property NumCodingExercises = new Property(55, Integer.class, "numCodingExercises", false, "NUM_CODING_EXERCISES");
        public final static Property NumAssignments = new Property(56, Integer.class, "numAssignments", false, "NUM_ASSIGNMENTS");
        public final static Property WhatYouWillLearn = new Property(57, String.class, "whatYouWillLearn", false, "WHAT_YOU_WILL_LEARN");
        public final static Property Requirements = new Property(58, String.class, "requirements", false, "REQUIREMENTS");
        public final static Property RatingDistribution = new Property(59, String.class, "ratingDistribution", false, "RATING_DISTRIBUTION");
        public final static Property BadgeText = new Property(60, String.class, "badgeText", false, "BADGE_TEXT");
        public final static Property BadgeFamily = new Property(61, String.class, "badgeFamily", false, "BADGE_FAMILY");
        public final static Property PublishedTitle = new Property(62, String.class, "publishedTitle", false, "PUBLISHED_TITLE");
        public final static Property PromoAssetId = new Property(63, Long.class, "promoAssetId", false, "PROMO_ASSET_ID");
    }

    /**
     * Each converted column has its own converter instance. Two columns share a converter class:
     * priceDetail and googlePriceDetail both store a PriceDetail, and three columns store a
     * ListString.
     */
    private final PriceDetailConverter priceDetailConverter = new PriceDetailConverter();
    private final PriceDetailConverter googlePriceDetailConverter = new PriceDetailConverter();
    private final ListStringConverter captionLanguagesConverter = new ListStringConverter();
    private final ListStringConverter whatYouWillLearnConverter = new ListStringConverter();
    private final ListStringConverter requirementsConverter = new ListStringConverter();
    private final RatingDistributionItemListConverter ratingDistributionConverter = new RatingDistributionItemListConverter();


    /**
     * daoSession stays null when the config-only constructor is used. attachEntity and every
     * deep-loading method use it.
     */
    private DaoSession daoSession;


    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the index below, so createTable(db, true) can be rerun on
        // an existing schema without failing on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Property ordinals. Only _id and INSTRUCTOR_ID carry
        // constraints; every other column accepts NULL, which the null-skipping binds rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"HEADLINE\" TEXT," + // 2: headline
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"URL\" TEXT," + // 4: url
                "\"NUM_LECTURES\" INTEGER," + // 5: numLectures
                "\"NUM_SUBSCRIBERS\" INTEGER," + // 6: numSubscribers
                "\"CONTENT_INFO\" TEXT," + // 7: contentInfo
                "\"NUM_OF_REVIEWS\" INTEGER," + // 8: numOfReviews
                "\"AVG_RATING\" REAL," + // 9: rating
                "\"SORT_ORDER\" INTEGER," + // 10: sortOrder
                "\"PROGRESS\" INTEGER," + // 11: progress
                "\"IS_PAID\" INTEGER," + // 12: isPaid
                "\"IMG750X422\" TEXT," + // 13: img750x422
                "\"IMG480X270\" TEXT," + // 14: img480x270
                "\"IMG240X135\" TEXT," + // 15: img240x135
                "\"INSTRUCTOR_ID\" INTEGER NOT NULL ," + // 16: instructorId
                "\"NEXT_LECTURE_ID\" INTEGER," + // 17: nextLectureId
                "\"LAST_ACCESSED_LECTURE_ID\" INTEGER," + // 18: lastAccessedLectureId
                "\"IS_WISHLISTED\" INTEGER," + // 19: isWishlisted
                "\"IS_MY_COURSE\" INTEGER," + // 20: isMyCourse
                "\"IS_IN_APP_PURCHASE_ENABLED\" INTEGER," + // 21: isInAppPurchaseEnabled
                "\"IS_COURSE_BANNED\" INTEGER," + // 22: isCourseBanned
                "\"IN_APP_PURCHASE_PRICE_TEXT\" TEXT," + // 23: inAppPurchasePriceText
                "\"ORIGINAL_PRICE_TEXT\" TEXT," + // 24: originalPriceText
                "\"LAST_VISIT_ON_DEVICE\" INTEGER," + // 25: lastVisitOnDevice
                "\"FAVORITE_TIME\" TEXT," + // 26: favoriteTime
                "\"ARCHIVE_TIME\" TEXT," + // 27: archiveTime
                "\"IS_USER_SUBSCRIBED\" INTEGER," + // 28: isUserSubscribed
                "\"LOCAL_PRICE_TEXT\" TEXT," + // 29: localPriceText
                "\"LOCAL_PRICE_CURRENCY_CODE\" TEXT," + // 30: localPriceCurrencyCode
                "\"LOCAL_PRICE_AMOUNT_MICROS\" INTEGER," + // 31: localPriceAmountMicros
                "\"PRICE_DETAIL\" TEXT," + // 32: priceDetail
                "\"GOOGLE_PRICE_DETAIL\" TEXT," + // 33: googlePriceDetail
                "\"SKU\" TEXT," + // 34: sku
                "\"IS_MOBILE_ENROLLABLE\" INTEGER," + // 35: isMobileEnrollable
                "\"LAST_ACCESS_TIME\" TEXT," + // 36: lastAccessTime
                "\"IS_COURSE_TAKING_DISABLED\" INTEGER," + // 37: isCourseTakingDisabled
                "\"HAS_DOWNLOADED_CONTENT\" INTEGER," + // 38: hasDownloadedContent
                "\"IS_ENROLLMENT_ENABLED\" INTEGER," + // 39: isEnrollmentEnabled
                "\"IS_DISCUSSION_CREATION_ENABLED\" INTEGER," + // 40: isDiscussionCreationEnabled
                "\"IS_DISCUSSIONS_ENABLED\" INTEGER," + // 41: isDiscussionsEnabled
                "\"IS_REVIEW_CREATION_ENABLED\" INTEGER," + // 42: isReviewCreationEnabled
                "\"IS_REVIEWS_ENABLED\" INTEGER," + // 43: isReviewsEnabled
                "\"CURRICULUM_UPDATED_AT\" INTEGER," + // 44: curriculumUpdatedAt
                "\"LAST_UPDATE_DATE\" INTEGER," + // 45: lastUpdateDate
                "\"CAMPAIGN_END_DATE\" INTEGER," + // 46: campaignEndDate
                "\"IS_RECENTLY_PUBLISHED\" INTEGER," + // 47: isRecentlyPublished
                "\"HAS_CLOSED_CAPTION\" INTEGER," + // 48: hasClosedCaption
                "\"CAPTION_LANGUAGES\" TEXT," + // 49: captionLanguages
                "\"NUM_QUIZZES\" INTEGER," + // 50: numQuizzes
                "\"NUM_PRACTICE_TESTS\" INTEGER," + // 51: numPracticeTests
                "\"DISCOUNT_PERCENT\" INTEGER," + // 52: discountPercent
                "\"NUM_SUPPLEMENTARY_ASSETS\" INTEGER," + // 53: numSupplementaryAssets
                "\"NUM_ARTICLES\" INTEGER," + // 54: numArticles
                "\"NUM_CODING_EXERCISES\" INTEGER," + // 55: numCodingExercises
                "\"NUM_ASSIGNMENTS\" INTEGER," + // 56: numAssignments
                "\"WHAT_YOU_WILL_LEARN\" TEXT," + // 57: whatYouWillLearn
                "\"REQUIREMENTS\" TEXT," + // 58: requirements
                "\"RATING_DISTRIBUTION\" TEXT," + // 59: ratingDistribution
                "\"BADGE_TEXT\" TEXT," + // 60: badgeText
                "\"BADGE_FAMILY\" TEXT," + // 61: badgeFamily
                "\"PUBLISHED_TITLE\" TEXT," + // 62: publishedTitle
                "\"PROMO_ASSET_ID\" INTEGER);"); // 63: promoAssetId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_IS_MY_COURSE ON \"COURSE\"" +
                " (\"IS_MY_COURSE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes, including IDX_COURSE_IS_MY_COURSE, along with the
        // table itself.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // Clearing first means a null field leaves its parameter unbound, and so stored as NULL,
        // rather than keeping the value bound for the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite assigns the INTEGER PRIMARY KEY.
        // updateKeyAfterInsert then copies that row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(3, headline);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        Integer numLectures = entity.getNumLectures();
        if (numLectures != null) {
            stmt.bindLong(6, numLectures);
        }
 
        Integer numSubscribers = entity.getNumSubscribers();
        if (numSubscribers != null) {
            stmt.bindLong(7, numSubscribers);
        }
 
        String contentInfo = entity.getContentInfo();
        if (contentInfo != null) {
            stmt.bindString(8, contentInfo);
        }
 
        Integer numOfReviews = entity.getNumOfReviews();
        if (numOfReviews != null) {
            stmt.bindLong(9, numOfReviews);
        }
 
        Float rating = entity.getRating();
        if (rating != null) {
            // The Float widens to double for binding. The column is REAL, and readEntity narrows
            // it back with getFloat.
            stmt.bindDouble(10, rating);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(11, sortOrder);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(12, progress);
        }
 
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            // Booleans are stored as 1 or 0. A null Boolean stays NULL, so three states survive
            // the round trip.
            stmt.bindLong(13, isPaid ? 1L: 0L);
        }
 
        String img750x422 = entity.getImg750x422();
        if (img750x422 != null) {
            stmt.bindString(14, img750x422);
        }
 
        String img480x270 = entity.getImg480x270();
        if (img480x270 != null) {
            stmt.bindString(15, img480x270);
        }
 
        String img240x135 = entity.getImg240x135();
        if (img240x135 != null) {
            stmt.bindString(16, img240x135);
        }
        // There is no null check, since getInstructorId returns a primitive long. An unset id is
        // stored as 0, not NULL.
        stmt.bindLong(17, entity.getInstructorId());
 
        Long nextLectureId = entity.getNextLectureId();
        if (nextLectureId != null) {
            stmt.bindLong(18, nextLectureId);
        }
 
        Long lastAccessedLectureId = entity.getLastAccessedLectureId();
        if (lastAccessedLectureId != null) {
            stmt.bindLong(19, lastAccessedLectureId);
        }
 
        Boolean isWishlisted = entity.getIsWishlisted();
        if (isWishlisted != null) {
            stmt.bindLong(20, isWishlisted ? 1L: 0L);
        }
 
        Boolean isMyCourse = entity.getIsMyCourse();
        if (isMyCourse != null) {
            stmt.bindLong(21, isMyCourse ? 1L: 0L);
        }
 
        Boolean isInAppPurchaseEnabled = entity.getIsInAppPurchaseEnabled();
        if (isInAppPurchaseEnabled != null) {
            stmt.bindLong(22, isInAppPurchaseEnabled ? 1L: 0L);
        }
 
        Boolean isCourseBanned = entity.getIsCourseBanned();
        if (isCourseBanned != null) {
            stmt.bindLong(23, isCourseBanned ? 1L: 0L);
        }
 
        String inAppPurchasePriceText = entity.getInAppPurchasePriceText();
        if (inAppPurchasePriceText != null) {
            stmt.bindString(24, inAppPurchasePriceText);
        }
 
        String originalPriceText = entity.getOriginalPriceText();
        if (originalPriceText != null) {
            stmt.bindString(25, originalPriceText);
        }
 
        Long lastVisitOnDevice = entity.getLastVisitOnDevice();
        if (lastVisitOnDevice != null) {
            stmt.bindLong(26, lastVisitOnDevice);
        }
 
        String favoriteTime = entity.getFavoriteTime();
        if (favoriteTime != null) {
            stmt.bindString(27, favoriteTime);
        }
 
        String archiveTime = entity.getArchiveTime();
        if (archiveTime != null) {
            stmt.bindString(28, archiveTime);
        }
 
        Boolean isUserSubscribed = entity.getIsUserSubscribed();
        if (isUserSubscribed != null) {
            stmt.bindLong(29, isUserSubscribed ? 1L: 0L);
        }
 
        String localPriceText = entity.getLocalPriceText();
        if (localPriceText != null) {
            stmt.bindString(30, localPriceText);
        }
 
        String localPriceCurrencyCode = entity.getLocalPriceCurrencyCode();
        if (localPriceCurrencyCode != null) {
            stmt.bindString(31, localPriceCurrencyCode);
        }
 
        Long localPriceAmountMicros = entity.getLocalPriceAmountMicros();
        if (localPriceAmountMicros != null) {
            stmt.bindLong(32, localPriceAmountMicros);
        }
 
        PriceDetail priceDetail = entity.getPriceDetail();
        if (priceDetail != null) {
            // The converter output is bound as TEXT. A null field skips the converter entirely, so
            // the converter never sees null on this path.
            stmt.bindString(33, priceDetailConverter.convertToDatabaseValue(priceDetail));
        }
 
        PriceDetail googlePriceDetail = entity.getGooglePriceDetail();
        if (googlePriceDetail != null) {
            stmt.bindString(34, googlePriceDetailConverter.convertToDatabaseValue(googlePriceDetail));
        }
 
        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(35, sku);
        }
 
        Boolean isMobileEnrollable = entity.getIsMobileEnrollable();
        if (isMobileEnrollable != null) {
            stmt.bindLong(36, isMobileEnrollable ? 1L: 0L);
        }
 
        String lastAccessTime = entity.getLastAccessTime();
        if (lastAccessTime != null) {
            stmt.bindString(37, lastAccessTime);
        }
 
        Boolean isCourseTakingDisabled = entity.getIsCourseTakingDisabled();
        if (isCourseTakingDisabled != null) {
            stmt.bindLong(38, isCourseTakingDisabled ? 1L: 0L);
        }
 
        Boolean hasDownloadedContent = entity.getHasDownloadedContent();
        if (hasDownloadedContent != null) {
            stmt.bindLong(39, hasDownloadedContent ? 1L: 0L);
        }
 
        Boolean isEnrollmentEnabled = entity.getIsEnrollmentEnabled();
        if (isEnrollmentEnabled != null) {
            stmt.bindLong(40, isEnrollmentEnabled ? 1L: 0L);
        }
 
        Boolean isDiscussionCreationEnabled = entity.getIsDiscussionCreationEnabled();
        if (isDiscussionCreationEnabled != null) {
            stmt.bindLong(41, isDiscussionCreationEnabled ? 1L: 0L);
        }
 
        Boolean isDiscussionsEnabled = entity.getIsDiscussionsEnabled();
        if (isDiscussionsEnabled != null) {
            stmt.bindLong(42, isDiscussionsEnabled ? 1L: 0L);
        }
 
        Boolean isReviewCreationEnabled = entity.getIsReviewCreationEnabled();
        if (isReviewCreationEnabled != null) {
            stmt.bindLong(43, isReviewCreationEnabled ? 1L: 0L);
        }
 
        Boolean isReviewsEnabled = entity.getIsReviewsEnabled();
        if (isReviewsEnabled != null) {
            stmt.bindLong(44, isReviewsEnabled ? 1L: 0L);
        }
 
        Long curriculumUpdatedAt = entity.getCurriculumUpdatedAt();
        if (curriculumUpdatedAt != null) {
            stmt.bindLong(45, curriculumUpdatedAt);
        }
 
        java.util.Date lastUpdateDate = entity.getLastUpdateDate();
        if (lastUpdateDate != null) {
            // Dates are stored as epoch milliseconds from getTime. For example, a Date of 1000 ms
            // after the epoch is stored as 1000, and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(46, lastUpdateDate.getTime());
        }
 
        java.util.Date campaignEndDate = entity.getCampaignEndDate();
        if (campaignEndDate != null) {
            stmt.bindLong(47, campaignEndDate.getTime());
        }
 
        Boolean isRecentlyPublished = entity.getIsRecentlyPublished();
        if (isRecentlyPublished != null) {
            stmt.bindLong(48, isRecentlyPublished ? 1L: 0L);
        }
 
        Boolean hasClosedCaption = entity.getHasClosedCaption();
        if (hasClosedCaption != null) {
            stmt.bindLong(49, hasClosedCaption ? 1L: 0L);
        }
 
        ListString captionLanguages = entity.getCaptionLanguages();
        if (captionLanguages != null) {
            stmt.bindString(50, captionLanguagesConverter.convertToDatabaseValue(captionLanguages));
        }
 
        Integer numQuizzes = entity.getNumQuizzes();
        if (numQuizzes != null) {
            stmt.bindLong(51, numQuizzes);
        }
 
        Integer numPracticeTests = entity.getNumPracticeTests();
        if (numPracticeTests != null) {
            stmt.bindLong(52, numPracticeTests);
        }
 
        Integer discountPercent = entity.getDiscountPercent();
        if (discountPercent != null) {
            stmt.bindLong(53, discountPercent);
        }
 
        Integer numSupplementaryAssets = entity.getNumSupplementaryAssets();
        if (numSupplementaryAssets != null) {
            stmt.bindLong(54, numSupplementaryAssets);
        }
 
        Integer numArticles = entity.getNumArticles();
        if (numArticles != null) {
            stmt.bindLong(55, numArticles);
        }
 
        Integer numCodingExercises = entity.getNumCodingExercises();
        if (numCodingExercises != null) {
            stmt.bindLong(56, numCodingExercises);
        }
 
        Integer numAssignments = entity.getNumAssignments();
        if (numAssignments != null) {
            stmt.bindLong(57, numAssignments);
        }
 
        ListString whatYouWillLearn = entity.getWhatYouWillLearn();
        if (whatYouWillLearn != null) {
            stmt.bindString(58, whatYouWillLearnConverter.convertToDatabaseValue(whatYouWillLearn));
        }
 
        ListString requirements = entity.getRequirements();
        if (requirements != null) {
            stmt.bindString(59, requirementsConverter.convertToDatabaseValue(requirements));
        }
 
        RatingDistributionItemList ratingDistribution = entity.getRatingDistribution();
        if (ratingDistribution != null) {
            stmt.bindString(60, ratingDistributionConverter.convertToDatabaseValue(ratingDistribution));
        }
 
        String badgeText = entity.getBadgeText();
        if (badgeText != null) {
            stmt.bindString(61, badgeText);
        }
 
        String badgeFamily = entity.getBadgeFamily();
        if (badgeFamily != null) {
            stmt.bindString(62, badgeFamily);
        }
 
        String publishedTitle = entity.getPublishedTitle();
        if (publishedTitle != null) {
            stmt.bindString(63, publishedTitle);
        }
 
        Long promoAssetId = entity.getPromoAssetId();
        if (promoAssetId != null) {
            // Index 64 is the last column. Its ordinal is 63, so the bind index is one higher.
            stmt.bindLong(64, promoAssetId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        // This overload repeats the DatabaseStatement version for the platform SQLiteStatement.
        // Both must bind the same indexes, or inserts will differ depending on which statement
        // type the library uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(3, headline);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        Integer numLectures = entity.getNumLectures();
        if (numLectures != null) {
            stmt.bindLong(6, numLectures);
        }
 
        Integer numSubscribers = entity.getNumSubscribers();
        if (numSubscribers != null) {
            stmt.bindLong(7, numSubscribers);
        }
 
        String contentInfo = entity.getContentInfo();
        if (contentInfo != null) {
            stmt.bindString(8, contentInfo);
        }
 
        Integer numOfReviews = entity.getNumOfReviews();
        if (numOfReviews != null) {
            stmt.bindLong(9, numOfReviews);
        }
 
        Float rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(10, rating);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(11, sortOrder);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(12, progress);
        }
 
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindLong(13, isPaid ? 1L: 0L);
        }
 
        String img750x422 = entity.getImg750x422();
        if (img750x422 != null) {
            stmt.bindString(14, img750x422);
        }
 
        String img480x270 = entity.getImg480x270();
        if (img480x270 != null) {
            stmt.bindString(15, img480x270);
        }
 
        String img240x135 = entity.getImg240x135();
        if (img240x135 != null) {
            stmt.bindString(16, img240x135);
        }
        stmt.bindLong(17, entity.getInstructorId());
 
        Long nextLectureId = entity.getNextLectureId();
        if (nextLectureId != null) {
            stmt.bindLong(18, nextLectureId);
        }
 
        Long lastAccessedLectureId = entity.getLastAccessedLectureId();
        if (lastAccessedLectureId != null) {
            stmt.bindLong(19, lastAccessedLectureId);
        }
 
        Boolean isWishlisted = entity.getIsWishlisted();
        if (isWishlisted != null) {
            stmt.bindLong(20, isWishlisted ? 1L: 0L);
        }
 
        Boolean isMyCourse = entity.getIsMyCourse();
        if (isMyCourse != null) {
            stmt.bindLong(21, isMyCourse ? 1L: 0L);
        }
 
        Boolean isInAppPurchaseEnabled = entity.getIsInAppPurchaseEnabled();
        if (isInAppPurchaseEnabled != null) {
            stmt.bindLong(22, isInAppPurchaseEnabled ? 1L: 0L);
        }
 
        Boolean isCourseBanned = entity.getIsCourseBanned();
        if (isCourseBanned != null) {
            stmt.bindLong(23, isCourseBanned ? 1L: 0L);
        }
 
        String inAppPurchasePriceText = entity.getInAppPurchasePriceText();
        if (inAppPurchasePriceText != null) {
            stmt.bindString(24, inAppPurchasePriceText);
        }
 
        String originalPriceText = entity.getOriginalPriceText();
        if (originalPriceText != null) {
            stmt.bindString(25, originalPriceText);
        }
 
        Long lastVisitOnDevice = entity.getLastVisitOnDevice();
        if (lastVisitOnDevice != null) {
            stmt.bindLong(26, lastVisitOnDevice);
        }
 
        String favoriteTime = entity.getFavoriteTime();
        if (favoriteTime != null) {
            stmt.bindString(27, favoriteTime);
        }
 
        String archiveTime = entity.getArchiveTime();
        if (archiveTime != null) {
            stmt.bindString(28, archiveTime);
        }
 
        Boolean isUserSubscribed = entity.getIsUserSubscribed();
        if (isUserSubscribed != null) {
            stmt.bindLong(29, isUserSubscribed ? 1L: 0L);
        }
 
        String localPriceText = entity.getLocalPriceText();
        if (localPriceText != null) {
            stmt.bindString(30, localPriceText);
        }
 
        String localPriceCurrencyCode = entity.getLocalPriceCurrencyCode();
        if (localPriceCurrencyCode != null) {
            stmt.bindString(31, localPriceCurrencyCode);
        }
 
        Long localPriceAmountMicros = entity.getLocalPriceAmountMicros();
        if (localPriceAmountMicros != null) {
            stmt.bindLong(32, localPriceAmountMicros);
        }
 
        PriceDetail priceDetail = entity.getPriceDetail();
        if (priceDetail != null) {
            stmt.bindString(33, priceDetailConverter.convertToDatabaseValue(priceDetail));
        }
 
        PriceDetail googlePriceDetail = entity.getGooglePriceDetail();
        if (googlePriceDetail != null) {
            stmt.bindString(34, googlePriceDetailConverter.convertToDatabaseValue(googlePriceDetail));
        }
 
        String sku = entity.getSku();
        if (sku != null) {
            stmt.bindString(35, sku);
        }
 
        Boolean isMobileEnrollable = entity.getIsMobileEnrollable();
        if (isMobileEnrollable != null) {
            stmt.bindLong(36, isMobileEnrollable ? 1L: 0L);
        }
 
        String lastAccessTime = entity.getLastAccessTime();
        if (lastAccessTime != null) {
            stmt.bindString(37, lastAccessTime);
        }
 
        Boolean isCourseTakingDisabled = entity.getIsCourseTakingDisabled();
        if (isCourseTakingDisabled != null) {
            stmt.bindLong(38, isCourseTakingDisabled ? 1L: 0L);
        }
 
        Boolean hasDownloadedContent = entity.getHasDownloadedContent();
        if (hasDownloadedContent != null) {
            stmt.bindLong(39, hasDownloadedContent ? 1L: 0L);
        }
 
        Boolean isEnrollmentEnabled = entity.getIsEnrollmentEnabled();
        if (isEnrollmentEnabled != null) {
            stmt.bindLong(40, isEnrollmentEnabled ? 1L: 0L);
        }
 
        Boolean isDiscussionCreationEnabled = entity.getIsDiscussionCreationEnabled();
        if (isDiscussionCreationEnabled != null) {
            stmt.bindLong(41, isDiscussionCreationEnabled ? 1L: 0L);
        }
 
        Boolean isDiscussionsEnabled = entity.getIsDiscussionsEnabled();
        if (isDiscussionsEnabled != null) {
            stmt.bindLong(42, isDiscussionsEnabled ? 1L: 0L);
        }
 
        Boolean isReviewCreationEnabled = entity.getIsReviewCreationEnabled();
        if (isReviewCreationEnabled != null) {
            stmt.bindLong(43, isReviewCreationEnabled ? 1L: 0L);
        }
 
        Boolean isReviewsEnabled = entity.getIsReviewsEnabled();
        if (isReviewsEnabled != null) {
            stmt.bindLong(44, isReviewsEnabled ? 1L: 0L);
        }
 
        Long curriculumUpdatedAt = entity.getCurriculumUpdatedAt();
        if (curriculumUpdatedAt != null) {
            stmt.bindLong(45, curriculumUpdatedAt);
        }
 
        java.util.Date lastUpdateDate = entity.getLastUpdateDate();
        if (lastUpdateDate != null) {
            stmt.bindLong(46, lastUpdateDate.getTime());
        }
 
        java.util.Date campaignEndDate = entity.getCampaignEndDate();
        if (campaignEndDate != null) {
            stmt.bindLong(47, campaignEndDate.getTime());
        }
 
        Boolean isRecentlyPublished = entity.getIsRecentlyPublished();
        if (isRecentlyPublished != null) {
            stmt.bindLong(48, isRecentlyPublished ? 1L: 0L);
        }
 
        Boolean hasClosedCaption = entity.getHasClosedCaption();
        if (hasClosedCaption != null) {
            stmt.bindLong(49, hasClosedCaption ? 1L: 0L);
        }
 
        ListString captionLanguages = entity.getCaptionLanguages();
        if (captionLanguages != null) {
            stmt.bindString(50, captionLanguagesConverter.convertToDatabaseValue(captionLanguages));
        }
 
        Integer numQuizzes = entity.getNumQuizzes();
        if (numQuizzes != null) {
            stmt.bindLong(51, numQuizzes);
        }
 
        Integer numPracticeTests = entity.getNumPracticeTests();
        if (numPracticeTests != null) {
            stmt.bindLong(52, numPracticeTests);
        }
 
        Integer discountPercent = entity.getDiscountPercent();
        if (discountPercent != null) {
            stmt.bindLong(53, discountPercent);
        }
 
        Integer numSupplementaryAssets = entity.getNumSupplementaryAssets();
        if (numSupplementaryAssets != null) {
            stmt.bindLong(54, numSupplementaryAssets);
        }
 
        Integer numArticles = entity.getNumArticles();
        if (numArticles != null) {
            stmt.bindLong(55, numArticles);
        }
 
        Integer numCodingExercises = entity.getNumCodingExercises();
        if (numCodingExercises != null) {
            stmt.bindLong(56, numCodingExercises);
        }
 
        Integer numAssignments = entity.getNumAssignments();
        if (numAssignments != null) {
            stmt.bindLong(57, numAssignments);
        }
 
        ListString whatYouWillLearn = entity.getWhatYouWillLearn();
        if (whatYouWillLearn != null) {
            stmt.bindString(58, whatYouWillLearnConverter.convertToDatabaseValue(whatYouWillLearn));
        }
 
        ListString requirements = entity.getRequirements();
        if (requirements != null) {
            stmt.bindString(59, requirementsConverter.convertToDatabaseValue(requirements));
        }
 
        RatingDistributionItemList ratingDistribution = entity.getRatingDistribution();
        if (ratingDistribution != null) {
            stmt.bindString(60, ratingDistributionConverter.convertToDatabaseValue(ratingDistribution));
        }
 
        String badgeText = entity.getBadgeText();
        if (badgeText != null) {
            stmt.bindString(61, badgeText);
        }
 
        String badgeFamily = entity.getBadgeFamily();
        if (badgeFamily != null) {
            stmt.bindString(62, badgeFamily);
        }
 
        String publishedTitle = entity.getPublishedTitle();
        if (publishedTitle != null) {
            stmt.bindString(63, publishedTitle);
        }
 
        Long promoAssetId = entity.getPromoAssetId();
        if (promoAssetId != null) {
            stmt.bindLong(64, promoAssetId);
        }
    }

    @Override
    protected final void attachEntity(Course entity) {
        super.attachEntity(entity);
        // Attaching the session lets the entity resolve its relations, such as instructor courses
        // or the promo asset, through this DAO session. Entities attached by a config-only DAO
        // receive a null session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column at offset + 0 is read. A NULL id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match the column order. The Course constructor is
        // positional, so swapping two columns of the same type would compile yet load wrong
        // values.
        Course entity = new Course( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headline
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // numLectures
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // numSubscribers
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contentInfo
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // numOfReviews
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // rating
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sortOrder
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // progress
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isPaid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // img750x422
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // img480x270
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // img240x135
            cursor.getLong(offset + 16), // instructorId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // nextLectureId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // lastAccessedLectureId
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // isWishlisted
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isMyCourse
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // isInAppPurchaseEnabled
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // isCourseBanned
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // inAppPurchasePriceText
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // originalPriceText
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // lastVisitOnDevice
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // favoriteTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // archiveTime
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isUserSubscribed
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // localPriceText
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // localPriceCurrencyCode
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31), // localPriceAmountMicros
            cursor.isNull(offset + 32) ? null : priceDetailConverter.convertToEntityProperty(cursor.getString(offset + 32)), // priceDetail
            cursor.isNull(offset + 33) ? null : googlePriceDetailConverter.convertToEntityProperty(cursor.getString(offset + 33)), // googlePriceDetail
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // sku
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // isMobileEnrollable
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // lastAccessTime
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // isCourseTakingDisabled
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // hasDownloadedContent
            cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // isEnrollmentEnabled
            cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0, // isDiscussionCreationEnabled
            cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0, // isDiscussionsEnabled
            cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0, // isReviewCreationEnabled
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0, // isReviewsEnabled
            cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44), // curriculumUpdatedAt
            cursor.isNull(offset + 45) ? null : new java.util.Date(cursor.getLong(offset + 45)), // lastUpdateDate
            cursor.isNull(offset + 46) ? null : new java.util.Date(cursor.getLong(offset + 46)), // campaignEndDate
            cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0, // isRecentlyPublished
            cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0, // hasClosedCaption
            cursor.isNull(offset + 49) ? null : captionLanguagesConverter.convertToEntityProperty(cursor.getString(offset + 49)), // captionLanguages
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // numQuizzes
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // numPracticeTests
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // discountPercent
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // numSupplementaryAssets
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // numArticles
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // numCodingExercises
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // numAssignments
            cursor.isNull(offset + 57) ? null : whatYouWillLearnConverter.convertToEntityProperty(cursor.getString(offset + 57)), // whatYouWillLearn
            cursor.isNull(offset + 58) ? null : requirementsConverter.convertToEntityProperty(cursor.getString(offset + 58)), // requirements
            cursor.isNull(offset + 59) ? null : ratingDistributionConverter.convertToEntityProperty(cursor.getString(offset + 59)), // ratingDistribution
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // badgeText
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // badgeFamily
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // publishedTitle
            cursor.isNull(offset + 63) ? null : cursor.getLong(offset + 63) // promoAssetId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        // This overload refills an existing object in place, for refresh and reuse. Every field is
        // overwritten, so a NULL column clears a value the object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadline(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumLectures(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setNumSubscribers(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setContentInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumOfReviews(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setRating(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setSortOrder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setProgress(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsPaid(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setImg750x422(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImg480x270(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImg240x135(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Reading follows the same rule as the constructor path: there is no null check for the
        // NOT NULL instructor id.
        entity.setInstructorId(cursor.getLong(offset + 16));
        entity.setNextLectureId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setLastAccessedLectureId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setIsWishlisted(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setIsMyCourse(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setIsInAppPurchaseEnabled(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setIsCourseBanned(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setInAppPurchasePriceText(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOriginalPriceText(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLastVisitOnDevice(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setFavoriteTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setArchiveTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsUserSubscribed(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setLocalPriceText(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLocalPriceCurrencyCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setLocalPriceAmountMicros(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        entity.setPriceDetail(cursor.isNull(offset + 32) ? null : priceDetailConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setGooglePriceDetail(cursor.isNull(offset + 33) ? null : googlePriceDetailConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setSku(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsMobileEnrollable(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setLastAccessTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIsCourseTakingDisabled(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setHasDownloadedContent(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setIsEnrollmentEnabled(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        entity.setIsDiscussionCreationEnabled(cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0);
        entity.setIsDiscussionsEnabled(cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0);
        entity.setIsReviewCreationEnabled(cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0);
        entity.setIsReviewsEnabled(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setCurriculumUpdatedAt(cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44));
        entity.setLastUpdateDate(cursor.isNull(offset + 45) ? null : new java.util.Date(cursor.getLong(offset + 45)));
        entity.setCampaignEndDate(cursor.isNull(offset + 46) ? null : new java.util.Date(cursor.getLong(offset + 46)));
        entity.setIsRecentlyPublished(cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0);
        entity.setHasClosedCaption(cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0);
        entity.setCaptionLanguages(cursor.isNull(offset + 49) ? null : captionLanguagesConverter.convertToEntityProperty(cursor.getString(offset + 49)));
        entity.setNumQuizzes(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setNumPracticeTests(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setDiscountPercent(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setNumSupplementaryAssets(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setNumArticles(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setNumCodingExercises(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setNumAssignments(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setWhatYouWillLearn(cursor.isNull(offset + 57) ? null : whatYouWillLearnConverter.convertToEntityProperty(cursor.getString(offset + 57)));
        entity.setRequirements(cursor.isNull(offset + 58) ? null : requirementsConverter.convertToEntityProperty(cursor.getString(offset + 58)));
        entity.setRatingDistribution(cursor.isNull(offset + 59) ? null : ratingDistributionConverter.convertToEntityProperty(cursor.getString(offset + 59)));
        entity.setBadgeText(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setBadgeFamily(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setPublishedTitle(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setPromoAssetId(cursor.isNull(offset + 63) ? null : cursor.getLong(offset + 63));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Course entity, long rowId) {
        // The SQLite row id equals the INTEGER PRIMARY KEY _id, so it becomes the entity's id
        // after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Course entity) {
        // A null entity gives a null key here, unlike hasKey, which calls getId on its argument
        // directly and so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Course entity) {
        // An entity whose id is still null counts as not yet stored, so its id will be assigned on
        // insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the library to refill already-loaded entities in place through
        // readEntity(cursor, entity, offset).
        return true;
    }

    private Query<Course> user_InstructorCoursesQuery;

    /** Internal query to resolve the instructor courses to-many relationship of User. */
    public List<Course> _queryUser_InstructorCourses(long instructorId) {
        // The cached query is built once under this DAO's lock, so two threads calling at the same
        // time cannot both build it. The parameter is set outside the lock, on a per-thread copy.
        synchronized (this) {
            if (user_InstructorCoursesQuery == null) {
                QueryBuilder<Course> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. Its real value is set on each call
                // below, so one compiled query serves every instructor id.
                queryBuilder.where(Properties.InstructorId.eq(null));
                user_InstructorCoursesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread. Setting parameter 0 on it
        // cannot change the value another thread is using.
        Query<Course> query = user_InstructorCoursesQuery.forCurrentThread();
        // Index 0 is the only parameter, matching the single condition added in the builder above.
        query.setParameter(0, instructorId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Course columns come first under alias T, then Asset columns under alias T0.
            // loadCurrentDeep relies on this order to find the Asset columns by offset.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // daoSession is set only by the two-argument constructor. A DAO made with the
            // config-only constructor cannot build this deep select.
            SqlUtils.appendColumns(builder, "T0", daoSession.getAssetDao().getAllColumns());
            builder.append(" FROM COURSE T");
            // This is a LEFT JOIN, so a course whose PROMO_ASSET_ID is NULL or points to no Asset
            // row is still returned. Its Asset columns are then all NULL.
            builder.append(" LEFT JOIN ASSET T0 ON T.\"PROMO_ASSET_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep both do.
            builder.append(' ');
            // The string is built lazily and cached. Concurrent first calls may each build it, but
            // they produce the same text.
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Course loadCurrentDeep(Cursor cursor, boolean lock) {
        // Course columns start at cursor index 0 because the deep select lists T's columns first.
        Course entity = loadCurrent(cursor, 0, lock);
        // Asset columns begin right after all Course columns. With the 64 Course columns here, the
        // first Asset column is at index 64.
        int offset = getAllColumns().length;

        // When the LEFT JOIN found no Asset row, this yields no asset, so a course without a promo
        // asset gets no promo asset set.
        Asset promoAsset = loadCurrentOther(daoSession.getAssetDao(), cursor, offset);
        entity.setPromoAsset(promoAsset);

        return entity;    
    }

    public Course loadDeep(Long key) {
        // Deep loading by key works only with a single-column primary key, which is _id here.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a bound string argument for the "_id = ?" condition rather than
        // spliced into the SQL.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // An empty result returns null. More than one row is treated as an error, because the
            // key is the primary key and should match at most one row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load is not already inside the identity-scope
            // lock that loadAllDeepFromCursor takes.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception for a non-unique result.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Course objects. */
    public List<Course> loadAllDeepFromCursor(Cursor cursor) {
        // Sizing the list to the row count avoids regrowth. An empty cursor returns an empty list
        // and never takes the identity-scope lock.
        int count = cursor.getCount();
        List<Course> list = new ArrayList<Course>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole loop instead of per row, which
                // is why loadCurrentDeep is called with lock false below. reserveRoom pre-sizes
                // the scope for count entries.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // The unlock sits in finally, so a failure while reading one row cannot leave the
                // identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * This method owns the cursor: it is closed even if reading a row throws.
     */
    protected List<Course> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Course> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the deep select's trailing space. It must
        // therefore begin with its own keyword such as "WHERE", and may refer to the aliases T and
        // T0. The selectionArg values fill its "?" placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
