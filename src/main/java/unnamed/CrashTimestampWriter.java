/*
 * Runnable that inserts one row into one of three SQLite tables from CrashTimestampDbHelper,
 * chosen by variant. Variant 0 writes a crash timestamp together with the joined pending-SDK list
 * and a category. Variant 1 writes a mediation attribution, and any other variant writes a network
 * attribution. Each branch opens the helper's writable database and builds ContentValues. Any
 * failure inside the try is caught and logged only when FlowUtils.DEBUG is set.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

public final class CrashTimestampWriter implements Runnable {
    /**
     * Chooses the table: 0 is crash_timestamps, 1 is crash_mediation_attributions, and any other
     * value is crash_network_attributions.
     */
    public final int variant;
    public final CrashTimestampDbHelper dbHelper;
    public final long timestamp;
    /**
     * Meaning depends on variant: the crash category for 0, the mediation id for 1, and the
     * network id otherwise.
     */
    public final String value;

    /**
     * General constructor for any variant. Note that its argument order differs from the
     * three-argument constructor below.
     */
    public CrashTimestampWriter(int variant, long timestamp, CrashTimestampDbHelper crashTimestampDbHelper, String value) {
        this.variant = variant;
        this.dbHelper = crashTimestampDbHelper;
        this.value = value;
        this.timestamp = timestamp;
    }

    /**
     * Shortcut that always builds variant 0, the crash-timestamp insert.
     */
    public CrashTimestampWriter(CrashTimestampDbHelper crashTimestampDbHelper, long timestamp, String value) {
        this.variant = 0;
        this.dbHelper = crashTimestampDbHelper;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                long timestamp = this.timestamp;
                String category = this.value;
                CrashTimestampDbHelper crashTimestampDbHelper = this.dbHelper;
                // A null helper throws NullPointerException here, outside the try, so that case is
                // not caught by the handler below.
                crashTimestampDbHelper.getClass();
                try {
                    SQLiteDatabase writableDatabase = crashTimestampDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp", Long.valueOf(timestamp));
                    // The pending SDK names are stored as one comma-separated string in a single
                    // column.
                    String join = TextUtils.join(",", CrashTimestampDbHelper.PENDING_SDKS);
                    contentValues.put("pending_sdks", join);
                    contentValues.put("category", category);
                    // New rows start with server_status 0 and an explicit SQL NULL in server_id.
                    contentValues.put("server_status", (Integer) 0);
                    contentValues.put("server_id", (String) null);
                    // SQLiteDatabase.insert signals a rejected row by returning -1 instead of
                    // throwing. That return value is not read here.
                    writableDatabase.insert("crash_timestamps", null, contentValues);
                    if (FlowUtils.DEBUG) {
                        Log.d("CrashTimestampDbHelper", "Crash timestamp inserted, pending SDKs: " + join + ", category: " + category);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    if (FlowUtils.DEBUG) {
                        Log.e("CrashTimestampDbHelper", "insertTimestamp failed", e);
                        return;
                    }
                    return;
                }
            // Mediation attribution writes one row pairing the id with the timestamp. There is no
            // success log, only a failure log when DEBUG is set.
            case 1:
                String mediationId = this.value;
                long mediationTimestamp = this.timestamp;
                CrashTimestampDbHelper mediationDbHelper = this.dbHelper;
                mediationDbHelper.getClass();
                try {
                    SQLiteDatabase mediationDatabase = mediationDbHelper.getWritableDatabase();
                    ContentValues mediationValues = new ContentValues();
                    mediationValues.put("mediation_id", mediationId);
                    mediationValues.put("timestamp", Long.valueOf(mediationTimestamp));
                    mediationDatabase.insert("crash_mediation_attributions", null, mediationValues);
                    return;
                } catch (Throwable e) {
                    if (FlowUtils.DEBUG) {
                        Log.e("CrashTimestampDbHelper", "insertMediationAttribution failed", e);
                        return;
                    }
                    return;
                }
            // Any variant other than 0 or 1 lands here. For example, both 2 and 7 write a network
            // attribution.
            default:
                String networkId = this.value;
                long networkTimestamp = this.timestamp;
                CrashTimestampDbHelper networkDbHelper = this.dbHelper;
                networkDbHelper.getClass();
                try {
                    SQLiteDatabase networkDatabase = networkDbHelper.getWritableDatabase();
                    ContentValues networkValues = new ContentValues();
                    networkValues.put("network_id", networkId);
                    networkValues.put("timestamp", Long.valueOf(networkTimestamp));
                    networkDatabase.insert("crash_network_attributions", null, networkValues);
                    return;
                } catch (Throwable e) {
                    if (FlowUtils.DEBUG) {
                        Log.e("CrashTimestampDbHelper", "insertNetworkAttribution failed", e);
                        return;
                    }
                    return;
                }
        }
    }
}
