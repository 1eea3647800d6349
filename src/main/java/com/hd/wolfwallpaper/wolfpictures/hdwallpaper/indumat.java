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
 * All state is static and shared. There are two ad slots. accesses loads the immediate slot
 * (transfers, facebookInterstitial, capacity), and taxable shows it. blowjobs loads the deferred
 * slot (admobInterstitialAlt, facebookInterstitialAlt, whore), which goes through partly once
 * loaded. Daily counters live in the "fulfil" preferences under a prefix, then the date with
 * separators removed, then a type name.
 */
public class indumat {
    // Request code
    private static int resultRequestCode ;

    // SharePreferences object
    private static SharedPreferences prefs ;

    // Facebook advertisement
    private static InterstitialAd facebookInterstitial ;
    public static String capacity = "" ;
    public static String reynolds = "" ;
    private static InterstitialAd facebookInterstitialAlt ;
    public static String charming = "" ;
    private static String errorSuffix ;
    public static String whore = "" ;

    private static String facebookNetwork ;
    private static String empty ;
    private static String dateSeparator ;

    // AdMob advertisement
    public static com.google.android.gms.ads.InterstitialAd transfers ;
    private static com.google.android.gms.ads.InterstitialAd admobInterstitialAlt ;
    private static boolean deferredShow ;
    public static String sachetan ;
    public static String vyomdev ;
    private static String fallbackTag ;

    // Networks and flags
    private static int requestCount = 0 ;
    public static String fuel ;
    private static String admobNetwork ;
    private static String unityNetwork ;
    public static String exports ;
    /**
     * Comparisons against the stored network names use equals, so the stored names must also be
     * lower-case to match.
     */
    public static void ranks(String string) {
        // Set the active network name
        indumat.network = string.toLowerCase () ;
    }

    /**
     * Loads only once. getString never returns null here, so facebookNetwork is non-null after the
     * first run and later calls change nothing, even if the preferences do. Must run before any
     * counter method, because dateSeparator stays null until then and replace would throw.
     */
    public static void scare(Activity activity) {
        // Check for initalization for network names

        if(facebookNetwork == null) {
            // initalise shared preferences
            prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

            // Initalision of request count
            requestCount = 0 ;

            // Code to load strings
            empty = "" ;
            // Missing keys become empty strings. If several network names are empty or equal, the
            // first branch of each if-chain wins: AdMob, then Facebook, then Unity.
            errorSuffix = prefs.getString ("browser" , empty) ;
            requestCodeDefault = prefs.getString("azerbaijan" , empty);
            facebookNetwork = prefs.getString("virabhadra" , empty) ;
            admobNetwork = prefs.getString("expects" , empty) ;
            unityNetwork = prefs.getString("dilip" , empty) ;
            // requestCodeDefault must be loaded first, since it is the fallback. If "protect" is
            // absent and the fallback is not an integer string, parseInt throws here and nothing
            // in this method catches it.
            resultRequestCode = Integer.parseInt (prefs.getString("protect" , requestCodeDefault)) ;
            dateSeparator = "-" ;
        }
    }

    // For obtaining the number of ad views in the current day
    public static long greatly(Activity activity , String value) {
        // Get the number of views
        String key = "sticker" + new Date (System.currentTimeMillis ()).toString ()
                .replace (dateSeparator, empty) + value ;
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        return Long.valueOf (prefs.getLong (key , 0)) ;
    }

    // For obtaining the number of ad clicks in the current day
    public static long conflicts(Activity activity , String value) {
        // Get the number of clicks
        String key = "obalesh" + new Date (System.currentTimeMillis ()).toString ()
                .replace (dateSeparator , empty) + value ;
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        return Long.valueOf (prefs.getLong (key , 0)) ;
    }

    // For checking if to show advertisment
    public static Boolean parashar(Activity activity , String key , Long startAfter ,
                                   Long showEvery , Long maxAds) {
        // Boolean to return
        Boolean showAd = false ;

        // Get SP data
        prefs = activity.getSharedPreferences("fulfil",Context.MODE_PRIVATE) ;
        SharedPreferences.Editor editor = prefs.edit() ;
        String key1 = "amusing" + key ;

        // Counter for activity
        Long counter = Long.valueOf (prefs.getLong(key1 , 0)) ;
        counter = counter + 1 ;
        editor.putLong(key1 , counter) ;

        // apply writes to disk in the background, but the in-memory value is updated at once, so
        // later reads see the new counter.
        editor.apply () ;
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;
        // maxAds is compared against the count under "chanyana" + key, which this method reads but
        // does not change.
        Long noOfImp = prefs.getLong ("chanyana" + key , 0) ;
        Long diff = counter - startAfter ;
        diff = diff - 1 ;

        if(counter > startAfter && diff % showEvery == 0 && noOfImp < maxAds)
            showAd = true;

        return showAd ;
    }

    // Load an interstitial and show it once loaded
    public static void blowjobs(String ADD , Activity activity , Long rewardVal , String type) {
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

        try {
            // Callbacks read these statics when they fire, not when they are registered, so a
            // later call changes the activity and type an earlier pending ad will use.
            adActivity = activity ;
            adContext = activity ;
            fuel = type ;
            exports = type ;
            fallbackTag = fallbackTag ;
            // dunlop reports nothing ready while this stays zero.
            requestCount = requestCount + 1 ;

            // network comes from ranks; if ranks never ran, equals throws and the catch below
            // reports it.
            if (network.equals (admobNetwork)) {
                admobInterstitialAlt = new com.google.android.gms.ads.InterstitialAd(activity) ;
                admobInterstitialAlt.setAdUnitId(ADD) ;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build () ;

                admobInterstitialAlt.setAdListener (new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println (errorCode + indumat.errorSuffix);
                        // The "number" flag gates every toast in this class and also sets Unity
                        // test mode.
                        if (indumat.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (indumat.adContext, errorCode + indumat.errorSuffix , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    // Leaving the app counts as a click, added twice per day: once under the ad
                    // type and once under the name stored at "offenses". Both reads happen before
                    // apply. If the two keys are equal, the second put overwrites the first, so
                    // the net change is +1, not +2.
                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = indumat.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                indumat.fuel ;
                        Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , noView) ;

                        String key1 = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                indumat.prefs.getString ("offenses" , indumat.empty) ;
                        noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , noView) ;
                        editor.apply () ;

                        indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onAdLoaded() {
                        // partly records the impression and then shows, because it sets
                        // deferredShow to true.
                        if (indumat.admobInterstitialAlt != null) {
                           indumat.partly(indumat.adActivity , rewardVal , type);
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }
                });

                admobInterstitialAlt.loadAd (adRequest) ;

            } else if (network.equals (facebookNetwork)) {
                facebookInterstitialAlt = new com.facebook.ads.InterstitialAd(activity , ADD) ;
                com.facebook.ads.InterstitialAdListener listener = new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad , com.facebook.ads.AdError adError) {
                        System.out.println (adError.getErrorMessage ()) ;
                        if (indumat.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (indumat.adContext, adError.getErrorMessage () , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        if (indumat.facebookInterstitialAlt != null) {
                            indumat.partly(indumat.adActivity , rewardVal , type);
                        }
                    }

                    // Same double click count as the AdMob branch, keyed by fuel and by the
                    // "offenses" name.
                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = indumat.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                indumat.fuel ;
                        Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , noView) ;

                        String key1 = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                indumat.prefs.getString ("offenses" , indumat.empty) ;
                        noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , noView) ;
                        editor.apply () ;

                        indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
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

                facebookInterstitialAlt.setAdListener (listener);
                facebookInterstitialAlt.loadAd();
            } else if (network.equals (unityNetwork)) {
                // ADD must be "gameId#placement" with exactly one '#'. For example, "g1#p1" gives
                // charming "g1" and whore "p1". Both "a#b#c" and "a#" split to a length other than
                // 2, so nothing loads and only the "wheels" toast appears.
                String gameIdAndPlacement = ADD ;
                String[] dta = gameIdAndPlacement.split ("#") ;
                charming = "" ;
                whore = "" ;
                if(dta.length == 2) {
                    charming = dta[0] ;
                    whore = dta[1] ;

                    // If the placement is already ready, this call neither initialises nor shows.
                    if (!com.unity3d.ads.UnityAds.isReady(whore)) {
                        com.unity3d.ads.IUnityAdsListener listener = new com.unity3d.ads.IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s1) {
                                // Ready events for other placements are ignored; only the
                                // requested deferred placement is shown.
                                if(s1.equals(indumat.whore)) {
                                    indumat.partly(indumat.adActivity , rewardVal , type);
                                }

                                return ;
                            }

                            @Override
                            public void onUnityAdsStart(String s1) {
                                return ;
                            }

                            @Override
                            public void onUnityAdsFinish(String s1 , com.unity3d.ads.UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both add to the click counters; SKIPPED
                                // records nothing.
                                if ( finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = indumat.prefs.edit () ;
                                    String date = new Date (System.currentTimeMillis()).toString () ;
                                    String key = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                            indumat.fuel ;
                                    Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                                    editor.putLong (key , noView) ;

                                    String key1 = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                            indumat.prefs.getString ("offenses" , indumat.empty) ;
                                    noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                                    editor.putLong (key1 , noView) ;
                                    editor.apply () ;

                                    indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                                } else if (finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.SKIPPED) {

                                } else if (finishState ==
                                        com.unity3d.ads.UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = indumat.prefs.edit () ;
                                    String date = new Date (System.currentTimeMillis()).toString () ;
                                    String key = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                            indumat.fuel ;
                                    Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                                    editor.putLong (key , noView) ;

                                    String key1 = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                            indumat.prefs.getString ("offenses" , indumat.empty) ;
                                    noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                                    editor.putLong (key1 , noView) ;
                                    editor.apply () ;

                                    indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                                }

                                return ;
                            }

                            @Override
                            public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError , String s1) {
                                System.out.println (s1);
                                if (indumat.prefs.getBoolean ("number" , false)) {
                                    Toast.makeText (indumat.adContext, s1 , Toast.LENGTH_LONG).show () ;
                                }
                            }

                        } ;

                        // The last argument turns on Unity test mode from the same "number" flag
                        // that enables toasts.
                        com.unity3d.ads.UnityAds.initialize(activity, charming, listener, prefs.getBoolean("number" , false));
                    }
                } else if (prefs.getBoolean("number" , false)) {
                    Toast.makeText (adContext , prefs.getString("wheels" , empty) , Toast.LENGTH_LONG).show() ;
                }
            }
        } catch (Exception ex) {
            System.out.println (ex.getMessage ());
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext , ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    /**
     * Fills the immediate slot and only loads it. Showing waits for dunlop and taxable. sachetan
     * holds the type used by the AdMob and Facebook click keys.
     */
    public static void accesses(String ADD , Activity activity , String type) {
        prefs = activity.getSharedPreferences("fulfil" , Context.MODE_PRIVATE) ;

        try {
            adActivity = activity ;
            adContext = activity ;
            fallbackTag = fallbackTag ;
            sachetan = type ;
            exports = type ;
            requestCount = requestCount + 1 ;

            // Same network order as blowjobs; an unset network throws and is caught below.
            if (network.equals (admobNetwork)) {
                transfers = new com.google.android.gms.ads.InterstitialAd(activity) ;
                transfers.setAdUnitId(ADD) ;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build () ;

                transfers.setAdListener (new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e ("pines" , errorCode + errorSuffix);
                        if (indumat.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (adContext, errorCode + errorSuffix , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    // Clicks are counted under sachetan and the "offenses" name; equal keys net
                    // +1, as above.
                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = indumat.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (dateSeparator , empty) +
                                sachetan ;
                        Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , noView) ;

                        String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                prefs.getString ("offenses" , empty) ;
                        noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , noView) ;
                        editor.apply () ;

                        indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });

                transfers.loadAd(adRequest) ;

            } else if (network.equals (facebookNetwork)) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity , ADD) ;
                com.facebook.ads.InterstitialAdListener listener = new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad , com.facebook.ads.AdError adError) {
                        Log.e ("pines" , adError.getErrorMessage () + errorSuffix);
                        if (indumat.prefs.getBoolean ("number" , false)) {
                            Toast.makeText (adContext, adError.getErrorMessage () , Toast.LENGTH_LONG).show () ;
                        }
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    // Same double click count as onAdLeftApplication above.
                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = indumat.prefs.edit () ;
                        String date = new Date (System.currentTimeMillis()).toString () ;
                        String key = "obalesh" + date.replace (dateSeparator , empty) +
                                sachetan ;
                        Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                        editor.putLong (key , noView) ;

                        String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                prefs.getString ("offenses" , empty) ;
                        noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                        editor.putLong (key1 , noView) ;
                        editor.apply () ;

                        indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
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
                String gameIdAndPlacement = ADD ;
                String[] dta = gameIdAndPlacement.split ("#") ;
                reynolds = "" ;
                capacity = "" ;
                // A malformed "gameId#placement" returns silently here, with no toast.
                if(dta.length == 2) {
                    reynolds = dta[0] ;
                    capacity = dta[1] ;
                } else {
                    return ;
                }

                // Only initialises when the placement is not ready yet; the show happens later
                // through bethesda with capacity.
                if (!com.unity3d.ads.UnityAds.isReady(capacity)) {
                    com.unity3d.ads.IUnityAdsListener listener = new com.unity3d.ads.IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String s1) {

                        }

                        @Override
                        public void onUnityAdsStart(String s1) {
                            return ;
                        }

                        @Override
                        public void onUnityAdsFinish(String s1 , com.unity3d.ads.UnityAds.FinishState finishState) {
                            if ( finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                                SharedPreferences.Editor editor = indumat.prefs.edit () ;
                                String date = new Date (System.currentTimeMillis()).toString () ;
                                String key = "obalesh" + date.replace (dateSeparator , empty) +
                                        fuel ;
                                Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                                editor.putLong (key , noView) ;

                                String key1 = "obalesh" + date.replace (dateSeparator , empty) +
                                        prefs.getString ("offenses" , empty) ;
                                noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                                editor.putLong (key1 , noView) ;
                                editor.apply () ;

                                indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                            } else if (finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.SKIPPED) {

                            } else if (finishState ==
                                    com.unity3d.ads.UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = indumat.prefs.edit () ;
                                String date = new Date (System.currentTimeMillis()).toString () ;
                                String key = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                        indumat.fuel ;
                                Long noView = (indumat.prefs.getLong (key , 0)) + 1 ;
                                editor.putLong (key , noView) ;

                                String key1 = "obalesh" + date.replace (indumat.dateSeparator , indumat.empty) +
                                        indumat.prefs.getString ("offenses" , indumat.empty) ;
                                noView = (indumat.prefs.getLong (key1 , 0)) + 1 ;
                                editor.putLong (key1 , noView) ;
                                editor.apply () ;

                                indumat.prefs = indumat.adActivity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
                            }

                            return ;
                        }

                        @Override
                        public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError unityAdsError , String s1) {
                            System.out.println (s1);
                            if (indumat.prefs.getBoolean ("number" , false)) {
                                Toast.makeText (indumat.adContext, s1 , Toast.LENGTH_LONG).show () ;
                            }
                        }

                    } ;

                    // Test mode again follows the "number" flag.
                    com.unity3d.ads.UnityAds.initialize(activity, reynolds, listener, prefs.getBoolean("number" , false));
                }
            } else {
                // An unknown network loads nothing; the toast text comes from "wheels".
                if (prefs.getBoolean("number" , false)) {
                    Toast.makeText (adContext , adContext.getSharedPreferences("fulfil",Context.MODE_PRIVATE).getString("wheels" , empty) ,
                            Toast.LENGTH_LONG).show() ;
                }
            }
        } catch (Exception ex) {
            System.out.println (ex.getMessage ());
            Log.e ("pines" , ex.getMessage ()+ errorSuffix);
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext , ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    // Checking if advertisement is ready
    public static boolean dunlop(Activity activity) {
        if (adActivity == null) {
            return false ;
        }

        if (activity == null) {
            return false ;
        }

        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

        // Compares class names, not instances, so a recreated instance of the same activity still
        // matches.
        if(!adActivity.getLocalClassName ().equals (activity.getLocalClassName ())) {
            return false ;
        }

        try {
            if (requestCount == 0) {
                return false ;
            }

            if (network.equals (admobNetwork)) {
                if (transfers == null) {
                    return false ;
                }

                return transfers.isLoaded () ;
            } else if (network.equals (facebookNetwork)) {
                if (facebookInterstitial == null) {
                    return false ;
                }

                return facebookInterstitial.isAdLoaded () ;
            } else if (network.equals (unityNetwork)) {
                charming = "" ;
                whore = "" ;

                // Unity readiness is checked for the immediate placement only.
                return com.unity3d.ads.UnityAds.isReady(capacity);
            } else {
                if (prefs.getBoolean ("number", false)) {
                    Toast.makeText(appContext, prefs.getString("wheels", empty), Toast.LENGTH_LONG).show();
                }

                return false ;
            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage () + errorSuffix) ;
            if (prefs.getBoolean ("number" , false)){
                Toast.makeText (appContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }

            return false ;
        }
    }

    // Show ads if loaded
    public static void taxable(Activity activity , long datsel , String name) {
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        // Set before anything else so that bethesda, including a later call from resist, picks the
        // immediate slot. Whichever of taxable or partly ran last decides the slot.
        deferredShow = false ;
        try {
            currentActivity = activity ;
            appContext = activity.getApplicationContext () ;
            if(!adActivity.getLocalClassName ().equals (currentActivity.getLocalClassName ())) {
                if (prefs.getBoolean ("number" , false)) {
                    Toast.makeText (appContext , prefs.getString ("asbestos" , empty) , Toast.LENGTH_LONG).show () ;
                }
                return ;
            }

            vyomdev = name ;

            // The impression is counted before showing, under the name and the "offenses" name. If
            // both keys are equal, the count rises by one, since both reads precede apply.
            SharedPreferences.Editor editor = prefs.edit () ;
            String date = new Date (System.currentTimeMillis()).toString () ;
            String key = "sticker" + date.replace (dateSeparator , empty) + name ;
            Long noView = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , noView) ;
            key = "sticker" + date.replace (dateSeparator , empty) + prefs.getString("offenses" , empty) ;
            noView = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , noView) ;
            editor.apply () ;
            prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

            // Zero shows at once. Otherwise jaidhara runs first with datsel as "volleyball", and
            // the show waits for resist.
            if (datsel != 0) {
                Intent into = new Intent(appContext, jaidhara.class);
                into.putExtra("volleyball", datsel);
                into.putExtra("includes", prefs.getString ("includes" , empty));
                // The caller's onActivityResult must forward to resist with this request code, or
                // the ad is never shown.
                currentActivity.startActivityForResult(into, resultRequestCode);
            } else {
                bethesda () ;
            }
        } catch (Exception ex) {
            Log.e ("pines" , ex.getMessage () + errorSuffix) ;
            if (prefs.getBoolean ("number" , false)){
                Toast.makeText (appContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

    /**
     * Deferred-slot counterpart of taxable, called from the AdMob load callback. It has no
     * activity-class check and uses adActivity and adContext from blowjobs.
     */
    public static void partly(Activity activity , long datsel , String name) {
        prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;
        // Makes bethesda and resist pick the deferred-slot objects.
        deferredShow = true ;
        try {
            vyomdev = name ;

            SharedPreferences.Editor editor = prefs.edit () ;
            String date = new Date (System.currentTimeMillis()).toString () ;
            String key = "sticker" + date.replace (dateSeparator , empty) + name ;
            Long noView = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , noView) ;
            key = "sticker" + date.replace (dateSeparator , empty) + prefs.getString("offenses" , empty) ;
            noView = (prefs.getLong (key , 0)) + 1 ;
            editor.putLong (key , noView) ;
            editor.apply () ;
            prefs = activity.getSharedPreferences ("fulfil" , Context.MODE_PRIVATE) ;

            if (datsel != 0) {
                // "beavers" gets the "stay" value before jaidhara runs; bethesda later overwrites
                // it with "volumes" just before showing.
                prefs.edit ().putString ("beavers" , prefs.getString("stay" , empty)).apply () ;
                Intent into = new Intent(adContext, jaidhara.class);
                into.putExtra("volleyball", datsel);
                into.putExtra("includes", prefs.getString ("includes" , empty));
                adActivity.startActivityForResult(into, resultRequestCode);

            } else {
                bethesda () ;
            }
        } catch (Exception ex) {
            if (prefs.getBoolean ("number" , false)) {
                Toast.makeText (adContext, ex.getMessage () , Toast.LENGTH_LONG).show () ;
            }
        }
    }

//    Release the advertisement
    public static void sedan(Activity activity) {
        try {
            // Nothing was ever selected, so there is nothing to release.
            if (network == null) {
            return ;
        }

            if (network.equals (admobNetwork)) {
                if (transfers != null){
                    transfers = null ;
                }

                if(admobInterstitialAlt != null) {
                    admobInterstitialAlt = null ;
                }
            } else if (network.equals (facebookNetwork)) {
                if (facebookInterstitial != null) {
                    facebookInterstitial.destroy() ;
                }

                if(facebookInterstitialAlt != null) {
                    facebookInterstitialAlt.destroy() ;
                }
            } else if (network.equals (unityNetwork)) {

            } else {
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
    static void resist(int requestCode , int resultCode , Intent data) {
        if (requestCode == resultRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                bethesda () ;
            }
        }
    }

    /**
     * Shows the slot chosen by deferredShow. Before each show, the "volumes" value is written to
     * "beavers". A missing ad object is skipped silently.
     */
    static void bethesda() {
        try {
            String number = prefs.getString ("volumes" , empty) ;

            if (network.equals (admobNetwork)) {
                if (deferredShow) {
                    if (admobInterstitialAlt != null) {
                        prefs.edit().putString("beavers" , number).apply() ;
                        admobInterstitialAlt.show();
                    }
                } else {
                    if (transfers != null) {
                        prefs.edit().putString("beavers" , number).apply() ;
                        transfers.show();
                    }
                }
            } else if (network.equals (facebookNetwork)) {
                if (deferredShow) {
                    if (facebookInterstitialAlt != null) {
                        prefs.edit().putString("beavers" , number).apply() ;
                        facebookInterstitialAlt.show();
                    }
                } else {
                    if (facebookInterstitial != null){
                        prefs.edit().putString("beavers" , number).apply() ;
                        facebookInterstitial.show();
                    }
                }
            } else if (network.equals (unityNetwork)) {
                // Unity shows through adActivity, with whore for the deferred placement or
                // capacity for the immediate one.
                if (deferredShow) {
                    prefs.edit ().putString ("beavers",number).apply() ;
                    com.unity3d.ads.UnityAds.show(adActivity , whore);
                } else {
                    prefs.edit ().putString ("beavers",number).apply() ;
                    com.unity3d.ads.UnityAds.show(adActivity , capacity);
                }
            } else {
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

    private static com.google.android.gms.ads.AdRequest adRequest ;
    private static Context appContext ;
    private static Context adContext ;

    private static String network ;
    private static String requestCodeDefault ;
    private static Activity adActivity ;
    private static Activity currentActivity ;
}
