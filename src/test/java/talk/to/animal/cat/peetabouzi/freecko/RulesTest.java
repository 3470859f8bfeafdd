/*
 * Pins down the rules behind JobsTest by calling the activity's methods directly on an activity
 * launched fresh, after the static state is reset, for each test. Each test sets the static fields
 * a method reads, calls it, and checks the fields it writes, the recorded sounds, the screen or
 * the files it leaves.
 */
package talk.to.animal.cat.peetabouzi.freecko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static talk.to.animal.cat.peetabouzi.freecko.JobsTest.assertScreen;
import static talk.to.animal.cat.peetabouzi.freecko.JobsTest.idle;
import static talk.to.animal.cat.peetabouzi.freecko.TalkToYourPetPeetabouzi.ziskatHodnotu;

import android.content.DialogInterface;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	List<String> sounds;
	TalkToYourPetPeetabouzi activity;

	@Before
	public void setUp() throws Exception {
		sounds = JobsTest.resetState();
		activity = Start.launch().get();
	}

	@Test
	public void phraseValueSumsLetterValuesOnly() {
		// Indexed from a: a counts 27, b 28 and p 63, and every other letter counts its place in
		// the alphabet.
		int[] values = {27, 28, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 63, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
		for (char c = 'a'; c <= 'z'; c++) {
			assertEquals(values[c - 'a'], ziskatHodnotu(String.valueOf(c)));
		}
		// Case does not matter and spaces add nothing, so the sum is 58.
		assertEquals(27 + 28 + 3, ziskatHodnotu("a B c"));
		// Digits, punctuation and letters outside a to z all add 0.
		assertEquals(0, ziskatHodnotu(" 1!é?"));
	}

	/** prvniZvuk after prednastavenaFraze, starting from 13. */
	private int preset(String phrase) {
		// 13 is none of the preset values, so an unchanged 13 means the phrase matched no preset.
		TalkToYourPetPeetabouzi.prvniZvuk = 13;
		activity.prednastavenaFraze(phrase);
		return TalkToYourPetPeetabouzi.prvniZvuk;
	}

	@Test
	public void presetNeedsItsKeywordUnderItsLengthLimit() {
		// Each keyword gets a match and a near miss: matching ignores case, one value serves two
		// keywords, and a phrase that is too long or adds letters to the keyword falls back to 13.
		assertEquals(105, preset("Hello cat"));
		assertEquals(13, preset("hello there cat"));
		assertEquals(101, preset("nod"));
		assertEquals(13, preset("noon"));
		assertEquals(106, preset("come here now!"));
		assertEquals(13, preset("come here my cat"));
		assertEquals(106, preset("come!"));
		assertEquals(13, preset("comes!"));
		assertEquals(107, preset("eat it now"));
		assertEquals(13, preset("eat all the fish"));
		assertEquals(107, preset("great"));
		assertEquals(13, preset("greats!"));
		assertEquals(13, preset("wow"));
	}

	/** validita after isValid, which translateButton clears first. */
	private boolean valid(String phrase) {
		TalkToYourPetPeetabouzi.validita = false;
		activity.isValid(phrase, ziskatHodnotu(phrase));
		return TalkToYourPetPeetabouzi.validita;
	}

	@Test
	public void isValidRejectsLongTripledAndLetterlessPhrases() {
		assertTrue(valid("abcd".repeat(25)));
		assertTrue(valid("baa baa"));
		assertScreen(activity, R.layout.main);
		assertFalse(valid("abcd".repeat(25) + "a"));
		assertScreen(activity, R.layout.eight);
		assertFalse(valid("my baaa"));
		assertScreen(activity, R.layout.notext);
		// Restores the main screen so the next check passes only if the letterless phrase itself
		// switched to the no-text screen.
		activity.setContentView(R.layout.main);
		assertFalse(valid("?!"));
		assertScreen(activity, R.layout.notext);
	}

	@Test
	public void chainStartsFromThePhraseValueWithCasPauses() {
		// the comments' "cat" example: hodnotaFraze 50, ten characters give four sounds
		TalkToYourPetPeetabouzi.phrase = "0123456789";
		TalkToYourPetPeetabouzi.hodnotaFraze = 50;
		// 50 % 27 + 1 = 24 picks the first sound, which is created at once; ten characters at one
		// per three, rounded up, give four sounds.
		activity.opakovat(null);
		int[] gaps = {700 + 250, 1400 + 750, 850 + 250, 600 + 200};
		for (int i = 0; i < gaps.length; i++) {
			assertEquals(i + 1, sounds.size());
			// One millisecond short of each gap the next sound has not come, and at the gap it
			// has, so every gap is exact; the first is 700 + 250 = 950 ms.
			idle(gaps[i] - 1);
			assertEquals(i + 1, sounds.size());
			idle(1);
		}
		assertEquals(List.of("dvacatyctvrty700", "dvacatypaty1400", "dvacatysedmy850", "prvni1200"), sounds);
		// The played screen comes 500 ms after the last gap; at 499 the translating text is still
		// shown.
		idle(499);
		assertNotNull(activity.findViewById(R.id.text2));
		idle(1);
		assertScreen(activity, R.layout.played);
	}

	@Test
	public void hratSkipsARepeatFoldsPast27AndPlaysPresetsOnlyFirst() {
		TalkToYourPetPeetabouzi.phrase = "x";
		TalkToYourPetPeetabouzi.soundCount = 1;
		TalkToYourPetPeetabouzi.minulyZvuk = 26;
		TalkToYourPetPeetabouzi.prvniZvuk = 26;
		activity.hrat("x"); // 26 again becomes 28, folded to 4
		TalkToYourPetPeetabouzi.soundCount = 1;
		TalkToYourPetPeetabouzi.prvniZvuk = 0;
		activity.hrat("x"); // 0 becomes 7
		TalkToYourPetPeetabouzi.soundCount = 1;
		TalkToYourPetPeetabouzi.prvniZvuk = 105;
		activity.hrat("x"); // plus is no longer 0
		assertEquals(List.of("ctvrty850", "sedmy550"), sounds);
	}

	@Test
	public void twoRefusalsOfTheLikePromptStopIt() {
		File files = activity.getFilesDir();
		// Each refusal writes a file: the first only facekoJedna.txt, the second faceko.txt, the
		// file a yes writes in JobsTest.
		activity.face();
		JobsTest.tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(new File(files, "facekoJedna.txt").exists());
		assertFalse(new File(files, "faceko.txt").exists());
		activity.face();
		JobsTest.tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(new File(files, "faceko.txt").exists());
	}
}
