/*
 * Shows one diet card for each entry of a set of parallel arrays in a RecyclerView, and turns the
 * card at position 2 into a banner ad slot. bindItem fills the card's texts and images from the
 * arrays at the same index and hides each image whose title is empty. It then resets the holder's
 * special sections through restoreSections and restyles positions 7 and 8 when all four titles are
 * empty. loadAdBanner fills the placeholder saved in the shared adContainer field with one of two
 * ad views, chosen by stored preferences.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class FoodDietAdapter extends RecyclerView.Adapter<FoodDietAdapter.FoodViewHolder> {
    /**
     * The arrays hold per-position data: index i of every array describes row i. getItemCount uses
     * names.length, so each other array must hold at least that many entries or bindItem throws
     * ArrayIndexOutOfBoundsException.
     */
    String [] names;
    int [] images;
    String[] firstTitles;
    String[] secondTitles;
    String[] thirdTitles;
    String[] fourthTitles;
    int[] firstImages;
    int[] secondImages;
    int[] thirdImages;
    int[] fourthImages;
    String[] timeTexts;
    int [] mainImages;
    /**
     * Holds only the most recently inflated row; each createHolder call overwrites it.
     */
    private View inflatedView;
    private FoodDiet2 activity;
    /**
     * Holds the placeholder of the last holder bound at position 2. loadAdBanner and its ad
     * callbacks read this field when they run, so an ad that arrives late goes into whichever
     * placeholder was stored last.
     */
    private FrameLayout adContainer;
    private String adLoaded="false";

    public FoodDietAdapter(FoodDiet2 activity, String []names, int[] images, String[] firstTitles, String[] secondTitles, String[] thirdTitles, String[] fourthTitles, int[] firstImages, int[] secondImages, int[] thirdImages, int[] fourthImages, String[] timeTexts, int[] mainImages)
    {
        this.activity= activity;
        this.timeTexts=timeTexts;
        this.images=images;
        this.firstTitles=firstTitles;
        this.names=names;
        this.secondTitles=secondTitles;
        this.thirdTitles=thirdTitles;
        this.fourthTitles=fourthTitles;
        this.firstImages=firstImages;
        this.secondImages=secondImages;
        this.thirdImages=thirdImages;
        this.fourthImages=fourthImages;
        this.mainImages=mainImages;

    }

    /**
     * Every viewType inflates the same fooditeminsertexpand layout; the holder constructor then
     * looks up all of its views once.
     */
    public FoodViewHolder createHolder(ViewGroup parent, int viewType)
    {
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fooditeminsertexpand,parent,false);
        return new FoodViewHolder(inflatedView);
    }

    public void bindItem(FoodViewHolder holder, int pos)
    {
        holder.titleImage.setImageResource(mainImages[pos]);
        holder.foodIcon.setImageResource(images[pos]);
        holder.titleName.setText(names[pos]);
        holder.firstTitleView.setText(firstTitles[pos]);
        holder.secondTitleView.setText(secondTitles[pos]);
        holder.thirdTitleView.setText(thirdTitles[pos]);
        holder.fourthTitleView.setText(fourthTitles[pos]);
        holder.timeText.setText(timeTexts[pos]);
        holder.firstImage.setImageResource(firstImages[pos]);
        holder.secondImage.setImageResource(secondImages[pos]);
        holder.thirdImage.setImageResource(thirdImages[pos]);
        holder.fourthImage.setImageResource(fourthImages[pos]);
        // Position 2 swaps the whole content layout for the ad layout. Every other position sets
        // both visibilities back, which a recycled holder needs because it may have been the ad
        // row earlier.
        if (pos == 2) {
            holder.itemAddLayout.setVisibility(View.VISIBLE);
            holder.itemMainLayout.setVisibility(View.GONE);
            if (adLoaded != "true") {
                adContainer = holder.adPlaceholder;
                loadAdBanner();
            }
        } else {
            holder.itemAddLayout.setVisibility(View.GONE);
            holder.itemMainLayout.setVisibility(View.VISIBLE);
        }

        // Each bullet image is shown only when its title, just set from the arrays, is non-empty;
        // for example, an empty string in firstTitles[pos] hides firstImage.
        holder.firstImage.setVisibility(holder.firstTitleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        holder.secondImage.setVisibility(holder.secondTitleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        holder.thirdImage.setVisibility(holder.thirdTitleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        holder.fourthImage.setVisibility(holder.fourthTitleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        // The block holding the third and fourth entries is hidden only when both of those titles
        // are empty; one non-empty title is enough to show it.
        if (holder.thirdTitleView.getText().toString().isEmpty() && holder.fourthTitleView.getText().toString().isEmpty()) {
                holder.secondVisibleLayout.setVisibility(View.GONE);
            } else {
                holder.secondVisibleLayout.setVisibility(View.VISIBLE);
            }
        // Resets the last title and the five tracked sections to their inflate-time values before
        // the branch below. Without this, a holder that showed the Do's or Don'ts style for row 7
        // or 8 would carry it into another row.
        holder.restoreSections();
        // Only a row whose four titles are all empty gets the semibold font, loaded from assets on
        // each such bind. Of those rows, only positions 7 and 8 also get a heading; any other
        // empty row just gets the font.
        if (holder.thirdTitleView.getText().toString().isEmpty() && holder.fourthTitleView.getText().toString().isEmpty() && holder.firstTitleView.getText().toString().isEmpty() && holder.secondTitleView.getText().toString().isEmpty()) {
            holder.lastTitleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/seg_semi.ttf"));
            // Position 8 shows a red Don'ts heading, with secondDosLayout visible and
            // firstDontsLayout hidden. Position 7 below shows a green Do's heading with those two
            // layouts swapped. Both branches hide secondVisibleAltLayout, which is the same view
            // as secondVisibleLayout.
            if (pos == 8) {
                    holder.lastTitleText.setText("Don'ts");
                    holder.lastTitleText.setTextColor(Color.parseColor("#FF0000"));
                    holder.firstVisibleLayout.setVisibility(View.GONE);
                    holder.secondVisibleAltLayout.setVisibility(View.GONE);
                    holder.firstHead1Layout.setVisibility(View.GONE);
                    holder.firstHead2Layout.setVisibility(View.VISIBLE);
                    holder.secondDosLayout.setVisibility(View.VISIBLE);
                    holder.firstDontsLayout.setVisibility(View.GONE);
            } else if (pos == 7) {
                    holder.lastTitleText.setText("Do's");
                    holder.lastTitleText.setTextColor(Color.parseColor("#4bbb02"));
                    holder.firstVisibleLayout.setVisibility(View.GONE);
                    holder.secondVisibleAltLayout.setVisibility(View.GONE);
                    holder.firstHead1Layout.setVisibility(View.GONE);
                    holder.firstHead2Layout.setVisibility(View.VISIBLE);
                    holder.secondDosLayout.setVisibility(View.GONE);
                    holder.firstDontsLayout.setVisibility(View.VISIBLE);
                }
            }
             // Replaces any earlier click listener on the row with one whose onClick is empty, so
             // taps on the card do nothing.
             holder.itemView.setOnClickListener(new NoOpClickListener());
    }
    class NoOpClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from names only, so the lengths of the other arrays never limit it.
        return names.length;
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Caches every view bindItem touches. It also records the inflate-time state of the Do's and
     * Don'ts sections so that restoreSections can undo per-row changes.
     */
    public class FoodViewHolder extends RecyclerView.ViewHolder{
        private ImageView titleImage;
        private ImageView foodIcon;
        private TextView titleName;
        private TextView firstTitleView;
        private TextView secondTitleView;
        private TextView thirdTitleView;
        private TextView fourthTitleView;
        private ImageView firstImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private ImageView fourthImage;
        private TextView timeText;
        FrameLayout adPlaceholder;
        private LinearLayout firstVisibleLayout;
        private LinearLayout secondVisibleLayout;
        /**
         * secondVisibleLayout, secondVisibleAltLayout and secondVisibleExtraLayout are all looked
         * up by the same id, so they refer to one view; changing the visibility of any of them
         * changes all three.
         */
        private LinearLayout secondVisibleAltLayout;
        private LinearLayout thirdVisibleLayout;
        private LinearLayout itemMainLayout;
        private LinearLayout itemAddLayout;
        private LinearLayout firstHead1Layout;
        private LinearLayout firstHead2Layout;
        private TextView lastTitleText;
        private LinearLayout secondDosLayout;
        private LinearLayout firstDontsLayout;
        private LinearLayout secondVisibleExtraLayout;

        private CardView foodCard;
        private CharSequence defaultLastTitle;
        private ColorStateList defaultLastTitleColors;
        /**
         * Holds the visibilities of firstVisibleLayout, firstHead1Layout, firstHead2Layout,
         * secondDosLayout and firstDontsLayout, in that order, as read right after inflation.
         */
        private int[] defaultVisibilities;
        public FoodViewHolder(View view)
        {
            super(view);
            titleImage = view.findViewById(R.id.title_image);
            foodIcon= view.findViewById(R.id.food_image_icon);
            titleName = view.findViewById(R.id.title_name_food_diet);
            timeText = view.findViewById(R.id.text_time_between);
            firstImage = view.findViewById(R.id.first_image);
            secondImage = view.findViewById(R.id.secound_image);
            thirdImage = view.findViewById(R.id.third_image);
            fourthImage = view.findViewById(R.id.fourth_image);
            firstTitleView= view.findViewById(R.id.first_title);
            secondTitleView = view.findViewById(R.id.secound_title);
            thirdTitleView = view.findViewById(R.id.third_title);
            fourthTitleView = view.findViewById(R.id.fourth_title);
            secondVisibleLayout = view.findViewById(R.id.linear_secound_visible);
            firstVisibleLayout = view.findViewById(R.id.linear_first_visible);
            secondVisibleAltLayout = view.findViewById(R.id.linear_secound_visible);
            thirdVisibleLayout = view.findViewById(R.id.linear_third_visible);
            secondVisibleExtraLayout = view.findViewById(R.id.linear_secound_visible);
            itemMainLayout = view.findViewById(R.id.linear_item_main);
            itemAddLayout = view.findViewById(R.id.linear_item_add);
            secondDosLayout = view.findViewById(R.id.linear_secound_dos);
            firstDontsLayout = view.findViewById(R.id.linear_first_donts);
            firstHead1Layout = view.findViewById(R.id.linear_first_head1);
            firstHead2Layout = view.findViewById(R.id.linear_first_head2);
            lastTitleText =view.findViewById(R.id.title_last_text);
            adPlaceholder=view.findViewById(R.id.fl_adplaceholder1);
            foodCard = view.findViewById(R.id.card_food);
            // These values are read before any bind changes them, so they are the ones the
            // inflated layout itself sets.
            defaultLastTitle = lastTitleText.getText();
            defaultLastTitleColors = lastTitleText.getTextColors();
            defaultVisibilities = new int[]{firstVisibleLayout.getVisibility(), firstHead1Layout.getVisibility(), firstHead2Layout.getVisibility(), secondDosLayout.getVisibility(), firstDontsLayout.getVisibility()};
        }

        /**
         * Puts back the last title's text and colors and the five tracked sections; the indexes
         * must match the order of the array built in the constructor.
         */
        private void restoreSections() {
            lastTitleText.setText(defaultLastTitle);
            lastTitleText.setTextColor(defaultLastTitleColors);
            firstVisibleLayout.setVisibility(defaultVisibilities[0]);
            firstHead1Layout.setVisibility(defaultVisibilities[1]);
            firstHead2Layout.setVisibility(defaultVisibilities[2]);
            secondDosLayout.setVisibility(defaultVisibilities[3]);
            firstDontsLayout.setVisibility(defaultVisibilities[4]);
        }
    }
    /*
     * Loads a Facebook banner into the ad container, falling back to an AdMob banner on error.
     */
    private void loadAdBanner() {
        // Clearing first means that when the preference below turns this ad off, the placeholder
        // stays empty instead of keeping an earlier ad.
        adContainer.removeAllViews();
        SharedPreferences prefs = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        // Any stored value other than "false", compared without case, goes on to load an ad; a
        // missing key defaults to "true".
        String viewId = prefs.getString("isAdmobBanner2Shown", "true");
        final String fbBannerId = prefs.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        // Both ad unit ids come from preferences and use built-in defaults when their keys are
        // absent.
        final String admobBannerId = prefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        if(!viewId.equalsIgnoreCase("false")) {
            final com.facebook.ads.j fbAdView = new com.facebook.ads.j(activity, fbBannerId, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);

            // The listener method taking two arguments builds a SMART_BANNER AdView with the
            // stored AdMob unit id and loads it. The one-argument a puts fbAdView into the
            // container, and b and c do nothing.
            fbAdView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final AdView adView = new AdView(activity);

                    adView.setAdUnitId(admobBannerId);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Each success path clears the container before adding a view, so
                            // these callbacks never leave more than one ad view in it.
                            adContainer.removeAllViews();
                            adContainer.addView(adView);
                        }
                    });

                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();

                    adView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(fbAdView);
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });

            fbAdView.a();
        }
    }
}
