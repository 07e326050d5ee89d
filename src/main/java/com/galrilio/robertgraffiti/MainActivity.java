/*
 * Lists every entry from DataManager through ListBaseAdapter. Tapping an entry starts
 * ImageActivity with that entry's id as the "id" extra.
 */
package com.galrilio.robertgraffiti;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public class MainActivity extends ListActivity {
	/**
	 * Kept so that a click position maps back to the same list the adapter shows.
	 */
	private List<Data> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		items = new DataManager(this).getAllListData();
		setListAdapter(new ListBaseAdapter(this, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, ImageActivity.class).putExtra("id", items.get(position).id));
	}
}
