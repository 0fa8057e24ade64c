/*
 * Static helpers that the help kit tests call to drive the kit menus, the tabbed kit editor and
 * its camera and list screens, and to read back what was saved. Dialogs are found as the latest
 * alert dialog and answered by button, after which idle runs the main looper so that the click's
 * work finishes before the next assertion. Saved kits are read straight from the app's databases:
 * one row of myinfo in NYinjury per kit, and one table per kit title in sample for its photos. The
 * field arrays that fill and assertSaved take hold column, tab index, view id and value, in that
 * order.
 */
package com.talvito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.stream.Stream;

/** What the help kit tests share: the kit menus' dialogs, the editor's tabs and the saved rows. */
final class Kits {
	private Kits() {
	}

	static void idle() {
		// Runs everything queued on the main looper, so work that a click or dialog posts is done
		// before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog() {
		// Always the most recent alert dialog, which may be one that an earlier step showed and
		// that is no longer on screen.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a button of the dialog on screen. */
	static void answer(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	/** Names a new kit in a help kit menu and returns what the menu started. */
	static Intent newKit(Activity menu, String title) {
		menu.findViewById(R.id.newtoolkit).performClick();
		((EditText) shadowOf(dialog()).getView()).setText(title);
		answer(DialogInterface.BUTTON_POSITIVE);
		// Null when the positive button started nothing, for example on an empty name.
		return shadowOf(menu).getNextStartedActivity();
	}

	/**
	 * Checks a menu's new kit dialog with one kit saved: it suggests "Help Kit 2", takes 15
	 * characters at most, and an empty name gives its toast and starts nothing.
	 */
	static void checkNaming(Activity menu) throws Exception {
		// One row inserted under a set title stands for one saved kit, so the suggested name is
		// the second.
		MyInfoConstants.title = "Kit 0";
		new DbConnector(menu).createKitTable();
		new DbConnector(menu).insertinjurydata();
		menu.findViewById(R.id.newtoolkit).performClick();
		EditText name = (EditText) shadowOf(dialog()).getView();
		assertEquals("Help Kit 2", name.getText().toString());
		name.setText("A name of twenty chars");
		// The 22-character text is cut to its first 15, leaving "A name of twent", which shows the
		// field's length limit.
		assertEquals("A name of twent", name.getText().toString());
		name.setText("");
		// Positive on an empty name must toast and start nothing.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("PLEASE FILL THE TITLE", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	/** Deletes the first kit of the list through its menu, and checks that the list starts again. */
	static void checkDelete(ListActivity list, int menu, String delete, String title) {
		pick(list, 0, menu, delete);
		// The first dialog confirms the delete, and the row must be gone at once. A second
		// dialog's neutral button then finishes the list and starts it again.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertNull(saved(title));
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(list.isFinishing());
		assertEquals(list.getClass().getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	/** Picks the edit item on the second row, which holds the kit, and checks the editor it opens. */
	static void checkEdit(ListActivity list, int menu, String edit, String title, Class<?> editor) {
		pick(list, 1, menu, edit);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(editor.getName(), next.getComponent().getClassName());
		// The editor learns which kit to load from the title, the status and the row key sent as
		// id. The key is read from the saved row, so the id is checked against the database; 0 is
		// the default for a missing extra.
		assertEquals(title, next.getStringExtra("title"));
		assertEquals("existingtoolkit", next.getStringExtra("status"));
		assertEquals(Integer.parseInt(saved(title).get("key")), next.getIntExtra("id", 0));
	}

	/** Shows a tab of the kit editor and returns its screen. */
	static Activity tab(TabActivity editor, int index) {
		((TabHost) editor.findViewById(android.R.id.tabhost)).setCurrentTab(index);
		// setCurrentTab makes the tab host start or reuse the tab's activity through the local
		// activity manager, so the current activity is the tab just shown.
		return editor.getLocalActivityManager().getCurrentActivity();
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	/** Answers the camera that the screen started: writes a photo to the file it asked for. */
	static String takePhoto(Activity screen, int color) throws Exception {
		// The screen is expected to have started the camera for a result, with the file to write
		// as EXTRA_OUTPUT.
		Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		File file = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The folder may not exist yet, for example after noSdcard.
		file.getParentFile().mkdirs();
		// The picture is 64 by 48 and filled with one colour. PNG keeps each pixel exact, so a
		// test can tell RED from RED + 1, whose blue part is 31 instead of 30.
		Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The result carries no data, since the camera writes to the file it was asked for.
		shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
		return file.getPath();
	}

	/** Cancels the camera that the screen started, leaving the empty file that the framework makes. */
	static void cancelPhoto(Activity screen) throws Exception {
		Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
		// The file exists but is empty when the cancel result arrives.
		new FileOutputStream(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).close();
		shadowOf(screen).receiveResult(capture, Activity.RESULT_CANCELED, null);
	}

	static final int RED = Color.rgb(200, 30, 30);

	/** The picture that an image view of the screen shows. */
	static Bitmap shown(Activity screen, int id) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap();
	}

	/** Deletes the folder that the app writes its files into, as on a phone where it never ran. */
	static void noSdcard() throws IOException {
		// There is nothing to delete when the folder was never made; the path is relative to the
		// test's working folder.
		if (!new File("sdcard").exists()) {
			return;
		}
		try (Stream<Path> files = Files.walk(new File("sdcard").toPath())) {
			// Reverse order puts each file before the folder that holds it, since a folder can be
			// deleted only once it is empty.
			files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	/** The text of the note file that the mail attaches last. */
	static String mailedNote(Intent mail) throws IOException {
		ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		// The last attachment is taken as the note, and its file is read whole as UTF-8.
		return new String(Files.readAllBytes(new File(files.get(files.size() - 1).getPath()).toPath()), StandardCharsets.UTF_8);
	}

	/** The saved kit of that title, column by column, or null. */
	static Map<String, String> saved(String title) {
		// Opened through the app's context, so this is the same database file the app writes kits
		// into.
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("NYinjury", 0, null);
		// The title is a bound argument, so a title with quotes needs no escaping.
		try (Cursor row = db.rawQuery("select * from myinfo where title = ?", new String[] { title })) {
			// Only the first matching row is read; no row gives null, which checkDelete relies on.
			if (!row.moveToFirst()) {
				return null;
			}
			Map<String, String> kit = new HashMap<>();
			for (int i = 0; i < row.getColumnCount(); i++) {
				kit.put(row.getColumnName(i), row.getString(i));
			}
			return kit;
		} finally {
			// The cursor closes before the database, since try-with-resources ends before finally
			// runs.
			db.close();
		}
	}

	/** The number of photos stored for the kit of that title, once the editor's task has run. */
	static int photos(String title) throws Exception {
		// An empty task queued behind the editor's work on the serial executor ends only after all
		// that work has run, so the count below sees the stored photos.
		FutureTask<Void> queued = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(queued);
		queued.get();
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("sample", 0, null);
		// The title names the table, so it is quoted as an identifier with each inner double quote
		// doubled: a title a"b becomes the table "a""b".
		try (Cursor c = db.rawQuery("select count(*) from \"" + title.replace("\"", "\"\"") + "\"", null)) {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			db.close();
		}
	}

	/** Taps a row of a saved kit list and picks an item of the context menu that it opens. */
	static void pick(ListActivity list, int row, int menu, String item) {
		ListView rows = list.getListView();
		// The list has no size until it is measured and laid out, and without a layout it has no
		// child rows to click.
		rows.measure(0, 0);
		rows.layout(0, 0, 480, 800);
		rows.getChildAt(row).performClick();
		idle();
		// The menu's items come from a string array resource, and the item's position in that
		// array is the index clicked.
		shadowOf(dialog()).clickOnItem(Arrays.asList(list.getResources().getStringArray(menu)).indexOf(item));
		idle();
	}

	/** Checks each column of the saved kit against the value entered for it. */
	static void assertSaved(String title, Object[][] fields) {
		Map<String, String> kit = saved(title);
		for (Object[] field : fields) {
			// The column name is the failure message, so a mismatch names the field.
			assertEquals((String) field[0], field[3], kit.get(field[0]));
		}
	}

	/** Types each value into its tab: { column, tab, view id, value }. */
	static void fill(TabActivity editor, Object[][] fields) {
		for (Object[] field : fields) {
			// Each value goes to its own tab's screen, so the tabs are shown one after another as
			// the array is walked.
			type(tab(editor, (Integer) field[1]), (Integer) field[2], (String) field[3]);
		}
	}
}
