/*
 * Shows four botany PDFs kept in the app's internal storage under Cynevex/TNPolice, opening a
 * stored copy in an external viewer or downloading a missing one. onCreate starts loading an
 * interstitial ad, warns when no network is active, creates the two folders, colours each label by
 * whether its file exists and wires each button to that same existence test. A download runs in
 * the inner AsyncTask, which shares the mProgressDialog field with the activity and, once
 * finished, re-runs the label check against the disk. onCreate creates the folders before it wires
 * the buttons, so they are in place before any download writes into them. Pressing back shows the
 * ad if one is loaded and then closes the screen.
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
 * Lists four botany PDFs. Each row's label shows whether the PDF is stored under the app's files
 * directory, and each button either opens the stored file or downloads it.
 */
public class BotanyActivity extends AppCompatActivity {
    /**
     * Null until the load callback delivers an ad, and set back to null once that ad is shown or
     * loading fails, so onBackPressed shows each loaded ad at most once.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Holds the dialog of the most recently started download; each task's onPreExecute replaces
     * it, and onPostExecute and onDestroy dismiss whatever it holds at that moment.
     */
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;
    /**
     * Name of the outer folder created in onCreate; the file paths in this class spell the same
     * name out literally rather than reading this field.
     */
    String folder_main = "Cynevex";
    /**
     * Log tag for the two load callbacks; the full-screen callbacks log under the literal string
     * "TAG" instead.
     */
    String TAG="adstatus";

    /**
     * Each URL's last segment must match one of the botanyN.pdf names checked below, because the
     * download saves under that segment's name.
     */
    private static String file_url = "https://files.example/TNPolice/Science/Botany/botany1.pdf";
    private static String file_url2 = "https://files.example/TNPolice/Science/Botany/botany2.pdf";
    private static String file_url3 = "https://files.example/TNPolice/Science/Botany/botany3.pdf";
    private static String file_url4 = "https://files.example/TNPolice/Science/Botany/botany4.pdf";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; an id missing from it yields
        // null, which the null checks on every label and button then skip.
        setContentView(R.layout.botany);

        // A plain request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the result arrives later in this callback; a back press
        // before then finds mInterstitialAd still null and closes without an ad. The ad unit id
        // comes from a string resource.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stored in the field so onBackPressed can show it later.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // Registered right after loading, before any show, so the shown event below is
                // sure to clear the field.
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
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Leaves the field null so onBackPressed skips showing and just finishes.
                mInterstitialAd = null;
            }

        });

        //NOTIFY REFERENCE
        TextView t1 = findViewById(R.id.notify1);
        TextView t2 = findViewById(R.id.notify2);
        TextView t3 = findViewById(R.id.notify3);
        TextView t4 = findViewById(R.id.notify4);

        //CHECK INTERNET CONNECTION
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no network at all; otherwise the network must be both
        // connected and available. Failing this only shows a toast, and the buttons below still
        // try to download.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        //CREATE FOLDER
        File files = new File(getFilesDir(), folder_main);
        // getFilesDir is the app's private internal storage, so no storage permission is involved;
        // the result of mkdirs is not checked.
        if (!files.exists()) {
            files.mkdirs();
        }

        // The inner TNPolice folder is created only after its Cynevex parent. The download opens
        // its FileOutputStream directly inside this folder and does not create any folders itself.
        files = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        if (!files.exists()) {
            files.mkdirs();
        }

        //CHECK FILE ALREADY DOWNLOADED
        File folder = this.getFilesDir();
        // These paths are built the same way the download builds its output path (files dir, then
        // /Cynevex/TNPolice/, then the file name), so a file saved by the task is found here on
        // the next launch.
        File file1 = new File(folder + "/Cynevex/TNPolice/botany1.pdf");
        File file2 = new File(folder + "/Cynevex/TNPolice/botany2.pdf");
        File file3 = new File(folder + "/Cynevex/TNPolice/botany3.pdf");
        File file4 = new File(folder + "/Cynevex/TNPolice/botany4.pdf");

        // Each label turns green with Downloaded when its file exists and red with Download File
        // otherwise. onPostExecute repeats this same block, so a change to the texts or colours
        // must be made in both places.
        if (file1.exists()) {
            // Each set call is guarded separately, so a layout without this label still lets the
            // rest of onCreate run.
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

        if (file2.exists()) {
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

        if (file3.exists()) {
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

        if (file4.exists()) {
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

        //BUTTON REFERENCE
        final Button pdfButton1 = findViewById(R.id.button1);
        // Without this button in the layout no listener is attached and that PDF cannot be opened
        // from this screen.
        if (pdfButton1 != null) {
            pdfButton1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The path is rebuilt on every click rather than reused from onCreate, so a
                    // PDF downloaded after the screen opened is now opened instead of fetched
                    // again.
                    File folder = BotanyActivity.this.getFilesDir();
                    File test = new File(folder.getAbsolutePath() + "/Cynevex/TNPolice/botany1.pdf");

                    // Only existence is tested, so any file at this path counts as downloaded; the
                    // download task deletes its output on failure so that a broken file does not
                    // land here.
                    if ((new File(test.getAbsolutePath())).exists()) {
                        // A file in private storage is handed to other apps as a content URI from
                        // the FileProvider registered under this authority; if the authority or
                        // its paths do not match the manifest, this call throws.
                        Uri fileUri = FileProvider.getUriForFile(BotanyActivity.this, "com.cynevex.tnpoliceexam.provider", test);
                        Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                        // Lets the receiving viewer read this one URI without any storage
                        // permission of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // startActivity throws when no installed app handles ACTION_VIEW for this
                        // URI, which the catch turns into a prompt to install a PDF reader.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Button 1 maps to file_url and botany1.pdf. Buttons 2 to 4 follow the
                        // same pattern with their matching URL and file number.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Buttons 2 to 4 repeat button 1's listener with only the file name and URL field changed,
        // so any change to one listener has to be copied to the other three.
        final Button pdfButton2 = findViewById(R.id.button2);
        if (pdfButton2 != null) {
            pdfButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File folder = BotanyActivity.this.getFilesDir();
                    File test = new File(folder.getAbsolutePath() + "/Cynevex/TNPolice/botany2.pdf");

                    if ((new File(test.getAbsolutePath())).exists()) {
                        Uri fileUri = FileProvider.getUriForFile(BotanyActivity.this, "com.cynevex.tnpoliceexam.provider", test);
                        Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Same flow as button 1, for botany2.pdf.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        final Button pdfButton3 = findViewById(R.id.button3);
        if (pdfButton3 != null) {
            pdfButton3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File folder = BotanyActivity.this.getFilesDir();
                    File test = new File(folder.getAbsolutePath() + "/Cynevex/TNPolice/botany3.pdf");

                    if ((new File(test.getAbsolutePath())).exists()) {
                        Uri fileUri = FileProvider.getUriForFile(BotanyActivity.this, "com.cynevex.tnpoliceexam.provider", test);
                        Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Same flow as button 1, for botany3.pdf.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        final Button pdfButton4 = findViewById(R.id.button4);
        if (pdfButton4 != null) {
            pdfButton4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File folder = BotanyActivity.this.getFilesDir();
                    File test = new File(folder.getAbsolutePath() + "/Cynevex/TNPolice/botany4.pdf");

                    if ((new File(test.getAbsolutePath())).exists()) {
                        Uri fileUri = FileProvider.getUriForFile(BotanyActivity.this, "com.cynevex.tnpoliceexam.provider", test);
                        Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Same flow as button 1, for botany4.pdf.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Shown only when an ad has loaded and has not been shown yet.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }

        // finish runs straight after show, without waiting for the ad to be dismissed, and also
        // when no ad was available.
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
     * Downloads one URL into Cynevex/TNPolice, showing a horizontal percentage dialog, then
     * refreshes all four labels. Each click creates a new instance, because an AsyncTask runs only
     * once.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        /**
         * Runs on the UI thread before doInBackground and builds a fresh dialog each time,
         * replacing any earlier one in mProgressDialog.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(BotanyActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A range of 0 to 100 matches the percentages that doInBackground publishes.
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it while the file is copied.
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
                // Only the first argument is used; each click passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The content length reported by the server is the denominator of the progress
                // percentage below.
                int lenghtOfFile = connection.getContentLength();

                input = new BufferedInputStream(url.openStream());
                String GottenFileName = URLUtil.guessFileName(f_url[0], null, null);
                // The saved name is taken from the last path segment of the URL, so botany3.pdf
                // on the server becomes Cynevex/TNPolice/botany3.pdf here. That is the same
                // path the buttons and the label checks look for, so a URL must end in the exact
                // file name those checks expect.
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + GottenFileName);
                output = new FileOutputStream(outputFile);

                // The copy moves at most 1024 bytes per read; read returns the count actually
                // filled, which can be smaller, and -1 at end of stream.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 cannot overflow for large files before the
                    // cast. Example: a 2,048,000-byte file after 512 reads of 1024 bytes has total
                    // 524,288, and 52,428,800 / 2,048,000 truncates to 25 percent.
                    publishProgress((int) ((total * 100) / lenghtOfFile));
                    // Only count bytes are written, so a short final read does not add stale bytes
                    // left from the previous chunk.
                    output.write(data, 0, count);
                }

                // The output is flushed and closed before the input so all bytes reach the file on
                // success.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null; onPostExecute ignores it and reads the outcome from disk
            // instead.
            return null;
        }

        protected void onProgressUpdate(Integer... Progress) {
            super.onProgressUpdate(Progress);
            // Runs on the UI thread with the value passed to publishProgress in doInBackground.
            mProgressDialog.setProgress(Progress[0]);
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground returns, whether the copy succeeded or
            // failed.
            mProgressDialog.dismiss();

            // The views are looked up again because the references from onCreate were locals. All
            // four labels are refreshed because the task does not record which file it fetched.
            TextView t1 = findViewById(R.id.notify1);
            TextView t2 = findViewById(R.id.notify2);
            TextView t3 = findViewById(R.id.notify3);
            TextView t4 = findViewById(R.id.notify4);

            File folder = BotanyActivity.this.getFilesDir();
            File file1 = new File(folder + "/Cynevex/TNPolice/botany1.pdf");
            File file2 = new File(folder + "/Cynevex/TNPolice/botany2.pdf");
            File file3 = new File(folder + "/Cynevex/TNPolice/botany3.pdf");
            File file4 = new File(folder + "/Cynevex/TNPolice/botany4.pdf");

            // After a failed download the partial file has been deleted, so its label stays red; a
            // successful one turns green here.
            if (file1.exists()) {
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

            if (file2.exists()) {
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

            if (file3.exists()) {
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

            if (file4.exists()) {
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
        }
    }
}
