/*
 * Shows a list of File entries as rows, each with its name and a folder or song icon. Each row's
 * menu icon opens a popup built from menu_folder_browser, and the song-only actions are hidden for
 * folders. A chosen action is passed to an optional OnMenuItemClickListener with the menu id, a
 * position, the folder path and the song path. setArrayFiles swaps the list that getCount and
 * getItem read.
 */
package com.fenritec.musica.baixar.gratis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenritec.musica.baixar.gratis.R;

import java.io.File;
import java.util.ArrayList;

public class ListFileAdapter extends ArrayAdapter<File> {
	/**
	 * Passed as itemPosition for folder rows in place of a row index.
	 */
	public static final int FLAG_PLAY_FOLDER = -1;
	private Context mContext;
	private ArrayList<File> mArrayFiles;
	OnMenuItemClickListener mListener;

	public ListFileAdapter(Context context, ArrayList<File> values) {
		super(context, R.layout.layout_row_item, values);
		this.mContext = context;
		this.mArrayFiles = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Every call inflates a new row; convertView is not reused.
		View rowView = inflater.inflate(R.layout.layout_row_item, parent, false);
		final File item = getItem(position);
		final ImageView fileType = (ImageView) rowView
				.findViewById(R.id.file_type);

		TextView fileName = (TextView) rowView.findViewById(R.id.file_name);
		fileName.setText(item.getName());
		if (item.isDirectory()) {
			fileType.setImageResource(R.drawable.ic_folder);
			
		} else {
			//Set default avatar for audio file
			fileType.setImageResource(R.drawable.default_song_thumb);
		}
		
		ImageView imgMenu = (ImageView) rowView
				.findViewById(R.id.img_menu);
		imgMenu.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				try {
					// For a folder, folderPath is the folder itself and songPath is null. For a
					// file at row 3, the position is 3, folderPath is its parent directory and
					// songPath is its absolute path.
					if(item.isDirectory()) {
						showPopup(mContext, v, FLAG_PLAY_FOLDER, item.getAbsolutePath(), null);
					} else {
						showPopup(mContext, v, position, item.getParent(), item.getAbsolutePath());
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		return rowView;
	}
	
	public void setArrayFiles(ArrayList<File> values) {
		this.mArrayFiles = values ;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mArrayFiles.size();
	}

	@Override
	public File getItem(int position) {
		File file = null ;
		// An index outside the list falls back to the first file. On an empty list the fallback
		// get(0) throws as well.
		try {
			file = mArrayFiles.get(position);
		} catch (Exception e) {
			file = mArrayFiles.get(0);
		}
		
		return file;
	}
	
	
	private void showPopup(Context context, View view, final int itemPosition, final String folderPath, final String songPath) {
		PopupMenu popup = new PopupMenu(context, view);
		popup.getMenuInflater()
				.inflate(R.menu.menu_folder_browser, popup.getMenu());
		// A null songPath marks a folder, so five song-only actions are hidden.
		if(songPath == null) {
			//For folder
			popup.getMenu().findItem(R.id.action_add_to_queue).setVisible(false);
			popup.getMenu().findItem(R.id.action_next_track).setVisible(false);
			popup.getMenu().findItem(R.id.action_edit_song).setVisible(false);
			popup.getMenu().findItem(R.id.action_edit_tags).setVisible(false);
			popup.getMenu().findItem(R.id.action_set_as_default_ringtone).setVisible(false);
		}
		
		
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				try {
					// Without a listener the click is still consumed. Exceptions thrown by the
					// listener are printed and swallowed, and the method still returns true.
					if(mListener != null) {
						mListener.onMenuItemClick(item.getItemId(), itemPosition, folderPath, songPath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				return true;
			}
		});
		popup.show();
	}
	
	public void setOnMenuItemClickListener (OnMenuItemClickListener listener) {
		this.mListener = listener;
	}
	
    public interface OnMenuItemClickListener {
    	/**
    	 * Callback to be invoked when menu item clicked 
    	 * @param menuItemId the id of menu item
    	 * @param itemPosition: Position of song in listview
    	 * @param folderPath: path of folder
    	 * @param songPath: path of song, return null if item click on folder
    	 */
        void onMenuItemClick(int menuItemId, int itemPosition, String folderPath, String songPath);
  
    }
	
	
}
