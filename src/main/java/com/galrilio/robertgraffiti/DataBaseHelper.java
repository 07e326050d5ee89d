/*
 * Copies a prepackaged data.db from the app's assets into its database path, then opens it through
 * SQLiteOpenHelper. createDataBase must run before openDataBase. Otherwise getReadableDatabase
 * creates an empty database file, and the copy is then skipped because the file exists.
 */
package com.galrilio.robertgraffiti;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "data.db";
	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	public void createDataBase() {
		File file = myContext.getDatabasePath(DB_NAME);
		// An existing file is never overwritten, so a changed asset is not recopied.
		if (file.exists()) {
			return;
		}
		try (InputStream in = myContext.getAssets().open(DB_NAME)) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new RuntimeException("Error copying database", e);
		}
	}

	public void openDataBase() throws SQLException {
		getReadableDatabase();
	}

	/**
	 * Left empty because the tables come from the copied asset file, not from code.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
