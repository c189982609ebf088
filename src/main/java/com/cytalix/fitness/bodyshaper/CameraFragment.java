/*
 * Shows images from a hidden folder under the external Pictures directory in a three-column grid,
 * and offers a capture button. onCreateView builds matching lists of file paths and names and
 * hands them, with their count, to CameraImageAdapter; it also starts a banner request through
 * loadAds. Tapping the button asks for permission to write to external storage. Once that is
 * granted, it passes an intent for CameraActivity to MainScreenActivity.activityLauncher and
 * finishes the host activity.
 */
package com.cytalix.fitness.bodyshaper;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;

public class CameraFragment extends Fragment {

    /**
     * Filled from the "param1" and "param2" arguments in onCreate, and left null when the fragment
     * was created without arguments.
     */
    private String argument1;
    private String argument2;

    /**
     * Number of entries in the image folder. It drives both the loop that fills the lists and the
     * adapter's item count, so it must match the sizes of those lists.
     */
    int imageCount;
    ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    ArrayList<String> imagePaths = new ArrayList<String>();
    ArrayList<String> imageNames = new ArrayList<String>();

    private ImageView captureButton;
    private FloatingActionButton captureFab;
    private RecyclerView cameraRecycler;
    private RxPermissions permissionRequester;
    private CameraImageAdapter cameraAdapter;
    FrameLayout adContainer;
    String lastFileName;
    String [] pathList = null;

    public CameraFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_camera, container, false);
        captureButton = (ImageView) v.findViewById(R.id.button_cam);
        permissionRequester = RxPermissions.getInstance(getActivity().getApplicationContext());
        cameraRecycler = (RecyclerView)v.findViewById(R.id.camera_viewr);
        // Uses the same view id as captureButton. A FloatingActionButton is also an ImageView, so
        // both casts hold, and this reference is the one that receives the click listener.
        captureFab = (FloatingActionButton)v.findViewById(R.id.button_cam);
        adContainer = (FrameLayout)v.findViewById(R.id.fl_adplaceholder);

        // Runs before the folder scan, so the ad request is made whether or not the folder exists.
        loadAds();

        // The folder is resolved from the external storage root, e.g. a root of /sdcard gives
        // /sdcard/Pictures/.CustomCameraone. When the folder does not exist, no adapter is set and
        // the grid stays empty.
        File rootdir = new File(Environment.getExternalStorageDirectory().getPath()+"/Pictures/.CustomCameraone");
        if(rootdir.exists()) {
            File[] files = rootdir.listFiles();
            // listFiles returns null when the directory cannot be read. imageCount then keeps its
            // current value, which is 0 on a first creation.
            if (files != null) {
                imageCount = rootdir.listFiles().length;
            }
            // Cleared first because these fields outlive the view, so recreating the view would
            // otherwise append the same files a second time.
            imagePaths.clear();
            imageNames.clear();
            if (imageCount != 0) {
                for (int i = 0; i < imageCount; i++) {
                    String path = rootdir.listFiles()[i].getAbsolutePath();
                    // lastFileName ends up holding the name of the last file in the listing.
                    lastFileName = files[i].getName();
                    imagePaths.add(path);
                    try {
                        imageNames.add(lastFileName);
                    } catch (Exception e) {
                    }
                }
            }
            // setHasFixedSize tells the RecyclerView that item changes do not alter its own size,
            // and the item view cache keeps up to 20 off-screen rows bound.
            cameraRecycler.setHasFixedSize(true);
            cameraRecycler.setItemViewCacheSize(20);
            cameraRecycler.setDrawingCacheEnabled(true);
            cameraRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Three columns per row, e.g. 7 images fill rows of 3, 3 and 1.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3);
            cameraRecycler.setLayoutManager(mLayoutManager);
            // imageCount is passed separately from the lists, and the adapter reports it as its
            // item count.
            cameraAdapter = new CameraImageAdapter(getActivity(), imagePaths,imageCount,imageNames);
            cameraRecycler.setAdapter(cameraAdapter);
            cameraAdapter.notifyDataSetChanged();
       }

        captureFab.setOnClickListener(new CaptureClickListener());
        return v;
    }

    // Loads a Facebook banner and falls back to AdMob when it fails
    private void loadAds() {
        // Clears any earlier banner so that a new view does not stack on top of a previous one.
        adContainer.removeAllViews();
        SharedPreferences prefs =
                getActivity().getSharedPreferences(MyApplication.prefsName, 0);
        // Any stored value other than "false", in any letter case, lets the banner run, and an
        // unset key counts as "true". For example, "FALSE" skips ads but "no" does not.
        String main_ad_shown = prefs.getString("isAdmobBanner2Shown", "true");
        // Unit ids come from preferences and fall back to the defaults given here when nothing is
        // stored.
        String fb_unit_id = prefs.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        final String admob_unit_id = prefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!main_ad_shown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j fbBannerView = new com.facebook.ads.j(getContext(),
                    fb_unit_id,
                    com.facebook.ads.i.c);

            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(fbBannerView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    if (getActivity() != null) {
                        final AdView adMobView = new AdView(getActivity());
                        adMobView.setAdUnitId(admob_unit_id);
                        adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                adContainer.removeAllViews();
                                adContainer.addView(adMobView);
                            }
                        });
                        // The request registers MyApplication.testDeviceHash as a test device.
                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                .addTestDevice(MyApplication.testDeviceHash).build();
                        adMobView.loadAd(adRequest);
                        System.out.println("admob called");
                    }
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

    class CaptureClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // requestEach emits one Permission per requested permission to onNext, and only one is
            // requested here.
            permissionRequester.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new rx.Observer<Permission>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onNext(Permission permission) {
                            // CameraActivity opens only when permission.granted is set. Otherwise the
                            // tap has no effect.
                            if (permission.granted) {
                                Intent i = new Intent(getActivity(), CameraActivity.class);
                                // setFlags replaces any flags on the intent with CLEAR_TASK alone.
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The intent goes to the shared activityLauncher rather than to
                                // startActivity, and the current activity is finished right after.
                                MainScreenActivity.activityLauncher.showInterstitial(i);
                                getActivity().finish();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

}
