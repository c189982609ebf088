/*
 * Lists day entries, each with a circular progress value, and turns rows with an empty title into
 * banner ad slots. onBindViewHolder picks each row's style from its title and from fixed
 * positions. A tap on any row other than positions 3, 12, 21 and 30 opens AdvancedDaysActivity
 * with that row's title and the sendData string. It then finishes AdvancedDetailActivity and shows
 * an interstitial through InterstitialAdLoader. Ad rows share one adContainer field, which loadAds
 * reads once per request.
 */
package com.cytalix.fitness.bodyshaper;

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

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder>{
    private FrameLayout adContainer;
    /**
     * dayTitles and progressValues share the same positions, so progressValues must be at least as
     * long as dayTitles, whose length is the item count.
     */
    private String[] dayTitles;
    private AdvancedDetailActivity activity;
    /**
     * Passed unchanged to each opened day as the "asend" extra.
     */
    private String sendData;
    private Float [] progressValues;
    /**
     * Created once per adapter with the activity, and its ad is shown after each day is opened.
     */
    private InterstitialAdLoader helper;
    /**
     * Holds "false" in all the shown code, so the ad branch runs on every bind of an ad row.
     */
    private String adShown = "false";

    DayAdapter(AdvancedDetailActivity act, String[] titles, Float[] values, String send_data){
        activity = act;
        dayTitles = titles;
        progressValues = values;
        sendData = send_data;
        helper = new InterstitialAdLoader(activity);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insert2,parent,false);
        DayViewHolder mViewHolder = new DayViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, final int position) {
        holder.titleText.setText(dayTitles[position]);
        // Keeps the integer part by splitting the float's text at the first dot. For example,
        // 42.75 gives "42.75", then "42", then a progress of 42. Negative values keep their sign,
        // so -3.5 gives -3.
        String progressString = progressValues[position].toString();
        String [] progressParts = progressString.split("\\.",2);
        float value = Float.parseFloat(progressParts[0]);
        holder.progressView.setProgress((int) value);
        // A value of -6.0 is shown as 0 progress, which overwrites the earlier setProgress(-6).
        if(progressString.equals("-6.0")) {
            holder.progressView.setProgress(0);
        }

        // Rows without a title hold the banner ad instead of a day
        if (holder.titleText.getText().toString().isEmpty()) {
            if (adShown !="true") {
                // Only the placeholder of the most recently bound ad row is kept, and loadAds
                // fills the container that was current when the request was made.
                adContainer = holder.adPlaceholder;
                // Offline, the row shows its empty native layout and no request is made.
                if (MyApplication.isNetworkAvailable(activity)) loadAds();
            }
            // Ad rows hide the day layout, the break image and the progress ring, and show only
            // the native layout.
            holder.normalLayout.setVisibility(View.GONE);
            holder.nativeLayout.setVisibility(View.VISIBLE);
            holder.breakImage.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.GONE);
        } else {
            holder.nativeLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            // Positions 4, 8, 13, 17, 22, 26 and 31 show the break image in place of progress,
            // while e.g. position 5 shows its ring.
            if (position == 4 || position == 8 || position == 13
                    || position == 17 || position == 22 || position == 26 || position == 31) {

                holder.breakImage.setVisibility(View.VISIBLE);
                holder.progressView.setVisibility(View.GONE);
            } else {
                holder.breakImage.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps at positions 3, 12, 21 and 30 are ignored. Every other row, ad rows
                // included, opens AdvancedDaysActivity with its title as the "aday" extra, which
                // is empty for an ad row.
                if (position != 3 && position != 12 && position != 21 && position != 30) {
                    Intent intent = new Intent(view.getContext(), AdvancedDaysActivity.class);
                    intent.putExtra("aday", dayTitles[position]);
                    intent.putExtra("asend", sendData);
                    view.getContext().startActivity(intent);
                    // The new activity is started before this one is finished. The interstitial is
                    // requested after that, just before the transition animation is set.
                    activity.finish();
                    helper.showAd();
                    activity.overridePendingTransition(R.anim.start, R.anim.end);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayTitles.length;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private DonutProgress progressView;
        private ImageView breakImage;
        FrameLayout adPlaceholder;
        private LinearLayout normalLayout;
        private LinearLayout nativeLayout;
        private CardView cardView;


        public DayViewHolder (View v){
            super(v);
            titleText = (TextView)v.findViewById(R.id.atext_one);
            progressView = (DonutProgress)v.findViewById(R.id.adonut_progress);
            breakImage = (ImageView)v.findViewById(R.id.break_image);
            adPlaceholder = (FrameLayout) v.findViewById(R.id.fl_adplaceholder);
            normalLayout = (LinearLayout) v.findViewById(R.id.linear_normal);
            nativeLayout = (LinearLayout) v.findViewById(R.id.linear_native);
            cardView = (CardView) v.findViewById(R.id.card_3);
        }
    }

    // Loads a Facebook banner and falls back to AdMob when it fails
    private void loadAds() {
        // A rebind keeps the banner already in this container instead of requesting another.
        final FrameLayout container = adContainer;
        if (container.getChildCount() > 0) {
            return;
        }
        SharedPreferences prefs =
                activity.getSharedPreferences(MyApplication.prefsName, 0);
        // Any value other than "false", in any letter case, lets the banner run, and an unset key
        // counts as "true".
        String main_ad_shown = prefs.getString("isAdmobBanner2Shown", "true");
        String fb_unit_id = prefs.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        final String admob_unit_id = prefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!main_ad_shown.equalsIgnoreCase("false")) {
            // The banner uses the activity as its context, with the placement id from preferences
            // or MyApplication's default.
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(activity,
                    fb_unit_id,
                    com.facebook.ads.i.d);

            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    // Replaces anything already in this slot, keeping one banner per container.
                    container.removeAllViews();
                    container.addView(fbBannerView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // The two-argument callback builds an AdMob SMART_BANNER with the stored unit
                    // id as a fallback, using the adapter's activity as its context.
                    final AdView adMobView = new AdView(activity);
                    adMobView.setAdUnitId(admob_unit_id);
                    adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The view is added only once it has loaded. A failed AdMob request
                            // therefore leaves the slot empty, and since the child count stays 0,
                            // the next bind of this row may request again.
                            container.removeAllViews();
                            container.addView(adMobView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                            .addTestDevice(MyApplication.testDeviceHash).build();
                    adMobView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });
            fbBannerView.a();
        }
    }
}
