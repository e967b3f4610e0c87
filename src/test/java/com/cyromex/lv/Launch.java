package com.cyromex.lv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import filehost.LocalFileHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start: opens the screen named by -Dscreen from its launcher entry, with the file host
 * stand-in serving -Dhost.dir, grants the storage permissions when the screen asks, and saves a
 * picture of it as target/SCREEN.png. Run: mvn -B test -Dtest=Launch -Dscreen=TankActivity -Dhost.dir=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String screen = System.getProperty("screen");
		LocalFileHost.serve(new File(System.getProperty(LocalFileHost.FOLDER)));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ActivityInfo entry = null;
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL)) {
			if (info.activityInfo.name.endsWith("." + screen)) {
				entry = info.activityInfo;
			}
		}
		Intent intent = main.setClassName(entry.packageName, entry.name);
		Activity activity = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), intent).setup().get();
		PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		shadowOf(app).grantPermissions(asked.requestedPermissions);
		activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		long end = System.currentTimeMillis() + 3000;
		ScreenTestBase.waitFor(() -> System.currentTimeMillis() > end);
		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File png = new File("target", screen + ".png");
		try (OutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + png.getAbsolutePath());
	}
}
