/*
 * Offers four Indian national movement PDFs, each opened from internal storage under
 * Cynevex/TNPolice when present and downloaded there when missing. onCreate starts loading an
 * interstitial ad, warns if no network is active, creates the folder pair and colours four labels
 * by file existence before attaching the button listeners. Each listener checks its own file at
 * click time and either hands a FileProvider content URI to a PDF viewer or starts a new
 * DownloadFileFromURL task. That task owns the progress dialog through the shared mProgressDialog
 * field and finally rechecks all four files to update the labels. Back shows a loaded ad, then
 * closes the activity.
 */
package com.cynevex.tnpoliceexam;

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
 * The activity keeps no per-file state; whether a PDF counts as downloaded is read from disk each
 * time, in onCreate, in the click listeners and after every download.
 */
public class IndianNationalMovementActivity extends AppCompatActivity {

    // Progress Dialog
    private ProgressDialog mProgressDialog;

    /**
     * Each URL's last segment is used as the saved file name, and the buttons look for exactly
     * those names under Cynevex/TNPolice.
     */
    private static String file_url = "https://downloads.example/TNPolice/IndianNationalMovement/indiannationalmovement1.pdf";
    private static String file_url2 = "https://downloads.example/TNPolice/IndianNationalMovement/indiannationalmovement2.pdf";
    private static String file_url3 = "https://downloads.example/TNPolice/IndianNationalMovement/indiannationalmovement3.pdf";
    private static String file_url4 = "https://downloads.example/TNPolice/IndianNationalMovement/indiannationalmovement4.pdf";

    /**
     * Used when building the save path in doInBackground; the hard-coded "/Cynevex/" paths
     * elsewhere must stay in step with it.
     */
    String folder_main = "Cynevex";
    /**
     * Tag for the load callbacks' log lines; the full-screen callbacks below log under the literal
     * string "TAG".
     */
    String TAG = "adstatus";

    public static final int progress_bar_type = 0;

    /**
     * Shared between the load callback, the full-screen callback and onBackPressed: set when an ad
     * loads, cleared when it is shown or when loading fails.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls; an id absent from this layout returns null and
        // the guarded calls below skip that view.
        setContentView(R.layout.indiannationalmovement);

        // A plain request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes later on a callback, so onCreate carries on at once and an early back
        // press simply finds no ad. The ad unit id is read from a string resource.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is set before the ad can ever be shown, so the
                        // shown event is sure to reach the handler that clears the field.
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
                        // A null field makes onBackPressed skip the ad and just finish.
                        mInterstitialAd = null;
                    }
                });

        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);

        ConnectivityManager connMgr =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // The warning fires when there is no active network, or it is not connected, or not
        // available; it only shows a toast and does not disable the buttons.
        if (!(connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected() && connMgr.getActiveNetworkInfo().isAvailable())) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // Internal files storage is private to the app, so no storage permission is involved; the
        // boolean returned by mkdirs is ignored.
        File saveDirectory1 = new File(this.getFilesDir(), folder_main);
        if (!saveDirectory1.exists()) {
            saveDirectory1.mkdirs();
        }

        // The inner folder is created after the outer one, and the download opens its output file
        // straight inside it without creating folders, so this step must run before any download.
        File saveDirectory2 = new File(this.getFilesDir()+"/"+folder_main, "TNPolice");
        if (!saveDirectory2.exists()) {
            saveDirectory2.mkdirs();
        }

        // Paths of the downloaded files in internal storage.
        File file1 = getFilesDir();
        File mainFile1 = null;
        File mainFile2 = null;
        File mainFile3 = null;
        File mainFile4 = null;

        // Each path matches the output path doInBackground builds from folder_main, TNPolice and
        // the URL's file name, so a finished download is found here on the next launch.
        mainFile1 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement1.pdf");
        mainFile2 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement2.pdf");
        mainFile3 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement3.pdf");
        mainFile4 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement4.pdf");

        // Label rule: green Downloaded when the file exists, red Download File otherwise;
        // onPostExecute repeats the same four blocks, so both copies must change together.
        if(mainFile1.exists()){
            // Every call has its own null check, so a layout without this label lets the rest of
            // onCreate run.
            if (notify1 != null) notify1.setText("Downloaded");
            if (notify1 != null) notify1.setTextColor(Color.GREEN);
        } else {
            if (notify1 != null) notify1.setText("Download File");
            if (notify1 != null) notify1.setTextColor(Color.RED);
        }

        if(mainFile2.exists()){
            if (notify2 != null) notify2.setText("Downloaded");
            if (notify2 != null) notify2.setTextColor(Color.GREEN);
        } else {
            if (notify2 != null) notify2.setText("Download File");
            if (notify2 != null) notify2.setTextColor(Color.RED);
        }

        if(mainFile3.exists()){
            if (notify3 != null) notify3.setText("Downloaded");
            if (notify3 != null) notify3.setTextColor(Color.GREEN);
        } else {
            if (notify3 != null) notify3.setText("Download File");
            if (notify3 != null) notify3.setTextColor(Color.RED);
        }

        if(mainFile4.exists()){
            if (notify4 != null) notify4.setText("Downloaded");
            if (notify4 != null) notify4.setTextColor(Color.GREEN);
        } else {
            if (notify4 != null) notify4.setText("Download File");
            if (notify4 != null) notify4.setTextColor(Color.RED);
        }

        // Find button
        Button button = findViewById(R.id.button1);

        // if button is clicked, open the file or download it
        if (button != null) button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The file is looked up again on each click, so a PDF fetched after onCreate opens
                // instead of being downloaded a second time.
                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/indiannationalmovement1.pdf");
                // Only existence matters here; the task removes a partial file on failure so that
                // this test does not open a broken copy.
                if (file.exists()) {
                    // The authority string must match the FileProvider declared in the manifest,
                    // and that provider's paths must include files/Cynevex/TNPolice, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(IndianNationalMovementActivity.this,
                            "com.cynevex.tnpoliceexam.provider",file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Grants the chosen viewer read access to this one content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If no installed app can view the URI, startActivity throws and the user is
                    // asked to install a PDF reader.
                    try {
                        IndianNationalMovementActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {

                    // Execute DownloadFileFromURL AsyncTask
                    new DownloadFileFromURL().execute(file_url);
                }
            }
        });

        // Find button 2
        Button button2 = findViewById(R.id.button2);

        // if button 2 is clicked, open the file or download it
        if (button2 != null) button2.setOnClickListener(new View.OnClickListener() {
            // Buttons 2 to 4 repeat button 1's listener with a different file name and URL field,
            // so edits to one listener must be copied to the others.
            @Override
            public void onClick(View v) {

                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/indiannationalmovement2.pdf");
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(IndianNationalMovementActivity.this,
                            "com.cynevex.tnpoliceexam.provider",file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        IndianNationalMovementActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {

                    // Execute DownloadFileFromURL AsyncTask
                    new DownloadFileFromURL().execute(file_url2);
                }
            }
        });

        // Find button 3
        Button button3 = findViewById(R.id.button3);

        // if button 3 is clicked, open the file or download it
        if (button3 != null) button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/indiannationalmovement3.pdf");
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(IndianNationalMovementActivity.this,
                            "com.cynevex.tnpoliceexam.provider",file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        IndianNationalMovementActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {

                    // Execute DownloadFileFromURL AsyncTask
                    new DownloadFileFromURL().execute(file_url3);
                }
            }
        });

        // Find button 4
        Button button4 = findViewById(R.id.button4);

        // if button 4 is clicked, open the file or download it
        if (button4 != null) button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File dir = getFilesDir();
                File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/indiannationalmovement4.pdf");
                if (file.exists()) {
                    Uri uri = FileProvider.getUriForFile(IndianNationalMovementActivity.this,
                            "com.cynevex.tnpoliceexam.provider",file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        IndianNationalMovementActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {

                    // Execute DownloadFileFromURL AsyncTask
                    new DownloadFileFromURL().execute(file_url4);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            // Shown only while an ad is loaded and not yet shown.
            mInterstitialAd.show(IndianNationalMovementActivity.this);
        }
        // The activity finishes at once, without waiting for the ad's dismissal, and also when no
        // ad was shown.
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
     * Background Async Task to download file
     * */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is built for every task and stored in the shared field, replacing any
            // earlier one.
            mProgressDialog = new ProgressDialog(IndianNationalMovementActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentages published from doInBackground.
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not dismiss it during the copy.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL argument is used; each click passes one.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());

                // With no content disposition or MIME type given, the name comes from the URL's
                // last path segment, for example indiannationalmovement3.pdf, which is exactly the
                // name the listeners and labels look for.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream
                outputFile = new File(getFilesDir().getPath() + "/" +  folder_main + "/" + "TNPolice/"+ fileName);
                // FileOutputStream creates or overwrites the file but relies on the TNPolice
                // folder that onCreate created.
                output = new FileOutputStream(outputFile);

                // Copy buffer of 1024 bytes; each pass of the loop below moves at most this much.
                byte data[] = new byte[1024];

                long total = 0;
                int count;
                // read may fill fewer than 1024 bytes and returns -1 at end of stream; only count
                // bytes are written per pass, so a short last read adds no stale bytes.
                while ((count = input.read(data)) != -1) {
                    // total is a long so total * 100 cannot overflow before the int cast. Example:
                    // content length 1,000,000 and total 300,032 after 293 full reads gives
                    // 30,003,200 / 1,000,000, which truncates to 30 percent.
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
                if (outputFile != null) outputFile.delete();
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // Always null; onPostExecute checks the files on disk rather than this value.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread with the value given to publishProgress in doInBackground.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }
        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();

            // Labels are found again because the references from onCreate were locals; this runs
            // on the UI thread once doInBackground has returned, whether or not the copy
            // succeeded.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);

            // Paths of the downloaded files in internal storage.
            File file1 = getFilesDir();
            File mainFile1 = null;
            File mainFile2 = null;
            File mainFile3 = null;
            File mainFile4 = null;

            // Same four paths as in onCreate; all four labels are refreshed because the task keeps
            // no record of which file it fetched.
            mainFile1 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement1.pdf");
            mainFile2 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement2.pdf");
            mainFile3 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement3.pdf");
            mainFile4 = new File(file1 + "/Cynevex/TNPolice/indiannationalmovement4.pdf");

            // A failed download deleted its partial file, so the label stays red; after a success
            // it turns green.
            if(mainFile1.exists()){
                if (notify1 != null) notify1.setText("Downloaded");
                if (notify1 != null) notify1.setTextColor(Color.GREEN);
            } else {
                if (notify1 != null) notify1.setText("Download File");
                if (notify1 != null) notify1.setTextColor(Color.RED);
            }

            if(mainFile2.exists()){
                if (notify2 != null) notify2.setText("Downloaded");
                if (notify2 != null) notify2.setTextColor(Color.GREEN);
            } else {
                if (notify2 != null) notify2.setText("Download File");
                if (notify2 != null) notify2.setTextColor(Color.RED);
            }

            if(mainFile3.exists()){
                if (notify3 != null) notify3.setText("Downloaded");
                if (notify3 != null) notify3.setTextColor(Color.GREEN);
            } else {
                if (notify3 != null) notify3.setText("Download File");
                if (notify3 != null) notify3.setTextColor(Color.RED);
            }

            if(mainFile4.exists()){
                if (notify4 != null) notify4.setText("Downloaded");
                if (notify4 != null) notify4.setTextColor(Color.GREEN);
            } else {
                if (notify4 != null) notify4.setText("Download File");
                if (notify4 != null) notify4.setTextColor(Color.RED);
            }
        }
    }
}
