/*
 * Starts activities through Robolectric, taps their views and checks the intents the taps start,
 * and reads what web views load and which drawables views show. No activity that a tap starts runs
 * by itself. A test gets the intent from click or opens and passes it to start, which builds the
 * named class with that intent, so each screen sees the extras it would get on a phone.
 */
package com.talvito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

/** Drives the app's screens as a user would, for the tests. */
final class Screens {
	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup runs the activity through create, start, post-create and resume, and makes it
		// visible.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the intent names, as the system does for a started intent. */
	static Activity start(Intent intent) {
		try {
			// A missing class fails the test as an assertion rather than as a checked exception.
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks the view and returns the intent that the click started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The message names the tapped view's resource entry, so a failure shows which button did
		// nothing.
		assertNotNull("nothing started by " + activity.getResources().getResourceEntryName(id), next);
		return next;
	}

	/** Clicks the view and checks the screen that it opened. */
	static Intent opens(Activity activity, int id, Class<?> screen) {
		Intent next = click(activity, id);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Checks the four buttons of the bar: home, contact, language and more info. */
	static void bar(Activity activity, Class<?>... screens) {
		// The ids and the classes given must line up by position: home, contact, language, more
		// info.
		int[] ids = { R.id.homeon, R.id.contactoff, R.id.spanishoff, R.id.moreinfooff };
		for (int i = 0; i < ids.length; i++) {
			opens(activity, ids[i], screens[i]);
		}
	}

	static void english(Activity activity) {
		bar(activity, TalviTo.class, Contactus.class, spanish.class, moreinfo.class);
	}

	static void spanish(Activity activity) {
		// On Spanish screens the home button leads to the Spanish home and the language button
		// back to the English home.
		bar(activity, spanish.class, SContactus.class, TalviTo.class, Smoreinfo.class);
	}

	/** The resource a view's background was loaded from. */
	static int background(View view) {
		// The drawable's shadow records the resource id it was loaded from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** Checks that the web view loaded the asset, and returns the asset's text. */
	static String page(WebView view, String asset) throws Exception {
		assertEquals("file:///android_asset/" + asset, shadowOf(view).getLastLoadedUrl());
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			// The \A delimiter matches only at the start of input, so next returns the whole asset
			// in one piece.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}
}
