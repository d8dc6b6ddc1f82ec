/*
 * Song column names shared by list tables: FavoritesEntry and QueueEntry both implement this
 * interface, so both tables use these names plus BaseColumns' _ID.
 */
package com.fenritec.musica.baixar.gratis.model.db;

import android.provider.BaseColumns;

public interface SongListColumns extends BaseColumns {
    String COLUMN_NAME_ARTIST = "artist";
    String COLUMN_NAME_ALBUM = "album";
    String COLUMN_NAME_TITLE = "title";
    String COLUMN_NAME_TRACK_NUMBER = "number";
    String COLUMN_NAME_DURATION = "duration";
    String COLUMN_NAME_GENRE = "genre";
    String COLUMN_NAME_SONG_ID = "song_id";
    String COLUMN_NAME_ALBUM_ID = "album_id";
}
