package com.cyromex.lv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Job 1: each screen opens with the storage permissions granted and sets itself up. */
public class ScreensTest extends ScreenTestBase {

	private void opensAndSetsUp(Class<? extends Activity> screen, String lastHero) {
		Activity activity = open(screen);
		assertEquals(View.GONE, activity.findViewById(R.id.progresslinear).getVisibility());
		assertNotNull(activity.findViewById(R.id.kedip).getAnimation());
		assertEquals(lastHero, clipboardText());
	}

	@Test
	public void tank() {
		opensAndSetsUp(TankActivity.class, "KHUFRA");
	}

	@Test
	public void fighter() {
		opensAndSetsUp(FighterActivity.class, "LEOMORD");
	}

	@Test
	public void assassin() {
		opensAndSetsUp(AssassinActivity.class, "FANNY");
	}

	@Test
	public void marksman() {
		opensAndSetsUp(MarksmanActivity.class, "CLAUDE");
	}

	@Test
	public void emot() {
		opensAndSetsUp(EmotActivity.class, "NO SOUND");
	}

	@Test
	public void tilePreviewComesFromTheHost() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
		serve("https://skins.example/repo/blob/master/Skin/Grock/Ori.png?raw=true", png.toByteArray());
		ImageView tile = open(TankActivity.class).findViewById(R.id.grock_ori);
		waitFor(() -> tile.getDrawable() != null);
	}
}
