/*
 * Contract for each push: texts, group, tap intent and numeric id.
 */
package app.push;

import android.content.Intent;

public interface Notification {
    String getBody();
    
    String getGroupId();
    
    Intent getIntent();
    
    int getNotificationId();
    
    String getTitle();
}
