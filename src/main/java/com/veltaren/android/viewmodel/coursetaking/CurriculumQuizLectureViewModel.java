package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.view.coursetaking.curriculum.CurriculumItemContract;

/**
 * Quiz row variant. Its title skips the duration and supplementary-asset logic of the parent.
 */
public class CurriculumQuizLectureViewModel extends CurriculumLectureViewModel {
  public CurriculumQuizLectureViewModel(Lecture lecture, CurriculumItemContract.View view) {
    super(lecture, view);
  }

  @Override
  public String getDisplayTitle() {
    // A lecture that is not a quiz shows only its asset type.
    if (!lecture.isTypeQuiz()) {
      return assetType;
    }
    return String.format(view.getTitle(), assetType, contextInfo);
  }
}
