/*
 * Carries one saved help kit between the code that reads it and the code that shows it: an int id
 * and thirty-six strings. Each field has a plain getter and setter that store or return the value
 * as given, with no checks, copies or defaults. A new instance holds 0 for id and null for every
 * string until a setter runs, so readers must allow for unset fields. Nothing here ties fields
 * together; which field a caller fills from which column is up to that caller.
 */
package com.talvito;

/**
 * One saved help kit: a row of table myinfo as DbConnector.retrieveKits reads it.
 */
public class MyInfoEvents {

	/**
	 * Numeric key of the kit and the only primitive field, so it reads 0 rather than null when
	 * never set.
	 */
	private int id;
	/**
	 * Name the kit is saved under; HelpKitTest shows a second save under the same title being
	 * refused.
	 */
	private String title;
	private String photo;
	private String voice;
	private String note;
	/**
	 * The user's own details, the values HelpKitTest's KIT table types into the editor's first tab
	 * (tab 0).
	 */
	private String myname;
	private String myphone;
	private String myEmail;
	private String myvehiclemodal;
	private String myvehicleyear;
	private String myLicensePlate;
	/**
	 * First other driver's details, filled on tab 1 in KIT; the same eight kinds of value repeat
	 * below with a 2 suffix for a second driver.
	 */
	private String othername;
	private String othernumber;
	private String otherdriverlicense;
	private String insurancecompany;
	private String otherpolicy;
	private String othervmodel;
	private String othervyear;
	private String othervplateno;
	/**
	 * Second other driver, parallel to the fields above; the mailed kit lists these after the
	 * heading OTHER DRIVER #2, as HelpKitTest checks.
	 */
	private String othername2;
	private String othernumber2;
	private String otherdriverlicense2;
	private String insurancecompany2;
	private String otherpolicy2;
	private String othervmodel2;
	private String othervyear2;
	private String othervplateno2;
	/**
	 * Accident report details, typed on tab 2 in KIT; phonenum here is that tab's phone entry, not
	 * myphone.
	 */
	private String repondingagency;
	private String officername;
	private String phonenum;
	private String accidentcase;
	/**
	 * Held as free text, not parsed values; KIT stores the time as typed, such as 5:30, with AM or
	 * PM kept apart in radio.
	 */
	private String date;
	private String time;
	/**
	 * After the radiopm button is pressed, the saved kit's aradio column reads PM, and the mailed
	 * body joins it to the time, as in Approx.Time:5:30PM.
	 */
	private String radio;
	private String location;
	private String city;
	private String state;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getMyname() {
		return myname;
	}

	public void setMyname(String myname) {
		this.myname = myname;
	}

	public String getMyphone() {
		return myphone;
	}

	public void setMyphone(String myphone) {
		this.myphone = myphone;
	}

	public String getMyEmail() {
		return myEmail;
	}

	public void setMyEmail(String myEmail) {
		this.myEmail = myEmail;
	}

	public String getMyvehiclemodal() {
		return myvehiclemodal;
	}

	public void setMyvehiclemodal(String myvehiclemodal) {
		this.myvehiclemodal = myvehiclemodal;
	}

	public String getMyvehicleyear() {
		return myvehicleyear;
	}

	public void setMyvehicleyear(String myvehicleyear) {
		this.myvehicleyear = myvehicleyear;
	}

	public String getMyLicensePlate() {
		return myLicensePlate;
	}

	public void setMyLicensePlate(String myLicensePlate) {
		this.myLicensePlate = myLicensePlate;
	}

	public String getOthername() {
		return othername;
	}

	public void setOthername(String othername) {
		this.othername = othername;
	}

	public String getOthernumber() {
		return othernumber;
	}

	public void setOthernumber(String othernumber) {
		this.othernumber = othernumber;
	}

	public String getOtherdriverlicense() {
		return otherdriverlicense;
	}

	public void setOtherdriverlicense(String otherdriverlicense) {
		this.otherdriverlicense = otherdriverlicense;
	}

	public String getInsurancecompany() {
		return insurancecompany;
	}

	public void setInsurancecompany(String insurancecompany) {
		this.insurancecompany = insurancecompany;
	}

	public String getOtherpolicy() {
		return otherpolicy;
	}

	public void setOtherpolicy(String otherpolicy) {
		this.otherpolicy = otherpolicy;
	}

	public String getOthervmodel() {
		return othervmodel;
	}

	public void setOthervmodel(String othervmodel) {
		this.othervmodel = othervmodel;
	}

	public String getOthervyear() {
		return othervyear;
	}

	public void setOthervyear(String othervyear) {
		this.othervyear = othervyear;
	}

	public String getOthervplateno() {
		return othervplateno;
	}

	public void setOthervplateno(String othervplateno) {
		this.othervplateno = othervplateno;
	}

	public String getOthername2() {
		return othername2;
	}

	public void setOthername2(String othername2) {
		this.othername2 = othername2;
	}

	public String getOthernumber2() {
		return othernumber2;
	}

	public void setOthernumber2(String othernumber2) {
		this.othernumber2 = othernumber2;
	}

	public String getOtherdriverlicense2() {
		return otherdriverlicense2;
	}

	public void setOtherdriverlicense2(String otherdriverlicense2) {
		this.otherdriverlicense2 = otherdriverlicense2;
	}

	public String getInsurancecompany2() {
		return insurancecompany2;
	}

	public void setInsurancecompany2(String insurancecompany2) {
		this.insurancecompany2 = insurancecompany2;
	}

	public String getOtherpolicy2() {
		return otherpolicy2;
	}

	public void setOtherpolicy2(String otherpolicy2) {
		this.otherpolicy2 = otherpolicy2;
	}

	public String getOthervmodel2() {
		return othervmodel2;
	}

	public void setOthervmodel2(String othervmodel2) {
		this.othervmodel2 = othervmodel2;
	}

	public String getOthervyear2() {
		return othervyear2;
	}

	public void setOthervyear2(String othervyear2) {
		this.othervyear2 = othervyear2;
	}

	public String getOthervplateno2() {
		return othervplateno2;
	}

	public void setOthervplateno2(String othervplateno2) {
		this.othervplateno2 = othervplateno2;
	}

	public String getRepondingagency() {
		return repondingagency;
	}

	public void setRepondingagency(String repondingagency) {
		this.repondingagency = repondingagency;
	}

	public String getOfficername() {
		return officername;
	}

	public void setOfficername(String officername) {
		this.officername = officername;
	}

	/**
	 * Lower-case accessor names, unlike the rest; callers must use getphonenum and setphonenum
	 * exactly.
	 */
	public String getphonenum() {
		return phonenum;
	}

	public void setphonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	/**
	 * Accessors named Case for the accidentcase field; there is no getAccidentcase.
	 */
	public String getCase() {
		return accidentcase;
	}

	public void setCase(String accidentcase) {
		this.accidentcase = accidentcase;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getRadio() {
		return radio;
	}

	public void setRadio(String radio) {
		this.radio = radio;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
