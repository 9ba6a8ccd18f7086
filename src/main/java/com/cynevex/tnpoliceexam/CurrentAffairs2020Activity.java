/*
 * Lists twelve monthly PDFs, each of which is either opened from local storage or downloaded
 * first. onCreate finds the card and image views, starts loading an interstitial ad, warns when no
 * network is active, creates the storage folders under the app's files directory, marks every
 * month through downloadchecker, and attaches the click listeners. A tap checks whether that
 * month's file exists under filesDir/folder_main/TNPolice; if it does, the file goes to a viewer
 * through the FileProvider, and if not, DownloadFileFromURL fetches it on a background thread
 * behind a progress dialog. After each download, downloadchecker runs again so each month's image
 * matches the files now on disk, and pressing back shows the loaded ad once if one is ready.
 */
package com.cynevex.tnpoliceexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import java.util.Objects;

public class CurrentAffairs2020Activity extends AppCompatActivity {
    /**
     * Cards and images are paired by month: tapping a card opens or fetches that month's PDF, and
     * the image with the same month shows whether the PDF is already stored.
     */
    private CardView januarycard,februarycard,marchcard,aprilcard,junecard,novembercard,maycard,julycard,augustcard,septembercard,decembercard,octobercard;
    private ImageView januaryimg,februaryimg,marchimg,aprilimg,mayimg,juneimg,julyimg,augustimg,octoberimg,septemberimg,decemberimg,novemberimg;
    /**
     * Download sources in month order, from January in file_url to December in file_url12. The
     * last path segment of each URL becomes the stored file name through URLUtil.guessFileName, so
     * it must equal the name that the matching click handler and downloadchecker look for.
     */
    private static String file_url = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_January_2020.pdf";
    private static String file_url2 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_February_2020.pdf";
    private static String file_url3 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_March_2020.pdf";
    private static String file_url4 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_April_2020.pdf";
    private static String file_url5 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_May_2020.pdf";
    private static String file_url6 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_June_2020.pdf";
    private static String file_url7 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_July_2020.pdf";
    private static String file_url8 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_August_2020.pdf";
    private static String file_url9 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_September_2020.pdf";
    private static String file_url10 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_October_2020.pdf";
    private static String file_url11 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_November_2020.pdf";
    private static String file_url12 = "https://aruvi.example/TNPSC/Current_Affairs/2020/Current_Affairs_December_2020.pdf";
    public static final int progress_bar_type = 0;
    /**
     * Shared by the activity and DownloadFileFromURL. It is created in onPreExecute, updated in
     * onProgressUpdate, and dismissed in onPostExecute and onDestroy. Each new download replaces
     * the reference, so only the most recent dialog can be reached through this field.
     */
    private ProgressDialog mProgressDialog;
    String folder_main = "Cynevex";
    /**
     * Null before an ad loads, after a failed load, and once an ad has been shown; onBackPressed
     * shows the ad only while this is non-null.
     */
    InterstitialAd mInterstitialAd;
    String TAG = "adstatus";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currentaffairs2020);
        januarycard = findViewById(R.id.jancard);
        februarycard = findViewById(R.id.febcard);
        marchcard = findViewById(R.id.marchcard);
        aprilcard = findViewById(R.id.aprilcard);
        maycard = findViewById(R.id.maycard);
        junecard = findViewById(R.id.junecard);
        julycard = findViewById(R.id.julycard);
        augustcard = findViewById(R.id.augustcard);
        septembercard = findViewById(R.id.septembercard);
        octobercard = findViewById(R.id.octobercard);
        novembercard = findViewById(R.id.novembercard);
        decembercard = findViewById(R.id.decembercard);
        januaryimg = findViewById(R.id.janimage);
        februaryimg = findViewById(R.id.febimage);
        marchimg = findViewById(R.id.marchimage);
        aprilimg = findViewById(R.id.aprilimage);
        mayimg = findViewById(R.id.mayimage);
        juneimg = findViewById(R.id.juneimage);
        julyimg = findViewById(R.id.julyimage);
        augustimg = findViewById(R.id.augustimage);
        septemberimg = findViewById(R.id.septemberimage);
        octoberimg = findViewById(R.id.octoberimage);
        novemberimg = findViewById(R.id.novemberimage);
        decemberimg = findViewById(R.id.decemberimage);

        // Loading runs asynchronously and its callbacks only set or clear mInterstitialAd, so the
        // rest of onCreate carries on without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(CurrentAffairs2020Activity.this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached as soon as the ad arrives, so it is in place
                        // before onBackPressed can show the ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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

                            // Clearing the field here means each loaded ad is shown at most once,
                            // and no new load is started afterwards, so later back presses on this
                            // screen skip the ad.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // No retry is made after a failed load, so this screen shows no
                        // interstitial until it is created again.
                        mInterstitialAd = null;
                    }
                });

        // This is only a warning. The screen still builds, and taps still start downloads; an
        // offline download fails in doInBackground before any file is created, so the month keeps
        // its download image.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() is called again for each test; a null result short-circuits the
        // other two checks, which would otherwise call methods on null.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable() ){
            Toast toast = Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG);
            toast.show();
        }
        // Both folders must exist before any download, because FileOutputStream does not create
        // missing parent directories. mkdirs creates the whole chain when it is absent and does
        // nothing when it already exists.
        File dir = new File(getFilesDir(), folder_main);
        if(!dir.exists())
            dir.mkdirs();
        // Builds the same filesDir/folder_main/TNPolice folder that the click handlers,
        // downloadchecker and doInBackground use.
        File dir1 = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        if(!dir1.exists())
            dir1.mkdirs();

        // Marks every month from what is already on disk, so files kept from earlier visits show
        // as downloaded right away.
        downloadchecker();

        // Every card handler takes the same steps with its own file name and URL: an existing file
        // is opened, and a missing one is downloaded. For January the app checks
        // filesDir/Cynevex/TNPolice/Current_Affairs_January_2020.pdf, and if that file is absent
        // it fetches file_url, whose guessed name is that same file name.
        januarycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_January_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    // getUriForFile turns the private file into a content URI under the provider
                    // authority, and the read grant added next lets the viewer app open it without
                    // any access to this app's files directory.
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // When no installed app handles ACTION_VIEW for this URI, startActivity throws
                    // ActivityNotFoundException, and the toast asks the user to install a reader
                    // instead.
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    // The file is not opened when the download finishes; onPostExecute only
                    // refreshes the images, so a second tap opens it.
                    new DownloadFileFromURL().execute(file_url);
                }
            }
        });

        // Same steps as January; the file name checked here and in downloadchecker must match the
        // name guessed from file_url2.
        februarycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_February_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url2);
                }
            }
        });

        // March: pairs the March file name with file_url3.
        marchcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_March_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url3);
                }
            }
        });

        // April: pairs the April file name with file_url4.
        aprilcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_April_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url4);
                }
            }
        });

        // May: pairs the May file name with file_url5.
        maycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_May_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url5);
                }
            }
        });

        // June: pairs the June file name with file_url6.
        junecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_June_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url6);
                }
            }
        });

        // July: pairs the July file name with file_url7.
        julycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_July_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url7);
                }
            }
        });

        // August: pairs the August file name with file_url8.
        augustcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_August_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url8);
                }
            }
        });
        // September: pairs the September file name with file_url9.
        septembercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_September_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url9);
                }
            }
        });
        // October: pairs the October file name with file_url10.
        octobercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_October_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url10);
                }
            }
        });
        // November: pairs the November file name with file_url11.
        novembercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_November_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url11);
                }
            }
        });
        // December: pairs the December file name with file_url12; the path is built the same way
        // as in downloadchecker.
        decembercard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                File pdffolder = getFilesDir();
                String path = pdffolder.getAbsolutePath()+"/"+folder_main+"/TNPolice/Current_Affairs_December_2020.pdf";
                File file = new File(path);
                if(file.exists()){
                    Uri path1 = FileProvider.getUriForFile(CurrentAffairs2020Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent pdfintent = new Intent(Intent.ACTION_VIEW, path1);
                    pdfintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfintent);
                    }
                    catch (ActivityNotFoundException e){
                        Toast toast = Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    new DownloadFileFromURL().execute(file_url12);
                }
            }
        });

    }

    /**
     * finish() runs right after show(), so the ad appears as the activity closes; with no ad
     * loaded, back simply closes the screen.
     */
    @Override
    public void onBackPressed() {
        if(mInterstitialAd != null){
            mInterstitialAd.show(this);
        }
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
     * Downloads one URL per execute call into the TNPolice folder and reports whole-number
     * percentages to the shared dialog. doInBackground runs off the main thread, while
     * onPreExecute, onProgressUpdate and onPostExecute run on it, which is why only those three
     * touch the dialog and views.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task builds a fresh dialog. A maximum of 100 with the horizontal style matches
            // the percentages sent from doInBackground, and touches outside the dialog do not
            // close it, so it stays up until onPostExecute.
            mProgressDialog = new ProgressDialog(CurrentAffairs2020Activity.this);
            mProgressDialog.setTitle("அருவி போலீஸ் தேர்வு");
            // Set progressdialog message
            mProgressDialog.setMessage("தரவிறக்கம் செய்கிறோம்,காத்திருக்கவும்!!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used. The connection is made to read the content
                // length, and the bytes are then read through url.openStream().
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // used to show a 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition or MIME type given, the name comes from the URL's
                // last path segment; for example, file_url5 gives Current_Affairs_May_2020.pdf,
                // which is the name the May card checks for.
                String pdfname = URLUtil.guessFileName(f_url[0], null, null);
                // Output stream
                outputFile = new File(getFilesDir().getPath()+"/"+folder_main+"/TNPolice/"+pdfname);
                // Opening the stream creates the file at once, or truncates an existing file with
                // that name, so from here on the file exists even before any bytes arrive.
                output = new FileOutputStream(outputFile);
                // Reads up to 1024 bytes per pass; count is the number actually read, so only that
                // many bytes are written.
                byte[] data = new byte[1024];
                long total = 0;
                // Worked example for a 2,048,000-byte file: after 512,000 bytes,
                // total*100/lenghtOfFile is 51,200,000/2,048,000 = 25, so the bar shows 25%. total
                // is a long, so total*100 is computed in long and does not overflow an int for
                // large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int)((total*100)/lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                // These closes run only when the whole stream has been copied; a failure at any
                // step jumps to the catch block.
                input.close();
            } catch (Exception e) {
                Objects.toString(e.getMessage());
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                // Each close sits in its own try so that a failure closing one stream still lets
                // the other close and the file be deleted.
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // outputFile is still null when the failure happens before the name is built, for
                // example on a failed connect, and then there is nothing to delete.
                if (outputFile != null) outputFile.delete();
                Log.e("Error", Objects.toString(e.getMessage()));
                e.printStackTrace();
            }
            // The result is always null and onPostExecute ignores it; the user tells success from
            // failure only by whether the month's image turns to the tick.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the main thread for the values from publishProgress, which is called once
            // per buffer read.
            super.onProgressUpdate(progress);
            // Set progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Dismiss the progress dialog
            mProgressDialog.dismiss();
            // Rechecks all twelve files, not only the one just fetched; after a failure the
            // deleted file keeps its month on the download image.
            downloadchecker();
        }

    }

    /**
     * Sets each month's image to greentick when its file exists and to reddownload otherwise. It
     * only reads the disk, so calling it again after each download gives the same result for
     * unchanged files. The twelve file names here must match those in the click handlers.
     */
    private void downloadchecker()
    {
        File pdffolder = getFilesDir();
        // pdffolder + "/" uses File.toString(), which is the same absolute path that
        // getAbsolutePath() returns for getFilesDir(), so these paths equal the ones the handlers
        // build.
        File file = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_January_2020.pdf");
        File file2 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_February_2020.pdf");
        File file3 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_March_2020.pdf");
        File file4 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_April_2020.pdf");
        File file5 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_May_2020.pdf");
        File file6 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_June_2020.pdf");
        File file7 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_July_2020.pdf");
        File file8 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_August_2020.pdf");
        File file9 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_September_2020.pdf");
        File file10 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_October_2020.pdf");
        File file11 = new File(pdffolder + "/"+folder_main+"/TNPolice/Current_Affairs_November_2020.pdf");
        File file12 = new File(pdffolder + "/" + folder_main + "/TNPolice/Current_Affairs_December_2020.pdf");

        // Both branches set a background, so an image goes back to reddownload if its file has
        // disappeared between calls.
        if (file.exists()) {
            januaryimg.setBackgroundResource(R.drawable.greentick);
        } else {
            januaryimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file2.exists()) {
            februaryimg.setBackgroundResource(R.drawable.greentick);
        } else {
            februaryimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file3.exists()) {
            marchimg.setBackgroundResource(R.drawable.greentick);
        } else {
            marchimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file4.exists()) {
            aprilimg.setBackgroundResource(R.drawable.greentick);
        } else {
            aprilimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file5.exists()) {
            mayimg.setBackgroundResource(R.drawable.greentick);
        } else {
            mayimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file6.exists()) {
            juneimg.setBackgroundResource(R.drawable.greentick);
        } else {
            juneimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file7.exists()) {
            julyimg.setBackgroundResource(R.drawable.greentick);
        } else {
            julyimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file8.exists()) {
            augustimg.setBackgroundResource(R.drawable.greentick);
        } else {
            augustimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file9.exists()) {
            septemberimg.setBackgroundResource(R.drawable.greentick);
        } else {
            septemberimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file10.exists()) {
            octoberimg.setBackgroundResource(R.drawable.greentick);
        } else {
            octoberimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file11.exists()) {
            novemberimg.setBackgroundResource(R.drawable.greentick);
        } else {
            novemberimg.setBackgroundResource(R.drawable.reddownload);
        }
        if (file12.exists()) {
            decemberimg.setBackgroundResource(R.drawable.greentick);
        } else {
            decemberimg.setBackgroundResource(R.drawable.reddownload);
        }
    }

}
