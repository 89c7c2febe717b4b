package com.veltaren.android.dao;

import android.support.v4.util.ArrayMap;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Review;
import com.veltaren.android.dao.model.ReviewDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReviewModel extends BaseModel<Review, Long> {

  private ReviewDao reviewDao;

  @Inject
  ReviewModel(DBHelper dbHelper) {
    super(dbHelper.getDaoSession().getReviewDao());
    this.reviewDao = dbHelper.getDaoSession().getReviewDao();
  }

  @Override protected Long resolveKey(Review review) {
    return review.getId();
  }

  public void saveReview(Review review) {
    _save(review);
  }

  public void saveReviews(List<Review> reviewList) {
    _saveAll(reviewList);
  }

  public List<Review> getReviewsForCourse(Course course) {
    return reviewDao.queryBuilder()
                    .where(ReviewDao.Properties.CourseId.eq(course.getId()))
                    .orderDesc(ReviewDao.Properties.Created)
                    .list();
  }

  public void saveReviewsForCourse(final List<Review> newReviews, Course course) {
    final List<Review> existingReviews = getReviewsForCourse(course);
    // With no stored reviews, the new ones are saved as given, without sort orders being assigned.
    if (existingReviews.size() == 0) {
      runInTx(new Runnable() {
        @Override
        public void run() {
          saveReviews(newReviews);
        }
      });
      return;
    }

    final List<Review> reviewsToSave = new ArrayList<>();
    Map<Long, Review> existingReviewDict = new ArrayMap<>();
    Map<Long, Review> newReviewDict = new ArrayMap<>();
    // New reviews get sort orders after the existing ones. With 3 stored reviews, the new ones get
    // 3, 4, 5.
    int sortOrder = existingReviews.size();
    for (Review review : newReviews) {
      review.setSortOrder(sortOrder);
      newReviewDict.put(review.getId(), review);
      sortOrder++;
    }

    for (Review review : existingReviews) {
      existingReviewDict.put(review.getId(), review);
    }

    // Only unseen ids or reviews whose signature differs are saved.
    for (Long reviewId : newReviewDict.keySet()) {
      if (!existingReviewDict.containsKey(reviewId)) {
        reviewsToSave.add(newReviewDict.get(reviewId));
      } else {
        Review newReview = newReviewDict.get(reviewId);
        Review existingReview = existingReviewDict.get(reviewId);
        if (newReview.signature() != existingReview.signature()) {
          reviewsToSave.add(newReview);
        }
      }
    }

    runInTx(new Runnable() {
      @Override
      public void run() {
        saveReviews(reviewsToSave);
      }
    });
  }

}
