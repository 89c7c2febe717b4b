package com.veltaren.android.dao;

import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.CourseCategoryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CourseCategoryModel extends BaseModel<CourseCategory, Long> {

    private final CourseCategoryDao _courseCategoryDao;

    @Inject
    protected CourseCategoryModel(DBHelper dbHelper) {
        super(dbHelper.getDaoSession().getCourseCategoryDao());
        _courseCategoryDao = dbHelper.getDaoSession().getCourseCategoryDao();
    }

    @Override
    protected Long resolveKey(CourseCategory value) {
        return value.getId();
    }

    /**
     * Replaces the stored categories with the given list. Returns true when anything was written,
     * false when every stored category matched on title and sort order and none were added.
     */
    public boolean saveCourseCategories(List<CourseCategory> categories) {

        List<CourseCategory> existingCategories = _courseCategoryDao.queryBuilder().list();
        boolean someAreGone = false;

        // An empty table is filled directly with no comparison.
        if (existingCategories.size() > 0) {

            Map<Long, CourseCategory> categoryMap = new HashMap<Long, CourseCategory>();

            for (CourseCategory category : categories) {
                categoryMap.put(category.getId(), category);
            }

            for (CourseCategory existingCategory : existingCategories) {
                // A stored category missing from the new list is removed.
                if (!categoryMap.containsKey(existingCategory.getId())) {
                    _courseCategoryDao.delete(existingCategory);
                    someAreGone = true;
                } else {
                    String newTitle = categoryMap.get(existingCategory.getId()).getTitle();
                    Long newSortOrder = categoryMap.get(existingCategory.getId()).getSortOrder();
                    // A blank new title or null sort order also forces the stored row to be
                    // deleted and rewritten.
                    if (StringUtils.isEmpty(newTitle) || !newTitle.equals(existingCategory.getTitle()) ||
                            newSortOrder == null || !newSortOrder.equals(existingCategory.getSortOrder())) {
                        _courseCategoryDao.delete(existingCategory);
                        someAreGone = true;
                    }

                }
            }
            // Any change, including new categories alone, rewrites the whole list.
            if(someAreGone || categoryMap.size() > existingCategories.size()) {
                _saveAll(categories);
                return true;
            } else {
                return false;
            }


        } else {
            _saveAll(categories);
            return true;
        }

    }

    public CourseCategory getCourseCategoryChannelId(Long channelId) {

        // unique throws if more than one row shares the channel id; no match returns null.
        return _courseCategoryDao.queryBuilder().where(CourseCategoryDao.Properties.ChannelId.eq(channelId)).unique();
    }

    public CourseCategory getCourseCategoryTitle(String title) {

        return _courseCategoryDao.queryBuilder().where(CourseCategoryDao.Properties.Title.eq(title)).unique();
    }

    public List<CourseCategory> getCourseCategories() {

        // Categories with sort order 0 or below, or null, are left out.
        return _courseCategoryDao.queryBuilder().where(CourseCategoryDao.Properties.SortOrder.gt(0)).orderAsc(CourseCategoryDao.Properties.SortOrder).list();
    }

}
