package app.dao;

import net.jalvovel.pt.entity.Course;

/**
 * Data access for Course rows, implemented by CourseDaoImpl.
 */
public interface CourseDao {
    void deleteAll();

    void deleteById(long id);

    /** Same as deleteById, under the name the cache refresh uses. */
    default void delete(long id) {
        deleteById(id);
    }

    void insert(Course course);

    Course get(long id);
}
