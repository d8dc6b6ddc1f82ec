/*
 * Checks that Albums.getAlbum returns null while the storage read permission is missing. Once the
 * permission is granted, it reads one row of the albums collection into an Album. The row is
 * served by MediaStoreProvider, which the test registers under the media store's authority; its
 * insert builds a table from the row's keys and returns the item URI ending in the new _id.
 */
package com.fenritec.musica.baixar.gratis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.fenritec.musica.baixar.gratis.model.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Test
    public void getAlbumNeedsThePermissionAndReadsTheAlbumsRow() {
        Application app = RuntimeEnvironment.getApplication();
        // From here on, resolver calls to the media authority reach MediaStoreProvider's in-memory
        // tables.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.AlbumColumns.ALBUM, "Blue");
        row.put(MediaStore.Audio.AlbumColumns.ARTIST, "Joni Mitchell");
        row.put(MediaStore.Audio.AlbumColumns.FIRST_YEAR, 1971);
        row.put(MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS, 10);
        // parseId takes the trailing _id from the returned item URI; it is 1, since this is the
        // first row of a new table.
        long id = ContentUris.parseId(app.getContentResolver().insert(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, row));

        // The row exists, so this null comes only from the missing permission.
        assertNull(Albums.getAlbum(app, id));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Album album = Albums.getAlbum(app, id);
        assertEquals(id, album.getId());
        assertEquals("Blue", album.getTitle());
        assertEquals("Joni Mitchell", album.getArtist());
        assertEquals(1971, album.getYear());
        assertEquals(10, album.getTotal());
        // No row has this _id: the provider's item query adds an _id filter and returns an empty
        // cursor, which getAlbum turns into null.
        assertNull(Albums.getAlbum(app, id + 1));
    }
}
