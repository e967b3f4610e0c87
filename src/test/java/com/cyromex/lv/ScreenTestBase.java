package com.cyromex.lv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import filehost.LocalFileHost;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: opening a screen as the launcher does, and waiting on its threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	protected static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	protected static final List<Class<? extends Activity>> SCREENS = Arrays.asList(TankActivity.class, FighterActivity.class,
			AssassinActivity.class, MarksmanActivity.class, EmotActivity.class);

	protected final Application app = RuntimeEnvironment.getApplication();

	@Rule
	public final TemporaryFolder hostFolder = new TemporaryFolder();

	@Before
	public void serveHostFolder() {
		LocalFileHost.serve(hostFolder.getRoot());
	}

	/** Puts bytes on the file host stand-in at url. */
	protected void serve(String url, byte[] bytes) throws IOException {
		URI uri = URI.create(url);
		File file = new File(hostFolder.getRoot(), uri.getHost() + uri.getPath());
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), bytes);
	}

	/** Opens the screen with both storage permissions granted beforehand. */
	protected <T extends Activity> T open(Class<T> screen) {
		shadowOf(app).grantPermissions(STORAGE);
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Presses the dialog's OK and runs what it posted. */
	protected static void ok(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected String clipboardText() {
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	/** Runs the main looper, its clock 10 ms on at each step, until condition holds; ten seconds at most. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}
}
