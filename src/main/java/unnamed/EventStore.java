/*
 * SQLite store for transport contexts, dropped-event counts and one global metrics-upload
 * timestamp. Callers take the writable database from getDatabase, or pass a Function to
 * inTransaction, which commits only if that function returns without throwing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

public final class EventStore extends SQLiteOpenHelper {
    public final Clock clock;

    public EventStore(Context context, Clock clock) {
        super(context, "events.db", null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count BIGINT)");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
        // Seeds the single state row with the clock's time at creation, so later resets update a
        // row that already exists.
        database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {this.clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public Object inTransaction(Function function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            // If apply throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls back before the exception propagates.
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
