/*
 * Tests SongUtils against an audio row that holds a file path and a MIME type, inserted into
 * MediaStoreProvider before each test. One test sets that row as the default ringtone and checks
 * three things: the stored ringtone URI, the success toast, and a media scanner broadcast for the
 * same URI. The other test checks getRealPathFromURI on a media content URI, on a file URI, and on
 * a content URI that no provider serves.
 */
package com.fenritec.musica.baixar.gratis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenritec.musica.baixar.gratis.R;
import com.fenritec.musica.baixar.gratis.model.Song;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SongUtilsTest {
    /**
     * Stored in the DATA column, which is the value getRealPathFromURI must read back.
     */
    private static final String PATH = "/storage/emulated/0/Music/song.mp3";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private Uri mSongUri;

    @Before
    public void setUp() {
        // The provider is registered again for each test, so each test sees only this one row.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.AudioColumns.DATA, PATH);
        row.put(MediaStore.Audio.AudioColumns.MIME_TYPE, "audio/mpeg");
        // The returned URI ends in the new row's _id, which the ringtone test passes as the Song
        // id.
        mSongUri = mApp.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void setAsDefaultRingToneSetsTheSongsUriAndAsksForARescan() {
        // Song carries only an id, so the equality checked below shows that SongUtils rebuilds the
        // same external audio URI from that id.
        SongUtils.setAsDefaultRingTone(mApp, new Song(ContentUris.parseId(mSongUri)));

        assertEquals(mSongUri, RingtoneManager.getActualDefaultRingtoneUri(mApp, RingtoneManager.TYPE_RINGTONE));
        // Compares against the string resource, so the check still holds if the message text is
        // translated.
        assertEquals(mApp.getString(R.string.default_ringtone_success_message), ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(mApp).getBroadcastIntents();
        // The scan request is taken as the last broadcast, which allows other broadcasts to come
        // before it.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(mSongUri, scan.getData());
    }

    @Test
    public void getRealPathFromURIReadsAMediaRowOrKeepsAFilePath() {
        // A content URI is looked up through the provider and yields the row's DATA path.
        assertEquals(PATH, SongUtils.getRealPathFromURI(mApp, mSongUri));
        // A file URI returns its own path with no lookup.
        assertEquals("/sdcard/other.mp3", SongUtils.getRealPathFromURI(mApp, Uri.parse("file:///sdcard/other.mp3")));
        // No provider answers this authority, so the resolver gives no cursor.
        assertNull(SongUtils.getRealPathFromURI(mApp, Uri.parse("content://absent/external/images/media/1")));
    }
}
