package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.List;

/**
 * The crash database: one row per crash with the crash reporters that still have to report it
 * (pending_sdks, comma-joined) and its upload state, plus the mediation and network each crash is
 * attributed to.
 */
public final class CrashTimestampDbHelper extends SQLiteOpenHelper {
    /** Reporters a new crash row waits for; none is configured in this build. */
    public static final List<String> PENDING_SDKS = Collections.emptyList();

    public CrashTimestampDbHelper(Context context) {
        super(context, "crash_timestamps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE crash_timestamps (timestamp INTEGER PRIMARY KEY, pending_sdks TEXT, category TEXT, server_status INTEGER DEFAULT 0, server_id TEXT)");
        db.execSQL("CREATE TABLE crash_mediation_attributions (mediation_id TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE crash_network_attributions (network_id TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The reporters still pending for the crash at timestamp, or null when there is no such row. */
    public String getPendingSdks(long timestamp) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT pending_sdks FROM crash_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
