/*
 * Runs the app from its launch intent and reports what it does. listenToSounds maps each raw
 * resource's URI back to its field name whenever a MediaPlayer gets that source, and launch brings
 * the activity to the resumed state; JobsTest and RulesTest reuse both. The start method prints
 * each new screen and sound while stepping the main looper task by task until nothing is
 * scheduled.
 */
package talk.to.animal.cat.peetabouzi.freecko;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app in its host, Robolectric, as a user would, and prints what it shows and plays:
 * mvn -B test -Dtest=Start -Dphrase="hello cat". Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** The host's part: tells MediaPlayer about the raw sounds and notes, by name, each one created. */
	static List<String> listenToSounds(Context context) throws IllegalAccessException {
		Map<DataSource, String> names = new HashMap<>();
		// Reads every field of R.raw by reflection, so a newly added raw sound is named without
		// changes here.
		for (Field f : R.raw.class.getFields()) {
			names.put(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/"
					+ f.getInt(null)), f.getName());
		}
		List<String> sounds = new ArrayList<>();
		// The provider is asked once per data source set; a source not built from a raw resource
		// adds null to the list, and every sound reports 1000 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			sounds.add(names.get(ds));
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
		return sounds;
	}

	static ActivityController<TalkToYourPetPeetabouzi> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume and makes it visible, the
		// state a launcher tap ends in.
		return Robolectric.buildActivity(TalkToYourPetPeetabouzi.class, intent).setup();
	}

	@Test
	public void start() throws Exception {
		List<String> sounds = listenToSounds(RuntimeEnvironment.getApplication());
		TalkToYourPetPeetabouzi activity = launch().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		View shown = content.getChildAt(0);
		print(shown);
		String phrase = System.getProperty("phrase");
		if (phrase == null) {
			return;
		}
		((EditText) activity.findViewById(R.id.mEdit)).setText(phrase);
		activity.findViewById(R.id.button1).performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		int printed = 0;
		while (true) {
			// Screens are told apart by the content view's first child object, so each new screen
			// prints once, when it replaces the old one.
			if (content.getChildAt(0) != shown) {
				shown = content.getChildAt(0);
				print(shown);
			}
			for (; printed < sounds.size(); printed++) {
				System.out.println("sound: " + sounds.get(printed));
			}
			// A zero next task time means nothing is queued, which ends the run; otherwise the
			// clock jumps straight to the next task.
			if (looper.getNextScheduledTaskTime().isZero()) {
				break;
			}
			looper.runToNextTask();
		}
	}

	/** Prints the text of each visible TextView and Button (and an empty field's hint) on the screen. */
	private static void print(View view) {
		// A hidden view is skipped with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view.getParent() instanceof ViewGroup && ((View) view.getParent()).getId() == android.R.id.content) {
			System.out.println("-- screen --");
		}
		// EditText is checked before TextView because it is one; an input field prints its hint,
		// not any typed text.
		if (view instanceof EditText) {
			System.out.println("[" + view.getClass().getSimpleName() + ": " + ((EditText) view).getHint() + "]");
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ImageButton) {
			System.out.println("[" + view.getContentDescription() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
