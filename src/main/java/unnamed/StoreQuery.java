/*
 * Function for EventStore.inTransaction that reads every transport_contexts row into a list of
 * EventContext, keeping backend name and priority in cursor order.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class StoreQuery implements Function {
    public StoreQuery(int kind) {
    }

    @Override
    public Object apply(Object database) {
        List contexts = new ArrayList();
        // Try-with-resources closes the cursor even if a row read throws; an empty table yields an
        // empty list.
        try (Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT backend_name, priority FROM transport_contexts", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }
}
