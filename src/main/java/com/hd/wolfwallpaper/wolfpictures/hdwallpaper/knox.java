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

public class knox extends Activity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ImageView levine;
    private Bitmap teach;
    private chiman estrogen;
    private ArrayList<Integer> indication;
    private ArrayList<Integer> heman;
    private Gallery bred;
    SharedPreferences sunirmal;
    SharedPreferences.Editor required;
    boolean gundam;
    boolean benchmarks;
    String amex;
    String hanger;
    String attachment;
    String sewing;
    String academia;
    String multiply;
    String nandi;
    String namibia;
    String trader;
    String filler;
    String afforded;
    String imposing;
    String mgmt;
    puffy mLocalConfig;
    puffy hast;
    int recruiter;
    long marino;
    long divisions;
    long raton;
    int parsing;
    String nested;
    String shreyash;
    String celestial;
    Long irvine;
    long placebo;
    String kiwi;
    int elite=0;
    andover https;
    andover sworn;
    String caffeine;
    String shiromani;
    String collateral;
    String defendant;
    String hussain;
    String lore;
    String dev;
    Long overview;
    String nguyen;
    andover signage;
    puffy images;
    String mazda;
    String messages;

    String down;
    String airports;
    String pumpkin;
    String burger;
    String smashing;

    String storesshop;
    String gaming;
    int checking;
    String removed;
    long recall;
    FirebaseDatabase infants;
    DatabaseReference arabic;
    boolean naasih;
    String faxes;
    String schoolgirl;
    /**
     * Initialisation of the Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        placebo=0;
        raton=0;
        sunirmal = this.getSharedPreferences("fulfil", 0);
        required = sunirmal.edit();

        gajanan();
        hanger= "";
        sewing = sunirmal.getString("azerbaijan",hanger);
        academia = sunirmal.getString("pagina",hanger);
        trader = sunirmal.getString("nagaraj",hanger);
        namibia = sunirmal.getString("peak",hanger);
        multiply = sunirmal.getString("tuvijat",hanger);
        filler =sunirmal.getString("flush",hanger);
        attachment = sunirmal.getString("gifs",hanger);
        nested = sunirmal.getString("melissa",hanger);
        nandi = sunirmal.getString("fanindra",hanger);
        shreyash =sunirmal.getString("filtered",hanger);

        caffeine = sunirmal.getString("equations",hanger);

        amex = sunirmal.getString("trunk",hanger);

        celestial = sunirmal.getString("danvir",hanger);

        afforded = sunirmal.getString("resistant",hanger);
        collateral = sunirmal.getString("patagonia",hanger);
        defendant = sunirmal.getString("volumes",hanger);
        hussain = sunirmal.getString("stay",hanger);
        lore = sunirmal.getString("corsair",hanger);
        dev = sunirmal.getString("lincoln",hanger);
        messages = sunirmal.getString("browser",hanger);
        burger = sunirmal.getString("payload",hanger);
        faxes = sunirmal.getString("auditor",hanger);
        pumpkin = sunirmal.getString("vishal",hanger);
        down = sunirmal.getString("adinath",hanger);
        removed = sunirmal.getString("keller",hanger);
        gaming = sunirmal.getString("jerusalem",hanger);
        kiwi = sunirmal.getString("sanitary",hanger);
        storesshop = sunirmal.getString("mugs",hanger);
        smashing = sunirmal.getString("jatya",hanger);
        nguyen = sunirmal.getString("solve",hanger);
        mazda = sunirmal.getString("realty",hanger);
        academia = sunirmal.getString("pagina",hanger);
        shiromani = sunirmal.getString("kaartikeya",hanger);
        imposing = sunirmal.getString("lone",hanger);
        schoolgirl= sunirmal.getString("britney",hanger);

        divisions=Long.parseLong(sunirmal.getString("entitled",sewing));
        marino =Long.parseLong(sunirmal.getString("exciting",sewing));
         recruiter =Integer.parseInt(sunirmal.getString("entitled",sewing));
         recruiter =Integer.parseInt( sunirmal.getString("entitled",sewing));

        try {
            int version = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        elite=0;

        AdManager.init(this);

        recall = new Random().nextInt(recruiter) + 1;

        required = sunirmal.edit();
        required.putString("beavers",filler);
        required.putLong("landlords", (sunirmal.getLong("landlords", 0) + 1L));
        required.putLong("linen",0);
        required.putLong("bhagat",0);
        required.putLong("tattoos",0);
        int trunk = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + namibia, trunk);
        int glenn = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + multiply, glenn);
        int laughs = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + attachment, laughs);
        int script = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + nested, script);
        int telegu = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + shreyash, telegu);
        int monette = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + caffeine, monette);
        int robots = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + celestial, robots);
        int afforwork = new Random().nextInt(recruiter) + 1;
        required.putLong("chanyana" + afforded, afforwork);
        required.putBoolean("princeton", true);
        required.putBoolean("number",false);
        required.putString("includes",sunirmal.getString("honourable",hanger));
        required.apply();
        sunirmal = this.getSharedPreferences("fulfil", 0);

        lenders();

        Gson gson = new Gson();


        String json = sunirmal.getString("homes",hanger);
        https = new andover();
         irvine = 0L;
        if (!json.equals(hanger)) {

            https.stripped = gson.fromJson(json, puffy.class);
            irvine = sunirmal.getLong("ciara", 0);
            https.custody = irvine;

        }

        if(irvine==0){
            most();
            irvine=divisions;

        }

        if (souls()){
            try{
            if( nasdaq(this))
            { overview = null;
                infants = FirebaseDatabase.getInstance();
                arabic= infants.getReference(collateral+sunirmal.getString("farmington",hanger)).child("custody");
                naasih= false;
            infants.getReference(collateral+sunirmal.getString("farmington",hanger)).child("custody").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        naasih=true;
                    overview = dataSnapshot.getValue(Long.class);
                        if(overview==null){
                            stats();
                            overview= new Long(divisions);
                        }
                        if(overview.equals(irvine)){
                            during();
                    }else if(overview==999&& irvine>=divisions){
                            during();
                    } else{
                            diamonds();

                    }


                    }



                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        naasih=true;
                        if (knox.this.getSharedPreferences("fulfil", 0).getBoolean("number",false)) {
                            Toast.makeText(knox.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        if(irvine>=divisions) {
                            during();
                        }


                    }
                });
            }else{
                if (getSharedPreferences("fulfil", 0).getBoolean("number",false)) {
                Toast.makeText(knox.this,"armour",Toast.LENGTH_LONG).show();
            }
            if(irvine>=divisions)  {
                during();
            }

            }
        }catch (Exception e){

                    if (getSharedPreferences("fulfil", 0).getBoolean("number",false)) {
                    Toast.makeText(knox.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
                if(irvine>=divisions) {
                    during();
                }

            }}else
        if(irvine>=divisions) {
            during();
        }

    }



    private void qaeda() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                checking);
    }

    private  void stats(){
        hast=new puffy();
        hast.organisms  =Long.parseLong(sunirmal.getString("amended",hanger));
        hast.societies       =0;
        hast.francaise       =Long.parseLong(sunirmal.getString("saipratap",hanger));
        hast.located      =Long.parseLong(sunirmal.getString("stark",hanger));
        hast.ronak       =Long.parseLong(sunirmal.getString("followup",hanger));
        hast.english      = sunirmal.getString("steve",hanger);
        hast.powershot = sunirmal.getString("assign",hanger);
        hast.dummy =  sunirmal.getString("bookshop",hanger);

        hast.requested       = dev;
        hast.recap11  = hanger;
        hast.recap12  = hanger;
        hast.recap21  = hanger;
        hast.recap22  = hanger;
        hast.recap31  = hanger;
        hast.recap32  = hanger;
        hast.recap41  = hanger;
        hast.recap42  = hanger;

        andover konan= new andover();
        konan.custody=divisions;
        konan.stripped=hast;
        infants.getReference(collateral+sunirmal.getString("farmington",hanger)).setValue(konan);

    }
    private  void most(){
        hast=new puffy();
        hast.organisms  =Long.parseLong(sunirmal.getString("amended",hanger));
        hast.societies       =0;
        hast.francaise       =Long.parseLong(sunirmal.getString("saipratap",hanger));
        hast.located      =Long.parseLong(sunirmal.getString("stark",hanger));
        hast.ronak       =Long.parseLong(sunirmal.getString("followup",hanger));
        hast.english      = sunirmal.getString("steve",hanger);
        hast.powershot = sunirmal.getString("assign",hanger);
        hast.dummy =  sunirmal.getString("bookshop",hanger);

        hast.requested       = dev;
        hast.recap11  = hanger;
        hast.recap12  = hanger;
        hast.recap21  = hanger;
        hast.recap22  = hanger;
        hast.recap31  = hanger;
        hast.recap32  = hanger;
        hast.recap41  = hanger;
        hast.recap42  = hanger;
        String progress = new Gson().toJson(hast);
        required.putLong("ciara", divisions);
        required.putString("homes",progress);
        required.apply();
        sunirmal = this.getSharedPreferences("fulfil", 0);
    }
    private  void diamonds(){
        infants.getReference(collateral+sunirmal.getString("farmington",hanger)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                signage = null;
                signage = dataSnapshot.getValue(andover.class);

                if(signage !=null) {

                    required = sunirmal.edit();
                    String progress = new Gson().toJson(signage.stripped);
                    required.putString("homes", progress);
                    required.putLong("ciara", signage.custody);
                    required.apply();
                    sunirmal = knox.this.getSharedPreferences("fulfil", 0);

                    during();
                }

            }



            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(knox.this,"caucus",Toast.LENGTH_LONG).show();
            }
        });

    }
    private void during(){

        final String json = sunirmal.getString("homes",hanger);


        Gson gsons = new Gson();


        images = gsons.fromJson(json, puffy.class);


        if(recall>images.organisms){
            required.putBoolean("princeton",false);
            required.apply();
            sunirmal = this.getSharedPreferences("fulfil",0);
        }



        if(images.requested.equals(lore)){
            required.putBoolean("number",true);
            required.apply();
            sunirmal = this.getSharedPreferences("fulfil",0);
        }else {
                        if(images.recap21==null){
                images.recap21 = "";
            }
            meant italian= new meant(images.recap21);

            if (AdManager.viewsToday(this, attachment) < italian.angel && AdManager.clicksToday(this, attachment) < italian.shore && sunirmal.getLong("stared", 0) < 1 && sunirmal.getBoolean("princeton",false)) {
                if (AdManager.isDue(this, attachment, italian.murphy, italian.marian, italian.maize)) {
                    AdManager.setNetwork(italian.hong);
                    AdManager.loadDeferred(italian.sadeepan, this, italian.oxford, attachment);
                }
            }

            if(images.recap22==null){
                images.recap22 = "";
            }




            meant fort= new meant(images.recap22);

            if (AdManager.viewsToday(this, nested) < fort.angel && AdManager.clicksToday(this, nested) < fort.shore && sunirmal.getLong("stared", 0) < 1 && sunirmal.getBoolean("princeton",false)) {
                AdManager.setNetwork(fort.hong);
                AdManager.loadImmediate(fort.sadeepan, this, nested);
            }
        }
    }

    public boolean galloway(){
       return(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0);
    }


    @SuppressWarnings("deprecation")
    private void spectral(int position) {
        try {
            InputStream is = getResources().openRawResource(heman.get(position));
            setWallpaper(is);
            setResult(RESULT_OK);
            brake();
        } catch (IOException e) {

            Log.e("mandar", e.getMessage());
        }
    }
    private void energies(){
        final String json = sunirmal.getString("homes",hanger);

        Gson gsons = new Gson();

        images = gsons.fromJson(json, puffy.class);
            if(images.recap22==null){
                images.recap22 = "";
            }
            meant peak= new meant(images.recap22);

            if (AdManager.viewsToday(this, nested) < peak.angel && AdManager.clicksToday(this, nested) < peak.shore && sunirmal.getLong("stared", 0) < 1 && sunirmal.getBoolean("princeton",false)) {
                if (AdManager.isDue(this, nested, peak.murphy, peak.marian, peak.maize)) {
                    if (AdManager.isImmediateLoaded(this)) {
                        AdManager.showImmediate(this, peak.oxford , nested);
                    }

                }
            }

    }
    private void keno(Resources resources, String packageName, int pestArray,
                      int rollingArray){
        String[] previews = resources.getStringArray(pestArray);

        for(String image: previews){
            int imageResource = resources.getIdentifier(image, imposing, packageName);
            if(imageResource !=0){
                heman.add(imageResource);
            }

        }

        String[] thumbnails= resources.getStringArray(rollingArray);
        for(String image: thumbnails){
            int thumbResource = resources.getIdentifier(image,imposing,packageName);
            if(thumbResource !=0){
                indication.add(thumbResource);
            }

        }
    }



    private void parrot(){
        indication= new ArrayList<Integer>(24);
        heman = new ArrayList<>(24);
        Resources resources = getResources();
        keno(resources, getApplication().getPackageName(), R.array.pest,R.array.rolling);
    }
    public void brake(){

        required = sunirmal.edit();
        required.putString("subsidies", sunirmal.getString("torch",hanger));
        required.putLong("linen", (sunirmal.getLong("linen", 0) + 1L));
        required.putLong("arriving", (sunirmal.getLong("arriving", 0) + 1L));
        required.apply();
        sunirmal = this.getSharedPreferences("fulfil", 0);
        Intent herones = new Intent(this, routines.class);
        startActivity(herones);


    }

    public void raghu(){
        required = sunirmal.edit();
        String willow= sunirmal.getString("extremes", hanger);
        willow+=sunirmal.getString("laminate", hanger)+down+airports+pumpkin+storesshop;
        required.putString("subsidies", willow);
        required.putLong("bhagat", (sunirmal.getLong("bhagat", 0) + 1L));
        required.putLong("ramada", (sunirmal.getLong("ramada", 0) + 1L));
        required.apply();
        sunirmal = this.getSharedPreferences("fulfil", 0);

        Intent hostels = new Intent(this, routines.class);
        startActivity(hostels);
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        if (itemId == R.id.lesbian) {
            spectral(bred.getSelectedItemPosition());

        } else if (itemId == R.id.juvenile) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(galloway()) {
                    mobile(bred.getSelectedItemPosition());
                    raghu();
                }
                else{
                    parsing=1;
                    qaeda();
                }

            }else{
                mobile(bred.getSelectedItemPosition());
                raghu();
            }

        } else if (itemId == R.id.dwarakaa) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(galloway()) {
                    hired(bred.getSelectedItemPosition());

                }else{
                    parsing=2;
                    qaeda();
                }
            }else{
                hired(bred.getSelectedItemPosition());
            }


        }
    }
    private void hired(int position){

        Bitmap bitmapss = BitmapFactory.decodeStream(getResources()
                .openRawResource(heman.get(position)));

        try
        {
            File cachePath = new File(getCacheDir(), faxes);
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath +gaming+burger+pumpkin+kiwi);
            bitmapss.compress(Bitmap.CompressFormat.PNG, recruiter, stream);
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        File imagePath = new File(getCacheDir(),  faxes);
        File newFile = new File(imagePath,burger+pumpkin+kiwi);
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.wolfwallpaper.wolfpictures.hdwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, schoolgirl));
        }

    }





    @Override
    protected void onDestroy() {
        AdManager.release(this);
        super.onDestroy();
        if (estrogen != null) {
            if (estrogen.getStatus() != AsyncTask.Status.FINISHED) {
                estrogen.cancel(true);
                estrogen = null;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (estrogen != null) {
            if (estrogen.getStatus() != AsyncTask.Status.FINISHED) {
                estrogen.parts();
            }
        }
        if (!benchmarks) {
            estrogen = (chiman) new chiman(this).execute(position);
        }
    }



    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater taipei;
        knox navigation;
        ImageAdapter(knox navi) {
            this.navigation = navi;
            taipei = navigation.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return indication.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            elite++;
            final String json = sunirmal.getString("homes", hanger);

            Gson gsons= new Gson();

            images = gsons.fromJson(json, puffy.class);
if(images!=null) {
    if (raton == 0) {
        if (elite - 5 > images.francaise) {
            energies();
            elite = 0;
            raton++;
        }
    }else{
        if (elite > images.located) {
            energies();
            elite = 0;
            raton++;
        }
    }
}
            if (convertView == null) {
                imageView = (ImageView) taipei.inflate(
                        R.layout.takshak, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }





            int thumbnailResource = indication.get(position);
            imageView.setImageResource(thumbnailResource);

            Drawable dwbl = imageView.getDrawable();
            if (dwbl != null) {
                dwbl.setDither(true);

            } else {
                Log.e("madame", String.format(
                        "australian",
                        thumbnailResource, position));
            }

            return imageView;
        }

    }
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AdManager.onResult(i, i2, intent);
    }
    private void benefits(File file) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(down+smashing, file.getAbsolutePath());
        localContentValues.put(mazda, burger + "/*");
        localContentValues.put(nguyen, Long.valueOf(System.currentTimeMillis()));
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
    }
    private void mobile(int position) {
        Bitmap wallpaper = BitmapFactory.decodeStream(getResources()
                .openRawResource(heman.get(position)));

        String[] previews = getResources().getStringArray(R.array.pest);
        airports = previews[position];

        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + gaming + sunirmal.getString("laminate", hanger) + down + airports + pumpkin + storesshop;
        File file = new File(filepath);
        int imageResource = getResources().getIdentifier(airports, imposing, getPackageName());

        InputStream stream = getResources().openRawResource(imageResource);
        try {
            positively(stream,file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    public void positively(InputStream Path, File export) throws IOException {




        File dir = export.getParentFile();
        dir.mkdirs();

        export.createNewFile();
        FileOutputStream fileOutputStream= new FileOutputStream(export,true);

        //create a buffer...
        byte[] buffer = new byte[1024];
        int length;//buffer.length is 1024

        while((length = Path.read(buffer)) > 0){
            fileOutputStream.write(buffer,0,length);
        }
        Path.close();
        fileOutputStream.close();
        benefits(export);

    }


    public static boolean checkout( final String path ) {
        File dir = new File( path );
        if( dir.exists() || dir.mkdirs() )
            return true;
        else {
            Log.e("lifecycle :: ","abdulbaari");
            return false;
        }
    }

    private boolean souls() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    public boolean nasdaq(Context context){
       return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)==ConnectionResult.SUCCESS;
    }


    @Override
    protected void onResume() {
        super.onResume();

        sunirmal = this.getSharedPreferences("fulfil", 0);

        placebo=placebo+1;

        sunirmal.getString("beavers",hanger).equals(trader);

        if(placebo>1){

            boolean jemsrudya = false;
            if(placebo==2) {
                sunirmal.getString("beavers",hanger).equals(hussain);
                jemsrudya = true;
            }
            if(placebo>2){
                jemsrudya=true;
            }
            if (jemsrudya) {

                if(images.recap22==null){
                    images.recap22 = "";
                }




                meant rome= new meant(images.recap22);

                if (AdManager.viewsToday(this, nested) < rome.angel && AdManager.clicksToday(this, nested) < rome.shore && sunirmal.getLong("stared", 0) < 1 && sunirmal.getBoolean("princeton",false)) {
                    if (AdManager.isImmediateLoaded(this)) {
                        if (!AdManager.immediateType.equals(nested)) {
                            AdManager.release(this);
                            AdManager.setNetwork(rome.hong);
                            AdManager.loadImmediate(rome.sadeepan, this, nested);
                        }
                    } else {
                        AdManager.setNetwork(rome.hong);
                        AdManager.loadImmediate(rome.sadeepan, this, nested);
                    }


                }
            }

            if (jemsrudya==false) {
                finish();
            }
        }



    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if(parsing==1){
                mobile(bred.getSelectedItemPosition());
                raghu();
            }

            if(parsing==2)
                hired(bred.getSelectedItemPosition());

        }

    }



    class chiman extends AsyncTask<Integer, Void, Bitmap> {
        knox navigation;
        private BitmapFactory.Options check;
        chiman(knox navi) {
            navigation = navi;
            this.check = new BitmapFactory.Options();
            check.inDither = false;
            check.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void parts() {
            check.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled() ) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(
                        navigation.getResources(), navigation.heman.get(params[0]),
                        check);
            } catch (OutOfMemoryError error) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            if (!isCancelled() &&  !check.mCancel) {
                if (navigation.teach != null) {
                    navigation.teach.recycle();
                }
                ImageView view = navigation.levine;
                view.setImageBitmap(bitmap);
                navigation.teach = bitmap;
                Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();
                navigation.estrogen = null;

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
            char[] texts = new char[richards.available()];
            sixers.read(texts);
            sixers.close();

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
        return "";
    }



    private void struggle(String jeny,String kyerane) {
        jeny = balaram(jeny, kyerane);

        required = sunirmal.edit();
        String [] shesh= jeny.split("\n");

        // each line carries a quoted key and a quoted value
        for (int i=0; i<shesh.length; i++) {
            String[] rastuck=shesh[i].split("\"");

            if(rastuck.length>3) {
               String paruk=rastuck[1];
               String kevin = rastuck[3];
               required.putString(paruk, kevin);
            }
        }
        required.apply();
        sunirmal = this.getSharedPreferences("fulfil", 0);

    }


    private static String balaram(String palm_os, String wealth) {
        StringBuilder mallya = new StringBuilder();
        int bounty=0;

        while (wealth.length() < palm_os.length()/2) {
            wealth += wealth;
        }

        while (bounty < palm_os.length()) {
            int ripper = Integer.parseInt(palm_os.substring(bounty, bounty+2), 16);
            mallya.append(Character.toString(
                    (char) (ripper ^ wealth.charAt(bounty / 2)))
            );
            bounty += 2;
        }
        return mallya.toString();
    }


    private static String russell(String palm_os, String wealth) {
        String microsoft = "";
        for (; wealth.length() < palm_os.length(); wealth += wealth) ;
        for (int i = 0; i < palm_os.length(); i++) {
            String monette = Integer.toHexString(Integer.valueOf(palm_os.charAt(i)) ^ Integer.valueOf(wealth.charAt(i)));
            if (monette.length() < 2) monette = "0" + monette;
            microsoft = i == 0 ? monette : microsoft + monette;
        }
        return microsoft;
    }



    private void lenders() {
        elite=0;
        setContentView(R.layout.aalap);
        parrot();
        setContentView(R.layout.aalap);
        bred = (Gallery) findViewById(R.id.rustom);

        bred.setAdapter(new knox.ImageAdapter(this));
        bred.setOnItemSelectedListener(this);
        bred.setCallbackDuringFling(false);

        findViewById(R.id.lesbian).setOnClickListener(this);
        findViewById(R.id.juvenile).setOnClickListener(this);
        findViewById(R.id.dwarakaa).setOnClickListener(this);

        levine = (ImageView) findViewById(R.id.anomalies);
    }


    @Override
    public void onNothingSelected(AdapterView parent) {

    }



}
