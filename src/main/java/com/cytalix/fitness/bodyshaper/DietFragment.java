package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Shows a diet plan grid. Every card opens the diet currently chosen in the spinner.
 */
public class DietFragment extends android.support.v4.app.h {
    private RecyclerView recyclerView;
    /**
     * Static and replaced on each diet change, so all instances share the latest array.
     */
    public static String[] days;
    private FoodAdapter adapter;
    private KenBurnsView backgroundImage;
    private String funValue =null;
    private String selectedDiet;

    LinearLayout bannerLayout;
    FrameLayout adPlaceholder;
    private String adsHidden="false";
    private String param1;
    private String param2;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // When h() returns null, param1 and param2 stay null.
        if (h() != null) {
            param1 = h().getString("param1");
            param2 = h().getString("param2");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The beginner diet is the default until the spinner reports a choice.
        selectedDiet = m().getString(R.string.food_beginner);

        View v =inflater.inflate(R.layout.activity_foodditet,container,false);
        recyclerView = (RecyclerView)v.findViewById(R.id.gridview_android_example);


        days = l().getBaseContext().getResources().getStringArray(R.array.days);
        new ActivityHelper(this).init(l());
        // A missing key falls back to AppConstants.DEFAULT_FUNS, which picks the same image as
        // "false".
        funValue = l().getSharedPreferences("funs",0).getString("funs", AppConstants.DEFAULT_FUNS);

        bannerLayout=(LinearLayout) v.findViewById(R.id.banner_layout);
        if (adsHidden.equalsIgnoreCase("true")==false){
            adPlaceholder = (FrameLayout) v.findViewById(R.id.fl_adplaceholder);
            loadBanner();
        }
        backgroundImage = (KenBurnsView) v.findViewById(R.id.bulk);

        // Any value other than "null", "false", the default or "true" leaves the KenBurnsView with
        // its layout image.
        if (funValue.equalsIgnoreCase("null")||funValue.equalsIgnoreCase("false")||funValue.equalsIgnoreCase(AppConstants.DEFAULT_FUNS))
            backgroundImage.setImageResource(R.mipmap.dietplanmale);
        else if (funValue.equalsIgnoreCase("true"))
            backgroundImage.setImageResource(R.mipmap.dietplan_1_female);

        MaterialSpinner spinner = (MaterialSpinner) v.findViewById(R.id.spinner);
        spinner.setItems(l().getBaseContext().getResources().getStringArray(R.array.diet_mode));
        spinner.setOnItemSelectedListener(new DietModeListener());





        // Adapter changes never alter the list's own size. Up to 20 offscreen cards are kept
        // without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Three columns, so position 6 starts a row of its own. FoodAdapter widens that card to
        // the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(l(),3));
        adapter = new FoodAdapter(l(), days, selectedDiet);
        recyclerView.setAdapter(adapter);



        return v;
    }

    // Loads a Facebook banner and falls back to AdMob when it fails.
    private void loadBanner() {
        adPlaceholder.removeAllViews();
        SharedPreferences sharedPreferences=l().getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        String isAdmobBanner2Shown = sharedPreferences.getString("isAdmobBanner2Shown", "true");
        String fbPlacementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String adMobUnitId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (isAdmobBanner2Shown.equalsIgnoreCase("false")==false) {
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(j(), fbPlacementId, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
                    // By the time the failure callback runs, l() may return null. The fallback is
                    // then skipped and the slot stays empty.
                    if(l()!=null){
                        final com.google.android.gms.ads.e adMobView=new com.google.android.gms.ads.e(l());
                        adMobView.setAdUnitId(adMobUnitId);
                        adMobView.setAdSize(com.google.android.gms.ads.d.g);
                        adMobView.setAdListener(new com.google.android.gms.ads.a() {
                            @Override
                            public void a() {
                                super.a();
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(adMobView);
                            }
                        });
                        com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a().b(MyApplication.testDeviceHash).a();
                        adMobView.a(adRequest);
                        System.out.println("admob called");
                    }

                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(fbBannerView);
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

    /**
     * Builds a new adapter on each pick because FoodAdapter keeps the diet name it was constructed
     * with.
     */
    class DietModeListener implements MaterialSpinner.a<String> {
        @Override
        public void a(MaterialSpinner view, int position, long id, String item) {
            Snackbar.a(view, m().getString(R.string.click)+" " + item, Snackbar.LENGTH_LONG)
                    .a();
            DietFragment.days = l().getBaseContext().getResources().getStringArray(R.array.days);
            // ""+item turns a null item into "null". Positions above 2 keep this value but get no
            // new adapter.
            selectedDiet = ""+item;
            if (position == 0) {
                selectedDiet = item;
                adapter = new FoodAdapter(l(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                adapter.e();
            } else if (position == 1) {
                selectedDiet = item;
                adapter = new FoodAdapter(l(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                adapter.e();
            } else if (position == 2) {
                selectedDiet = item;
                adapter = new FoodAdapter(l(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                adapter.e();
            }
        }
    }
}
