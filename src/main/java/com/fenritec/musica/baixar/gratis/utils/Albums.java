package com.fenritec.musica.baixar.gratis.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenritec.musica.baixar.gratis.model.Album;

/**
 * Utility class that helps serves data about album queries
 */
public class Albums {
    // Projection to query data
    private static final String[] sProjection = new String[] {
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.AlbumColumns.ALBUM,
            MediaStore.Audio.AlbumColumns.ARTIST,
            MediaStore.Audio.AlbumColumns.FIRST_YEAR,
            MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS
    };

    /**
     * Queries the media store for the album with the given ID
     * @param context : Context, application's context
     * @param albumId : long, album ID
     * @return Album, or null if it can't be read
     */
    public static Album getAlbum(Context context, long albumId) {
        // Stays null on every path that does not read a row.
        Album album = null;

        // check for permissions
        if (!Utils.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE))
            return album;

        // Create cursor
        Uri contentUri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        ContentResolver cr = context.getContentResolver();
        Cursor cur = null;

        try {
            // Selection arguments are bound as strings, so the numeric ID goes through
            // String.valueOf.
            cur = cr.query(contentUri, sProjection, MediaStore.Audio.Albums._ID + " = ?",
                    new String[]{String.valueOf(albumId)}, null);
        } catch (Exception e) {
            // A failed query is only logged; cur stays null and the method returns null.
            e.printStackTrace();
        }

        if (cur != null) {
            // If no album has this ID, the result is null; the cursor is closed in both cases.
            if (cur.moveToFirst()) {
                int id = cur.getColumnIndex(MediaStore.Audio.Albums._ID);
                int album_column = cur.getColumnIndex(MediaStore.Audio.AlbumColumns.ALBUM);
                int artist = cur.getColumnIndex(MediaStore.Audio.AlbumColumns.ARTIST);
                int year_column = cur.getColumnIndex(MediaStore.Audio.AlbumColumns.FIRST_YEAR);
                int songs_column = cur.getColumnIndex(MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS);

                String currentTitle = cur.getString(album_column);
                String currentArtist = cur.getString(artist);
                long currentId = cur.getLong(id);
                int currentYear = cur.getInt(year_column);
                int currentTotal = cur.getInt(songs_column);
                album = new Album(currentId, currentTitle, currentArtist, currentYear, currentTotal);
            }
            cur.close();
        }

        return album;
    }
}
