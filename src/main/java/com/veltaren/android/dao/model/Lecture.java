package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CachesViewData;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.LeanplumVariables;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.converter.PropertyConverter;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class Lecture implements CachesViewData, PostProcessed, SupportsUpdate<Lecture>, Serializable, Comparable<Lecture> {

    public static final String VIDEO = "Video";
    public static final String AUDIO = "Audio";
    public static final String MASHUP = "VideoMashup";
    public static final String PRESENTATION = "Presentation";
    public static final String ARTICLE = "Article";
    public static final String FILE = "File";
    public static final String EBOOK = "EBook";
    public static final String E_BOOK = "E-Book";
    private static final String CODING_EXERCISE = "coding-exercise";
    private static final String CODING_EXERCISE_TYPE = "coding-exercise";
    private static final String SIMPLE_QUIZ_TYPE = "simple-quiz";
    private static final String PRACTICE_TEST_TYPE = "practice-test";

    private Long id;

    private Lecture.Type type;

    private String title;
    private String description;
    private String assetType;
    private String contextInfo;

    private Integer sortOrder;

    private Integer chapterIndex;

    private Boolean isFree;

    private int lecturesCount;

    private int lecturesCompleted;

    private List<Long> lecturesIds;

    private boolean isSelected;

    private HashMap<Long, Boolean> selectedLectures;

    /**
     *    Course progress related fields
     */
    private String progressStatus;
    private Integer startPosition;

    /**
     *   Progress updates
     */
    private String progressStatusUpdate;
    private Integer startPositionUpdate;

    private Long courseId;

    private Boolean hasCaption;

    private Long assetId;

    private Integer numSupplementaryAssets;
    private Integer numSourceCodeAssets;

    private Integer objectIndex;

    private String url;
    private String quizType;
    private Integer numNotes;
    private Boolean isDownloaded;

    private String compositeId;

    @JsonIgnore
    public void setCompositeId(String compositeId) {
        this.compositeId = compositeId;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient LectureDao myDao;

    private List<Asset> extras;

    public Lecture() {
    }

    public Lecture(Long id, Lecture.Type type, String title, String description, String assetType, String contextInfo,
            Integer sortOrder, Integer chapterIndex, Boolean isFree, String progressStatus, Integer startPosition,
            String progressStatusUpdate, Integer startPositionUpdate, Long courseId, Boolean hasCaption, Long assetId,
            Integer numSupplementaryAssets, Integer numSourceCodeAssets, Integer objectIndex, String url,
            String quizType, Integer numNotes, Boolean isDownloaded, String compositeId) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.assetType = assetType;
        this.contextInfo = contextInfo;
        this.sortOrder = sortOrder;
        this.chapterIndex = chapterIndex;
        this.isFree = isFree;
        this.progressStatus = progressStatus;
        this.startPosition = startPosition;
        this.progressStatusUpdate = progressStatusUpdate;
        this.startPositionUpdate = startPositionUpdate;
        this.courseId = courseId;
        this.hasCaption = hasCaption;
        this.assetId = assetId;
        this.numSupplementaryAssets = numSupplementaryAssets;
        this.numSourceCodeAssets = numSourceCodeAssets;
        this.objectIndex = objectIndex;
        this.url = url;
        this.quizType = quizType;
        this.numNotes = numNotes;
        this.isDownloaded = isDownloaded;
        this.compositeId = compositeId;
    }

    public Lecture(String compositeId) {
        this.compositeId = compositeId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLectureDao() : null;
    }

    public Lecture(long courseId, long lectureId) {
        this(generateCompositeId(courseId, lectureId));
    }

    public static class TypeConverter implements PropertyConverter<Type, String> {
        @Override
        public Type convertToEntityProperty(String databaseValue) {
            Type[] types = Type.values();

            // Stored values are decimal strings of Type.getValue(). A non-numeric value throws
            // NumberFormatException, and an unknown number maps to null.
            int value = Integer.parseInt(databaseValue);
            for (Type type : types) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return null;
        }

        @Override
        public String convertToDatabaseValue(Type entityProperty) {
            // Throws NullPointerException for a null type. Persisting this converter needs a
            // non-null type.
            return String.valueOf(entityProperty.getValue());
        }
    }

    // The numeric values are what gets persisted, so they must stay stable and unique. Renaming a
    // constant also changes the JSON "_class" mapping.
    public enum Type implements EnumSafe {
        lecture(0),
        chapter(1),
        quiz(2),
        curriculum_checkpoint(3),
        practice(4);

        private int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("_class")
    public Type getType() {
        return this.type;
    }

    @JsonProperty("_class")
    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssetType() {
        return this.assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    @JsonProperty("content_summary")
    public String getContextInfo() {
        return this.contextInfo;
    }

    @JsonProperty("content_summary")
    public void setContextInfo(String contextInfo) {
        this.contextInfo = contextInfo;
    }

    @JsonProperty("sort_order")
    public Integer getSortOrder() {
        return this.sortOrder;
    }

    @JsonProperty("sort_order")
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }


    public Integer getChapterIndex() {
        return this.chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    @JsonProperty("is_free")
    public Boolean getIsFree() {
        return this.isFree;    }

    @JsonProperty("is_free")
    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    @JsonProperty("progress_status")
    public String getProgressStatus() {
        return this.progressStatus;
    }

    @JsonProperty("progress_status")
    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    @JsonProperty("last_watched_second")
    public Integer getStartPosition() {
        return this.startPosition;
    }

    @JsonProperty("last_watched_second")
    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
    }

    @JsonIgnore
    public String getProgressStatusUpdate() {
        return this.progressStatusUpdate;
    }

    @JsonIgnore
    public void setProgressStatusUpdate(String progressStatusUpdate) {
        this.progressStatusUpdate = progressStatusUpdate;
    }

    @JsonIgnore
    public Integer getStartPositionUpdate() {
        return this.startPositionUpdate;
    }

    @JsonIgnore
    public void setStartPositionUpdate(Integer startPositionUpdate) {
        this.startPositionUpdate = startPositionUpdate;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    @JsonProperty("has_caption")
    public Boolean getHasCaption() {
        return this.hasCaption;
    }

    @JsonProperty("has_caption")
    public void setHasCaption(Boolean hasCaption) {
        this.hasCaption = hasCaption;
    }

    public Long getAssetId() {
        return this.assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    @JsonProperty("num_supplementary_assets")
    public Integer getNumSupplementaryAssets() {
        return this.numSupplementaryAssets;
    }

    @JsonProperty("num_supplementary_assets")
    public void setNumSupplementaryAssets(Integer numSupplementaryAssets) {
        this.numSupplementaryAssets = numSupplementaryAssets;
    }

    @JsonProperty("num_source_code_assets")
    public Integer getNumSourceCodeAssets() {
        return this.numSourceCodeAssets;
    }

    @JsonProperty("num_source_code_assets")
    public void setNumSourceCodeAssets(Integer numSourceCodeAssets) {
        this.numSourceCodeAssets = numSourceCodeAssets;
    }

    @JsonProperty("object_index")
    public Integer getObjectIndex() {
        return this.objectIndex;
    }

    @JsonProperty("object_index")
    public void setObjectIndex(Integer objectIndex) {
        this.objectIndex = objectIndex;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQuizType() {
        return this.quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    @JsonProperty("num_notes")
    public Integer getNumNotes() {
        return this.numNotes;
    }

    @JsonProperty("num_notes")
    public void setNumNotes(Integer numNotes) {
        this.numNotes = numNotes;
    }

    public Boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * <strong> Do not use! </strong><br></>
     *
     * @return Unique ID (courseId_lectureId), <strong>may be null.</strong>
     */
    @Deprecated
    public String getCompositeId() {
        return compositeId;
    }

    /** To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Asset> getExtras() {
        // Double-checked lazy load. The query runs outside the lock, so two threads may both
        // query, but only the first result is kept.
        if (extras == null) {
            // Throws DaoException when no session is attached, for example on instances built by
            // Jackson or by new.
            __throwIfDetached();
            AssetDao targetDao = daoSession.getAssetDao();
            // Extras are keyed by compositeId, so a lecture with a null compositeId queries with
            // null.
            List<Asset> extrasNew = targetDao._queryLecture_Extras(compositeId);
            synchronized (this) {
                if (extras == null) {
                    extras = extrasNew;
                }
            }
        }
        return extras;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExtras() {
        extras = null;
    }

    // KEEP METHODS - put your custom methods here
    /** Convenience call for {@link AbstractDao#delete(Object)}. */
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /** Convenience call for {@link AbstractDao#update(Object)}. */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /** Convenience call for {@link AbstractDao#refresh(Object)}. */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    // Fills compositeId from courseId and id on first use. Both must already be set, or
    // LectureCompositeId receives null for a long parameter.
    public String getSafeCompositeId() {
        if (null == compositeId) {
            setCompositeId(generateCompositeId());
        }

        return compositeId;
    }

    @JsonProperty("extras")
    public void setExtras(List<Asset> extras) {
        this.extras = extras;
    }

    @JsonProperty("type")
    public void setQuizTypeSafe(String type) {
        // Assets also carry a "type" JSON key, so quizType is only set when the type is already
        // quiz. This depends on "_class" being deserialized before "type".
        if (isTypeQuiz()) {
            this.quizType = type;
        }
        //no_op
    }

    @JsonIgnore
    public String getQuizTypeSafe() {
        return isTypeQuiz() ? getQuizType() : null;
    }
    // END KEEP METHODS

    private final transient ThreadSensitiveCachedObject<Asset> asset = new ThreadSensitiveCachedObject<Asset>() {
        @Override
        protected Asset fetch() {
            try {
                // An IllegalStateException from the asset model is logged and treated as "no
                // asset", so callers must handle null.
                return ModelInjectHelper.getInstance().getAssetModel().load(assetId);
            } catch (IllegalStateException e) {
                L.logException(e);
                return null;
            }
        }
    };

    private final transient ThreadSensitiveCachedObject<Course> course = new ThreadSensitiveCachedObject<Course>() {
        @Override
        protected Course fetch() {
            return ModelInjectHelper.getInstance().getCourseModel().load(courseId);
        }
    };

    // Walks the curriculum in order and remembers the last chapter seen. Returns the title of the
    // nearest chapter before this lecture, or null if none precedes it.
    private final transient ThreadSensitiveCachedObject<String> chapterTitle = new ThreadSensitiveCachedObject<String>() {
        @Override
        protected String fetch() {
            // Get the appropriate title
            final Course course = getCourse();
            if (null == course) return null;

            String chapterTitle = null;
            for (final Lecture lecture : getCourse().getCurriculum()) {
                if (lecture.isTypeChapter()) {
                    chapterTitle = lecture.getTitleSafe();
                }

                // Throws NullPointerException if a curriculum entry has a null id.
                if (lecture.getId().equals(getId())) {
                    return chapterTitle;
                }
            }

            return null;
        }
    };

    /**
     * index in course curriculum list.
     */
    private final transient ThreadSensitiveCachedObject<Integer> curriculumIndex = new ThreadSensitiveCachedObject<Integer>() {
        @Override
        protected Integer fetch() {
            Course cachedObject = getCourse();
            if (null == cachedObject || isTypeChapter()) return 0;
            int index = 0;
            for (Lecture cachedLecture : getCourse().getCurriculum()) {
                if (cachedLecture.isLectureViewable()) {
                    if (cachedLecture.getId().equals(getId())) {
                        return index;
                    }
                    index++;
                }

            }
            return null;
        }
    };

    /**
     * Helper for {@link #downloadStates}.
     */
    static class DownloadStates {
        boolean hasDownloadableLectures;
        boolean isAllLecturesDownloaded;
        boolean hasDownloadedLectures;
        boolean hasDownloadingLectures;

        private DownloadStates() {
        }
    }

    // Only chapters get real values, aggregated over their downloadable lectures. Any other type,
    // or a chapter with no such lectures, reports isAllLecturesDownloaded true and the rest false.
    private final transient ThreadSensitiveCachedObject<DownloadStates> downloadStates = new ThreadSensitiveCachedObject<DownloadStates>() {
        @Override
        protected DownloadStates fetch() {
            DownloadStates states = new DownloadStates();
            states.hasDownloadableLectures = false;
            states.isAllLecturesDownloaded = true;
            states.hasDownloadedLectures = false;
            states.hasDownloadingLectures = false;

            if (Lecture.Type.chapter.equals(getType())) {
                for (Lecture lecture : ModelInjectHelper.getInstance().getLectureModel().getChapterLectures(getCourseId(), getObjectIndexSafe())) {
                    if (lecture.isTypeLecture() && lecture.getAsset() != null && lecture.isLectureDownloadable()) {
                        if (!states.hasDownloadableLectures) states.hasDownloadableLectures = true;
                        if (states.isAllLecturesDownloaded && !DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) states.isAllLecturesDownloaded = false;
                        if (!states.hasDownloadedLectures && DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) states.hasDownloadedLectures = true;
                        if (!states.hasDownloadingLectures && DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) states.hasDownloadingLectures = true;
                    }
                }
            }

            return states;
        }
    };

    // Every cached relation and derived value is marked dirty so the next refreshDirtyData
    // refetches it after the row changes.
    public void onBeforeSave() {
        asset.markDirty();
        course.markDirty();
        downloadStates.markDirty();
        chapterTitle.markDirty();
        curriculumIndex.markDirty();
    }

    public boolean hasSubtitles() {
        if (Lecture.Type.lecture.equals(getType())) {
            if (Boolean.TRUE.equals(getHasCaption())) {
                return true;
            }
            else if (getAsset() != null && getAsset().getCaptions() != null && getAsset().getCaptionsList().size() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOfflineContent() {
        Asset asset = getAsset();
        return (asset != null && DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe()));
    }

    public boolean isLectureIndexInvalid() {
        // Both operands are the same check, so this is true exactly when objectIndex is null or 0.
        return getObjectIndexSafe() == 0 && getObjectIndexSafe() == 0;
    }

    public Lecture getNextPlayableLecture(final int step) {
        Course cachedCourse = getCourse();
        // Without a loaded course, returns this lecture itself rather than null.
        return (cachedCourse == null) ? this : cachedCourse.getNextVideoOrAudioOnlyLectureInDirection(this, step);
    }

    @JsonIgnore
    public Integer getChapterIndexSafe() {
        if (Type.chapter.equals(getType())) {
            return getObjectIndexSafe();
        }

        // A chapter's own index is its objectIndex. Other entries use chapterIndex, and a null
        // becomes 0.
        return (null == chapterIndex) ? 0 : chapterIndex;
    }

    @JsonIgnore
    public String getTitleSafe() {
        return StringUtils.defaultString(this.title);
    }

    public boolean isVideoOrAudioOrMashupType() {
        // This check accepts substrings too, so any assetType containing "Video", "Audio" or
        // "VideoMashup" (case-sensitive) matches, in addition to exact case-insensitive matches.
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && (
                assetType.contains(VIDEO) ||
                        assetType.contains(AUDIO) ||
                        assetType.contains(MASHUP) ||
                        assetType.equalsIgnoreCase(VIDEO) ||
                        assetType.equalsIgnoreCase(AUDIO) ||
                        assetType.equalsIgnoreCase(MASHUP));
    }

    public boolean isVideo() {
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && assetType.equalsIgnoreCase(VIDEO);
    }

    public boolean isAudio() {
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && assetType.equalsIgnoreCase(AUDIO);
    }

    public boolean isMashup() {
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && assetType.equalsIgnoreCase(MASHUP);
    }

    public boolean isArticle() {
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && assetType.equalsIgnoreCase(ARTICLE);
    }

    public boolean isFile() {
        return getAsset() != null && StringUtils.isNotEmpty(assetType) && assetType.equalsIgnoreCase(FILE);
    }

    public boolean isPDF() {
        return (
                getAsset() != null &&
                        StringUtils.isNotEmpty(assetType) &&
                        (assetType.equalsIgnoreCase(PRESENTATION) || assetType.equalsIgnoreCase(EBOOK) || assetType.equalsIgnoreCase(E_BOOK))
        );
    }

    public boolean isYouTube() {
        return getAsset() != null && getAsset().getYouTubeVideoUrl() != null;
    }

    public boolean isSupported() {
        // Practice entries and coding exercises are rejected before the quiz check, so a
        // coding-exercise quiz is never supported even though it counts as available on mobile.
        if (isTypeAssignment() || isCodingExerciseType()) {
            return false;
        }
        if (isTypeQuiz() && isQuizTypeAvailableOnMobile()) {
            return true;
        }
        return isVideo() || isAudio() || isMashup() || isArticle() || isFile() || isPDF() || isYouTube();
    }

    public String getQuizUrl(final String domain) {
        String url = getUrl();
        if (isTypeQuiz() && StringUtils.isNotEmpty(url)) {
            return domain + url + "?display_type=mobile_app";
        }

        return null;
    }

    public boolean isComplete() {
        if ("completed".equals(safeGetProgressStatus())) {
            return true;
        }
        return false;
    }

    public boolean isStarted() {
        if ("started".equals(safeGetProgressStatus())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored downloaded flag, <bold>false</bold> when it is not set.
     */
    public boolean isDownloaded() {
        return (isDownloaded == null) ? false : isDownloaded;
    }

    public boolean isDownloading() {
        Asset asset = getAsset();
        if (asset == null) return false;
        return (DownloadState.DOWNLOADING.equals(asset.getDownloadState()));
    }

    public Asset getAsset() {
        return asset.get(false);
    }

    @JsonProperty("asset")
    public void setAsset(Asset asset) {
        // A null asset only clears the cache, and assetType and assetId keep their old values.
        if (asset != null) {
            if (StringUtils.isNotEmpty(asset.getType())) {
                setAssetType(asset.getType());
            }
            setAssetId(asset.getId());
        }
        this.asset.set(asset);
    }

    public Asset getCachedAsset() {
        return asset.getCached();
    }

    public Course getCourse() {
        return course.get(false);
    }

    public Integer getCurriculumIndex() {
        // Tries the cached value first. A null result forces a recompute, and a null after that is
        // reported as 0.
        Integer index = curriculumIndex.get(false);
        if (null == index) {
            index = curriculumIndex.get(true);
        }

        return null == index ? 0 : index;
    }

    /**
     * Resolves nested cache objects and sets Foreign Keys.
     */
    @Override
    public void postProcess() {
        // Copies foreign keys from related objects set by JSON, then links the asset back to this
        // lecture and post-processes it too.
        Course cachedCourse = course.getCached();
        if (null != cachedCourse) {
            setCourseId(cachedCourse.getId());
        }

        Asset cachedAsset = asset.getCached();
        if (null != cachedAsset) {
            setAssetId(cachedAsset.getId());
            cachedAsset.setLecture(this);
            cachedAsset.postProcess();
        }
    }

    public String generateCompositeId() {
        return generateCompositeId(generateCompositeIdObject());
    }

    public static String generateCompositeId(long courseId, long lectureId) {
        return generateCompositeId(new LectureCompositeId(courseId, lectureId));
    }

    public static String generateCompositeId(final LectureCompositeId compositeIdObject) {
        return compositeIdObject.toString();
    }

    public LectureCompositeId generateCompositeIdObject() {
        return new LectureCompositeId(courseId, id);
    }

    public void setCourse(Course course) {
        this.course.set(course);
    }

    public boolean isTypeLecture() {
        return Lecture.Type.lecture.equals(getType());
    }

    public boolean isTypeChapter() {
        return Lecture.Type.chapter.equals(getType());
    }

    public boolean isTypeQuiz() {
        return Lecture.Type.quiz.equals(getType());
    }

    public boolean isTypeAssignment() {
        return Type.practice.equals(getType());
    }

    // Lectures and practice entries are viewable. Quizzes are viewable only with a
    // mobile-supported quiz type, and chapters and checkpoints never are.
    public boolean isLectureViewable() {
        if (isTypeLecture() || isTypeQuiz()) {
            if (isTypeQuiz()) {
                return isQuizTypeAvailableOnMobile();
            }
            return true;
        }
        else if (isTypeAssignment()) {
            return true;
        }
        else return isTypeLecture();
    }

    public boolean isQuizTypeAvailableOnMobile() {
        return SIMPLE_QUIZ_TYPE.equals(getQuizTypeSafe()) ||
                PRACTICE_TEST_TYPE.equals(getQuizTypeSafe()) ||
                CODING_EXERCISE_TYPE.equals(getQuizTypeSafe());
    }

    public boolean isPracticeTestType() {
        return isTypeQuiz() && PRACTICE_TEST_TYPE.equals(getQuizTypeSafe());
    }

    public boolean isCodingExerciseType() {
        return isTypeQuiz() && CODING_EXERCISE.equals(getQuizTypeSafe());
    }

    public boolean isLectureAvailableOffline() {
        if (isTypeLecture() && getAsset() != null) {
            Asset asset = getAsset();
            // Throws NullPointerException when the course cannot be loaded.
            boolean isMyCourse = (Boolean.TRUE.equals(getCourse().getIsMyCourse()));
            // For lecture entries this is the raw assetType, so a null assetType throws
            // NullPointerException here.
            boolean isUpcomingAsset = getAssetTypeSafe().equalsIgnoreCase("Upcoming");

            if (asset != null && !isUpcomingAsset && isMyCourse &&
                    ((DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) || getAssetTypeSafe().equalsIgnoreCase(ARTICLE))) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public String getAssetTypeSafe() {
        if (isTypeQuiz()) {
            if (PRACTICE_TEST_TYPE.equals(getQuizTypeSafe())) {
                return UdemyApplication.getInstance().getString(R.string.practice_test_asset_type);
            } else if (CODING_EXERCISE_TYPE.equals(quizType)) {
                return UdemyApplication.getInstance().getString(R.string.coding_exercise_asset_type);
            } else {
                return UdemyApplication.getInstance().getString(R.string.quiz_asset_type);
            }
        } else if (isTypeAssignment()) {
            return UdemyApplication.getInstance().getString(R.string.assignment_asset_type);
        }

        return assetType;
    }

    public boolean isLectureDownloadable() {
        if (isTypeLecture() && getAsset() != null) {
            Asset asset = getAsset();
            // Downloadable only for lectures with a download link that are not file, SCORM,
            // upcoming, article, YouTube or preview. asset.getType() must be non-null here.
            if (asset.getDownloadUrl() != null &&
                    asset.getDownloadUrl().getDownload() != null &&
                    !asset.getType().equalsIgnoreCase(FILE) &&
                    !asset.getType().equalsIgnoreCase("scorm") &&
                    !asset.getType().equalsIgnoreCase("Upcoming") &&
                    !asset.getType().equalsIgnoreCase("article") &&
                    asset.getYouTubeVideoUrl() == null &&
                    !isPreviewLecture()) {
                return true;
            }
        }
        return false;
    }

    public boolean isLectureDownloadCancellable() {
        if (!isLectureDownloadable()) return false;

        // isLectureDownloadable has already established that the asset is non-null.
        DownloadState currentDownloadState = getAsset().getDownloadStateSafe();
        return DownloadState.DOWNLOADING.equals(currentDownloadState) ||
                DownloadState.DOWNLOADED.equals(currentDownloadState);
    }

    @JsonIgnore
    public int safeGetStartPosition() {
        Integer localStartPosition = getStartPositionUpdate();
        // A locally pending position takes precedence over the server's last watched second, and 0
        // is used when neither is set.
        if (null != localStartPosition) {
            return localStartPosition;
        }

        localStartPosition = getStartPosition();
        if (null != localStartPosition) {
            return localStartPosition;
        }

        return 0;
    }

    @JsonIgnore
    public String safeGetProgressStatus() {
        String localProgress = getProgressStatusUpdate();
        // A pending local status wins unless it is blank, in which case the server status is used.
        return StringUtils.isEmpty(localProgress) ? getProgressStatus() : localProgress;
    }

    public boolean isPreviewLecture() {
        // A negative id marks a preview regardless of course. getId() must be non-null or unboxing
        // throws.
        return (getId() < 0 || (getCourse() != null &&
                        !Boolean.TRUE.equals(getCourse().getIsMyCourse()) &&
                        Lecture.Type.lecture.equals(getType()) &&
                        Boolean.TRUE.equals(getIsFree()))
                ) && isVideoOrAudioOrMashupType();
    }

    public List<String> getOnlineMashupPresentations() {
        return getAsset().getDownloadUrl().getPresentation();
    }

    public List<String> getOfflineMashupPresentations() {
        return getAsset().getOfflinePathMap().get("presentation");
    }

    public boolean isMashupPresentationsOfflineReady() {
        return getAsset().getDownloadStateSafe().equals(DownloadState.DOWNLOADED) && getAsset().getOfflinePath() != null &&
                getAsset().getOfflinePathMap().containsKey("presentation");
    }

    /**
     * Tells this object to proactively cache any view data that may be needed during a render loop.
     */
    @Override
    public void cacheViewData() {
        // Cache related assets
        asset.get(true);
        // Cache related courses
        course.get(true);
        // Cache download states
        downloadStates.get(true);
        // Cache chapter titles
        chapterTitle.get(true);
        // Cache curriculum indexes
        curriculumIndex.get(true);
    }

    @Override
    public void refreshDirtyData() {
        asset.refetchIfDirty();
        course.refetchIfDirty();
        downloadStates.refetchIfDirty();
        chapterTitle.refetchIfDirty();
        curriculumIndex.refetchIfDirty();
    }

    public boolean hasDownloadableLectures() {
        // Uses the cached state. The result is meaningful for chapters only, see downloadStates.
        return downloadStates.get(false).hasDownloadableLectures;
    }

    public boolean isAllLecturesDownloaded() {
        return downloadStates.get(false).isAllLecturesDownloaded;
    }

    public boolean hasDownloadedLectures() {
        return downloadStates.get(false).hasDownloadedLectures;
    }

    public boolean hasDownloadingLectures() {
        return downloadStates.get(false).hasDownloadingLectures;
    }

    @JsonIgnore
    public int getObjectIndexSafe() {
        return (objectIndex == null) ? 0 : objectIndex;
    }

    @Override
    public int compareTo(Lecture o) {
        // Sorts by descending sortOrder, and equal values (including both null) compare as 0. If
        // only one side is null, the comparison below unboxes null and throws
        // NullPointerException.
        if (Objects.equals(getSortOrder(), o.getSortOrder())) return 0;
        // Example: sortOrder 5 against 3 returns -1, so 5 sorts first.
        if (getSortOrder() > o.getSortOrder()) return -1;
        else return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Lecture)) return false;

        Lecture lecture = (Lecture) obj;
        // Equality and hashCode use only id, so lectures with the same id but from different
        // courses, or two with null ids, count as equal.
        return Objects.equals(this.id, lecture.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id);
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void updateNotNull(Lecture source) {
        // Merging into itself would do nothing useful, so it returns early.
        if (this == source) return;

        // Only non-null source values overwrite, so a partial response cannot clear stored data.
        // Primitive fields (counts, selection) are never merged.
        if (source.id != null) {
            this.id = source.id;
        }
        if (source.getType() != null) {
            setType(source.getType());
        }
        if (source.title != null) {
            this.title = source.title;
        }
        if (source.description != null) {
            this.description = source.description;
        }
        if (source.assetType != null) {
            this.assetType = source.assetType;
        }
        if (source.contextInfo != null) {
            this.contextInfo = source.contextInfo;
        }
        if (source.sortOrder != null) {
            this.sortOrder = source.sortOrder;
        }
        if (source.chapterIndex != null) {
            this.chapterIndex = source.chapterIndex;
        }
        if (source.isFree != null) {
            this.isFree = source.isFree;
        }
        if (source.isDownloaded != null) {
            this.isDownloaded = source.isDownloaded;
        }
        if (source.progressStatus != null) {
            this.progressStatus = source.progressStatus;
        }
        if (source.startPosition != null) {
            this.startPosition = source.startPosition;
        }
        if (source.progressStatusUpdate != null) {
            this.progressStatusUpdate = source.progressStatusUpdate;
        }
        if (source.startPositionUpdate != null) {
            this.startPositionUpdate = source.startPositionUpdate;
        }
        // Unlike the other fields, courseId is only filled when missing here. An existing course
        // link is never overwritten by the source.
        if (this.courseId == null) {
            this.courseId = source.courseId;
        }
        if (source.numNotes != null) {
            this.numNotes = source.numNotes;
        }
        if (source.hasCaption != null) {
            this.hasCaption = source.hasCaption;
        }
        if (source.assetId != null) {
            this.assetId = source.assetId;
        }
        if (source.numSupplementaryAssets != null) {
            this.numSupplementaryAssets = source.numSupplementaryAssets;
        }
        if (source.numSourceCodeAssets != null) {
            this.numSourceCodeAssets = source.numSourceCodeAssets;
        }
        if (source.objectIndex != null) {
            this.objectIndex = source.objectIndex;
        }
        if (source.url != null) {
            this.url = source.url;
        }
        if (source.quizType != null) {
            this.quizType = source.quizType;
        }
        // Reads the raw field so that merging never fires the lazy DAO query in getExtras(), which
        // would throw on a detached source.
        if (source.getExtrasLocal() != null) {
            setExtras(source.getExtrasLocal());
        }
    }

    /**
     * Returns the extras field directly, without the lazy DB query of {@link #getExtras()}.
     */
    private List<Asset> getExtrasLocal() {
        return this.extras;
    }

    public String getCurrentQualityLabelOnAuto() {
        if (getAsset() != null) {
            VideoData currentData = getAsset().updateCurrentQualityAutoSelection();
            if (currentData != null) {
                return currentData.getLabel();
            }
        } else {
            return "";
        }
        return "";
    }

    public int getLecturesCount() {
        return lecturesCount;
    }

    public void setLecturesCount(int lecturesCount) {
        this.lecturesCount = lecturesCount;
    }

    public int getLecturesCompleted() {
        return lecturesCompleted;
    }

    public void setLecturesCompleted(int lecturesCompleted) {
        this.lecturesCompleted = lecturesCompleted;
    }

    public List<Long> getLecturesIds() {
        return lecturesIds;
    }

    public void setLecturesIds(List<Long> lecturesIds) {
        this.lecturesIds = lecturesIds;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HashMap<Long, Boolean> getSelectedLectures() {
        return selectedLectures;
    }

    /**
     * check if asset for lecture has expired.
     * @return
     * true: if asset is not available or asset has expired
     * false: if asset is available and asset hasn't expired yet */
    public boolean assetNotAvailableOrExpired() {
        Asset curAsset = getAsset();
        if(curAsset == null) {
            return true;
        }
        // Reads the cached asset again. On the same thread this yields the same instance as the
        // null check above.
        curAsset = getAsset();
        boolean assetReadyToFetchMurl = true;
        // Articles ignore age. They count as needing a fetch only when the article body is empty,
        // and a stored body is enough to show them.
        if (isArticle()) {
            // no need to refetch asset, if we've article body for online articles and it's an article type
            if (StringUtils.isEmpty(curAsset.getArticleBody())) {
                assetReadyToFetchMurl = true;
            } else {
                assetReadyToFetchMurl = false;
            }
        } else {
            // Non-articles count as expired once more than one hour has passed since the asset's
            // updatedAt. Example: updatedAt=1,000,000 ms and now=4,600,001 ms gives 4,600,000 >=
            // 4,600,001 false, so this returns true.
            assetReadyToFetchMurl = (curAsset.getUpdatedAt() + LeanplumVariables.ONE_HOUR_MILLIS >= System.currentTimeMillis()) ? false : true;
        }
        return assetReadyToFetchMurl;
    }

    public void setSelectedLectures(HashMap<Long, Boolean> selectedLectures) {
        this.selectedLectures = selectedLectures;
    }

    @JsonIgnore
    public String getChapterTitle() {
        return chapterTitle.get(false);
    }

    /** The label of the video quality being played, such as "720p"; null when not known. */
    @JsonIgnore
    public String getCurrentQualityLabel() {
        Asset asset = getAsset();
        if (asset == null || asset.getCurrentQuality() == null) {
            return null;
        }
        return asset.getCurrentQuality().getLabel();
    }

    @JsonIgnore
    public boolean isLecture() {
        return isTypeLecture();
    }

    @JsonIgnore
    public boolean isTypePractice() {
        return Lecture.Type.practice.equals(getType());
    }

    // The newer player's names for the resume point and progress status: the local (not yet
    // sent) values are the *Update columns, the server's the plain ones.

    private transient long startPositionLocalTimestamp;

    /** The local resume point in seconds (0 when none is stored). */
    @JsonIgnore
    public int getStartPositionLocal() {
        return startPositionUpdate == null ? 0 : startPositionUpdate;
    }

    @JsonIgnore
    public void setStartPositionLocal(int seconds) {
        setStartPositionUpdate(seconds);
    }

    /** Sets the local resume point from a player position in milliseconds (the video page's view model). */
    @JsonIgnore
    public void setStartPositionLocal(long positionMillis) {
        setStartPositionLocal((int) (positionMillis / 1000));
    }

    /** When the local resume point was last set (ms since the epoch; 0 if not in this process). */
    @JsonIgnore
    public long getStartPositionLocalTimestamp() {
        return startPositionLocalTimestamp;
    }

    @JsonIgnore
    public void setStartPositionLocalTimestamp(long timestamp) {
        startPositionLocalTimestamp = timestamp;
    }

    @JsonIgnore
    public String getProgressStatusServer() {
        return getProgressStatus();
    }

    @JsonIgnore
    public void setProgressStatusServer(String status) {
        setProgressStatus(status);
    }

    @JsonIgnore
    public String getProgressStatusLocal() {
        return getProgressStatusUpdate();
    }

    @JsonIgnore
    public void setProgressStatusLocal(String status) {
        setProgressStatusUpdate(status);
    }

    /** The lecture's unique id (its lecture id). */
    @JsonIgnore
    public com.veltaren.android.data.model.lecture.LectureUniqueId getUniqueId() {
        return new com.veltaren.android.data.model.lecture.LectureUniqueId(getId() == null ? 0L : getId());
    }

    @JsonIgnore
    public boolean isChapter() {
        return isTypeChapter();
    }

    /** Where playback resumes, in seconds (local value first, then the server's). */
    @JsonIgnore
    public int getStartPositionSeconds() {
        return safeGetStartPosition();
    }

    @JsonIgnore
    public long getStartPositionMillis() {
        return safeGetStartPosition() * 1000L;
    }

    /** A free lecture: downloadable and playable without enrolment (a preview). */
    @JsonIgnore
    public boolean isFreeToDownload() {
        return Boolean.TRUE.equals(getIsFree());
    }

    @JsonIgnore
    public boolean isNotComplete() {
        return !isComplete();
    }

    /** A quiz (of any quiz type). */
    @JsonIgnore
    public boolean isQuiz() {
        return isTypeQuiz();
    }

    // the names the lecture container (LectureContainerFragment) calls
    public boolean isAssignment() {
        return isTypeAssignment();
    }

    public boolean isCodingExercise() {
        return isCodingExerciseType();
    }

    public boolean isPracticeTest() {
        return isPracticeTestType();
    }
}
