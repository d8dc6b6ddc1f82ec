package com.fenritec.musica.baixar.gratis.model.db.queue;

import com.fenritec.musica.baixar.gratis.model.db.SongListColumns;

/**
 * The queue table has the same columns as favorites and differs only by table name.
 */
public class QueueContract {
    /* Inner class that defines the table contents */
    public class QueueEntry implements SongListColumns {
        public static final String TABLE_NAME = "queue";
    }
}
