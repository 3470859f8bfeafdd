/*
 * Runs a pet "translator" screen. translateButton reads the typed phrase, prednastavenaFraze may
 * pick a fixed reply sound for short known phrases, ziskatHodnotu turns the letters into a number
 * and isValid decides whether to go on; opakovat then starts a chain of sounds. hrat and hrat1 to
 * hrat27 call each other through delayed Handler posts, one sound per step, sharing the static
 * fields prvniZvuk, plus, soundCount and minulyZvuk until the count runs out and the played layout
 * appears. Marker files in private storage and static flags decide when the StartAppAd library
 * shows a splash, a slider or a Facebook prompt at startup.
 */
package talk.to.animal.cat.peetabouzi.freecko;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * The activity holds all playback state in static fields, so the values outlive a single activity
 * instance while the process lives, and restart relies on that when it clears them.
 */
public class TalkToYourPetPeetabouzi extends Activity {

	/**
	 * Label on the playing layout that shows the phrase; it is looked up again each time that
	 * layout is set, because setContentView replaces the view tree.
	 */
	public static TextView textik;
	public static TextView textikHodnotka;

	/**
	 * Text typed by the user. It is read by every delayed hrat call, so it must stay set while a
	 * sound chain runs; restart sets it to null.
	 */
	public static String phrase;
	public static int hodnotka;
	/**
	 * Cleared to 0 at the end of each hrat step; it is a field separate from the cas() method that
	 * computes pauses.
	 */
	public static int cas;
	/**
	 * Index of the next sound. Values 1 to 27 select a chained sound; values 101 to 111 are fixed
	 * replies set by prednastavenaFraze and are never advanced or wrapped.
	 */
	public static int prvniZvuk;
	/**
	 * Previous sound index. 99 matches no chained index, so the first step of a sequence never
	 * triggers the anti-repeat bump in hrat.
	 */
	public static int minulyZvuk = 99;
	/**
	 * Number of chained sounds, hrat1 to hrat27; the wrap arithmetic in hrat and opakovat keeps
	 * indices in this range.
	 */
	public static int pocetZvuku = 27;
	/**
	 * Steps left in the current sequence; hrat decrements it once per step and ends the chain when
	 * it reaches 0.
	 */
	public static int soundCount;
	/**
	 * Letter value of the current phrase from ziskatHodnotu; it seeds the first sound index and
	 * the pauses in cas().
	 */
	public static int hodnotaFraze;
	public static EditText mEditx;
	public static int delkaZvuku;
	private MediaPlayer mMediaPlayer;
	// Releases each player once its sound has played; a new one is created for every sound.
	private final MediaPlayer.OnCompletionListener uvolnit = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	/**
	 * Fetched again in translateButton and onKeyDown before each use.
	 */
	private AudioManager audio;
	public static SoundPool soundPool;
	public static boolean wifi = false;
	/**
	 * Step counter for the chained sequence: 0 before the first sound, then incremented after each
	 * one, and it also feeds cas().
	 */
	public static int plus = 0;
	/**
	 * Set only by isValid; translateButton clears it first, so a rejected phrase never reuses an
	 * earlier acceptance.
	 */
	public static boolean validita = false;
	/**
	 * True at process start. It routes onCreate into the first-run marker check, and it turns
	 * false once the marker file is found.
	 */
	public static boolean Ad1 = true;
	public static boolean Ad2 = false;
	/**
	 * Set when a slider ad is shown, so the next onCreate shows a splash ad once and then clears
	 * it.
	 */
	public static boolean adko4 = false;

	/**
	 * One ad object per activity; the lifecycle methods below forward onResume, onPause and back
	 * presses to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	String nahravani = "Translating...";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView; Android rejects window feature requests once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Initialises the ad library before any splash or slider call below.
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");

		// Splash is shown only when an earlier onCreate in this process set adko4 after showing a
		// slider, so the two ads alternate.
		if (adko4) {
			StartAppAd.showSplash(this, savedInstanceState);
			adko4 = false;
		}

		setContentView(R.layout.main);

		mEditx = (EditText) findViewById(R.id.mEdit);

		// First path: look for the herkosko.txt marker; if it exists, Ad1 turns false; if it is
		// missing, the marker is written and Ad1 stays true until a later onCreate finds it.
		if (Ad1 == true) {

			try {
				openFileInput("herkosko.txt").close();
				Math.random();
				Ad1 = false;

			} catch (FileNotFoundException e) {

				// Write failures are ignored, so onCreate takes this branch again on the next
				// launch.
				String text = new String("Been here");
				FileOutputStream fOut = null;

				try {
					fOut = openFileOutput("herkosko.txt", MODE_PRIVATE);
					OutputStreamWriter osw = new OutputStreamWriter(fOut);
					osw.write(text);
					osw.flush();
					osw.close();

				} catch (FileNotFoundException e1) {
				} catch (IOException e1) {
				}

			} catch (IOException e) {
			}
		} else {
			// Only runs when Ad1 is already false, that is on a later onCreate in the same
			// process. About 55% of the time the Facebook prompt is offered unless faceko.txt
			// records a final answer; otherwise a slider ad is shown.
			if (Math.random() > 0.45) {

				try {
					openFileInput("faceko.txt").close();

				} catch (FileNotFoundException e) {
					face();
				} catch (IOException e) {
				}

			} else {
				adko4 = true;
				StartAppAd.showSlider(this);
			}
		}

	}

	public void onResume() {
		super.onResume();

		startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	/**
	 * Shows a non-cancelable two-button prompt. Yes opens the Facebook page and writes faceko.txt,
	 * so onCreate never offers it again. No only writes facekoJedna.txt the first time; a second
	 * No, finding that file, writes faceko.txt, so the prompt appears until it is declined twice.
	 */
	public void face() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("");
		// set dialog message
		alertDialogBuilder
				.setMessage("Like us on Facebook.")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						// The browser is started before the marker is written; if the write fails
						// the prompt can appear again on a later launch.
						String url = "http://www.facebook.com/pages/ExampleSoft/100000000000000?fref=ts";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);

						String text = new String("YES");
						FileOutputStream fOut = null;

						try {
							fOut = openFileOutput("faceko.txt", MODE_PRIVATE);
							OutputStreamWriter osw = new OutputStreamWriter(
									fOut);
							osw.write(text);
							osw.flush();
							osw.close();

						} catch (FileNotFoundException e) {
						} catch (IOException e) {
						}

					}
				})
				.setNegativeButton("No, thanks",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								dialog.cancel();

								String text;

								// The existence of facekoJedna.txt tells a first decline from a
								// repeat one.
								try {
									openFileInput("facekoJedna.txt").close();
									text = new String("YES");

									FileOutputStream fOut = null;

									try {
										fOut = openFileOutput("faceko.txt", MODE_PRIVATE);
										OutputStreamWriter osw = new OutputStreamWriter(
												fOut);
										osw.write(text);
										osw.flush();
										osw.close();

									} catch (FileNotFoundException e) {
									} catch (IOException e) {
									}

								} catch (FileNotFoundException e) {

									text = new String("YES");
									FileOutputStream fOut = null;

									try {
										fOut = openFileOutput(
												"facekoJedna.txt", MODE_PRIVATE);
										OutputStreamWriter osw = new OutputStreamWriter(
												fOut);
										osw.write(text);
										osw.flush();
										osw.close();

									} catch (FileNotFoundException e1) {
									} catch (IOException e1) {
									}

								} catch (IOException e) {
								}
							}
						});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();

	}

	/**
	 * Reposts itself on the main thread every 15000 ms with no other effect, so once started the
	 * loop continues until the process ends.
	 */
	public void loadko() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				loadko();
			}
		}, 15000);
	}

	/**
	 * Busy-waits on the calling thread for n seconds by polling the clock; on the main thread this
	 * freezes the UI for that time. n * 1000 is int arithmetic and overflows for n above about
	 * 2147483.
	 */
	public static void waiting(int n) {

		long t0, t1;

		t0 = System.currentTimeMillis();

		do {
			t1 = System.currentTimeMillis();
		} while (t1 - t0 < n * 1000);
	}

	/**
	 * Button handler that runs the whole translate flow. The order matters: prednastavenaFraze
	 * must set any fixed reply index before opakovat reads prvniZvuk, and isValid must set
	 * validita before the check below.
	 */
	public void translateButton(final View view) {

		validita = false;

		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

		mEditx = (EditText) findViewById(R.id.mEdit);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Hides the soft keyboard so the translating and playing layouts are not covered.
		imm.hideSoftInputFromWindow(mEditx.getWindowToken(), 0);

		phrase = mEditx.getText().toString();
		prednastavenaFraze(phrase);

		// Fake "translating" delay in ms, between 1000 and 1000 + length * 300. For "cat" (length
		// 3) it falls between 1000 and 1900.
		int cekani = (int) (1000 + (Math.random() * (phrase.length() * 300 + 1)));
		hodnotaFraze = ziskatHodnotu(phrase);

		isValid(phrase, hodnotaFraze);

		// An empty phrase always shows notext. isValid has already set a layout for it, because
		// its value is 0.
		if (phrase.length() <= 0) {
			setContentView(R.layout.notext);
		} else {
			// An invalid phrase leaves the error layout chosen by isValid on screen.
			if (validita) {
				setContentView(R.layout.translating);
				Handler handler = new Handler();
				// After the delay the playing layout replaces the translating one and the sound
				// chain starts.
				handler.postDelayed(new Runnable() {
					public void run() {
						setContentView(R.layout.playing);
						textik = (TextView) findViewById(R.id.text2);
						textik.setText(phrase);
						opakovat(view);
					}
				}, cekani);
			}
		}

	}

	public void onPause() {
		super.onPause();

		startAppAd.onPause();

	}

	/**
	 * Plays one step of the sequence. When soundCount is positive it adjusts prvniZvuk, dispatches
	 * to the matching hrat method and advances the index; when nothing was dispatched, it
	 * schedules the final played layout. The chained hrat1 to hrat27 each post another call to
	 * this method, which forms the loop.
	 */
	public void hrat(String fraze) {
		boolean klavir = false;

		// Decrementing before playback means cas(), called inside the dispatched sound, already
		// sees 0 on the last step and uses the short 200 ms pause.
		if (soundCount > 0) {
			soundCount = soundCount - 1;

			if (prvniZvuk < 100) {

				// Avoids playing the same sound twice in a row by skipping two places, for example
				// from 12 to 14.
				if (prvniZvuk == minulyZvuk) {
					prvniZvuk++;
					prvniZvuk++;
				}
			}

			if (prvniZvuk < 100) {
				// Wraps an index that ran past 27 back into range, for example 30 becomes 30 % 27
				// + 3 = 6.
				if (prvniZvuk > pocetZvuku) {
					prvniZvuk = (prvniZvuk % pocetZvuku) + 3;
				}
			}

			// A zero index, as left by restart, maps to sound 7.
			if (prvniZvuk == 0) {
				prvniZvuk = 7;
			}

			// Each index from 1 to 27 has its own method; klavir records that a sound was started
			// on this call.
			if (prvniZvuk == 1) {
				klavir = true;
				hrat1();
			} else {
				if (prvniZvuk == 2) {
					klavir = true;
					hrat2();
				} else {
					if (prvniZvuk == 3) {
						klavir = true;
						hrat3();
					} else {
						if (prvniZvuk == 4) {
							klavir = true;
							hrat4();
						} else {
							if (prvniZvuk == 5) {
								klavir = true;
								hrat5();
							} else {
								if (prvniZvuk == 6) {
									klavir = true;
									hrat6();
								} else {
									if (prvniZvuk == 7) {
										klavir = true;
										hrat7();
									} else {
										if (prvniZvuk == 8) {
											klavir = true;
											hrat8();
										} else {
											if (prvniZvuk == 9) {
												klavir = true;
												hrat9();
											} else {
												if (prvniZvuk == 10) {
													klavir = true;
													hrat10();
												} else {
													if (prvniZvuk == 11) {
														klavir = true;
														hrat11();
													} else {
														if (prvniZvuk == 12) {
															klavir = true;
															hrat12();
														} else {
															if (prvniZvuk == 13) {
																klavir = true;
																hrat13();
															} else {
																if (prvniZvuk == 14) {
																	klavir = true;
																	hrat14();
																} else {
																	if (prvniZvuk == 15) {
																		klavir = true;
																		hrat15();
																	} else {
																		if (prvniZvuk == 16) {
																			klavir = true;
																			hrat16();
																		} else {
																			if (prvniZvuk == 17) {
																				klavir = true;
																				hrat17();
																			} else {
																				if (prvniZvuk == 18) {
																					klavir = true;
																					hrat18();
																				} else {
																					if (prvniZvuk == 19) {
																						klavir = true;
																						hrat19();
																					} else {
																						if (prvniZvuk == 20) {
																							klavir = true;
																							hrat20();
																						} else {
																							if (prvniZvuk == 21) {
																								klavir = true;
																								hrat21();
																							} else {
																								if (prvniZvuk == 22) {
																									klavir = true;
																									hrat22();
																								} else {
																									if (prvniZvuk == 23) {
																										klavir = true;
																										hrat23();
																									} else {
																										if (prvniZvuk == 24) {
																											klavir = true;
																											hrat24();
																										} else {
																											if (prvniZvuk == 25) {
																												klavir = true;
																												hrat25();
																											} else {
																												if (prvniZvuk == 26) {
																													klavir = true;
																													hrat26();
																												} else {
																													if (prvniZvuk == 27) {
																														klavir = true;
																														hrat27();
																													} else {
																														// Fixed replies play only while plus is 0, which is
																														// the first step after opakovat. Their methods post
																														// no further hrat call, so the sequence ends after
																														// that one sound.
																														if (prvniZvuk == 101) {
																															if (plus == 0) {
																																klavir = true;
																															}
																															if (klavir == true) {
																																hrat101();
																															}
																														} else {
																															if (prvniZvuk == 102) {
																																if (plus == 0) {
																																	klavir = true;
																																}
																																if (klavir == true) {
																																	hrat102();
																																}
																															} else {
																																if (prvniZvuk == 103) {
																																	if (plus == 0) {
																																		klavir = true;
																																	}
																																	if (klavir == true) {
																																		hrat103();
																																	}
																																} else {
																																	if (prvniZvuk == 104) {
																																		if (plus == 0) {
																																			klavir = true;
																																		}
																																		if (klavir == true) {
																																			hrat104();
																																		}
																																	} else {
																																		if (prvniZvuk == 105) {
																																			if (plus == 0) {
																																				klavir = true;
																																			}
																																			if (klavir == true) {
																																				hrat105();
																																			}
																																		} else {
																																			if (prvniZvuk == 106) {
																																				if (plus == 0) {
																																					klavir = true;
																																				}
																																				if (klavir == true) {
																																					hrat106();
																																				}
																																			} else {
																																				if (prvniZvuk == 107) {
																																					if (plus == 0) {
																																						klavir = true;
																																					}
																																					if (klavir == true) {
																																						hrat107();
																																					}
																																				} else {
																																					if (prvniZvuk == 108) {
																																						if (plus == 0) {
																																							klavir = true;
																																						}
																																						if (klavir == true) {
																																							hrat108();
																																						}
																																					} else {
																																						if (prvniZvuk == 109) {
																																							if (plus == 0) {
																																								klavir = true;
																																							}
																																							if (klavir == true) {
																																								hrat109();
																																							}
																																						} else {
																																							if (prvniZvuk == 110) {
																																								if (plus == 0) {
																																									klavir = true;
																																								}
																																								if (klavir == true) {
																																									hrat110();
																																								}
																																							} else {
																																								if (prvniZvuk == 111) {
																																									if (plus == 0) {
																																										klavir = true;
																																									}
																																									if (klavir == true) {
																																										hrat111();
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// plus runs 1, 2, ... 10 and then 2..10 repeatedly, and the next chained index is the
			// current one plus plus. Example with "cat" (hodnotaFraze 50): the first index is 50 %
			// 27 + 1 = 24. Steps then go 24, then 25 (plus 1), then 27 (plus 2), then 30, which
			// wraps to 27 % 3 + 1 = 1.
			minulyZvuk = prvniZvuk;
			plus = plus + 1;
			if (plus > 10) {
				plus = 2;
			}
			// Fixed reply indices are left unchanged.
			if (prvniZvuk < 100) {
				prvniZvuk = prvniZvuk + plus;
			}

			if (prvniZvuk < 100) {
				if (prvniZvuk > pocetZvuku) {
					prvniZvuk = (pocetZvuku % plus) + 1;
				}
			}

			// Resets the field, not the pause method; cas() does not read this field.
			cas = 0;
		}
		
		// klavir stays false when no sound was started on this call, which happens once soundCount
		// has run out, so this is the end of the sequence.
		if (klavir == false) {
			// A phrase ending in "!" gets an extra exclamation sound, and the played layout is
			// delayed to 2200 ms to let it finish. The check on prvniZvuk keeps this off fixed
			// replies.
			if (fraze.endsWith("!")) {
				if (prvniZvuk < 100) {
					hratVykricnik();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							setContentView(R.layout.played);
						}
					}, 2200);
				}
			} else {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						setContentView(R.layout.played);
					}
				}, 500);
			}
		}

	}

	/**
	 * Picks a fixed reply sound (101 to 111) for short phrases containing a key word, with each
	 * word's own length limit. If nothing matches, prvniZvuk keeps its earlier value, and opakovat
	 * then replaces any value below 100. Substring matching means "this" (length 4 < 9) matches
	 * "hi" and gets 105.
	 */
	public void prednastavenaFraze(String fraze) {
		String s = fraze.toLowerCase();

		// This check stands outside the chain below, so "no" (length 2) gets 101 and later
		// branches can still override it, for example "hi" also matching does not occur but "nope"
		// does.
		if (s.contains("no")) {
			if (s.length() < 4) {
				prvniZvuk = 101;
			}
		}

		// "nope" at length 4 fails the "no" length rule above but sets 101 here, since 4 < 6.
		if (s.contains("nope")) {
			if (s.length() < 6) {
				prvniZvuk = 101;
			}
		} else {
			if (s.contains("please")) {
				if (s.length() < 8) {
					prvniZvuk = 102;
				}
			} else {
				if (s.contains("get out")) {
					if (s.length() < 19) {
						prvniZvuk = 103;
					}
				} else {
					if (s.contains("gtfo")) {
						if (s.length() < 7) {
							prvniZvuk = 103;
						}
					} else {
						if (s.contains("shut up")) {
							if (s.length() < 19) {
								prvniZvuk = 103;
							}
						} else {
							if (s.contains("fuck")) {
								if (s.length() < 18) {
									prvniZvuk = 103;
								}
							} else {
								if (s.contains("i like")) {
									if (s.length() < 12) {
										prvniZvuk = 104;
									}
								} else {
									if (s.contains("hello")) {
										if (s.length() < 12) {
											prvniZvuk = 105;
										}
									} else {
										if (s.contains("hi")) {
											if (s.length() < 9) {
												prvniZvuk = 105;
											}
										} else {
											if (s.contains("greetings")) {
												if (s.length() < 13) {
													prvniZvuk = 105;
												}
											} else {
												if (s.contains("good day")) {
													if (s.length() < 16) {
														prvniZvuk = 105;
													}
												} else {
													// "come " with a space allows longer phrases (up to
													// 15 characters) than bare "come" (up to 5). The
													// same pattern applies to "eat " and "yes ".
													if (s.contains("come ")) {
														if (s.length() < 16) {
															prvniZvuk = 106;
														}
													} else {
														if (s.contains("come")) {
															if (s.length() < 6) {
																prvniZvuk = 106;
															}
														} else {
															if (s.contains("drink")) {
																if (s.length() < 13) {
																	prvniZvuk = 107;
																}
															} else {
																if (s.contains("eat ")) {
																	if (s.length() < 16) {
																		prvniZvuk = 107;
																	}
																} else {
																	if (s.contains("eat")) {
																		if (s.length() < 7) {
																			prvniZvuk = 107;
																		}
																	} else {
																		if (s.contains("how are you")) {
																			if (s.length() < 30) {
																				prvniZvuk = 108;
																			}
																		} else {
																			if (s.contains("good bye")) {
																				if (s.length() < 40) {
																					prvniZvuk = 109;
																				}
																			} else {
																				if (s.contains("bye")) {
																					if (s.length() < 8) {
																						prvniZvuk = 109;
																					}
																				} else {
																					if (s.contains("yes ")) {
																						if (s.length() < 13) {
																							prvniZvuk = 110;
																						}
																					} else {
																						if (s.contains("yes")) {
																							if (s.length() < 5) {
																								prvniZvuk = 110;
																							}
																						} else {
																							if (s.contains("sure")) {
																								if (s.length() < 8) {
																									prvniZvuk = 110;
																								}
																							} else {
																								if (s.contains("understand")) {
																									if (s.length() < 30) {
																										prvniZvuk = 111;
																									}
																								} else {
																									if (s.contains("understand")) {
																										if (s.length() < 12) {
																											prvniZvuk = 111;
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Only calls the superclass, so no local state is rebuilt here.
	 */
	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
	}

	/**
	 * Clears the phrase state and relaunches the app's launcher activity with CLEAR_TOP, which
	 * brings back the start screen. prvniZvuk is reset to 0 so a fixed reply index does not carry
	 * over.
	 */
	public void restart(View vw) {
		prvniZvuk = 0;
		phrase = null;
		hodnotaFraze = 0;
		Intent i = getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(getBaseContext().getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	/**
	 * Same reset as restart(View), with Ad2 also set before the relaunch.
	 */
	public void restart() {
		prvniZvuk = 0;
		phrase = null;
		hodnotaFraze = 0;
		Intent i = getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(getBaseContext().getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Ad2 = true;
		startActivity(i);
	}

	/**
	 * Confirmation dialog. Yes finishes the activity and then runs the same herkosko.txt marker
	 * check as onCreate, writing the marker if it is missing.
	 */
	public void exit(View vwk) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();

								try {
									openFileInput("herkosko.txt").close();
									Math.random();
									Ad1 = false;

								} catch (FileNotFoundException e) {

									String text = new String("Been here");
									FileOutputStream fOut = null;

									try {
										fOut = openFileOutput("herkosko.txt",
												MODE_PRIVATE);
										OutputStreamWriter osw = new OutputStreamWriter(
												fOut);
										osw.write(text);
										osw.flush();
										osw.close();

									} catch (FileNotFoundException e1) {
									} catch (IOException e1) {
									}

								} catch (IOException e) {
								}
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Options menu. "More" shows an ad and then loads the next one; the other two entries swap in
	 * static content layouts in place of the main screen.
	 */
	public void settings(View view) {

		final CharSequence[] items = { "More", "How to use", "About" };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				// The labels are matched by reference against the same literals stored in items.
				if (items[item] == "More") {
					startAppAd.showAd();
					startAppAd.loadAd();
				} else {

					if (items[item] == "How to use") {
						setContentView(R.layout.howto);
					} else {
						if (items[item] == "About") {
							setContentView(R.layout.about);
						}
					}
				}
			}
		});
		builder.setCancelable(true)
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Decides whether a phrase may be played. It sets validita to true only when the letter value
	 * is nonzero and no rule failed. Each failing rule also sets an error layout: eight for more
	 * than 100 characters, notext for a run of three equal characters or a value of 0.
	 */
	public void isValid(String frazy, int hodnota) {

		boolean dobre = true;
		String s = frazy.toLowerCase();

		if (s.length() > 100) {
			setContentView(R.layout.eight);
			dobre = false;
		}

		if (!s.contains("")) {
			setContentView(R.layout.oneword);
			dobre = false;
		}

		char a;
		char b;
		char c;

		char[] frazo = s.toCharArray();

		// reject a phrase with the same character three times in a row
		for (int oi = 0; frazo.length - 1 > oi; oi++) {
			if (oi >= s.length()) {
				break;
			}
			a = frazo[oi];
			b = frazo[oi + 1];
			// Example: "meeeow" has e, e, e at positions 1 to 3, so it is rejected.
			if (a == b) {
				if (oi + 2 < frazo.length) {
					c = frazo[oi + 2];
					if (b == c) {
						setContentView(R.layout.notext);
						dobre = false;
						break;
					}
				}
			}
		}

		// A phrase with no letters a to z, such as "123" or only spaces, has value 0 and is
		// rejected.
		if (hodnota == 0) {
			setContentView(R.layout.notext);
		} else {
			if (dobre) {
				validita = true;
			}
		}

	}

	/**
	 * Starts a sound sequence for phrase. soundCount is one sound per started group of three
	 * characters: "cat" (3) gives (2 / 3) + 1 = 1, and "hello there" (11) gives (10 / 3) + 1 = 4.
	 */
	public void opakovat(View view) {
		setContentView(R.layout.playing);

		minulyZvuk = 99;
		soundCount = (((phrase.length() - 1) / 3) + 1);

		// Seeds the first chained index from the phrase value, giving 1 to 27. A fixed reply index
		// above 100 is kept.
		if (prvniZvuk < 100) {
			prvniZvuk = (hodnotaFraze % pocetZvuku) + 1;
		}

		// plus must be 0 here so that a fixed reply passes its plus == 0 check in hrat and cas()
		// starts from its base value.
		plus = 0;

		textik = (TextView) findViewById(R.id.text2);
		textik.setText(phrase);

		hrat(phrase);
	}

	/**
	 * Plays one chained sound and schedules the next hrat step after the sound's length, 600 ms
	 * for this one, plus the pause from cas(). The player is released by uvolnit when playback
	 * completes, so overlapping players are each released separately.
	 */
	public void hrat1() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.prvni1200);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko1 = new Handler();
		handlerko1.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);
			}
		}, 600 + cas());

	}

	// extra pause after a sound, derived from the phrase value and the current step
	public int cas() {
		// Example with hodnotaFraze 50: 50000 % 600 = 200. With plus 0 that gives a pause of 250,
		// with plus 1 750, and with plus 2 1250, which wraps to 1250 % 600 + 200 = 250.
		int pauza = hodnotaFraze * 1000 % 600 + plus * 500 + 50;

		// Caps long pauses: anything over 950 ms is folded back into the 200 to 799 ms range.
		if (pauza > 950) {
			pauza = pauza % 600;
			pauza = pauza + 200;
		}

		if (soundCount <= 0) {
			pauza = 200;
		}

		return pauza;
	}

	/**
	 * Posts an empty task after delay ms and returns at once, so the caller itself is not delayed.
	 */
	public void cekat(int delay) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
			}
		}, delay);

	}

	// sum of per-letter values of the phrase
	public static int ziskatHodnotu(String veta) {
		int celkovahodnota = 0;

		String s1 = veta.toLowerCase();

		for (int i = 0; i < s1.length(); i++) {
			// Each one-character substring is compared with startsWith, which for a single
			// character is the same as an equality check.
			String pismeno = s1.substring(i, (i + 1));
			if (pismeno == " ") {
				celkovahodnota = celkovahodnota + 0;
			} else {
				if (pismeno.startsWith("a")) {
					celkovahodnota = celkovahodnota + 27;
				} else {
					if (pismeno.startsWith("b")) {
						celkovahodnota = celkovahodnota + 28;
					} else {
						if (pismeno.startsWith("c")) {
							celkovahodnota = celkovahodnota + 3;
						} else {
							if (pismeno.startsWith("d")) {
								celkovahodnota = celkovahodnota + 4;
							} else {
								if (pismeno.startsWith("e")) {
									celkovahodnota = celkovahodnota + 5;
								} else {
									if (pismeno.startsWith("f")) {
										celkovahodnota = celkovahodnota + 6;
									} else {
										if (pismeno.startsWith("g")) {
											celkovahodnota = celkovahodnota + 7;
										} else {
											if (pismeno.startsWith("h")) {
												celkovahodnota = celkovahodnota + 8;
											} else {
												if (pismeno.startsWith("i")) {
													celkovahodnota = celkovahodnota + 9;
												} else {
													if (pismeno.startsWith("j")) {
														celkovahodnota = celkovahodnota + 10;
													} else {
														if (pismeno
																.startsWith("k")) {
															celkovahodnota = celkovahodnota + 11;
														} else {
															if (pismeno
																	.startsWith("l")) {
																celkovahodnota = celkovahodnota + 12;
															} else {
																if (pismeno
																		.startsWith("m")) {
																	celkovahodnota = celkovahodnota + 13;
																} else {
																	if (pismeno
																			.startsWith("n")) {
																		celkovahodnota = celkovahodnota + 14;
																	} else {
																		if (pismeno
																				.startsWith("o")) {
																			celkovahodnota = celkovahodnota + 15;
																		} else {
																			if (pismeno
																					.startsWith("p")) {
																				celkovahodnota = celkovahodnota + 63;
																			} else {
																				if (pismeno
																						.startsWith("q")) {
																					celkovahodnota = celkovahodnota + 17;
																				} else {
																					if (pismeno
																							.startsWith("r")) {
																						celkovahodnota = celkovahodnota + 18;
																					} else {
																						if (pismeno
																								.startsWith("s")) {
																							celkovahodnota = celkovahodnota + 19;
																						} else {
																							if (pismeno
																									.startsWith("t")) {
																								celkovahodnota = celkovahodnota + 20;
																							} else {
																								if (pismeno
																										.startsWith("u")) {
																									celkovahodnota = celkovahodnota + 21;
																								} else {
																									if (pismeno
																											.startsWith("v")) {
																										celkovahodnota = celkovahodnota + 22;
																									} else {
																										if (pismeno
																												.startsWith("w")) {
																											celkovahodnota = celkovahodnota + 23;
																										} else {
																											if (pismeno
																													.startsWith("x")) {
																												celkovahodnota = celkovahodnota + 24;
																											} else {
																												if (pismeno
																														.startsWith("y")) {
																													celkovahodnota = celkovahodnota + 25;
																												} else {
																													if (pismeno
																															.startsWith("z")) {
																														celkovahodnota = celkovahodnota + 26;
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return celkovahodnota;
	}

	/**
	 * Chained sound 2: 850 ms plus cas() before the next hrat step. hrat3 to hrat27 follow the
	 * same pattern, each with its own base delay.
	 */
	public void hrat2() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.druhy850);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);
			}
		}, 850 + cas());
	}

	public void hrat3() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.treti550);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);
			}
		}, 550 + cas());
	}

	/**
	 * Chained sound 4, 850 ms base delay.
	 */
	public void hrat4() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.ctvrty850);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 850 + cas());
	}

	public void hrat5() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.paty640);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 640 + cas());
	}

	public void hrat6() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.sesty630);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 630 + cas());
	}

	public void hrat7() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.sedmy550);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 550 + cas());
	}

	public void hrat8() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.osmy660);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 660 + cas());
	}

	public void hrat9() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.devaty720);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 720 + cas());
	}

	public void hrat10() {

		// Sound 10 has one of the longer base delays, 1200 ms, so the gap before the next step is
		// larger.
		mMediaPlayer = MediaPlayer.create(this, R.raw.desaty1200);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 1200 + cas());
	}

	public void hrat11() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.jedenacty650);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 650 + cas());
	}

	public void hrat12() {

		// Sound 12 uses the 1300 ms base delay.
		mMediaPlayer = MediaPlayer.create(this, R.raw.dvanacty1300);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 1300 + cas());
	}

	public void hrat13() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.trinacty1200);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 1200 + cas());
	}

	public void hrat14() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.ctrnacty1230);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 1230 + cas());
	}

	public void hrat15() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.patnacty850);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 850 + cas());
	}

	public void hrat16() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.sestnacty700);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 700 + cas());
	}

	public void hrat17() {

		// Sound 17 has the shortest base delay among the chained sounds, 400 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.sedmnacty400);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 400 + cas());
	}

	public void hrat18() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.osmnacty530);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 530 + cas());
	}

	public void hrat19() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.devatenacty525);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 525 + cas());
	}

	public void hrat20() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacaty650);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 650 + cas());
	}

	public void hrat21() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatyprvni500);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 500 + cas());
	}

	public void hrat22() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatydruhy700);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);
			}
		}, 700 + cas());
	}

	public void hrat23() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatytreti500);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 500 + cas());
	}

	public void hrat24() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatyctvrty700);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 700 + cas());
	}

	public void hrat25() {

		// Sound 25 has the longest base delay among the chained sounds, 1400 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatypaty1400);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 1400 + cas());
	}

	public void hrat26() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatysesty700);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 700 + cas());
	}

	public void hrat27() {

		// Last chained sound; indices above 27 are wrapped in hrat before dispatch, so no hrat28
		// exists.
		mMediaPlayer = MediaPlayer.create(this, R.raw.dvacatysedmy850);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				hrat(phrase);

			}
		}, 850 + cas());
	}

	/**
	 * Fixed reply for "no"/"nope". Unlike the chained sounds it does not call hrat again; it shows
	 * the played layout after 1200 ms, which ends the sequence.
	 */
	public void hrat101() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.no);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 1200);

	}

	public void hrat102() {

		// Fixed reply 102, played layout after 1800 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.please);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 1800);

	}

	public void hrat103() {

		// Fixed reply 103, shared by several phrases in prednastavenaFraze, played layout after
		// 1900 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.getout1900);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 1900);

	}

	public void hrat104() {

		// Fixed reply 104 uses the longest wait, 9000 ms, before the played layout.
		mMediaPlayer = MediaPlayer.create(this, R.raw.likeit9000);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 9000);

	}

	public void hrat105() {

		// Fixed reply 105, shared by the greeting phrases, played layout after 550 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.hello550);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 550);

	}

	public void hrat106() {

		// Fixed reply 106, played layout after 2100 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.come2100);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 2100);

	}

	public void hrat107() {

		// Fixed reply 107, shared by the drink and eat phrases, played layout after 1400 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.drink1400);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 1400);

	}

	public void hrat108() {

		// Fixed reply 108, played layout after 2100 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.howareyou2100);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 2100);

	}

	public void hrat109() {

		// Fixed reply 109, played layout after 1000 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.bye1000);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 1000);

	}

	public void hrat110() {

		// Fixed reply 110, shared by the yes and sure phrases, played layout after 950 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.yes950);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 950);

	}

	public void hrat111() {

		// Fixed reply 111, played layout after 2800 ms.
		mMediaPlayer = MediaPlayer.create(this, R.raw.understand2800);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

		Handler handlerko2 = new Handler();
		handlerko2.postDelayed(new Runnable() {
			public void run() {
				setContentView(R.layout.played);
			}
		}, 2800);

	}

	/**
	 * Only plays the sound. The caller in hrat schedules the played layout itself, so this method
	 * posts nothing.
	 */
	public void hratVykricnik() {

		mMediaPlayer = MediaPlayer.create(this, R.raw.vikricnik1000);
		mMediaPlayer.setOnCompletionListener(uvolnit);
		mMediaPlayer.start();

	}

	/**
	 * Opens a store listing through ACTION_VIEW; full opens the same listing.
	 */
	public void dog(View view) {

		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.example.dogtranslator&feature=search_result#?t=W251bGwsMSwyLDEsInRhbGsudG8uYW5pbWFsLmRvZy5wZWV0YWJvdXppIl0."));
		startActivity(browserIntent);

	}

	public void full(View view) {

		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.example.dogtranslator&feature=search_result#?t=W251bGwsMSwyLDEsInRhbGsudG8uYW5pbWFsLmRvZy5wZWV0YWJvdXppIl0."));
		startActivity(browserIntent);

	}

	/**
	 * Opens a different store listing through ACTION_VIEW.
	 */
	public void hfs(View view) {

		Intent browserIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.example.highfrequency&feature=search_result#?t=W251bGwsMSwyLDEsImhpZ2guZnJlcXVlbmN5LmZyZWUucGVldGFib3V6aSJd"));
		startActivity(browserIntent);

	}

	/**
	 * The volume keys always adjust the music stream, the one MediaPlayer uses by default, and the
	 * event is consumed. Every other key goes to the default handling, so back still works.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		audio = (AudioManager) getSystemService(AUDIO_SERVICE);

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:

			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;

		case KeyEvent.KEYCODE_VOLUME_DOWN:

			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;

		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Keeps link navigation inside the WebView: it loads the URL itself and returns true, so no
	 * external browser is started.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

}
