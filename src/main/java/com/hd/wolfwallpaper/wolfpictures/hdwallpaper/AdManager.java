/*
 * Loads and shows interstitial ads through the AdMob, Facebook Audience Network or Unity Ads SDK.
 * The SDK is chosen by matching the name given to setNetwork against network names that init reads
 * from the "fulfil" preferences. Callers run init, then setNetwork, then either loadImmediate
 * followed by isImmediateLoaded and showImmediate, or loadDeferred, whose load callbacks call
 * showDeferred themselves. Both show methods count a daily view and then call showSlot, either at
 * once or, when the delay is nonzero, after jaidhara returns RESULT_OK through onResult. isDue
 * uses a per-key call counter to decide whether a caller's turn for an ad has come.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import java.sql.Date;

/**
 * All state is static and shared. There are two ad slots. loadImmediate loads the immediate
 * slot (admobInterstitial, facebookInterstitial, unityPlacement), and showImmediate shows it.
 * loadDeferred loads the deferred slot (admobInterstitialAlt, facebookInterstitialAlt,
 * unityPlacementAlt), which goes through showDeferred once loaded. Daily counters live in the
 * "fulfil" preferences under a prefix, then the date with separators removed, then a type name.
 */
public class AdManager {
    // Request code
    private static int resultRequestCode ;

    // SharePreferences object
    private static SharedPreferences prefs ;

    // Facebook advertisement
    private static InterstitialAd facebookInterstitial ;
    /**
     * Placement of the immediate Unity slot, taken from the part of loadImmediate's adUnit after
     * '#'; isImmediateLoaded and showSlot read it.
     */
    public static String unityPlacement = "" ;
    /**
     * Game id of the immediate Unity slot, taken from the part of adUnit before '#' and passed to
     * UnityAds.initialize.
     */
    public static String unityGameId = "" ;
    private static InterstitialAd facebookInterstitialAlt ;
    /**
     * Game id of the deferred Unity slot; loadDeferred resets it to "" before splitting, so a bad
     * adUnit leaves it empty.
     */
    public static String unityGameIdAlt = "" ;
    /**
     * Read in init from the "browser" preference and appended to error codes and messages in logs
     * and toasts.
     */
    private static String errorSuffix ;
    /**
     * Deferred Unity placement; onUnityAdsReady compares reported placements against it, and
     * showSlot shows it when deferredShow is true.
     */
    public static String unityPlacementAlt = "" ;

    /**
     * Also serves as the init guard: it stays null until init runs, and afterwards it holds the
     * stored name or "".
     */
    private static String facebookNetwork ;
    private static String empty ;
    /**
     * Set to "-" so that removing it from java.sql.Date.toString(), which yields yyyy-mm-dd,
     * leaves a yyyymmdd day stamp for the counter keys. It is null before init, so the counter
     * methods need init to have run first.
     */
    private static String dateSeparator ;

    // AdMob advertisement
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial ;
    /**
     * Deferred AdMob ad; loadDeferred replaces it on each call, and showSlot shows it when
     * deferredShow is true.
     */
    private static com.google.android.gms.ads.InterstitialAd admobInterstitialAlt ;
    /**
     * Selects which slot showSlot shows. showImmediate sets it to false and showDeferred sets it
     * to true.
     */
    private static boolean deferredShow ;
    /**
     * Type name of the last loadImmediate call; the immediate AdMob and Facebook click callbacks
     * append it to their "obalesh" keys.
     */
    public static String immediateType ;
    /**
     * Name passed to the most recent showImmediate or showDeferred that passed its checks, set
     * before the view counters are written.
     */
    public static String shownType ;

    // Networks and flags
    private static int requestCount = 0 ;
    /**
     * Type name of the last loadDeferred call. The deferred click callbacks read it when the
     * callback fires, so a newer loadDeferred changes the key an older ad's clicks go to. The
     * Unity finish callbacks in loadImmediate also read it.
     */
    public static String deferredType ;
    private static String admobNetwork ;
    private static String unityNetwork ;
    /**
     * Set by both load methods to the type of the most recent load.
     */
    public static String currentType ;
    /**
     * The name is lowercased here but the names read in init are compared as stored, so a stored
     * name must be lowercase to match. An empty name matches the first empty stored name in the
     * order AdMob, Facebook, Unity.
     */
    public static void setNetwork(String string) {
        // Set the active network name
        AdManager.network = string.toLowerCase () ;
    }

    /**
     * Runs its body only while facebookNetwork is null, so it runs once per process; later calls
     * keep the first values. requestCount is reset here and nowhere else.
     */
    public static void init(Activity activity) {
        // Check for initalization for network names

        if(facebookNetwork == null) {
            // initalise shared preferences
            prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

            // Initalision of request count
            requestCount = 0 ;

            // Code to load strings
            empty = "" ;
            // Each missing preference gives "" through empty, which is assigned just above and
            // must come first.
            errorSuffix = prefs.getString ("browser" , empty) ;
            requestCodeDefault = prefs.getString("azerbaijan" , empty);
            facebookNetwork = prefs.getString("virabhadra" , empty) ;
            admobNetwork = prefs.getString("expects" , empty) ;
            unityNetwork = prefs.getString("dilip" , empty) ;
            // Uses "protect" if present, else the "azerbaijan" value. For example, with "protect"
            // missing and "azerbaijan" = "7", the request code is 7. If neither holds an integer,
            // NumberFormatException escapes init to its caller.
            resultRequestCode = Integer.parseInt (prefs.getString("protect" , requestCodeDefault)) ;
            // Assigned last, so a parse failure above leaves dateSeparator null while
            // facebookNetwork is already set, and later init calls will not retry.
            dateSeparator = "-" ;
        }
    }

    // For obtaining the number of ad views in the current day
    public static long viewsToday(Activity activity , String value) {
        // Get the number of views
        String key = "sticker" + new Date (System.currentTimeMillis ()).toString ()
                .replace (dateSeparator, empty) + value ;
        // The key is "sticker" + day stamp + value, for example "sticker" + "yyyymmdd" + "home",
        // so counts start again at 0 on a new day while older keys stay stored. showImmediate and
        // showDeferred write these keys.
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        return prefs.getLong (key , 0) ;
    }

    // For obtaining the number of ad clicks in the current day
    public static long clicksToday(Activity activity , String value) {
        // Get the number of clicks
        String key = "obalesh" + new Date (System.currentTimeMillis ()).toString ()
                .replace (dateSeparator , empty) + value ;
        // Same day-stamped scheme with the "obalesh" prefix, which the click and Unity finish
        // callbacks increment.
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        return prefs.getLong (key , 0) ;
    }

    // For checking if to show advertisment
    public static Boolean isDue(Activity activity , String key , Long startAfter ,
                                   Long showEvery , Long maxAds) {
        // Boolean to return
        Boolean showAd = false ;

        // Get SP data
        prefs = activity.getSharedPreferences("fulfil",Context.MODE_PRIVATE) ;
        // The counter increases on every call, whether or not an ad is due, so each call counts as
        // one occurrence of the key's event.
        SharedPreferences.Editor editor = prefs.edit() ;
        String key1 = "amusing" + key ;

        // Counter for activity
        Long counter = prefs.getLong(key1 , 0) ;
        // Starts from 0 for an unseen key, so the first call gives counter 1.
        counter = counter + 1 ;
        editor.putLong(key1 , counter) ;

        // apply writes asynchronously. The decision below uses the local counter, so it does not
        // depend on the write having finished.
        editor.apply () ;
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;
        // Number of impressions stored for this key under the "chanyana" prefix, compared against
        // maxAds.
        Long noOfImp = prefs.getLong ("chanyana" + key , 0) ;
        // Shifts so that the first call past startAfter gives diff 0. For example, with startAfter
        // 2 and showEvery 3, counters 3, 6 and 9 give diffs 0, 3 and 6, which are due, while 4 and
        // 5 are not.
        Long diff = counter - startAfter ;
        diff = diff - 1 ;

        // All three must hold: past the warm-up count, on a showEvery boundary, and under the
        // maxAds cap. With maxAds 0, no ad is ever due.
        if(counter > startAfter && diff % showEvery == 0 && noOfImp < maxAds)
            showAd = true;

        return showAd ;
    }

    // Load an interstitial and show it once loaded
    public static void loadDeferred(String adUnit , Activity activity , Long delay , String type) {
        // Refreshed here because the callbacks below read and write through the static prefs.
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

        try {
            // These statics are read later by the callbacks, so a newer load replaces the
            // activity, context and type they use.
            adActivity = activity ;
            adContext = activity ;
            deferredType = type ;
            currentType = type ;
            // isImmediateLoaded reports nothing ready while this stays zero.
            requestCount = requestCount + 1 ;

            // network comes from setNetwork; if setNetwork never ran, equals throws and the catch
            // below reports it.
            if (network.equals (admobNetwork)) {
                // A new instance is created on every call, replacing the previous deferred ad. The
                // previous ad's listener can still fire and will see the new statics.
                admobInterstitialAlt = new com.google.android.gms.ads.InterstitialAd(activity) ;
                admobInterstitialAlt.setAdUnitId(adUnit) ;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build () ;

                // Its onAdLoaded calls showDeferred straight away, which is what makes this the
                // deferred slot.
                admobInterstitialAlt.setAdListener (new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Logged to stdout. A toast is shown only when the "number" preference is
                        // true, the same gate used for every toast in this class.
                        System.out.println (errorCode + AdManager.errorSuffix);
                        if (AdManager.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (AdManager.adContext, errorCode + AdManager.errorSuffix , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Leaving the app through the ad counts as a click. The day's key for
                        // deferredType and the key for the "offenses" name both get +1.
                        SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                AdManager.deferredType ;
                        Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , count) ;

                        String key1 = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                AdManager.prefs.getString ("offenses" , AdManager.empty) ;
                        count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , count) ;
                        editor.apply () ;

                        // Reloads prefs from adActivity, the activity of the latest load, after
                        // the write.
                        AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onAdLoaded() {
                        // showDeferred records the impression and then shows, because it sets
                        // deferredShow to true.
                        if (AdManager.admobInterstitialAlt != null) {
                           // delay and type come from this loadDeferred call, while the activity
                           // comes from the static adActivity at callback time.
                           AdManager.showDeferred(AdManager.adActivity , delay , type);
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }
                });

                admobInterstitialAlt.loadAd (adRequest) ;

            } else if (network.equals (facebookNetwork)) {
                // For Facebook the adUnit is the placement id and is passed to the constructor.
                facebookInterstitialAlt = new com.facebook.ads.InterstitialAd(activity , adUnit) ;
                com.facebook.ads.InterstitialAdListener listener = new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad , com.facebook.ads.AdError adError) {
                        System.out.println (adError.getErrorMessage ()) ;
                        if (AdManager.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (AdManager.adContext, adError.getErrorMessage () , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Only the reference check guards the show; the ad in the field may
                        // already belong to a newer load.
                        if (AdManager.facebookInterstitialAlt != null) {
                            AdManager.showDeferred(AdManager.adActivity , delay , type);
                        }
                    }

                    // Same double click count as the AdMob branch, keyed by deferredType and by the
                    // "offenses" name.
                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                AdManager.deferredType ;
                        Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , count) ;

                        String key1 = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                AdManager.prefs.getString ("offenses" , AdManager.empty) ;
                        count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , count) ;
                        editor.apply () ;

                        AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                    }
                } ;

                // The listener must be set before loadAd so that onAdLoaded can trigger the show.
                facebookInterstitialAlt.setAdListener (listener);
                facebookInterstitialAlt.loadAd();
            } else if (network.equals (unityNetwork)) {
                // adUnit must be "gameId#placement" with exactly one '#'. For example, "g1#p1"
                // gives unityGameIdAlt "g1" and unityPlacementAlt "p1". Both "a#b#c" and "a#" split
                // to a length other than 2, so nothing loads and only the "wheels" toast appears.
                String[] parts = adUnit.split ("#") ;
                unityGameIdAlt = "" ;
                unityPlacementAlt = "" ;
                if(parts.length == 2) {
                    unityGameIdAlt = parts[0] ;
                    unityPlacementAlt = parts[1] ;

                    // When the placement is already ready, no listener is registered and this call
                    // does not reach showDeferred.
                    if (!com.unity3d.ads.UnityAds.isReady(unityPlacementAlt)) {
                        com.unity3d.ads.IUnityAdsListener listener = new com.unity3d.ads.IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                // The SDK reports readiness for every placement, so only the
                                // deferred placement triggers a show.
                                if(placementId.equals(AdManager.unityPlacementAlt)) {
                                    AdManager.showDeferred(AdManager.adActivity , delay , type);
                                }

                                return ;
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {
                                return ;
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId , com.unity3d.ads.UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both add one to the day's click counters for
                                // deferredType and the "offenses" name; SKIPPED changes nothing.
                                if ( finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                                    String date = new Date (System.currentTimeMillis()).toString () ;
                                    String key = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                            AdManager.deferredType ;
                                    Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                                    editor.putLong (key , count) ;

                                    String key1 = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                            AdManager.prefs.getString ("offenses" , AdManager.empty) ;
                                    count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                                    editor.putLong (key1 , count) ;
                                    editor.apply () ;

                                    AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                                } else if (finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.SKIPPED) {

                                } else if (finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                                    String date = new Date (System.currentTimeMillis()).toString () ;
                                    String key = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                            AdManager.deferredType ;
                                    Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                                    editor.putLong (key , count) ;

                                    String key1 = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                            AdManager.prefs.getString ("offenses" , AdManager.empty) ;
                                    count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                                    editor.putLong (key1 , count) ;
                                    editor.apply () ;

                                    AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                                }

                                return ;
                            }

                            @Override
                            public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError , String placementId) {
                                System.out.println (placementId);
                                if (AdManager.prefs.getBoolean ("number" , false)) {
                                    Toast.makeText (AdManager.adContext, placementId , Toast.LENGTH_LONG).show () ;
                                }
                            }

                        } ;

                        // The fourth argument is Unity's test-mode flag, taken from the same
                        // "number" preference that gates the toasts.
                        com.unity3d.ads.UnityAds.initialize(activity, unityGameIdAlt, listener, prefs.getBoolean("number" , false));
                    }
                } else if (prefs.getBoolean("number" , false)) {
                    // Shown only when the adUnit does not split into exactly two parts; the
                    // message text is the "wheels" preference.
                    Toast.makeText (adContext , prefs.getString("wheels" , empty) , Toast.LENGTH_LONG).show() ;
                }
            }
        } catch (Exception ex) {
            // Any exception in loading, including a null network, ends here. The load is abandoned
            // and requestCount stays increased.
            System.out.println (ex.getMessage ());
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext , ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    /**
     * Fills the immediate slot and only loads it. Showing waits for isImmediateLoaded and
     * showImmediate. immediateType holds the type used by the AdMob and Facebook click keys.
     */
    public static void loadImmediate(String adUnit , Activity activity , String type) {
        // The listeners below read AdManager.prefs, so it is refreshed for this activity first.
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

        try {
            // adActivity set here is what isImmediateLoaded and showImmediate compare by class
            // name before they allow a show.
            adActivity = activity ;
            adContext = activity ;
            immediateType = type ;
            currentType = type ;
            // Counted before the network check, so even a failed or unmatched load makes
            // isImmediateLoaded pass its requestCount test.
            requestCount = requestCount + 1 ;

            // Same network order as loadDeferred; an unset network throws and is caught below.
            if (network.equals (admobNetwork)) {
                // Replaces any earlier immediate AdMob ad, so only the latest load can be shown.
                admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity) ;
                admobInterstitial.setAdUnitId(adUnit) ;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build () ;

                admobInterstitial.setAdListener (new com.google.android.gms.ads.AdListener() {
                    // Left empty; readiness is polled through isImmediateLoaded instead of pushed
                    // from here.
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Logged under the "pines" tag with errorSuffix appended.
                        Log.e ("pines" , errorCode + errorSuffix);
                        if (AdManager.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (adContext, errorCode + errorSuffix , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    // Clicks are counted under immediateType and the "offenses" name; equal keys
                    // net +1, as above.
                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (dateSeparator , empty) +
                                immediateType ;
                        Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , count) ;

                        String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                prefs.getString ("offenses" , empty) ;
                        count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , count) ;
                        editor.apply () ;

                        AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });

                admobInterstitial.loadAd(adRequest) ;

            } else if (network.equals (facebookNetwork)) {
                // Replaces the earlier immediate Facebook ad; that ad is not destroyed here.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity , adUnit) ;
                com.facebook.ads.InterstitialAdListener listener = new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad , com.facebook.ads.AdError adError) {
                        Log.e ("pines" , adError.getErrorMessage () + errorSuffix);
                        if (AdManager.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (adContext, adError.getErrorMessage () , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (dateSeparator , empty) +
                                immediateType ;
                        Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , count) ;

                        String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                prefs.getString ("offenses" , empty) ;
                        count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , count) ;
                        editor.apply () ;

                        AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                    }
                } ;

                facebookInterstitial.setAdListener (listener);
                facebookInterstitial.loadAd() ;
            } else if (network.equals (unityNetwork)) {
                // Same "gameId#placement" format as the deferred slot, written into the immediate
                // Unity fields.
                String[] parts = adUnit.split ("#") ;
                unityGameId = "" ;
                unityPlacement = "" ;
                if(parts.length == 2) {
                    unityGameId = parts[0] ;
                    unityPlacement = parts[1] ;
                } else {
                    // A malformed adUnit returns quietly here, with no "wheels" toast, unlike the
                    // deferred path.
                    return ;
                }

                // Only initialises when the placement is not ready yet; the show happens later
                // through showSlot with unityPlacement.
                if (!com.unity3d.ads.UnityAds.isReady(unityPlacement)) {
                    com.unity3d.ads.IUnityAdsListener listener = new com.unity3d.ads.IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String placementId) {

                        }

                        @Override
                        public void onUnityAdsStart(String placementId) {
                            return ;
                        }

                        @Override
                        public void onUnityAdsFinish(String placementId , com.unity3d.ads.UnityAds.FinishState finishState) {
                            if ( finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                                SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                                String date = new Date (System.currentTimeMillis()).toString () ;
                                String key = "obalesh" + date.replace (dateSeparator , empty) +
                                        deferredType ;
                                Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                                editor.putLong (key , count) ;

                                String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                        prefs.getString ("offenses" , empty) ;
                                count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                                editor.putLong (key1 , count) ;
                                editor.apply () ;

                                AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                            } else if (finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.SKIPPED) {

                            } else if (finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = AdManager.prefs.edit () ;
                                String date = new Date (System.currentTimeMillis()).toString () ;
                                String key = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                        AdManager.deferredType ;
                                Long count = (AdManager.prefs.getLong (key , 0)) + 1 ;
                                editor.putLong (key , count) ;

                                String key1 = "obalesh" + date.replace (AdManager.dateSeparator , AdManager.empty) +
                                        AdManager.prefs.getString ("offenses" , AdManager.empty) ;
                                count = (AdManager.prefs.getLong (key1 , 0)) + 1 ;
                                editor.putLong (key1 , count) ;
                                editor.apply () ;

                                AdManager.prefs = AdManager.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                            }

                            return ;
                        }

                        @Override
                        public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError , String placementId) {
                            System.out.println (placementId);
                            if (AdManager.prefs.getBoolean ("number" , false)) {
                                Toast.makeText (AdManager.adContext, placementId , Toast.LENGTH_LONG).show () ;
                            }
                        }

                    } ;

                    // Initialises Unity with the immediate game id and this listener; as in
                    // loadDeferred, the "number" preference supplies test mode.
                    com.unity3d.ads.UnityAds.initialize(activity, unityGameId, listener, prefs.getBoolean("number" , false));
                }
            } else {
                // Reached when the network matches none of the three stored names; this toast uses
                // the "wheels" text.
                if (prefs.getBoolean("number" , false)) {
                    Toast.makeText (adContext , adContext.getSharedPreferences("fulfil",Context.MODE_PRIVATE).getString("wheels" , empty) ,
                            Toast.LENGTH_LONG).show() ;
                }
            }
        } catch (Exception ex) {
            // Logged both to stdout and under "pines", then toasted when "number" is true.
            System.out.println (ex.getMessage ());
            Log.e ("pines" , ex.getMessage ()+ errorSuffix);
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext , ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    // Checking if advertisement is ready
    public static boolean isImmediateLoaded(Activity activity) {
        // No load has happened yet in this process, so nothing can be ready.
        if (adActivity == null) {
            return false ;
        }

        if (activity == null) {
            return false ;
        }

        // Refreshed so that the "wheels" and "number" reads below use this activity's context.
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

        // The ad counts as ready only for an activity of the same class as the one that loaded it,
        // so loading in one screen and checking in another returns false.
        if(!adActivity.getLocalClassName ().equals (activity.getLocalClassName ())) {
            return false ;
        }

        try {
            // Zero means no load has been attempted since init.
            if (requestCount == 0) {
                return false ;
            }

            if (network.equals (admobNetwork)) {
                if (admobInterstitial == null) {
                    return false ;
                }

                // A loaded AdMob ad reports true until it is shown.
                return admobInterstitial.isLoaded () ;
            } else if (network.equals (facebookNetwork)) {
                if (facebookInterstitial == null) {
                    return false ;
                }

                return facebookInterstitial.isAdLoaded () ;
            } else if (network.equals (unityNetwork)) {
                // Unity readiness is global for the placement, so it does not depend on which load
                // call asked for it.
                return com.unity3d.ads.UnityAds.isReady(unityPlacement);
            } else {
                if (prefs.getBoolean ("number", false)) {
                    // Uses appContext, which only showImmediate sets, so before any showImmediate
                    // call it is still null.
                    Toast.makeText(appContext, prefs.getString("wheels", empty), Toast.LENGTH_LONG).show();
                }

                return false ;
            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage () + errorSuffix) ;
            if (prefs.getBoolean ("number" , false)){
                Toast.makeText (appContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }

            // Every failure reads as not ready, so callers can poll this without a try block.
            return false ;
        }
    }

    // Show ads if loaded
    public static void showImmediate(Activity activity , long delay , String name) {
        // Done before the try, so a null activity throws to the caller instead of being caught.
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        // Set before anything else so that showSlot, including a later call from onResult, picks
        // the immediate slot. Whichever of showImmediate or showDeferred ran last decides the slot.
        deferredShow = false ;
        try {
            // currentActivity and appContext are set only here and are used by the later toasts
            // and the jaidhara launch.
            currentActivity = activity ;
            appContext = activity.getApplicationContext () ;
            // If adActivity is null, this throws and the catch below handles it. If the class
            // names differ, the ad is not shown, no views are counted, and the "asbestos" text is
            // toasted.
            if(!adActivity.getLocalClassName ().equals (currentActivity.getLocalClassName ())) {
                if (prefs.getBoolean ("number" , false)) {
                    Toast.makeText (appContext , prefs.getString ("asbestos" , empty) , Toast.LENGTH_LONG).show () ;
                }
                return ;
            }

            shownType = name ;

            // Counts a view under "sticker" + day stamp + name and under the same stamp +
            // "offenses" name. Both reads happen before apply, so equal keys get +1 in total, not
            // +2.
            SharedPreferences.Editor editor = prefs.edit () ;
            String date = new Date (System.currentTimeMillis()).toString () ;
            String key = "sticker" + date.replace (dateSeparator , empty) + name ;
            Long count = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , count) ;
            key = "sticker" + date.replace (dateSeparator , empty) + prefs.getString("offenses" , empty) ;
            count = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , count) ;
            editor.apply () ;
            // Reloaded after the write so that the getString for "includes" below uses this
            // activity.
            prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

            // Zero shows at once. Otherwise jaidhara runs first with delay as "volleyball", and
            // the show waits for onResult.
            if (delay != 0) {
                // The Intent is built from appContext and started from the current activity, so
                // that activity receives the result.
                Intent into = new Intent(appContext, jaidhara.class);
                into.putExtra("volleyball", delay);
                into.putExtra("includes", prefs.getString ("includes" , empty));
                // The caller's onActivityResult must forward to onResult with this request code, or
                // the ad is never shown.
                currentActivity.startActivityForResult(into, resultRequestCode);
            } else {
                // With no delay, the show happens now, on the immediate slot selected above.
                showSlot () ;
            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage () + errorSuffix) ;
            if (prefs.getBoolean ("number" , false)){
                Toast.makeText (appContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    /**
     * Deferred-slot counterpart of showImmediate, called from the load callbacks. It has no
     * activity-class check and uses adActivity and adContext from loadDeferred.
     */
    public static void showDeferred(Activity activity , long delay , String name) {
        // Uses the activity passed in, which the load callbacks give as adActivity.
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        // Makes showSlot and onResult pick the deferred-slot objects.
        deferredShow = true ;
        try {
            // Unlike showImmediate, it does not compare activity classes, so the view is counted
            // even after the user has moved to another screen.
            shownType = name ;

            // The same two view counters as showImmediate, keyed by the name passed in, which the
            // load callbacks give as the load's type.
            SharedPreferences.Editor editor = prefs.edit () ;
            String date = new Date (System.currentTimeMillis()).toString () ;
            String key = "sticker" + date.replace (dateSeparator , empty) + name ;
            Long count = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , count) ;
            key = "sticker" + date.replace (dateSeparator , empty) + prefs.getString("offenses" , empty) ;
            count = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , count) ;
            editor.apply () ;
            prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

            if (delay != 0) {
                // "beavers" gets the "stay" value before jaidhara runs; showSlot later overwrites
                // it with "volumes" just before showing.
                prefs.edit ().putString ("beavers" , prefs.getString("stay" , empty)).apply () ;
                // Built from adContext and started from adActivity, so the activity that called
                // loadDeferred must forward its result to onResult.
                Intent into = new Intent(adContext, jaidhara.class);
                into.putExtra("volleyball", delay);
                into.putExtra("includes", prefs.getString ("includes" , empty));
                adActivity.startActivityForResult(into, resultRequestCode);

            } else {
                // Shows at once; deferredShow, set to true above, makes showSlot use the Alt
                // objects.
                showSlot () ;
            }
        } catch (Exception ex) {
            // Nothing is logged here; the error is only toasted when "number" is true.
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

//    Release the advertisement
    public static void release(Activity activity) {
        // Clears only the network named by setNetwork; it does not touch counters or preferences.
        try {
            // Returns early when setNetwork has never run, since equals would throw below.
            if (network == null) {
            return ;
        }

            if (network.equals (admobNetwork)) {
                // AdMob ads are only dropped from the fields; the AdMob branch makes no SDK call.
                if (admobInterstitial != null){
                    admobInterstitial = null ;
                }

                if(admobInterstitialAlt != null) {
                    admobInterstitialAlt = null ;
                }
            } else if (network.equals (facebookNetwork)) {
                // Facebook ads are destroyed through the SDK, but the fields keep their
                // references.
                if (facebookInterstitial != null) {
                    facebookInterstitial.destroy() ;
                }

                if(facebookInterstitialAlt != null) {
                    facebookInterstitialAlt.destroy() ;
                }
            } else if (network.equals (unityNetwork)) {

            } else {
                // An unmatched network gives the "wheels" toast through the given activity. A null
                // prefs, when init never ran, would throw into the catch, whose toast reads prefs
                // too.
                if (prefs.getBoolean ("number" , false)) {
                    Toast.makeText (activity , prefs.getString ("wheels" , empty) , Toast.LENGTH_LONG).show () ;
                }

            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage ()) ;
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (activity , ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    // Show the ad once the launched activity returns OK
    static void onResult(int requestCode , int resultCode , Intent data) {
        // Results with other request codes are ignored, so one activity can also forward its own
        // results here.
        if (requestCode == resultRequestCode) {
            // Only RESULT_OK leads to a show. A cancelled jaidhara leaves the view already counted
            // by the show method but shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                showSlot () ;
            }
        }
    }

    /**
     * Shows whichever slot deferredShow selects, on the network from setNetwork. It is reached
     * directly with zero delay, or through onResult after jaidhara.
     */
    static void showSlot() {
        try {
            // The "volumes" value is copied to "beavers" just before each show, replacing what
            // showDeferred stored there from "stay".
            String marker = prefs.getString ("volumes" , empty) ;

            // For AdMob and Facebook, a null slot skips both the "beavers" write and the show.
            if (network.equals (admobNetwork)) {
                if (deferredShow) {
                    if (admobInterstitialAlt != null) {
                        prefs.edit().putString("beavers" , marker).apply() ;
                        admobInterstitialAlt.show();
                    }
                } else {
                    if (admobInterstitial != null) {
                        prefs.edit().putString("beavers" , marker).apply() ;
                        admobInterstitial.show();
                    }
                }
            } else if (network.equals (facebookNetwork)) {
                if (deferredShow) {
                    if (facebookInterstitialAlt != null) {
                        prefs.edit().putString("beavers" , marker).apply() ;
                        facebookInterstitialAlt.show();
                    }
                } else {
                    if (facebookInterstitial != null){
                        prefs.edit().putString("beavers" , marker).apply() ;
                        facebookInterstitial.show();
                    }
                }
            } else if (network.equals (unityNetwork)) {
                // Unity shows through adActivity, with unityPlacementAlt for the deferred placement
                // or unityPlacement for the immediate one.
                if (deferredShow) {
                    prefs.edit ().putString ("beavers",marker).apply() ;
                    // For Unity, the "beavers" write happens even if the placement is empty, and
                    // the show uses adActivity from the latest load.
                    com.unity3d.ads.UnityAds.show(adActivity , unityPlacementAlt);
                } else {
                    prefs.edit ().putString ("beavers",marker).apply() ;
                    com.unity3d.ads.UnityAds.show(adActivity , unityPlacement);
                }
            } else {
                // An unmatched network only gives the "wheels" toast, through appContext.
                if (prefs.getBoolean ("number" , false)) {
                    Toast.makeText (appContext, prefs.getString("wheels" , empty) , Toast.LENGTH_LONG).show () ;
                }
            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage ()) ;
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (appContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    /**
     * Shared by both load paths; each AdMob load builds a new request into it.
     */
    private static com.google.android.gms.ads.AdRequest adRequest ;
    /**
     * Application context of the last showImmediate call, used by the toasts in isImmediateLoaded,
     * showImmediate and showSlot.
     */
    private static Context appContext ;
    /**
     * The activity of the latest load, held as a Context for toasts and for building the jaidhara
     * Intent in showDeferred.
     */
    private static Context adContext ;

    /**
     * Lowercased name from setNetwork. It stays null until that call, which makes the load, check
     * and show methods fall into their catch blocks.
     */
    private static String network ;
    /**
     * Fallback text for the request-code parse in init, read from the "azerbaijan" preference.
     */
    private static String requestCodeDefault ;
    /**
     * Activity of the latest load. It is kept statically, so it outlives that activity's screen
     * until the next load replaces it.
     */
    private static Activity adActivity ;
    /**
     * Activity that last called showImmediate; it starts jaidhara for the immediate slot.
     */
    private static Activity currentActivity ;
}
