package com.cyromex.lv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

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
}
