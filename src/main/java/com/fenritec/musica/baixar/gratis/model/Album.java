package com.fenritec.musica.baixar.gratis.model;

/**
 * Data model class that handles an album of the media store
 */
public class Album {
    /**
     * Plain holder filled once by the constructor; there are no setters, so an album does not
     * change after it is built.
     */
    private long mId;
    private String mTitle;
    private String mArtist;
    private int mYear;
    private int mTotal;

    /**
     * Values are stored as given with no checks, so a null title or artist, or a year of 0, passes
     * through unchanged.
     */
    public Album(long id, String title, String artist, int year, int total) {
        this.mId = id;
        this.mTitle = title;
        this.mArtist = artist;
        this.mYear = year;
        this.mTotal = total;
    }

    /**
     * Returns the album ID in the media store
     * @return long
     */
    public long getId() { return mId; }

    /**
     * Returns the album title
     * @return String
     */
    public String getTitle() { return mTitle; }

    /**
     * Returns the album artist
     * @return String
     */
    public String getArtist() { return mArtist; }

    /**
     * Returns the album's first year
     * @return int
     */
    public int getYear() { return mYear; }

    /**
     * Returns the number of songs in the album
     * @return int
     */
    public int getTotal() { return mTotal; }
}
