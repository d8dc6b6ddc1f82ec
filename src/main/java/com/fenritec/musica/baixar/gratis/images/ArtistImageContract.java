/*
 * Holds the table and column names for stored artist images; Entry inherits the _ID and _COUNT
 * names from BaseColumns alongside its own artist columns.
 */
package com.fenritec.musica.baixar.gratis.images;

import android.provider.BaseColumns;

public class ArtistImageContract {
    /* Inner class that defines the table contents */
    public class Entry implements BaseColumns {
        public static final String TABLE_NAME = "artist_images";
        public static final String COLUMN_NAME_MBID = "mbid";
        public static final String COLUMN_NAME_ARTIST_NAME = "artist_name";
        public static final String COLUMN_NAME_ARTIST_IMAGE = "artist_image";
    }
}
