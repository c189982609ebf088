package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * The type Advanced activity.
 */
public class AdvancedXinal extends Activity {

    /**
     * Step number as plain decimal text. bindVideoByExercise matches it exactly against "1"
     * through "22", so padded or spaced forms such as "01" or " 1" select no video. It must be
     * non-null before binding, because equals is called on it directly.
     */
    String currentStep;
    /**
     * A view holds only one click listener, so each call to bindVideoByExercise replaces whatever
     * listener was set before.
     */
    private FloatingActionButton videoButton;
    Thread worker;

    /**
     * Clears the progress text and zeroes the bar before the finish dialog opens, so the dialog
     * shows over an emptied display.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    /**
     * Binds the video button to the YouTube video of the current exercise, falling back to its web URL.
     */
    private void bindVideoByExercise() {
        // Only steps 1 and 2 have videos of their own. Steps 13 to 22 repeat the resource pairs of
        // steps 3 to 12 in the same order: 13 matches 3, 14 matches 4, and so on up to 22 matching
        // 12. A value outside "1".."22" matches no branch and leaves the button's earlier listener
        // in place, so a tap still opens the previous step's video.
        if (currentStep.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The resource strings are read each time the button is clicked, not when the
                    // listener is bound.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    // The app URI is tried first. If no installed activity can handle it,
                    // startActivity throws ActivityNotFoundException and the web URL is opened
                    // instead. Both intents are built on every click, although the web one is used
                    // only after that failure.
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same app-then-web fallback as step 1, using the windshield resource pair.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("3")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 13.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 14.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 15.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 16.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("7")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 17.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 18.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("9")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 19.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 20.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 21.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 22.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("13")) {
            // From this step on, each branch reuses the resource pair of the step ten lower. A
            // change to a video for steps 3 to 12 must be made in both branches to keep them
            // alike.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("14")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("15")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("16")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("17")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("18")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("19")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("20")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("21")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("22")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }
    }

}
