package com.veltaren.android.legacy;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.veltaren.android.legacy.databinding.CurriculumChapterListRowBindingImpl;
import com.veltaren.android.legacy.databinding.CurriculumListRowBindingImpl;
import com.veltaren.android.legacy.databinding.FragmentArticleBindingImpl;
import com.veltaren.android.legacy.databinding.FragmentCourseResourcesBindingImpl;
import com.veltaren.android.legacy.databinding.FragmentPdf21LectureBindingImpl;
import com.veltaren.android.legacy.databinding.QuizListRowBindingImpl;
import com.veltaren.android.legacy.databinding.FragmentQuizBindingImpl;
import com.veltaren.android.legacy.databinding.SearchCategoryRowViewBindingImpl;
import com.veltaren.android.legacy.databinding.ViewHolderFeaturedCategoryBindingImpl;
import com.veltaren.android.legacy.databinding.ViewHolderSubcategoriesItemBindingImpl;

import java.util.HashMap;

/**
 * The binder mapper of the app's bindings on the old android.databinding library, as the data
 * binding compiler writes it: each built binding has a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and its "layout/name_0" tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ value must be positive and distinct. getDataBinder reads 0 from the lookup as an
   * unknown layout, and the switch dispatches on these values.
   */
  private static final int LAYOUT_FRAGMENTARTICLE = 1;

  private static final int LAYOUT_FRAGMENTPDF21LECTURE = 2;

  private static final int LAYOUT_FRAGMENTCOURSERESOURCES = 3;

  private static final int LAYOUT_SEARCHCATEGORYROWVIEW = 4;

  private static final int LAYOUT_VIEWHOLDERSUBCATEGORIESITEM = 5;

  private static final int LAYOUT_CURRICULUMCHAPTERLISTROW = 300;

  private static final int LAYOUT_CURRICULUMLISTROW = 301;

  private static final int LAYOUT_QUIZLISTROW = 302;
  private static final int LAYOUT_FRAGMENTQUIZ = 700;
  private static final int LAYOUT_VIEWHOLDERFEATUREDCATEGORY = 1100;

  /**
   * Maps a layout resource id to its LAYOUT_ constant. The capacity is only a size hint, and the
   * array grows to hold all ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf21_lecture, LAYOUT_FRAGMENTPDF21LECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_resources, LAYOUT_FRAGMENTCOURSERESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_category_row_view, LAYOUT_SEARCHCATEGORYROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_subcategories_item, LAYOUT_VIEWHOLDERSUBCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_chapter_list_row, LAYOUT_CURRICULUMCHAPTERLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_list_row, LAYOUT_CURRICULUMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_list_row, LAYOUT_QUIZLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_featured_category, LAYOUT_VIEWHOLDERFEATUREDCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not registered here skips the
    // switch and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag names the layout variant the view was inflated from. Without a tag, nothing
      // shows which binding class fits the view.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTARTICLE: {
          // Each layout has only its _0 variant here. A tag from another layout or variant is
          // rejected rather than bound with the wrong class.
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPDF21LECTURE: {
          if ("layout/fragment_pdf21_lecture_0".equals(tag)) {
            return new FragmentPdf21LectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf21_lecture is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOURSERESOURCES: {
          if ("layout/fragment_course_resources_0".equals(tag)) {
            return new FragmentCourseResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_resources is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCHCATEGORYROWVIEW: {
          if ("layout/search_category_row_view_0".equals(tag)) {
            return new SearchCategoryRowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_category_row_view is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOLDERSUBCATEGORIESITEM: {
          if ("layout/view_holder_subcategories_item_0".equals(tag)) {
            return new ViewHolderSubcategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_subcategories_item is invalid. Received: " + tag);
        }
        case LAYOUT_CURRICULUMCHAPTERLISTROW: {
          if ("layout/curriculum_chapter_list_row_0".equals(tag)) {
            return new CurriculumChapterListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curriculum_chapter_list_row is invalid. Received: " + tag);
        }
        case LAYOUT_CURRICULUMLISTROW: {
          if ("layout/curriculum_list_row_0".equals(tag)) {
            return new CurriculumListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curriculum_list_row is invalid. Received: " + tag);
        }
        case LAYOUT_QUIZLISTROW: {
          if ("layout/quiz_list_row_0".equals(tag)) {
            return new QuizListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_list_row is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOLDERFEATUREDCATEGORY: {
          if ("layout/view_holder_featured_category_0".equals(tag)) {
            return new ViewHolderFeaturedCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_featured_category is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  /**
   * No layout here is mapped for a multi-root view array, so this form always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: an absent key gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding variable ids are not mapped back to names, so every id gives null.
    return null;
  }

  /**
   * As a nested holder class, sKeys is built on the first getLayoutId call, not when the mapper
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys must match the tags checked in getDataBinder exactly. A mismatch makes getLayoutId
      // return 0 for a view that getDataBinder would accept.
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_pdf21_lecture_0", R.layout.fragment_pdf21_lecture);
      sKeys.put("layout/fragment_course_resources_0", R.layout.fragment_course_resources);
      sKeys.put("layout/search_category_row_view_0", R.layout.search_category_row_view);
      sKeys.put("layout/view_holder_subcategories_item_0", R.layout.view_holder_subcategories_item);
      sKeys.put("layout/curriculum_chapter_list_row_0", R.layout.curriculum_chapter_list_row);
      sKeys.put("layout/curriculum_list_row_0", R.layout.curriculum_list_row);
      sKeys.put("layout/quiz_list_row_0", R.layout.quiz_list_row);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/view_holder_featured_category_0", R.layout.view_holder_featured_category);
    }
  }
}
