/*
 * Lists current-affairs PDFs for January to March 2021 as cards. Tapping a card either opens the
 * saved copy in an external viewer through a FileProvider URI or downloads it into the app's
 * private files folder under Cynevex/TNPolice. onCreate binds the views, starts loading an
 * interstitial ad, warns when offline, creates the folders and calls downloadchecker to mark each
 * month as saved or not. DownloadFileFromURL copies the file in the background and reports a
 * percentage to the shared mProgressDialog field. When it finishes it dismisses the dialog and
 * calls downloadchecker again. The loaded ad sits in mInterstitialAd until a back press shows it.
 */
package com.cynevex.tnpoliceexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

public class CurrentAffairs2021Activity extends AppCompatActivity {
    /**
     * Only the January, February and March cards and images are bound in onCreate; the other
     * fields stay null, so any code that touches them must bind them first.
     */
    private CardView januarycard,februarycard,marchcard,aprilcard,maycard,junecard,julycard,augustcard,septembercard,octobercard,novembercard,decembercard;
    private ImageView januaryimg,februaryimg,marchimg,aprilimg,mayimg,juneimg,julyimg,augustimg,septemberimg,octoberimg,novemberimg,decemberimg;
    /**
     * The last path segment becomes the saved file name through URLUtil.guessFileName, so it must
     * match the name the click listener and downloadchecker test for, here
     * Current_Affairs_January_2021.pdf.
     */
    private static  String file_url = "https://downloads.example/TNPSC/Current_Affairs/2021/Current_Affairs_January_2021.pdf";
    private static  String file_url2 = "https://downloads.example/TNPSC/Current_Affairs/2021/Current_Affairs_February_2021.pdf";
    private static  String file_url3 = "https://downloads.example/TNPSC/Current_Affairs/2021/Current_Affairs_March_2021.pdf";
    /**
     * First folder under getFilesDir; the listeners and downloadchecker spell out
     * "/Cynevex/TNPolice" themselves, so changing this value alone would make them look in a
     * different place from where downloads are written.
     */
    String folder_main = "Cynevex";
    /**
     * Null until a load succeeds, and set back to null when loading fails or once the ad has
     * shown, so onBackPressed shows it at most once.
     */
    InterstitialAd mInterstitialAd;
    String TAG ="adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currentaffairs2021);
        januarycard = findViewById(R.id.jancard);
        februarycard = findViewById(R.id.febcard);
        marchcard = findViewById(R.id.marchcard);
        januaryimg = findViewById(R.id.janimage);
        februaryimg = findViewById(R.id.febimage);
        marchimg = findViewById(R.id.marchimage);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: the field is filled only later, in onAdLoaded, so a back press
        // before then finds null and shows nothing.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                Log.i(TAG, loadAdError.getMessage());
                // Leaves the field null so onBackPressed skips showing an ad.
                mInterstitialAd = null;
            }
        });

        // The check only shows a warning and blocks nothing; a later tap still starts a download,
        // which then fails inside doInBackground, and its catch deletes the partial file.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so that test comes
        // first and short-circuits before isConnected or isAvailable is called on it.
        if ( connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected() || !connectivityManager.getActiveNetworkInfo().isAvailable() ){
            Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show(); }


        // Both folder levels must exist before a download, because FileOutputStream does not
        // create missing parent folders and would throw.
        File thennakamdir = new File(getFilesDir(), folder_main);
        if (!thennakamdir.exists()) {
            thennakamdir.mkdirs();
        }
        File policedir = new File(getFilesDir()+"/"+folder_main,"TNPolice");
        if (!policedir.exists()) {
            policedir.mkdirs();
        }

        // Runs after the image views are bound and the folders exist, so the icons reflect files
        // saved in earlier sessions.
        downloadchecker();


        januarycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = getFilesDir();
                // This path must equal the one doInBackground builds from folder_main, "TNPolice"
                // and the URL's file name, or a finished download would never be found.
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/Current_Affairs_January_2021.pdf");

                // Existence is the only test of a finished download; a failed transfer deletes its
                // partial file.
                if (file.exists()){


                    // The authority must match the provider the app declares, and getUriForFile
                    // throws IllegalArgumentException if the file lies outside that provider's
                    // configured paths.
                    Uri pdfPath = FileProvider.getUriForFile(CurrentAffairs2021Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent i = new Intent(Intent.ACTION_VIEW, pdfPath);
                    // The file is private to this app, so the viewer can read it only through this
                    // temporary grant on the content URI.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // ActivityNotFoundException means no installed app handles ACTION_VIEW for
                    // this URI, so the user is told to install a PDF reader.
                    try {
                        startActivity(i);
                    }
                    catch (ActivityNotFoundException e){
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }

                }

                else{


                    // The download does not open the file when it finishes; onPostExecute only
                    // turns the icon to a tick, and a second tap then takes the branch above.
                    new DownloadFileFromURL().execute(file_url);



                }

            }
        });
        februarycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/Current_Affairs_February_2021.pdf");

                if (file.exists()){


                    Uri pdfPath = FileProvider.getUriForFile(CurrentAffairs2021Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent i = new Intent(Intent.ACTION_VIEW, pdfPath);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(i);
                    }
                    catch (ActivityNotFoundException e){
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }

                }

                else{


                    // Same flow as January, using the February URL and file name.
                    new DownloadFileFromURL().execute(file_url2);



                }

            }
        });
        marchcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/Current_Affairs_March_2021.pdf");

                if (file.exists()){


                    Uri pdfPath = FileProvider.getUriForFile(CurrentAffairs2021Activity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent i = new Intent(Intent.ACTION_VIEW, pdfPath);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(i);
                    }
                    catch (ActivityNotFoundException e){
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }

                }

                else{


                    // Same flow as January, using the March URL and file name.
                    new DownloadFileFromURL().execute(file_url3);



                }

            }
        });



         }

    @Override
    public void onBackPressed(){

            // Shows the ad only if it has loaded and not yet been shown; finish runs either way,
            // so the activity closes behind the ad.
            if (mInterstitialAd != null){
                mInterstitialAd.show(CurrentAffairs2021Activity.this);
            }

         finish();
        }

    public static final int progress_bar_type = 0;
    /**
     * Holds the dialog of the most recent download; onProgressUpdate, onPostExecute and onDestroy
     * all reach it through this field.
     */
    private ProgressDialog mProgressDialog;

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
     * Downloads one URL into the Cynevex/TNPolice folder while showing a 0 to 100 progress
     * dialog, then refreshes the month icons.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each download and replaces whatever the field held before.
            mProgressDialog = new ProgressDialog(CurrentAffairs2021Activity.this);
            mProgressDialog.setTitle("தென்னகம் போலீஸ் தேர்வு");
            mProgressDialog.setMessage("தரவிறக்கம் செய்கிறோம்,காத்திருக்கவும்!!");
            mProgressDialog.setIndeterminate(false);
            // The maximum is 100 because doInBackground publishes a percentage rather than a byte
            // count.
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each execute call passes one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();


                // The content length is -1 when the server does not send it, which makes the
                // progress values below negative; if it is 0, the division throws
                // ArithmeticException, the catch handles it and the file is deleted.
                int lenghtOfFile = connection.getContentLength();


                // openStream opens a second connection for the data; the first connection was used
                // only to read the length.
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition and no MIME type given, the name is taken from the
                // URL's path, e.g. Current_Affairs_January_2021.pdf.
                String name = URLUtil.guessFileName(f_url[0], null, null);
                outputFile = new File(getFilesDir().getPath() + "/" + folder_main + "/" + "TNPolice" + "/" + name);
                output = new FileOutputStream(outputFile);



                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow; as an int that product
                // would pass Integer.MAX_VALUE once more than 21,474,836 bytes had been read.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / lenghtOfFile));


                    // writing data to file
                    output.write(data, 0, count);
                }


                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // requireNonNull throws again if the exception has no message, and that exception
                // escapes doInBackground.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // Objects.toString turns a null message into the string "null", so Log.e always
                // gets a non-null message.
                Log.e("Error", Objects.toString(e.getMessage()));
                e.printStackTrace();
            }

            // The result is not used; onPostExecute works out the new state from the files on
            // disk.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);


            // Runs on the main thread, so the dialog can be updated here but not from
            // doInBackground.
            mProgressDialog.setProgress(progress[0]);

        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // Also runs after a failed download; because the catch deleted the partial file, that
            // month keeps its download icon.
            downloadchecker();

        }
    }

/**
 * Builds paths for all twelve months but tests and marks only January, February and March; a
 * present file gets the green tick and a missing one gets the red download icon.
 */
private void downloadchecker(){

    File dir = getFilesDir();
    // Concatenating dir uses File.toString, which gives the same absolute path the click listeners
    // build with getAbsolutePath.
    File januaryfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_January_2021.pdf");
    File februaryfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_February_2021.pdf");
    File marchfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_March_2021.pdf");
    File aprilfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_April_2021.pdf");
    File mayfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_May_2021.pdf");
    File junefile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_June_2021.pdf");
    File julyfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_July_2021.pdf");
    File augustfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_August_2021.pdf");
    File septemberfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_September_2021.pdf");
    File octoberfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_October_2021.pdf");
    File novemberfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_November_2021.pdf");
    File decemberfile = new File(dir + "/Cynevex/TNPolice/Current_Affairs_December_2021.pdf");


    if (januaryfile.exists()) {
        januaryimg.setBackgroundResource(R.drawable.greentick);
    } else {
        januaryimg.setBackgroundResource(R.drawable.reddownload);
    }

    if (februaryfile.exists()) {
        februaryimg.setBackgroundResource(R.drawable.greentick);
    } else {
        februaryimg.setBackgroundResource(R.drawable.reddownload);
    }
    if (marchfile.exists()) {
        marchimg.setBackgroundResource(R.drawable.greentick);
    } else {
        marchimg.setBackgroundResource(R.drawable.reddownload);
    }


}


    }
