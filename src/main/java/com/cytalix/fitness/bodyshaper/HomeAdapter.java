/*
 * Lists the three workout levels in a RecyclerView: row 0 is advanced, row 1 intermediate and row
 * 2 beginner, each with a background image, a progress bar and a day count out of 30. bindHolder
 * sets each row's texts from the progress value for its level. It also attaches a click handler
 * that opens that level's detail activity and finishes the host activity. On row 1 only, it loads
 * a native ad into the row's ad container, and one of the ad's callbacks loads a medium-rectangle
 * AdMob banner instead. A stored preference decides whether any ad is shown.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {
    /**
     * Holds one background image resource per row; the length of this array is the row count.
     */
    int [] images;
    String [] titles;
    /**
     * These are the days done for each level. The row texts assume a range of 0 to 30: a value of
     * 31 would show -1 days remaining and 31*100/30 = 103%.
     */
    private int beginnerProgress;
    private int advancedProgress;
    private int intermediateProgress;
    android.support.v4.app.FragmentActivity activity;

    public HomeAdapter(android.support.v4.app.FragmentActivity activity, int[] images, String[] titles, int beginnerProgress, int intermediateProgress,int advancedProgress)
    {
        this.activity=activity;
        this.images=images;
        this.titles=titles;
        this.beginnerProgress=beginnerProgress;
        this.intermediateProgress=intermediateProgress;
        this.advancedProgress=advancedProgress;

    }

    /**
     * Every viewType inflates the same home_item layout.
     */
    public HomeViewHolder createHolder(ViewGroup parent, int viewType)
    {
        return new HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item,parent,false));
    }

    public void bindHolder(HomeViewHolder holder, final int pos)
    {
        holder.backgroundImage.setImageResource(images[pos]);
        // Both fonts are loaded from assets again on every bind.
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/seg.ttf");
        Typeface faceHi = Typeface.createFromAsset(activity.getAssets(), "fonts/bisonbold.ttf");
        holder.homeTitle.setTypeface(face);
        holder.greetingText.setTypeface(faceHi);
        holder.percentageText.setTypeface(face);
        // The bar's maximum of 30 matches the 30-day count used in the texts below.
        holder.progressBar.setMax(30);

        if(pos==0)
        {
            holder.flashImage.setImageResource(R.mipmap.pthree);
            holder.progressBar.setProgress(advancedProgress);
            holder.greetingText.setText(activity.getResources().getString(R.string.workout_fragment_advanced));
            // The subtraction runs before the string joins, so with advancedProgress 7 this shows
            // 23 followed by the days-remaining string. The percentage uses integer division:
            // 7*100/30 = 700/30 = 23%.
            holder.homeTitle.setText(30-advancedProgress+" "+activity.getResources().getString(R.string.days_remaining));
            holder.percentageText.setText(advancedProgress*100/30+"%");

        }
        else if(pos==1)
        {
            holder.flashImage.setImageResource(R.mipmap.ptwo);
            holder.progressBar.setProgress(intermediateProgress);
            holder.greetingText.setText(activity.getResources().getString(R.string.workout_fragment_intermediate));
            holder.homeTitle.setText(30-intermediateProgress+" "+activity.getResources().getString(R.string.days_remaining));
            holder.percentageText.setText(intermediateProgress*100/30+"%");
        }
        else if(pos==2)
        {
            holder.flashImage.setImageResource(R.mipmap.pone);
            holder.progressBar.setProgress(beginnerProgress);
            holder.greetingText.setText(activity.getResources().getString(R.string.workout_fragment_beginner));
            holder.homeTitle.setText(30-beginnerProgress+" "+activity.getResources().getString(R.string.days_remaining));
            holder.percentageText.setText(beginnerProgress*100/30+"%");
        }

        // pos is final so the listener can capture it. Each branch starts a different detail
        // activity and puts the position as a string under its own key (asend, isend or send). It
        // then passes the intent to MainScreenActivity.appHelper.showInterstitial, finishes the
        // host activity and applies the start/end transition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pos==0)
                {
                    Intent intent= new Intent(view.getContext(),AdvancedDetailActivity.class);
                    intent.putExtra("asend",pos+"");
                    MainScreenActivity.appHelper.showInterstitial(intent);
                    // The local copy refers to the same host activity, so the transition is
                    // applied to the activity that was just finished.
                    Activity activity = HomeAdapter.this.activity;
                    HomeAdapter.this.activity.finish();
                    activity.overridePendingTransition(R.anim.start, R.anim.end);

                }
                else if (pos==1)
                {
                    Intent intent= new Intent(view.getContext(),IntermediateDetailActivity.class);
                    intent.putExtra("isend",pos+"");
                    MainScreenActivity.appHelper.showInterstitial(intent);
                    Activity activity = HomeAdapter.this.activity;
                    HomeAdapter.this.activity.finish();
                    activity.overridePendingTransition(R.anim.start, R.anim.end);
                }
                else if(pos==2)
                {
                    Intent intent= new Intent(view.getContext(),DetailActivity.class);
                    intent.putExtra("send",pos+"");

                    MainScreenActivity.appHelper.showInterstitial(intent);

                    HomeAdapter.this.activity.finish();
                    HomeAdapter.this.activity.overridePendingTransition(R.anim.start, R.anim.end);
                }

            }
        });

        // Every row has this container. Rows other than 1 hide it, which also hides an ad left
        // over in a recycled holder.
        final LinearLayout layout = holder.itemView.findViewById(R.id.native_banner_ad_container);


        SharedPreferences prefs = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        // Unlike the food list's ad check, this one needs the stored value to equal "true",
        // ignoring case; any other value hides the container.
        String viewId = prefs.getString("isAdmobBanner1Shown", "true");

        if(pos == 1) {
            if(viewId.equalsIgnoreCase("true")) {
                layout.setVisibility(View.VISIBLE);
                SharedPreferences prefs_fb_native = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
                // The placement id falls back to MyApplication.fbBannerPlacementId when the
                // preference is absent.
                final String fbNativePlacementId = prefs_fb_native.getString("fbPlacementIDNative", MyApplication.fbBannerPlacementId);
                final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, fbNativePlacementId);
                com.facebook.ads.h.a(MyApplication.appUuid);
                // The two-argument callback loads an AdMob MEDIUM_RECTANGLE AdView instead; that
                // view hides the container if it fails to load and swaps itself in when it loads.
                // The one-argument a renders nativeAd at HEIGHT_300 into the container, and b, c
                // and d do nothing.
                nativeAd.setAdListener(new com.facebook.ads.NativeAdListener() {
                    @Override
                    public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                        SharedPreferences prefs_admob_banner = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
                        final String admobBannerId = prefs_admob_banner.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

                        final AdView adView = new AdView(activity);

                        adView.setAdUnitId(admobBannerId);
                        adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                layout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Removing old children first keeps a single ad in the container
                                // even when a recycled row is bound again.
                                layout.removeAllViews();
                                layout.addView(adView);
                                layout.setVisibility(View.VISIBLE);
                            }
                        });

                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();

                        adView.loadAd(adRequest);
                    }

                    @Override
                    public void a(com.facebook.ads.c ad) {
                        View adView = com.facebook.ads.NativeAdView.render(activity, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);

                        layout.removeAllViews();
                        layout.addView(adView);
                        layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(com.facebook.ads.c ad) {
                    }

                    @Override
                    public void c(com.facebook.ads.c ad) {
                    }

                    @Override
                    public void d(com.facebook.ads.c ad) {
                    }
                });

                nativeAd.j();
            }
            else {
                layout.setVisibility(View.GONE);
            }

        }
        else {
            layout.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // There is one row per background image, and HomeFragment passes three.
        return images.length;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Holds the six views bindHolder sets each time; the ad container is instead looked up on
     * every bind.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder{
        private TextView homeTitle;
        private KenBurnsView backgroundImage;
        private ProgressBar progressBar;
        private TextView greetingText;
        private ImageView flashImage;
        private TextView percentageText;

        public HomeViewHolder(View view)
        {
            super(view);
            homeTitle = view.findViewById(R.id.text_home);
            progressBar = view.findViewById(R.id.progress_home);
            backgroundImage = view.findViewById(R.id.bulk);
            greetingText = view.findViewById(R.id.text_hi);
            flashImage = view.findViewById(R.id.flash_1);
            percentageText = view.findViewById(R.id.total_percantage);
        }
    }
}
