package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ANR database, beside CrashTimestampDbHelper: one row per ANR with the reporters that still
 * have to report it (pending_sdks, comma-joined) and where it was detected (source). TimestampTask
 * inserts and clears rows, BackgroundTask lists the ones pending for a reporter.
 */
public final class AnrTimestampDbHelper extends SQLiteOpenHelper {
    public AnrTimestampDbHelper(Context context) {
        super(context, "anr_timestamps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE anr_timestamps (timestamp INTEGER PRIMARY KEY, pending_sdks TEXT, source TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
