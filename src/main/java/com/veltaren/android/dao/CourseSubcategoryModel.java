package com.veltaren.android.dao;

import android.support.v4.util.ArrayMap;

import com.veltaren.android.dao.model.CourseSubcategory;
import com.veltaren.android.dao.model.CourseSubcategoryDao;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps stored subcategories for one parent category in sync with the list downloaded from the
 * server.
 */
public class CourseSubcategoryModel extends BaseModel<CourseSubcategory, Long> {
    private final CourseSubcategoryDao courseSubcategoryDao;

    @Inject
    protected CourseSubcategoryModel(DBHelper dbHelper) {
            // The DAO from the session is passed to the base class and also kept here for the
            // queries written in this class.
            super(dbHelper.getDaoSession().getCourseSubcategoryDao());
            this.courseSubcategoryDao = dbHelper.getDaoSession().getCourseSubcategoryDao();
    }

    @Override
    protected Long resolveKey(CourseSubcategory courseSubcategory) {
        return courseSubcategory.getId();
    }

    /**
     * Compare recently download course subcategories with what we have in database and only update if necessary
     *
     * @param courseSubcategories list of recently downloaded course subcategories
     * @param parentCategoryId parent category id
     *
     * @return true if categories were updated, false otherwise
     */
    public boolean saveCourseSubcategories(List<CourseSubcategory> courseSubcategories, long parentCategoryId) {
        // check if resulting categories are already saved in the database and if they differ, then only update if they do
        List<CourseSubcategory> dbCourseSubcategories = getCourseSubcategories(parentCategoryId);
        // if no categories currently saved to db, then just save to db
        if (dbCourseSubcategories.size() > 0) {
            // Indexes the downloaded list by id; a duplicate id keeps only the last entry.
            Map<Long, CourseSubcategory> downloadedCourseSubcategoriesMap = new ArrayMap<>();
            for (CourseSubcategory courseSubcategory : courseSubcategories) {
                downloadedCourseSubcategoriesMap.put(courseSubcategory.getId(), courseSubcategory);
            }

            // loop through the list of course subcategories currently in the db
            // if a course subcategory id match does not exist from the list of recently downloaded, then remove it since it's no longer value for the course subcategory
            // check if titles match for course subcategories, if they differ then remove
            boolean updateDB = false;
            for (CourseSubcategory dbCourseSubcategory : dbCourseSubcategories) {
                if (!downloadedCourseSubcategoriesMap.containsKey(dbCourseSubcategory.getId())) {
                    courseSubcategoryDao.delete(dbCourseSubcategory);
                    updateDB = true;
                } else {
                    String value = downloadedCourseSubcategoriesMap.get(dbCourseSubcategory.getId()).getTitle();
                    // A blank or changed title deletes the stored row; it is then written back by
                    // saveAll below.
                    if (StringUtils.isEmpty(value) || !value.equals(dbCourseSubcategory.getTitle())) {
                        courseSubcategoryDao.delete(dbCourseSubcategory);
                        updateDB = true;
                    }
                }
            }
            // Any change writes the whole downloaded list again, not just the changed rows; new
            // ids that are not yet stored also trigger this.
            if (updateDB || downloadedCourseSubcategoriesMap.size() > dbCourseSubcategories.size()) {
                saveAll(courseSubcategories);
                return true;
            }
        } else {
            saveAll(courseSubcategories);
            return true;
        }
        // Reached only when every stored row still matches and no new ids arrived, so nothing is written.
        return false;
    }

    private void saveAll(List<CourseSubcategory> courseSubcategories) {
        // Saving in one transaction keeps a failed save from leaving part of the list written.
        runInTx(() -> {
            _saveAll(courseSubcategories);
        });
    }

    /**
     * Return the course subcategories of the given parent category, sorted by their sort order
     *
     * @param parentCategoryId parentCategoryId
     *
     * @return List<CourseSubcategory>
     */
    public List<CourseSubcategory> getCourseSubcategories (long parentCategoryId) {
        return courseSubcategoryDao.queryBuilder()
                .where(CourseSubcategoryDao.Properties.ParentCategoryId.eq(parentCategoryId))
                .orderAsc(CourseSubcategoryDao.Properties.SortOrder)
                .list();
    }
}
