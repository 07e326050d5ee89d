/*
 * Robolectric tests that run the app against its shipped database and assets. They check list
 * rows, level icons and the step images opened from a tapped entry. JUnit builds a new instance
 * for each test, so each test gets a freshly set-up MainActivity.
 */
package com.galrilio.robertgraffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void listsTheShippedEntries() {
		ListView list = activity.getListView();
		// Expects the shipped data.db to hold exactly three entries, the first being Star with 3
		// steps at Easy level.
		assertEquals(3, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Star", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
		assertEquals("3", ((TextView) row.findViewById(R.id.txtStep)).getText().toString());
		assertEquals("Easy", ((TextView) row.findViewById(R.id.txtLevel)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.imgList)).getDrawable());
		assertEquals(R.drawable.easy, icon(row).getCreatedFromResId());
	}

	@Test
	public void levelPicksItsIconAndAnyOtherLevelNone() {
		// The lowercase "easy" shows that level matching is case-sensitive: an unmatched level
		// leaves the icon with no drawable.
		String[] levels = { "Easy", "Medium", "Hard", "easy" };
		List<Data> items = new ArrayList<Data>();
		for (String level : levels) {
			Data data = new Data();
			data.level = level;
			data.imge = "images/star.png";
			items.add(data);
		}
		ListBaseAdapter adapter = new ListBaseAdapter(activity, items);
		assertEquals(R.drawable.easy, icon(adapter.getView(0, null, null)).getCreatedFromResId());
		assertEquals(R.drawable.medium, icon(adapter.getView(1, null, null)).getCreatedFromResId());
		assertEquals(R.drawable.hard, icon(adapter.getView(2, null, null)).getCreatedFromResId());
		assertNull(((ImageView) adapter.getView(3, null, null).findViewById(R.id.imgLevel)).getDrawable());
	}

	@Test
	public void tappingAnEntryShowsItsStepImages() {
		// Position 1 is the second row, and the test expects its id to be "2" with two step
		// images.
		activity.getListView().performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("id"));

		ViewGroup images = images(intent);
		assertEquals(2, images.getChildCount());
		for (int i = 0; i < images.getChildCount(); i++) {
			// If an asset fails to open, getDrawable is null and this line throws instead of
			// passing.
			assertNotNull(((BitmapDrawable) ((ImageView) images.getChildAt(i)).getDrawable()).getBitmap());
		}
		// An intent without an "id" extra must produce an empty column rather than a crash.
		assertEquals(0, images(new Intent()).getChildCount());
	}

	/**
	 * Returns the level icon's shadow so a test can read which drawable resource created it.
	 */
	private static org.robolectric.shadows.ShadowDrawable icon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.imgLevel)).getDrawable());
	}

	/**
	 * Walks content, then the ScrollView, then the LinearLayout, matching the nesting
	 * ImageActivity passes to setContentView.
	 */
	private static ViewGroup images(Intent intent) {
		ImageActivity images = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
		ViewGroup content = images.findViewById(android.R.id.content);
		return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}
}
