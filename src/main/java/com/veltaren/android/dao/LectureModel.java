package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.LectureDao;
import com.veltaren.android.helper.ThreadHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LectureModel extends BaseModel<Lecture, String> {

  private final LectureDao lectureDao;
  private final AssetModel assetModel;

  @Inject
  LectureModel(DBHelper dbHelper, AssetModel assetModel) {
    super(dbHelper.getDaoSession().getLectureDao());
    this.assetModel = assetModel;
    this.lectureDao = dbHelper.getDaoSession().getLectureDao();
  }

  public List<Lecture> getCurriculum(long courseId) {
    // Only rows with a non-negative id are returned, highest sort order first. The built query is
    // bound to the calling thread.
    return lectureDao.queryBuilder()
      .where(LectureDao.Properties.CourseId.eq(courseId))
      .where(LectureDao.Properties.Id.ge(0))
      .orderDesc(LectureDao.Properties.SortOrder)
      .build()
      .forCurrentThread()
      .list();
  }

  public List<Lecture> getChapterLectures(long courseId, long chapterId) {
    return lectureDao.queryBuilder()
      .where(LectureDao.Properties.CourseId.eq(courseId))
      .where(LectureDao.Properties.ChapterIndex.eq(chapterId))
      .where(LectureDao.Properties.Type.eq(0))
      .orderDesc(LectureDao.Properties.SortOrder)
      .list();
  }

  /**
   * Finds the type-1 row of a course with the given object index. The result is null when there is
   * no match.
   */
  public Lecture getChapterForLecture(long courseId, long objectIndex) {
    return lectureDao.queryBuilder()
      .where(LectureDao.Properties.CourseId.eq(courseId))
      .where(LectureDao.Properties.Type.eq(1))
      .where(LectureDao.Properties.ObjectIndex.eq(objectIndex))
      .unique();
  }

  /**
   * Deletes every lecture of the course whose id is not in the set, without detaching cached
   * entities.
   */
  public void deleteInvalidCurriculumItems(long courseId, final Set<Long> ids) {
    runInTx(new Runnable() {
      @Override
      public void run() {
        lectureDao.queryBuilder()
          .where(LectureDao.Properties.CourseId.eq(courseId))
          .where(LectureDao.Properties.Id.notIn(ids))
          .buildDelete()
          .forCurrentThread()
          .executeDeleteWithoutDetachingEntities();
      }
    });
  }

  public Lecture getLecture(LectureCompositeId lectureCompositeId) {
    if (lectureCompositeId == null) {
      return null;
    }
    return load(Lecture.generateCompositeId(lectureCompositeId));
  }

  public Lecture getLecture(String compositeId) {
    return load(compositeId);
  }

  public void saveLecture(final Lecture lecture) {
    if (lecture == null) {
      return;
    }
    // The composite id is set before the asset is linked, because the asset stores it as its
    // lecture key.
    lecture.setCompositeId(lecture.generateCompositeId());
    final Runnable runnable = new Runnable() {
      @Override
      public void run() {
        Asset asset = lecture.getAsset();
        if (asset != null) {
          asset.setLectureCompositeId(lecture.getSafeCompositeId());
          assetModel.saveAsset(asset);
        }
        _save(lecture);
      }
    };
    // From the main thread the save is queued in the background, so the lecture may not be stored
    // yet when this returns.
    if (ThreadHelper.isMainThread()) {
      ThreadHelper.runInBackground(new Runnable() {
        @Override
        public void run() {
          runInTx(runnable);
        }
      });
    } else {
      runInTx(runnable);
    }
  }

  @Override
  protected Lecture _save(Lecture lecture) {
    lecture.setCompositeId(lecture.generateCompositeId());
    return super._save(lecture);
  }

  @Override
  protected Collection<Lecture> _saveAll(Collection<Lecture> entities) {
    for (Lecture lecture : entities) {
      lecture.setCompositeId(lecture.generateCompositeId());
    }
    return super._saveAll(entities);
  }

  /**
   * Walks lectures in list order. Non-chapter items take the object index of the latest chapter,
   * or 0 before any chapter. Assignments are numbered 0, 1, 2 and so on in order.
   */
  public void saveCurriculum(Long courseId, List<Lecture> lectures) {
    if (courseId == null || lectures == null) {
      return;
    }
    int currentChapter = 0;
    int currentQuiz = 0;

    for (Lecture lecture : lectures) {
      if (lecture.isTypeChapter()) {
        currentChapter = lecture.getObjectIndex();
      } else {
        lecture.setChapterIndex(currentChapter);
        if (lecture.isTypeAssignment()) {
          lecture.setObjectIndex(currentQuiz);
          currentQuiz++;
        }
      }
      lecture.setCourseId(courseId);
    }

    saveLectures(lectures);
  }

  public void saveLectures(final Collection<Lecture> lectures) {
    if (lectures == null) {
      return;
    }
    // Composite ids and asset links are set before the transaction, so assets are saved before
    // their lectures within it.
    final List<Asset> assets = new ArrayList<>();
    for (Lecture lecture : lectures) {
      lecture.setCompositeId(lecture.generateCompositeId());
      Asset asset = lecture.getAsset();
      if (asset != null) {
        asset.setLectureCompositeId(lecture.getSafeCompositeId());
        assets.add(asset);
      }
    }
    runInTx(new Runnable() {
      @Override
      public void run() {
        assetModel.saveAssets(assets);
        _saveAll(lectures);
      }
    });
  }

  @Override
  protected String resolveKey(Lecture lecture) {
    return lecture.generateCompositeId();
  }

  public Lecture createLectureWithPromoAsset(Course course) {
    // Delete promo lecture from db if exists
    long promoLectureId = course.getPromoLectureId();
    lectureDao.queryBuilder()
      .where(LectureDao.Properties.Id.eq(promoLectureId))
      .buildDelete()
      .forCurrentThread()
      .executeDeleteWithoutDetachingEntities();
    // Detaches cached lectures so the deleted promo row is not handed back from the identity
    // scope.
    lectureDao.detachAll();

    // Create and save the promo object
    Lecture promoLecture = new Lecture();
    Asset promoAsset = course.getPromoAsset();
    promoLecture.setCourseId(course.getId());
    promoLecture.setId(promoLectureId);
    if (promoAsset != null) {
      promoAsset.setUpdatedAt(System.currentTimeMillis());
      promoLecture.setAsset(promoAsset);
      promoLecture.setTitle(promoAsset.getTitle());
    }
    runInTx(() -> saveLecture(promoLecture));
    promoLecture.cacheViewData();
    return promoLecture;
  }

  public Lecture getLecture(Long courseId, Long lectureId) {
    if (courseId == null || lectureId == null) {
      return null;
    }
    return getLecture(new LectureCompositeId(courseId, lectureId));
  }

  public Lecture findLecture(Long courseId, Long lectureId) {
    return getLecture(courseId, lectureId);
  }

  /** A lecture by its own id alone; when courses share a lecture id, the first stored one. */
  public Lecture getLecture(Long lectureId) {
    List<Lecture> lectures = lectureDao.queryBuilder()
      .where(LectureDao.Properties.Id.eq(lectureId))
      .limit(1)
      .list();
    return lectures.isEmpty() ? null : lectures.get(0);
  }

    // The newer player's names for the look-ups and the save.

    public Lecture getByCompositeId(LectureCompositeId compositeId) {
        return getLecture(compositeId);
    }

    public Lecture loadByCompositeId(LectureCompositeId compositeId) {
        return getLecture(compositeId);
    }

    /** The lecture of the given unique id (its lecture id). */
    public Lecture loadByUniqueId(com.veltaren.android.data.model.lecture.LectureUniqueId uniqueId) {
        return getLecture(Long.valueOf(uniqueId.getLectureId()));
    }

    public void save(Lecture lecture) {
        saveLecture(lecture);
    }

    /** Stores a lecture the API returned and gives it back. */
    public Lecture saveApiLecture(Lecture lecture) {
        saveLecture(lecture);
        return lecture;
    }

    public void updateLecture(Lecture lecture) {
        saveLecture(lecture);
    }

    /** Stores the lecture's local resume point (seconds) and when it was taken. */
    public void updateStartPosition(com.veltaren.android.data.model.lecture.LectureUniqueId uniqueId,
                                    double positionSeconds, long timestamp, Lecture lecture) {
        Lecture target = lecture != null ? lecture : loadByUniqueId(uniqueId);
        if (target == null) {
            return;
        }
        target.setStartPositionLocal((int) Math.round(positionSeconds));
        target.setStartPositionLocalTimestamp(timestamp);
        saveLecture(target);
    }
}
