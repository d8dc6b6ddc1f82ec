/*
 * Runs DbHelper's station table on Robolectric's SQLite. The first test walks one added station
 * through adding, favourite marking, renaming and deleting, against the 95 built-in rows. The
 * second shows that search matches any part of a name but only the start of a stream URL.
 */
package com.fenritec.musica.baixar.gratis.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenritec.musica.baixar.gratis.model.StreamObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
	private static final String URL = "http://stream.example/test";
	/**
	 * JUnit makes a new test instance for each method, so each test opens the helper again.
	 */
	private final DbHelper mDb = new DbHelper(RuntimeEnvironment.getApplication());

	/**
	 * Keeps the streams' order, so list equality below also checks the order that search returns.
	 */
	private static List<String> names(List<StreamObject> streams) {
		List<String> names = new ArrayList<>();
		for (StreamObject stream : streams) {
			names.add(stream.getName());
		}
		return names;
	}

	@Test
	public void stationsAreBuiltInAddedMarkedUpdatedAndDeleted() {
		ArrayList<StreamObject> builtIn = mDb.getAllStream();
		assertEquals(95, builtIn.size());
		assertEquals("M2 HIT", builtIn.get(1).getName());
		assertEquals("http://live.m2stream.fr/m2hit-128.mp3", builtIn.get(1).getUrlStream());

		mDb.addStreamObject(new StreamObject(URL, "Test FM"));
		assertTrue(names(mDb.getAllStream()).contains("Test FM"));
		assertFalse(mDb.isFavouritesStream(URL));

		mDb.updateFavouritesStream(URL, true);
		assertEquals(List.of("Test FM"), names(mDb.getAllFavouritesStream()));
		assertTrue(mDb.isFavouritesStream(URL));
		mDb.updateFavouritesStream(URL, false);
		assertTrue(mDb.getAllFavouritesStream().isEmpty());
		assertFalse(mDb.isFavouritesStream(URL));

		// updateStream finds the row by URL even though the name has changed, and returns the
		// number of rows changed: 1.
		assertEquals(1, mDb.updateStream(new StreamObject(URL, "Renamed FM")));
		assertTrue(names(mDb.getAllStream()).contains("Renamed FM"));

		mDb.deleteStream(new StreamObject(URL, "Renamed FM"));
		// The count returns to 95, so delete removed only the added row.
		assertEquals(95, mDb.getAllStream().size());
	}

	@Test
	public void searchMatchesAPartOfANameOrTheStartOfAUrl() {
		assertEquals(List.of("Jazz FM - France", "Jazz FM - England", "Jazz FM - Bulgaria"), names(mDb.search("Jazz FM")));
		// A URL prefix matches six stations, while the same host without its scheme matches none,
		// because URLs match only from their start.
		assertEquals(6, mDb.search("http://raj.krone.at").size());
		assertTrue(mDb.search("krone.at").isEmpty());
	}
}
