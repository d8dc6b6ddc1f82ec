package com.fenritec.musica.baixar.gratis.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.fenritec.musica.baixar.gratis.R;
import com.fenritec.musica.baixar.gratis.model.Song;

public class SongUtils {

    /**
     * Sets a Song as the default ringtone.
     * @param song  The song as defined by the media database.
     */
    public static void setAsDefaultRingTone(Context context, Song song) {
        try {
            // The URI is built from the song ID under external audio, so the song must be in that
            // collection.
            Uri newUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.getId());

            // set the new ringtone
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            // The success toast is shown right after the ringtone is set and before the rescan is
            // requested.
            Toast.makeText(context, R.string.default_ringtone_success_message, Toast.LENGTH_SHORT).show();
            // ask the media scanner to rescan this file
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri));
        }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts a uri to a file path
     * @param contentUri : Uri, input file path
     * @return String, output file path
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String result = null;

        // Get the filepath from Uri for local media
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        // The path prefix decides which media DATA column holds the file path.
        if (contentUri.getPath().startsWith("/external/image") || contentUri.getPath().startsWith("/internal/image")) {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(column_index);
            }
        } else if (contentUri.getPath().startsWith("/external/video") || contentUri.getPath().startsWith("/internal/video")) {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                result = cursor.getString(column_index);
            }
        } else if (contentUri.getPath().startsWith("/external/audio") || contentUri.getPath().startsWith("/internal/audio")){
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
                result = cursor.getString(column_index);
            }
        } else {
            // A URI that is not media-store content, such as a file URI, returns its own path
            // unchanged.
            result = contentUri.getPath();
        }
        // The cursor is closed once here for every branch.
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

}
