/*
 * Logs a debug line under FirebaseMessaging with the intent's google.message_id extra, which is
 * null if that extra is absent.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class MessagingEvents {
    public static void logOpen(Intent intent) {
        Log.d("FirebaseMessaging", "Notification opened: " + intent.getStringExtra("google.message_id"));
    }
}
