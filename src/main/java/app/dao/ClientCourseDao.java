package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.ClientCourse;

/**
 * Data access for ClientCourse rows, implemented by ClientCourseDao_Impl.
 */
public interface ClientCourseDao {
    void a();

    void b(List<ClientCourse> list);

    List<ClientCourse> h(String clientId);

    void i(String clientId);
}
