/*
 * Keeps a SQLite table of radio streams, each row holding a display name, a stream URL and a
 * favourite flag, and seeds it with a built-in station list when the database is first created.
 * Rows are updated, deleted and flagged by matching the URL, so the URL serves as the lookup key
 * even though an auto-increment id is the primary key. The three list queries map columns 1 to 3
 * of each row into a new StreamObject, close the cursor and return an empty list when nothing
 * matches. Raising the schema version drops the table and reseeds it.
 */
package com.fenritec.musica.baixar.gratis.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenritec.musica.baixar.gratis.model.StreamObject;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Raising this above 1 makes SQLiteOpenHelper call onUpgrade on existing databases, which
	 * drops all stored rows, favourite flags included.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "stream_manager";
	private static final String TABLE_STREAM = "table_stream";
	private static final String KEY_ID = "id";
	/**
	 * This column holds the station name: addStreamObject and updateStream put getName() here, and
	 * the readers pass column 1 to setName.
	 */
	private static final String KEY_TYPE = "type";
	private static final String KEY_URL_STREAM = "url_stream";
	/**
	 * updateFavouritesStream writes only 0 or 1 here, while updateStream stores whatever
	 * getFavourites returns.
	 */
	private static final String KEY_FAVOURITES = "key_favourites";
	/**
	 * Column order fixes the cursor indexes used by the readers: 0 id, 1 name, 2 URL, 3 favourite
	 * flag; reordering columns means changing every getString/getInt index below.
	 */
	private static final String CREATE_STREAM_TABLE = "CREATE TABLE "
			+ TABLE_STREAM + "(" + KEY_ID
			+ " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,"
			+ KEY_TYPE + " TEXT," 
			+ KEY_URL_STREAM + " TEXT, "
			+ KEY_FAVOURITES + " INTERGER NOT NULL"
			+ ")";

	/**
	 * Nothing is opened here; the table is created by onCreate on the first getWritableDatabase
	 * call.
	 */
	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Seeding uses the same handle passed in, so the default rows exist before any caller can
		// read.
		db.execSQL(CREATE_STREAM_TABLE);
		addDefaultData(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Recreating from scratch discards user-added streams and favourite flags; afterwards the
		// table holds only the default list.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_STREAM);
		onCreate(db);
	}

	// Adding new data
	public void addStreamObject(StreamObject stream) {
		// close() below shuts the helper's connection; the next getWritableDatabase call from any
		// method opens it again.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_TYPE, stream.getName()); // Station name
		values.put(KEY_URL_STREAM, stream.getUrlStream()); // Stream URL
		// New streams start as non-favourites.
		values.put(KEY_FAVOURITES, 0);
		// Inserting Row
		db.insert(TABLE_STREAM, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * There is no ORDER BY, so rows come in whatever order SQLite yields; an empty table gives an
	 * empty list because moveToFirst returns false.
	 */
	public ArrayList<StreamObject> getAllStream() {
		ArrayList<StreamObject> streamList = new ArrayList<>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_STREAM;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				StreamObject stream = new StreamObject();
				// Index 0, the id, is skipped and never reaches StreamObject, so rows can only be
				// found again by URL.
				stream.setName(cursor.getString(1));
				stream.setUrlStream(cursor.getString(2));
				stream.setFavourites(cursor.getInt(3));
				// Adding stream to list
				streamList.add(stream);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return streamList;
	}
	
	public ArrayList<StreamObject> getAllFavouritesStream(){
		ArrayList<StreamObject> streamList = new ArrayList<>();
		// Select favourite streams
		String selectQuery = "SELECT  * FROM " + TABLE_STREAM + " WHERE " + KEY_FAVOURITES + " NOT LIKE '0'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				StreamObject stream = new StreamObject();
				stream.setName(cursor.getString(1));
				stream.setUrlStream(cursor.getString(2));
				stream.setFavourites(cursor.getInt(3));
				// Adding stream to list
				streamList.add(stream);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return streamList;
	}

	// Updating single station
	public int updateStream(StreamObject stream) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_TYPE, stream.getName());
		values.put(KEY_URL_STREAM, stream.getUrlStream());
		values.put(KEY_FAVOURITES, stream.getFavourites());

		// updating row
		return db.update(TABLE_STREAM, values, KEY_URL_STREAM + " = ?",
				new String[] { String.valueOf(stream.getUrlStream()) });
	}

	// Deleting single stream
	public void deleteStream(StreamObject stream) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_STREAM, KEY_URL_STREAM + " = ?",
				new String[] { String.valueOf(stream.getUrlStream()) });
		db.close();
	}

	/**
	 * Takes the database from the caller and leaves it open because it runs inside onCreate, where
	 * calling getWritableDatabase again would be a recursive open that SQLiteOpenHelper rejects.
	 */
	public void addMultiStreamObject(SQLiteDatabase db, StreamObject object) {
		ContentValues values = new ContentValues();
		values.put(KEY_TYPE, object.getName()); // Station name
		values.put(KEY_URL_STREAM, object.getUrlStream()); // Stream URL
		values.put(KEY_FAVOURITES, 0);
		// Inserting Row
		db.insert(TABLE_STREAM, null, values);

	}

	public ArrayList<StreamObject> search(String key){
		ArrayList<StreamObject> streamList = new ArrayList<>();
		// Select streams whose name contains the key or whose URL starts with it
		String selectQuery = "SELECT  * FROM " + TABLE_STREAM + " WHERE " + KEY_TYPE + " LIKE ? OR " + KEY_URL_STREAM + " LIKE ?";
		SQLiteDatabase db = this.getWritableDatabase();
		// Binding the patterns as arguments keeps quotes inside key from changing the SQL text.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + key + "%", key + "%" });

		if (cursor.moveToFirst()) {
			do {
				StreamObject stream = new StreamObject();
				stream.setName(cursor.getString(1));
				stream.setUrlStream(cursor.getString(2));
				stream.setFavourites(cursor.getInt(3));
				// Adding stream to list
				streamList.add(stream);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return streamList;
	}
	
	// Updating single item
	public int updateFavouritesStream(String urlStream, boolean isFavourite) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_FAVOURITES, isFavourite ? 1 : 0);
		// updating row
		return db.update(TABLE_STREAM, values, KEY_URL_STREAM + " = ?",
				new String[] { String.valueOf(urlStream) });
	}
	
	public boolean isFavouritesStream(String urlStream){
		boolean result = false;
		// LIKE compares the whole URL, ignoring ASCII case, and any '%' or '_' in the URL acts as
		// a wildcard, as in the radionomy URLs containing "%2c".
		String selectQuery = "SELECT  * FROM " + TABLE_STREAM + " WHERE " + KEY_URL_STREAM + " LIKE ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(urlStream) });

		// The result turns true as soon as any matching row has a flag above 0; with no matching
		// row it stays false.
		if (cursor.moveToFirst()) {
			do {
				int value = cursor.getInt(3);
				if(value>0){
					result = true;
					Log.d("check favour", value+"");
					break;
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return result;
	}

	// Built-in list of stations
	private void addDefaultData(SQLiteDatabase db){
		// Each entry passes the stream address first and the label second; rows get ascending ids
		// in the order listed, all with favourite 0.
		addMultiStreamObject(db, new StreamObject("http://62.204.158.5:8081/live", "Radio 999"));
		addMultiStreamObject(db, new StreamObject("http://live.m2stream.fr/m2hit-128.mp3", "M2 HIT"));
		addMultiStreamObject(db, new StreamObject("http://193.108.24.21:8000/fresh", "Radio Fresh"));
		// Trailing spaces in some addresses, as here, are stored as part of the URL, so URL
		// lookups for these rows must include the space.
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-fresh-hd.mp3 ", "Kronehit Fresh"));
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-charts.mp3 ", "Kronehit Charts"));
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-hd.mp3", "Kronehit Digital"));
		addMultiStreamObject(db, new StreamObject("http://icecast-qmusic.cdp.triple-it.nl:80/Qmusic_nl_live_32.aac", "Q-Music"));
		addMultiStreamObject(db, new StreamObject("http://mainstream.radioagora.pl/bluefm.ogg", "Blue FM"));
		addMultiStreamObject(db, new StreamObject("http://onair.100fmlive.dk:80/100fm_live.mp3", "Radio 100FM"));
		addMultiStreamObject(db, new StreamObject("http://94.136.28.10:8000/liferadio", "Life Radio"));
		addMultiStreamObject(db, new StreamObject("http://icepe4.infomaniak.ch:80/energy90s-high.mp3 ", "Energy 90s"));
		addMultiStreamObject(db, new StreamObject("http://streaming.hotmixradio.fm/hotmixradio-80-128.mp3", "HotmixRadio 80"));
		addMultiStreamObject(db, new StreamObject("http://streaming.hotmixradio.fm/hotmixradio-90-128.mp3", "HotmixRadio 90"));
		addMultiStreamObject(db, new StreamObject("http://nostalgie90.ice.infomaniak.ch/nostalgie90-128.mp3", "Nostalgie 90"));
		addMultiStreamObject(db, new StreamObject("http://webradio.antennevorarlberg.at:80/80er", "Country 80's"));
		addMultiStreamObject(db, new StreamObject("http://icecast.skyrock.net/s/natio_mp3_64k?tvr_name=yourplayer&tvr_section1=64", "Radio Laser"));
		addMultiStreamObject(db, new StreamObject("http://icepe9.infomaniak.ch:80/generationfm-slowjam-high.mp3", "Generations R&B Soul"));
		addMultiStreamObject(db, new StreamObject("http://stream.kissfm.de/kissfm-rnb/mp3-128/internetradio/ ", "Kissfm RnB"));
		addMultiStreamObject(db, new StreamObject("http://stream.kissfm.de/kissfm-raps/mp3-128/internetradio/", "Kissfm Rap"));
		addMultiStreamObject(db, new StreamObject("http://31.192.216.8:8000/rmf_hip_hop ", "RMF Hip Hop"));
		addMultiStreamObject(db, new StreamObject("http://icepe10.infomaniak.ch:80/generationfm-underground-high.mp3", "Generations Rap USA"));
		addMultiStreamObject(db, new StreamObject("http://icepe10.infomaniak.ch:80/generationfm-rap-high.mp3", "Generations Rap FR"));
		addMultiStreamObject(db, new StreamObject("http://audiostream.rtl.be/contactrnb", "Radio Contact RnB"));
		addMultiStreamObject(db, new StreamObject("http://91.121.223.159:8000/move", "Move FM"));
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-black.mp3", "Kronehit Black"));
		addMultiStreamObject(db, new StreamObject("http://icepe1.infomaniak.ch:80/energydance-high.mp3", "Energy Dance"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/parisonedeeper?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "Paris-One Deeper"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/parisonereverse?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "Paris-One Reverse"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/parisoneclub?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "Paris-One Club"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/parisonedance?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "Paris-One Dance"));
		addMultiStreamObject(db, new StreamObject("http://radiofg.impek.com/ufg.mp3", "Radio FG Deep Dance"));
		addMultiStreamObject(db, new StreamObject("http://tuner.pulsfm.de:80", "Dance/Techno music"));
		addMultiStreamObject(db, new StreamObject("http://icecast6.play.cz:80/dance-radio128.mp3", "Dance Radio"));
		addMultiStreamObject(db, new StreamObject("http://streaming.hotmixradio.fm/hotmixradio-dance-128.mp3", "Dance/Techno music - HotmixRadio Dance"));
		addMultiStreamObject(db, new StreamObject("http://live.radiodeejay.hr:7002/stream", "Dance/Techno music - Radio Deejay"));
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-clubland.mp3", "Dance/Techno music - Kronehit Club"));
		addMultiStreamObject(db, new StreamObject("http://raj.krone.at:80/kronehit-dance.mp3", "Dance/Techno music - Kronehit Dance"));
		addMultiStreamObject(db, new StreamObject("http://streaming.hotmixradio.fm/hotmixradio-rock-128.mp3", "HotmixRadio Rock"));
		addMultiStreamObject(db, new StreamObject("http://mp3.ffh.de/ffhchannels/hqrock.aac", "FFH Digital Rock"));
		addMultiStreamObject(db, new StreamObject("http://icepe9.infomaniak.ch:80/ouifm-high.mp3", "Quifm - Classic Rock"));
		addMultiStreamObject(db, new StreamObject("http://icepe4.infomaniak.ch:80/wr-lesclassiquesdeclassic-128.mp3", "Rock / Classic Rock"));
		// Labels may repeat, like "Rock / Classic Rock" on two different URLs; since lookups go by
		// URL, these stay distinct rows.
		addMultiStreamObject(db, new StreamObject("http://webradio.antennevorarlberg.at:80/classicrock", "Rock / Classic Rock"));
		addMultiStreamObject(db, new StreamObject("http://icy-e-01-cr.sharp-stream.com:80/tcnation.mp3", "Alternative Rock"));
		addMultiStreamObject(db, new StreamObject("http://rs8.stream24.net/stream", "Alternative Rock"));
		addMultiStreamObject(db, new StreamObject("http://mp3.ffh.de/ffhchannels/hqlounge.mp3", "FFH Digital Lounge"));
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/ChillMP3", "Chillout, Lounge and Ambient Music - England"));
		addMultiStreamObject(db, new StreamObject("http://webradio.antennevorarlberg.at:80/lounge", "Chillout, Lounge and Ambient Music"));
		addMultiStreamObject(db, new StreamObject("http://icepe12.infomaniak.ch:80/jazz-wr04-128.mp3", "Jazz Radio Electro Swing"));
		addMultiStreamObject(db, new StreamObject("http://icepe8.infomaniak.ch:80/jazzradio-high.mp3", "Jazz FM - France"));
		addMultiStreamObject(db, new StreamObject("http://adsi-e-02-boh.sharp-stream.com/jazzfmmobile.mp3", "Jazz FM - England"));
		addMultiStreamObject(db, new StreamObject("http://46.10.150.123:80/jazz-fm.mp3", "Jazz FM - Bulgaria"));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl:80/radio4-bb-mp3", "Classic FM - Netherlands"));
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/ClassicFMMP3", "Classic FM - England"));	
		addMultiStreamObject(db, new StreamObject("http://46.10.150.123:80/classic-fm.mp3", "Classic FM"));
		addMultiStreamObject(db, new StreamObject("http://mp3.ffh.de/ffhchannels/hqspezial1.mp3 ", "R.SA Weihnachtsradio"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/HappyChristmasradio?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "Happy Christmas Radio"));
		addMultiStreamObject(db, new StreamObject("http://uk2.internet-radio.com:31491/", "Ambient Radio .org"));
		addMultiStreamObject(db, new StreamObject("http://uk1.internet-radio.com:8004/", "New Hits Of Bollywood"));
		addMultiStreamObject(db, new StreamObject("http://airspectrum.cdnstream1.com:8114/1648_128", "Easy Hits Florida "));
		addMultiStreamObject(db, new StreamObject("http://us2.internet-radio.com:8191/", "Classic Rock Miami HD"));
		addMultiStreamObject(db, new StreamObject("http://pulseedm.cdnstream1.com:8124/1373_128", "PulseEDM Dance Music Radio"));
		addMultiStreamObject(db, new StreamObject("http://stream.uzic.ch:9010/ ", "TECHNO-MINIMAL"));
		addMultiStreamObject(db, new StreamObject("http://us1.internet-radio.com:8105/", "Classic Rock Florida - SHE Radio"));
		addMultiStreamObject(db, new StreamObject("http://streaming.mramedia.com:8000/hardrock", "Hard Rock FM Jakarta"));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl/funx-slowjamz-bb-mp3", "FunX Slow Jamz"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR07.mp3", "Sky Radio Lounge"));
		addMultiStreamObject(db, new StreamObject("http://19333.live.streamtheworld.com/WEB10_MP3_SC?", "Slam! Non-Stop"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/AMERICANTOP40?lang=vi%2cen-US%3bq%3d0.8%2cen%3bq%3d0.6", "American Top40 - Only top40 today!!!!"));
		addMultiStreamObject(db, new StreamObject("http://streaming.radionomy.com/-Pophits", "Hits by Music Power"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR05.mp3", "Sky Radio 90's"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR03.mp3 ", "Sky Radio LoveSongs"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR02.mp3", "Sky Radio SummerHits"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR01.mp3", "Sky Radio Hits"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR08.mp3", "Sky Radio Christmas"));
		addMultiStreamObject(db, new StreamObject("http://icecast-qmusic.cdp.triple-it.nl/Qmusic_nl_live_96.mp3", "Q-music"));
		addMultiStreamObject(db, new StreamObject("http://mediaserv30.live-streams.nl:8086/", "Hi On Line Radio-Pop"));
		addMultiStreamObject(db, new StreamObject("http://mediaserv33.live-streams.nl:8034/", "Hi On Line Radio-Latin"));
		addMultiStreamObject(db, new StreamObject("http://live.icecast.kpnstreaming.nl/skyradiolive-SRGSTR09.mp3", "HitRadio Veronica"));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl/funx-hiphop-bb-mp3", "FunX HipHop "));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl/funx-dance-bb-mp3", "FunX Dance"));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl/3fm-bb-mp3", "3FM"));
		addMultiStreamObject(db, new StreamObject("http://icecast.omroep.nl/radio1-bb-mp3", "Radio 1"));
		// This URL is also seeded earlier under the England chillout label, so updates, deletes
		// and favourite changes keyed on it affect both rows.
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/ChillMP3", "Chillout / lounge music"));	
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/CapitalLiverpoolMP3", "Capital FM Liverpool-Top 40"));
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/CapitalMP3", "Capital FM - Top 40"));
		addMultiStreamObject(db, new StreamObject("http://icecast.commedia.org.uk:8000/bangradio.mp3", "BANG Radio - RnB/HipHop"));
		addMultiStreamObject(db, new StreamObject("http://media-sov.musicradio.com:80/ArrowMP3  ", "The Arrow - Adult Rock"));
		addMultiStreamObject(db, new StreamObject("http://icy-e-01-cr.sharp-stream.com:80/3fmhigh.mp3", "3FM - Adult Contemporary"));
		addMultiStreamObject(db, new StreamObject("http://listen.1brightonfm.co.uk:10000/obfm_mp3", "Brighton FM - Varied music programmes"));
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_asianet_mf_p", "BBC Asian Network - Asian programming"));
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_radio5live_mf_p", "BBC 5 Live-News/Talk/Sport"));
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_radio5extra_mf_p", "BBC 5 Live Sports Extra-Sport"));
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_radio4extra_mf_p ", "BBC Radio 4 Extra-Comedy/Drama/Features"));
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_radio4fm_mf_p", "BBC Radio 4-News/Feature programming"));
		// The leading space in this label is stored as written and is part of the text that search
		// matches by name.
		addMultiStreamObject(db, new StreamObject("http://bbcmedia.ic.llnwd.net/stream/bbcmedia_radio1_mf_p", " BBC Radio 1-Top 40/Dance"));
	}
	
}
