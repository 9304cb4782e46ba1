/*
 * Contract for bulk-inserting, listing and clearing ActivePackage rows, implemented by
 * ActivePackageDaoImpl.
 */
package app.dao;

import java.util.List;

import net.jalvovel.pt.entity.ActivePackage;

public interface ActivePackageDao {
    void insertAll(List<ActivePackage> packages);

    List<ActivePackage> getAll();

    void deleteAll();
}
