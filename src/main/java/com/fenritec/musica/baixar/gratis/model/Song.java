package com.fenritec.musica.baixar.gratis.model;

/**
 * Data model class that handles a song of the media store
 */
public class Song {
    /**
     * Holds only the media store ID; nothing else about the song is kept.
     */
    private long mId;

    public Song(long id) { this.mId = id; }

    /**
     * Returns the song ID in the media store
     * @return long
     */
    public long getId() { return mId; }
}
