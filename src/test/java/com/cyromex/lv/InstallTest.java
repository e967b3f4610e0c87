package com.cyromex.lv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 to 6: a tap downloads an item from its host and, after OK, unpacks it into the game. */
public class InstallTest extends ScreenTestBase {

	private static final String GAME = "android/data/com.mobile.legends/files/dragon2017/assets/";

	private final File external = Environment.getExternalStorageDirectory();

	private static byte[] zip(String entry, String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(text.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	/** Taps the view and waits for the download's dialog; returns it. */
	private AlertDialog download(Activity screen, int view) throws InterruptedException {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(view).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Proses File Telah Berhasil, Tekan Ok Untuk Melanjutkan?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	/** Serves a zip of one file in a sub-folder at url, taps the view, and checks the install. */
	private void installs(Class<? extends Activity> screenClass, int view, String url, String zipName) throws Exception {
		serve(url, zip("skin/file.txt", url));
		Activity screen = open(screenClass);
		AlertDialog dialog = download(screen, view);
		File zip = new File(external, "Download/" + zipName);
		assertTrue(zip.isFile());
		assertEquals("", ShadowToast.getTextOfLatestToast());
		assertEquals("100% Sabar Boss Ku🙏", ((TextView) screen.findViewById(R.id.textview2)).getText().toString());
		ok(dialog);
		assertEquals(url, new String(Files.readAllBytes(new File(external, GAME + "skin/file.txt").toPath()), StandardCharsets.UTF_8));
		assertFalse(zip.exists());
		assertEquals("SUKSES BOSS KU😎", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tankInstallsASkin() throws Exception {
		installs(TankActivity.class, R.id.grock_epic_kumbang, "https://skins.example/repo/blob/master/Skin/Grock/Epic%20Kumbang.zip?raw=true", "Epic Kumbang.zip");
	}

	@Test
	public void fighterInstallsASkin() throws Exception {
		installs(FighterActivity.class, R.id.xborg_epic, "https://skins.example/files/Skin/X%20Borg/Epic.zip?raw=true", "Epic.zip");
	}

	@Test
	public void assassinInstallsEachGusionSkinFromItsOwnTile() throws Exception {
		installs(AssassinActivity.class, R.id.gs_starlight, "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Starlight.zip?raw=true", "Starlight.zip");
		installs(AssassinActivity.class, R.id.gs_spesial, "https://skins.example/TBI-ML/blob/master/Skin/Gusion/Spesial.zip?raw=true", "Spesial.zip");
	}

	@Test
	public void marksmanInstallsASkin() throws Exception {
		installs(MarksmanActivity.class, R.id.moscov_ori, "https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Ori.zip?raw=true", "Ori.zip");
	}

	@Test
	public void emotInstallsAnEmote() throws Exception {
		installs(EmotActivity.class, R.id.alter_ego, "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Alter%20Igo.zip?raw=true", "Alter Igo.zip");
	}

	@Test
	public void emotBackupButtonInstallsTheBackup() throws Exception {
		installs(EmotActivity.class, R.id.button1, "https://files.example/emot-pack/blob/master/Backup/Emot.zip?raw=true", "Emot.zip");
	}

	/** Two tiles on each of SCREENS, and the zips that they download. */
	private static final int[][] TILES = {{R.id.grock_ori, R.id.grock_epic_kumbang}, {R.id.alucard_ori, R.id.alucard_starlight},
			{R.id.hayabusa_ori, R.id.hayabusa_elite}, {R.id.moscov_ori, R.id.moscov_epic_biru}, {R.id.alter_ego, R.id.aura}};
	private static final String[][] ZIPS = {{"https://skins.example/repo/blob/master/Skin/Grock/Ori.zip", "https://skins.example/repo/blob/master/Skin/Grock/Epic%20Kumbang.zip"},
			{"https://skins.example/files/Skin/Alucard/Ori.zip", "https://skins.example/files/Skin/Alucard/Starlight.zip"},
			{"https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Ori.zip", "https://skins.example/TBI-ML/blob/master/Skin/Hayabusa/Elite.zip"},
			{"https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Ori.zip", "https://github.com/example-user/example-repo/blob/master/Skin/Moscov/Epic%20Biru.zip"},
			{"https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Alter%20Igo.zip", "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Aura.zip"}};

	/** Taps the first tile of screen i, whose download fails, and checks that it offers no install and leaves no file; returns the toast. */
	private String failedDownload(int i) throws InterruptedException {
		Activity screen = open(SCREENS.get(i));
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		View panel = screen.findViewById(R.id.progresslinear);
		screen.findViewById(TILES[i][0]).performClick();
		waitFor(() -> panel.getVisibility() == View.GONE);
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(new File(external, "Download/" + new File(URI.create(ZIPS[i][0]).getPath()).getName()).exists());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void aFailedDownloadSaysWhyAndOffersNoInstall() throws Exception {
		for (String host : new String[] {"skins.example", "github.com", "files.example"}) {
			new File(hostFolder.getRoot(), host).mkdirs();
		}
		for (int i = 0; i < SCREENS.size(); i++) {
			assertEquals(SCREENS.get(i).getSimpleName(), "There was an error", failedDownload(i));
		}
		new File(hostFolder.getRoot(), "skins.example").renameTo(new File(hostFolder.getRoot(), "elsewhere"));
		assertEquals("skins.example", failedDownload(0));
	}

	@Test
	public void aBrokenZipIsNotReportedAsInstalled() throws Exception {
		for (int i = 0; i < SCREENS.size(); i++) {
			byte[] whole = zip("skin/file.txt", ZIPS[i][0]);
			serve(ZIPS[i][0], Arrays.copyOf(whole, whole.length / 2));
			ok(download(open(SCREENS.get(i)), TILES[i][0]));
			assertNotEquals(SCREENS.get(i).getSimpleName(), "SUKSES BOSS KU😎", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void eachDialogInstallsItsOwnDownload() throws Exception {
		for (int i = 0; i < SCREENS.size(); i++) {
			serve(ZIPS[i][0], zip("first/file.txt", ZIPS[i][0]));
			serve(ZIPS[i][1], zip("second/file.txt", ZIPS[i][1]));
			Activity screen = open(SCREENS.get(i));
			int shown = ShadowDialog.getShownDialogs().size();
			screen.findViewById(TILES[i][0]).performClick();
			screen.findViewById(TILES[i][1]).performClick();
			waitFor(() -> ShadowDialog.getShownDialogs().size() == shown + 2);
			for (int item = 0; item < 2; item++) {
				ok((AlertDialog) ShadowDialog.getShownDialogs().get(shown + item));
				File installed = new File(external, GAME + (item == 0 ? "first/file.txt" : "second/file.txt"));
				assertEquals(SCREENS.get(i).getSimpleName(), ZIPS[i][item], new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8));
			}
		}
	}

	@Test
	public void anEntryOutsideTheGameFolderIsNotWritten() throws Exception {
		Class<?>[] screens = {TankActivity.class, FighterActivity.class, AssassinActivity.class, EmotActivity.class};
		int[] tiles = {R.id.akai_ori, R.id.freya_ori, R.id.ling_ori, R.id.evos};
		String[] urls = {"https://skins.example/repo/blob/master/Skin/Akai/Ori.zip", "https://skins.example/files/Skin/Freya/Ori.zip",
				"https://skins.example/TBI-ML/blob/master/Skin/Ling/Ori.zip", "https://files.example/emot-pack/blob/master/Emot/Full%20Sound/Evos.zip"};
		File escaped = new File(external, GAME + "../escaped.txt");
		for (int i = 0; i < screens.length; i++) {
			serve(urls[i], zip("../escaped.txt", "outside"));
			ok(download(open(screens[i].asSubclass(Activity.class)), tiles[i]));
			assertFalse(screens[i].getSimpleName(), escaped.exists());
		}
	}
}
