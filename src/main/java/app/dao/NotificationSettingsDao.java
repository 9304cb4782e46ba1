/*
 * Saves, reads back and clears NotificationSettings; NotificationSettingsDaoImpl implements it.
 */
package app.dao;

import net.jalvovel.pt.entity.NotificationSettings;

public interface NotificationSettingsDao {
    void insert(NotificationSettings settings);

    NotificationSettings get();

    void deleteAll();
}
