package com.fenritec.musica.baixar.gratis.model.db.favorites;

import com.fenritec.musica.baixar.gratis.model.db.SongListColumns;

/**
 * The favorites table has exactly the columns defined in SongListColumns.
 */
public class FavoritesContract {
    /* Inner class that defines the table contents */
    public class FavoritesEntry implements SongListColumns {
        public static final String TABLE_NAME = "favorites";
    }
}
