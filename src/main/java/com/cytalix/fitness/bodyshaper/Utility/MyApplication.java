/*
 * Application subclass that holds app-wide constants: the preferences file name, ad ids and the
 * test device hash. It also offers a network check that reports failures through one shared "no
 * internet" toast. onCreate runs the AdsInitializer setup once per process, and the ad classes
 * call isNetworkAvailable before they load or show anything.
 */
package com.cytalix.fitness.bodyshaper.Utility;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.cytalix.fitness.bodyshaper.AdsInitializer;

public class MyApplication extends Application {

    public static String prefsName = "Prefrence";


    public static String appUuid = "4f355e6e-4f94-4f66-917d-f51d37d4ac42";
    public static String testDeviceHash = "BC99ED388B603424E398C39186D71214";

    //Facebook Ad Unit IDs
    public static String fbInterstitialPlacementId = "YOUR_FB_PLACEMENT_ID_1";
    public static String fbBannerPlacementId = "YOUR_FB_PLACEMENT_ID_2";
    public static String fbNativePlacementId = "YOUR_FB_PLACEMENT_ID_1";
    private static Toast currentToast;


    @Override
    public void onCreate() {
        super.onCreate();
        AdsInitializer.a().a(true);

    }


    /**
     * Returns true if network type 0 or 1 is connected or connecting. The toast appears only when
     * neither is and one reports DISCONNECTED. A missing NetworkInfo counts as neither connected
     * nor disconnected. Other states, or any exception, give false with no toast.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {


            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Type 0 is ConnectivityManager.TYPE_MOBILE and type 1 is TYPE_WIFI. For example,
            // mobile DISCONNECTED with Wi-Fi CONNECTED returns true here, before the toast branch
            // is reached.
            if (

                    stateOf(connectivityManager, 0) == NetworkInfo.State.CONNECTED ||
                            stateOf(connectivityManager, 0) == NetworkInfo.State.CONNECTING ||
                            stateOf(connectivityManager, 1) == NetworkInfo.State.CONNECTING ||
                            stateOf(connectivityManager, 1) == NetworkInfo.State.CONNECTED

                    ) {

                return true;
            } else if (
                    stateOf(connectivityManager, 0) == NetworkInfo.State.DISCONNECTED ||
                            stateOf(connectivityManager, 1) == NetworkInfo.State.DISCONNECTED) {

                showNoInternetToast(context, Toast.LENGTH_LONG);
                return false;

            }


        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }


    private static NetworkInfo.State stateOf(ConnectivityManager cm, int type) {
        // getNetworkInfo returns null for a type the device lacks; that becomes a null state,
        // which matches none of the constants above.
        NetworkInfo info = cm.getNetworkInfo(type);
        return info == null ? null : info.getState();
    }


    public static void showNoInternetToast(Context context, int length) {
        // Cancelling the previous toast keeps repeated checks from queueing identical messages;
        // currentToast is static, so every caller shares it.
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, " Internet connection not available! ", length);
        currentToast.show();

    }
}
