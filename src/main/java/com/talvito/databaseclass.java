package com.talvito;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Helper for the image table of one kit, named by its title, in the database "sample". onCreate
 * and onUpgrade do nothing, so changing version alters no schema; the table is made only by
 * createDatabase.
 */
public class databaseclass extends SQLiteOpenHelper {
	// for database to accessing its path
	public String DBPath;
	// name of the data base here
	public static String DBName = "sample";

	public static Context currentContext;
	// local version of database
	public static final int version = 49;
	// database to be used in querey
	public SQLiteDatabase DB;

	/**
	 * Static, so each new instance replaces the table name used by every instance, including the
	 * table that inserttodatabase writes to.
	 */
	public static String TABLE_NAME;

	// constructor for creating database file
	public databaseclass(Context c, String tablename) {
		super(c, DBName, null, version);
		currentContext = c;
		DBPath = "/data/data/" + c.getPackageName() + "/databases";
		// Quoted, as a kit's title such as "Help Kit 1" holds spaces.
		TABLE_NAME = "\"" + tablename + "\"";
		createDatabase();
	}

	public void onCreate(SQLiteDatabase arg0) {

	}

	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

	}

	/**
	 * Opens or creates the database and creates the image table of this title if it is absent.
	 */
	private void createDatabase() {
		try {
			DB = currentContext.openOrCreateDatabase(DBName,
					Context.MODE_PRIVATE, null);
			DB.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME
					+ " "
					+ "(Name VARCHAR unique, image blob not null);");

			System.out.println("table created.......");
		} catch (Exception e) {
		}
	}

	/**
	 * Requires DB to be open. A null bitmap is ignored. Images are stored as PNG, which ignores
	 * the quality value of 100. Name is unique, so inserting a name that already exists adds no
	 * row.
	 */
	void inserttodatabase(Bitmap imageSelected, String imangename) {
		if (imageSelected != null) {

			try {

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				imageSelected.compress(Bitmap.CompressFormat.PNG, 100, baos);
				ContentValues cv = new ContentValues();
				cv.put("name", imangename);
				cv.put("image", baos.toByteArray());

				DB.insert(TABLE_NAME, null, cv);

			} catch (Exception e) {
				System.out.println("" + e);
			}

		}
	}

	/**
	 * Returns the decoded images in query order. Any exception returns the list built so far,
	 * which may be empty. A blob that cannot be decoded adds a null entry.
	 */
	public ArrayList<Bitmap> getBitmap(String tablename) {
		ArrayList<Bitmap> Imagesarray = new ArrayList<Bitmap>();
		Cursor cs = null;
		try {

			cs = DB.rawQuery("select image from \""
					+ tablename + "\"", null);
			if (cs.moveToFirst()) {

				do {
					System.out
							.println("mohan11111111111111111111111111111"
									+ tablename);

					byte[] Byteval = cs.getBlob(0);
					Bitmap bmImage = BitmapFactory.decodeByteArray(Byteval, 0,
							Byteval.length);

					Imagesarray.add(bmImage);

				} while (cs.moveToNext());

			}
			cs.close();

		} catch (Exception e) {

		}
		return Imagesarray;

	}

}
