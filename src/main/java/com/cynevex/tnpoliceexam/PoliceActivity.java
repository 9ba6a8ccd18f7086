/*
 * Lists four exam PDFs, each with a label saying whether the file is already in the app's private
 * Cynevex/TNPolice folder; a button opens a stored file in another app or downloads a missing one.
 * onCreate loads a banner and an interstitial ad, creates the folders, sets the labels and wires
 * the four buttons. Each button either hands a FileProvider content URI to a viewer or starts a
 * DownloadFileFromURL task with its URL. The task shares mProgressDialog with the activity, writes
 * the file on a background thread and then repeats the label check on the UI thread. On Back, the
 * interstitial is shown if one has loaded and not yet been shown, and the screen closes.
 */
package com.cynevex.tnpoliceexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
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
import com.google.android.gms.ads.AdView;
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

public class PoliceActivity extends AppCompatActivity {
    /**
     * Set by each download task in onPreExecute and read by onProgressUpdate, onPostExecute and
     * onDestroy; a second task started while one runs replaces the reference, so only the newest
     * dialog is held here.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The last path segment of each of these URLs becomes the saved file name, so the four must
     * stay in step with the policenew1, police3, police4 and police5 paths checked in onCreate, in
     * the click handlers and in onPostExecute.
     */
    private static String file_url = "https://exam-files.example/TNPolice/Police/policenew1.pdf";
    private static String file_url2 = "https://exam-files.example/TNPolice/Police/police3.pdf";
    private static String file_url3 = "https://exam-files.example/TNPolice/Police/police4.pdf";
    private static String file_url4 = "https://exam-files.example/TNPolice/Police/police5.pdf";
    /**
     * Only the first folder level is built from this field; every later path spells out
     * "/Cynevex/" literally, so changing the field alone would create one folder and read and
     * write files in another.
     */
    String folder_main = "Cynevex";
    public static final int progress_bar_type = 0;
    /**
     * Log tag for the load callbacks; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    String TAG = "adstatus";


    /**
     * Holds a loaded interstitial until it is shown. It is null before loading finishes, after a
     * load failure and once shown, and onBackPressed relies on exactly that null check.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.police);


        mAdView = findViewById(R.id.adView);
        // Create an ad request, shared by the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);


        // Loading is asynchronous, so onCreate carries on at once and mInterstitialAd stays null
        // until the callback below runs; a Back press before then just closes the screen without
        // an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before any show, so the shown event can clear
                        // the reference.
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

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Set the reference to null so it isn't
                                // shown a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference keeps onBackPressed from trying to show an ad
                        // that never loaded.
                        mInterstitialAd = null;
                    }
                });


        TextView notify = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The check only warns. The buttons are still wired, and a download tried offline throws
        // inside doInBackground, which logs the error and leaves the label red.
        if ((cm.getActiveNetworkInfo() == null) || (!cm.getActiveNetworkInfo().isConnected()) || !(cm.getActiveNetworkInfo().isAvailable())) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();


        }

        // getFilesDir is the app's internal storage, so no storage permission is needed and the
        // PDFs are removed when the app's data is cleared.
        File folder = new File(getFilesDir(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Built under the same Cynevex folder as above. The download and lookup paths all assume
        // Cynevex/TNPolice.
        File folder_sec = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        // The folder must exist before any download, because FileOutputStream does not create
        // missing parent folders and would throw instead.
        if (!folder_sec.exists()) {
            folder_sec.mkdirs();
        }


        File extStore = getFilesDir();
        // extStore holds getFilesDir(), and these are the same paths the download writes to, so a
        // file's existence alone decides its label.
        String path = extStore + "/Cynevex/TNPolice/policenew1.pdf";
        File file = new File(path);

        String path2 = extStore + "/Cynevex/TNPolice/police3.pdf";
        File file2 = new File(path2);

        String path3 = extStore + "/Cynevex/TNPolice/police4.pdf";
        File file3 = new File(path3);

        String path4 = extStore + "/Cynevex/TNPolice/police5.pdf";
        File file4 = new File(path4);

        // The labels are set here once and again in onPostExecute after each download; nothing
        // else in this class refreshes them.
        if (file.exists()) {
            // Each view is null-checked so a layout without that id leaves that file unlabelled
            // instead of crashing.
            if (notify != null)
                notify.setText("Downloaded");
            if (notify != null)
                notify.setTextColor(Color.GREEN);
        } else {
            if (notify != null)
                notify.setText("Download File");
            if (notify != null)
                notify.setTextColor(Color.RED);
        }

        if (file2.exists()) {
            if (notify2 != null)
                notify2.setText("Downloaded");
            if (notify2 != null)
                notify2.setTextColor(Color.GREEN);
        } else {
            if (notify2 != null)
                notify2.setText("Download File");
            if (notify2 != null)
                notify2.setTextColor(Color.RED);
        }

        if (file3.exists()) {
            if (notify3 != null)
                notify3.setText("Downloaded");
            if (notify3 != null)
                notify3.setTextColor(Color.GREEN);
        } else {
            if (notify3 != null)
                notify3.setText("Download File");
            if (notify3 != null)
                notify3.setTextColor(Color.RED);
        }

        if (file4.exists()) {
            if (notify4 != null)
                notify4.setText("Downloaded");
            if (notify4 != null)
                notify4.setTextColor(Color.GREEN);
        } else {
            if (notify4 != null)
                notify4.setText("Download File");
            if (notify4 != null)
                notify4.setTextColor(Color.RED);
        }

        // The file is checked again at click time rather than trusting the label, so a PDF deleted
        // since onCreate is downloaded instead of opened.
        Button Brochurebutton = findViewById(R.id.button1);
        if (Brochurebutton != null) {
            Brochurebutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    File extStore = getFilesDir();
                    String path = extStore.getAbsolutePath() + "/Cynevex/TNPolice/policenew1.pdf";
                    File file = new File(path);

                    if (file.exists()) {

                        try {
                            // getUriForFile needs this authority to match a provider declared for
                            // the package whose paths cover files/Cynevex/TNPolice; otherwise it
                            // throws IllegalArgumentException.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    FileProvider.getUriForFile(PoliceActivity.this,
                                            "com.cynevex.tnpoliceexam.provider", file));
                            // The viewer runs in another app, so without this read grant it cannot
                            // open the content URI of a private file.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            // Throws ActivityNotFoundException when no installed app handles
                            // ACTION_VIEW for this URI, which the catch turns into a toast.
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        // A new task is made for each click, since an AsyncTask instance can be
                        // executed only once.
                        new DownloadFileFromURL().execute(file_url);
                    }

                }
            });
        }


        Button Brochurebutton2 = findViewById(R.id.button2);
        if (Brochurebutton2 != null) {
            Brochurebutton2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    File extStore = getFilesDir();
                    String path = extStore.getAbsolutePath() + "/Cynevex/TNPolice/police3.pdf";
                    File file = new File(path);
                    if (file.exists()) {

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    FileProvider.getUriForFile(PoliceActivity.this,
                                            "com.cynevex.tnpoliceexam.provider", file));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        // Same flow as the first button, for police3.pdf and file_url2.
                        new DownloadFileFromURL().execute(file_url2);
                    }

                }
            });
        }

        Button Brochurebutton3 = findViewById(R.id.button3);
        if (Brochurebutton3 != null) {
            Brochurebutton3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    File extStore = getFilesDir();
                    String path = extStore.getAbsolutePath() + "/Cynevex/TNPolice/police4.pdf";
                    File file = new File(path);
                    if (file.exists()) {

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    FileProvider.getUriForFile(PoliceActivity.this,
                                            "com.cynevex.tnpoliceexam.provider", file));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        // Same flow as the first button, for police4.pdf and file_url3.
                        new DownloadFileFromURL().execute(file_url3);
                    }

                }
            });
        }

        Button Brochurebutton4 = findViewById(R.id.button4);
        if (Brochurebutton4 != null) {
            Brochurebutton4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    File extStore = getFilesDir();
                    String path = extStore.getAbsolutePath() + "/Cynevex/TNPolice/police5.pdf";
                    File file = new File(path);
                    if (file.exists()) {

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    FileProvider.getUriForFile(PoliceActivity.this,
                                            "com.cynevex.tnpoliceexam.provider", file));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        // Same flow as the first button, for police5.pdf and file_url4.
                        new DownloadFileFromURL().execute(file_url4);
                    }

                }
            });
        }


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
     * Downloads one URL into the app's private Cynevex/TNPolice folder while showing a blocking
     * progress dialog. When it finishes, it rechecks all four files and refreshes their labels.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts, so the dialog is up before any
            // progress is published.
            mProgressDialog = new ProgressDialog(PoliceActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // Determinate with a maximum of 100, matching the percentage that doInBackground
            // publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only outside taps are ignored. Back can still cancel the dialog, which hides it but
            // does not stop the task.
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
                // Only the first argument is read; every execute call in this class passes exactly
                // one URL.
                URL url = new URL(f_url[0]);
                // This connection supplies only the length; the bytes are read through
                // url.openStream below, which opens its own connection.
                URLConnection conection = url.openConnection();
                conection.connect();

                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());
                // Output stream to write file
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // The saved name comes from the last URL segment, so it must match the paths that
                // onCreate, the button handlers and onPostExecute check. For example,
                // ".../Police/police3.pdf" is saved as "police3.pdf" under Cynevex/TNPolice. If
                // a URL is renamed without changing those paths, the file downloads but stays
                // labelled "Download File", and every tap downloads it again.
                outputFile = new File(PoliceActivity.this.getFilesDir().getPath() + "/Cynevex/TNPolice/" + fileName);
                // Opening the stream creates or truncates the file, so a retry overwrites any
                // earlier copy.
                output = new FileOutputStream(outputFile);


                // Each read fills at most these 1024 bytes, and count says how many are valid, so
                // only data[0..count) is written.
                byte data[] = new byte[1024];
                long total = 0;
                // Progress example: for a 2,048,000-byte file, after 512,000 bytes the value is
                // 512000*100/2048000 = 25. total is a long, so total*100 does not overflow int for
                // files over about 21 MB.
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
                // Both streams are closed here only when the loop reached end of stream, so the
                // file on disk is complete at this point.
                input.close();

            } catch (Exception e) {
                // The streams are closed above only after a whole copy.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // A partial file would otherwise be shown as downloaded
                if (outputFile != null && outputFile.exists()) {
                    // With the file gone, the rechecks show "Download File" again and the next tap
                    // retries from scratch.
                    outputFile.delete();
                }
                // String.valueOf turns a null exception message into the text "null" before
                // logging.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null. onPostExecute ignores its argument and rechecks the disk,
            // so success and failure differ only in whether the file exists.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);

            // Runs on the UI thread for each published percentage, moving the horizontal bar.
            mProgressDialog.setProgress(progress[0]);

        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * and refresh the download status labels
         */
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // The views are looked up again because the locals from onCreate are not reachable
            // from this inner class.
            TextView notify = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);


            // All four files are rechecked, not just the one downloaded, because the task passes
            // no file name to this method.
            File extStore = getFilesDir();
            String path = extStore + "/Cynevex/TNPolice/policenew1.pdf";
            File file = new File(path);

            String path2 = extStore + "/Cynevex/TNPolice/police3.pdf";
            File file2 = new File(path2);

            String path3 = extStore + "/Cynevex/TNPolice/police4.pdf";
            File file3 = new File(path3);

            String path4 = extStore + "/Cynevex/TNPolice/police5.pdf";
            File file4 = new File(path4);

            if (file.exists()) {
                if (notify != null)
                    notify.setText("Downloaded");
                if (notify != null)
                    notify.setTextColor(Color.GREEN);
            } else {
                if (notify != null)
                    notify.setText("Download File");
                if (notify != null)
                    notify.setTextColor(Color.RED);
            }

            if (file2.exists()) {
                if (notify2 != null)
                    notify2.setText("Downloaded");
                if (notify2 != null)
                    notify2.setTextColor(Color.GREEN);
            } else {
                if (notify2 != null)
                    notify2.setText("Download File");
                if (notify2 != null)
                    notify2.setTextColor(Color.RED);
            }

            if (file3.exists()) {
                if (notify3 != null)
                    notify3.setText("Downloaded");
                if (notify3 != null)
                    notify3.setTextColor(Color.GREEN);
            } else {
                if (notify3 != null)
                    notify3.setText("Download File");
                if (notify3 != null)
                    notify3.setTextColor(Color.RED);
            }

            // Same check and wording as in onCreate, so any change to label text or colours must
            // be made in both places.
            if (file4.exists()) {
                if (notify4 != null)
                    notify4.setText("Downloaded");
                if (notify4 != null)
                    notify4.setTextColor(Color.GREEN);
            } else {
                if (notify4 != null)
                    notify4.setText("Download File");
                if (notify4 != null)
                    notify4.setTextColor(Color.RED);
            }

        }

    }

    /**
     * Shows the held interstitial if there is one, then finishes either way, so Back always closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            // The shown callback sets mInterstitialAd to null, so the same ad is never shown
            // twice.
            mInterstitialAd.show(this);
        }
        finish();
    }




}
