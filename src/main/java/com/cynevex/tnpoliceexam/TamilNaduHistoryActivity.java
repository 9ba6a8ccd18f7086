/*
 * Lists six PDF study files with a banner ad and an interstitial ad, and marks each file as
 * downloaded or not by whether it exists in a folder under getFilesDir(). onCreate loads the ads,
 * warns when offline, creates the target folders, paints the six labels and wires the six buttons.
 * A tap opens the local PDF through a FileProvider content URI, or else starts a
 * DownloadFileFromURL task for the matching URL. That task shows a progress dialog held in the
 * shared mProgressDialog field and streams the bytes to disk on a background thread. When it
 * completes, it repaints all six labels from disk. Back press shows the interstitial if one has
 * loaded, then finishes.
 */
package com.cynevex.tnpoliceexam;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

@SuppressWarnings("all")
public class TamilNaduHistoryActivity extends AppCompatActivity {
    /**
     * Created anew by each task's onPreExecute, so this field always refers to the most recently
     * started task's dialog; onProgressUpdate, onPostExecute and onDestroy all act on whatever it
     * holds at that moment.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Used only when creating the folders; the file paths elsewhere spell the same folder name as
     * a literal, so the two must be changed together.
     */
    String folder_main = "Cynevex";
    public static final int progress_bar_type = 0;
    /**
     * The last path segment of each URL becomes the local file name through URLUtil.guessFileName
     * in doInBackground, so each segment must equal the name checked for the matching label and
     * button, e.g. file_url3 must end in tamilnaduhistory3.pdf.
     */
    private static String
            file_url = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory1.pdf",
            file_url2 = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory2.pdf",
            file_url3 = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory3.pdf",
            file_url4 = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory4.pdf",
            file_url5 = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory5.pdf",
            file_url6 = "https://downloads.example/TNPolice/TamilNaduHistory/tamilnaduhistory6.pdf";
    /**
     * Stays null until a load succeeds, and is set back to null when loading fails or once the ad
     * is shown; onBackPressed relies on that null check.
     */
    InterstitialAd mInterstitialAd ;
    /**
     * Only the load callbacks log under this tag; the full-screen callbacks log under the literal
     * tag "TAG".
     */
    String TAG = "adstatus";
    private AdView mAdView;

    @SuppressLint({"SetTextI18n", "SdCardPath"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tamilnaduhistory);

        mAdView = findViewById(R.id.adView);
        // The same request object is reused for the banner and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Full Adds
                        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
                            // The interstitial load is asynchronous and its callbacks arrive
                            // later; a back press that comes first finds mInterstitialAd still
                            // null and just finishes.
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG,"onAdLoaded");
                                // The callback is attached as soon as the ad arrives, so it is in
                                // place before onBackPressed can show the ad.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }
                                    // Clearing the reference here means a given ad object is shown
                                    // at most once; nothing in this class requests another one
                                    // afterwards.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        mInterstitialAd=null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i(TAG, loadAdError.getMessage());
                                // A failed load leaves the field null, so onBackPressed skips
                                // showing and only finishes.
                                mInterstitialAd = null;
                            }
                        });




        // findViewById returns null when an id is absent from the inflated layout; every later use
        // of these labels is guarded for that case.
        TextView txt1 = findViewById(R.id.notify1);
        TextView txt2 = findViewById(R.id.notify2);
        TextView txt3 = findViewById(R.id.notify3);
        TextView txt4 = findViewById(R.id.notify4);
        TextView txt5 = findViewById(R.id.notify5);
        TextView txt6 = findViewById(R.id.notify6);

        // The check below only shows a toast; it does not stop the buttons from starting
        // downloads, which then fail inside doInBackground and leave the labels unchanged.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // The null test comes first so that isConnected is never called on a null NetworkInfo; the
        // third clause queries the active network a second time.
        if ((activeNetwork == null || !activeNetwork.isConnected() || !cm.getActiveNetworkInfo().isAvailable())) {
            Toast.makeText(this.getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // The Cynevex folder and the TNPolice folder inside it must exist before any download.
        // Otherwise FileOutputStream throws and the file is never written.
        File TNPoliceFolder = new File(getFilesDir(), folder_main);
        if (!TNPoliceFolder.exists()) {
            TNPoliceFolder.mkdirs();
        }

        // This resolves to getFilesDir()/<folder_main>/TNPolice, the same directory spelled as a
        // literal in the f1 to f6 paths, the click handlers and doInBackground.
        File TNPolice = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        if (!TNPolice.exists()) {
            TNPolice.mkdirs();
        }

        // The label state depends only on whether each file exists: present gives green
        // "Downloaded", absent gives red "Download File". onPostExecute repeats the same six
        // checks, so the wording and colours must be kept the same in both places.
        File pathfinder = getFilesDir();
        File f1 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory1.pdf");
        File f2 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory2.pdf");
        File f3 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory3.pdf");
        File f4 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory4.pdf");
        File f5 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory5.pdf");
        File f6 = new File(pathfinder + "/Cynevex/TNPolice/tamilnaduhistory6.pdf");
        if (f1.exists()) {
            if (txt1 != null)
                txt1.setText("Downloaded");
            if (txt1 != null)
                txt1.setTextColor(Color.GREEN);
        } else {
            if (txt1 != null)
                txt1.setText("Download File");
            if (txt1 != null)
                txt1.setTextColor(Color.RED);
        }

        if (f2.exists()) {
            if (txt2 != null)
                txt2.setText("Downloaded");
            if (txt2 != null)
                txt2.setTextColor(Color.GREEN);
        } else {
            if (txt2 != null)
                txt2.setText("Download File");
            if (txt2 != null)
                txt2.setTextColor(Color.RED);
        }

        if (f3.exists()) {
            if (txt3 != null)
                txt3.setText("Downloaded");
            if (txt3 != null)
                txt3.setTextColor(Color.GREEN);
        } else {
            if (txt3 != null)
                txt3.setText("Download File");
            if (txt3 != null)
                txt3.setTextColor(Color.RED);
        }

        if (f4.exists()) {
            if (txt4 != null)
                txt4.setText("Downloaded");
            if (txt4 != null)
                txt4.setTextColor(Color.GREEN);
        } else {
            if (txt4 != null)
                txt4.setText("Download File");
            if (txt4 != null)
                txt4.setTextColor(Color.RED);
        }

        if (f5.exists()) {
            if (txt5 != null)
                txt5.setText("Downloaded");
            if (txt5 != null)
                txt5.setTextColor(Color.GREEN);
        } else {
            if (txt5 != null)
                txt5.setText("Download File");
            if (txt5 != null)
                txt5.setTextColor(Color.RED);
        }

        if (f6.exists()) {
            if (txt6 != null)
                txt6.setText("Downloaded");
            if (txt6 != null)
                txt6.setTextColor(Color.GREEN);
        } else {
            if (txt6 != null)
                txt6.setText("Download File");
            if (txt6 != null)
                txt6.setTextColor(Color.RED);
        }

        // Each button follows one rule: if its file is on disk, open it; otherwise download it.
        // The task does not open the file afterwards, so the user taps again once the label turns
        // green.
        Button btnView1 = findViewById(R.id.button1);
        if (btnView1 != null) {
            btnView1.setOnClickListener(view -> {
                // The path is rebuilt on every click rather than captured, so a file that arrived
                // after onCreate is found.
                File pathfinder1 = getFilesDir();

                File file = new File(pathfinder1.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory1.pdf");

                // Only existence is tested; doInBackground deletes a partial file when it fails,
                // so a file present here is one whose copy loop ended normally.
                if (file.exists()) {
                    // The authority string must match the provider declared in the manifest, and
                    // its paths must include files/Cynevex/TNPolice. Otherwise getUriForFile
                    // throws.
                    Uri pdfUri = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                    Intent target = new Intent(Intent.ACTION_VIEW, pdfUri);
                    // Without this flag the viewer app would have no permission to read the
                    // app-private file behind the content URI.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // ACTION_VIEW for this URI; the toast is the only feedback in that case.
                    try {
                        startActivity(target);
                    } catch (ActivityNotFoundException e) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    // A fresh task object is created per click because an AsyncTask instance can
                    // be executed only once.
                    new DownloadFileFromURL().execute(file_url);
                }
            });
        }

        // Buttons two to six repeat the first handler with index n mapping buttonn,
        // tamilnaduhistoryn.pdf and file_urln together; all three must stay aligned.
        Button btnView2 = findViewById(R.id.button2);
        if (btnView2 != null) {
            btnView2.setOnClickListener(view -> {

                File pathfinder12 = getFilesDir();
                File file2 = new File(pathfinder12.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory2.pdf");
                if (file2.exists()) {
                    Uri pdfUri2 = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file2);
                    Intent target2 = new Intent(Intent.ACTION_VIEW, pdfUri2);
                    target2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target2);
                    } catch (ActivityNotFoundException e) {
                        Toast toast2 = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast2.show();
                    }

                } else {
                    new DownloadFileFromURL().execute(file_url2);
                }
            });
        }

        Button btnView3 = findViewById(R.id.button3);
        if (btnView3 != null) {
            btnView3.setOnClickListener(view -> {
                File pathfinder13 = getFilesDir();

                File file3 = new File(pathfinder13.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory3.pdf");


                if (file3.exists()) {
                    Uri pdfUri3 = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file3);
                    Intent target3 = new Intent(Intent.ACTION_VIEW, pdfUri3);
                    target3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target3);
                    } catch (ActivityNotFoundException e) {
                        Toast toast3 = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast3.show();
                    }

                } else {
                    new DownloadFileFromURL().execute(file_url3);
                }
            });
        }

        Button btnView4 = findViewById(R.id.button4);
        if (btnView4 != null) {
            btnView4.setOnClickListener(view -> {
                File pathfinder14 = getFilesDir();

                File file4 = new File(pathfinder14.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory4.pdf");

                if (file4.exists()) {
                    Uri pdfUri4 = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file4);
                    Intent target4 = new Intent(Intent.ACTION_VIEW, pdfUri4);
                    target4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target4);
                    } catch (ActivityNotFoundException e) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast4.show();
                    }

                } else {
                    new DownloadFileFromURL().execute(file_url4);
                }
            });
        }

        Button btnView5 = findViewById(R.id.button5);
        if (btnView5 != null) {
            btnView5.setOnClickListener(view -> {
                File pathfinder15 = getFilesDir();

                File file5 = new File(pathfinder15.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory5.pdf");

                if (file5.exists()) {
                    Uri pdfUri5 = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file5);
                    Intent target5 = new Intent(Intent.ACTION_VIEW, pdfUri5);
                    target5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target5);
                    } catch (ActivityNotFoundException e) {
                        Toast toast5 = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast5.show();
                    }

                } else {
                    new DownloadFileFromURL().execute(file_url5);
                }
            });
        }

        Button btnView6 = findViewById(R.id.button6);
        if (btnView6 != null) {
            btnView6.setOnClickListener(view -> {
                File pathfinder16 = getFilesDir();
                File file6 = new File(pathfinder16.getAbsolutePath() + "/Cynevex/TNPolice/tamilnaduhistory6.pdf");

                if (file6.exists()) {
                    Uri pdfUri6 = FileProvider.getUriForFile(TamilNaduHistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file6);
                    Intent target6 = new Intent(Intent.ACTION_VIEW, pdfUri6);
                    target6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target6);
                    } catch (ActivityNotFoundException e) {
                        Toast toast6 = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast6.show();
                    }

                } else {
                    new DownloadFileFromURL().execute(file_url6);
                }
            });
        }

    }

    /**
     * The interstitial, if loaded, is launched over this screen and finish() runs straight away
     * instead of super.onBackPressed(), so closing the ad returns to the previous screen.
     */
    @Override
    public void onBackPressed() {

                if(mInterstitialAd!=null){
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
     * This task downloads one URL into files/Cynevex/TNPolice under the name taken from the URL.
     * Progress from 0 to 100 goes to the shared progress dialog, and all six labels are refreshed
     * once the task finishes. The task uses the Activity's fields and views, and onDestroy
     * dismisses the dialog if the Activity goes before the task completes.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        // Progress Dialog
        @SuppressLint("SetTextI18n")
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the dialog is already
            // showing when the first progress value arrives.
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(TamilNaduHistoryActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentage that doInBackground computes, and
            // setIndeterminate(false) lets the bar display it.
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it while the file is downloading.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @SuppressLint("SdCardPath")
        @Override
        protected String doInBackground(String... f_url) {
            // Only f_url[0] is read; any extra arguments are ignored, and an empty argument array
            // raises an exception that the catch below absorbs, so the task still returns null.
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // The content length comes from this connection, while the bytes are read through
                // the separate request that url.openStream() makes below.
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url
                        .openStream());

                //get filename with extension
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream
                outputFile = new File(getFilesDir().getPath()
                        + "/Cynevex/TNPolice/" + fileName);
                // FileOutputStream creates the file or truncates an existing one; the click
                // handlers start a download only when the file is absent.
                output = new FileOutputStream(outputFile);

                // read fills at most 1024 bytes per pass and returns -1 at end of stream, which
                // ends the loop.
                byte[] data = new byte[1024];

                // total is a long so that total * 100 is computed without int overflow on large
                // files before the cast back to int.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Example: with a content length of 2048, the first 1024-byte read gives total
                    // 1024 and progress 1024 * 100 / 2048 = 50, and the second gives 100.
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
                // The streams are closed here only on the success path. An exception thrown during
                // the copy skips these lines; the catch below then closes them and deletes the
                // partial file, which would otherwise count as "Downloaded".
                input.close();

            } catch (Exception e) {
                // Every failure lands here, including network errors, a missing folder and the
                // divide-by-zero above. The task still returns null, so onPostExecute runs either
                // way. The labels then show whatever is on disk.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is not used; onPostExecute ignores its argument and reads the disk
            // instead.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // onProgressUpdate runs on the UI thread, so the dialog can be updated here with the
            // percentage from publishProgress.
            mProgressDialog.setProgress(progress[0]);

        }

        /**
         * The task does not keep which file it fetched, so all six files are rechecked; after a
         * failure the labels simply show what is still on disk.
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String unused) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // These calls go to the enclosing Activity, since this inner class is not static and
            // shares its views.
            TextView t1 = findViewById(R.id.notify1);
            TextView t2 = findViewById(R.id.notify2);
            TextView t3 = findViewById(R.id.notify3);
            TextView t4 = findViewById(R.id.notify4);
            TextView t5 = findViewById(R.id.notify5);
            TextView t6 = findViewById(R.id.notify6);
            // The six paths must match the names that doInBackground writes, the same ones checked
            // in onCreate and the click handlers.
            File pathfinder8 = getFilesDir();

            File f1 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory1.pdf");
            File f2 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory2.pdf");
            File f3 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory3.pdf");
            File f4 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory4.pdf");
            File f5 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory5.pdf");
            File f6 = new File(pathfinder8 + "/Cynevex/TNPolice/tamilnaduhistory6.pdf");
            // Same rule as onCreate: an existing file gives green "Downloaded", a missing one
            // gives red "Download File", with each label guarded for null.
            if (f1.exists()) {
                if (t1 != null)
                    t1.setText("Downloaded");
                if (t1 != null)
                    t1.setTextColor(Color.GREEN);
            } else {
                if (t1 != null)
                    t1.setText("Download File");
                if (t1 != null)
                    t1.setTextColor(Color.RED);
            }

            if (f2.exists()) {
                if (t2 != null)
                    t2.setText("Downloaded");
                if (t2 != null)
                    t2.setTextColor(Color.GREEN);
            } else {
                if (t2 != null)
                    t2.setText("Download File");
                if (t2 != null)
                    t2.setTextColor(Color.RED);
            }

            if (f3.exists()) {
                if (t3 != null)
                    t3.setText("Downloaded");
                if (t3 != null)
                    t3.setTextColor(Color.GREEN);
            } else {
                if (t3 != null)
                    t3.setText("Download File");
                if (t3 != null)
                    t3.setTextColor(Color.RED);
            }

            if (f4.exists()) {
                if (t4 != null)
                    t4.setText("Downloaded");
                if (t4 != null)
                    t4.setTextColor(Color.GREEN);
            } else {
                if (t4 != null)
                    t4.setText("Download File");
                if (t4 != null)
                    t4.setTextColor(Color.RED);
            }

            if (f5.exists()) {
                if (t5 != null)
                    t5.setText("Downloaded");
                if (t5 != null)
                    t5.setTextColor(Color.GREEN);
            } else {
                if (t5 != null)
                    t5.setText("Download File");
                if (t5 != null)
                    t5.setTextColor(Color.RED);
            }

            // The sixth check closes the refresh; a label whose file was just written turns green
            // here and the matching button will now open it.
            if (f6.exists()) {
                if (t6 != null)
                    t6.setText("Downloaded");
                if (t6 != null)
                    t6.setTextColor(Color.GREEN);
            } else {
                if (t6 != null)
                    t6.setText("Download File");
                if (t6 != null)
                    t6.setTextColor(Color.RED);
            }

        }
    }

}
