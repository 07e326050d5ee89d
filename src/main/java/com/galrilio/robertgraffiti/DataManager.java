/*
 * Opens a bundled SQLite database through DataBaseHelper and reads rows from two tables into lists
 * of Data objects. The constructor calls createDataBase, then openDataBase, then
 * getReadableDatabase, and keeps that handle in db for both query methods. Each query maps every
 * cursor row to a new Data object and closes the cursor before returning.
 */
package com.galrilio.robertgraffiti;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DataManager {
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	
	public DataManager(Context c) {
		myDbHelper = new DataBaseHelper(c);
		// createDataBase runs before openDataBase; if the open fails, the trace is printed and
		// getReadableDatabase is still called.
		myDbHelper.createDataBase();

		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
		db = myDbHelper.getReadableDatabase();
	}

	/**
	 * An empty tblMain gives an empty list, and at most 5000 rows are read.
	 */
	public List<Data> getAllListData() {
		 Cursor cur = db.rawQuery("select * from tblMain LIMIT 5000;",null);

		List<Data> item_data = new ArrayList<Data>();
		// When the count is non-zero, moveToFirst succeeds, so the do-while handles the first row
		// before advancing.
		if(cur.getCount() != 0){
			if(cur.moveToFirst()){
				do{
					Data obj = new Data();
	                obj.id = cur.getString(cur.getColumnIndex("id"));
	                obj.name = cur.getString(cur.getColumnIndex("name"));
	                obj.step = cur.getString(cur.getColumnIndex("step"));
	                obj.level = cur.getString(cur.getColumnIndex("level"));
	                obj.imge = cur.getString(cur.getColumnIndex("imge"));
	                item_data.add(obj);
			      }while(cur.moveToNext());
			}
			
		}
		cur.close();
		return item_data;
	}
	
	/**
	 * Fills only id and image on each Data object, for the rows of tblContain whose cat_id equals
	 * strId.
	 */
	public List<Data> getParticularImage(String strId) {
		// "cat_id = null" never matches a row
		if (strId == null) {
			return new ArrayList<Data>();
		}
		String selectQuery = "SELECT * FROM tblContain WHERE cat_id = ?";
		
		 // strId is passed as a bound argument rather than joined into the SQL text.
		 Cursor cur =  db.rawQuery(selectQuery, new String[]{strId});
		List<Data> item_data = new ArrayList<Data>();
		if(cur.getCount() != 0){
			if(cur.moveToFirst()){
				do{
					Data obj = new Data();
	                obj.id = cur.getString(cur.getColumnIndex("id"));
	                obj.image = cur.getString(cur.getColumnIndex("image"));
	                item_data.add(obj);
			      }while(cur.moveToNext());
			}
			
		}
		cur.close();
		return item_data;	
		
	}
	
}
