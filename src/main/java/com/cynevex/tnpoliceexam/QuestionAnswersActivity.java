/*
 * Lists eight past exam answer-key PDFs, each with a status label and a button that either opens
 * the local copy or downloads it. onCreate loads a banner and an interstitial ad, warns when there
 * is no network, creates files/Cynevex/TNPolice and colours each label by whether its PDF is on
 * disk. A button whose file exists passes a FileProvider content URI to a PDF viewer; otherwise it
 * starts a DownloadFileFromURL task for its URL. The task fills the shared mProgressDialog, writes
 * the file under a name taken from the URL, and afterwards recolours all eight labels from disk.
 * Back shows the interstitial if one has loaded, then finishes.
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

/**
 * The eight URL fields, the eight file names and the eight label and button ids are kept in step
 * by position only, so adding a ninth file means touching the fields, onCreate and onPostExecute
 * together.
 */
public class QuestionAnswersActivity extends AppCompatActivity {

    // File url to download
    private static String file_url = "https://exam-files.example/TNPolice/QuestionAnswers/2020questionanswers.pdf";
    /**
     * file_url2 to file_url8 pair with buttons 2 to 8 in order. The download task names its output
     * from the URL's last path segment, so each URL must end in the exact file name its button and
     * label check: .../2019questionanswers.pdf is saved as 2019questionanswers.pdf, which is what
     * button 2 and label 2 look for.
     */
    private static String file_url2 = "https://exam-files.example/TNPolice/QuestionAnswers/2019questionanswers.pdf";
    private static String file_url3 = "https://exam-files.example/TNPolice/QuestionAnswers/tnpolice2018key.pdf";
    private static String file_url4 = "https://exam-files.example/TNPolice/QuestionAnswers/tnpolice2017key.pdf";
    private static String file_url5 = "https://exam-files.example/TNPolice/QuestionAnswers/tnpolice2015key.pdf";
    private static String file_url6 = "https://exam-files.example/TNPolice/QuestionAnswers/2010questionanswers.pdf";
    private static String file_url7 = "https://exam-files.example/TNPolice/QuestionAnswers/2009questionanswers.pdf";
    private static String file_url8 = "https://exam-files.example/TNPolice/QuestionAnswers/tnpolicefireman2008key.pdf";
    //This is the main folder
    String folder_main = "Cynevex";
    /**
     * Each task's onPreExecute creates a new dialog and stores it here. That task's progress and
     * post steps and onDestroy then read this field, so a task started later replaces the
     * reference that earlier tasks use.
     */
    private ProgressDialog mProgressDialog;
    public static final int progress_bar_type = 0;

    /**
     * Ad
     */
    private AdView mAdView;

    /**
     * Only the interstitial load callbacks log under this tag; the full-screen content callbacks
     * log under the literal string "TAG".
     */
    String TAG = "adstatus";

    /**
     * This is an interstitial ad
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call below, or every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionanswers);
        /**
         * Ad
         */
        mAdView = findViewById(R.id.adView);
        // This one request serves both the banner here and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        /**
         * Full Screen Ad
         */
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {

            // Loading is asynchronous, so mInterstitialAd stays null until this runs; a back press
            // before then finishes the activity with no ad.
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                // The callback is attached right after loading so that it is in place before
                // onBackPressed can call show.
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
                // Clearing the field makes onBackPressed skip the ad and just finish.
                mInterstitialAd = null;
            }
        });

        // Each label may be null if the layout lacks that id, which is why every use below is
        // guarded.
        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);
        TextView notify6 = findViewById(R.id.notify6);
        TextView notify7 = findViewById(R.id.notify7);
        TextView notify8 = findViewById(R.id.notify8);
        // getActiveNetworkInfo returns null when there is no default network, and the
        // short-circuit || keeps isConnected and isAvailable from being called on null. This only
        // warns: the buttons stay active, and a download tried offline fails inside the task and
        // leaves its label red.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected() || !conMgr.getActiveNetworkInfo().isAvailable())

        {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // files/Cynevex sits in app-private internal storage, so no storage permission is needed
        // to create it or write into it.
        File myNewFolder = new File(getFilesDir(), folder_main);
        if (!myNewFolder.exists()) {
            myNewFolder.mkdirs();
        }

        // This nested folder yields files/Cynevex/TNPolice, the same path used by every file
        // check and by the download task.
        File myNewFolder2 = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        // FileOutputStream does not create missing parent folders, so without this folder every
        // download would fail in doInBackground.
        if (!myNewFolder2.exists()) {
            myNewFolder2.mkdirs();
        }

        // Concatenating a File with a String uses its path, so these paths match the
        // getAbsolutePath and getPath forms used in the click handlers and the task.
        File path1 = getFilesDir();
        File file1 = new File(path1 + "/Cynevex/TNPolice/" + "2020questionanswers.pdf");
        File file2 = new File(path1 + "/Cynevex/TNPolice/" + "2019questionanswers.pdf");
        File file3 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2018key.pdf");
        File file4 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2017key.pdf");
        File file5 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2015key.pdf");
        File file6 = new File(path1 + "/Cynevex/TNPolice/" + "2010questionanswers.pdf");
        File file7 = new File(path1 + "/Cynevex/TNPolice/" + "2009questionanswers.pdf");
        File file8 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolicefireman2008key.pdf");
        // Green "Downloaded" means the file is present on disk; a download that fails partway
        // deletes its partial file.
        if (file1.exists()) {
            // The same existence test is repeated in onPostExecute; both copies must use identical
            // names and paths, or a label will disagree with its button.
            if (notify1 != null)
                notify1.setText("Downloaded");
            if (notify1 != null)
                notify1.setTextColor(Color.GREEN);
        } else {
            if (notify1 != null)
                notify1.setText("Download File");
            if (notify1 != null)
                notify1.setTextColor(Color.RED);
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

        if (file5.exists()) {
            if (notify5 != null)
                notify5.setText("Downloaded");
            if (notify5 != null)
                notify5.setTextColor(Color.GREEN);
        } else {
            if (notify5 != null)
                notify5.setText("Download File");
            if (notify5 != null)
                notify5.setTextColor(Color.RED);
        }

        if (file6.exists()) {
            if (notify6 != null)
                notify6.setText("Downloaded");
            if (notify6 != null)
                notify6.setTextColor(Color.GREEN);
        } else {
            if (notify6 != null)
                notify6.setText("Download File");
            if (notify6 != null)
                notify6.setTextColor(Color.RED);
        }

        if (file7.exists()) {
            if (notify7 != null)
                notify7.setText("Downloaded");
            if (notify7 != null)
                notify7.setTextColor(Color.GREEN);
        } else {
            if (notify7 != null)
                notify7.setText("Download File");
            if (notify7 != null)
                notify7.setTextColor(Color.RED);
        }

        if (file8.exists()) {
            if (notify8 != null)
                notify8.setText("Downloaded");
            if (notify8 != null)
                notify8.setTextColor(Color.GREEN);
        } else {
            if (notify8 != null)
                notify8.setText("Download File");
            if (notify8 != null)
                notify8.setTextColor(Color.RED);
        }


        // Each handler builds its File again at click time instead of reusing file1 from above, so
        // a PDF downloaded after onCreate opens on the next click rather than being downloaded
        // again.
        Button downloadButton1 = findViewById(R.id.button1);

        // With no braces, the null check governs only the setOnClickListener statement, so a
        // missing button is simply left without a handler.
        if (downloadButton1 != null)

            downloadButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    // This name must equal the last path segment of file_url, since that is the
                    // name the task saves under.
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "2020questionanswers.pdf");
                    if (file1.exists()) {
                        // The authority string must match the FileProvider declared in the
                        // manifest, and its paths must cover files/Cynevex/TNPolice, or this
                        // call throws.
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        // Without this flag the viewer app would be refused access to the content
                        // URI, because the file is private to this app.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A new task is made for each click because an AsyncTask instance can run
                        // only once. execute queues tasks on one shared serial executor, so two
                        // quick clicks download one file after the other.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });


        // Button 2 follows the same open-or-download pattern for the 2019 file and file_url2.
        Button downloadButton2 = findViewById(R.id.button2);

        if (downloadButton2 != null)

            downloadButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    // Must match the last segment of file_url2 for an open to follow a successful
                    // download.
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "2019questionanswers.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The label for this file changes only when onPostExecute runs after the
                        // task ends.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });


        // Button 3 opens or downloads tnpolice2018key.pdf using file_url3.
        Button downloadButton3 = findViewById(R.id.button3);

        if (downloadButton3 != null)

            downloadButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "tnpolice2018key.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Like the other buttons, repeated clicks while the file is missing queue
                        // one more download each.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });


        // Button 4 opens or downloads tnpolice2017key.pdf using file_url4.
        Button downloadButton4 = findViewById(R.id.button4);

        if (downloadButton4 != null)

            downloadButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "tnpolice2017key.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Starts the download of file_url4; the file appears on disk only when the
                        // copy completes, because a failed copy deletes what it wrote.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });


        // Button 5 opens or downloads tnpolice2015key.pdf using file_url5.
        Button downloadButton5 = findViewById(R.id.button5);

        if (downloadButton5 != null)

            downloadButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "tnpolice2015key.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Starts the download of file_url5 into the shared TNPolice folder.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });


        // Button 6 opens or downloads 2010questionanswers.pdf using file_url6.
        Button downloadButton6 = findViewById(R.id.button6);

        if (downloadButton6 != null)

            downloadButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "2010questionanswers.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Starts the download of file_url6.
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });


        // Button 7 opens or downloads 2009questionanswers.pdf using file_url7.
        Button downloadButton7 = findViewById(R.id.button7);

        if (downloadButton7 != null)

            downloadButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "2009questionanswers.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Starts the download of file_url7.
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });

        // Button 8 opens or downloads tnpolicefireman2008key.pdf using file_url8.
        Button downloadButton8 = findViewById(R.id.button8);

        if (downloadButton8 != null)

            downloadButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdfIntent;
                    File path1 = getFilesDir();
                    File file1 = new File(path1.getAbsolutePath() + "/Cynevex/TNPolice/" + "tnpolicefireman2008key.pdf");
                    if (file1.exists()) {
                        Uri pdfUri = FileProvider.getUriForFile(QuestionAnswersActivity.this, "com.cynevex.tnpoliceexam.provider", file1);
                        pdfIntent = new Intent(Intent.ACTION_VIEW, pdfUri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Starts the download of file_url8, the last of the eight files.
                        new DownloadFileFromURL().execute(file_url8);
                    }
                }
            });

    }


    @Override
    protected void onDestroy() {
        // A download still running when the screen goes, as on rotation, would otherwise
        // dismiss this dialog after its window is gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // The dialog is dismissed before the superclass call, while the activity's window still
        // exists.
        super.onDestroy();
    }

    /**
     * Downloads one PDF into files/Cynevex/TNPolice while a horizontal 0 to 100 progress dialog
     * is shown. The pre, progress and post steps run on the main thread, and doInBackground runs
     * on a worker thread.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {


        @Override
        protected void onPreExecute () {

            super.onPreExecute();
            // The dialog is tied to this activity instance, which is why onDestroy has to dismiss
            // it.
            mProgressDialog = new ProgressDialog(QuestionAnswersActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar with max 100 matches the whole percentages that doInBackground
            // publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only touches outside the dialog are blocked; the back key can still cancel the
            // dialog, and cancelling it does not stop the task.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground (String ...f_url){
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each execute call in onCreate passes exactly
                // one URL.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // connect sends the request so that getContentLength below can report the length
                // header.
                conection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());
                // With null content disposition and MIME type, guessFileName takes the last path
                // segment of the URL, which is what ties each URL to its button and label.
                final String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + fileName);
                // This succeeds only if files/Cynevex/TNPolice already exists, which onCreate
                // ensures.
                output = new FileOutputStream(outputFile);

                // read fills at most 1024 bytes per call and returns -1 at end of stream, which
                // ends the loop.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow: as an int it would pass
                // Integer.MAX_VALUE once more than 21,474,836 bytes had been read.
                long total = 0;

                // Worked example: with a length of 102400 bytes and 51200 read so far, (51200 *
                // 100) / 102400 = 50, so the bar shows 50. Progress is published once per chunk,
                // so a large file sends many updates to the main thread.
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
                // The output is closed before the input, so the file is complete on disk before
                // the task reports success.
                input.close();

            } catch (Exception e) {
                // Any failure, whether network, file or the division above, ends up here and the
                // task still returns null, so onPostExecute runs either way and the labels reflect
                // only whether the file exists on disk.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                // Each close is wrapped on its own so that a failure closing one stream does not
                // stop the other close or the delete that follows.
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // Deleting the partial file keeps the existence checks from showing a half-written
                // PDF as downloaded, and lets its button start a new download.
                if (outputFile != null) outputFile.delete();
                // getMessage can be null, and String.valueOf turns that into the text "null" for
                // the log.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null, so the value passed to onPostExecute carries no status;
            // success is judged only by the file on disk.
            return null;
        }

        @Override
        protected void onProgressUpdate (Integer... progress){
            // progress[0] is the single percentage sent by each publishProgress call in the copy
            // loop.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute (String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // This runs on the main thread, so reading and updating these views here is allowed.
            // All eight labels are refreshed, not just the one for the downloaded file.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);
            TextView notify7 = findViewById(R.id.notify7);
            TextView notify8 = findViewById(R.id.notify8);
            // These paths must stay identical to those in onCreate and the click handlers, or a
            // finished download would not turn its label green.
            File path1 = getFilesDir();
            File file1 = new File(path1 + "/Cynevex/TNPolice/" + "2020questionanswers.pdf");
            File file2 = new File(path1 + "/Cynevex/TNPolice/" + "2019questionanswers.pdf");
            File file3 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2018key.pdf");
            File file4 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2017key.pdf");
            File file5 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolice2015key.pdf");
            File file6 = new File(path1 + "/Cynevex/TNPolice/" + "2010questionanswers.pdf");
            File file7 = new File(path1 + "/Cynevex/TNPolice/" + "2009questionanswers.pdf");
            File file8 = new File(path1 + "/Cynevex/TNPolice/" + "tnpolicefireman2008key.pdf");

            // A file deleted after a failed copy is absent here, so its label returns to red
            // "Download File".
            if (file1.exists()) {
                if (notify1 != null)
                    notify1.setText("Downloaded");
                if (notify1 != null)
                    notify1.setTextColor(Color.GREEN);
            } else {
                if (notify1 != null)
                    notify1.setText("Download File");
                if (notify1 != null)
                    notify1.setTextColor(Color.RED);
            }

            // Label 2 follows the same rule for 2019questionanswers.pdf.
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

            // Label 3 follows the same rule for tnpolice2018key.pdf.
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

            // Label 4 follows the same rule for tnpolice2017key.pdf.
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

            // Label 5 follows the same rule for tnpolice2015key.pdf.
            if (file5.exists()) {
                if (notify5 != null)
                    notify5.setText("Downloaded");
                if (notify5 != null)
                    notify5.setTextColor(Color.GREEN);
            } else {
                if (notify5 != null)
                    notify5.setText("Download File");
                if (notify5 != null)
                    notify5.setTextColor(Color.RED);
            }

            // Label 6 follows the same rule for 2010questionanswers.pdf.
            if (file6.exists()) {
                if (notify6 != null)
                    notify6.setText("Downloaded");
                if (notify6 != null)
                    notify6.setTextColor(Color.GREEN);
            } else {
                if (notify6 != null)
                    notify6.setText("Download File");
                if (notify6 != null)
                    notify6.setTextColor(Color.RED);
            }

            // Label 7 follows the same rule for 2009questionanswers.pdf.
            if (file7.exists()) {
                if (notify7 != null)
                    notify7.setText("Downloaded");
                if (notify7 != null)
                    notify7.setTextColor(Color.GREEN);
            } else {
                if (notify7 != null)
                    notify7.setText("Download File");
                if (notify7 != null)
                    notify7.setTextColor(Color.RED);
            }

            // Label 8 follows the same rule for tnpolicefireman2008key.pdf, the last file checked.
            if (file8.exists()) {
                if (notify8 != null)
                    notify8.setText("Downloaded");
                if (notify8 != null)
                    notify8.setTextColor(Color.GREEN);
            } else {
                if (notify8 != null)
                    notify8.setText("Download File");
                if (notify8 != null)
                    notify8.setTextColor(Color.RED);
            }
        }
    }

    /**
     * at on back pressed the full-screen ad is shown
     */
    @Override
    public void onBackPressed() {
        // The field is null when loading has not finished or has failed, or after the ad was shown
        // once, because onAdShowedFullScreenContent clears it. Each of these cases skips the ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(QuestionAnswersActivity.this);
        }
        // finish runs straight after show, whether or not an ad was shown; the ad opens in its own
        // full-screen activity, so this screen closes beneath it.
        finish();
    }
}
