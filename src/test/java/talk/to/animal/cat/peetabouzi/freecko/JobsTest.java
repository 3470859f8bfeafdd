/*
 * Drives the activity end to end under Robolectric, one test per thing a user does. Each test
 * launches through Start.launch, acts on views or dialogs, then moves the paused main looper's
 * clock with idle so that timed steps run. Results are read three ways: the screen's texts
 * compared with a freshly inflated layout, the raw sound names that Start.listenToSounds records
 * as players get their data sources, and the messages logged under the tag StartAppAd. The
 * activity's static fields are put back in setUp, but files written by an earlier launch in the
 * same test stay, and some tests rely on them.
 */
package talk.to.animal.cat.peetabouzi.freecko;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each thing a user does with the app, started as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Names of the raw sounds in the order their players got a data source; it is filled by the
	 * provider that setUp installs, so it starts empty in every test.
	 */
	List<String> sounds;

	/** All the activity's state is static: put back what a fresh process has. */
	static List<String> resetState() throws Exception {
		TalkToYourPetPeetabouzi.prvniZvuk = 0;
		TalkToYourPetPeetabouzi.minulyZvuk = 99;
		TalkToYourPetPeetabouzi.plus = 0;
		TalkToYourPetPeetabouzi.soundCount = 0;
		TalkToYourPetPeetabouzi.hodnotaFraze = 0;
		TalkToYourPetPeetabouzi.phrase = null;
		TalkToYourPetPeetabouzi.Ad1 = true;
		TalkToYourPetPeetabouzi.adko4 = false;
		// Installing a new provider last makes the returned list the one this test's players write
		// into; a list returned earlier stops growing.
		return Start.listenToSounds(RuntimeEnvironment.getApplication());
	}

	@Before
	public void setUp() throws Exception {
		sounds = resetState();
	}

	/**
	 * Advances the main looper's clock by ms and runs every task due by then; idle(0) runs only
	 * what is already due.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static List<String> adLog() {
		// Only each entry's message is kept, in log order; entries pile up across launches within
		// a test until ShadowLog.clear is called.
		return ShadowLog.getLogsForTag("StartAppAd").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	/**
	 * Collects texts depth first in child order; an EditText counts as a TextView, and views that
	 * are neither TextView nor ViewGroup, such as image buttons, add nothing.
	 */
	static List<CharSequence> texts(View view) {
		List<CharSequence> texts = new ArrayList<>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The screen shows the given layout: the same texts as that layout inflated anew. */
	static void assertScreen(Activity a, int layout) {
		// Only texts and their order are compared, so image buttons, visibility and layout go
		// unseen; an EditText matches the inflated one only while both hold the same text.
		assertEquals(texts(View.inflate(a, layout, null)), texts(a.findViewById(android.R.id.content)));
	}

	static TalkToYourPetPeetabouzi translate(String phrase) {
		// Each call launches a new activity, types the phrase and taps button1; no time passes
		// here, so the caller decides how long to idle.
		TalkToYourPetPeetabouzi a = Start.launch().get();
		((EditText) a.findViewById(R.id.mEdit)).setText(phrase);
		a.findViewById(R.id.button1).performClick();
		return a;
	}

	static void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The click posts its work, such as dismissing the dialog, to the main looper; idle(0)
		// runs it before the caller checks the result.
		idle(0);
	}

	@Test
	public void launchShowsMainScreenFullScreenWithoutTitle() {
		TalkToYourPetPeetabouzi a = Start.launch().get();
		assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertScreen(a, R.layout.main);
		assertTrue(a.findViewById(R.id.mEdit).isShown());
		assertTrue(adLog().contains("init"));
		// The file is written during the first launch, and the exit dialog and later launches
		// behave differently once it exists.
		assertTrue(new File(a.getFilesDir(), "herkosko.txt").exists());
	}

	@Test
	public void translateHidesKeyboardAndChainsOneSoundPerThreeCharacters() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		TalkToYourPetPeetabouzi a = Start.launch().get();
		EditText edit = a.findViewById(R.id.mEdit);
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shown first so that a hidden keyboard after the tap can only come from the translation.
		imm.showSoftInput(edit, 0);
		edit.setText("good cat");
		a.findViewById(R.id.button1).performClick();
		assertFalse(shadowOf(imm).isSoftInputVisible());
		assertScreen(a, R.layout.translating);
		idle(3500); // the wait is below 1000 + 8 * 300 + 1 ms
		assertEquals("good cat", ((TextView) a.findViewById(R.id.text2)).getText().toString());
		// Only letters count: g 7, o 15, o 15, d 4, c 3, a 27, t 20 sum to 91 and the space adds
		// 0; 8 characters at one sound per three, rounded up, give 3 sounds.
		idle(20000);
		// "good cat" is worth 91: 91 % 27 + 1 = 11, then 12 and 14
		assertEquals(List.of("jedenacty650", "dvanacty1300", "ctrnacty1230"), sounds);
		assertScreen(a, R.layout.played);
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState()); // released once played
		}
	}

	@Test
	public void presetPhrasePlaysItsOwnSoundOnly() {
		// A phrase matched as a preset gets its one sound in place of a chain, though its 9
		// characters would give 3 sounds.
		TalkToYourPetPeetabouzi a = translate("Come here");
		idle(30000);
		assertEquals(List.of("come2100"), sounds);
		assertScreen(a, R.layout.played);
	}

	@Test
	public void exclamationFollowsTheChainAndPlayedComes2200msLater() {
		TalkToYourPetPeetabouzi a = translate("cat!");
		// Steps 10 ms at a time until the third sound appears, so the clock ends at most 10 ms
		// past its start; the 2000-step cap ends the loop if it never does.
		for (int i = 0; i < 2000 && sounds.size() < 3; i++) {
			idle(10);
		}
		// c 3 + a 27 + t 20 = 50 and 50 % 27 + 1 = 24 starts the chain; 4 characters give two
		// sounds and the exclamation mark adds a third.
		assertEquals(List.of("dvacatyctvrty700", "dvacatypaty1400", "vikricnik1000"), sounds);
		// With up to 10 ms already past the third sound, 2180 ms more stays below 2200 and the
		// next 30 ms pass it, which pins the played screen at 2200 ms.
		idle(2180);
		assertNotNull(a.findViewById(R.id.text2));
		idle(30);
		assertScreen(a, R.layout.played);
	}

	@Test
	public void rejectedPhrasesShowTheirScreenAndPlayNothing() {
		// 100 characters is the longest accepted phrase, so 102 gets the too-long screen; a letter
		// three times in a row and a phrase without letters get the no-text screen, as the empty
		// one does.
		String[] phrases = {"", "abc".repeat(34), "baaad cat", "123 456"};
		int[] screens = {R.layout.notext, R.layout.eight, R.layout.notext, R.layout.notext};
		for (int i = 0; i < phrases.length; i++) {
			TalkToYourPetPeetabouzi a = translate(phrases[i]);
			idle(40000);
			assertScreen(a, screens[i]);
		}
		assertEquals(List.of(), sounds);
	}

	@Test
	public void restartLaunchesTheAppAgainAndResetsThePhrase() {
		TalkToYourPetPeetabouzi a = translate("cat");
		idle(10000);
		a.findViewById(R.id.restartButton).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		Intent launch = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
		assertEquals(launch.getComponent(), started.getComponent());
		assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals(0, TalkToYourPetPeetabouzi.prvniZvuk);
		assertNull(TalkToYourPetPeetabouzi.phrase);
		assertEquals(0, TalkToYourPetPeetabouzi.hodnotaFraze);
	}

	@Test
	public void settingsOfferMoreHowToAndAbout() {
		TalkToYourPetPeetabouzi a = Start.launch().get();
		a.findViewById(R.id.Button01).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] {"More", "How to use", "About"}, shadowOf(dialog).getItems());
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		shadowOf(dialog).clickOnItem(0);
		assertTrue(adLog().containsAll(List.of("showAd", "loadAd")));

		a.findViewById(R.id.Button01).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertScreen(a, R.layout.howto);

		// The how-to screen replaced the main layout, so a fresh launch is needed to reach
		// Button01 again for the About item.
		a = Start.launch().get();
		a.findViewById(R.id.Button01).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertScreen(a, R.layout.about);
		a.findViewById(R.id.restartButton).performClick();
		assertNotNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() {
		TalkToYourPetPeetabouzi a = Start.launch().get();
		a.findViewById(R.id.button2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		tap(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(a.isFinishing());

		a.findViewById(R.id.button2).performClick();
		tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		// herkosko.txt, written at the first launch, is found
		assertFalse(TalkToYourPetPeetabouzi.Ad1);
	}

	@Test
	public void laterStartAsksForTheLikeOrShowsTheSlider() {
		Start.launch(); // the first start ever writes herkosko.txt
		Start.launch(); // a later start finds it
		TalkToYourPetPeetabouzi a = Start.launch().get();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// This test does not settle which of the two a later start shows, so it accepts either:
		// the like prompt, or the slider when no dialog was shown and the latest dialog is null.
		if (prompt != null) {
			assertEquals("Like us on Facebook.", shadowOf(prompt).getMessage().toString());
			tap(prompt, DialogInterface.BUTTON_POSITIVE);
			assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
			assertTrue(new File(a.getFilesDir(), "faceko.txt").exists());
		} else {
			assertTrue(adLog().contains("showSlider"));
			Start.launch();
			assertTrue(adLog().contains("showSplash"));
		}
	}

	@Test
	public void storeButtonsOpenTheirPages() {
		TalkToYourPetPeetabouzi a = Start.launch().get();
		int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3};
		// The first two buttons open the same app page; the app is named by the id query parameter
		// of the opened URI.
		String[] apps = {"com.example.dogtranslator", "com.example.dogtranslator", "com.example.highfrequency"};
		for (int i = 0; i < buttons.length; i++) {
			a.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(apps[i], intent.getData().getQueryParameter("id"));
		}
	}

	@Test
	public void volumeKeysAdjustTheMusicStream() {
		TalkToYourPetPeetabouzi a = Start.launch().get();
		AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 leaves room for one step up and one step down.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
	}

	@Test
	public void backPauseAndResumeReachTheAdStandIn() {
		ActivityController<TalkToYourPetPeetabouzi> c = Start.launch();
		// Drops the launch's entries, init among them, so the list below holds only what pause,
		// resume and back produce.
		ShadowLog.clear();
		c.pause().resume();
		// Back needs a down and an up event, since an activity acts on the key's release; the ad's
		// onBackPressed is then logged and the activity finishes.
		c.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		c.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("onPause", "onResume", "onBackPressed"), adLog());
		assertTrue(c.get().isFinishing());
	}
}
