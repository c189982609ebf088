/*
 * Binds a RecyclerView to a string array of titles, one row per element, each row inflated from
 * calarie_item. Positions 0, 1 and 2 choose different layouts: row 0 hides the calorie blocks and
 * hands its placeholder to loadBanner, row 1 shows a green title with the first block, and row 2
 * shows a red title with the second block. Rows from index 3 on only get their title and click
 * listener, so their visibility and title color stay as the inflated layout or the holder's
 * previous binding left them. The banner listeners run later and write into adContainer, which
 * bindHolder sets just before each loadBanner call.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class CalorieAdapter extends RecyclerView.Adapter {
    /**
     * One title per row; the array length is the row count, and only indexes 0 to 2 get special
     * layouts.
     */
    String[] items;
    private Activity activity;
    /**
     * Set to row 0's placeholder right before loadBanner runs. The ad listeners read this field
     * when they fire, so they fill whichever placeholder row 0 bound most recently.
     */
    private FrameLayout adContainer;

    /**
     * Private and never reassigned in this class, so row 0 requests a banner on every bind.
     */
    private String adsHidden="false";
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CalorieViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The FoodDiet2 screen is kept as the Activity used for reading preferences and for
     * constructing both banner views.
     */
    CalorieAdapter(FoodDiet2 foodDiet2, String[] items) {
        this.activity = foodDiet2;
        this.items = items;
    }

    public CalorieViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.calarie_item,parent,false);
        CalorieViewHolder holder = new CalorieViewHolder(v);
        return holder;
    }

    public void bindHolder(CalorieViewHolder holder, int position) {
        // The title is set before the position branches, so the ad row also shows its item text.
        holder.titleText.setText(items[position]);
        // the first row holds the banner ad
        if (position==0){
            // Hides both calorie blocks and the total layout so the ad placeholder is the only
            // visible content in the row.
            holder.firstCal.setVisibility(View.GONE);
            holder.secondCal.setVisibility(View.GONE);
            holder.adPlaceholder.setVisibility(View.VISIBLE);
            holder.totalLayout.setVisibility(View.GONE);
            if (adsHidden!="true") {
                adContainer=holder.adPlaceholder;
                loadBanner();
            }
        }else if (position==1){
            holder.adPlaceholder.setVisibility(View.GONE);
            holder.totalLayout.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(Color.parseColor("#4bbb02"));
            holder.firstCal.setVisibility(View.VISIBLE);
            holder.secondCal.setVisibility(View.GONE);
        }
        else if (position==2){
            holder.adPlaceholder.setVisibility(View.GONE);
            holder.totalLayout.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(Color.parseColor("#FF0000"));
            holder.firstCal.setVisibility(View.GONE);
            holder.secondCal.setVisibility(View.VISIBLE);
        }
        // Installs a listener with an empty body, so a click on any row does nothing beyond
        // replacing whatever listener the recycled view had.
        holder.itemView.setOnClickListener(new NoOpClickListener());
    }



    @Override
    public int getItemCount() {
        return items.length;
    }

    public class CalorieViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private LinearLayout firstCal;
        private LinearLayout secondCal;
        private FrameLayout adPlaceholder;
        private LinearLayout totalLayout;

        public CalorieViewHolder(View v){
            super(v);
            titleText =(TextView) v.findViewById(R.id.title_name_food_diet);
            firstCal = (LinearLayout) v.findViewById(R.id.first_cal);
            secondCal = (LinearLayout) v.findViewById(R.id.secound_cal);
            adPlaceholder=(FrameLayout) v.findViewById(R.id.fl_adplaceholder);
            totalLayout = (LinearLayout) v.findViewById(R.id.total_layout_one);
        }
    }

    class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    // Loads a Facebook banner and falls back to AdMob when it fails.
    private  void loadBanner() {
        // Clears the container first so a banner from an earlier bind does not stay while the new
        // request is pending.
        adContainer.removeAllViews();
        SharedPreferences sharedPreferences=activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        // Any stored value other than "false" (case ignored), including the "true" default for a
        // missing key, lets the request proceed.
        String isAdmobBanner2Shown = sharedPreferences.getString("isAdmobBanner2Shown", "true");
        // Both the placement id and the AdMob unit id fall back to built-in defaults when their
        // preference keys are absent.
        String fbPlacementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String adMobUnitId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (isAdmobBanner2Shown.equalsIgnoreCase("false")==false) {
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(activity, fbPlacementId, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);
            // Of the four overrides, the two-argument a builds the AdMob fallback, the
            // one-argument a puts fbBannerView into the container, and b and c are empty.
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
                    // A new AdView is built on every call of this override. It enters adContainer
                    // only in onAdLoaded, where it replaces whatever the container holds.
                    final AdView adMobView=new AdView(activity);
                    adMobView.setAdUnitId(adMobUnitId);
                    adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(adMobView);
                        }
                    });

                    // The request registers MyApplication.testDeviceHash through addTestDevice.
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    adMobView.loadAd(adRequest);
                    System.out.println("admob called");

                }

                @Override
                public void a(com.facebook.ads.c ad) {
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

            // Called after setAdListener, so the listener is already attached when this call runs.
            fbBannerView.a();
        }

    }
}
