/*
 * Exercises ListFileAdapter on a real folder and a real file made in a JUnit temporary folder. It
 * checks each row's name and icon, which popup menu items are visible for each kind of entry, and
 * the arguments the adapter passes to its menu listener. The listener appends every callback to
 * mClicks, so the i-th recorded array belongs to the i-th pick.
 */
package com.fenritec.musica.baixar.gratis.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenritec.musica.baixar.gratis.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListFileAdapterTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();
	/**
	 * Each entry holds the listener's four arguments in order: menu item id, position or flag,
	 * folder path, song path.
	 */
	private final List<Object[]> mClicks = new ArrayList<>();
	private File mDir;
	private File mSong;
	private ListView mList;
	private ListFileAdapter mAdapter;

	@Before
	public void setUp() throws Exception {
		mDir = mFolder.newFolder("Albums");
		mSong = mFolder.newFile("song.mp3");
		Activity activity = Robolectric.setupActivity(Activity.class);
		mList = new ListView(activity);
		// The list order sets the positions: the folder is row 0 and the file is row 1.
		mAdapter = new ListFileAdapter(activity, new ArrayList<>(List.of(mDir, mSong)));
		mAdapter.setOnMenuItemClickListener((menuItemId, itemPosition, folderPath, songPath) ->
				mClicks.add(new Object[] { menuItemId, itemPosition, folderPath, songPath }));
	}

	/** Checks the row's name and icon, opens its menu, checks the visible items and picks one. */
	private void row(int position, String name, int icon, List<Integer> visible, int picked) {
		// A null convertView makes the adapter build a fresh row.
		View row = mAdapter.getView(position, null, mList);
		assertEquals(name, ((TextView) row.findViewById(R.id.file_name)).getText().toString());
		ImageView type = (ImageView) row.findViewById(R.id.file_type);
		assertEquals(icon, shadowOf(type.getDrawable()).getCreatedFromResId());

		row.findViewById(R.id.img_menu).performClick();
		// The popup is the one that the img_menu click has just shown.
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		Menu menu = popup.getMenu();
		List<Integer> shown = new ArrayList<>();
		// The menu's size also counts hidden items, so only visible ones are collected, in menu
		// order.
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).isVisible()) {
				shown.add(menu.getItem(i).getItemId());
			}
		}
		assertEquals(visible, shown);
		// Calls the popup's listener directly with the picked item, as a tap on it would.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(picked));
	}

	@Test
	public void rowsShowTheirFileAndTheirMenuReportsThePickedItem() {
		row(0, "Albums", R.drawable.ic_folder, List.of(R.id.action_play), R.id.action_play);
		// For a folder the adapter reports FLAG_PLAY_FOLDER in place of the position, the folder's
		// own path, and a null song path.
		assertArrayEquals(new Object[] { R.id.action_play, ListFileAdapter.FLAG_PLAY_FOLDER, mDir.getAbsolutePath(), null },
				mClicks.get(0));

		row(1, "song.mp3", R.drawable.default_song_thumb, List.of(R.id.action_play, R.id.action_add_to_queue,
				R.id.action_next_track, R.id.action_edit_song, R.id.action_edit_tags, R.id.action_set_as_default_ringtone),
				R.id.action_set_as_default_ringtone);
		// For a file the second argument is its real position 1, the folder path is the file's
		// parent, and the song path is absolute.
		assertArrayEquals(new Object[] { R.id.action_set_as_default_ringtone, 1, mSong.getParent(), mSong.getAbsolutePath() },
				mClicks.get(1));
	}

	@Test
	public void setArrayFilesSwapsTheList() {
		// setArrayFiles replaces the list and does not append to it: the count goes from two to
		// one.
		mAdapter.setArrayFiles(new ArrayList<>(List.of(mSong)));
		assertEquals(1, mAdapter.getCount());
		assertEquals(mSong, mAdapter.getItem(0));
	}
}
