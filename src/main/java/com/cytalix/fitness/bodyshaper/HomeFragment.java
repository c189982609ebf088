/*
 * Builds the home screen list of workout levels. It reads completed-day counts from three
 * preference files, picks one of two background image sets from a stored flag, and hands both to a
 * HomeAdapter on a vertical RecyclerView. loadCounts runs before the adapter is built, and again
 * on resume, pause and destroy.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class HomeFragment extends android.support.v4.app.Fragment {
    /**
     * The array is static, so a choice made in onCreateView stays in place for later fragment
     * instances until it is reassigned. Entries are ordered advanced, intermediate, beginner to
     * match HomeAdapter's rows 0, 1 and 2.
     */
    public static int[] backgroundImages = {R.mipmap.advancedbg, R.mipmap.interbg, R.mipmap.beginnerbg};
    public static String[] durations = {"x15", "x20", "x20", "x15", "x15", "x15", "30s", "x15", "x15", "x20", "x20", "x15", "x15", "x15", "20s", "x15"};
    int beginnerCount=0;
    int advancedCount=0;
    int intermediateCount=0;
    HomeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layoutViewFragment = inflater.inflate(R.layout.homefragment, container, false);
        loadCounts();

        SharedPreferences prefs1_yogs = getActivity().getSharedPreferences("funs", Context.MODE_PRIVATE);
        String viewId1_yogs = prefs1_yogs.getString("funs", AppSettings.defaultLanguage);
        // The alternate image set is used only when the stored value is exactly "true". The string
        // "null", "false" or the default language resets to the default set. Any other value keeps
        // whatever the static array already holds.
        if (!viewId1_yogs.equals("null") && !viewId1_yogs.equals("false") && !viewId1_yogs.equals(AppSettings.defaultLanguage)) {
            if((viewId1_yogs.equals("true"))){
                backgroundImages = new  int[]{R.mipmap.advancedbg_1_female, R.mipmap.interbg_1_female, R.mipmap.beginnerbg_1_female};
            }

        } else {
            backgroundImages = new int[]{R.mipmap.advancedbg, R.mipmap.interbg, R.mipmap.beginnerbg};
        }

        RecyclerView recyclerView=layoutViewFragment.findViewById(R.id.recycler_view_home);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));

        // Argument order matters because the constructor takes beginner, intermediate, advanced.
        // So advancedCount, read from ISTORE, drives row 1, and intermediateCount, read from
        // ASTORE, drives row 0.
        adapter = new HomeAdapter(getActivity(),backgroundImages,durations,beginnerCount,advancedCount,intermediateCount);
        recyclerView.setAdapter(adapter);

        return layoutViewFragment;
    }
    private void loadCounts() {
        // Each count is an int stored under a key equal to its preference file's name, and it
        // defaults to 0 when absent.
        SharedPreferences store = getActivity().getSharedPreferences("STORE", Context.MODE_PRIVATE);
        beginnerCount=store.getInt("STORE",0);
        store = getActivity().getSharedPreferences("ISTORE", Context.MODE_PRIVATE);
        advancedCount = store.getInt("ISTORE",0);
        store = getActivity().getSharedPreferences("ASTORE", Context.MODE_PRIVATE);
        intermediateCount=store.getInt("ASTORE",0);
    }
    @Override
    public void onResume() {
        loadCounts();
        super.onResume();
    }

    @Override
    public void onPause() {
        loadCounts();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        loadCounts();
        super.onDestroy();
    }

}
