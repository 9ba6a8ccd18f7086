/*
 * Shows eight downloadable physics PDFs, each with a status label and a button, plus an
 * interstitial ad that can appear when the user leaves the screen. onCreate loads the ad, creates
 * the private storage folders and paints each label from whether its file exists. It then wires
 * each button either to open the stored PDF through a FileProvider URI or to start a
 * DownloadFileFromURL task. The task saves the file to the same path the buttons and labels check,
 * and it repaints all eight labels when it ends. The activity and the task share mProgressDialog,
 * and onCreate and onBackPressed share mInterstitialAd.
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
 * Each of the eight slots repeats one pattern: a remote URL, a local path physicsN.pdf, a notifyN
 * label and a buttonN. The download's file name must equal that local name, or the file is saved
 * but never found.
 */
public class PhysicsActivity extends AppCompatActivity {

    /**Declare variables*/
    private static String file_url = "https://files.example/TNPolice/Science/Physics/physics1.pdf";
    /**
     * The last path segment of each URL (physics2.pdf here) becomes the stored file name in
     * doInBackground, so renaming a remote file breaks the match with the hard-coded local paths.
     */
    private static String file_url2 = "https://files.example/TNPolice/Science/Physics/physics2.pdf";
    private static String file_url3 = "https://files.example/TNPolice/Science/Physics/physics3.pdf";
    private static String file_url4 = "https://files.example/TNPolice/Science/Physics/physics4.pdf";
    private static String file_url5 = "https://files.example/TNPolice/Science/Physics/physics5.pdf";
    private static String file_url6 = "https://files.example/TNPolice/Science/Physics/physics6.pdf";
    private static String file_url7 = "https://files.example/TNPolice/Science/Physics/physics7.pdf";
    private static String file_url8 = "https://files.example/TNPolice/Science/Physics/physics8.pdf";
    public static final int progress_bar_type = 0;
    /**
     * The dialog for the current download. onPreExecute replaces it on each task start,
     * onProgressUpdate and onPostExecute use whichever instance is current, and onDestroy
     * dismisses it if one was ever made.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The top folder under getFilesDir(). onCreate joins it to the second folder name to build the
     * directory that the download paths, label paths and button paths all spell out again as
     * literals.
     */
    String folder_main = "Cynevex";
    /**
     * Holds the interstitial only between a successful load and its first showing. It is null
     * before loading ends, after a load failure and once the ad has been shown.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Tag for the load callbacks. The full-screen callbacks log under the literal string "TAG"
     * instead.
     */
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView, and setContentView must come before any
        // findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.physics);
        // The ad request is made once per activity creation. A new load happens only when the
        // activity is created again.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so onCreate carries on at once, and mInterstitialAd stays null
        // until onAdLoaded runs on the main thread.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The loaded ad is stored before its full-screen callback is attached, so
                        // onBackPressed may show it as soon as this assignment has run.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // These callbacks run only after show() has been called from
                        // onBackPressed. Only the "showed" case changes state.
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
                                // Nulling the field above means a later back press skips show()
                                // and only finishes.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // After a failure nothing retries the load, so onBackPressed only finishes
                        // until the activity is created again.
                        mInterstitialAd = null;

                    }
                });


        /**
         * Find the views*/
        final TextView notify1 =  findViewById(R.id.notify1);
        // Each label may be absent from the layout, and findViewById then returns null. That is
        // why every use below is guarded.
        final TextView notify2 = findViewById(R.id.notify2);
        final TextView notify3 = findViewById(R.id.notify3);
        final TextView notify4 = findViewById(R.id.notify4);
        final TextView notify5 = findViewById(R.id.notify5);
        final TextView notify6 = findViewById(R.id.notify6);
        final TextView notify7 = findViewById(R.id.notify7);
        final TextView notify8 = findViewById(R.id.notify8);
        /**
         * Check for internet connectivity
         * If there is no network, display the appropriate toast message*/
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() is called again for each test. Its first null test short-circuits
        // the rest, so the later calls only run when a network object was returned.
        if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected() || !conMgr.getActiveNetworkInfo().isAvailable()) {
            // The toast only warns and blocks nothing. A tap with no network still starts a
            // download, which fails inside doInBackground's catch and leaves the label red.
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // The files are stored under getFilesDir()/Cynevex/TNPolice. That folder is private to
        // the app and is removed when the app is uninstalled.
        File main = new File(getFilesDir(), folder_main);
        // mkdirs returns false without throwing on failure, and the result is ignored here.
        if (!main.exists()) {
            main.mkdirs();
        }
        // FileOutputStream does not create missing parent folders. This inner folder must exist
        // before any download, or opening the output file throws and the download is dropped in
        // the catch.
        File subFolder = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        if (!subFolder.exists()) {
            subFolder.mkdirs();
        }

        // These eight paths must match the ones rebuilt in each click handler and in
        // onPostExecute, because each of the three places checks existence on its own.
        File internalFilesDir = PhysicsActivity.this.getFilesDir();
        final File file1 = new File(internalFilesDir+"/Cynevex/TNPolice/physics1.pdf");
        final File file2 = new File(internalFilesDir+"/Cynevex/TNPolice/physics2.pdf");
        final File file3 = new File(internalFilesDir+"/Cynevex/TNPolice/physics3.pdf");
        final File file4 = new File(internalFilesDir+"/Cynevex/TNPolice/physics4.pdf");
        final File file5 = new File(internalFilesDir+"/Cynevex/TNPolice/physics5.pdf");
        final File file6 = new File(internalFilesDir+"/Cynevex/TNPolice/physics6.pdf");
        final File file7 = new File(internalFilesDir+"/Cynevex/TNPolice/physics7.pdf");
        final File file8 = new File(internalFilesDir+"/Cynevex/TNPolice/physics8.pdf");

        // A file counts as downloaded if it merely exists. Since doInBackground deletes a file
        // that fails midway, existence here means a copy that finished.
        if (file1.exists()) {
            if (notify1 != null) {
                notify1.setText("Downloaded");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.GREEN);
            }
        } else {
            if (notify1 != null) {
                notify1.setText("Download File");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.RED);
            }
        }
        // The same green "Downloaded" or red "Download File" rule is repeated for each of slots
        // two through eight.
        if (file2.exists()) {
            if (notify2 != null) {
                notify2.setText("Downloaded");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.GREEN);
            }
        } else {
            if (notify2 != null) {
                notify2.setText("Download File");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.RED);
            }
        }
        if (file3.exists()) {
            if (notify3 != null) {
                notify3.setText("Downloaded");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.GREEN);
            }
        } else {
            if (notify3 != null) {
                notify3.setText("Download File");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.RED);
            }
        }
        if (file4.exists()) {
            if (notify4 != null) {
                notify4.setText("Downloaded");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.GREEN);
            }
        } else {
            if (notify4 != null) {
                notify4.setText("Download File");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.RED);
            }
        }
        if (file5.exists()) {
            if (notify5 != null) {
                notify5.setText("Downloaded");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.GREEN);
            }
        } else {
            if (notify5 != null) {
                notify5.setText("Download File");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.RED);
            }
        }
        if (file6.exists()) {
            if (notify6 != null) {
                notify6.setText("Downloaded");
            }
            if (notify6 != null) {
                notify6.setTextColor(Color.GREEN);
            }
        } else {
            if (notify6 != null) {
                notify6.setText("Download File");
            }
            if (notify6 != null) {
                notify6.setTextColor(Color.RED);
            }
        }
        if (file7.exists()) {
            if (notify7 != null) {
                notify7.setText("Downloaded");
            }
            if (notify7 != null) {
                notify7.setTextColor(Color.GREEN);
            }
        } else {
            if (notify7 != null) {
                notify7.setText("Download File");
            }
            if (notify7 != null) {
                notify7.setTextColor(Color.RED);
            }
        }
        if (file8.exists()) {
            if (notify8 != null) {
                notify8.setText("Downloaded");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.GREEN);
            }
        } else {
            if (notify8 != null) {
                notify8.setText("Download File");
            }
            if (notify8 != null) {
                notify8.setTextColor(Color.RED);
            }
        }

        // A button missing from the layout simply gets no listener, and its slot cannot be opened
        // or downloaded.
        final Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The path is rebuilt at tap time, not captured from onCreate, so a download
                    // that finished after the screen opened is seen on the next tap.
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file1 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics1.pdf");
                    // Example: if physics1.pdf exists, the tap opens it. If it does not, the tap
                    // downloads it, and a second tap after success opens it.
                    if (file1.exists()) {
                        // getUriForFile gives a content URI that other apps can use for this
                        // private file. The authority string must equal the provider declared in
                        // the manifest, and the file's folder must be covered by that provider's
                        // path configuration, or the call throws IllegalArgumentException.
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
                        // Without this grant the viewing app receives the URI but cannot read the
                        // private file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            // Shown when no installed app accepts ACTION_VIEW for this URI, in
                            // which case startActivity throws.
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // An AsyncTask instance can run only once, so each tap builds a new one.
                        // The single argument is the URL whose last segment names the saved file.
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        // Same open-or-download logic as button1, bound to physics2.pdf and file_url2. The
        // remaining buttons follow this pattern with their own index.
        final Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file2 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics2.pdf");
                    if (file2.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file2));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The URL passed here must end in physics2.pdf so the stored name matches
                        // the existence check above.
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }
        final Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file3 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics3.pdf");
                    if (file3.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file3));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }
        final Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file4 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics4.pdf");
                    if (file4.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file4));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
        final Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file5 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics5.pdf");
                    if (file5.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file5));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }
        final Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file6 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics6.pdf");
                    if (file6.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file6));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }
        final Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file7 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics7.pdf");
                    if (file7.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file7));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
        final Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File internalFilesDir = PhysicsActivity.this.getFilesDir();
                    File file8 = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/physics8.pdf");
                    if (file8.exists()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(PhysicsActivity.this, "com.cynevex.tnpoliceexam.provider", file8));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            Toast.makeText(PhysicsActivity.this.getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The last slot. Adding a ninth would need a new URL field, label block,
                        // button block and onPostExecute block, all kept in step.
                        new PhysicsActivity.DownloadFileFromURL().execute(file_url8);
                    }
                }
            });
        }
    }


    /**
     * Runs when the activity is torn down, including on rotation, which recreates it and runs
     * onCreate again.
     */
    @Override
    protected void onDestroy() {
        // A download still running when the screen goes, as on rotation, would otherwise
        // dismiss this dialog after its window is gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // super.onDestroy is called after the dismiss so the window still exists while the dialog
        // is closed.
        super.onDestroy();
    }

    /**
     * Downloads one PDF into the app's private Cynevex/TNPolice folder while showing a progress
     * dialog, then refreshes all eight status labels. The task takes a single URL and stores the
     * file under the name taken from that URL's last path segment.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         **/

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is on screen before any
            // network work starts.
            super.onPreExecute();
            // Each run replaces the shared field, so the activity always refers to the dialog of
            // the most recently started task.
            mProgressDialog = new ProgressDialog(PhysicsActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The maximum of 100 matches the percentage computed in doInBackground, so the bar is
            // full when every byte has been read.
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it while the copy runs.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         **/
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the byte count of the latest read. A value of -1 marks the end of the stream
            // and ends the copy loop.
            int count;
            // Kept outside the try so the catch can delete a partly written file. It stays null if
            // the failure happens before the path is built.
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first URL is used, and any further arguments are ignored. A malformed
                // URL throws MalformedURLException, which the catch handles.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This first connection only supplies the length. getContentLength returns an int,
                // and -1 when the server sends no length.
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();
                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());
                // With null content disposition and MIME type, guessFileName takes the name from
                // the URL's last path segment, for example physics5.pdf from file_url5.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // Output stream to write file
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/"+fileName);
                // Opening the stream creates or truncates the file, so a fresh download replaces
                // any earlier copy of the same name.
                output = new FileOutputStream(outputFile);
                // The copy moves at most 1024 bytes per read, on top of the stream's own buffer.
                byte data[] = new byte[1024];
                // The total is a long, so total * 100 is computed in long arithmetic and cannot
                // overflow for large files before the division.
                long total = 0;
                // read blocks on the background thread until data arrives. The loop ends on -1,
                // and a network error throws into the catch.
                while ((count = input.read(data)) != -1) {
                    // Example: with lengthOfFile 2,048,000 and total 1,024,000 after some reads,
                    // the published progress is 1,024,000 * 100 / 2,048,000 = 50.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / lengthOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // On success both streams are closed here, and the file stays in place for the
                // labels and buttons to find.
                input.close();
            } catch (Exception e) {
                // Any failure to connect, read or write ends up here. It is logged, and the task
                // still returns normally, so onPostExecute runs and dismisses the dialog.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                // Each close is wrapped separately, so a failure closing one stream does not stop
                // the other from being closed or the file from being deleted.
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // The file is deleted only after its stream is closed, so no open handle stays on
                // a file that is gone.
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null", since Log.e
                // rejects a null message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // The result is always null, on success and on failure, so onPostExecute cannot tell
            // them apart and instead checks which files exist.
            return null;
        }

        /**
         * Updating progress bar
         **/
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the main thread, once for each publishProgress call from the loop.
            super.onProgressUpdate(progress);
            // Only the latest value matters. progress[0] is a whole percentage from 0 toward 100.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // The parameter named file_url here is the null result of doInBackground. It hides the
            // static field of the same name inside this method.
            mProgressDialog.dismiss();

            // The labels are looked up again, not captured, because this nested task only has the
            // activity's views through findViewById.
            final TextView notify1 =  findViewById(R.id.notify1);
            final TextView notify2 = findViewById(R.id.notify2);
            final TextView notify3 = findViewById(R.id.notify3);
            final TextView notify4 = findViewById(R.id.notify4);
            final TextView notify5 = findViewById(R.id.notify5);
            final TextView notify6 = findViewById(R.id.notify6);
            final TextView notify7 = findViewById(R.id.notify7);
            final TextView notify8 = findViewById(R.id.notify8);
            // All eight statuses are recomputed, not just the downloaded one, so a failure, which
            // deleted its file, leaves that slot red and a success turns it green.
            File internalFilesDir = PhysicsActivity.this.getFilesDir();
            final File file1 = new File(internalFilesDir+"/Cynevex/TNPolice/physics1.pdf");
            final File file2 = new File(internalFilesDir+"/Cynevex/TNPolice/physics2.pdf");
            final File file3 = new File(internalFilesDir+"/Cynevex/TNPolice/physics3.pdf");
            final File file4 = new File(internalFilesDir+"/Cynevex/TNPolice/physics4.pdf");
            final File file5 = new File(internalFilesDir+"/Cynevex/TNPolice/physics5.pdf");
            final File file6 = new File(internalFilesDir+"/Cynevex/TNPolice/physics6.pdf");
            final File file7 = new File(internalFilesDir+"/Cynevex/TNPolice/physics7.pdf");
            final File file8 = new File(internalFilesDir+"/Cynevex/TNPolice/physics8.pdf");

            // The same existence rule as in onCreate, so the labels after a download agree with
            // what a fresh onCreate would show.
            if (file1.exists()) {
                if (notify1 != null) {
                    notify1.setText("Downloaded");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.GREEN);
                }
            } else {
                if (notify1 != null) {
                    notify1.setText("Download File");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.RED);
                }
            }
            if (file2.exists()) {
                if (notify2 != null) {
                    notify2.setText("Downloaded");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.GREEN);
                }
            } else {
                if (notify2 != null) {
                    notify2.setText("Download File");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.RED);
                }
            }
            if (file3.exists()) {
                if (notify3 != null) {
                    notify3.setText("Downloaded");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.GREEN);
                }
            } else {
                if (notify3 != null) {
                    notify3.setText("Download File");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.RED);
                }
            }
            if (file4.exists()) {
                if (notify4 != null) {
                    notify4.setText("Downloaded");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.GREEN);
                }
            } else {
                if (notify4 != null) {
                    notify4.setText("Download File");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.RED);
                }
            }
            if (file5.exists()) {
                if (notify5 != null) {
                    notify5.setText("Downloaded");
                }
                if (notify5 != null) {
                    notify5.setTextColor(Color.GREEN);
                }
            } else {
                if (notify5 != null) {
                    notify5.setText("Download File");
                }
                if (notify5 != null) {
                    notify5.setTextColor(Color.RED);
                }
            }
            if (file6.exists()) {
                if (notify6 != null) {
                    notify6.setText("Downloaded");
                }
                if (notify6 != null) {
                    notify6.setTextColor(Color.GREEN);
                }
            } else {
                if (notify6 != null) {
                    notify6.setText("Download File");
                }
                if (notify6 != null) {
                    notify6.setTextColor(Color.RED);
                }
            }
            if (file7.exists()) {
                if (notify7 != null) {
                    notify7.setText("Downloaded");
                }
                if (notify7 != null) {
                    notify7.setTextColor(Color.GREEN);
                }
            } else {
                if (notify7 != null) {
                    notify7.setText("Download File");
                }
                if (notify7 != null) {
                    notify7.setTextColor(Color.RED);
                }
            }
            // The last slot uses the same rule, which completes the refresh of all eight labels.
            if (file8.exists()) {
                if (notify8 != null) {
                    notify8.setText("Downloaded");
                }
                if (notify8 != null) {
                    notify8.setTextColor(Color.GREEN);
                }
            } else {
                if (notify8 != null) {
                    notify8.setText("Download File");
                }
                if (notify8 != null) {
                    notify8.setTextColor(Color.RED);
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        // The ad shows only if it loaded and has not been shown yet. Otherwise the screen just
        // closes.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }

        // finish() is called right after show() in both cases, so the activity closes while the ad
        // covers the screen, and the ad is not waited on.
        finish();
    }
}
