/*
 * Shows the diet-plan screen: a background image chosen from the "funs" preference, a banner slot,
 * a spinner of diet modes and a three-column grid of day cards driven by FoodAdapter. onCreateView
 * loads the day names into the static days field, requests the banner, and builds the first
 * adapter with the beginner diet name from resources. Each spinner pick at positions 0 to 2
 * reloads the days and swaps in a new FoodAdapter that carries the picked diet name. The banner
 * listeners write into adPlaceholder, which onCreateView assigns before loadBanner runs.
 */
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

public class DietFragment extends android.support.v4.app.Fragment {
    private RecyclerView recyclerView;
    /**
     * Public and static, so every instance shares it. It is reassigned from R.array.days in
     * onCreateView and again on each spinner selection.
     */
    public static String[] days;
    private FoodAdapter adapter;
    private KenBurnsView backgroundImage;
    private String funValue =null;
    /**
     * Starts as the food_beginner string and is replaced by the spinner item's text. FoodAdapter
     * forwards it as the "nameone" extra.
     */
    private String selectedDiet;

    LinearLayout bannerLayout;
    FrameLayout adPlaceholder;
    private String adsHidden="false";
    private String param1;
    private String param2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() returns null, param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Default diet name used until the spinner reports a selection.
        selectedDiet = getResources().getString(R.string.food_beginner);

        View v =inflater.inflate(R.layout.activity_foodditet,container,false);
        recyclerView = (RecyclerView)v.findViewById(R.id.gridview_android_example);


        // The same string array is loaded again in DietModeListener, so both the first adapter and
        // any later one get identical day names.
        days = getActivity().getBaseContext().getResources().getStringArray(R.array.days);
        new ActivityHelper(this).init(getActivity());
        // A missing key falls back to AppSettings.defaultLanguage, which picks the same image as
        // "false".
        funValue = getActivity().getSharedPreferences("funs",0).getString("funs", AppSettings.defaultLanguage);

        bannerLayout=(LinearLayout) v.findViewById(R.id.banner_layout);
        // adsHidden is private and never changed, so this branch always runs. adPlaceholder is
        // assigned only here, and loadBanner depends on it.
        if (adsHidden.equalsIgnoreCase("true")==false){
            adPlaceholder = (FrameLayout) v.findViewById(R.id.fl_adplaceholder);
            loadBanner();
        }
        backgroundImage = (KenBurnsView) v.findViewById(R.id.bulk);

        // "null", "false" or the default language value selects the male image, and "true" selects
        // the female image. Any other stored value leaves the image set in the layout.
        if (funValue.equalsIgnoreCase("null")||funValue.equalsIgnoreCase("false")||funValue.equalsIgnoreCase(AppSettings.defaultLanguage))
            backgroundImage.setImageResource(R.mipmap.dietplanmale);
        else if (funValue.equalsIgnoreCase("true"))
            backgroundImage.setImageResource(R.mipmap.dietplan_1_female);

        MaterialSpinner spinner = (MaterialSpinner) v.findViewById(R.id.spinner);
        spinner.setItems(getActivity().getBaseContext().getResources().getStringArray(R.array.diet_mode));
        // Only positions 0 to 2 build a new adapter in this listener, so the diet_mode array's
        // first three entries are the ones that change the grid.
        spinner.setOnItemSelectedListener(new DietModeListener());





        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them does not trigger a
        // rebind.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Three columns: the seven day cards fill two full rows, and the seventh card starts a
        // third row, where FoodAdapter widens it to the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The adapter gets the days array and the diet name at the moment of construction;
        // changing selectedDiet later does not affect it.
        adapter = new FoodAdapter(getActivity(), days, selectedDiet);
        recyclerView.setAdapter(adapter);



        return v;
    }

    // Loads a Facebook banner and falls back to AdMob when it fails.
    private void loadBanner() {
        // Clears any banner left in the placeholder from an earlier view before the new request.
        adPlaceholder.removeAllViews();
        // Reads the same preference keys and defaults as the adapters' banner code. getActivity()
        // is non-null here because this runs from onCreateView.
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        String isAdmobBanner2Shown = sharedPreferences.getString("isAdmobBanner2Shown", "true");
        String fbPlacementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String adMobUnitId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        // A stored "false" (case ignored) skips the request entirely, leaving the placeholder
        // empty.
        if (isAdmobBanner2Shown.equalsIgnoreCase("false")==false) {
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(getContext(), fbPlacementId, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
                    // By the time the failure callback runs, getActivity() may return null. The fallback is
                    // then skipped and the slot stays empty.
                    if(getActivity()!=null){
                        final AdView adMobView=new AdView(getActivity());
                        adMobView.setAdUnitId(adMobUnitId);
                        adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // The listener uses the adPlaceholder field as it is when the
                                // AdView finishes loading, not as it was when the request started.
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(adMobView);
                            }
                        });
                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                        adMobView.loadAd(adRequest);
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

            // Called after setAdListener, so the listener is already attached when this call runs.
            fbBannerView.a();
        }

    }

    /**
     * Shows a Snackbar naming the picked item, reloads the day names and, for positions 0 to 2,
     * replaces the grid's adapter.
     */
    class DietModeListener implements MaterialSpinner.OnItemSelectedListener<String> {
        @Override
        public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
            Snackbar.make(view, getResources().getString(R.string.click)+" " + item, Snackbar.LENGTH_LONG)
                    .show();
            DietFragment.days = getActivity().getBaseContext().getResources().getStringArray(R.array.days);
            // Set before the position checks, so for a position above 2 this is the only change
            // and the grid keeps its previous adapter and diet name.
            selectedDiet = ""+item;
            if (position == 0) {
                selectedDiet = item;
                // A new adapter is needed because FoodAdapter fixes the diet name in its
                // constructor and has no setter.
                adapter = new FoodAdapter(getActivity(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                // Called after setAdapter on the new adapter; setAdapter already makes the
                // RecyclerView bind the new data.
                adapter.notifyDataSetChanged();
            } else if (position == 1) {
                selectedDiet = item;
                adapter = new FoodAdapter(getActivity(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (position == 2) {
                selectedDiet = item;
                adapter = new FoodAdapter(getActivity(), DietFragment.days, selectedDiet);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
