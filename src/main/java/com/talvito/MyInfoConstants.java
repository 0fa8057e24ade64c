/*
 * Holds string key names for personal, other-party, accident and note details, a database name and
 * a table name, plus static fields that any class in the package can read and write. The static
 * fields belong to no instance and last as long as the process, so a value one screen assigns is
 * what the next screen reads. Nothing here is computed; the class only declares names, values and
 * storage.
 */
package com.talvito;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class MyInfoConstants {

	public static final String PKEY = "key";
	public static final String MYEMAIL = "myemail";
	public static final String MYNAME = "myname";
	/**
	 * The constant's name and its string value differ; wherever it is used as a key, only the
	 * value counts.
	 */
	public static final String MYNUMBER = "myphone";
	public static final String MYLICENSEPLATE = "mylicenseplate";
	public static final String MYVEHICLEYEAR = "myvehicleyear";
	public static final String MYVEHICLEMODEL = "myvehiclemodel";

	public static final String OTHERNAME = "othername";
	public static final String OTHERNUMBER = "othernumber";
	public static final String OTHERLICENSEPLATE = "otherlicenseplate";
	/**
	 * As with MYNUMBER, the constant name and its value do not match letter for letter; any code
	 * comparing keys sees only the value.
	 */
	public static final String OTHERVEHICLEMODEL = "othercehiclemodel";
	public static final String OTHERVEHICLEYEAR = "othervehicleyear";
	public static final String OTHERDRIVERLICENSE = "otherdriverlicense";
	public static final String OTHERINSURANCECOMPANY = "otherinsurancecompany";
	public static final String OTHERPOLICY = "otherpolicy";

	/**
	 * The same eight keys as the block above with a 2 suffix, giving a second separate set of
	 * other-party details.
	 */
	public static final String OTHERNAME2 = "othername2";
	public static final String OTHERNUMBER2 = "othernumber2";
	public static final String OTHERLICENSEPLATE2 = "otherlicenseplate2";
	public static final String OTHERVEHICLEMODEL2 = "othercehiclemodel2";
	public static final String OTHERVEHICLEYEAR2 = "othervehicleyear2";
	public static final String OTHERDRIVERLICENSE2 = "otherdriverlicense2";
	public static final String OTHERINSURANCECOMPANY2 = "otherinsurancecompany2";
	public static final String OTHERPOLICY2 = "otherpolicy2";

	public static final String PHOTO = "photo";
	public static final String LOCATION = "location";

	public static final String OFFICERNAME = "officername";
	public static final String PHONENUM = "phonenum";
	public static final String RESPONDINGAGENCY = "respondingagency";
	public static final String CASE = "accidentcase";
	public static final String DATE = "adate";
	public static final String TIME = "atime";
	public static final String CITY = "acity";
	public static final String STATE = "astate";
	public static final String RADIO = "aradio";
	public static final String NOTE = "note";
	public static final String TITLE = "title";
	public static final String VOICE = "voice";

	public static final String DATABASE_NAME = "NYinjury";
	public static final String MYINFO_TABLE_NAME = "myinfo";

	/**
	 * These String fields start as null until some code assigns them.
	 */
	static String myemail, myname, mynumber, mylicenseplate, myvehicleyear,
			myvehiclemodel, otherlicenseplate, othername, otherphone, othervehicleyear,
			othervehiclemodel, otherdriverlicense, otherinsurancecompany, otherpolicy;

	static String otherlicenseplate2, othername2, othervehicleyear2, othervehiclemodel2,
			otherdriverlicense2, otherinsurancecompany2, otherpolicy2, otherphone2;

	static String accidentlocation, accidentOfficerName, accidentPhone, accidentRespondingAgency, accidentcase, accidentdate,
			accidenttime, accidentcity, accidentstate, accidentradio, notepad, title, voice;

	/**
	 * Four bitmap slots, each null at start.
	 */
	static Bitmap image = null, image1 = null, image2 = null, image3 = null;

	/**
	 * These four start as empty strings rather than null, unlike the other String fields in this
	 * class.
	 */
	static String comment = "", comment1 = "", comment2 = "", comment3 = "";
	/**
	 * Declared but never created here, so it stays null until some code assigns a list.
	 */
	static ArrayList<Bitmap> bitmaps;

}
