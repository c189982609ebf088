/*
 * Fills the day list of DetailActivity, one row per entry in days, with a donut progress taken
 * from the matching entry in progressValues. A row whose label is empty becomes the ad slot. It
 * hides the normal content and shows a banner that loadBanner requests once and then moves into
 * whichever placeholder is bound later, tracked through bannerRequested and loadedBanner. Fixed
 * positions show a break image in place of progress. Clicking a row at any position except four
 * fixed ones opens DaysActivity with the day and the send value, shows an interstitial through
 * clickTracker, and finishes the current activity.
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

public class DaysAdapter extends RecyclerView.Adapter
{

    String[] days;

    /**
     * Parallel to days: index i holds the progress for days[i], so both arrays must have at least
     * getItemCount() entries.
     */
    Float[] progressValues;
    /**
     * Passed on unchanged as the "send" extra of every DaysActivity intent.
     */
    private String sendValue;
    DetailActivity activity;
    private FrameLayout adContainer;
    private String adsHidden = "false";
    /**
     * Created in the constructor with the same activity; its showAd is called once for each
     * accepted click, after the new activity is started.
     */
    private InterstitialAdLoader clickTracker;
    /**
     * Null until one of the banner listeners records the view it displayed; later binds move this
     * view rather than requesting a new one.
     */
    private View loadedBanner;
    /**
     * Becomes true only when a request is actually started. If the preference blocks banners it
     * stays false, and every bind of the ad row re-reads the preferences.
     */
    private boolean bannerRequested;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindDayHolder((DayViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createDayHolder(parent, viewType);
    }

    DaysAdapter(DetailActivity activity, String[] days, Float[] values, String send)
    {
        this.activity = activity;
        this.days = days;
        this.progressValues = values;
        this.sendValue = send;
        clickTracker = new InterstitialAdLoader(activity);
    }

    public DayViewHolder createDayHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insert, parent, false);
        DayViewHolder vh = new DayViewHolder(v);
        return vh;
    }

    public void bindDayHolder(DayViewHolder holder, final int position) {

        holder.label.setText(days[position]);

        // Float.toString gives a value such as "45.7". Splitting on the first dot keeps "45",
        // which parses to 45, so the fraction is dropped rather than rounded. For -6.0 the string
        // is "-6.0", giving -6 before the check below.
        String intValue = progressValues[position].toString();
        String[] splitVal = intValue.split("\\.", 2);
        holder.progress.setProgress((int) Float.parseFloat(splitVal[0]));
        // Only the exact value -6.0 is reset to 0; any other negative value is passed to
        // setProgress as parsed.
        if (intValue.equals("-6.0")) {
            holder.progress.setProgress(0);
        }
        // an empty label marks the row that holds the banner ad
        if(holder.label.getText().toString().isEmpty()){
            // Runs on every bind of the ad row, so scrolling the row back into view reattaches the
            // banner already requested.
            if (adsHidden.equalsIgnoreCase("true")==false){
                 // adContainer must point at this row's placeholder before loadBanner runs,
                 // because both the move of a cached banner and any pending listener write into
                 // this field.
                 adContainer = holder.adPlaceholder;
                loadBanner();
                MyApplication.isNetworkAvailable(activity);
            }
            // Hides the normal content, break image and progress so the native layout with the
            // placeholder is all the row shows.
            holder.normalLayout.setVisibility(View.GONE);
            holder.nativeLayout.setVisibility(View.VISIBLE);
            holder.breakImage.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
        }
        else {
            holder.nativeLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            // These fixed positions show the break image instead of progress; for example,
            // position 4 shows the image and position 5 shows its donut.
            if (position == 4 || position == 8 || position == 13 || position == 17 || position == 22 || position == 26 || position == 31) {
                holder.breakImage.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.GONE);


            } else {
                holder.breakImage.setVisibility(View.GONE);
                holder.progress.setVisibility(View.VISIBLE);

            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clicks at positions 3, 12, 21 and 30 are ignored. Every other position,
                // including break rows, opens DaysActivity.
                if (position!=3&&position!=12&&position!=21&&position!=30)
                {
                    Intent intent = new Intent(v.getContext(), DaysActivity.class);
                    // setFlags replaces any flags already on the intent with this single flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The clicked day's label text is sent as the "day" extra, read from days at
                    // the position captured when the row was bound.
                    intent.putExtra("day", days[position]);
                    intent.putExtra("send",sendValue);
                    v.getContext().startActivity(intent);
                    clickTracker.showAd();
                    // Applies the custom transition and then finishes DetailActivity, so going
                    // back from DaysActivity does not return to this list.
                    activity.overridePendingTransition(R.anim.start,
                            R.anim.end);
                    activity.finish();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return days.length;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder{

        private TextView label;
        private DonutProgress progress;
        private ImageView breakImage;
        private LinearLayout normalLayout;
        private LinearLayout nativeLayout;
        private FrameLayout adPlaceholder;
        private CardView cardView;

        public DayViewHolder(View view) {
            super(view);

            label = (TextView) view.findViewById(R.id.text_one);
            progress = (DonutProgress) view.findViewById(R.id.donut_progress);
            breakImage = (ImageView) view.findViewById(R.id.break_image);
            normalLayout =  (LinearLayout) view.findViewById(R.id.linear_normal);
            nativeLayout = (LinearLayout) view.findViewById(R.id.linear_native);
            adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            cardView = (CardView) view.findViewById(R.id.card_days);

        }

    }

    // Loads a Facebook banner and falls back to AdMob when it fails.
    private  void loadBanner() {
        // After the first request, no further request is ever made; later calls only relocate the
        // banner.
        if (bannerRequested) {
            // Moves the banner already loaded into the slot just bound instead of requesting another.
            if (loadedBanner != null && loadedBanner.getParent() != adContainer) {
                // A view can have only one parent, and addView on a child that still has one
                // throws IllegalStateException, so the banner is detached first.
                if (loadedBanner.getParent() != null) {
                    ((ViewGroup) loadedBanner.getParent()).removeView(loadedBanner);
                }
                adContainer.removeAllViews();
                adContainer.addView(loadedBanner);
            }
            // Returns even while loadedBanner is still null. The listener will then add the banner
            // to whatever adContainer holds when it fires.
            return;
        }
        adContainer.removeAllViews();
        SharedPreferences sharedPreferences=activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        String isAdmobBanner2Shown = sharedPreferences.getString("isAdmobBanner2Shown", "true");
        String fbPlacementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String adMobUnitId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (isAdmobBanner2Shown.equalsIgnoreCase("false")==false) {
            // Set before any callback arrives, so rebinding the ad row while the request is in
            // flight does not start a second one.
            bannerRequested = true;
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(activity, fbPlacementId, com.facebook.ads.i.d);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
                    final AdView adMobView=new AdView(activity);
                    adMobView.setAdUnitId(adMobUnitId);
                    adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Recording the AdView lets later binds move it into a new placeholder
                            // through the cached branch above.
                            loadedBanner = adMobView;
                            adContainer.removeAllViews();
                            adContainer.addView(adMobView);
                        }
                    });

                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    adMobView.loadAd(adRequest);
                    System.out.println("admob called");

                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    // Recording fbBannerView here gives later binds the same reuse as the AdMob
                    // path.
                    loadedBanner = fbBannerView;
                    adContainer.removeAllViews();
                    adContainer.addView(fbBannerView);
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
