/*
 * Robolectric tests of the accident help kit: naming a kit from the menu, filling its four editor
 * tabs, taking photos and recording a voice note, then saving, mailing, listing, editing and
 * deleting kits. saveKit builds a whole kit end to end from the app's start. The later tests save,
 * reopen and compare against the KIT table, reading stored rows back through Kits. Several tests
 * read or preset static state in MyInfoConstants and accidenttoolkit.images, so each check follows
 * the order in which the app fills that state.
 */
package com.talvito;

import static com.talvito.Kits.RED;
import static com.talvito.Kits.answer;
import static com.talvito.Kits.assertSaved;
import static com.talvito.Kits.fill;
import static com.talvito.Kits.idle;
import static com.talvito.Kits.newKit;
import static com.talvito.Kits.photos;
import static com.talvito.Kits.pick;
import static com.talvito.Kits.saved;
import static com.talvito.Kits.shown;
import static com.talvito.Kits.tab;
import static com.talvito.Kits.takePhoto;
import static com.talvito.Kits.text;
import static com.talvito.Kits.type;
import static com.talvito.Screens.opens;
import static com.talvito.Screens.page;
import static com.talvito.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs with KitHost's replacements for the TabHost, TabSpec and LocalActivityManager shadows, and
 * with native graphics so that taken photos and drawn views have real pixels for getPixel to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = { KitHost.RealTabHost.class, KitHost.RealTabSpec.class, KitHost.ShadowLocalActivityManager.class })
public class HelpKitTest {

	@Before
	public void host() {
		// Before each test KitHost.MediaScanner is registered under the MediaStore authority, so
		// the app's MediaStore calls reach it.
		Robolectric.setupContentProvider(KitHost.MediaScanner.class, MediaStore.AUTHORITY);
	}

	/** { column, tab, view id, value } for a whole kit. */
	static final Object[][] KIT = {
			{ "myname", 0, R.id.name, "Ana Ruiz" }, { "myphone", 0, R.id.myphonenumber, "555-0101" },
			{ "myemail", 0, R.id.myemail, "ana@mail.example" }, { "myvehiclemodel", 0, R.id.myVehicleModel, "Civic" },
			{ "myvehicleyear", 0, R.id.myVehicleYear, "2019" }, { "mylicenseplate", 0, R.id.myLicensePlate, "7ABC123" },
			{ "othername", 1, R.id.dname, "Bo Lee" }, { "othernumber", 1, R.id.dphone, "555-0102" },
			{ "otherdriverlicense", 1, R.id.license, "D1234567" }, { "otherinsurancecompany", 1, R.id.InsuranceCompany, "Safe Ins" },
			{ "otherpolicy", 1, R.id.Policy, "P-1" }, { "othercehiclemodel", 1, R.id.otherVehicleModel, "Corolla" },
			{ "othervehicleyear", 1, R.id.otherVehicleYear, "2015" }, { "otherlicenseplate", 1, R.id.LicensePlate, "8XYZ987" },
			{ "othername2", 1, R.id.dname2, "Cy Diaz" }, { "othernumber2", 1, R.id.dphone2, "555-0103" },
			{ "otherdriverlicense2", 1, R.id.license2, "D7654321" }, { "otherinsurancecompany2", 1, R.id.InsuranceCompany2, "Sure Ins" },
			{ "otherpolicy2", 1, R.id.Policy2, "P-2" }, { "othercehiclemodel2", 1, R.id.otherVehicleModel2, "F-150" },
			{ "othervehicleyear2", 1, R.id.otherVehicleYear2, "2020" }, { "otherlicenseplate2", 1, R.id.LicensePlate2, "9LMN456" },
			{ "respondingagency", 2, R.id.RespondingAgency, "CHP" }, { "officername", 2, R.id.OfficerName, "Officer Kim" },
			{ "phonenum", 2, R.id.edtphone, "555-0104" }, { "accidentcase", 2, R.id.Case, "C-77" },
			{ "adate", 2, R.id.Date, "12/01/2026" }, { "atime", 2, R.id.ApproxTime, "5:30" },
			{ "location", 2, R.id.Location, "Main St" }, { "acity", 2, R.id.City, "Springfield" },
			{ "astate", 2, R.id.State, "CA" }, { "note", 3, R.id.notes, "Rain, low light" } };

	/** The voice note that the kits record. */
	static final String VOICE = "sdcard/voicenotes/kit.3gp";

	/** Opens the help kit menu from the app's start. */
	static Activity menu() {
		return start(opens(start(TalviTo.class), R.id.accidenthelpkit, Atoolkit.class));
	}

	/**
	 * Saves a whole kit through the app from its start: menu, editor, its four tabs, a photo, a
	 * voice note and the save button.
	 */
	static tabhost saveKit(String title) throws Exception {
		// Order matters: the editor is opened named, KIT values are typed into their tabs, PM is
		// chosen on tab 2 and a RED photo is taken on the Documents tab (tab 3). Then the voice
		// note is returned as the recorder would return it, result code 2 with its voicepath,
		// after its file has been created at VOICE.
		tabhost editor = (tabhost) start(newKit(menu(), title));
		fill(editor, KIT);
		tab(editor, 2).findViewById(R.id.radiopm).performClick();
		Activity documents = tab(editor, 3);
		documents.findViewById(R.id.Imageview).performClick();
		takePhoto(documents, RED);
		documents.findViewById(R.id.voiceImageview).performClick();
		new File(VOICE).createNewFile();
		shadowOf(documents).receiveResult(shadowOf(documents).getNextStartedActivityForResult().intent, 2,
				new Intent().putExtra("voicepath", VOICE));
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		return editor;
	}

	@Test
	public void theMenuNamesANewKitAndOpensTheSavedKitsAndHelp() throws Exception {
		Activity menu = menu();
		Kits.checkNaming(menu);

		// Values left in the static MyInfoConstants from an earlier kit must be cleared to empty
		// strings when a new kit is named; two of them are preset here and checked.
		MyInfoConstants.myname = "from the last kit";
		MyInfoConstants.othername2 = "from the last kit";
		Intent editor = newKit(menu, "Crash on Main");
		assertEquals(tabhost.class.getName(), editor.getComponent().getClassName());
		// The new kit's title and the status newtoolkit travel as extras to the tabhost editor.
		assertEquals("Crash on Main", editor.getStringExtra("title"));
		assertEquals("newtoolkit", editor.getStringExtra("status"));
		assertEquals("", MyInfoConstants.myname);
		assertEquals("", MyInfoConstants.othername2);

		opens(menu, R.id.existingtoolkit, ViewLeaveActivity.class);
		page((WebView) start(opens(menu, R.id.help, Help.class)).findViewById(R.id.webview), "Help.html");
		Screens.english(menu);
		Screens.english(start(Help.class));
	}

	@Test
	public void aKitFilledInItsFourTabsIsSavedWithItsPhotoAndSent() throws Exception {
		tabhost editor = saveKit("Help Kit 1");
		assertEquals("Help Kit 1", ((TextView) editor.findViewById(R.id.newtoolkithead)).getText().toString());
		// After a save, the header shows the title, the rows match KIT, the PM choice is stored as
		// aradio and exactly one photo row exists.
		assertEquals("YOUR CONTENT SAVED SUCCESSFULLY", ShadowToast.getTextOfLatestToast());
		assertSaved("Help Kit 1", KIT);
		assertEquals("PM", saved("Help Kit 1").get("aradio"));
		assertEquals(1, photos("Help Kit 1"));

		// OK on the send dialog starts a chooser wrapping an ACTION_SEND_MULTIPLE mail.
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		// Approx.Time joins the time and PM with no space. The licence line uses a typographic
		// apostrophe and is searched only after the OTHER DRIVER #2 heading, so the first driver's
		// licence cannot satisfy it.
		assertTrue(body, body.contains("Name:Ana Ruiz\nPhone:555-0101") && body.contains("Name:Cy Diaz")
				&& body.contains("Case#:C-77") && body.contains("Approx.Time:5:30PM")
				&& body.substring(body.indexOf("OTHER DRIVER #2")).contains("Driver’s license #:D7654321"));
		ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// The photo is attached from its file under sdcard/800cantaso as Image1.jpg.
		assertTrue(files.contains(Uri.fromFile(new File("sdcard/800cantaso/Image1.jpg"))));
		assertEquals("Rain, low light", Kits.mailedNote(mail));

		// the same title again is refused
		editor.findViewById(R.id.tabhostsave).performClick();
		assertEquals("PLEASE RENAME TOOLKIT NAME", ShadowToast.getTextOfLatestToast());

		// a kit named "title" blocks no other
		start(newKit(start(Atoolkit.class), "title")).findViewById(R.id.tabhostsave).performClick();
		// Saved with every field empty, which still succeeds; answering the dialog with cancel
		// then finishes the editor.
		tabhost another = (tabhost) start(newKit(start(Atoolkit.class), "Second"));
		another.findViewById(R.id.tabhostsave).performClick();
		assertEquals("YOUR CONTENT SAVED SUCCESSFULLY", ShadowToast.getTextOfLatestToast());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(another.isFinishing());
	}

	@Test
	public void fromTheStartANoteWithNoPhotoIsMailedAndTheVoiceNoteHasItsFolder() throws Exception {
		// After Kits.noSdcard, recording must still leave the voice note's parent folder in place,
		// as checked at the record click.
		Kits.noSdcard();
		tabhost editor = (tabhost) start(newKit(menu(), "Note only"));
		Activity documents = tab(editor, 3);
		type(documents, R.id.notes, "Hit from behind");
		// a photo cancelled at the camera leaves the slot empty
		documents.findViewById(R.id.Imageview).performClick();
		Kits.cancelPhoto(documents);
		// A cancelled camera result leaves the slot's placeholder drawable and adds nothing to
		// accidenttoolkit.images.
		assertEquals(R.drawable.photo, shadowOf(((ImageView) documents.findViewById(R.id.Imageview)).getDrawable()).getCreatedFromResId());
		assertTrue(accidenttoolkit.images.isEmpty());
		documents.findViewById(R.id.voiceImageview).performClick();
		record_ recorder = (record_) start(shadowOf(documents).getNextStartedActivityForResult().intent);
		recorder.findViewById(R.id.recordbtn).performClick();
		assertTrue(new File(recorder.voicepath).getParentFile().isDirectory());

		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		// The saved kit has no photo rows, yet the mail still carries the typed note.
		assertEquals(0, photos("Note only"));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Hit from behind", Kits.mailedNote(shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)));
	}

	@Test
	public void documentsTakeFourPhotosRecordAndPlayTheVoiceNote() throws Exception {
		Intent intent = newKit(start(Atoolkit.class), "Docs");
		// The documents screen is started alone by pointing a copy of the new-kit intent at
		// accidenttoolkit, so it keeps the kit's extras.
		accidenttoolkit documents = (accidenttoolkit) start(new Intent(intent).setClass(
				org.robolectric.RuntimeEnvironment.getApplication(), accidenttoolkit.class));
		int[] slots = { R.id.Imageview, R.id.Imageview1, R.id.Imageview2, R.id.Imageview3 };
		int[] comments = { R.id.comment, R.id.comment1, R.id.comment2, R.id.comment3 };
		for (int i = 0; i < slots.length; i++) {
			type(documents, comments[i], "photo " + i);
			documents.findViewById(slots[i]).performClick();
			// Each slot i gets colour RED + i, so a photo shown in the wrong slot would fail the
			// pixel check. The shown bitmap must be 100 pixels wide, and the newest path in
			// accidenttoolkit.images must be the one just taken.
			String path = takePhoto(documents, RED + i);
			assertEquals(100, shown(documents, slots[i]).getWidth());
			assertEquals(RED + i, shown(documents, slots[i]).getPixel(50, 50));
			assertEquals(path, new File(accidenttoolkit.images.get(accidenttoolkit.images.size() - 1)).getAbsolutePath());
		}
		// Slot index 2 is stored as MyInfoConstants.image2, and slot 3's comment as comment3.
		assertEquals(RED + 2, MyInfoConstants.image2.getPixel(0, 0));
		assertEquals("photo 3", MyInfoConstants.comment3);

		documents.findViewById(R.id.voiceImageview).performClick();
		Intent record = shadowOf(documents).getNextStartedActivityForResult().intent;
		assertEquals(record_.class.getName(), record.getComponent().getClassName());
		// No voice note exists yet, so the recorder gets an empty path; result code 2 with
		// voicepath then stores the path in MyInfoConstants.voice.
		assertEquals("", record.getStringExtra("path"));
		shadowOf(documents).receiveResult(record, 2, new Intent().putExtra("voicepath", "sdcard/voicenotes/1.3gp"));
		assertEquals("sdcard/voicenotes/1.3gp", MyInfoConstants.voice);

		// ShadowMediaPlayer needs media info for a data source before it can play it; 3000 is the
		// duration in milliseconds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("sdcard/voicenotes/1.3gp"),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		documents.findViewById(R.id.voiceexisting).performClick();
		assertTrue(documents.mp.isPlaying());
		// a second tap lets the first player go
		MediaPlayer first = documents.mp;
		documents.findViewById(R.id.voiceexisting).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		Screens.english(documents);
	}

	@Test
	public void theVoiceNoteRecordsStopsPlaysSavesDiscardsAndGoesBack() throws Exception {
		// The path passed in stands for a voice note recorded earlier; it is what a back press
		// returns below.
		Intent intent = new Intent().putExtra("path", "earlier.3gp");
		record_ recorder = start(record_.class, intent);
		recorder.findViewById(R.id.recordbtn).performClick();
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.mRecorder).getState());
		assertEquals("RECORDING", ((TextView) recorder.findViewById(R.id.recordstatus)).getText().toString());
		String take = recorder.voicepath;
		// Stop drops the recorder reference and enables playback; playing the new take then needs
		// its own media info, as above.
		recorder.findViewById(R.id.stopbtn).performClick();
		assertNull(recorder.mRecorder);
		assertTrue(recorder.findViewById(R.id.playbtn).isEnabled());

		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take), new ShadowMediaPlayer.MediaInfo(2000, 0));
		recorder.findViewById(R.id.playbtn).performClick();
		assertTrue(recorder.mPlayer.isPlaying());

		// The take's file is made by hand so that discard can be seen deleting it; discard then
		// re-enables recording.
		File file = new File(take);
		file.getParentFile().mkdirs();
		assertTrue(file.createNewFile());
		recorder.findViewById(R.id.discardButton).performClick();
		assertFalse(file.exists());
		assertTrue(recorder.findViewById(R.id.recordbtn).isEnabled());

		// Accept returns result code 2, the code the documents screen is given in the tests above,
		// with the new take's path.
		recorder.findViewById(R.id.acceptButton).performClick();
		assertEquals(2, shadowOf(recorder).getResultCode());
		assertEquals(take, shadowOf(recorder).getResultIntent().getStringExtra("voicepath"));

		// A fresh screen built by a controller so that its pause, stop and destroy can be driven.
		ActivityController<record_> screen = Robolectric.buildActivity(record_.class, intent).setup();
		record_ back = screen.get();
		back.findViewById(R.id.recordbtn).performClick();
		MediaRecorder recording = back.mRecorder;
		// Back while recording releases the recorder, returns the earlier path with code 2 and
		// finishes. After destroy, the timer callback must no longer be queued on mHandler.
		back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// the recorder is let go, and the timer stops with the screen
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recording).getState());
		screen.pause().stop().destroy();
		assertFalse(back.mHandler.hasCallbacks(back.mUpdateTimer));
		assertEquals(2, shadowOf(back).getResultCode());
		assertEquals("earlier.3gp", shadowOf(back).getResultIntent().getStringExtra("voicepath"));
		assertTrue(back.isFinishing());
	}

	@Test
	public void savedKitsAreListedEditedAndDeleted() throws Exception {
		// as for an app that targets Android 7, whose platform refuses preferences that other apps can read
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// With no kits saved, the list only shows a toast.
		start(ViewLeaveActivity.class);
		assertEquals("No Toolkit", ShadowToast.getTextOfLatestToast());

		saveKit("Help Kit 1");
		saveKit("Help Kit 2");
		ViewLeaveActivity list = start(ViewLeaveActivity.class);
		// Two saved kits give two rows in the list adapter.
		assertEquals(2, list.getListAdapter().getCount());

		Kits.checkEdit(list, R.array.menu, "Edit", "Help Kit 2", tabhost.class);
		// Editing Help Kit 2, saved by saveKit with one photo, loads exactly one bitmap into
		// MyInfoConstants.bitmaps.
		assertEquals(1, MyInfoConstants.bitmaps.size());

		Kits.checkDelete(list, R.array.menu, "Delete", "Help Kit 1");

		ViewLeaveActivity again = start(ViewLeaveActivity.class);
		assertEquals(1, again.getListAdapter().getCount());
		// Cancel in the row menu finishes the list screen.
		pick(again, 0, R.array.menu, "Cancel");
		assertTrue(again.isFinishing());
	}

	@Test
	public void editingASavedKitShowsAndKeepsEveryValueAndUpdatesIt() throws Exception {
		saveKit("Help Kit 1");
		// a second kit, with a described photo in its second slot and no voice note, mails only
		// its own photo
		tabhost kit2 = (tabhost) start(newKit(start(Atoolkit.class), "Help Kit 2"));
		Activity photos = tab(kit2, 3);
		type(photos, R.id.comment1, "Kit 2's photo");
		photos.findViewById(R.id.Imageview1).performClick();
		String photo = takePhoto(photos, Color.BLUE);
		kit2.findViewById(R.id.tabhostsave).performClick();
		idle();
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent mail = shadowOf(kit2).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		ArrayList<Uri> sent = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// Two attachments, the first being this kit's own photo file.
		assertEquals(2, sent.size());
		assertEquals(Uri.fromFile(new File(photo)), sent.get(0));

		ViewLeaveActivity list = start(ViewLeaveActivity.class);
		// Row 0 is Help Kit 1, whose values must match KIT in the loop below.
		pick(list, 0, R.array.menu, "Edit");
		// Built by a controller so the screen can be paused and resumed later, as after returning
		// from the mail app.
		ActivityController<tabhost> screen = Robolectric.buildActivity(tabhost.class, shadowOf(list).getNextStartedActivity()).setup();
		tabhost editor = screen.get();
		for (Object[] field : KIT) {
			assertEquals((String) field[0], field[3], text(tab(editor, (Integer) field[1]), (Integer) field[2]));
		}
		// the Documents tab shows the kit's own stored photo, and nothing of kit 2
		Activity documents = tab(editor, 3);
		// Slot 0 shows the RED photo from saveKit; slot 1, used only by kit 2, is empty with no
		// comment.
		assertEquals(RED, shown(documents, R.id.Imageview).getPixel(10, 10));
		assertNull(shown(documents, R.id.Imageview1));
		assertEquals("", text(documents, R.id.comment1));
		type(tab(editor, 0), R.id.myphonenumber, "555-0199");
		// the tab keeps its screen, with the edit, when the user leaves it and comes back
		tab(editor, 3);
		assertEquals("555-0199", text(tab(editor, 0), R.id.myphonenumber));
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		assertEquals("YOUR CONTENT UPDATED SUCCESSFULLY", ShadowToast.getTextOfLatestToast());
		assertEquals("555-0199", saved("Help Kit 1").get("myphone"));
		assertEquals(VOICE, saved("Help Kit 1").get("voice"));
		assertEquals(1, photos("Help Kit 1"));
		// KIT is static and shared by every test, so the edited phone is put in only for this
		// comparison and restored in finally even if the assert fails.
		KIT[1][3] = "555-0199";
		try {
			assertSaved("Help Kit 1", KIT);
		} finally {
			KIT[1][3] = "555-0101";
		}

		answer(DialogInterface.BUTTON_POSITIVE);
		Intent update = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// the voice note and the note, and no photo taken for another kit
		ArrayList<Uri> files = update.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// Two attachments, with the voice note first and none of kit 2's photo.
		assertEquals(2, files.size());
		assertEquals(Uri.fromFile(new File(VOICE)), files.get(0));
		String body = update.getStringExtra(Intent.EXTRA_TEXT);
		String second = body.substring(body.indexOf("OTHER DRIVER #2"));
		assertTrue(second, second.contains("Driver’s license #:D7654321"));

		// back from the mail app, a second save of the same screen keeps its edit too
		screen.pause().resume();
		type(tab(editor, 0), R.id.myphonenumber, "555-0177");
		tab(editor, 3);
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		assertEquals("555-0177", saved("Help Kit 1").get("myphone"));
		answer(DialogInterface.BUTTON_NEGATIVE);
		// Cancel after an update returns to the Atoolkit menu.
		assertEquals(Atoolkit.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}
}
