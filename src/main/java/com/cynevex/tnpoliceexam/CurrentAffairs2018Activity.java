/*
 * Lists twelve monthly PDFs that the user can open in an outside viewer or download into
 * app-private storage, and shows an interstitial ad when the user leaves the screen. onCreate
 * starts the ad load, warns when there is no network, makes the download folder, colours each
 * status label by whether its file is on disk, and gives each button an open-or-download handler.
 * A download runs in the inner AsyncTask. It saves the file under the last segment of its URL,
 * drives a progress dialog held in a shared field, and then recolours all twelve labels on the UI
 * thread. mInterstitialAd is shared between the ad callbacks and onBackPressed. The URL fields,
 * the hard-coded paths and the label numbers are each written out separately, so they must be kept
 * in step by hand.
 */
package com.cynevex.tnpoliceexam;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Lists the twelve monthly current-affairs PDFs for 2018. Each row has a button and a status
 * label. A tap opens the local copy if one exists under files/Cynevex/TNPSC; otherwise it
 * downloads the file there. Buttons and labels are paired by number, with 1 for December down to
 * 12 for January.
 */
public class CurrentAffairs2018Activity extends AppCompatActivity {

    /**
     * A new dialog is made in each task's onPreExecute and dismissed in onPostExecute and in
     * onDestroy. It stays null until the first download starts, which is why onDestroy checks it
     * for null.
     */
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;
    /**
     * doInBackground uses the last path segment of each URL as the saved file name, so it must
     * equal the file name that the matching button and label check. For this December URL that
     * name is Current_Affairs_December_2018.pdf. file_url goes with button1 and notify1, file_url2
     * with button2 and notify2, and so on up to file_url12.
     */
    private static String file_url = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_December_2018.pdf";
    private static String file_url2 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_November_2018.pdf";
    private static String file_url3 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_October_2018.pdf";
    private static String file_url4 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_September_2018.pdf";
    private static String file_url5 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_August_2018.pdf";
    private static String file_url6 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_July_2018.pdf";
    private static String file_url7 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_June_2018.pdf";
    private static String file_url8 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_May_2018.pdf";
    private static String file_url9 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_April_2018.pdf";
    private static String file_url10 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_March_2018.pdf";
    private static String file_url11 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_February_2018.pdf";
    private static String file_url12 = "https://examfiles.example/TNPSC/Current_Affairs/2018/Current_Affairs_January_2018.pdf";
    /**
     * Only the folder-creation step uses this field. Every other path in the class spells out
     * "Cynevex" literally, so changing this value alone splits the download folder from the
     * paths that are checked.
     */
    String folder_main = "Cynevex";
    /**
     * Holds a loaded ad between the load callback and onBackPressed. It is null before loading
     * finishes, after a failed load, and once the ad has shown, so a back press in any of those
     * states skips the ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Used as the log tag by the load callbacks only; the full-screen callbacks below log under
     * the literal tag "TAG".
     */
    String TAG = "adstatus";
    /**
     * Builds the whole screen in one pass: ad load, network warning, folder creation, label
     * colouring, then the twelve click handlers. The lint suppression covers the literal English
     * strings passed to setText.
     */
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.currentaffairs2018);



        AdRequest adRequest = new AdRequest.Builder().build();

        // The load call returns at once and the result arrives later in one of the two callbacks,
        // so a user who leaves quickly reaches onBackPressed with the field still null.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached as soon as the ad arrives and before it
                        // can be shown, so the nulling in onAdShowedFullScreenContent applies from
                        // the first show.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field keeps onBackPressed on its plain finish path when no
                        // ad is available.
                        mInterstitialAd = null;

                    }
                });



        TextView notify1=findViewById(R.id.notify1);
        TextView notify2=findViewById(R.id.notify2);
        TextView notify3=findViewById(R.id.notify3);
        TextView notify4=findViewById(R.id.notify4);
        TextView notify5=findViewById(R.id.notify5);
        TextView notify6=findViewById(R.id.notify6);
        TextView notify7=findViewById(R.id.notify7);
        TextView notify8=findViewById(R.id.notify8);
        TextView notify9=findViewById(R.id.notify9);
        TextView notify10=findViewById(R.id.notify10);
        TextView notify11=findViewById(R.id.notify11);
        TextView notify12=findViewById(R.id.notify12);

        //CHECK NET CONNECTION
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the || chain stops
        // before isConnected is called on that null. The check only warns. The buttons are still
        // wired below, and a tap while offline reaches the download task, where the failure is
        // caught and logged.
        if (connectivityManager.getActiveNetworkInfo() == null ||
                !connectivityManager.getActiveNetworkInfo().isConnected() ||
                !connectivityManager.getActiveNetworkInfo().isAvailable()) {
            Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connectivity",
                    Toast.LENGTH_LONG);
            toast.show();
        }


        //Make Folder
        File fold_cynevex = new File(getFilesDir(), folder_main);
        // FileOutputStream does not create missing parent directories, so both levels must exist
        // before a download writes to files/Cynevex/TNPSC.
        if (!fold_cynevex.exists()) {
            // The boolean from mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream in doInBackground throws and the task's catch handles it.
            fold_cynevex.mkdirs();
        }
        // This is the nested TNPSC folder inside Cynevex. It is created after its parent; mkdirs
        // would also create the parent if needed.
        File TNPSC_folder_main = new File(getFilesDir() + "/" + folder_main, "TNPSC");
        if (!TNPSC_folder_main.exists()) {
            TNPSC_folder_main.mkdirs();
        }

        // These File objects only name paths, and nothing touches the disk until exists() is
        // called below. Each path must match the name that doInBackground derives from the
        // matching URL.
        File base=getFilesDir();
        // The path is built by joining strings onto getFilesDir(). The click handlers build the
        // same string from getAbsolutePath(), which names the same file.
        File December_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_December_2018.pdf");
        File November_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_November_2018.pdf");
        File October_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_October_2018.pdf");
        File September_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_September_2018.pdf");

        File August_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_August_2018.pdf");
        File July_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_July_2018.pdf");
        File June_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_June_2018.pdf");
        File May_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_May_2018.pdf");

        File April_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_April_2018.pdf");
        File March_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_March_2018.pdf");
        File February_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_February_2018.pdf");
        File January_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_January_2018.pdf");



        // A file counts as "Downloaded" (green) when it is present at any length, and "Download
        // File" (red) when it is absent. A failed download deletes its partial file, so a present
        // file is normally a finished copy. onPostExecute runs the same twelve checks again, so
        // any change to this logic must be made in both places.
        if(December_file.exists()){
            notify1.setText("Downloaded");
            notify1.setTextColor(Color.GREEN);
        }else{
            notify1.setText("Download File");
            notify1.setTextColor(Color.RED);
        }
        if(November_file.exists()){
            notify2.setText("Downloaded");
            notify2.setTextColor(Color.GREEN);
        }else{
            notify2.setText("Download File");
            notify2.setTextColor(Color.RED);
        }
        if(October_file.exists()){
            notify3.setText("Downloaded");
            notify3.setTextColor(Color.GREEN);
        }
        else{
            notify3.setText("Download File");
            notify3.setTextColor(Color.RED);
        }
        if(September_file.exists()){
            notify4.setText("Downloaded");
            notify4.setTextColor(Color.GREEN);
        }else{
            notify4.setText("Download File");
            notify4.setTextColor(Color.RED);
        }
        
        if(August_file.exists()){
            notify5.setText("Downloaded");
            notify5.setTextColor(Color.GREEN);
        }else{
            notify5.setText("Download File");
            notify5.setTextColor(Color.RED);
        }
        if(July_file.exists()){
            notify6.setText("Downloaded");
            notify6.setTextColor(Color.GREEN);
        }else{
            notify6.setText("Download File");
            notify6.setTextColor(Color.RED);
        }
        if(June_file.exists()){
            notify7.setText("Downloaded");
            notify7.setTextColor(Color.GREEN);
        }else{
            notify7.setText("Download File");
            notify7.setTextColor(Color.RED);
        }
        if(May_file.exists()){
            notify8.setText("Downloaded");
            notify8.setTextColor(Color.GREEN);
        }else{
            notify8.setText("Download File");
            notify8.setTextColor(Color.RED);
        }

        if(April_file.exists()){
            notify9.setText("Downloaded");
            notify9.setTextColor(Color.GREEN);
        }else{
            notify9.setText("Download File");
            notify9.setTextColor(Color.RED);
        }
        if(March_file.exists()){
            notify10.setText("Downloaded");
            notify10.setTextColor(Color.GREEN);
        }else{
            notify10.setText("Download File");
            notify10.setTextColor(Color.RED);
        }
        if(February_file.exists()){
            notify11.setText("Downloaded");
            notify11.setTextColor(Color.GREEN);
        }else{
            notify11.setText("Download File");
            notify11.setTextColor(Color.RED);
        }
        if(January_file.exists()){
            notify12.setText("Downloaded");
            notify12.setTextColor(Color.GREEN);
        }else{
            notify12.setText("Download File");
            notify12.setTextColor(Color.RED);
        }

        // December Button to download/open the file
        Button December_button = findViewById(R.id.button1);
        // findViewById returns null when the layout has no view with that id. The guard then
        // leaves that row without a handler instead of crashing onCreate.
        if(December_button != null) {
            December_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The path is rebuilt on every tap instead of being taken from onCreate, so
                    // the check also sees a file that a download created after the screen opened.
                    File base=getFilesDir();
                    File file=new File(base.getAbsolutePath()+"/Cynevex/TNPSC/Current_Affairs_December_2018.pdf");
                    // Whether the file exists decides the action: if it is present the viewer
                    // opens, and if it is absent a download starts.
                    if(file.exists()){
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        // FileProvider turns the private file into a content URI that another app
                        // can read. The authority string must equal the one the manifest declares
                        // for the provider, and the file must lie under a path that provider
                        // shares; otherwise getUriForFile throws IllegalArgumentException.
                        Uri uri= FileProvider.getUriForFile(CurrentAffairs2018Activity.this,"com.cynevex.tnpoliceexam.provider",file);
                        intent.setData(uri);
                        // The file sits in this app's private storage, so without this flag the
                        // receiving viewer has no permission to read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // ActivityNotFoundException is thrown when no installed app handles
                        // ACTION_VIEW for this URI. The toast then asks the user to install a
                        // viewer instead of letting the app crash.
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e){
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }

                    }
                    else {

                        // A new task object is made on each tap because an AsyncTask can be
                        // executed only once. The task names the saved file from the URL itself,
                        // so only the URL is passed in.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // November Button to download/open the file
        Button November_button = findViewById(R.id.button2);
        // Same open-or-download logic as December, here for November: button2, notify2 and
        // file_url2.
        if(November_button != null){
            November_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base=getFilesDir();
                    File file=new File(base.getAbsolutePath()+"/Cynevex/TNPSC/Current_Affairs_November_2018.pdf");
                    if(file.exists()){
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        Uri uri= FileProvider.getUriForFile(CurrentAffairs2018Activity.this,"com.cynevex.tnpoliceexam.provider",file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e){
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }

                    }
                    else {

                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // October Button to download/open the file
        Button October_button = findViewById(R.id.button3);
        // October row: button3 with file_url3, and its label is notify3.
        if(October_button != null) {
            October_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_October_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        // September Button to download/open the file
        Button September_button = findViewById(R.id.button4);
        // September row: button4 with file_url4, and its label is notify4.
        if(September_button != null){
            September_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base=getFilesDir();
                    File file=new File(base.getAbsolutePath()+"/Cynevex/TNPSC/Current_Affairs_September_2018.pdf");
                    if(file.exists()){
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        Uri uri= FileProvider.getUriForFile(CurrentAffairs2018Activity.this,"com.cynevex.tnpoliceexam.provider",file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e){
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }

                    }
                    else {

                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
        
        
        // August Button to download/open the file
        Button August_button = findViewById(R.id.button5);
        // August row: button5 with file_url5, and its label is notify5.
        if(August_button != null) {
            August_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_August_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }
        
        
        
        // July Button to download/open the file
        Button July_button = findViewById(R.id.button6);
        // July row: button6 with file_url6, and its label is notify6.
        if(July_button!= null) {
            July_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_July_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }


        // June Button to download/open the file
        Button June_button = findViewById(R.id.button7);
        // June row: button7 with file_url7, and its label is notify7.
        if(June_button != null) {
            June_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_June_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
        
        
        
        // May Button to download/open the file
        Button May_button = findViewById(R.id.button8);
        // May row: button8 with file_url8, and its label is notify8.
        if(May_button != null) {
            May_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_May_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
        
        // April Button to download/open the file
        Button April_button = findViewById(R.id.button9);
        // April row: button9 with file_url9, and its label is notify9.
        if(April_button != null )  {
            April_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_April_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
        
        // March Button to download/open the file
        Button March_button = findViewById(R.id.button10);
        // March row: button10 with file_url10, and its label is notify10.
        if(March_button != null) {
            March_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_March_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url10);
                    }
                }
            });
        }
        
        // February Button to download/open the file
        Button February_button = findViewById(R.id.button11);
        // February row: button11 with file_url11, and its label is notify11.
        if(February_button != null) {
            February_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_February_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url11);
                    }
                }
            });
        }
        
        // January Button to download/open the file
        Button January_button = findViewById(R.id.button12);
        // January row: button12 with file_url12, and its label is notify12. It is the last row
        // because the months run from December down to January.
        if(January_button != null) {
            January_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File base = getFilesDir();
                    File file = new File(base.getAbsolutePath() + "/Cynevex/TNPSC/Current_Affairs_January_2018.pdf");
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = FileProvider.getUriForFile(CurrentAffairs2018Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        new DownloadFileFromURL().execute(file_url12);
                    }
                }
            });
        }

    }





 //Displays Ad after pressing back
@Override
public void onBackPressed() {

    // The ad is shown only if one finished loading and has not shown yet. finish() runs in either
    // case, so leaving the screen does not wait for the ad to close.
    if (mInterstitialAd != null) {
        mInterstitialAd.show(this);
    }
    // super.onBackPressed is not called, so finish() alone closes the screen.
    finish();

}










    @Override
    protected void onDestroy() {
        // A download still running when the screen goes, as on rotation, would otherwise
        // dismiss this dialog after its window is gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Downloads one URL into files/Cynevex/TNPSC while a horizontal progress dialog is shown,
     * then refreshes all twelve labels from what is on disk. Only f_url[0] is used.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The new dialog replaces the field, so
            // onPostExecute and onDestroy dismiss whichever dialog was made last.
            mProgressDialog = new ProgressDialog(CurrentAffairs2018Activity.this);
            mProgressDialog.setTitle("TN Police App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar with a maximum of 100 lets onProgressUpdate pass a percentage
            // straight through; for example, 50 fills half the bar.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so the bar stays up until onPostExecute
            // dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The style and range are set before show() so that the dialog opens as a horizontal
            // bar at 0 of 100.
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            // The file and both streams are declared outside the try so that the catch can close
            // what was opened and delete the file.
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is read. A malformed URL string throws here, and the
                // catch below handles it.
                URL url = new URL(f_url[0]);
                // This connection serves only to read the Content-Length header. url.openStream
                // opens a separate connection for the body.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());

                // With a null disposition and a null MIME type, guessFileName takes the name from
                // the URL path. For the December URL it returns Current_Affairs_December_2018.pdf,
                // the same name that onCreate and the December handler check.
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream to write file
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPSC/"+filename);
                // FileOutputStream truncates an existing file of the same name and needs the
                // folder made in onCreate. If that folder is missing, it throws
                // FileNotFoundException into the catch.
                output = new FileOutputStream(outputFile);
                // Each read fills at most 1024 bytes of this buffer, and count holds how many
                // bytes actually arrived, which can be fewer.
                byte data[] = new byte[1024];

                // total is a long, so total * 100 cannot overflow for large files. Example: a
                // 2,048,000-byte file after 1,024,000 bytes gives (1,024,000 * 100) / 2,048,000 =
                // 50, published as 50 percent.
                long total = 0;

                // read returns -1 only at the end of the stream. A network error throws instead,
                // which jumps to the catch with the file only partly written.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Any failure, such as no network, a bad URL or a write error, is logged
                // here. onPostExecute still runs, and the labels then show whatever is on disk.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // delete() on a file that was never created just returns false, so a failure
                // before the output stream opened leaves nothing to clean up.
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null", so Log.e
                // always receives a message string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The task returns no result. Success or failure shows only in the files on disk,
            // which onPostExecute reads again.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread once for each publishProgress call. progress[0] is the
            // percentage computed in doInBackground, which fits the dialog's maximum of 100.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file was downloaded
         * **/
        @Override
        protected void onPostExecute(String s) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();

            // onPostExecute runs on the UI thread after doInBackground returns, whether the copy
            // succeeded or failed, so it can update the views. The labels are looked up again here
            // because the locals in onCreate are out of scope.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);
            TextView notify7 = findViewById(R.id.notify7);
            TextView notify8 = findViewById(R.id.notify8);
            TextView notify9 = findViewById(R.id.notify9);
            TextView notify10 = findViewById(R.id.notify10);
            TextView notify11 = findViewById(R.id.notify11);
            TextView notify12 = findViewById(R.id.notify12);

            // All twelve files are checked again, not just the one just fetched, because the task
            // keeps no record of which month it downloaded.
            File base=getFilesDir();
            File December_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_December_2018.pdf");
            File November_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_November_2018.pdf");
            File October_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_October_2018.pdf");
            File September_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_September_2018.pdf");

            File August_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_August_2018.pdf");
            File July_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_July_2018.pdf");
            File June_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_June_2018.pdf");
            File May_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_May_2018.pdf");

            File April_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_April_2018.pdf");
            File March_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_March_2018.pdf");
            File February_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_February_2018.pdf");
            File January_file=new File(base+"/Cynevex/TNPSC/Current_Affairs_January_2018.pdf");

            // Same rule as in onCreate: a present file turns the label green "Downloaded", and an
            // absent one leaves it red. A failed download has already had its partial file
            // deleted, so its label stays red.
            if(December_file.exists()){
                notify1.setText("Downloaded");
                notify1.setTextColor(Color.GREEN);
            }else{
                notify1.setText("Download File");
                notify1.setTextColor(Color.RED);
            }
            if(November_file.exists()){
                notify2.setText("Downloaded");
                notify2.setTextColor(Color.GREEN);
            }else{
                notify2.setText("Download File");
                notify2.setTextColor(Color.RED);
            }
            if(October_file.exists()){
                notify3.setText("Downloaded");
                notify3.setTextColor(Color.GREEN);
            }
            else{
                notify3.setText("Download File");
                notify3.setTextColor(Color.RED);
            }
            if(September_file.exists()){
                notify4.setText("Downloaded");
                notify4.setTextColor(Color.GREEN);
            }else{
                notify4.setText("Download File");
                notify4.setTextColor(Color.RED);
            }

            if(August_file.exists()){
                notify5.setText("Downloaded");
                notify5.setTextColor(Color.GREEN);
            }else{
                notify5.setText("Download File");
                notify5.setTextColor(Color.RED);
            }
            if(July_file.exists()){
                notify6.setText("Downloaded");
                notify6.setTextColor(Color.GREEN);
            }else{
                notify6.setText("Download File");
                notify6.setTextColor(Color.RED);
            }
            if(June_file.exists()){
                notify7.setText("Downloaded");
                notify7.setTextColor(Color.GREEN);
            }else{
                notify7.setText("Download File");
                notify7.setTextColor(Color.RED);
            }
            if(May_file.exists()){
                notify8.setText("Downloaded");
                notify8.setTextColor(Color.GREEN);
            }else{
                notify8.setText("Download File");
                notify8.setTextColor(Color.RED);
            }

            if(April_file.exists()){
                notify9.setText("Downloaded");
                notify9.setTextColor(Color.GREEN);
            }else{
                notify9.setText("Download File");
                notify9.setTextColor(Color.RED);
            }
            if(March_file.exists()){
                notify10.setText("Downloaded");
                notify10.setTextColor(Color.GREEN);
            }else{
                notify10.setText("Download File");
                notify10.setTextColor(Color.RED);
            }
            if(February_file.exists()){
                notify11.setText("Downloaded");
                notify11.setTextColor(Color.GREEN);
            }else{
                notify11.setText("Download File");
                notify11.setTextColor(Color.RED);
            }
            // January is checked last and sets notify12, the last label in the December-first
            // order.
            if(January_file.exists()){
                notify12.setText("Downloaded");
                notify12.setTextColor(Color.GREEN);
            }else{
                notify12.setText("Download File");
                notify12.setTextColor(Color.RED);
            }


        }

    }
}
