package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class Xinal extends Activity {
	Thread workerThread;
	private ImageView backImageView;
	TextView primaryTitleView,secondaryTitleView,descriptionText;
	TextView primaryTextView,secondaryTextView;
	LinearLayout videoButtonLayout;
	String exerciseId;
	/**
	 * One title per id: jumpingJacksTitle through reverseCrunchTitle serve ids 1 to 8 in
	 * declaration order, and the Alt fields serve ids 9 to 14. They are read when showExerciseInfo
	 * runs, so they must be filled before it.
	 */
	private String jumpingJacksTitle;
	private String highKneesTitle;
	private String crossBodyTitle;
	private String crunchesTitle;
	private String alternateHeelTitle;
	private String toeReachesTitle;
	private String plankTitle;
	private String reverseCrunchTitle;
	private String crossBodyAltTitle;
	private String crunchesAltTitle;
	private String alternateHeelAltTitle;
	private String toeReachesAltTitle;
	private String plankAltTitle;
	private String reverseCrunchAltTitle;
	/**
	 * Receives the exercise title for the selected id. The secondary body text goes to
	 * secondaryTextView instead.
	 */
	private TextView secondaryText;
	
	SpeechController speechHelper;

	// Fills the screen with the texts, image and video link of the selected exercise.
	private void showExerciseInfo() {
		// exerciseId must be set before this runs, because equals is called on it and a null id
		// throws NullPointerException. Only the exact strings "1" to "14" match. Any other value,
		// such as "01" or " 1", changes no view and binds no listener, so the screen keeps
		// whatever an earlier call put there.
		if (exerciseId.equals("1")) {
			secondaryText.setText(jumpingJacksTitle);
			descriptionText
					.setText(getResources().getString(R.string.jumpingjacks_disc));
			primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
			primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
			secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
			backImageView.setImageResource(R.mipmap.jumping_jacks_c);
			// setOnClickListener replaces any earlier listener, so calling this method again with
			// another id rebinds the button to that id's video.
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Both URIs are read from resources on each tap, not when the listener is
					// bound, so a resource change takes effect without rebinding.
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubejumpingjacks)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
					// The first URI is tried first, and the web URL resource is opened only when
					// no installed activity can handle it. The fallback start sits outside the
					// try, so if neither URI resolves, its ActivityNotFoundException propagates
					// out of onClick.
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            // Uses the web URL resource; reached only after the first start failed to
			            // find a handler.
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("2")) {
			secondaryText.setText(highKneesTitle);
			descriptionText.setText(getResources().getString(R.string.highknees_disc));
			primaryTitleView.setText(getResources().getString(R.string.h_primary));
			primaryTextView.setText(getResources().getString(R.string.h_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
			secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
			backImageView.setImageResource(R.mipmap.highknees_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubehighknees)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlhighknees)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("3")) {
			secondaryText.setText(crossBodyTitle);
			descriptionText.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.crossbodymountain_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubemountainclimber)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("4")) {
			secondaryText.setText(crunchesTitle);
			descriptionText.setText(getResources().getString(R.string.crunches_disc));
			primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
			primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
			secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
			backImageView.setImageResource(R.mipmap.crunches_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubecrunches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlcrunches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("5")) {
			secondaryText.setText(alternateHeelTitle);
			descriptionText.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.alternateheeltouches_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubealternateheeltouchers)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("6")) {
			secondaryText.setText(toeReachesTitle);
			descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_primary));
			primaryTextView.setText(getResources().getString(
					R.string.toe_reaches_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.toe_reaches_secondary_text));
			backImageView.setImageResource(R.mipmap.toereaches_m);
			// Only ids 6 to 12 call applyTtsSetting, and the other branches leave the speech
			// setting untouched. For these ids speechHelper must already be assigned, or this call
			// throws NullPointerException.
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubetoetouches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburltoetouches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("7")) {
			secondaryText.setText(plankTitle);
			descriptionText.setText(getResources().getString(R.string.plank_disc));
			primaryTitleView.setText(getResources()
					.getString(R.string.plank_primary));
			primaryTextView.setText(getResources()
					.getString(R.string.plank_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.plank_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.plank_secondary_text));
			backImageView.setImageResource(R.mipmap.plank_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubeplank)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlplank)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("8")) {
			secondaryText.setText(reverseCrunchTitle);
			descriptionText.setText(getResources().getString(
					R.string.reverse_crunch_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.r_primary));
			primaryTextView.setText(getResources().getString(
					R.string.r_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.r_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.r_secondary_text));
			backImageView.setImageResource(R.mipmap.reversecrunch_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubereversecrunch)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("9")) {
			// Ids 9 to 14 reuse the description, tips, image and video resources of ids 3 to 8 in
			// the same order. Only the title passed to secondaryText differs, so a change to one
			// branch of a pair usually belongs in the other too.
			secondaryText.setText(crossBodyAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.crossbodymountain_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubemountainclimber)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("10")) {
			// Same resources as id 4; only crunchesAltTitle differs.
			secondaryText.setText(crunchesAltTitle);
			descriptionText.setText(getResources().getString(R.string.crunches_disc));
			primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
			primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
			secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
			backImageView.setImageResource(R.mipmap.crunches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubecrunches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlcrunches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("11")) {
			secondaryText.setText(alternateHeelAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.alternateheeltouches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubealternateheeltouchers)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
			
		} else if (exerciseId.equals("12")) {
			secondaryText.setText(toeReachesAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.toe_reaches_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_primary));
			primaryTextView.setText(getResources().getString(
					R.string.toe_reaches_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.toe_reaches_secondary_text));
			backImageView.setImageResource(R.mipmap.toereaches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubetoetouches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburltoetouches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("13")) {
			secondaryText.setText(plankAltTitle);
			descriptionText.setText(getResources().getString(R.string.plank_disc));
			primaryTitleView.setText(getResources()
					.getString(R.string.plank_primary));
			primaryTextView.setText(getResources()
					.getString(R.string.plank_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.plank_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.plank_secondary_text));
			backImageView.setImageResource(R.mipmap.plank_m);
			// Unlike ids 6 to 12, this branch and id 14 bind the video without calling
			// applyTtsSetting.
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubeplank)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlplank)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("14")) {
			secondaryText.setText(reverseCrunchAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.reverse_crunch_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.r_primary));
			primaryTextView.setText(getResources().getString(
					R.string.r_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.r_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.r_secondary_text));
			backImageView.setImageResource(R.mipmap.reversecrunch_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubereversecrunch)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		}

	}
	
	/**
	 * Sets soundLoaded on every load completion. status is not checked, so a failed load (non-zero
	 * status) also sets the flag. sampleId is ignored, so with several samples the flag turns true
	 * once the first one finishes.
	 */
	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			soundLoaded = true;
		}
	}
	
	public boolean isPaused = false;
	View pauseDialogView;
	
}
