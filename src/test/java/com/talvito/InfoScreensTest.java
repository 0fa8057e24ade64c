/*
 * Walks the English and Spanish information screens from the home screen as a user would, through
 * the Screens helpers. Each tap must start the expected activity, and the started screen must show
 * the right header drawable and load the right HTML asset in its web view. The practice-area and
 * more-info lists each share one checklist screen per language. That screen learns which page to
 * show from an int extra named "checklist", which the checklist helper checks before starting it.
 * The last test checks only that every screen's bar of four buttons opens home, contact, language
 * and more info.
 */
package com.talvito;

import static com.talvito.Screens.background;
import static com.talvito.Screens.opens;
import static com.talvito.Screens.page;
import static com.talvito.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Test
	public void englishPracticeAreasShowTheirHeaderAndPageAndLinkToPriorResults() throws Exception {
		// The three arrays are parallel: index i gives a button, the header it must show and its
		// asset. The button must send checklist number i + 1, so the motor vehicle button, at
		// index 1, sends 2.
		int[] buttons = { R.id.personalinjury, R.id.motorvehicle, R.id.bicycle, R.id.dogbites, R.id.premises,
				R.id.traumatic, R.id.catastrophic, R.id.wrongfuldeath, R.id.civillitigation,
				R.id.laboremployment, R.id.insurancedefense };
		int[] headers = { R.drawable.titles_personal_injury, R.drawable.titlesmotorvehicleaccidents,
				R.drawable.titles_bicycle_pedestrian_bus, R.drawable.titlesdogbitesanimalattacks,
				R.drawable.titles_premises_liability, R.drawable.titles_traumatic_brain_injuries,
				R.drawable.titles_catastrophic_injuries, R.drawable.titles_wrongful_death,
				R.drawable.titles_civillitigation, R.drawable.titles_labor_employment,
				R.drawable.titles_insurance_defense };
		String[] pages = { "personal.html", "MotorVehicleAccidents.html", "Bicycle.html", "DogBites.html",
				"PremisesLiability.html", "Traumatic.html", "Catastrophic.html", "Wrongful Death.html",
				"CivilLitigation.html", "Labor.html", "Insurance.html" };
		// Home is started, and its practice areas button must open PracticeArea; that intent is
		// then started to get the list of buttons.
		Activity areas = start(opens(start(TalviTo.class), R.id.practiceareas, PracticeArea.class));
		for (int i = 0; i < buttons.length; i++) {
			// The helper asserts the number and the header and returns the started screen, whose
			// web view is read next.
			Activity screen = checklist(areas, buttons[i], CheckListPractice.class, i + 1, headers[i]);
			WebView view = (WebView) screen.findViewById(R.id.webview3);
			// The page itself must contain the call, so the link on the page and the Java side are
			// checked to match before the bridge is called.
			assertTrue(page(view, pages[i]).contains("Android.showToast()"));
			// the page's script calls the interface that the screen hands it under "Android"
			((CheckListPractice.JavaScriptInterface) shadowOf(view).getJavascriptInterface("Android")).showToast();
			// The interface's showToast starts the prior results screen from the checklist screen,
			// so the next started intent is looked for on that screen.
			assertEquals(Pirorresult.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void spanishPracticeAreasShowTheirHeaderAndPage() throws Exception {
		int[] buttons = { R.id.spersonalinjury, R.id.smotorvehicle, R.id.sbicycle, R.id.sdogbites, R.id.spremises,
				R.id.straumatic, R.id.scatastrophic, R.id.swrongfuldeath, R.id.scivillitigation,
				R.id.slaboremployment, R.id.sinsurancedefense };
		int[] headers = { R.drawable.tspersonalinjury, R.drawable.tsmotor, R.drawable.tsbicycle,
				R.drawable.tsdogbite, R.drawable.stpremises, R.drawable.tstramantic, R.drawable.tscatas,
				R.drawable.tswrongfuldeath, R.drawable.tscivillitigation, R.drawable.tslabour,
				R.drawable.tsinsurance };
		String[] pages = { "SPersonal Injury.html", "SMotor Vehicle Accidents.html",
				"SBicycle & Pedestrian Accidents.html", "SDog Bites  Animal attacks.html",
				"SPremises Liability Slip & Falls.html", "STraumatic Brain Injuries.html",
				"SCatastrophic Injuries.html", "SWrongful Death.html", "SCivil Litigation.html",
				"SLabor & Employment.html", "SInsurance Defense.html" };
		// The Spanish list is reached through the language button of the English home, which opens
		// the Spanish home.
		Activity home = start(opens(start(TalviTo.class), R.id.spanishoff, spanish.class));
		Activity areas = start(opens(home, R.id.spracticeareas, SPracticeArea.class));
		for (int i = 0; i < buttons.length; i++) {
			Activity screen = checklist(areas, buttons[i], SCheckListPractice.class, i + 1, headers[i]);
			// Only the asset's URL is checked here; the returned text is not used, since these
			// pages are not checked for the bridge call.
			page((WebView) screen.findViewById(R.id.webview3), pages[i]);
		}
	}

	@Test
	public void aboutUsPriorResultsAndTheWebsiteLoadTheirPages() throws Exception {
		Activity home = start(TalviTo.class);
		page((WebView) start(opens(home, R.id.aboutus, AboutUs.class)).findViewById(R.id.webview), "AboutUs.html");
		page((WebView) start(opens(home, R.id.pirorresult, Pirorresult.class)).findViewById(R.id.webview), "verdicts.html");
		WebView site = (WebView) start(opens(home, R.id.visitourwebsite, web.class)).findViewById(R.id.webview);
		// The English site button opens a screen that loads the site in its own web view.
		assertEquals("http://www.lawfirm.example", shadowOf(site).getLastLoadedUrl());

		Activity spanishHome = start(opens(home, R.id.spanishoff, spanish.class));
		page((WebView) start(opens(spanishHome, R.id.saboutus, SAboutUs.class)).findViewById(R.id.webview), "SAbout Us.html");
		page((WebView) start(opens(spanishHome, R.id.spriorresult, SPirorresult.class)).findViewById(R.id.webview), "Spriorresult.html");
		// The Spanish help kit button is only checked to name the kit menu; the menu is not
		// started.
		opens(spanishHome, R.id.saccidenthelpkit, sAtoolkit.class);
		// The Spanish site button is tapped directly rather than through opens, because it hands a
		// view intent to the browser, which is checked by action and data instead of by a screen
		// class.
		spanishHome.findViewById(R.id.svisitourwebsite).performClick();
		Intent browser = shadowOf(spanishHome).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.lawfirm.example"), browser.getData());
	}

	@Test
	public void moreInfoOpensTheDisclaimerThePrivacyPolicyAndTheAboutPage() throws Exception {
		// The English and Spanish more-info screens use the same three view ids, so one button
		// array drives both, each with its own headers and assets.
		int[] buttons = { R.id.TextView01, R.id.TextView02, R.id.TextView03 };
		int[] headers = { R.drawable.titles_disclaimer, R.drawable.titles_privacy_policy, R.drawable.titles_about_my_attorney };
		int[] sheaders = { R.drawable.tsdisclaimer, R.drawable.tsprivacypolicy, R.drawable.tsabtattorney };
		String[] pages = { "Disclaimer.html", "Privacy Polocy.html", "About My Attorney Apps.html" };
		String[] spages = { "sdisclaimer.html", "sprivacypolicy.html", "saboutmyattorney.html" };
		Activity home = start(TalviTo.class);
		Activity more = start(opens(home, R.id.moreinfooff, moreinfo.class));
		// Home, then its language button to the Spanish home, then that screen's more info button,
		// which must open Smoreinfo.
		Activity smore = start(opens(start(opens(home, R.id.spanishoff, spanish.class)), R.id.moreinfooff, Smoreinfo.class));
		for (int i = 0; i < buttons.length; i++) {
			Activity screen = checklist(more, buttons[i], Checkmoreinfo.class, i + 1, headers[i]);
			page((WebView) screen.findViewById(R.id.webview3), pages[i]);

			screen = checklist(smore, buttons[i], SCheckmoreinfo.class, i + 1, sheaders[i]);
			page((WebView) screen.findViewById(R.id.webview3), spages[i]);
		}
	}

	/** Taps the button, which opens the screen as checklist page n, and checks the screen's header. */
	private static Activity checklist(Activity from, int button, Class<? extends Activity> screen, int n, int header) {
		Intent intent = opens(from, button, screen);
		// A missing extra reads as 0, which never matches n, since callers number pages from 1.
		assertEquals(n, intent.getIntExtra("checklist", 0));
		// The screen is started with the tapped intent itself, so it sees the same checklist extra
		// as it would in the app.
		Activity shown = start(screen, intent);
		// The header's background must come from the given drawable resource, as the drawable's
		// shadow records it.
		assertEquals(header, background(shown.findViewById(R.id.topheader)));
		return shown;
	}

	@Test
	public void theBarOfEachInformationScreenOpensItsScreens() {
		// Each screen is started on its own, without the taps that lead to it, and its four bar
		// buttons are tapped in order.
		for (Class<? extends Activity> screen : java.util.Arrays.asList(AboutUs.class, Pirorresult.class,
				PracticeArea.class, CheckListPractice.class, Checkmoreinfo.class, moreinfo.class)) {
			Screens.english(start(screen));
		}
		for (Class<? extends Activity> screen : java.util.Arrays.asList(SAboutUs.class, SPirorresult.class,
				SPracticeArea.class, SCheckListPractice.class, SCheckmoreinfo.class, Smoreinfo.class, spanish.class)) {
			Screens.spanish(start(screen));
		}
	}
}
