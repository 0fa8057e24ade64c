/*
 * Drives the Spanish accident help kit end to end. The Spanish kit menu names a kit, the tabbed
 * editor Stabhost is filled through its four tab screens, and saving writes a row that the Kits
 * helpers read back from the database. Saving shows a toast and a dialog: its positive button
 * sends the kit by mail and its negative button leaves the editor. Several screens share state
 * through the static fields of MyInfoConstants and saccidenttoolkit, which the tests set or check
 * directly.
 */
package com.talvito;

import static com.talvito.Kits.RED;
import static com.talvito.Kits.answer;
import static com.talvito.Kits.dialog;
import static com.talvito.Kits.assertSaved;
import static com.talvito.Kits.fill;
import static com.talvito.Kits.idle;
import static com.talvito.Kits.newKit;
import static com.talvito.Kits.pick;
import static com.talvito.Kits.saved;
import static com.talvito.Kits.tab;
import static com.talvito.Kits.takePhoto;
import static com.talvito.Kits.text;
import static com.talvito.Kits.type;
import static com.talvito.Screens.opens;
import static com.talvito.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.TabWidget;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The three KitHost shadows let the tabs start real activities; native graphics make bitmaps keep
 * their pixels for the photo checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = { KitHost.RealTabHost.class, KitHost.RealTabSpec.class, KitHost.ShadowLocalActivityManager.class })
public class SpanishHelpKitTest {

	/** { column, tab, view id, value } for a whole kit, as the Spanish tabs take it. */
	static final Object[][] KIT = {
			{ "myname", 0, R.id.name, "Ana Ruiz" }, { "myphone", 0, R.id.myphonenumber, "555-0201" },
			{ "myemail", 0, R.id.myemail, "ana@correo.example" }, { "myvehiclemodel", 0, R.id.myVehicleModel, "Sentra" },
			{ "myvehicleyear", 0, R.id.myVehicleYear, "2018" }, { "mylicenseplate", 0, R.id.myLicensePlate, "6DEF321" },
			{ "othername", 1, R.id.dname, "Luis Gil" }, { "othernumber", 1, R.id.dphone, "555-0202" },
			{ "otherinsurancecompany", 1, R.id.InsuranceCompany, "Seguros Uno" }, { "otherpolicy", 1, R.id.Policy, "S-1" },
			{ "othercehiclemodel", 1, R.id.otherVehicleModel, "Jetta" }, { "othervehicleyear", 1, R.id.otherVehicleYear, "2012" },
			{ "otherlicenseplate", 1, R.id.LicensePlate, "5GHI654" },
			{ "othername2", 1, R.id.dname2, "Eva Sol" }, { "othernumber2", 1, R.id.dphone2, "555-0203" },
			{ "otherinsurancecompany2", 1, R.id.InsuranceCompany2, "Seguros Dos" }, { "otherpolicy2", 1, R.id.Policy2, "S-2" },
			{ "othercehiclemodel2", 1, R.id.otherVehicleModel2, "Tacoma" }, { "othervehicleyear2", 1, R.id.otherVehicleYear2, "2021" },
			{ "otherlicenseplate2", 1, R.id.LicensePlate2, "4JKL987" },
			{ "respondingagency", 2, R.id.RespondingAgency, "LAPD" }, { "officername", 2, R.id.OfficerName, "Oficial Ruiz" },
			{ "accidentcase", 2, R.id.Case, "C-88" }, { "adate", 2, R.id.Date, "02/11/2026" },
			{ "atime", 2, R.id.ApproxTime, "8:15" }, { "location", 2, R.id.Location, "Calle 5" },
			{ "acity", 2, R.id.City, "Sylmar" }, { "astate", 2, R.id.State, "CA" },
			{ "note", 3, R.id.notes, "Lluvia" } };

	@Before
	public void host() {
		// Registered before each test, since each test runs in a fresh application.
		Robolectric.setupContentProvider(KitHost.MediaScanner.class, MediaStore.AUTHORITY);
	}

	/** Saves a whole kit through the Spanish menu, editor and tabs. */
	static Stabhost saveKit(String title) throws Exception {
		// The path is English home, its language button, the Spanish home, then its help kit
		// button to the kit menu.
		Activity menu = start(opens(start(opens(start(TalviTo.class), R.id.spanishoff, spanish.class)), R.id.saccidenthelpkit, sAtoolkit.class));
		Stabhost editor = (Stabhost) start(newKit(menu, title));
		fill(editor, KIT);
		// Save is a button of the editor itself, outside the tabs; idle lets its toast and dialog
		// appear.
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		return editor;
	}

	@Test
	public void theMenuNamesANewKitAndOpensTheSavedKits() throws Exception {
		Activity menu = start(opens(start(spanish.class), R.id.saccidenthelpkit, sAtoolkit.class));
		// Leaves one row saved, then checks the name dialog.
		Kits.checkNaming(menu);

		// These are values left from an earlier kit, which naming a new kit must clear.
		MyInfoConstants.myname = "del kit anterior";
		MyInfoConstants.othername2 = "del kit anterior";
		Intent editor = newKit(menu, "Choque");
		assertEquals(Stabhost.class.getName(), editor.getComponent().getClassName());
		assertEquals("Choque", editor.getStringExtra("title"));
		assertEquals("newtoolkit", editor.getStringExtra("status"));
		assertNull(MyInfoConstants.myname);
		assertNull(MyInfoConstants.othername2);

		// The saved kits button must open the Spanish list.
		opens(menu, R.id.existingtoolkit, sviewexistingtoolkit.class);
		Screens.spanish(menu);
	}

	@Test
	public void aKitFilledInItsFourTabsIsSavedAndSent() throws Exception {
		// The file folder is removed first, so saving has to create what it writes.
		Kits.noSdcard();
		Stabhost editor = saveKit("Kit Uno");
		assertEquals("Kit Uno", ((TextView) editor.findViewById(R.id.newtoolkithead)).getText().toString());
		TabWidget tabs = (TabWidget) editor.findViewById(android.R.id.tabs);
		// The tab titles, left to right, as the Spanish editor labels them.
		String[] titles = { "Mi Info", "Otro Conductores Info", "Info de Accidente", "Documentos" };
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString());
		}
		assertEquals("su contenido guardado con éxito", ShadowToast.getTextOfLatestToast());
		assertSaved("Kit Uno", KIT);

		// The positive answer starts a chooser around the mail intent, which is read from the
		// chooser's EXTRA_INTENT.
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent mail = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
		assertEquals("Kit Uno", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		// The body labels each value, joining label and value with a colon and starting each on
		// its own line.
		assertTrue(body, body.contains("Nombre:Ana Ruiz\nTeléfono:555-0201") && body.contains("caso#:C-88"));
		// The note tab's text is sent as a file, the last one attached.
		assertEquals("Lluvia", Kits.mailedNote(mail));

		// a photo cancelled at the camera adds nothing; with no voice note the play button says so
		Activity documents = tab(editor, 3);
		documents.findViewById(R.id.Imageview).performClick();
		Kits.cancelPhoto(documents);
		// The static image list stays empty after the cancel.
		assertTrue(saccidenttoolkit.images.isEmpty());
		assertEquals(R.drawable.snofiles, shadowOf(documents.findViewById(R.id.voiceexisting).getBackground()).getCreatedFromResId());

		editor.findViewById(R.id.tabhostsave).performClick();
		// Saving the same new kit again, under a title that now exists, gives the rename toast.
		assertEquals("PLEASE RENAME HELPKITNAME", ShadowToast.getTextOfLatestToast());

		// A fresh kit saved with no field typed still brings up the dialog, whose negative button
		// finishes the editor.
		Stabhost another = (Stabhost) start(newKit(start(sAtoolkit.class), "Kit Dos"));
		another.findViewById(R.id.tabhostsave).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(another.isFinishing());
	}

	@Test
	public void documentsTakePhotosIntoTheGalleryRecordAndPlay() throws Exception {
		// With no image set, the first tap goes straight to the camera.
		MyInfoConstants.image = null;
		Intent intent = newKit(start(sAtoolkit.class), "Fotos");
		// The documents screen is started alone with the new kit's intent, so it gets the title
		// and status extras.
		saccidenttoolkit documents = (saccidenttoolkit) start(
				new Intent(intent).setClass(RuntimeEnvironment.getApplication(), saccidenttoolkit.class));
		Gallery gallery = (Gallery) documents.findViewById(R.id.gridView1);
		for (int i = 0; i < 2; i++) {
			documents.findViewById(R.id.Imageview).performClick();
			// the first photo is taken at once, and the screen asks before another
			if (i > 0) {
				assertEquals("Would you like to take another photo?", shadowOf(dialog()).getTitle().toString());
				answer(DialogInterface.BUTTON_POSITIVE);
			}
			String path = takePhoto(documents, RED + i);
			// RED + i differs in its blue part, 30 for the first photo and 31 for the second, so
			// the view must show the newest photo; the gallery's last entry must be its file.
			assertEquals(RED + i, Kits.shown(documents, R.id.Imageview).getPixel(10, 10));
			assertEquals(path, new File((String) saccidenttoolkit.images.get(gallery.getAdapter().getCount() - 1)).getAbsolutePath());
		}

		// a saved kit with no photo opens the camera at once
		Intent existing = new Intent(intent).putExtra("status", "existingtoolkit").putExtra("photo", "");
		// An existing kit whose photo extra is empty counts as having none.
		saccidenttoolkit saved = (saccidenttoolkit) start(existing.setClass(RuntimeEnvironment.getApplication(), saccidenttoolkit.class));
		saved.findViewById(R.id.Imageview).performClick();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(saved).getNextStartedActivityForResult().intent.getAction());

		documents.findViewById(R.id.voiceImageview).performClick();
		Intent record = shadowOf(documents).getNextStartedActivityForResult().intent;
		assertEquals(record_.class.getName(), record.getComponent().getClassName());
		// The recorder answers with result code 2 and the file path in voicepath, which the screen
		// keeps in MyInfoConstants.voice.
		shadowOf(documents).receiveResult(record, 2, new Intent().putExtra("voicepath", "sdcard/voicenotes/2.3gp"));
		assertEquals("sdcard/voicenotes/2.3gp", MyInfoConstants.voice);
		// The shadow player needs media info for the path, here 3000 ms long, before it can
		// prepare and play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("sdcard/voicenotes/2.3gp"),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		documents.findViewById(R.id.voiceexisting).performClick();
		// mp is the screen's player, which the play button starts.
		assertTrue(documents.mp.isPlaying());
	}

	@Test
	public void savedKitsAreListedEditedAndDeleted() throws Exception {
		// as for an app that targets Android 7, whose platform refuses preferences that other apps can read
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// With no kits saved, the list only toasts.
		start(sviewexistingtoolkit.class);
		assertEquals("No kit de herramientas", ShadowToast.getTextOfLatestToast());

		saveKit("Kit Uno");
		saveKit("Kit Dos");
		// Rows follow save order, so Kit Uno is first and Kit Dos second.
		sviewexistingtoolkit list = start(sviewexistingtoolkit.class);
		assertEquals(2, list.getListAdapter().getCount());
		Kits.checkEdit(list, R.array.smenu, "Editar", "Kit Dos", Stabhost.class);

		// Deletes the first row, Kit Uno; the bar is then checked on the list that was asked to
		// finish.
		Kits.checkDelete(list, R.array.smenu, "Eliminar", "Kit Uno");
		Screens.spanish(list);
	}

	@Test
	public void editingASavedKitShowsBothDriversAndUpdatesIt() throws Exception {
		saveKit("Kit Uno");
		// The controller is kept so the test can pause and resume the editor later.
		ActivityController<Stabhost> screen = edit();
		Stabhost editor = screen.get();
		// Every saved column must come back in its tab's field.
		for (Object[] field : KIT) {
			assertEquals((String) field[0], field[3], text(tab(editor, (Integer) field[1]), (Integer) field[2]));
		}
		type(tab(editor, 2), R.id.City, "Carlsbad");
		// Showing another tab and coming back must keep the typed text, since the same intent
		// reuses the tab's activity.
		tab(editor, 3);
		assertEquals("Carlsbad", text(tab(editor, 2), R.id.City));
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		assertEquals("su contenido actualizado con éxito", ShadowToast.getTextOfLatestToast());
		// Row 26 is acity. KIT is shared by all tests and by saveKit, so the finally puts its
		// value back even when the check fails.
		KIT[26][3] = "Carlsbad";
		try {
			assertSaved("Kit Uno", KIT);
		} finally {
			KIT[26][3] = "Sylmar";
		}

		// back from the mail app, a second save of the same screen keeps its edit too
		answer(DialogInterface.BUTTON_POSITIVE);
		// Pausing and resuming the editor, as when the mail app covers it and then closes.
		screen.pause().resume();
		type(tab(editor, 2), R.id.City, "Oceanside");
		tab(editor, 3);
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		assertEquals("Oceanside", saved("Kit Uno").get("acity"));
		// The negative answer returns to the Spanish kit menu and finishes the editor.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(sAtoolkit.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());
	}

	/** Opens the first saved kit for edit. */
	static ActivityController<Stabhost> edit() {
		// The first row is taken, so which kit opens depends on save order.
		sviewexistingtoolkit list = start(sviewexistingtoolkit.class);
		pick(list, 0, R.array.smenu, "Editar");
		// The editor is built and set up from the intent that the edit item started.
		return Robolectric.buildActivity(Stabhost.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	/** Takes a photo on the Documentos screen and returns the number of photos its gallery shows. */
	static int galleryAfterAPhoto(Activity documents) throws Exception {
		documents.findViewById(R.id.Imageview).performClick();
		// a kit that has a photo path asks first whether to take another photo
		if (dialog().isShowing()) {
			answer(DialogInterface.BUTTON_POSITIVE);
		}
		takePhoto(documents, RED);
		return ((Gallery) documents.findViewById(R.id.gridView1)).getAdapter().getCount();
	}

	@Test
	public void eachKitKeepsItsOwnValuesPhotosAndVoiceNote() throws Exception {
		// An English kit holds a voice note and values that the Spanish tabs have no fields for.
		HelpKitTest.saveKit("Help Kit 1");
		Activity menu = start(sAtoolkit.class);
		Intent next = newKit(menu, "Kit Dos");
		// Naming a new kit clears these values left from the English save.
		assertNull(MyInfoConstants.otherdriverlicense);
		assertNull(MyInfoConstants.otherdriverlicense2);
		assertNull(MyInfoConstants.accidentPhone);
		assertNull(MyInfoConstants.accidentradio);
		galleryAfterAPhoto(tab((Stabhost) start(next), 3));
		// A new kit's gallery holds only its own photo, not the previous kit's.
		assertEquals(1, galleryAfterAPhoto(tab((Stabhost) start(newKit(menu, "Kit Tres")), 3)));

		// an edit keeps the voice note and the values that the Spanish screens don't show
		Stabhost editor = edit().get();
		editor.findViewById(R.id.tabhostsave).performClick();
		idle();
		Map<String, String> kit = saved("Help Kit 1");
		assertEquals("D1234567", kit.get("otherdriverlicense"));
		assertEquals("D7654321", kit.get("otherdriverlicense2"));
		assertEquals("555-0104", kit.get("phonenum"));
		assertEquals("PM", kit.get("aradio"));
		assertEquals(HelpKitTest.VOICE, kit.get("voice"));
		answer(DialogInterface.BUTTON_POSITIVE);
		Intent mail = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// The mail attaches the kit's voice file.
		assertTrue(files.contains(Uri.fromFile(new File(HelpKitTest.VOICE))));

		// an edited kit's gallery holds only the photos taken for it
		assertEquals(1, galleryAfterAPhoto(tab(edit().get(), 3)));
	}

	@Test
	public void theBarOfEachSpanishKitScreenOpensItsScreens() throws Exception {
		Intent intent = newKit(start(sAtoolkit.class), "Barra");
		// Each of the four tab screens, started alone with the kit's intent, must show the Spanish
		// bar.
		for (Class<? extends Activity> screen : java.util.Arrays.asList(smyinfo.class, sotherinfo.class,
				saccidentinfo.class, saccidenttoolkit.class)) {
			Screens.spanish(start(new Intent(intent).setClass(RuntimeEnvironment.getApplication(), screen)));
		}
	}
}
