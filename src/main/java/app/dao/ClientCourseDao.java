/*
 * Declares storage operations for client courses: bulk insert, lookup by client id, and
 * whole-table or per-client deletion.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.ClientCourse;

public interface ClientCourseDao {
    void deleteAll();

    void insertAll(List<ClientCourse> list);

    List<ClientCourse> getByClientId(String clientId);

    void deleteByClientId(String clientId);
}
