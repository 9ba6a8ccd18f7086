/*
 * Lists nine civics PDFs, each with a status label and a button, and lets the user open or
 * download each one. onCreate starts loading an interstitial ad, warns when no network is active,
 * creates the private Cynevex/TNPolice folder, and colours each label by whether the matching
 * civicsN.pdf exists. A click opens an existing file in an outside viewer through a FileProvider
 * content URI, or starts a DownloadFileFromURL task for the matching URL. The task puts its dialog
 * in the shared mProgressDialog field, and when it ends it checks all nine files again and
 * refreshes the labels. Back press shows the loaded ad, if there is one, then finishes the
 * activity.
 */
package com.cynevex.tnpoliceexam;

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
 * Each item is tied together by its number: file_urlN, the notifyN label, the buttonN handler and
 * the civicsN.pdf path, which is checked both in onCreate and in onPostExecute. Adding or renaming
 * an item means changing every one of these places.
 */
public class CivicsActivity extends AppCompatActivity {
    /**
     * Shared by the activity and every DownloadFileFromURL task. Each onPreExecute stores a new
     * dialog here, and onProgressUpdate and onPostExecute act on whatever the field holds when
     * they run. With two tasks running, both update and dismiss the dialog that was created last.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The saved file name is taken from the last path segment of each URL in doInBackground. So
     * the civics1.pdf here must match the civics1.pdf path that onCreate, the button1 handler and
     * onPostExecute look for, and the same goes for the other eight URLs.
     */
    private static String file_url = "https://downloads.example/TNPolice/Civics/civics1.pdf";
    private static String file_url2 = "https://downloads.example/TNPolice/Civics/civics2.pdf";
    private static String file_url3 = "https://downloads.example/TNPolice/Civics/civics3.pdf";
    private static String file_url4 = "https://downloads.example/TNPolice/Civics/civics4.pdf";
    private static String file_url5 = "https://downloads.example/TNPolice/Civics/civics5.pdf";
    private static String file_url6 = "https://downloads.example/TNPolice/Civics/civics6.pdf";
    private static String file_url7 = "https://downloads.example/TNPolice/Civics/civics7.pdf";
    private static String file_url8 = "https://downloads.example/TNPolice/Civics/civics8.pdf";
    private static String file_url9 = "https://downloads.example/TNPolice/Civics/civics9.pdf";
    /**
     * This folder name is also hard-coded as "/Cynevex/" in every path string below. Changing it
     * in only one place would break the link between them.
     */
    String folder_main = "Cynevex";
    /**
     * Null until the load callback delivers an ad. It is set back to null when loading fails or
     * once the ad has been shown, so onBackPressed shows a loaded ad at most once.
     */
    InterstitialAd mInterstitialAd;
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civics);

        // A default request; the ad unit id comes from the interstitial_full_screen string
        // resource.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: onCreate carries on setting up the labels and buttons, and one
        // of the two callbacks below fires later.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        // Set the full screen content callback.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // With the field null, onBackPressed skips the ad and only finishes.
                        mInterstitialAd = null;
                    }
                });

        // findViewById returns null for an id that R.layout.civics lacks, which is what the null
        // checks on these labels below guard against.
        final TextView notifyView1 = findViewById(R.id.notify1);
        final TextView notifyView2 = findViewById(R.id.notify2);
        final TextView notifyView3 = findViewById(R.id.notify3);
        final TextView notifyView4 = findViewById(R.id.notify4);
        final TextView notifyView5 = findViewById(R.id.notify5);
        final TextView notifyView6 = findViewById(R.id.notify6);
        final TextView notifyView7 = findViewById(R.id.notify7);
        final TextView notifyView8 = findViewById(R.id.notify8);
        final TextView notifyView9 = findViewById(R.id.notify9);

        // This is only a warning: setup continues and downloads can still be started offline, in
        // which case doInBackground fails, deletes any partial file and the label stays red.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // A null active network short-circuits the condition, so isConnected and isAvailable are
        // called only when a network exists; each part queries getActiveNetworkInfo again.
        if (connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected() || !connectivity.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
        }
        // The nested folders are created before any download, because the output stream in
        // doInBackground writes straight into Cynevex/TNPolice. mkdirs creates any missing
        // parent folders.
        File cynevexDirectory = new File(getFilesDir(),folder_main);
        if(!cynevexDirectory.exists())
            cynevexDirectory.mkdirs();

        // The parent is built as the string getFilesDir()+"/Cynevex". Because the step above
        // already made Cynevex, this mkdirs only adds TNPolice, although mkdirs would create both
        // folders on its own.
        File cynevexDirectory2 = new File(getFilesDir()+"/"+folder_main,"TNPolice");
        if(!cynevexDirectory2.exists())
            cynevexDirectory2.mkdirs();

        // These nine paths are built the same way again in each click handler and in
        // onPostExecute. All the copies must name the same folder and the same file names.
        File dir1 = getFilesDir();
        File file1 = new File(dir1+"/Cynevex/TNPolice/civics1.pdf");
        File file2 = new File(dir1+"/Cynevex/TNPolice/civics2.pdf");
        File file3 = new File(dir1+"/Cynevex/TNPolice/civics3.pdf");
        File file4 = new File(dir1+"/Cynevex/TNPolice/civics4.pdf");
        File file5 = new File(dir1+"/Cynevex/TNPolice/civics5.pdf");
        File file6 = new File(dir1+"/Cynevex/TNPolice/civics6.pdf");
        File file7 = new File(dir1+"/Cynevex/TNPolice/civics7.pdf");
        File file8 = new File(dir1+"/Cynevex/TNPolice/civics8.pdf");
        File file9 = new File(dir1+"/Cynevex/TNPolice/civics9.pdf");

        // Whether the file exists is the only thing that decides the label. For example, once
        // civics1.pdf is on disk label 1 reads Downloaded in green; before that it reads Download
        // File in red.
        if(file1.exists()){
            if(notifyView1 != null)
                notifyView1.setText("Downloaded");
            if(notifyView1 != null)
                notifyView1.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView1 != null)
                notifyView1.setText("Download File");
            if(notifyView1 != null)
                notifyView1.setTextColor(Color.RED);
        }

        // Same green and red rule as item one, applied to civics2.pdf and notify2.
        if(file2.exists()){
            if(notifyView2 != null)
                notifyView2.setText("Downloaded");
            if(notifyView2 != null)
                notifyView2.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView2 != null)
                notifyView2.setText("Download File");
            if(notifyView2 != null)
                notifyView2.setTextColor(Color.RED);
        }

        if(file3.exists()){
            if(notifyView3 != null)
                notifyView3.setText("Downloaded");
            if(notifyView3 != null)
                notifyView3.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView3 != null)
                notifyView3.setText("Download File");
            if(notifyView3 != null)
                notifyView3.setTextColor(Color.RED);
        }

        if(file4.exists()){
            if(notifyView4 != null)
                notifyView4.setText("Downloaded");
            if(notifyView4 != null)
                notifyView4.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView4 != null)
                notifyView4.setText("Download File");
            if(notifyView4 != null)
                notifyView4.setTextColor(Color.RED);
        }

        if(file5.exists()){
            if(notifyView5 != null)
                notifyView5.setText("Downloaded");
            if(notifyView5 != null)
                notifyView5.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView5 != null)
                notifyView5.setText("Download File");
            if(notifyView5 != null)
                notifyView5.setTextColor(Color.RED);
        }

        if(file6.exists()){
            if(notifyView6 != null)
                notifyView6.setText("Downloaded");
            if(notifyView6 != null)
                notifyView6.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView6 != null)
                notifyView6.setText("Download File");
            if(notifyView6 != null)
                notifyView6.setTextColor(Color.RED);
        }

        if(file7.exists()){
            if(notifyView7 != null)
                notifyView7.setText("Downloaded");
            if(notifyView7 != null)
                notifyView7.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView7 != null)
                notifyView7.setText("Download File");
            if(notifyView7 != null)
                notifyView7.setTextColor(Color.RED);
        }

        if(file8.exists()){
            if(notifyView8 != null)
                notifyView8.setText("Downloaded");
            if(notifyView8 != null)
                notifyView8.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView8 != null)
                notifyView8.setText("Download File");
            if(notifyView8 != null)
                notifyView8.setTextColor(Color.RED);
        }

        // The ninth and last existence check. It follows the same rule as item one and finishes
        // the startup label pass before the click handlers are attached.
        if(file9.exists()){
            notifyView9.setText("Downloaded");
            notifyView9.setTextColor(Color.GREEN);
        }
        else{
            if(notifyView9 != null)
                notifyView9.setText("Download File");
            if(notifyView9 != null)
                notifyView9.setTextColor(Color.RED);
        }

        // A handler is attached only when the button is in the layout; if the button is absent,
        // its item cannot be opened or downloaded from this screen.
        Button button = findViewById(R.id.button1);
        if(button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is rebuilt at click time rather than reused from onCreate, so a
                    // file that finished downloading after startup is found on the next click.
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics1.pdf");
                    if (file.exists()) {
                        // The authority string must equal the provider authority declared for this
                        // app, and the file must lie under a path that the provider exposes.
                        // Otherwise getUriForFile throws IllegalArgumentException.
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        // A content URI is passed instead of a file path so that another app can
                        // read a file kept in this app's private storage.
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        // Gives the receiving viewer temporary read access to this one URI;
                        // without it the viewer cannot open the content.
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // No file yet, so it is downloaded. Label 1 is refreshed in onPostExecute
                        // once the task ends, whether the download succeeded or not.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        Button button2 = findViewById(R.id.button2);
        if(button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics2.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // Second item: button2, file_url2 and civics2.pdf share the number. The
                        // saved name comes from the URL, so all three must agree or the click
                        // never finds the file.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        Button button3 = findViewById(R.id.button3);
        if(button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics3.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // Third item, with the same open-or-download rule; a click during a
                        // running download of civics3.pdf starts a second task that writes to the
                        // same file.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button button4 = findViewById(R.id.button4);
        if(button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics4.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        Button button5 = findViewById(R.id.button5);
        if(button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics5.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // Fifth item; the download is written to civics5.pdf only because
                        // file_url5 ends in that name.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        Button button6 = findViewById(R.id.button6);
        if(button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics6.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        Button button7 = findViewById(R.id.button7);
        if(button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics7.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }

        Button button8 = findViewById(R.id.button8);
        if(button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics8.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }

        Button button9 = findViewById(R.id.button9);
        if(button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/civics9.pdf");
                    if (file.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(CivicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfOpenintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // Ninth item and the last handler; the same rule as button1, with
                        // file_url9 and civics9.pdf.
                        new DownloadFileFromURL().execute(file_url9);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the ad only if one loaded and has not been shown yet.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(CivicsActivity.this);
        }

        // The base onBackPressed is not called; finish() ends the activity in its place, right
        // after show() returns and without waiting for the ad to close.
        finish();
    }

    public static final int  progress_bar_type = 0;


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
     * Downloads one PDF, given as the first URL argument, into the app's private
     * Cynevex/TNPolice folder. It shows a horizontal 0–100 progress dialog while the download
     * runs. Each button click creates a new instance, because an AsyncTask can only be executed
     * once.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the field's previous reference with a new dialog for this task.
            mProgressDialog = new ProgressDialog(CivicsActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate with a maximum of 100, matching the whole percentages that
            // doInBackground publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it. Cancelable is left at its default, though,
            // so the back key can still close the dialog while the download goes on.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; every execute call in this class passes exactly
                // one URL.
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length. The body is read
                // through url.openStream(), which opens a second connection to the same URL.
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());

                // Output stream
                String filename = URLUtil.guessFileName(f_url[0], null, null);
                // The Cynevex/TNPolice folders under getFilesDir() are created in onCreate.
                // Opening this stream relies on them already existing.
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + filename);
                // FileOutputStream creates the file, or truncates an existing one, so the file is
                // on disk from the start of the download, before any byte is written.
                output = new FileOutputStream(outputFile);

                // A 1 KB buffer; each read returns between 1 and 1024 bytes, or -1 at the end of
                // the stream.
                byte data[] = new byte[1024];

                long total = 0;

                // Example: for a 204800-byte file, after 51200 bytes total*100/204800 = 25, so the
                // bar shows 25%. Because total is a long, total*100 does not overflow as it would
                // in int arithmetic for files over about 21 MB.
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
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // After this delete, onPostExecute finds no file, so the item's label stays red
                // and the next click tries the download again.
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null".
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null; onPostExecute ignores its argument and checks the files
            // on disk instead.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // progress[0] is the single percentage passed to publishProgress, applied to the
            // dialog currently held in the shared field.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // All nine labels are looked up and refreshed, not only the downloaded one, because
            // the task does not pass back which file it wrote.
            final TextView notifyView1 = findViewById(R.id.notify1);
            final TextView notifyView2 = findViewById(R.id.notify2);
            final TextView notifyView3 = findViewById(R.id.notify3);
            final TextView notifyView4 = findViewById(R.id.notify4);
            final TextView notifyView5 = findViewById(R.id.notify5);
            final TextView notifyView6 = findViewById(R.id.notify6);
            final TextView notifyView7 = findViewById(R.id.notify7);
            final TextView notifyView8 = findViewById(R.id.notify8);
            final TextView notifyView9 = findViewById(R.id.notify9);

            // Success is judged only by whether the file is on disk: a failed download was deleted
            // in doInBackground, so its label turns or stays red.
            File dir1 = getFilesDir();
            File file1 = new File(dir1+"/Cynevex/TNPolice/civics1.pdf");
            File file2 = new File(dir1+"/Cynevex/TNPolice/civics2.pdf");
            File file3 = new File(dir1+"/Cynevex/TNPolice/civics3.pdf");
            File file4 = new File(dir1+"/Cynevex/TNPolice/civics4.pdf");
            File file5 = new File(dir1+"/Cynevex/TNPolice/civics5.pdf");
            File file6 = new File(dir1+"/Cynevex/TNPolice/civics6.pdf");
            File file7 = new File(dir1+"/Cynevex/TNPolice/civics7.pdf");
            File file8 = new File(dir1+"/Cynevex/TNPolice/civics8.pdf");
            File file9 = new File(dir1+"/Cynevex/TNPolice/civics9.pdf");

            // Example: after civics4.pdf downloads, file4 exists and label 4 changes from red
            // Download File to green Downloaded, while the other eight labels are set again to the
            // values they already showed.
            if(file1.exists()){
                if(notifyView1 != null)
                    notifyView1.setText("Downloaded");
                if(notifyView1 != null)
                    notifyView1.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView1 != null)
                    notifyView1.setText("Download File");
                if(notifyView1 != null)
                    notifyView1.setTextColor(Color.RED);
            }

            if(file2.exists()){
                if(notifyView2 != null)
                    notifyView2.setText("Downloaded");
                if(notifyView2 != null)
                    notifyView2.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView2 != null)
                    notifyView2.setText("Download File");
                if(notifyView2 != null)
                    notifyView2.setTextColor(Color.RED);
            }

            if(file3.exists()){
                if(notifyView3 != null)
                    notifyView3.setText("Downloaded");
                if(notifyView3 != null)
                    notifyView3.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView3 != null)
                    notifyView3.setText("Download File");
                if(notifyView3 != null)
                    notifyView3.setTextColor(Color.RED);
            }

            if(file4.exists()){
                if(notifyView4 != null)
                    notifyView4.setText("Downloaded");
                if(notifyView4 != null)
                    notifyView4.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView4 != null)
                    notifyView4.setText("Download File");
                if(notifyView4 != null)
                    notifyView4.setTextColor(Color.RED);
            }

            if(file5.exists()){
                if(notifyView5 != null)
                    notifyView5.setText("Downloaded");
                if(notifyView5 != null)
                    notifyView5.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView5 != null)
                    notifyView5.setText("Download File");
                if(notifyView5 != null)
                    notifyView5.setTextColor(Color.RED);
            }

            if(file6.exists()){
                if(notifyView6 != null)
                    notifyView6.setText("Downloaded");
                if(notifyView6 != null)
                    notifyView6.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView6 != null)
                    notifyView6.setText("Download File");
                if(notifyView6 != null)
                    notifyView6.setTextColor(Color.RED);
            }

            if(file7.exists()){
                if(notifyView7 != null)
                    notifyView7.setText("Downloaded");
                if(notifyView7 != null)
                    notifyView7.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView7 != null)
                    notifyView7.setText("Download File");
                if(notifyView7 != null)
                    notifyView7.setTextColor(Color.RED);
            }

            if(file8.exists()){
                if(notifyView8 != null)
                    notifyView8.setText("Downloaded");
                if(notifyView8 != null)
                    notifyView8.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView8 != null)
                    notifyView8.setText("Download File");
                if(notifyView8 != null)
                    notifyView8.setTextColor(Color.RED);
            }

            // The last of the nine refreshes, using the same rule as the startup check in
            // onCreate.
            if(file9.exists()){
                if(notifyView9 != null)
                    notifyView9.setText("Downloaded");
                if(notifyView9 != null)
                    notifyView9.setTextColor(Color.GREEN);
            }
            else{
                if(notifyView9 != null)
                    notifyView9.setText("Download File");
                if(notifyView9 != null)
                    notifyView9.setTextColor(Color.RED);
            }
        }

    }

}
