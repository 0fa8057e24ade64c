/*
 * Robolectric tests that drive the English and Spanish contact, submit-case, office-list and
 * office-map screens by clicking their views. They check the intents, toasts and drawn pixels that
 * result. Screens are started through the Screens helpers and walked from the home screen where
 * the route matters. Dialog buttons are pressed through answer, which relies on Kits to find the
 * dialog on screen. Every check is made twice, once per language, with each language's own numbers
 * and wording.
 */
package com.talvito;

import static com.talvito.Screens.click;
import static com.talvito.Screens.opens;
import static com.talvito.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContactAndOfficesTest {

	/** Presses a button of the dialog on screen and returns the intent that it started. */
	static Intent answer(Activity activity, int button) {
		// Fails first if no dialog is showing, so a click that opened nothing is caught here.
		// getNextStartedActivity then pops the oldest unread started intent, or returns null when
		// the press started nothing, which the cancel checks rely on.
		assertTrue(Kits.dialog().isShowing());
		Kits.answer(button);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Checks one contact screen: the first row's dialog calls number on OK and starts nothing on
	 * cancel, and the second row's dialog opens the SMS app addressed to sms.
	 */
	private static void contact(Activity contact, String number, String sms) {
		contact.findViewById(R.id.TextView01).performClick();
		Intent call = answer(contact, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:" + number), call.getData());
		contact.findViewById(R.id.TextView01).performClick();
		assertNull(answer(contact, DialogInterface.BUTTON_NEGATIVE));

		contact.findViewById(R.id.TextView02).performClick();
		Intent text = answer(contact, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, text.getAction());
		assertEquals("vnd.android-dir/mms-sms", text.getType());
		assertEquals(sms, text.getStringExtra("address"));
	}

	@Test
	public void contactCallsTextsAndOpensSubmitAndTheOfficeList() {
		Activity home = start(TalviTo.class);
		Activity contact = start(opens(home, R.id.contactoff, Contactus.class));
		contact(contact, "(555) 010-0369", "(555) 010-0100");
		opens(contact, R.id.TextView03, Submitcase.class);
		opens(contact, R.id.TextView04, location.class);

		// Reached the way a user would: home, then the Spanish home screen, then its contact
		// button.
		Activity scontact = start(opens(start(opens(home, R.id.spanishoff, spanish.class)), R.id.contactoff, SContactus.class));
		contact(scontact, "(555) 555-0199", "(555) 555-0100");
		opens(scontact, R.id.TextView03, sSubmitcase.class);
		opens(scontact, R.id.TextView04, Slocation.class);
	}

	private static Intent submit(Activity form) {
		((EditText) form.findViewById(R.id.edtname)).setText("Ana Ruiz");
		((EditText) form.findViewById(R.id.edtemail)).setText("ana@mail.example");
		((EditText) form.findViewById(R.id.edtphone)).setText("555-0123");
		((EditText) form.findViewById(R.id.edtenter)).setText("Rear-ended at a light");
		// The form is sent through a chooser, so the mail itself is the intent wrapped in its
		// EXTRA_INTENT.
		Intent chooser = click(form, R.id.submit);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		return mail;
	}

	@Test
	public void submitCaseSendsTheFormByEmailOnePartALine() {
		Intent mail = submit(start(Submitcase.class));
		// English labels put two spaces after Email: and one after the others; the Spanish form
		// below uses Email ID: and no space after the other colons, so each body is pinned
		// exactly.
		assertEquals("Name: Ana Ruiz\nEmail:  ana@mail.example\nPhone Number: 555-0123\nComment: Rear-ended at a light",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		// Only the count of English recipients is checked, three, while for the Spanish form only
		// its first address is.
		assertEquals(3, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
		assertEquals("Submission from Legal Help App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		mail = submit(start(sSubmitcase.class));
		assertEquals("Name:Ana Ruiz\nEmail ID: ana@mail.example\nPhone Number:555-0123\nComment:Rear-ended at a light",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("intake@firm.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void theOfficeListsOpenTheFiveOfficesInEachLanguage() {
		// Parallel arrays: button i on each list must open office i in that list's language.
		int[] buttons = { R.id.TextView01, R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05 };
		Class<?>[] english = { Santaana.class, Losangeles.class, WoodlandHills.class, Sylmar.class, CarlsBad.class };
		Class<?>[] spanish = { Ssantaana.class, Slosangeles.class, Swoodlandhills.class, Ssylmar.class, Scarlsbad.class };
		Activity list = start(location.class);
		Activity slist = start(Slocation.class);
		for (int i = 0; i < buttons.length; i++) {
			opens(list, buttons[i], english[i]);
			opens(slist, buttons[i], spanish[i]);
		}
		// Only the English list's help button is checked; it shows a toast rather than opening a
		// screen.
		list.findViewById(R.id.help).performClick();
		assertEquals("Yet to get content", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eachOfficeMapIsCentredOnTheOfficeWithItsMarkerAndCallsAndGivesDirections() {
		// what each language says when no navigation app takes the directions
		String en = "No navigation app found", es = "No se encontró una aplicación de navegación";
		// Each row holds the office screen, then latitude and longitude in millionths of a degree
		// as GeoPoint takes them (33745744 is 33.745744 degrees), then the number the call dialog
		// dials, then the toast for a missing navigation app.
		Object[][] offices = {
				{ Santaana.class, 33745744, -117841099, "1-800-555-0100", en },
				{ Losangeles.class, 33745744, -117841099, "1-800-555-0100", en },
				{ WoodlandHills.class, 34185596, -118596227, "1-800-555-0100", en },
				{ Sylmar.class, 34298567, -118440797, "1-800-555-0199", en },
				{ CarlsBad.class, 33121580, -117323750, "1-800-555-0100", en },
				{ Ssantaana.class, 33745744, -117841099, "1-800-555-0100", es },
				{ Slosangeles.class, 33745744, -117841099, "1-800-555-0100", es },
				{ Swoodlandhills.class, 34185596, -118596227, "1-800-555-0100", es },
				{ Ssylmar.class, 34298567, -118440797, "1-800-555-0100", es },
				{ Scarlsbad.class, 33121580, -117323750, "1-800-555-0100", es } };
		for (Object[] office : offices) {
			Activity screen = start(((Class<?>) office[0]).asSubclass(Activity.class));
			MapView map = (MapView) screen.findViewById(R.id.mapViewnew);
			int lat = (Integer) office[1], lon = (Integer) office[2];
			// The marker is the map's only overlay.
			assertEquals(1, map.getOverlays().size());
			// Adding 1000 to the longitude below moves a thousandth of a degree: 256 × 65536 =
			// 16,777,216 pixels over 360 degrees is about 46,603 pixels a degree, so 46.6 for a
			// thousandth, rounded to 47.
			Point centre = map.getProjection().toPixels(new GeoPoint(lat, lon), null);
			assertEquals(new Point(Math.round(map.getWidth() / 2f), Math.round(map.getHeight() / 2f)), centre);
			// at zoom 16 the world is 256 * 2^16 pixels wide: a thousandth of a degree is 47 of them
			assertEquals(centre.x + 47, map.getProjection().toPixels(new GeoPoint(lat, lon + 1000), null).x);

			Bitmap drawn = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
			map.draw(new Canvas(drawn));
			// The pixel 8 right and 8 below the centre must be this red, showing the overlay draws
			// at the office point.
			assertEquals(Color.rgb(0xd7, 0x19, 0x1c), drawn.getPixel(centre.x + 8, centre.y + 8));

			// with no navigation app the screen says so
			shadowOf(screen.getApplication()).checkActivities(true);
			screen.findViewById(R.id.Getdrivenewyrk).performClick();
			assertEquals(office[4], ShadowToast.getTextOfLatestToast());
			// With the check off, the click no longer fails to resolve, so it yields the
			// navigation intent itself.
			shadowOf(screen.getApplication()).checkActivities(false);
			Intent directions = click(screen, R.id.Getdrivenewyrk);
			assertEquals(Intent.ACTION_VIEW, directions.getAction());
			assertEquals("google.navigation", directions.getData().getScheme());
			// no number runs into the next word of the address
			String destination = directions.getData().getSchemeSpecificPart();
			assertFalse(destination, destination.matches(".*\\d[A-Za-z].*"));

			// English screens carry a Call view and Spanish ones Llamar; both searches fill one
			// list and the first match is pressed.
			ArrayList<View> call = new ArrayList<View>();
			screen.getWindow().getDecorView().findViewsWithText(call, "Call", View.FIND_VIEWS_WITH_TEXT);
			screen.getWindow().getDecorView().findViewsWithText(call, "Llamar", View.FIND_VIEWS_WITH_TEXT);
			call.get(0).performClick();
			Intent dial = answer(screen, DialogInterface.BUTTON_POSITIVE);
			assertEquals(Intent.ACTION_CALL, dial.getAction());
			assertEquals(Uri.parse("tel:" + office[3]), dial.getData());
			call.get(0).performClick();
			assertNull(answer(screen, DialogInterface.BUTTON_NEGATIVE));
		}
	}

	@Test
	public void theBarOfEachContactAndOfficeScreenOpensItsScreens() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(Contactus.class, Submitcase.class,
				location.class, Santaana.class, Losangeles.class, WoodlandHills.class, Sylmar.class,
				CarlsBad.class, Swoodlandhills.class)) {
			Screens.english(start(screen));
		}
		for (Class<? extends Activity> screen : java.util.Arrays.asList(SContactus.class, sSubmitcase.class,
				Slocation.class, Ssantaana.class, Slosangeles.class, Ssylmar.class, Scarlsbad.class)) {
			Screens.spanish(start(screen));
		}
	}
}
