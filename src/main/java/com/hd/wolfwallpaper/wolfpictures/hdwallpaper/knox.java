/*
 * Shows a gallery of bundled wallpaper images with a large preview, and lets the user set one as
 * the wallpaper, save it to the public downloads folder or share it, while a versioned config
 * decides when ads are loaded and shown through AdManager. At start, onCreate decodes a bundled
 * resource into shared preferences and reads many settings back from them. It then compares a
 * locally stored config version with the one in Firebase Realtime Database, downloading or
 * uploading the config before applyConfig acts on it. State flows through the one preferences
 * file, which is fetched again after each write. The gallery adapter, onResume and the button
 * handlers reparse the stored config JSON to decide on further ads, and preview decoding runs in a
 * cancellable AsyncTask.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own gallery selection listener and button click listener, so every gallery event and
 * every tap on the three action buttons ends up in this class.
 */
public class knox extends Activity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ImageView preview;
    /**
     * Bitmap currently drawn in the preview; it is kept so it can be recycled when a newer decode
     * replaces it.
     */
    private Bitmap previewBitmap;
    /**
     * In-flight preview decode, if any; it is cancelled on a new selection or on destroy, and
     * cleared once its result is shown.
     */
    private PreviewTask previewTask;
    /**
     * Resource ids for the gallery cells; their count is the adapter's item count.
     */
    private ArrayList<Integer> thumbnailIds;
    /**
     * Resource ids of the full-size images, indexed by the gallery position for the preview, the
     * wallpaper and sharing.
     */
    private ArrayList<Integer> imageIds;
    private Gallery gallery;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    boolean gundam;
    boolean benchmarks;
    String amex;
    String empty;
    String deferredAdType;
    String defaultNumber;
    String academia;
    String multiply;
    String nandi;
    String namibia;
    String trader;
    String filler;
    String afforded;
    String imposing;
    String mgmt;
    AppConfig mLocalConfig;
    AppConfig defaultConfig;
    /**
     * Parsed from the same stored text as defaultVersion and used as the exclusive bound of the
     * random draws, so it must be positive.
     */
    int recruiter;
    long marino;
    long defaultVersion;
    long browsingAdTries;
    /**
     * Records which action waits on the permission answer: 1 resumes a download, 2 resumes a
     * share.
     */
    int permissionAction;
    String immediateAdType;
    String shreyash;
    String celestial;
    Long localVersion;
    /**
     * Counts onResume calls in this instance; the first call happens at launch, so only later ones
     * reload an ad.
     */
    long resumeCount;
    String kiwi;
    /**
     * Counts getView calls since the last browsing ad attempt; it is compared with thresholds
     * taken from the config.
     */
    int thumbnailViews=0;
    /**
     * Config and version read from preferences; its version stays 0 when no config JSON is stored
     * yet.
     */
    VersionedConfig savedConfig;
    VersionedConfig sworn;
    String caffeine;
    String shiromani;
    String configPathStart;
    String defendant;
    String hussain;
    String testModeRequested;
    String defaultRequested;
    /**
     * Version read from the database; it stays null until the single-value listener answers.
     */
    Long remoteVersion;
    String nguyen;
    VersionedConfig remoteConfig;
    AppConfig config;
    String mazda;
    String messages;

    String down;
    String imageName;
    String pumpkin;
    String burger;
    String smashing;

    String storesshop;
    String gaming;
    int permissionRequestCode;
    String removed;
    /**
     * Random draw from 1 to recruiter made once per creation; applyConfig turns ads off for the
     * session when it exceeds config.organisms.
     */
    long sessionDraw;
    FirebaseDatabase database;
    DatabaseReference versionReference;
    boolean configAnswered;
    String faxes;
    String shareTitle;
    /**
     * Initialisation of the Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resumeCount=0;
        browsingAdTries=0;
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Must run before the reads below, because it writes the decoded key/value pairs into the
        // same preferences that those reads expect to find.
        gajanan();
        empty= "";
        defaultNumber = prefs.getString("azerbaijan",empty);
        academia = prefs.getString("pagina",empty);
        trader = prefs.getString("nagaraj",empty);
        namibia = prefs.getString("peak",empty);
        multiply = prefs.getString("tuvijat",empty);
        filler =prefs.getString("flush",empty);
        deferredAdType = prefs.getString("gifs",empty);
        immediateAdType = prefs.getString("melissa",empty);
        nandi = prefs.getString("fanindra",empty);
        shreyash =prefs.getString("filtered",empty);

        caffeine = prefs.getString("equations",empty);

        amex = prefs.getString("trunk",empty);

        celestial = prefs.getString("danvir",empty);

        afforded = prefs.getString("resistant",empty);
        configPathStart = prefs.getString("patagonia",empty);
        defendant = prefs.getString("volumes",empty);
        hussain = prefs.getString("stay",empty);
        testModeRequested = prefs.getString("corsair",empty);
        defaultRequested = prefs.getString("lincoln",empty);
        messages = prefs.getString("browser",empty);
        burger = prefs.getString("payload",empty);
        faxes = prefs.getString("auditor",empty);
        pumpkin = prefs.getString("vishal",empty);
        down = prefs.getString("adinath",empty);
        removed = prefs.getString("keller",empty);
        gaming = prefs.getString("jerusalem",empty);
        kiwi = prefs.getString("sanitary",empty);
        storesshop = prefs.getString("mugs",empty);
        smashing = prefs.getString("jatya",empty);
        nguyen = prefs.getString("solve",empty);
        mazda = prefs.getString("realty",empty);
        shiromani = prefs.getString("kaartikeya",empty);
        imposing = prefs.getString("lone",empty);
        shareTitle= prefs.getString("britney",empty);

        // Both versions parse decimal text; text that is not a number makes Long.parseLong throw
        // NumberFormatException, which is not caught here.
        defaultVersion=Long.parseLong(prefs.getString("entitled",defaultNumber));
        marino =Long.parseLong(prefs.getString("exciting",defaultNumber));
         // Reads the same key as defaultVersion, so recruiter and defaultVersion hold the same
         // number unless it overflows an int.
         recruiter =Integer.parseInt(prefs.getString("entitled",defaultNumber));

        thumbnailViews=0;

        AdManager.init(this);

        // nextInt(recruiter) yields 0 to recruiter-1, so the draw runs from 1 to recruiter; with
        // recruiter 100, a draw of 100 is possible and 0 is not.
        sessionDraw = new Random().nextInt(recruiter) + 1;

        editor = prefs.edit();
        editor.putString("beavers",filler);
        // Lifetime counter of creations; the three counters written as 0 just below start again on
        // every creation.
        editor.putLong("landlords", (prefs.getLong("landlords", 0) + 1L));
        editor.putLong("linen",0);
        editor.putLong("bhagat",0);
        editor.putLong("tattoos",0);
        // Stores a fresh random value from 1 to recruiter for each ad type key, so each type gets
        // its own draw this session.
        editor.putLong("chanyana" + namibia, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + multiply, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + deferredAdType, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + immediateAdType, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + shreyash, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + caffeine, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + celestial, new Random().nextInt(recruiter) + 1);
        editor.putLong("chanyana" + afforded, new Random().nextInt(recruiter) + 1);
        // Ads are allowed by default; applyConfig may turn this off after the session draw, and
        // every ad check below requires it to be true.
        editor.putBoolean("princeton", true);
        // Turns off the error toasts for this session until a config whose requested value matches
        // testModeRequested turns them on again.
        editor.putBoolean("number",false);
        editor.putString("includes",prefs.getString("honourable",empty));
        editor.apply();
        // Fetches the preferences again after apply, so later reads go through a fresh handle.
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);

        // The gallery is built before any config work, so images appear even while the database
        // request is pending.
        showGallery();

        Gson gson = new Gson();


        String json = prefs.getString("homes",empty);
        savedConfig = new VersionedConfig();
         localVersion = 0L;
        // Only a stored JSON string counts as a local config; its version comes from a separate
        // key and defaults to 0.
        if (!json.equals(empty)) {

            savedConfig.stripped = gson.fromJson(json, AppConfig.class);
            localVersion = prefs.getLong("ciara", 0);
            savedConfig.custody = localVersion;

        }

        // With no usable local version, the defaults taken from preferences are stored as the
        // config and treated as the default version.
        if(localVersion==0){
            saveDefaultConfig();
            localVersion=defaultVersion;

        }

        // Remote checking needs both a connection and Play Services; without them the local config
        // is used only if its version is at least the default one.
        if (isOnline()){
            try{
            if( hasPlayServices(this))
            { remoteVersion = null;
                database = FirebaseDatabase.getInstance();
                // Both the stored reference and the listener point at the "custody" child of the
                // path made from configPathStart and the "farmington" value.
                versionReference= database.getReference(configPathStart+prefs.getString("farmington",empty)).child("custody");
                configAnswered= false;
            database.getReference(configPathStart+prefs.getString("farmington",empty)).child("custody").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        configAnswered=true;
                    remoteVersion = dataSnapshot.getValue(Long.class);
                        // A missing version means nothing is stored at that path yet, so the
                        // defaults are uploaded and their version is taken as the remote one.
                        if(remoteVersion==null){
                            uploadDefaultConfig();
                            remoteVersion= defaultVersion;
                        }
                        // Equal versions mean the local copy is current; 999 keeps the local copy
                        // whenever it is not older than the default; any other mismatch triggers a
                        // full download.
                        if(remoteVersion.equals(localVersion)){
                            applyConfig();
                    }else if(remoteVersion==999&& localVersion>=defaultVersion){
                            applyConfig();
                    } else{
                            downloadConfig();

                    }


                    }



                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        configAnswered=true;
                        // Error text is shown only when the "number" flag is set, which happens
                        // only once a config in test mode has been applied.
                        if (knox.this.getSharedPreferences("fulfil", Context.MODE_PRIVATE).getBoolean("number",false)) {
                            Toast.makeText(knox.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // On a failed read the local config is used only when its version is at
                        // least the default.
                        if(localVersion>=defaultVersion) {
                            applyConfig();
                        }


                    }
                });
            }else{
                if (getSharedPreferences("fulfil", Context.MODE_PRIVATE).getBoolean("number",false)) {
                // Reached when Play Services is unavailable; the message shows only in test mode.
                Toast.makeText(knox.this,"armour",Toast.LENGTH_LONG).show();
            }
            if(localVersion>=defaultVersion)  {
                applyConfig();
            }

            }
        }catch (Exception e){

                    // Any exception thrown while starting the request lands here and falls back to
                    // the local config under the same version rule.
                    if (getSharedPreferences("fulfil", Context.MODE_PRIVATE).getBoolean("number",false)) {
                    Toast.makeText(knox.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
                if(localVersion>=defaultVersion) {
                    applyConfig();
                }

            }}else
        if(localVersion>=defaultVersion) {
            applyConfig();
        }

    }



    /**
     * The answer arrives in onRequestPermissionsResult, which checks only the first grant result,
     * the write permission.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                permissionRequestCode);
    }

    /**
     * Builds the default config from preferred values, as saveDefaultConfig does, but writes it
     * with defaultVersion to the database path instead of to local preferences.
     */
    private  void uploadDefaultConfig(){
        defaultConfig=new AppConfig();
        // The numeric defaults parse decimal text; a missing or non-numeric value throws
        // NumberFormatException.
        defaultConfig.organisms  =Long.parseLong(prefs.getString("amended",empty));
        defaultConfig.societies       =0;
        defaultConfig.francaise       =Long.parseLong(prefs.getString("saipratap",empty));
        defaultConfig.located      =Long.parseLong(prefs.getString("stark",empty));
        defaultConfig.ronak       =Long.parseLong(prefs.getString("followup",empty));
        defaultConfig.english      = prefs.getString("steve",empty);
        defaultConfig.powershot = prefs.getString("assign",empty);
        defaultConfig.dummy =  prefs.getString("bookshop",empty);

        defaultConfig.requested       = defaultRequested;
        defaultConfig.recap11  = empty;
        defaultConfig.recap12  = empty;
        defaultConfig.recap21  = empty;
        defaultConfig.recap22  = empty;
        defaultConfig.recap31  = empty;
        defaultConfig.recap32  = empty;
        defaultConfig.recap41  = empty;
        defaultConfig.recap42  = empty;

        VersionedConfig record= new VersionedConfig();
        record.custody=defaultVersion;
        record.stripped=defaultConfig;
        // Writing the whole record to the parent path also sets the "custody" child that onCreate
        // reads as the version.
        database.getReference(configPathStart+prefs.getString("farmington",empty)).setValue(record);

    }
    /**
     * Stores the default config as JSON together with defaultVersion, so later calls to
     * applyConfig can parse it like a downloaded one.
     */
    private  void saveDefaultConfig(){
        defaultConfig=new AppConfig();
        defaultConfig.organisms  =Long.parseLong(prefs.getString("amended",empty));
        defaultConfig.societies       =0;
        defaultConfig.francaise       =Long.parseLong(prefs.getString("saipratap",empty));
        defaultConfig.located      =Long.parseLong(prefs.getString("stark",empty));
        defaultConfig.ronak       =Long.parseLong(prefs.getString("followup",empty));
        defaultConfig.english      = prefs.getString("steve",empty);
        defaultConfig.powershot = prefs.getString("assign",empty);
        defaultConfig.dummy =  prefs.getString("bookshop",empty);

        defaultConfig.requested       = defaultRequested;
        defaultConfig.recap11  = empty;
        defaultConfig.recap12  = empty;
        defaultConfig.recap21  = empty;
        defaultConfig.recap22  = empty;
        defaultConfig.recap31  = empty;
        defaultConfig.recap32  = empty;
        defaultConfig.recap41  = empty;
        defaultConfig.recap42  = empty;
        String json = new Gson().toJson(defaultConfig);
        editor.putLong("ciara", defaultVersion);
        editor.putString("homes",json);
        editor.apply();
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);
    }
    /**
     * Reads the whole record at the config path, stores its config as JSON and its version
     * locally, then applies it; a null record leaves the local copy unchanged and applies nothing.
     */
    private  void downloadConfig(){
        database.getReference(configPathStart+prefs.getString("farmington",empty)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                remoteConfig = dataSnapshot.getValue(VersionedConfig.class);

                if(remoteConfig !=null) {

                    editor = prefs.edit();
                    String json = new Gson().toJson(remoteConfig.stripped);
                    editor.putString("homes", json);
                    editor.putLong("ciara", remoteConfig.custody);
                    editor.apply();
                    prefs = knox.this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);

                    applyConfig();
                }

            }



            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Unlike the other failure paths, this toast is not limited to test mode.
                Toast.makeText(knox.this,"caucus",Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Parses the stored config, decides whether ads are allowed this session, and then either
     * enables test mode or starts loading the two ad types.
     */
    private void applyConfig(){

        final String json = prefs.getString("homes",empty);


        Gson gson = new Gson();


        config = gson.fromJson(json, AppConfig.class);


        // Example: with recruiter 100 and organisms 30, draws 31 to 100 turn ads off, so about 70
        // percent of sessions get no ads.
        if(sessionDraw>config.organisms){
            editor.putBoolean("princeton",false);
            editor.apply();
            prefs = this.getSharedPreferences("fulfil",Context.MODE_PRIVATE);
        }



        // In test mode the error toasts are switched on and no ads are loaded at all.
        if(config.requested.equals(testModeRequested)){
            editor.putBoolean("number",true);
            editor.apply();
            prefs = this.getSharedPreferences("fulfil",Context.MODE_PRIVATE);
        }else {
                        // A null line is replaced by an empty string before AdLine parses it.
                        if(config.recap21==null){
                config.recap21 = "";
            }
            AdLine deferredAd= new AdLine(config.recap21);

            // Every ad path uses the same four gates: views and clicks today below the line's
            // caps, a "stared" value below 1, and the session flag still true.
            if (AdManager.viewsToday(this, deferredAdType) < deferredAd.viewCap && AdManager.clicksToday(this, deferredAdType) < deferredAd.clickCap && prefs.getLong("stared", 0) < 1 && prefs.getBoolean("princeton",false)) {
                // The deferred ad also needs isDue to approve it, given its start, interval and
                // maximum; only then is it loaded with its delay.
                if (AdManager.isDue(this, deferredAdType, deferredAd.startAfter, deferredAd.showEvery, deferredAd.maxAds)) {
                    AdManager.setNetwork(deferredAd.network);
                    AdManager.loadDeferred(deferredAd.adUnit, this, deferredAd.delay, deferredAdType);
                }
            }

            if(config.recap22==null){
                config.recap22 = "";
            }




            AdLine immediateAd= new AdLine(config.recap22);

            // The immediate ad is only loaded here, not shown; showBrowsingAd and onResume later
            // decide whether to show or reload it.
            if (AdManager.viewsToday(this, immediateAdType) < immediateAd.viewCap && AdManager.clicksToday(this, immediateAdType) < immediateAd.clickCap && prefs.getLong("stared", 0) < 1 && prefs.getBoolean("princeton",false)) {
                AdManager.setNetwork(immediateAd.network);
                AdManager.loadImmediate(immediateAd.adUnit, this, immediateAdType);
            }
        }
    }

    public boolean hasStoragePermission(){
       return(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Uses the deprecated Activity.setWallpaper with a stream over the full-size raw image at the
     * gallery position.
     */
    @SuppressWarnings("deprecation")
    private void setWallpaperAt(int position) {
        try (InputStream is = getResources().openRawResource(imageIds.get(position))) {
            setWallpaper(is);
            setResult(RESULT_OK);
            // Only reached when the wallpaper call returned without an IOException, so a failure
            // is logged and no follow-up screen opens.
            onWallpaperSet();
        } catch (IOException e) {

            Log.e("mandar", e.getMessage());
        }
    }
    /**
     * Shows the loaded immediate ad if the gates and isDue allow it; when nothing is loaded yet,
     * nothing happens and no load is started.
     */
    private void showBrowsingAd(){
        final String json = prefs.getString("homes",empty);

        Gson gson = new Gson();

        config = gson.fromJson(json, AppConfig.class);
            if(config.recap22==null){
                config.recap22 = "";
            }
            AdLine immediateAd= new AdLine(config.recap22);

            if (AdManager.viewsToday(this, immediateAdType) < immediateAd.viewCap && AdManager.clicksToday(this, immediateAdType) < immediateAd.clickCap && prefs.getLong("stared", 0) < 1 && prefs.getBoolean("princeton",false)) {
                if (AdManager.isDue(this, immediateAdType, immediateAd.startAfter, immediateAd.showEvery, immediateAd.maxAds)) {
                    if (AdManager.isImmediateLoaded(this)) {
                        AdManager.showImmediate(this, immediateAd.delay , immediateAdType);
                    }

                }
            }

    }
    /**
     * Resolves each name in the two string arrays to a resource id of type imposing; names that
     * resolve to 0 are skipped, so the two lists can differ in length and in index order.
     */
    private void addImages(Resources resources, String packageName, int pestArray,
                      int rollingArray){
        String[] previews = resources.getStringArray(pestArray);

        for(String image: previews){
            int imageResource = resources.getIdentifier(image, imposing, packageName);
            if(imageResource !=0){
                imageIds.add(imageResource);
            }

        }

        String[] thumbnails= resources.getStringArray(rollingArray);
        for(String image: thumbnails){
            int thumbResource = resources.getIdentifier(image,imposing,packageName);
            if(thumbResource !=0){
                thumbnailIds.add(thumbResource);
            }

        }
    }



    private void loadImages(){
        // 24 is only the initial capacity; the lists grow for any number of resolved names.
        thumbnailIds= new ArrayList<Integer>(24);
        imageIds = new ArrayList<>(24);
        Resources resources = getResources();
        addImages(resources, getApplication().getPackageName(), R.array.pest,R.array.rolling);
    }
    /**
     * Stores a message for the next screen, bumps "linen", which restarts at 0 on every creation,
     * and the lifetime "arriving" counter, then starts routines.
     */
    public void onWallpaperSet(){

        editor = prefs.edit();
        editor.putString("subsidies", prefs.getString("torch",empty));
        editor.putLong("linen", (prefs.getLong("linen", 0) + 1L));
        editor.putLong("arriving", (prefs.getLong("arriving", 0) + 1L));
        editor.apply();
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);
        Intent intent = new Intent(this, routines.class);
        startActivity(intent);


    }

    /**
     * The stored message repeats the file name parts used by download, after the "extremes"
     * prefix, so imageName must already be set by download.
     */
    public void onDownloaded(){
        editor = prefs.edit();
        String message= prefs.getString("extremes", empty);
        message+=prefs.getString("laminate", empty)+down+imageName+pumpkin+storesshop;
        editor.putString("subsidies", message);
        // "bhagat" restarts at 0 on every creation, while "ramada" keeps counting across sessions.
        editor.putLong("bhagat", (prefs.getLong("bhagat", 0) + 1L));
        editor.putLong("ramada", (prefs.getLong("ramada", 0) + 1L));
        editor.apply();
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);

        Intent intent = new Intent(this, routines.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        if (itemId == R.id.lesbian) {
            setWallpaperAt(gallery.getSelectedItemPosition());

        } else if (itemId == R.id.juvenile) {
            // From API 23 the storage permission is granted at runtime, so the action is put off
            // until the user answers; older versions grant it at install and act at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(hasStoragePermission()) {
                    if (download(gallery.getSelectedItemPosition())) {
                        onDownloaded();
                    }
                }
                else{
                    permissionAction=1;
                    requestStoragePermission();
                }

            }else{
                if (download(gallery.getSelectedItemPosition())) {
                    onDownloaded();
                }
            }

        } else if (itemId == R.id.dwarakaa) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(hasStoragePermission()) {
                    share(gallery.getSelectedItemPosition());

                }else{
                    permissionAction=2;
                    requestStoragePermission();
                }
            }else{
                share(gallery.getSelectedItemPosition());
            }


        }
    }
    /**
     * Decodes the full-size image, writes it as PNG into a cache subfolder, then offers it through
     * a FileProvider content URI in a share chooser.
     */
    private void share(int position){

        InputStream input = getResources().openRawResource(imageIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(input);

        try
        {
            input.close();
            File cachePath = new File(getCacheDir(), faxes);
            cachePath.mkdirs(); // don't forget to make the directory
            // The write path is joined by string concatenation with gaming between folder and
            // name, while the URI file below uses File(parent, child); both point at one file only
            // when gaming supplies the separator.
            FileOutputStream stream = new FileOutputStream(cachePath +gaming+burger+pumpkin+kiwi);
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, recruiter, stream);
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Any write failure ends the method before the chooser is built.
            return;
        }

        File imagePath = new File(getCacheDir(),  faxes);
        File newFile = new File(imagePath,burger+pumpkin+kiwi);
        // The authority string must match a FileProvider declared for this package, or
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.wolfwallpaper.wolfpictures.hdwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the cached file through the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, shareTitle));
        }

    }





    @Override
    protected void onDestroy() {
        // Ad resources are released before the preview task is cancelled.
        AdManager.release(this);
        super.onDestroy();
        // A finished task is left alone, because cancelling it has no effect.
        if (previewTask != null) {
            if (previewTask.getStatus() != AsyncTask.Status.FINISHED) {
                previewTask.cancel(true);
                previewTask = null;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // A pending decode is stopped both in the decoder and in the task, so a late result cannot
        // replace the newer selection.
        if (previewTask != null) {
            if (previewTask.getStatus() != AsyncTask.Status.FINISHED) {
                previewTask.cancelDecode();
            }
        }
        // benchmarks is never set in this class, so it stays false and every selection starts a
        // decode.
        if (!benchmarks) {
            previewTask = (PreviewTask) new PreviewTask(this).execute(position);
        }
    }



    /**
     * Feeds thumbnail views to the gallery and also paces browsing ads by counting how many cells
     * are bound.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        knox activity;
        ImageAdapter(knox activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position alone; the ids are looked up from thumbnailIds in
            // getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            thumbnailViews++;
            // The config is parsed again on each bind, so a config applied later takes effect
            // without rebuilding the adapter.
            final String json = prefs.getString("homes", empty);

            Gson gson= new Gson();

            config = gson.fromJson(json, AppConfig.class);
if(config!=null) {
    if (browsingAdTries == 0) {
        // First attempt: with francaise 10, the ad is tried once the counter passes 15, that is on
        // the 16th bind.
        if (thumbnailViews - 5 > config.francaise) {
            showBrowsingAd();
            thumbnailViews = 0;
            // Counts attempts, not shown ads, because showBrowsingAd may show nothing when no ad
            // is loaded.
            browsingAdTries++;
        }
    }else{
        // Each later attempt waits for more than located binds since the last reset.
        if (thumbnailViews > config.located) {
            showBrowsingAd();
            thumbnailViews = 0;
            browsingAdTries++;
        }
    }
}
            // Recycled cells are reused, and only a null convertView inflates a new cell.
            if (convertView == null) {
                imageView = (ImageView) inflater.inflate(
                        R.layout.takshak, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }





            int thumbnailResource = thumbnailIds.get(position);
            imageView.setImageResource(thumbnailResource);

            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                // Dithering is applied to the thumbnail drawable; a missing drawable is only
                // logged.
                drawable.setDither(true);

            } else {
                Log.e("madame", String.format(
                        "australian",
                        thumbnailResource, position));
            }

            return imageView;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to AdManager; no request code is handled here.
        AdManager.onResult(requestCode, resultCode, data);
    }
    private void addToMediaStore(File file) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(down+smashing, file.getAbsolutePath());
        localContentValues.put(mazda, burger + "/*");
        localContentValues.put(nguyen, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
    }
    /**
     * Returns true only when the copy to the downloads folder finished without an IOException,
     * which is the case in which callers record the download.
     */
    private boolean download(int position) {
        String[] previews = getResources().getStringArray(R.array.pest);
        // Takes the name straight from the array by gallery position, not from the resolved id
        // lists, and keeps it in imageName for onDownloaded.
        imageName = previews[position];

        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + gaming + prefs.getString("laminate", empty) + down + imageName + pumpkin + storesshop;
        File file = new File(filepath);
        // The resource is looked up again by name, using the same type as addImages.
        int imageResource = getResources().getIdentifier(imageName, imposing, getPackageName());

        InputStream stream = getResources().openRawResource(imageResource);
        try {
            saveImage(stream,file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }



    /**
     * Copies the stream into the file in 1024-byte chunks, closing both streams, then registers
     * the file so galleries can see it.
     */
    public void saveImage(InputStream input, File file) throws IOException {




        File dir = file.getParentFile();
        // Parent folders are created first, so a fresh downloads subfolder does not break the
        // copy.
        dir.mkdirs();

        file.createNewFile();
        // Naming the existing input variable as a resource needs Java 9 or later, and it closes
        // the stream passed in by the caller.
        try (input; FileOutputStream fileOutputStream = new FileOutputStream(file)) {

            //create a buffer...
            byte[] buffer = new byte[1024];
            int length;//buffer.length is 1024

            // read returns -1 at end of stream, which ends the loop.
            while((length = input.read(buffer)) > 0){
                fileOutputStream.write(buffer,0,length);
            }
        }
        // The media store is updated only after the streams are closed without an exception.
        addToMediaStore(file);

    }


    /**
     * Returns true when the folder already exists or mkdirs created it, and false otherwise after
     * logging.
     */
    public static boolean makeDirectory( final String path ) {
        File dir = new File( path );
        if( dir.exists() || dir.mkdirs() )
            return true;
        else {
            Log.e("lifecycle :: ","abdulbaari");
            return false;
        }
    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection; a network that exists but is not connected
        // also counts as offline.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    public boolean hasPlayServices(Context context){
       // Only a SUCCESS result counts; updates required, missing or disabled services all return
       // false.
       return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)==ConnectionResult.SUCCESS;
    }


    @Override
    protected void onResume() {
        super.onResume();

        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);

        resumeCount=resumeCount+1;

        prefs.getString("beavers",empty).equals(trader);

        // The first resume comes with launch and does nothing more; every later resume sets
        // reloadAd, so a fresh immediate ad is prepared.
        if(resumeCount>1){

            boolean reloadAd = false;
            if(resumeCount==2) {
                prefs.getString("beavers",empty).equals(hussain);
                reloadAd = true;
            }
            if(resumeCount>2){
                reloadAd=true;
            }
            if (reloadAd) {

                if(config.recap22==null){
                    config.recap22 = "";
                }




                AdLine immediateAd= new AdLine(config.recap22);

                if (AdManager.viewsToday(this, immediateAdType) < immediateAd.viewCap && AdManager.clicksToday(this, immediateAdType) < immediateAd.clickCap && prefs.getLong("stared", 0) < 1 && prefs.getBoolean("princeton",false)) {
                    if (AdManager.isImmediateLoaded(this)) {
                        // An ad loaded for another type is released and replaced; one already
                        // loaded for this type is kept.
                        if (!AdManager.immediateType.equals(immediateAdType)) {
                            AdManager.release(this);
                            AdManager.setNetwork(immediateAd.network);
                            AdManager.loadImmediate(immediateAd.adUnit, this, immediateAdType);
                        }
                    } else {
                        AdManager.setNetwork(immediateAd.network);
                        AdManager.loadImmediate(immediateAd.adUnit, this, immediateAdType);
                    }


                }
            }

            if (reloadAd==false) {
                finish();
            }
        }



    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The action stored before the request is resumed with the selection current now,
            // which may differ from the one when the button was tapped.
            if(permissionAction==1){
                if (download(gallery.getSelectedItemPosition())) {
                    onDownloaded();
                }
            }

            if(permissionAction==2)
                share(gallery.getSelectedItemPosition());

        }

    }



    /**
     * Decodes one full-size image off the main thread and hands it to the preview, dropping
     * results that were cancelled in the meantime.
     */
    class PreviewTask extends AsyncTask<Integer, Void, Bitmap> {
        knox activity;
        private BitmapFactory.Options options;
        PreviewTask(knox activity) {
            this.activity = activity;
            this.options = new BitmapFactory.Options();
            // ARGB_8888 with dithering off asks for full colour depth when decoding.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode asks a running decode to stop early and sets options.mCancel,
            // which onPostExecute checks.
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts returns null without decoding.
            if (isCancelled() ) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(
                        activity.getResources(), activity.imageIds.get(params[0]),
                        options);
            } catch (OutOfMemoryError error) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null result comes from a cancelled start, a failed decode or an out-of-memory
            // error, and nothing is shown.
            if (bitmap == null) {
                return;
            }
            // Both flags are checked because cancelDecode sets one and cancel sets the other; a
            // cancelled result is recycled instead of shown.
            if (!isCancelled() &&  !options.mCancel) {
                if (activity.previewBitmap != null) {
                    // The old bitmap is recycled only after the new one is set, so the view never
                    // draws a recycled bitmap.
                    activity.previewBitmap.recycle();
                }
                ImageView view = activity.preview;
                view.setImageBitmap(bitmap);
                activity.previewBitmap = bitmap;
                Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();
                activity.previewTask = null;

            } else {
                bitmap.recycle();
            }
        }
    }

    // Reads the bundled encoded config and stores its key/value pairs in the preferences
    private String gajanan() {
        BufferedReader sixers = null;
        try {
            InputStream richards = getResources().openRawResource(R.raw.mainframe);
            sixers = new BufferedReader(new InputStreamReader(richards));
            // The buffer is sized from available() and filled by one read call; with single-byte
            // text each byte gives one char, and any chars not filled stay as '\0'.
            char[] texts = new char[richards.available()];
            sixers.read(texts);
            sixers.close();

            // The key is computed first: russell turns the two strings into a hex string, and that
            // hex text itself is the key balaram uses.
            struggle(new String(texts), russell("com.hd.wolfwallpaper.wolfpictures.hdwallpapergoogle",
                    "repapllawdh.serutcipflow.repapllawflow.dh.moc"));
        } catch (IOException ex) {
            Log.e(ContentValues.TAG, ex.getMessage());
        } finally {
            try {
                if (sixers != null) {
                    sixers.close();
                }
            } catch (IOException ex) {
                Log.e(ContentValues.TAG, ex.getMessage());
            }
        }
        // Always returns an empty string; the work lies in the preference writes struggle makes.
        return "";
    }



    /**
     * Decodes the text, then writes one preference per valid line in a single editor, so a key
     * repeated on a later line wins.
     */
    private void struggle(String jeny,String kyerane) {
        jeny = balaram(jeny, kyerane);

        editor = prefs.edit();
        String [] shesh= jeny.split("\n");

        // each line carries a quoted key and a quoted value
        for (int i=0; i<shesh.length; i++) {
            // Example: the line "a":"b" splits on quotes into "", a, :, b, so index 1 is the key
            // and index 3 the value; lines with three or fewer parts are skipped.
            String[] rastuck=shesh[i].split("\"");

            if(rastuck.length>3) {
               String paruk=rastuck[1];
               String kevin = rastuck[3];
               editor.putString(paruk, kevin);
            }
        }
        editor.apply();
        prefs = this.getSharedPreferences("fulfil", Context.MODE_PRIVATE);

    }


    /**
     * Each pair of hex digits in the input is one byte, which is XORed with the key char at the
     * same pair index; the input length must be even, or substring throws.
     */
    private static String balaram(String palm_os, String wealth) {
        StringBuilder mallya = new StringBuilder();
        int bounty=0;

        // The key is doubled until it has at least one char per byte pair, so any key that is not
        // empty covers the whole input.
        while (wealth.length() < palm_os.length()/2) {
            wealth += wealth;
        }

        while (bounty < palm_os.length()) {
            // Example: the pair "41" is 65, and XOR with key char ' ' (32) gives 97, the char 'a'.
            int ripper = Integer.parseInt(palm_os.substring(bounty, bounty+2), 16);
            mallya.append(Character.toString(
                    (char) (ripper ^ wealth.charAt(bounty / 2)))
            );
            bounty += 2;
        }
        return mallya.toString();
    }


    /**
     * The inverse of balaram: each char is XORed with the repeated key and written as two hex
     * digits, so balaram(russell(s, k), k) gives s back while every XOR fits in a byte.
     */
    private static String russell(String palm_os, String wealth) {
        String microsoft = "";
        for (; wealth.length() < palm_os.length(); wealth += wealth) ;
        for (int i = 0; i < palm_os.length(); i++) {
            String monette = Integer.toHexString(Integer.valueOf(palm_os.charAt(i)) ^ Integer.valueOf(wealth.charAt(i)));
            // Zero-padding keeps small values at two digits; for example 5 becomes "05", which
            // balaram's fixed pair width needs.
            if (monette.length() < 2) monette = "0" + monette;
            microsoft = i == 0 ? monette : microsoft + monette;
        }
        return microsoft;
    }



    /**
     * Images must be loaded before the adapter is set, because getCount reads thumbnailIds, and
     * the layout must be set before any findViewById call.
     */
    private void showGallery() {
        thumbnailViews=0;
        loadImages();
        setContentView(R.layout.aalap);
        gallery = findViewById(R.id.rustom);

        gallery.setAdapter(new knox.ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, selection reaches onItemSelected only when a fling settles, so
        // no decode starts for each item passed.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.lesbian).setOnClickListener(this);
        findViewById(R.id.juvenile).setOnClickListener(this);
        findViewById(R.id.dwarakaa).setOnClickListener(this);

        // The preview view must be found before the first selection callback, because PreviewTask
        // writes into it.
        preview = findViewById(R.id.anomalies);
    }


    @Override
    public void onNothingSelected(AdapterView parent) {

    }



}
