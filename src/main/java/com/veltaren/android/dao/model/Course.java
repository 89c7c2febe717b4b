package com.veltaren.android.dao.model;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.CachesViewData;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.ModelUtil;
import com.veltaren.android.util.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * A database entity that is also filled from JSON. Curriculum, lectures and download flags are
 * cached per object and reloaded once they are marked dirty.
 */
public class Course implements CachesViewData, PostProcessed, SupportsUpdate<Course> {

	private Long id;
	private String title;
	private String headline;
	private String description;
	private String url;
	private Integer numLectures; // this is in fact the number of published lectures
	private Integer numSubscribers;
	private String contentInfo;
	private Integer numOfReviews;
	private Float rating;
	private Integer sortOrder;
	private Integer progress; // percent
	private Boolean isPaid;
	private String img750x422;
	private String img480x270;
	private String img240x135;
	private long instructorId;
	private Long nextLectureId;
	private Long lastAccessedLectureId;
	private Boolean isWishlisted;
	private Boolean isMyCourse;
	private Boolean isInAppPurchaseEnabled;
	private Boolean isCourseBanned;
	private String inAppPurchasePriceText;
	private String originalPriceText;
	private Long lastVisitOnDevice;
	private String favoriteTime;
	private String archiveTime;
	private Boolean isUserSubscribed;
	@JsonIgnore
	private String localPriceText;
	@JsonIgnore
	private String localPriceCurrencyCode;
	@JsonIgnore
	private Long localPriceAmountMicros;
	private PriceDetail priceDetail;
	private PriceDetail googlePriceDetail;
	private String sku;
	private Boolean isMobileEnrollable;
	private String lastAccessTime;
	private Boolean isCourseTakingDisabled;
	private Boolean hasDownloadedContent;

	private Boolean isEnrollmentEnabled;
	private Boolean isDiscussionCreationEnabled;
	private Boolean isDiscussionsEnabled;
	private Boolean isReviewCreationEnabled;
	private Boolean isReviewsEnabled;
	private boolean isSeeAll;

	private Long curriculumUpdatedAt; // local milliseconds at which curriculum was updated
	private Date lastUpdateDate;
	private Date campaignEndDate;
	private Boolean isRecentlyPublished;
	private Boolean hasClosedCaption;
	private ListString captionLanguages;
	private Integer numQuizzes;
	private Integer numPracticeTests;
	private Integer discountPercent;
	private Integer numSupplementaryAssets;
	private Integer numArticles;
	private Integer numCodingExercises;
	private Integer numAssignments;
	private ListString whatYouWillLearn;
	private ListString requirements;
	private RatingDistributionItemList ratingDistribution;
	private String badgeText;
	private String badgeFamily;
	private String publishedTitle;
	private Long promoAssetId;
	private boolean updateBadge = false;

	/** Used to resolve relations */
	private transient DaoSession daoSession;

	/** Used for active entity operations. */
	private transient CourseDao myDao;

	private Asset promoAsset;
	private transient Long promoAsset__resolvedKey;

	// KEEP FIELDS - put your custom fields here
	@JsonIgnore
	@Inject
	transient CourseAnalytics courseAnalytics;

	@JsonIgnore
	private transient final ThreadSensitiveCachedObject<List<Lecture>> curriculum = new ThreadSensitiveCachedObject<List<Lecture>>() {
		@Override
		protected List<Lecture> fetch() {
			// The curriculum is loaded by course id through the shared lecture model.
			return ModelInjectHelper.getInstance().getLectureModel().getCurriculum(id);
		}
	};
	@JsonIgnore
	private transient final ThreadSensitiveCachedObject<Lecture> nextLecture = new ThreadSensitiveCachedObject<Lecture>() {
		@Override
		protected Lecture fetch() {
			// A null lecture id gives null without querying; the lookup uses the course id
			// together with the lecture id.
			return nextLectureId == null ? null :
					ModelInjectHelper.getInstance().getLectureModel().getLecture(new LectureCompositeId(getId(), nextLectureId));
		}
	};
	@JsonIgnore
	private final transient ThreadSensitiveCachedObject<Lecture> lastAccessedLecture = new ThreadSensitiveCachedObject<Lecture>() {
		@Override
		protected Lecture fetch() {
			return lastAccessedLectureId == null ? null :
					ModelInjectHelper.getInstance().getLectureModel().getLecture(new LectureCompositeId(getId(), lastAccessedLectureId));
		}
	};
	@JsonIgnore
	private transient final ThreadSensitiveCachedObject<DownloadStates> downloadStates = new ThreadSensitiveCachedObject<DownloadStates>() {
		@Override
		protected DownloadStates fetch() {
			DownloadStates states = new DownloadStates();
			states.hasDownloadableLectures = false;
			// This starts true and is only ever cleared. An enrolled course with no downloadable
			// lectures therefore reports every lecture as downloaded; for example, a curriculum of
			// three quizzes yields true.
			states.isAllLecturesDownloaded = true;
			states.hasDownloadedLectures = false;
			states.hasOfflineContent = false;
			states.hasDownloadingLectures = false;
			// Every flag stays false for a course the user is not enrolled in, and that includes
			// isAllLecturesDownloaded. The loop and the save below are skipped.
			if (!Boolean.TRUE.equals(getIsMyCourse())) {
				// user is not enrolled in this course
				states.isAllLecturesDownloaded = false;
				return states;
			}
			for (Lecture lecture : getCurriculum()) {
				if (lecture.isTypeLecture() && lecture.getAsset() != null && lecture.isLectureDownloadable()) {
					if (!states.hasDownloadableLectures) {
						states.hasDownloadableLectures = true;
					}
					if (states.isAllLecturesDownloaded) {
						if (!DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) {
							states.isAllLecturesDownloaded = false;
						}
					}
					if (!states.hasDownloadedLectures && DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) {
						states.hasDownloadedLectures = true;
						states.hasOfflineContent = true;
					}
					if (!states.hasDownloadingLectures && DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) {
						states.hasDownloadingLectures = true;
					}
				}
				// Articles count as offline content whether or not they pass the downloadable
				// check above. hasOfflineContent can be true while hasDownloadedLectures stays
				// false.
				if ("article".equalsIgnoreCase(DownloadManager.getAssetCategory(lecture.getAsset()))) {
					states.hasOfflineContent = true;
				}
			}
			boolean hasContent = states.hasDownloadedLectures || states.hasOfflineContent;
			// A null stored flag counts as a mismatch, so the first computation for a course
			// always stores a value.
			if (getHasDownloadedContent() == null || !getHasDownloadedContent().equals(hasContent)) {
				setHasDownloadedContent(hasContent);
				// Computing the download flags can write to the database. When the stored flag
				// disagrees with what the curriculum shows, the course is saved, and this uses
				// myDao directly, so the entity must be attached here.
				myDao.save(Course.this);
			}
			return states;
		}
	};

	// KEEP FIELDS END

	public Course() {
	}

	public Course(Long id) {
		this.id = id;
	}

	public Course(Long id, String title, String headline, String description, String url, Integer numLectures, Integer numSubscribers, String contentInfo, Integer numOfReviews, Float rating, Integer sortOrder, Integer progress, Boolean isPaid, String img750x422, String img480x270, String img240x135, long instructorId, Long nextLectureId, Long lastAccessedLectureId, Boolean isWishlisted, Boolean isMyCourse, Boolean isInAppPurchaseEnabled, Boolean isCourseBanned, String inAppPurchasePriceText, String originalPriceText, Long lastVisitOnDevice, String favoriteTime, String archiveTime, Boolean isUserSubscribed, String localPriceText, String localPriceCurrencyCode, Long localPriceAmountMicros, PriceDetail priceDetail, PriceDetail googlePriceDetail, String sku, Boolean isMobileEnrollable, String lastAccessTime, Boolean isCourseTakingDisabled, Boolean hasDownloadedContent, Boolean isEnrollmentEnabled, Boolean isDiscussionCreationEnabled, Boolean isDiscussionsEnabled, Boolean isReviewCreationEnabled, Boolean isReviewsEnabled, Long curriculumUpdatedAt, Date lastUpdateDate, Date campaignEndDate, Boolean isRecentlyPublished, Boolean hasClosedCaption, ListString captionLanguages, Integer numQuizzes, Integer numPracticeTests, Integer discountPercent, Integer numSupplementaryAssets, Integer numArticles, Integer numCodingExercises, Integer numAssignments, ListString whatYouWillLearn, ListString requirements, RatingDistributionItemList ratingDistribution, String badgeText, String badgeFamily, String publishedTitle, Long promoAssetId) {
		this.id = id;
		this.title = title;
		this.headline = headline;
		this.description = description;
		this.url = url;
		this.numLectures = numLectures;
		this.numSubscribers = numSubscribers;
		this.contentInfo = contentInfo;
		this.numOfReviews = numOfReviews;
		this.rating = rating;
		this.sortOrder = sortOrder;
		this.progress = progress;
		this.isPaid = isPaid;
		this.img750x422 = img750x422;
		this.img480x270 = img480x270;
		this.img240x135 = img240x135;
		this.instructorId = instructorId;
		this.nextLectureId = nextLectureId;
		this.lastAccessedLectureId = lastAccessedLectureId;
		this.isWishlisted = isWishlisted;
		this.isMyCourse = isMyCourse;
		this.isInAppPurchaseEnabled = isInAppPurchaseEnabled;
		this.isCourseBanned = isCourseBanned;
		this.inAppPurchasePriceText = inAppPurchasePriceText;
		this.originalPriceText = originalPriceText;
		this.lastVisitOnDevice = lastVisitOnDevice;
		this.favoriteTime = favoriteTime;
		this.archiveTime = archiveTime;
		this.isUserSubscribed = isUserSubscribed;
		this.localPriceText = localPriceText;
		this.localPriceCurrencyCode = localPriceCurrencyCode;
		this.localPriceAmountMicros = localPriceAmountMicros;
		this.priceDetail = priceDetail;
		this.googlePriceDetail = googlePriceDetail;
		this.sku = sku;
		this.isMobileEnrollable = isMobileEnrollable;
		this.lastAccessTime = lastAccessTime;
		this.isCourseTakingDisabled = isCourseTakingDisabled;
		this.hasDownloadedContent = hasDownloadedContent;
		this.isEnrollmentEnabled = isEnrollmentEnabled;
		this.isDiscussionCreationEnabled = isDiscussionCreationEnabled;
		this.isDiscussionsEnabled = isDiscussionsEnabled;
		this.isReviewCreationEnabled = isReviewCreationEnabled;
		this.isReviewsEnabled = isReviewsEnabled;
		this.curriculumUpdatedAt = curriculumUpdatedAt;
		this.lastUpdateDate = lastUpdateDate;
		this.campaignEndDate = campaignEndDate;
		this.isRecentlyPublished = isRecentlyPublished;
		this.hasClosedCaption = hasClosedCaption;
		this.captionLanguages = captionLanguages;
		this.numQuizzes = numQuizzes;
		this.numPracticeTests = numPracticeTests;
		this.discountPercent = discountPercent;
		this.numSupplementaryAssets = numSupplementaryAssets;
		this.numArticles = numArticles;
		this.numCodingExercises = numCodingExercises;
		this.numAssignments = numAssignments;
		this.whatYouWillLearn = whatYouWillLearn;
		this.requirements = requirements;
		this.ratingDistribution = ratingDistribution;
		this.badgeText = badgeText;
		this.badgeFamily = badgeFamily;
		this.publishedTitle = publishedTitle;
		this.promoAssetId = promoAssetId;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		// A null session detaches the entity, and the DAO operations below then throw.
		myDao = daoSession != null ? daoSession.getCourseDao() : null;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@JsonProperty("num_published_lectures")
	public Integer getNumLectures() {
		return numLectures;
	}

	@JsonProperty("num_published_lectures")
	public void setNumLectures(Integer numLectures) {
		this.numLectures = numLectures;
	}

	@JsonProperty("num_subscribers")
	public Integer getNumSubscribers() {
		return numSubscribers;
	}

	@JsonProperty("num_subscribers")
	public void setNumSubscribers(Integer numSubscribers) {
		this.numSubscribers = numSubscribers;
	}

	@JsonProperty("content_info")
	public String getContentInfo() {
		return contentInfo;
	}

	@JsonProperty("content_info")
	public void setContentInfo(String contentInfo) {
		this.contentInfo = contentInfo;
	}

	@JsonProperty("num_reviews")
	public Integer getNumOfReviews() {
		return numOfReviews;
	}

	@JsonProperty("num_reviews")
	public void setNumOfReviews(Integer numOfReviews) {
		this.numOfReviews = numOfReviews;
	}

	@JsonProperty("rating")
	public Float getRating() {
		return rating;
	}

	@JsonProperty("rating")
	public void setRating(Float rating) {
		this.rating = rating;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	@JsonProperty("completion_ratio")
	public Integer getProgress() {
		return progress;
	}

	@JsonProperty("completion_ratio")
	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	@JsonProperty("is_paid")
	public Boolean getIsPaid() {
		return isPaid;
	}

	@JsonProperty("is_paid")
	public void setIsPaid(Boolean isPaid) {
		this.isPaid = isPaid;
	}

	@JsonProperty("image_750x422")
	public String getImg750x422() {
		return img750x422;
	}

	@JsonProperty("image_750x422")
	public void setImg750x422(String img750x422) {
		this.img750x422 = img750x422;
	}

	@JsonProperty("image_480x270")
	public String getImg480x270() {
		return img480x270;
	}

	@JsonProperty("image_480x270")
	public void setImg480x270(String img480x270) {
		this.img480x270 = img480x270;
	}

	@JsonProperty("image_240x135")
	public String getImg240x135() {
		return img240x135;
	}

	@JsonProperty("image_240x135")
	public void setImg240x135(String img240x135) {
		this.img240x135 = img240x135;
	}
	/** Not-null value; ensure this value is available before it is saved to the database. */
	@Deprecated
	public long getInstructorId() {
		return instructorId;
	}

	/** Not-null value. */
	@Deprecated
	public void setInstructorId(long instructorId) {
		this.instructorId = instructorId;
	}

	public Long getNextLectureId() {
		return nextLectureId;
	}

	public void setNextLectureId(Long nextLectureId) {
		this.nextLectureId = nextLectureId;
	}

	public Long getLastAccessedLectureId() {
		return lastAccessedLectureId;
	}

	public void setLastAccessedLectureId(Long lastAccessedLectureId) {
		this.lastAccessedLectureId = lastAccessedLectureId;
	}

	@JsonProperty("is_wishlisted")
	public Boolean getIsWishlisted() {
		return isWishlisted;
	}

	@JsonProperty("is_wishlisted")
	public void setIsWishlisted(Boolean isWishlisted) {
		this.isWishlisted = isWishlisted;
	}

	@JsonIgnore
	public Boolean getIsMyCourse() {
		return isMyCourse;
	}

	@JsonIgnore
	public void setIsMyCourse(Boolean isMyCourse) {
		this.isMyCourse = isMyCourse;
	}

	@JsonProperty("is_available_on_google_app")
	public Boolean getIsInAppPurchaseEnabled() {
		return isInAppPurchaseEnabled;
	}

	@JsonProperty("is_available_on_google_app")
	public void setIsInAppPurchaseEnabled(Boolean isInAppPurchaseEnabled) {
		this.isInAppPurchaseEnabled = isInAppPurchaseEnabled;
	}

	@JsonProperty("is_banned")
	public Boolean getIsCourseBanned() {
		return isCourseBanned;
	}

	@JsonProperty("is_banned")
	public void setIsCourseBanned(Boolean isCourseBanned) {
		this.isCourseBanned = isCourseBanned;
	}

	@JsonProperty("google_in_app_purchase_price_text")
	public String getInAppPurchasePriceText() {
		return inAppPurchasePriceText;
	}

	@JsonProperty("google_in_app_purchase_price_text")
	public void setInAppPurchasePriceText(String inAppPurchasePriceText) {
		this.inAppPurchasePriceText = inAppPurchasePriceText;
	}

	@JsonProperty("original_price_text")
	public String getOriginalPriceText() {
		return originalPriceText;
	}

	@JsonProperty("original_price_text")
	public void setOriginalPriceText(String originalPriceText) {
		this.originalPriceText = originalPriceText;
	}

	public Long getLastVisitOnDevice() {
		return lastVisitOnDevice;
	}

	public void setLastVisitOnDevice(Long lastVisitOnDevice) {
		this.lastVisitOnDevice = lastVisitOnDevice;
	}

	@JsonProperty("favorite_time")
	public String getFavoriteTime() {
		return favoriteTime;
	}

	@JsonProperty("favorite_time")
	public void setFavoriteTime(String favoriteTime) {
		this.favoriteTime = favoriteTime;
	}

	@JsonProperty("archive_time")
	public String getArchiveTime() {
		return archiveTime;
	}

	@JsonProperty("archive_time")
	public void setArchiveTime(String archiveTime) {
		this.archiveTime = archiveTime;
	}

	public Boolean getIsUserSubscribed() {
		return isUserSubscribed;
	}

	public void setIsUserSubscribed(Boolean isUserSubscribed) {
		this.isUserSubscribed = isUserSubscribed;
	}

	/**
	 * Locally retrieved price text.
	 */
	public String getLocalPriceText() {
		return localPriceText;
	}

	/**
	 * Locally retrieved price text.
	 */
	public void setLocalPriceText(String localPriceText) {
		this.localPriceText = localPriceText;
	}

	public String getLocalPriceCurrencyCode() {
		return localPriceCurrencyCode;
	}

	public void setLocalPriceCurrencyCode(String localPriceCurrencyCode) {
		this.localPriceCurrencyCode = localPriceCurrencyCode;
	}

	/**
	 * Locally retrieved price amount.
	 */
	public Long getLocalPriceAmountMicros() {
		return localPriceAmountMicros;
	}

	/**
	 * Locally retrieved price amount.
	 */
	public void setLocalPriceAmountMicros(Long localPriceAmountMicros) {
		this.localPriceAmountMicros = localPriceAmountMicros;
	}

	@JsonProperty("price_detail")
	public PriceDetail getPriceDetail() {
		return priceDetail;
	}

	@JsonProperty("price_detail")
	public void setPriceDetail(PriceDetail priceDetail) {
		this.priceDetail = priceDetail;
	}

	@JsonProperty("google_in_app_price_detail")
	public PriceDetail getGooglePriceDetail() {
		return googlePriceDetail;
	}

	@JsonProperty("google_in_app_price_detail")
	public void setGooglePriceDetail(PriceDetail googlePriceDetail) {
		this.googlePriceDetail = googlePriceDetail;
	}

	/**
	 * sku of this course in Google
	 */
	@JsonProperty("google_in_app_product_id")
	public String getSku() {
		return sku;
	}

	/**
	 * sku of this course in Google
	 */
	@JsonProperty("google_in_app_product_id")
	public void setSku(String sku) {
		this.sku = sku;
	}

	@JsonProperty("is_enrollable_on_mobile")
	public Boolean getIsMobileEnrollable() {
		return isMobileEnrollable;
	}

	@JsonProperty("is_enrollable_on_mobile")
	public void setIsMobileEnrollable(Boolean isMobileEnrollable) {
		this.isMobileEnrollable = isMobileEnrollable;
	}

	@JsonIgnore
	public String getLastAccessTime() {
		return lastAccessTime;
	}

	@JsonIgnore
	public void setLastAccessTime(String lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
	}

	@JsonProperty("is_taking_disabled")
	public Boolean getIsCourseTakingDisabled() {
		return isCourseTakingDisabled;
	}

	@JsonProperty("is_taking_disabled")
	public void setIsCourseTakingDisabled(Boolean isCourseTakingDisabled) {
		this.isCourseTakingDisabled = isCourseTakingDisabled;
	}

	/**
	 * Set locally based to quickly display whether this course has offline content.
	 */
	@JsonIgnore
	public Boolean getHasDownloadedContent() {
		return hasDownloadedContent;
	}

	/**
	 * Set locally based to quickly display whether this course has offline content.
	 */
	@JsonIgnore
	public void setHasDownloadedContent(Boolean hasDownloadedContent) {
		this.hasDownloadedContent = hasDownloadedContent;
	}

	@JsonIgnore
	public Boolean getIsEnrollmentEnabled() {
		return isEnrollmentEnabled;
	}

	@JsonIgnore
	public void setIsEnrollmentEnabled(Boolean isEnrollmentEnabled) {
		this.isEnrollmentEnabled = isEnrollmentEnabled;
	}

	@JsonIgnore
	public Boolean getIsDiscussionCreationEnabled() {
		return isDiscussionCreationEnabled;
	}

	@JsonIgnore
	public void setIsDiscussionCreationEnabled(Boolean isDiscussionCreationEnabled) {
		this.isDiscussionCreationEnabled = isDiscussionCreationEnabled;
	}

	@JsonIgnore
	public Boolean getIsDiscussionsEnabled() {
		return isDiscussionsEnabled;
	}

	@JsonIgnore
	public void setIsDiscussionsEnabled(Boolean isDiscussionsEnabled) {
		this.isDiscussionsEnabled = isDiscussionsEnabled;
	}

	@JsonIgnore
	public Boolean getIsReviewCreationEnabled() {
		return isReviewCreationEnabled;
	}

	@JsonIgnore
	public void setIsReviewCreationEnabled(Boolean isReviewCreationEnabled) {
		this.isReviewCreationEnabled = isReviewCreationEnabled;
	}

	@JsonIgnore
	public Boolean getIsReviewsEnabled() {
		return isReviewsEnabled;
	}

	@JsonIgnore
	public void setIsReviewsEnabled(Boolean isReviewsEnabled) {
		this.isReviewsEnabled = isReviewsEnabled;
	}

	/** not part of the model json, the local time at which this course's curriculum was updated */
	@JsonIgnore
	public Long getCurriculumUpdatedAt() {
		return curriculumUpdatedAt;
	}

	@JsonIgnore
	public void setCurriculumUpdatedAt(Long curriculumUpdatedAt) {
		this.curriculumUpdatedAt = curriculumUpdatedAt;
	}

	@JsonProperty("last_update_date")
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	@JsonProperty("last_update_date")
	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	@JsonIgnore
	public Date getCampaignEndDate() {
		return campaignEndDate;
	}

	@JsonIgnore
	public void setCampaignEndDate(Date campaignEndDate) {
		this.campaignEndDate = campaignEndDate;
	}

	@JsonProperty("is_recently_published")
	public Boolean getIsRecentlyPublished() {
		return isRecentlyPublished;
	}

	@JsonProperty("is_recently_published")
	public void setIsRecentlyPublished(Boolean isRecentlyPublished) {
		this.isRecentlyPublished = isRecentlyPublished;
	}

	@JsonProperty("has_closed_caption")
	public Boolean getHasClosedCaption() {
		return hasClosedCaption;
	}

	@JsonProperty("has_closed_caption")
	public void setHasClosedCaption(Boolean hasClosedCaption) {
		this.hasClosedCaption = hasClosedCaption;
	}

	@JsonIgnore
	public ListString getCaptionLanguages() {
		return captionLanguages;
	}

	@JsonIgnore
	public void setCaptionLanguages(ListString captionLanguages) {
		this.captionLanguages = captionLanguages;
	}

	@JsonProperty("num_quizzes")
	public Integer getNumQuizzes() {
		return numQuizzes;
	}

	@JsonProperty("num_quizzes")
	public void setNumQuizzes(Integer numQuizzes) {
		this.numQuizzes = numQuizzes;
	}

	@JsonProperty("num_published_practice_tests")
	public Integer getNumPracticeTests() {
		return numPracticeTests;
	}

	@JsonProperty("num_published_practice_tests")
	public void setNumPracticeTests(Integer numPracticeTests) {
		this.numPracticeTests = numPracticeTests;
	}

	@JsonIgnore
	public Integer getDiscountPercent() {
		return discountPercent;
	}

	@JsonIgnore
	public void setDiscountPercent(Integer discountPercent) {
		this.discountPercent = discountPercent;
	}

	@JsonProperty("num_additional_assets")
	public Integer getNumSupplementaryAssets() {
		return numSupplementaryAssets;
	}

	@JsonProperty("num_additional_assets")
	public void setNumSupplementaryAssets(Integer numSupplementaryAssets) {
		this.numSupplementaryAssets = numSupplementaryAssets;
	}

	@JsonProperty("num_article_assets")
	public Integer getNumArticles() {
		return numArticles;
	}

	@JsonProperty("num_article_assets")
	public void setNumArticles(Integer numArticles) {
		this.numArticles = numArticles;
	}

	@JsonProperty("num_coding_exercises")
	public Integer getNumCodingExercises() {
		return numCodingExercises;
	}

	@JsonProperty("num_coding_exercises")
	public void setNumCodingExercises(Integer numCodingExercises) {
		this.numCodingExercises = numCodingExercises;
	}

	@JsonProperty("num_assignments")
	public Integer getNumAssignments() {
		return numAssignments;
	}

	@JsonProperty("num_assignments")
	public void setNumAssignments(Integer numAssignments) {
		this.numAssignments = numAssignments;
	}

	@JsonIgnore
	public ListString getWhatYouWillLearn() {
		return whatYouWillLearn;
	}

	@JsonIgnore
	public void setWhatYouWillLearn(ListString whatYouWillLearn) {
		this.whatYouWillLearn = whatYouWillLearn;
	}

	@JsonIgnore
	public ListString getRequirements() {
		return requirements;
	}

	@JsonIgnore
	public void setRequirements(ListString requirements) {
		this.requirements = requirements;
	}

	@JsonIgnore
	public RatingDistributionItemList getRatingDistribution() {
		return ratingDistribution;
	}

	@JsonIgnore
	public void setRatingDistribution(RatingDistributionItemList ratingDistribution) {
		this.ratingDistribution = ratingDistribution;
	}

	/**
	 * Badge text of the first badge.
	 */
	@JsonIgnore
	public String getBadgeText() {
		return badgeText;
	}

	/**
	 * Badge text of the first badge.
	 */
	@JsonIgnore
	public void setBadgeText(String badgeText) {
		this.badgeText = badgeText;
	}

	/**
	 * Badge family of the first badge.
	 */
	@JsonIgnore
	public String getBadgeFamily() {
		return badgeFamily;
	}

	/**
	 * Badge family of the first badge.
	 */
	@JsonIgnore
	public void setBadgeFamily(String badgeFamily) {
		this.badgeFamily = badgeFamily;
	}

	/**
	 * The id the server gave this course's appearance in a list, for impression tracking; comes
	 * with list results, not persisted.
	 */
	private transient String trackingId;

	@JsonProperty("tracking_id")
	public String getTrackingId() {
		return trackingId;
	}

	@JsonProperty("tracking_id")
	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	@JsonProperty("published_title")
	public String getPublishedTitle() {
		return publishedTitle;
	}

	@JsonProperty("published_title")
	public void setPublishedTitle(String publishedTitle) {
		this.publishedTitle = publishedTitle;
	}

	public Long getPromoAssetId() {
		return promoAssetId;
	}

	public void setPromoAssetId(Long promoAssetId) {
		this.promoAssetId = promoAssetId;
	}

	/** To-one relationship, resolved on first access. */
	public Asset getPromoAsset() {
		Long __key = this.promoAssetId;
		// The promo asset is reloaded whenever promoAssetId differs from the key it was last
		// loaded for. A null id that has never been resolved still goes to the database once.
		if (promoAsset__resolvedKey == null || !promoAsset__resolvedKey.equals(__key)) {
			__throwIfDetached();
			AssetDao targetDao = daoSession.getAssetDao();
			// The load runs outside the lock, and only the assignment of the result is
			// synchronized.
			Asset promoAssetNew = targetDao.load(__key);
			synchronized (this) {
				promoAsset = promoAssetNew;
				promoAsset__resolvedKey = __key;
			}
		}
		return promoAsset;
	}

	public void setPromoAsset(Asset promoAsset) {
		synchronized (this) {
			this.promoAsset = promoAsset;
			// Setting the asset also sets the id and marks it resolved, so the next get does not
			// query the database.
			promoAssetId = promoAsset == null ? null : promoAsset.getId();
			promoAsset__resolvedKey = promoAssetId;
		}
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<User> get_visibleInstructors_internal() {
		if (_visibleInstructors_internal == null) {
			__throwIfDetached();
			UserDao targetDao = daoSession.getUserDao();
			// The query runs before the lock is taken. If another thread filled the list first,
			// its result is kept and this query's result is discarded.
			List<User> _visibleInstructors_internalNew = targetDao._queryCourse__visibleInstructors_internal(id);
			synchronized (this) {
				if (_visibleInstructors_internal == null) {
					_visibleInstructors_internal = _visibleInstructors_internalNew;
				}
			}
		}
		return _visibleInstructors_internal;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void reset_visibleInstructors_internal() {
		_visibleInstructors_internal = null;
	}

	/**
	 * Convenient call for {@link AbstractDao#delete(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void delete() {
		__throwIfDetached();
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#update(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void update() {
		__throwIfDetached();
		myDao.update(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#refresh(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void refresh() {
		__throwIfDetached();
		myDao.refresh(this);
	}

	private void __throwIfDetached() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
	}

	// KEEP METHODS - put your custom methods here

	/**
	 * If {@link com.veltaren.android.dao.model.Course#_visibleInstructors_internal} is not yet set, does a query to retrieve it from the internal DB. Do not call this on the UI thread. Otherwise,
	 * just returns {@link com.veltaren.android.dao.model.Course#_visibleInstructors_internal}.
	 */
	public List<User> getVisibleInstructors() {
		if (_visibleInstructors_internal == null) {
			__throwIfDetached();
			QueryBuilder<User> qb = daoSession.getUserDao().queryBuilder();
			qb.join(UserDao.Properties.Id, CourseInstructors.class, CourseInstructorsDao.Properties.UserId).where(CourseInstructorsDao.Properties.CourseId.eq(id));
			// This is assigned before the synchronized check, so the check inside the lock always
			// finds the list set and the second query does not run.
			_visibleInstructors_internal = qb.list();
			synchronized (this) {
				if (_visibleInstructors_internal == null) {
					_visibleInstructors_internal = qb.list();
				}
			}
		}
		return _visibleInstructors_internal;
	}

	/**
	 * Calculates the duration so far in seconds of the course.
	 */
	@JsonIgnore
	public int getCompletedLectureTotalTimeSeconds() {
		int duration = 0;
		for (Lecture lecture : getCurriculum()) {
			// Lectures with no asset or no length add nothing. The result is in seconds, not in
			// the milliseconds used by getTotalTimeWatchedMillis.
			if (lecture.isComplete() && lecture.getAsset() != null && lecture.getAsset().getLength() != null) {
				duration += lecture.getAsset().getLength();
			}
		}
		return duration;
	}

	/**
	 * Calculates the duration of the course watched or on its way (for in-progress lectures), in milliseconds.
	 */
	@JsonIgnore
	public long getTotalTimeWatchedMillis() {
		long duration = 0L;
		for (Lecture lecture : getCurriculum()) {
			if (lecture.isComplete() && lecture.getAsset() != null) {
				// Asset length and start position are multiplied by 1000, so both are taken to be
				// seconds. A completed lecture contributes its full length, and any other lecture
				// contributes where playback stands. A completed lecture whose asset length is
				// null adds nothing.
				if (lecture.getAsset().getLength() != null) {
					duration += lecture.getAsset().getLength() * 1000;
				}
			} else {
				// This branch also covers completed lectures that have no asset.
				duration += lecture.safeGetStartPosition() * 1000;
			}
		}
		return duration;
	}

	/**
	 * Removes all progress status and start position for all preview lectures, effectively making all the preview lectures
	 * "not_started" and at the 0 millisecond mark.
	 */
	@JsonIgnore
	public void cleanUpdatePositionsForPreviewLectures(LectureModel lectureModel) {
		// Every preview lecture is reset to not_started at position 0 and saved one at a time.
		for (Lecture lecture : getCurriculum()) {
			if (lecture.isPreviewLecture()) {
				lecture.setProgressStatusUpdate("not_started");
				lecture.setStartPositionUpdate(0);
				lectureModel.saveLecture(lecture);
			}
		}
	}

	@JsonProperty("badges")
	// Expects a List of Badge objects from JSON parsing.
	public void setBadges(List<Badge> badges) {
		Badge firstBadge = null;
		// Only the first badge is kept, and an empty list leaves the fields unchanged.
		if (badges != null && badges.size() > 0) {
			firstBadge = badges.get(0);
		}
		if (firstBadge != null) {
			badgeText = firstBadge.getBadgeText();
			badgeFamily = firstBadge.getBadgeFamily();
		}
		// This is set even for a null or empty list, so the merge still applies the badge fields,
		// which may be null.
		updateBadge = Boolean.TRUE;
	}

	@JsonProperty("visible_instructors")
	public void setVisibleInstructors20(List<User> instructors){
		setVisibleInstructors(instructors);
	}

	@JsonProperty("features")
	public void setCourseFeatures(CourseFeatures courseFeatures){
		// A null features object leaves all five permission flags as they were.
		if(courseFeatures == null){
			return;
		}
		setIsDiscussionsEnabled(courseFeatures.getDiscussionsView());
		setIsDiscussionCreationEnabled(courseFeatures.getDiscussionsCreate());
		setIsReviewCreationEnabled(courseFeatures.getReviewsCreate());
		setIsReviewsEnabled(courseFeatures.getReviewsView());
		setIsEnrollmentEnabled(courseFeatures.getEnroll());
	}

	@JsonProperty("discount")
	public void setDiscount(Discount discount){
		if(discount == null){
			return;
		}
		// A null campaign keeps the previous campaign end date.
		setDiscountPercent(discount.getDiscountPercentForDisplay());
		if(discount.getCampaign() != null){
			setCampaignEndDate(discount.getCampaign().getEndTime());
		}
	}

	@JsonProperty("is_user_subscribed")
	public void setIsUserSubscribed20(Boolean isUserSubscribed){
		if(isUserSubscribed == null){
			return;
		}
		setIsUserSubscribed(isUserSubscribed);
		// Enrollment follows the subscription flag. A null flag leaves both fields unchanged.
		if(Boolean.TRUE.equals(isUserSubscribed)){
			setIsMyCourse(Boolean.TRUE);
		} else if(Boolean.FALSE.equals(isUserSubscribed)){
			setIsMyCourse(Boolean.FALSE);
		}
	}

	public Uri getPromoAssetVideoUrl() {
		// The promo asset is looked up again on each call, and each lookup may walk the
		// curriculum.
		if (getPromoAssetSafe() != null && getPromoAssetSafe().getDownloadUrl() != null) {

			Asset promoAsset = getPromoAssetSafe();
			if (promoAsset != null) {
				Uri promoAssetUri = promoAsset.getVideoUrl("");
				if (promoAssetUri != null) {
					return promoAssetUri;
				}
			}
		}
		return null;
	}

	/**
	 * Pull out the numeric price from the price text
	 */
	public int getNumericPrice() {
		if (getPriceDetail() != null && !StringUtils.isEmpty(getPriceDetail().getPriceString())) {
			// Every non-digit is dropped, the decimal separator included. For example, "$12.99"
			// becomes "1299" and "€1.299,00" becomes "129900".
			String numericPriceText = getPriceDetail().getPriceString().replaceAll("[^0-9]","");  // Get rid of non numeric characters
			if (StringUtils.isNotEmpty(numericPriceText) && StringUtils.isNumeric(numericPriceText)) {
				// parseInt throws on a value past the int range, such as a digit string longer
				// than ten digits.
				return Integer.parseInt(numericPriceText);
			}
		}
		// A missing price detail or an unreadable price string returns 0, and isFree then treats
		// the course as free.
		return 0;
	}

	public String getTitleSafe() {
		return StringUtils.defaultString(title);
	}

	@JsonIgnore
	public Boolean getIsUserSubscribedSafe() {
		// When nobody is signed in, this always returns false. Otherwise it returns the stored
		// value, which may be null.
		if (UdemyApplication.getInstance().getCurrentUser() == null) {
			return false;
		}
		return isUserSubscribed;
	}

	public Lecture getFirstNonCompletedLecture() {
		if (getCurriculum() != null) {
			for (Lecture lecture : getCurriculum()) {
				// A lecture with an empty progress status is treated as not completed, whatever
				// isComplete would report.
				if (Lecture.Type.lecture.equals(lecture.getType()) && (StringUtils.isEmpty(lecture.getProgressStatus()) || !lecture.isComplete())) {
					return lecture;
				}
			}
		}

		return null;
	}

	public boolean isOfflineLecture(Lecture lecture) {
		// A lecture counts as offline when its asset is an article, compared without regard to
		// case, or has been fully downloaded. A lecture with no asset never counts.
		return Lecture.Type.lecture.equals(lecture.getType()) && lecture.getAsset() != null &&
				((lecture.getAssetTypeSafe() != null && lecture.getAssetTypeSafe().equalsIgnoreCase("Article")) || DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe()));
	}

	public Lecture getFirstDownloadedNonCompletedLecture() {
		if (getCurriculum() != null) {
			for (Lecture lecture : getCurriculum()) {
				// The first pass prefers the first offline lecture that is not finished. If every
				// offline lecture is finished, the second pass returns the first offline lecture
				// at all.
				if (isOfflineLecture(lecture) && !lecture.isComplete()) {
					return lecture;
				}
			}
			for (Lecture lecture : getCurriculum()) {
				if (isOfflineLecture(lecture)) {
					return lecture;
				}
			}
		}
		return null;
	}

	@JsonProperty("rating_distribution")
	public void setRatingDistribution20(List<RatingDistributionItem> distributionItems){
		// A null list is still wrapped, so the rating distribution becomes non-null.
		RatingDistributionItemList list = new RatingDistributionItemList();
		list.setList(distributionItems);
		setRatingDistribution(list);
	}

	@JsonProperty("caption_languages")
	public void setCaptionLanguages20(List<String> languages){
		ListString list = new ListString();
		list.setList(languages);
		setCaptionLanguages(list);
	}

	@JsonProperty("requirements_data")
	public void setRequirements20(ItemList itemList){
		// A null value keeps the existing requirements; the same holds for the learning points
		// below.
		if(itemList == null){
			return;
		}
		ListString list = new ListString();
		list.setList(itemList.getItems());
		setRequirements(list);
	}

	@JsonProperty("what_you_will_learn_data")
	public void setWhatToLearn20(ItemList itemList){
		if(itemList == null){
			return;
		}
		ListString list = new ListString();
		list.setList(itemList.getItems());
		setWhatYouWillLearn(list);
	}

	@JsonProperty("promo_asset")
	public void setPromoAsset20(Asset promoAsset){
		if(promoAsset == null){
			return;
		}
		// The promo asset takes the course id as its own id, so promoAssetId ends up equal to the
		// course id; a course with id 42 stores promo asset 42.
		promoAsset.setId(getId());
		setPromoAsset(promoAsset);
	}

	/**
	 * True if the course has any downloadable lectures.
	 */
	public boolean hasDownloadableLectures() {
		return downloadStates.get(false).hasDownloadableLectures;
	}

	/**
	 * Returns true if all lectures with downloadable files are downloaded.
	 */
	public boolean isAllLecturesDownloaded() {
		return downloadStates.get(false).isAllLecturesDownloaded;
	}

	/**
	 * Returns true if any lectures have been downloaded.
	 */
	public boolean hasDownloadedLectures() {
		return downloadStates.get(false).hasDownloadedLectures;
	}

	/**
	 * Returns true if there is any offline content (downloaded article or video).
	 */
	public boolean hasOfflineContent() {
		return downloadStates.get(false).hasOfflineContent;
	}

	/**
	 * Returns true if any lectures are still downloading.
	 */
	public boolean hasDownloadingLectures() {
		return downloadStates.get(false).hasDownloadingLectures;
	}

	@JsonIgnore
	public void toggleArchiveState() {
		// Archiving moves one course from the user's course count to the archived count, and
		// unarchiving moves it back. A current user must exist, or this throws.
		boolean newArchiveState = !StringUtils.isNotEmpty(getArchiveTime());

		int numArchivedCoursesDelta = 0;
		if(newArchiveState){
			// The stamp uses the shared static format. SimpleDateFormat keeps internal state, so
			// two threads formatting at once can interfere.
			setArchiveTime(sdf.format(Calendar.getInstance().getTime()));
			numArchivedCoursesDelta = 1;
		} else {
			setArchiveTime(null);
			numArchivedCoursesDelta = -1;
		}

		// update user's number of archived courses
		User user = UdemyApplication.getInstance().getCurrentUser();
		user.setNumArchivedCourses(user.getNumArchivedCourses() + numArchivedCoursesDelta);
		user.setNumMyCourses(user.getNumMyCourses() - numArchivedCoursesDelta);
	}

	@JsonIgnore
	public void toggleFavoriteState() {
		// Only the favorite count changes here. The course count is left as it is, unlike when
		// archiving.
		boolean newFavoriteState = !StringUtils.isNotEmpty(getFavoriteTime());

		int numFavoritedCoursesDelta = 0;
		if(newFavoriteState){
			setFavoriteTime(sdf.format(Calendar.getInstance().getTime()));
			numFavoritedCoursesDelta = 1;
		} else {
			setFavoriteTime(null);
			numFavoritedCoursesDelta = -1;
		}

		// update user's number of favorite courses
		User user = UdemyApplication.getInstance().getCurrentUser();
		user.setNumFavoriteCourses(user.getNumFavoriteCourses() + numFavoritedCoursesDelta);
	}

	/**
	 *	A paid course that can't be bought in the app: only the web sells it.
	 */
	public boolean isCourseWebExclusive() {
		return Boolean.TRUE.equals(getIsPaid()) && !Boolean.TRUE.equals(getIsUserSubscribed()) && !isPurchaseEnabled();
	}

	/**
	 *	Checks whether purchase buttons should be displayed for this course.
	 */
	public boolean isPurchaseEnabled() {
		boolean isEnabled = true;

		// Purchase buttons are shown only when every check below holds. A null in-app flag counts
		// as disabled, and the stored preference defaults to allowing purchases.
		isEnabled = isEnabled && (getIsInAppPurchaseEnabled() != null && getIsInAppPurchaseEnabled());
		isEnabled = isEnabled && (StringUtils.isNotEmpty(getInAppPurchasePriceText()) || getGooglePriceDetail() != null);
		isEnabled = isEnabled && StringUtils.isNotEmpty(getLocalPriceText());
		isEnabled = isEnabled && StringUtils.isNotEmpty(getGoogleSku());
		isEnabled = isEnabled && SecurePreferences.getInstance().getBoolean(Constants.USER_CAN_BUY_COURSES, true);

		return isEnabled;
	}

	public String getPurchaseEnabledDetails() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("course ID: " + id);
		stringBuilder.append("\nin-app purchased enabled: " + getIsInAppPurchaseEnabled());
		stringBuilder.append("\nin-app purchase price text: " + getInAppPurchasePriceText());
		stringBuilder.append("\ngoogle price detail: " + getGooglePriceDetail());
		stringBuilder.append("\nlocal price text: " + getLocalPriceText());
		stringBuilder.append("\ngoogle sku: " + getGoogleSku());
		stringBuilder.append("\nuser can buy courses: " + SecurePreferences.getInstance().getBoolean(Constants.USER_CAN_BUY_COURSES, true));
		return stringBuilder.toString();
	}

	/**
	 * Utility method to help to determine if a course is free
	 */
	public boolean isFree() {
		// && binds tighter than ||. The course is free when the price detail amount is 0, when the
		// digits of the price string parse to 0 or cannot be read, or when it is enrollable on
		// mobile.
		return (getPriceDetail() !=null && getPriceDetail().getAmount() == 0 || getNumericPrice() == 0 || Boolean.TRUE.equals(getIsMobileEnrollable()));
	}

	/**
	 * Store prices of the course at its original (undiscounted) price; filled from the store's
	 * product details, not persisted.
	 */
	@JsonIgnore
	private transient String originalPriceSku;
	@JsonIgnore
	private transient String originalLocalPriceText;
	@JsonIgnore
	private transient String originalLocalPriceCurrencyCode;
	@JsonIgnore
	private transient long originalLocalPriceAmountMicros;

	/**
	 * The sku the store sells the course at now: the course's own sku.
	 */
	@JsonIgnore
	public String getSalePriceSku() {
		return getGoogleSku();
	}

	/**
	 * The sku of the course at its original price, when the store gave one.
	 */
	@JsonIgnore
	public String getOriginalPriceSku() {
		return originalPriceSku;
	}

	@JsonIgnore
	public void setOriginalPriceSku(String originalPriceSku) {
		this.originalPriceSku = originalPriceSku;
	}

	@JsonIgnore
	public String getOriginalLocalPriceText() {
		return originalLocalPriceText;
	}

	@JsonIgnore
	public void setOriginalLocalPriceText(String originalLocalPriceText) {
		this.originalLocalPriceText = originalLocalPriceText;
	}

	@JsonIgnore
	public String getOriginalLocalPriceCurrencyCode() {
		return originalLocalPriceCurrencyCode;
	}

	@JsonIgnore
	public void setOriginalLocalPriceCurrencyCode(String originalLocalPriceCurrencyCode) {
		this.originalLocalPriceCurrencyCode = originalLocalPriceCurrencyCode;
	}

	@JsonIgnore
	public long getOriginalLocalPriceAmountMicros() {
		return originalLocalPriceAmountMicros;
	}

	@JsonIgnore
	public void setOriginalLocalPriceAmountMicros(long originalLocalPriceAmountMicros) {
		this.originalLocalPriceAmountMicros = originalLocalPriceAmountMicros;
	}

	public String getGoogleSku() {
		String googleSku = getSku();
		if (StringUtils.isEmpty(googleSku)) {
			// When no sku is stored, one is built from the id, so course 42 gives
			// "android.course.42". The id must be non-null here.
			googleSku = "android.course." + getId().toString();
		}

		return googleSku;
	}

	/**
	 * Dirties dependent data.
	 */
	public void onBeforeSave() {
		// Saving marks the cached curriculum, next lecture and download flags as needing a reload.
		// The last accessed lecture is not marked.
		curriculum.markDirty();
		nextLecture.markDirty();
		downloadStates.markDirty();
	}

	public void setCurriculum(List<Lecture> curriculum) {
		this.curriculum.set(curriculum);
	}

	public void setNextLecture(Lecture nextLecture) {
		this.nextLecture.set(nextLecture);
	}

	/**
	 * Returns the cached curriculum. No database calls.
	 *
	 * @return List of Lectures
	 */
	public List<Lecture> getCachedCurriculum() {
		return curriculum.getCached();
	}

	/**
	 * Returns the cached next lecture. No database calls.
	 *
	 * @return Lecture
	 */
	public Lecture getCachedNextLecture() {
		return nextLecture.getCached();
	}

	public void setLastAccessedLecture(Lecture lastAccessedLecture) {
		this.lastAccessedLecture.set(lastAccessedLecture);
	}

	/**
	 * Returns the curriculum list (will be cached automatically).
	 *
	 * @return List of Lectures
	 */
	public List<Lecture> getCurriculum() {
		return curriculum.get(false);
	}

	/**
	 * Returns the next video or audio lecture in this course at a particular offset. Uses the currentLecture as a base position.
	 * Positive values search forward. Negative values search backward. Returns null if there is no such lecture or the position is invalid.
	 */
	public Lecture getNextVideoOrAudioOnlyLectureInDirection(Lecture currentLecture, int direction) {
		List<Lecture> lectures = getCurriculum();
		if (lectures != null && lectures.size() >= 0) {
			// indexOf returns -1 for a lecture that is not in the curriculum. With direction 1 the
			// search then starts at index 0 instead of failing, and with direction -1 it starts at
			// -2 and returns null.
			int index = lectures.indexOf(currentLecture) + direction;
			// The walk stops at either end of the list and skips anything that is not a video,
			// audio or mashup lecture.
			while (index < lectures.size() && index >= 0) {
				Lecture nextLecture = lectures.get(index);
				if (nextLecture.isTypeLecture() && Boolean.TRUE.equals(nextLecture.isVideoOrAudioOrMashupType())) {
					return nextLecture;
				}
				index = index + direction;
			}
		}
		return null;
	}

	/**
	 * Returns the next lecture in this course at a particular offset. Uses the currentLecture as a base position.
	 * Positive values search forward. Negative values search backward. Returns null if there is no such lecture or the position is invalid.
	 */
	public Lecture getNextLectureInDirection(Lecture currentLecture, int direction) {
		List<Lecture> lectures = getCurriculum();
		if (lectures != null && lectures.size() >= 0) {
			// Only the item exactly direction steps away is returned, whatever its type. An absent
			// currentLecture with direction 1 returns the first item.
			int index = lectures.indexOf(currentLecture) + direction;
			if (index < 0 || index >= lectures.size()) {
				return null;
			}
			return lectures.get(index);
		}
		return null;
	}

	public Lecture getNextLecture() {
		return nextLecture.get(false);
	}

	@Override
	public void postProcess() {
		List<Lecture> cachedCurriculum = curriculum.getCached();
		if (cachedCurriculum != null) {
			for (Lecture l : cachedCurriculum) {
				// Each cached lecture is pointed back at this course before it is post-processed.
				l.setCourse(this);
			}
			ModelUtil.postProcessAll(cachedCurriculum);
		}
		Lecture cachedNextLecture = nextLecture.getCached();
		if (cachedNextLecture != null) {
			// A cached next lecture overrides the stored nextLectureId, so the two stay
			// consistent.
			nextLectureId = cachedNextLecture.getId();
			cachedNextLecture.postProcess();
		}
	}

	/**
	 * Precaches expensive view data (e.g. data that is not local to the model object itself). The following field accessors may perform I/O which means those
	 * methods should not be called on the UI thread. Calling this method retrieves all the data from the I/O methods synchronously to cache that data locally
	 * so the field accessor use does not need to be dependent on I/O in the future.
	 */
	@Override
	public void cacheViewData() {
		// This calls get with true, which differs from the plain accessors that pass false.
		// Because these lookups can do I/O, this is meant to be called off the UI thread.
		if (nextLecture != null) {
			nextLecture.get(true);
		}
		if (curriculum != null) {
			curriculum.get(true);
		}
		if (downloadStates != null) {
			downloadStates.get(true);
		}
	}

	@Override
	public void refreshDirtyData() {
		// Only the next lecture and the curriculum are refetched here; the download flags are left
		// for their next get.
		nextLecture.refetchIfDirty();
		curriculum.refetchIfDirty();
	}

	/** Returns true if the user has completed the course. */
	public boolean isCourseCompleted() {
		// Progress is a percentage, and only exactly 100 counts as completed.
		return getProgress() != null && getProgress() == 100;
	}

	/** Returns the total number of lectures completed. Returns 0 if no lecture has been completed. */
	public int getNumCompletedLectures() {
		final List<Lecture> lectures = getCurriculum();
		Lecture nextLecture = getNextLecture();
		// This returns 0 when there is no next lecture or when the curriculum has one item or
		// fewer, even if that one item is complete.
		if (nextLecture == null || lectures == null || lectures.size() <= 1) {
			return 0;
		}
		int numCompletedLectures = 0;
		for (int i = lectures.size() - 1; i >= 0; i--) {
			final Lecture lecture = lectures.get(i);
			// Only items of lecture type count; chapters and quizzes never add to the total.
			if (Lecture.Type.lecture.equals(lecture.getType()) && lecture.isComplete()) {
				numCompletedLectures++;
			}
		}
		return numCompletedLectures;
	}

	public boolean isPromoAssetAvailable() {
		// This requires a promo asset of video type, compared without regard to case, that has a
		// video download URL.
		return getPromoAssetSafe() != null && StringUtils.isNotEmpty(getPromoAssetSafe().getType())
				&& getPromoAssetSafe().getType().equalsIgnoreCase("video") &&
				(getPromoAssetSafe().getDownloadUrl() != null)
				&& getPromoAssetSafe().getDownloadUrl().getVideo() != null;
	}

	/**
	 * Fields are copied from the other course only where it holds a non-null value, so a partial
	 * response never blanks out known data. img750x422, instructorId, description flags,
	 * discountPercent, isRecentlyPublished, publishedTitle and curriculumUpdatedAt are not merged.
	 */
	@Override
	public void updateNotNull(Course other) {
		// Short circuit for no-op
		if (this == other) {
			return;
		}

		if (other.id != null) {
			this.id = other.id;
		}
		if (other.title != null) {
			this.title = other.title;
		}
		if (other.headline != null) {
			this.headline = other.headline;
		}
		if (other.description != null) {
			this.description = other.description;
		}
		if (other.url != null) {
			this.url = other.url;
		}
		if (other.numLectures != null) {
			this.numLectures = other.numLectures;
		}
		if (other.numSubscribers != null) {
			this.numSubscribers = other.numSubscribers;
		}
		if (other.contentInfo != null) {
			this.contentInfo = other.contentInfo;
		}
		if (other.numOfReviews != null) {
			this.numOfReviews = other.numOfReviews;
		}
		if (other.rating != null) {
			this.rating = other.rating;
		}
		if (other.sortOrder != null) {
			this.sortOrder = other.sortOrder;
		}
		if (other.progress != null) {
			this.progress = other.progress;
		}
		if (other.isPaid != null) {
			this.isPaid = other.isPaid;
		}
		if (other.img480x270 != null) {
			this.img480x270 = other.img480x270;
		}
		if (other.img240x135 != null) {
			this.img240x135 = other.img240x135;
		}
		if (other.isEnrollmentEnabled != null) {
			this.isEnrollmentEnabled = other.isEnrollmentEnabled;
		}
		//merge visible instructors
		if (other.getVisibleInstructorsLocal() != null) {
			// Instructors are merged by id. A known id is updated in place from the incoming user,
			// and an unknown one is appended. Existing instructors that are missing from the
			// incoming list are kept.
			List<User> oldList = getVisibleInstructorsLocal();
			for (User newUser : other.getVisibleInstructorsLocal()) {
				boolean found = false;
				if (oldList == null) {
					oldList = new ArrayList<User>();
				}
				for (int i = 0; i < oldList.size(); i++) {
					User oldUser = oldList.get(i);
					// An existing instructor with a null id never matches, so an incoming user
					// with the same data is appended as a duplicate.
					if (oldUser.getId() != null && oldUser.getId().equals(newUser.getId())) {
						oldUser.updateNotNull(newUser);
						found = true;
						break;
					}
				}
				if (!found) {
					oldList.add(newUser);
				}
			}
			// The merged list is copied into a new list before it is stored, so the list returned
			// by the earlier getter is not the one kept.
			if (oldList != null && oldList.size() > 0) {
				List<User> newList = new ArrayList<User>();
				newList.addAll(oldList);
				this.setVisibleInstructors(newList);
			}
		}

		// Handle nextLectureId
		if (other.nextLectureId != null) {
			this.nextLectureId = other.nextLectureId;
		}

		if (other.isMyCourse != null) {
			this.isMyCourse = other.isMyCourse;
		}
		if (other.isWishlisted != null) {
			this.isWishlisted = other.isWishlisted;
		}
		if (other.isInAppPurchaseEnabled != null) {
			this.isInAppPurchaseEnabled = other.isInAppPurchaseEnabled;
		}
		if (other.isCourseBanned != null) {
			this.isCourseBanned = other.isCourseBanned;
		}
		if (other.inAppPurchasePriceText != null) {
			this.inAppPurchasePriceText = other.inAppPurchasePriceText;
		}
		if (other.originalPriceText != null) {
			this.originalPriceText = other.originalPriceText;
		}
		if (other.lastVisitOnDevice != null) {
			this.lastVisitOnDevice = other.lastVisitOnDevice;
		}
		if (other.favoriteTime != null) {
			this.favoriteTime = other.favoriteTime;
		}
		if (other.archiveTime != null) {
			this.archiveTime = other.archiveTime;
		}
		if (other.isUserSubscribed != null) {
			this.isUserSubscribed = other.isUserSubscribed;
		}
		if (other.localPriceText != null) {
			this.localPriceText = other.localPriceText;
		}
		if (other.localPriceCurrencyCode != null) {
			this.localPriceCurrencyCode = other.localPriceCurrencyCode;
		}
		if (other.localPriceAmountMicros != null) {
			this.localPriceAmountMicros = other.localPriceAmountMicros;
		}
		if (other.campaignEndDate != null) {
			this.campaignEndDate = other.campaignEndDate;
		}
		if (other.getPriceDetail() != null) {
			this.setPriceDetail(other.getPriceDetail());
		}
		if (other.getGooglePriceDetail() != null) {
			this.setGooglePriceDetail(other.getGooglePriceDetail());
		}
		if (other.sku != null) {
			this.sku = other.sku;
		}
		if (other.isMobileEnrollable != null) {
			this.isMobileEnrollable = other.isMobileEnrollable;
		}
		if (other.lastAccessTime != null) {
			this.lastAccessTime = other.lastAccessTime;
		}
		if (other.isCourseTakingDisabled != null) {
			this.isCourseTakingDisabled = other.isCourseTakingDisabled;
		}
		// The badge fields are copied only when the incoming course went through setBadges. When
		// they are copied, they are copied even as null, so a "badges" value that was null or
		// empty clears the existing badge.
		if(other.updateBadge == Boolean.TRUE){
			this.badgeText = other.badgeText;
			this.badgeFamily = other.badgeFamily;
		}
		if(other.getPromoAssetLocal() != null){
			this.setPromoAsset(other.getPromoAssetLocal());
		}
		if(other.getWhatYouWillLearn() != null){
			this.setWhatYouWillLearn(other.getWhatYouWillLearn());
		}
		if(other.getRequirements() != null){
			this.setRequirements(other.getRequirements());
		}
		if(other.getRatingDistribution() != null){
			this.setRatingDistribution(other.getRatingDistribution());
		}
		if(other.getCaptionLanguages() != null){
			this.setCaptionLanguages(other.getCaptionLanguages());
		}
		if(other.getLastUpdateDate() != null){
			this.setLastUpdateDate(other.getLastUpdateDate());
		}
		if(other.getHasClosedCaption() != null){
			this.setHasClosedCaption(other.getHasClosedCaption());
		}
		if(other.getNumQuizzes() != null){
			this.setNumQuizzes(other.getNumQuizzes());
		}
		if(other.getNumArticles() != null){
			this.setNumArticles(other.getNumArticles());
		}
		if(other.getNumPracticeTests() != null){
			this.setNumPracticeTests(other.getNumPracticeTests());
		}
		if(other.getNumSupplementaryAssets() != null){
			this.setNumSupplementaryAssets(other.getNumSupplementaryAssets());
		}
		if(other.getNumCodingExercises() != null){
			this.setNumCodingExercises(other.getNumCodingExercises());
		}
		if(other.getNumAssignments() != null){
			this.setNumAssignments(other.getNumAssignments());
		}
	}

	public List<User> getVisibleInstructorsLocal() {
		return _visibleInstructors_internal;
	}

	public Asset getPromoAssetLocal() {
		return promoAsset;
	}

	public boolean isSeeAll() {

		return isSeeAll;
	}

	public void setSeeAll(boolean seeAll) {
		isSeeAll = seeAll;
	}

	private List<User> _visibleInstructors_internal;

	public void setVisibleInstructors(List<User> visibleInstructors) {
		_visibleInstructors_internal = visibleInstructors;
	}

	public String getAllInstructorsAsDisplayString() {
		// Each instructor is joined with ", ", and an empty list gives "". Both
		// getVisibleInstructors calls can query the database.
		if (getVisibleInstructors().size() > 0) {
			StringBuffer sb = new StringBuffer();
			for (Iterator<User> i = getVisibleInstructors().iterator(); i.hasNext(); ) {
				User instructor = i.next();
				sb.append(instructor.getTitleSafe());
				if (i.hasNext()) {
					sb.append(", ");
				}
			}
			return sb.toString();
		}
		return "";
	}

	@JsonIgnore
	public boolean checkIfAllVisibleInstructorsHaveDetails() {
		List<User> instructors = getVisibleInstructors();

		// An empty or null instructor list returns false, not true.
		if (instructors == null || instructors.size() == 0) {
			return false;
		}

		boolean allHaveData = true;
		for (User instructor : instructors) {
			if (!instructor.hasExtendedInstructorInformation()) {
				allHaveData = false;
				break;
			}
		}

		return allHaveData;
	}

	public Asset getPromoAssetSafe() {
		Asset promoAsset = this.promoAsset;
		if (promoAsset == null) {
			List<Lecture> lectures = getCurriculum();
			// When the course has no promo asset, the first preview lecture's asset stands in. If
			// there is no preview lecture, the result is null.
			for (Lecture lecture : lectures) {
				if (lecture.isPreviewLecture()) {
					promoAsset = lecture.getAsset();
					break;
				}
			}
		}

		return promoAsset;
	}


	/**
	 * Returns the last accessed lecture id, or else the first lecture of the curriculum, skipping a leading chapter.
	 */
	public long getFirstLectureId() {
		long lectureId;
		if (getLastAccessedLectureId() == null){
			lectureId = 0;
		}
		else{
			lectureId = getLastAccessedLectureId();
		}
		// A stored last accessed id of 0 is treated the same as null. The first curriculum item is
		// used in that case.
		if(lectureId == 0 && !getCurriculum().isEmpty()) {
			lectureId = getCurriculum().get(FIRST_ITEM).getId();
			if(getCurriculum().get(FIRST_ITEM).isTypeChapter()) {
				// A leading chapter is skipped. A curriculum holding only one chapter throws here,
				// because there is no second item.
				lectureId = getCurriculum().get(FIRST_ITEM+1).getId();
			}
		}
		return lectureId;
	}

	/**
	 * Checks if curriculum is expired (i.e. the configured period has passed since the curriculum was last updated)
	 */
	public boolean isCurriculumExpired() {
		if (getCurriculumUpdatedAt() == null) {
			// A missing timestamp is persisted on the object as 0. The curriculum then counts as
			// expired whenever the configured expiry is shorter than the current epoch time.
			setCurriculumUpdatedAt(NON_INIT);
		}
		// For example, with the curriculum updated at 1,000,000 ms and an expiry of 3,600,000 ms,
		// it expires once the clock passes 4,600,000 ms.
		return (getCurriculumUpdatedAt() + LeanplumVariables.curriculumExpiryMillis) < System.currentTimeMillis();
	}

	/**
	 * Returns an identifier for a promotional video for the course
	 */
	public long getPromoLectureId() {
		// The negated course id serves as the promo lecture id; course 42 gives -42. A null id
		// throws when it is unboxed.
		return -id;
	}
	private static final long NON_INIT = 0l;
	private static final int FIRST_ITEM = 0;

	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ");

	/**
	 * Cached download flags computed from the course's curriculum.
	 */
	static class DownloadStates {
		/**
		 * These flags are computed together by downloadStates and read only through the course's
		 * accessor methods.
		 */
		boolean hasDownloadableLectures;
		boolean isAllLecturesDownloaded;
		boolean hasDownloadedLectures;
		boolean hasOfflineContent;
		boolean hasDownloadingLectures;

		private DownloadStates() {
		}
	}

	// KEEP METHODS END

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Course course = (Course) o;
		// Equality and hash depend only on the id, so two unsaved courses with null ids compare as
		// equal.
		return Objects.equals(id, course.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	@JsonIgnore
	public Float getAvgRating() {
		return getRating();
	}

	@JsonIgnore
	public String getImage480x270() {
		return getImg480x270();
	}

	@JsonIgnore
	public boolean isDiscussionCreationEnabled() {
		return Boolean.TRUE.equals(getIsDiscussionCreationEnabled());
	}

	/** Whether the signed-in user has a learning reminder set for this course. */
	@JsonIgnore
	public boolean hasAlarm() {
		User user = UdemyApplication.getInstance().getLoggedInUser();
		return user != null && id != null
				&& ModelInjectHelper.getInstance().getAlarmModel().getAlarmForCourse(id, user.getId()) != null;
	}
	/** Whether the course is part of the subscription plan the user holds (the server's flag; not persisted). */
	private transient boolean isInUserSubscription;

	@JsonProperty("is_in_user_subscription")
	public boolean getIsInUserSubscription() {
		return isInUserSubscription;
	}

	@JsonProperty("is_in_user_subscription")
	public void setIsInUserSubscription(boolean isInUserSubscription) {
		this.isInUserSubscription = isInUserSubscription;
	}

	/** The titles of the course's visible instructors, in their order (the course cards show the first). */
	@JsonIgnore
	public List<String> getInstructorTitles() {
		List<String> titles = new ArrayList<>();
		List<User> instructors = getVisibleInstructors();
		if (instructors != null) {
			for (User instructor : instructors) {
				titles.add(instructor.getTitle());
			}
		}
		return titles;
	}

	/** A paid course that only the web sells (see isCourseWebExclusive). */
	@JsonIgnore
	public boolean isWebExclusive() {
		return isCourseWebExclusive();
	}

	/** Whether the user archived the course (it has an archive stamp). */
	@JsonIgnore
	public boolean isArchived() {
		return StringUtils.isNotEmpty(getArchiveTime());
	}

	/** Whether the user marked the course a favorite (it has a favorite stamp). */
	@JsonIgnore
	public boolean isFavorite() {
		return StringUtils.isNotEmpty(getFavoriteTime());
	}

	/**
	 * Whether the course's Q&A can be shown: the course allows discussions and the app's remote
	 * feature flags (comma-separated names) have "discussions" on.
	 */
	@JsonIgnore
	public boolean isDiscussionEnabled(String featureFlags) {
		if (!Boolean.TRUE.equals(getIsDiscussionsEnabled()) || featureFlags == null) {
			return false;
		}
		for (String flag : featureFlags.split(",")) {
			if ("discussions".equals(flag.trim())) {
				return true;
			}
		}
		return false;
	}

	// The cart's success and enrolment screens' names (cart2).

	/** The course card image (img240x135). */
	@JsonIgnore
	public String getImage240x135() {
		return getImg240x135();
	}

	/** The number of reviews, or -1 when unknown. */
	@JsonIgnore
	public int getNumReviews() {
		return numOfReviews == null ? -1 : numOfReviews;
	}
}
