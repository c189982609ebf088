/*
 * Binds parallel arrays of day titles and progress values to cards in a RecyclerView and opens the
 * chosen day's screen on tap. An empty title turns a row into an ad slot whose placeholder
 * receives a banner from loadBannerAd; listed positions show a break image, and other rows show
 * donut progress. One InterstitialAdLoader, made in the constructor, serves every click. The
 * shared adContainer field is set just before each loadBannerAd call, which copies it at once. A
 * tap starts IntermediateDaysActivity, shows the interstitial and finishes the host activity.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader;
import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DayAdapter2 extends RecyclerView.Adapter<DayAdapter2.DayViewHolder> {

    InterstitialAdLoader interstitialHelper;
    private String[] days;
    /**
     * Parallel to days and read at the same index, so it must be at least as long; the item count
     * comes from days alone.
     */
    private Float[] progressValues;
    private IntermediateDetailActivity activity;
    /**
     * Passed unchanged to the opened screen as the "isend" extra.
     */
    private String endFlag;

    private FrameLayout adContainer;

    DayAdapter2(IntermediateDetailActivity context, String[] days, Float[] progressValues, String endFlag) {
        this.activity = context;
        this.days = days;
        this.progressValues = progressValues;
        this.endFlag = endFlag;
        this.interstitialHelper = new InterstitialAdLoader(context);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DayViewHolder viewHolder = new DayViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_insert1, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DayViewHolder holder, final int position) {
        holder.title.setText(days[position]);
        // Truncates through the text form: 37.8 gives "37.8", then "37", then 37. Float.toString
        // switches to exponent form from 1.0E7, which would give 1.
        holder.progress.setProgress((int) Float.parseFloat(progressValues[position].toString().split("\\.", 2)[0]));
        // A value of -6.0 becomes 0 progress instead of -6.
        if (progressValues[position].toString().equals("-6.0"))
            holder.progress.setProgress(0);

        if (holder.title.getText().toString().isEmpty()) { //An empty title marks an ad slot
            // Each load keeps the container it was started for, so its callbacks fill that row
            // even if another ad row is bound before they fire.
            adContainer = holder.adPlaceholder;
            loadBannerAd();
            // Every branch sets each visibility explicitly because holders are recycled; without
            // that, a day row reusing an ad row's holder would keep nativeLayout visible.
            holder.normalLayout.setVisibility(View.GONE);
            holder.nativeLayout.setVisibility(View.VISIBLE);
            holder.breakImage.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);

        } else {
            holder.nativeLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            //Show flag image for those rest breaks
            if (position == 4 || position == 8 || position == 13 || position == 17 || position == 22 || position == 26 || position == 31) {
                holder.breakImage.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.GONE);
            } else {
                holder.breakImage.setVisibility(View.GONE);
                holder.progress.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps at positions 3, 12, 21 and 30 do nothing; any other row, whatever its
                // title, opens IntermediateDaysActivity with that title as "iday".
                if (position != 3 && position != 12 && position != 21 && position != 30) {
                    Intent intent = new Intent(v.getContext(), IntermediateDaysActivity.class);
                    intent.putExtra("iday", days[position]);
                    intent.putExtra("isend", endFlag);
                    v.getContext().startActivity(intent);
                    // The next screen is started first, then the interstitial is shown and this
                    // activity finished; overridePendingTransition comes after finish so the
                    // closing uses R.anim.start and R.anim.end.
                    interstitialHelper.showAd();
                    activity.finish();
                    activity.overridePendingTransition(R.anim.start, R.anim.end);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return days.length;
    }

    /**
     * Looks up the row's views once; onBindViewHolder only updates them.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private DonutProgress progress;
        private CardView cardView;
        private ImageView breakImage;
        private FrameLayout adPlaceholder;

        private LinearLayout normalLayout, nativeLayout;

        public DayViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.itext_one);
            progress = (DonutProgress) itemView.findViewById(R.id.idonut_progress);
            breakImage = (ImageView) itemView.findViewById(R.id.break_image);
            adPlaceholder = (FrameLayout) itemView.findViewById(R.id.fl_adplaceholder);
            normalLayout = (LinearLayout) itemView.findViewById(R.id.linear_normal);
            nativeLayout = (LinearLayout) itemView.findViewById(R.id.linear_native);
            cardView = (CardView) itemView.findViewById(R.id.card_2);

        }
    }

    /**
     * A slot that already holds a banner keeps it, so rebinding the ad row requests no new one.
     */
    private void loadBannerAd() {
        final FrameLayout container = adContainer;
        if (container.getChildCount() > 0) {
            return;
        }

        SharedPreferences prefs = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        // With no stored value the flag reads "true", so banners load unless it holds "false" in
        // any letter case; both unit ids likewise fall back to defaults.
        String preference = prefs.getString("isAdmobBanner2Shown", "true");
        String fbAdUnit = prefs.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String admobAdUnit = prefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        if (!preference.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbAdUnit, com.facebook.ads.i.d);

            com.facebook.ads.h.a(MyApplication.appUuid);

            // The listener's two-argument a builds a separate AdView, while the one-argument a
            // puts adView itself into the container; b and c do nothing.
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // This AdView uses admobAdUnit at SMART_BANNER size and is added to the
                    // container only from onAdLoaded, so the row stays as it is unless that load
                    // completes.
                    final AdView adView = new AdView(activity);
                    adView.setAdUnitId(admobAdUnit);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Clearing before adding keeps at most one child, which the childCount
                            // check at the start relies on.
                            container.removeAllViews();
                            container.addView(adView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    adView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });

            adView.a();
        }
    }
}
