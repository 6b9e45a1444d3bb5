/*
 * Robolectric tests that launch the activity, read the raw quote resource into an ordered list,
 * and check the shown quote by its 1-based position in that list. Each test clicks views by id and
 * checks the resulting quote number, scroll offset or started intent.
 */
package com.elneren.PersonalGrowthQuotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalGrowthQuotesAppTest {
	private PersonalGrowthQuotesApp app;
	private List<String> quotes;

	@Before
	public void launch() throws Exception {
		// setup() takes the activity through create, start and resume, so its views exist before
		// the tests query them.
		app = Robolectric.buildActivity(PersonalGrowthQuotesApp.class).setup().get();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				app.getResources().openRawResource(R.raw.personal_qrowth_quotes), StandardCharsets.UTF_8))) {
			// Each line drops its first two characters and surrounding whitespace; a line shorter
			// than two characters would throw here.
			quotes = in.lines().map(l -> l.substring(2).trim()).collect(Collectors.toList());
		}
	}

	private String shown() {
		return ((TextView) app.findViewById(R.id.TextView02)).getText().toString().trim();
	}

	/** The number, 1..113, of the quote on screen. */
	private int current() {
		// indexOf matches the exact trimmed text, so if two lines were equal the first one's
		// number would be returned.
		int index = quotes.indexOf(shown());
		assertTrue("not a quote of the file: " + shown(), index >= 0);
		return index + 1;
	}

	private void click(int id) {
		app.findViewById(id).performClick();
	}

	@Test
	public void launchShowsAQuoteOfTheFile() {
		assertEquals(113, quotes.size());
		assertTrue(current() >= 1);
	}

	@Test
	public void randomShowsAQuoteAndScrollsToTheTop() {
		ScrollView sv = app.findViewById(R.id.ScrollView01);
		// Without smooth scrolling, scrollTo jumps at once; the large minimum height gives room to
		// scroll, and idling the looper runs layout first.
		sv.setSmoothScrollingEnabled(false);
		((TextView) app.findViewById(R.id.TextView02)).setMinHeight(5000);
		shadowOf(Looper.getMainLooper()).idle();
		sv.scrollTo(0, 300);
		assertEquals(300, sv.getScrollY());
		click(R.id.Button05);
		// Called only to assert that the text on screen is a line of the file.
		current();
		assertEquals(0, sv.getScrollY());
	}

	@Test
	public void nextShowsTheFollowingQuoteAndWrapsAfter113() {
		// Counting starts from whatever quote launch showed; starting at 112, one click gives 113
		// and the click after the loop gives 1.
		for (int n = current(); n < 113; n++) {
			click(R.id.Button04);
			assertEquals(n + 1, current());
		}
		click(R.id.Button04);
		assertEquals(1, current());
	}

	@Test
	public void previousShowsTheQuoteBeforeAndStopsAtOne() {
		for (int n = current(); n > 1; n--) {
			click(R.id.Button03);
			assertEquals(n - 1, current());
		}
		click(R.id.Button03);
		assertEquals(1, current());
	}

	@Test
	public void shareStartsAChooserWithTheQuoteOnScreen() {
		click(R.id.Button02);
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("SendMessage", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Personal Growth Quotes!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Both sides are trimmed, because shown() trims and the extra may carry whitespace.
		assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT).trim());
	}
}
