/*
 * Checks that TalviTo is the manifest's launcher, then starts it and clicks nine home-screen views
 * in turn, asserting which activity each click starts. buttons and screens are parallel arrays, so
 * entry i of one pairs with entry i of the other, and both must keep the same length and order.
 */
package com.talvito;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TalviToTest {

	@Test
	public void launcherStartsTheHomeScreenWhoseButtonsOpenEachSection() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.talvito");
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, PackageManager.MATCH_ALL);
		// Only the first match is checked; with no match, get(0) throws IndexOutOfBoundsException.
		assertEquals(TalviTo.class.getName(), launchers.get(0).activityInfo.name);

		Activity home = Robolectric.buildActivity(TalviTo.class).setup().get();
		int[] buttons = { R.id.practiceareas, R.id.aboutus, R.id.accidenthelpkit, R.id.visitourwebsite,
				R.id.pirorresult, R.id.homeon, R.id.contactoff, R.id.spanishoff, R.id.moreinfooff };
		Class<?>[] screens = { PracticeArea.class, AboutUs.class, Atoolkit.class, web.class,
				Pirorresult.class, TalviTo.class, Contactus.class, spanish.class, moreinfo.class };
		for (int i = 0; i < buttons.length; i++) {
			// findViewById gives null for an id missing from the layout, and performClick then
			// throws.
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each check sees only its
			// own click's intent; a click that starts nothing gives null here.
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
