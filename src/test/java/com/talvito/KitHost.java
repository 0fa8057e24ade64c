/*
 * Tests list the three shadows in their Config and register MediaScanner before each test. With
 * the empty TabHost and TabSpec shadows the framework's tab code runs, and it calls startActivity
 * on the LocalActivityManager shadow each time a tab is shown.
 */
package com.talvito;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of the kit editors under Robolectric, whose own TabHost shadow fakes the tabs
 * and starts no tab activity: the real TabHost and TabSpec, and a LocalActivityManager that starts
 * each tab's activity through Robolectric, pauses the one it leaves, and pauses and resumes the
 * current one with the editor; and the media scanner, to which a camera intent hands its file.
 */
public final class KitHost {
	private KitHost() {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(LocalActivityManager.class)
	public static class ShadowLocalActivityManager {
		/**
		 * Controllers by tab id, so a tab shown again reuses its activity and keeps what was typed
		 * in it.
		 */
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		private ActivityController<? extends Activity> current;
		/**
		 * Whether current is resumed, so that pause and resume are each sent only once however
		 * often they are called.
		 */
		private boolean resumed;

		/**
		 * As the real one: an id started again with another intent ends its old activity, and the
		 * activity left is paused.
		 */
		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> tab = started.get(id);
			// Leaving another tab pauses it first. Example: showing tab 1 while tab 0 is current
			// pauses tab 0, builds tab 1 and resumes it; showing tab 0 again pauses tab 1 and
			// resumes the same tab 0 activity.
			if (tab != current) {
				dispatchPause(false);
			}
			// Intents that differ in action, data, type, class or categories replace the old
			// activity; filterEquals does not compare extras.
			if (tab != null && !tab.getIntent().filterEquals(intent)) {
				dispatchPause(false);
				tab.stop().destroy();
				tab = null;
			}
			if (tab == null) {
				// The new activity is created, started and post-created but not resumed here;
				// dispatchResume below resumes it once it is current.
				tab = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).create().start().postCreate(null);
				started.put(id, tab);
			}
			current = tab;
			dispatchResume();
			return tab.get().getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : current.get();
		}

		@Implementation
		protected void dispatchResume() {
			// Both the tab switch and the host's own lifecycle call this and dispatchPause, so the
			// flag keeps either one from acting on an activity already in that state.
			if (current != null && !resumed) {
				current.resume();
				resumed = true;
			}
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
			if (current != null && resumed) {
				current.pause();
				resumed = false;
			}
		}
	}

	/** The media store's scanner, which the system asks for a camera's output file. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String path, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
