package com.cyromex.lv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 2 and 3 on every screen: the storage request and the offline warning; and Emot's press animation. */
public class BeforeSetupTest extends ScreenTestBase {

	@Test
	public void setupWaitsForTheAnswerToTheStorageRequest() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
			assertEquals(screen.getSimpleName(), 1000, asked.requestCode);
			assertArrayEquals(STORAGE, asked.requestedPermissions);
			View panel = activity.findViewById(R.id.progresslinear);
			assertEquals(View.VISIBLE, panel.getVisibility());
			activity.onRequestPermissionsResult(1000, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
			assertEquals(View.GONE, panel.getVisibility());
		}
	}

	/** Checks the offline dialog that the screen has just shown, and returns it. */
	private static AlertDialog offlineDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Kamu Sedang Offline, Cek Internet Kamu?", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	@Test
	public void offlineOkClosesTheAppUnlessTheNetworkIsBack() {
		ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		for (Class<? extends Activity> screen : SCREENS) {
			shadowOf(connectivity).setActiveNetworkInfo(null);
			Activity stillOffline = open(screen);
			ok(offlineDialog());
			assertTrue(screen.getSimpleName(), stillOffline.isFinishing());

			Activity backOnline = open(screen);
			AlertDialog dialog = offlineDialog();
			shadowOf(connectivity).setActiveNetworkInfo(online);
			ok(dialog);
			assertFalse(screen.getSimpleName(), backOnline.isFinishing());
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void emotBackupButtonShrinksOnTouchAndComesBackOnRelease() throws Exception {
		View button = open(EmotActivity.class).findViewById(R.id.button1);
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		waitFor(() -> button.getScaleX() < 1f);
		button.dispatchTouchEvent(MotionEvent.obtain(now, now + 70, MotionEvent.ACTION_UP, 0, 0, 0));
		waitFor(() -> button.getElevation() == 25f);
		assertEquals(1f, button.getScaleX(), 0f);
		assertEquals(1f, button.getScaleY(), 0f);
	}
}
