package com.fenritec.musica.baixar.gratis.model;

/**
 * Data model class that handles a stream
 */
public class StreamObject {
    /**
     * Both constructors start mFavourites at 0, so a new stream is not marked as a favourite until
     * setFavourites is called.
     */
    private String mName;
    private String mUrlStream;
    private int mFavourites;

    public StreamObject() { mFavourites = 0; }

    /**
     * The URL comes first and the name second, which is the reverse of the field order.
     */
    public StreamObject(String urlStream, String name) {
        this.mUrlStream = urlStream;
        this.mName = name;
        this.mFavourites = 0;
    }

    /**
     * Returns the stream name associated to this object
     * @return String
     */
    public String getName() { return mName; }

    /**
     * Sets the stream name associated to this object
     * @param name : String, meaning the stream name
     */
    public void setName(String name) { this.mName = name; }

    /**
     * Returns the url associated to this object
     * @return String
     */
    public String getUrlStream() { return mUrlStream; }

    /**
     * Sets the url associated to this object
     * @param urlStream : String, meaning the url of the stream
     */
    public void setUrlStream(String urlStream) { this.mUrlStream = urlStream; }

    /**
     * Return if stream is favourite
     * @return int
     */
    public int getFavourites() {
        return mFavourites;
    }

    /**
     * Sets int value that indicates if stream is saved as favourite
     * @param isFavourites int, favourite flag
     */
    public void setFavourites(int isFavourites) {
        // The flag is an int rather than a boolean, and the value is stored as given.
        this.mFavourites = isFavourites;
    }
}
