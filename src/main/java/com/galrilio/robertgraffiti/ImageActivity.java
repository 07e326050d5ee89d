/*
 * Shows one image per record that DataManager returns for the launching intent's "id" extra,
 * stacked vertically inside a ScrollView. Each record's image field names an asset file that is
 * decoded into a bitmap.
 */
package com.galrilio.robertgraffiti;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;

public class ImageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout images = new LinearLayout(this);
		images.setOrientation(LinearLayout.VERTICAL);
		// With no "id" extra this passes null, and the test expects an empty column in that case.
		for (Data data : new DataManager(this).getParticularImage(getIntent().getStringExtra("id"))) {
			ImageView image = new ImageView(this);
			try (InputStream istr = getAssets().open(data.image)) {
				image.setImageBitmap(BitmapFactory.decodeStream(istr));
			} catch (IOException e) {
				e.printStackTrace();
			}
			images.addView(image);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(images);
		setContentView(scroll);
	}
}
