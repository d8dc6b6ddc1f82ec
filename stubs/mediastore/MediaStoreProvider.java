package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Stand-in for the device's media store (the "media" content provider), which Robolectric does not
 * have. It is not the real media store: it keeps the rows that a test inserts into a collection
 * URI in an in-memory SQLite table per collection, runs queries on them (an item URI selects its
 * row by _id) and answers getType with the row's MIME type.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        mDb = SQLiteDatabase.create(null);
        return true;
    }

    private static boolean isItem(Uri uri) {
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    private static String table(Uri uri) {
        String path = isItem(uri) ? uri.getPath().substring(0, uri.getPath().lastIndexOf('/')) : uri.getPath();
        return path.substring(1).replace('/', '_');
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        StringBuilder columns = new StringBuilder(MediaStore.MediaColumns._ID + " INTEGER PRIMARY KEY");
        for (String column : values.keySet()) {
            if (!column.equals(MediaStore.MediaColumns._ID)) {
                columns.append(", ").append(column);
            }
        }
        mDb.execSQL("CREATE TABLE IF NOT EXISTS " + table(uri) + " (" + columns + ")");
        return ContentUris.withAppendedId(uri, mDb.insert(table(uri), null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isItem(uri)) {
            selection = DatabaseUtils.concatenateWhere(selection, MediaStore.MediaColumns._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
        }
        return mDb.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[] { MediaStore.MediaColumns.MIME_TYPE }, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates and deletes throw in this stub, unlike the device's media store, which applies
        // them to matching rows and returns the count.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
