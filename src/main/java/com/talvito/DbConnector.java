/*
 * Stores accident reports as rows of one table, myinfo, in a private SQLite database, and reads
 * them back. The constructor opens the database, and createKitTable must have run before the other
 * methods touch the table. insertinjurydata and updateKit take every value from the static fields
 * of MyInfoConstants, so a caller fills those fields first and then calls one of them.
 * retrieveKits turns each row back into a MyInfoEvents object by column position. Rows are
 * addressed by the autoincrement key column: retrieveKits copies it into each object's id, and
 * updateKit and deleterow take it as rowId.
 */
package com.talvito;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DbConnector {

	/**
	 * Set once by the constructor and used by every method. After closeDb the handle is closed, so
	 * the connector cannot be used again.
	 */
	public SQLiteDatabase db = null;
    public static final String ROWID="id";
    
    /**
     * Column order fixes the cursor indexes read in retrieveKits: key is 0, title 1,
     * photo 2, and so on up to astate at 36. Adding or reordering columns shifts every index after
     * that point. Column names such as othercehiclemodel must match the put calls exactly. title
     * is UNIQUE, so a second row with the same title fails to insert.
     */
    private static final String CREATE_INJURY_TABLE = 
		"CREATE TABLE IF NOT EXISTS myinfo(key integer primary key autoincrement,"
		+"title varchar(25) UNIQUE,"
		+"photo varchar(100), "
		+"voice varchar(100), "
		+"note varchar(150),"
	    +"myname varchar(100),"
	    +"myphone varchar(100),"
	    +"myemail varchar(100),"
	    +"myvehiclemodel varchar(100),"
	    +"myvehicleyear varchar(100),"
	    +"mylicenseplate varchar(100),"
	    +"othername varchar(100),"
	    +"othernumber varchar(100),"
	    +"otherdriverlicense varchar(100),"
	    +"otherinsurancecompany varchar(100),"
	    +"otherpolicy varchar(100),"
	    +"othercehiclemodel varchar(100),"
	    +"othervehicleyear varchar(100),"
	    +"otherlicenseplate varchar(100),"
	    +"othername2 varchar(100),"
	    +"othernumber2 varchar(100),"
	    +"otherdriverlicense2 varchar(100),"
	    +"otherinsurancecompany2 varchar(100),"
	    +"otherpolicy2 varchar(100),"
	    +"othercehiclemodel2 varchar(100),"
	    +"othervehicleyear2 varchar(100),"
	    +"otherlicenseplate2 varchar(100),"
	    +"respondingagency varchar(100),"
	    +"officername varchar(100),"
	    +"phonenum varchar(100),"
	    +"accidentcase varchar(100),"
	    +"adate varchar(100),"
	    +"atime varchar(100),"
	    +"aradio varchar(100),"
	    +"location varchar(100),"
	    +"acity varchar(100),"
	    +"astate varchar(100)"
	    +");";
	 /**
	  * Has no IF EXISTS, so running it when the table is absent throws out of deleteKitTable.
	  */
	 private static final String DELETE_KIT_TABLE = "DROP TABLE myinfo";

    
    public DbConnector(Context ctx)throws Exception
	{
		// Creates the database file on first use and reopens it later; MODE_PRIVATE keeps it
		// readable only by this app. If opening fails, the exception leaves the constructor and no
		// connector is made.
		db = ctx.openOrCreateDatabase("NYinjury",Context.MODE_PRIVATE, null);		
	}

	/**
	 * Nothing reopens db, so a new DbConnector is needed after this call.
	 */
	public void closeDb()throws Exception{
		db.close();	
	}
	
    
    public void createKitTable() throws Exception 
	{
		// Because of IF NOT EXISTS, later calls leave an existing table and its rows alone. This
		// also means edits to CREATE_INJURY_TABLE never reach a device that already has the table.
		db.execSQL(CREATE_INJURY_TABLE);
		System.out.println("Table Created Sucess..............");
	}
	
	public void deleteKitTable() throws Exception 
	{
		// Removes the table with all its rows; createKitTable has to run again before inserting or
		// reading.
		db.execSQL(DELETE_KIT_TABLE);
	}
	
	/**
	 * Returns the new row id. It returns -1 when some row already has the kit's title, or when the
	 * insert fails.
	 */
	public long insertinjurydata()throws Exception {

		ContentValues cv = new ContentValues();
		Boolean available = false;
		Cursor c = null;
		try{
			
			// Scans every row for one whose title column (index 1) equals MyInfoConstants.title.
			// On an empty table moveToFirst fails and getString(1) throws. The empty catch
			// swallows this, as it does a null title or a missing table, so available stays false
			// and the insert goes ahead.
			c = db.rawQuery("select * from myinfo",null);
			c.moveToFirst();
			do {
				if (MyInfoConstants.title.equals(c.getString(1))) {
					available = true;
					break;
				}
	         }while(c.moveToNext());
			}
			catch(Exception e){}
			finally{
				// Closing in finally releases the cursor even when the scan stops on an exception.
				if(c != null) c.close();
			}
	         
		if (available == false) 
		{
			// photo is never put, so new rows start with a NULL photo; updateKit does not set
			// photo either.
			cv.put("title", MyInfoConstants.title);
			System.out.println("title value@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"+ MyInfoConstants.title);
			cv.put("voice", MyInfoConstants.voice);
			cv.put("note", MyInfoConstants.notepad);
			cv.put("myname",  MyInfoConstants.myname);
			cv.put("myphone",MyInfoConstants.mynumber);
			cv.put("myemail",MyInfoConstants.myemail);
	        cv.put("myvehiclemodel",MyInfoConstants.myvehiclemodel);
		    cv.put("myvehicleyear",MyInfoConstants.myvehicleyear);
	   	    cv.put("mylicenseplate",MyInfoConstants.mylicenseplate);
	   	   cv.put("othername",MyInfoConstants.othername);
	   	cv.put("othernumber",MyInfoConstants.otherphone);
		    cv.put("otherdriverlicense",MyInfoConstants.otherdriverlicense);
			cv.put("otherinsurancecompany",MyInfoConstants.otherinsurancecompany);
			cv.put("otherpolicy",MyInfoConstants.otherpolicy);
	        cv.put("othercehiclemodel",MyInfoConstants.othervehiclemodel);
		    cv.put("othervehicleyear",MyInfoConstants.othervehicleyear);
	   	    cv.put("otherlicenseplate",MyInfoConstants.otherlicenseplate);
			cv.put("othername2",MyInfoConstants.othername2);
	      cv.put("othernumber2",MyInfoConstants.otherphone2);
		   cv.put("otherdriverlicense2",MyInfoConstants.otherdriverlicense2);
			cv.put("otherinsurancecompany2",MyInfoConstants.otherinsurancecompany2);
			cv.put("otherpolicy2",MyInfoConstants.otherpolicy2);
	       cv.put("othercehiclemodel2",MyInfoConstants.othervehiclemodel2);
		   cv.put("othervehicleyear2",MyInfoConstants.othervehicleyear2);
	   	    cv.put("otherlicenseplate2",MyInfoConstants.otherlicenseplate2);
			 cv.put("respondingagency",MyInfoConstants.accidentRespondingAgency);
			 System.out.println("responding.............."+MyInfoConstants.accidentRespondingAgency);
			 cv.put("officername",MyInfoConstants.accidentOfficerName);
			 System.out.println("officer.............."+MyInfoConstants.accidentOfficerName);
			 cv.put("phonenum",MyInfoConstants.accidentPhone);
			 System.out.println("officer.............."+MyInfoConstants.accidentPhone);
	        cv.put("accidentcase",MyInfoConstants.accidentcase);
	        System.out.println("case.............."+MyInfoConstants.accidentcase);
	        cv.put("adate",MyInfoConstants.accidentdate);
	        System.out.println("date............."+MyInfoConstants.accidentdate);
	        cv.put("atime",MyInfoConstants.accidenttime);
	        System.out.println("time............."+MyInfoConstants.accidenttime);
	        cv.put("aradio",MyInfoConstants.accidentradio);
	        System.out.println("time............."+MyInfoConstants.accidentradio);
	        cv.put("location",MyInfoConstants.accidentlocation);
	        System.out.println("location.............."+MyInfoConstants.accidentlocation);
	        cv.put("acity",MyInfoConstants.accidentcity);
	        System.out.println("city............."+MyInfoConstants.accidentcity);
	         cv.put("astate",MyInfoConstants.accidentstate);
	         System.out.println("state.............."+MyInfoConstants.accidentstate);
			// insert reports failures, such as a UNIQUE clash on title or a missing table, by
			// returning -1 instead of throwing. Example: with a stored row titled "Crash 1", a
			// second insert with that title is stopped by the scan above and returns -1 without
			// reaching this line.
			return this.db.insert("myinfo", null, cv);		
		}
		else {return -1;}
	}

	public ArrayList<MyInfoEvents> retrieveKits() {
		ArrayList<MyInfoEvents> numOfEvents = new ArrayList<MyInfoEvents>();
		Cursor cursor = null;
		try {
			cursor = this.db.rawQuery("select * from myinfo",null);	
			
            // The count check guards moveToFirst, so an empty table yields an empty list without
            // entering the loop.
            if(cursor.getCount()>0)
            {
             cursor.moveToFirst();
             do{   
            	MyInfoEvents curEvent = new MyInfoEvents();
            	// Further index examples from the CREATE order: 8 is myvehiclemodel, 27
            	// respondingagency, 34 location. Any schema change must be matched here and in
            	// both put lists.
            	curEvent.setId(cursor.getInt(0));
				curEvent.setTitle(cursor.getString(1));
				curEvent.setPhoto(cursor.getString(2));
				curEvent.setVoice(cursor.getString(3));
				curEvent.setNote(cursor.getString(4));
				curEvent.setMyname(cursor.getString(5));
				curEvent.setMyphone(cursor.getString(6));
				curEvent.setMyEmail(cursor.getString(7));
				curEvent.setMyvehiclemodal(cursor.getString(8));
				curEvent.setMyvehicleyear(cursor.getString(9));
				System.out.println("...........year"+cursor.getString(9));
				curEvent.setMyLicensePlate(cursor.getString(10));
				curEvent.setOthername(cursor.getString(11));
				System.out.println("......db....."+"retrive"+cursor.getString(11));
				curEvent.setOthernumber(cursor.getString(12));
				System.out.println("......db....."+"retrive"+cursor.getString(12));
				curEvent.setOtherdriverlicense(cursor.getString(13));
				curEvent.setInsurancecompany(cursor.getString(14));
				System.out.println("......db....."+"retrive"+cursor.getString(14));
				curEvent.setOtherpolicy(cursor.getString(15));
				System.out.println("......db....."+"retrive"+cursor.getString(15));
				curEvent.setOthervmodel(cursor.getString(16));
				System.out.println("......db....."+"retrive"+cursor.getString(16));
				curEvent.setOthervyear(cursor.getString(17));
				System.out.println("......db....."+"retrive"+cursor.getString(17));
				curEvent.setOthervplateno(cursor.getString(18));
				System.out.println("......db....."+"retrive"+cursor.getString(18));
				curEvent.setOthername2(cursor.getString(19));
				System.out.println("......db....."+"retrive"+cursor.getString(19));
				curEvent.setOthernumber2(cursor.getString(20));
				System.out.println("......db....."+"retrive"+cursor.getString(20));
				curEvent.setOtherdriverlicense2(cursor.getString(21));
				System.out.println("......db....."+"retrive"+cursor.getString(21));
				curEvent.setInsurancecompany2(cursor.getString(22));
				System.out.println("......db....."+"retrive"+cursor.getString(22));
				curEvent.setOtherpolicy2(cursor.getString(23));
				System.out.println("......db....."+"retrive"+cursor.getString(23));
				curEvent.setOthervmodel2(cursor.getString(24));
				System.out.println("......db....."+"retrive"+cursor.getString(24));
				curEvent.setOthervyear2(cursor.getString(25));
				System.out.println("......db....."+"retrive"+cursor.getString(25));
				curEvent.setOthervplateno2(cursor.getString(26));
				System.out.println("......db....."+"retrive"+cursor.getString(26));
				curEvent.setRepondingagency(cursor.getString(27));
				System.out.println("......db....."+ "retrive Responding angency........ " +cursor.getString(27));
				curEvent.setOfficername(cursor.getString(28));
				System.out.println("......db....."+"retrive"+cursor.getString(28));
				curEvent.setphonenum(cursor.getString(29));
				System.out.println("......db....."+"retrive"+cursor.getString(29));
				curEvent.setCase(cursor.getString(30));
				System.out.println("......db....."+"retrive"+cursor.getString(30));
				curEvent.setDate(cursor.getString(31));
				System.out.println("......db....."+"retrive"+cursor.getString(31));
				curEvent.setTime(cursor.getString(32));
				System.out.println("......db....."+"retrive time ....."+cursor.getString(32));
				curEvent.setRadio(cursor.getString(33));
				System.out.println("......db....."+"retrive radio ....."+cursor.getString(33));
				curEvent.setLocation(cursor.getString(34));
				System.out.println("......db....."+"retrive"+cursor.getString(33));
				curEvent.setCity(cursor.getString(35));
				System.out.println("......db....."+"retrive"+cursor.getString(34));
				curEvent.setState(cursor.getString(36));
				numOfEvents.add(curEvent);		
			} while(cursor.moveToNext());
        } 
		} 
		catch( Exception e) 
	    {
            // Errors are printed, not thrown. Rows added before the failure stay in the returned
            // list, and a failed query gives an empty one.
            e.printStackTrace();  
	    }
		finally {
			if(cursor != null) cursor.close();
		}
		// Never null, so callers can iterate the result directly.
		return numOfEvents;
	}

	/**
	 * Overwrites every column except key and photo from MyInfoConstants and returns how many rows
	 * changed, which is 0 when no row has that key. Unlike insert, update throws on a constraint
	 * failure. So giving a row a title that another row already has raises an exception out of
	 * this method.
	 */
	public long updateKit(int rowId) throws Exception {
		ContentValues cv = new ContentValues();
		cv.put("title", MyInfoConstants.title);
		cv.put("voice", MyInfoConstants.voice);
		cv.put("note", MyInfoConstants.notepad);
		cv.put("myname",  MyInfoConstants.myname);
		System.out.println("myname while updating.............."+MyInfoConstants.myname);
		cv.put("myphone",MyInfoConstants.mynumber);
		cv.put("myemail",MyInfoConstants.myemail);
        cv.put("myvehiclemodel",MyInfoConstants.myvehiclemodel);
	    cv.put("myvehicleyear",MyInfoConstants.myvehicleyear);
   	    cv.put("mylicenseplate",MyInfoConstants.mylicenseplate);
		cv.put("othername",MyInfoConstants.othername);
		cv.put("othernumber",MyInfoConstants.otherphone);
	    cv.put("otherdriverlicense",MyInfoConstants.otherdriverlicense);
		cv.put("otherinsurancecompany",MyInfoConstants.otherinsurancecompany);
		cv.put("otherpolicy",MyInfoConstants.otherpolicy);
        cv.put("othercehiclemodel",MyInfoConstants.othervehiclemodel);
	    cv.put("othervehicleyear",MyInfoConstants.othervehicleyear);
   	    cv.put("otherlicenseplate",MyInfoConstants.otherlicenseplate);
		cv.put("othername2",MyInfoConstants.othername2);
      cv.put("othernumber2",MyInfoConstants.otherphone2);
	   cv.put("otherdriverlicense2",MyInfoConstants.otherdriverlicense2);
		cv.put("otherinsurancecompany2",MyInfoConstants.otherinsurancecompany2);
		cv.put("otherpolicy2",MyInfoConstants.otherpolicy2);
       cv.put("othercehiclemodel2",MyInfoConstants.othervehiclemodel2);
	   cv.put("othervehicleyear2",MyInfoConstants.othervehicleyear2);
   	    cv.put("otherlicenseplate2",MyInfoConstants.otherlicenseplate2);
		 cv.put("respondingagency",MyInfoConstants.accidentRespondingAgency);
		 System.out.println("responding.............."+MyInfoConstants.accidentRespondingAgency);
		 cv.put("officername",MyInfoConstants.accidentOfficerName);
		 System.out.println("officer.............."+MyInfoConstants.accidentOfficerName);
		 cv.put("phonenum",MyInfoConstants.accidentPhone);
		 System.out.println("officer.............."+MyInfoConstants.accidentPhone);
        cv.put("accidentcase",MyInfoConstants.accidentcase);
        System.out.println("case.............."+MyInfoConstants.accidentcase);
        cv.put("adate",MyInfoConstants.accidentdate);
        System.out.println("date............."+MyInfoConstants.accidentdate);
        cv.put("atime",MyInfoConstants.accidenttime);
        System.out.println("time............."+MyInfoConstants.accidenttime);
        cv.put("aradio",MyInfoConstants.accidentradio);
        System.out.println("radio............."+MyInfoConstants.accidentradio);
        cv.put("location",MyInfoConstants.accidentlocation);
        System.out.println("location.............."+MyInfoConstants.accidentlocation);
        cv.put("acity",MyInfoConstants.accidentcity);
        System.out.println("city............."+MyInfoConstants.accidentcity);
         cv.put("astate",MyInfoConstants.accidentstate);
         System.out.println("state.............."+MyInfoConstants.accidentstate);
		// The where clause is built from an int, so it is always key followed by digits; for
		// example, rowId 7 gives key=7.
		return db.update("myinfo", cv, "key=" + rowId, null);
	}

	/**
	 * Returns true when at least one row with that key was removed and false for an unknown key.
	 * The long id is joined into the where clause the same way as in updateKit.
	 */
	public boolean deleterow(long rowId) {
		return db.delete("myinfo", "key=" + rowId, null) > 0; 
	}

}
