/*
 * Lets the user open or fetch seven study PDFs kept in app-private storage, and shows a banner ad
 * plus an interstitial ad on leaving. onCreate creates the Cynevex/TNPolice folder, colours each
 * notify label green or red by whether its file exists, and wires each button either to a
 * FileProvider view intent or to a new DownloadFileFromURL task. The task streams a URL into a
 * file named after the URL's last path segment and reports percent progress to the shared
 * mProgressDialog. When it finishes, it re-reads all seven files and recolours every label. Which
 * files exist on disk is what ties the download, the labels and the buttons together; no other
 * record is kept.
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
 * Screen listing seven study PDFs; each button opens its file if it is already in internal storage
 * under Cynevex/TNPolice, otherwise downloads it there. Each button, its notify label, its local
 * file name and its URL are linked only by position, so all four lists must stay in step.
 */
public class StudyMaterialGTSchoolTenthActivity  extends AppCompatActivity {

    /**
     * Filled in by the load callback, then cleared once the ad has been shown or has failed to
     * load; onBackPressed shows it only while it is non-null, so it is shown at most once per
     * load.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Banner view from the layout; it gets the same AdRequest that the interstitial load uses.
     */
    private AdView mAdView;
    /**
     * First folder under getFilesDir(). The file paths below also spell out "Cynevex" literally,
     * so renaming this field alone would split the created folder from the paths that are checked.
     */
    String folder_main = "Cynevex";
    /**
     * Log tag for the load callbacks; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adView, button1 to button7 and notify1 to notify7. The labels
        // and buttons are null-checked, but adView is not.
        setContentView(R.layout.studymaterialgtschooltenth);
         mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, possibly
        // after the user has already pressed back.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached right after loading, so it is in place before
                        // onBackPressed can call show().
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Keeps the field null after a failed load, so a back press just finishes
                        // the screen.
                        mInterstitialAd = null;
                    }
                });

        // Looked up once here for the startup colouring; onPostExecute looks them up again rather
        // than sharing these locals.
        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);
        TextView notify6 = findViewById(R.id.notify6);
        TextView notify7 = findViewById(R.id.notify7);

        // This check only warns with a toast; the buttons still start downloads, and those fail
        // inside doInBackground's catch when offline.
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null
                || !cm.getActiveNetworkInfo().isConnected()
                || !cm.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity",
                    Toast.LENGTH_LONG).show();
        }

        // FileOutputStream does not create missing parent folders, so both folders must exist
        // before the first download writes into TNPolice.
        File folder = new File(getFilesDir(), folder_main); //Creating an internal dir;
        if (!folder.exists())
            folder.mkdirs();

        // Built from the same getFilesDir() and folder_main, so it is the TNPolice folder inside
        // the one made just above.
        File innerfolder = new File(getFilesDir() + "/" + folder_main, "TNPolice");
        if (!innerfolder.exists())
            innerfolder.mkdirs();
        // These seven names must equal the last path segments of file_url to file_url7, because
        // the download names its output from the URL and the labels check these exact names.
        File dir = getFilesDir();
        File generalnotes = new File(dir + "/Cynevex/TNPolice/10th_general_notes.pdf");
        File seyyul = new File(dir + "/Cynevex/TNPolice/10th_seyyul.pdf");
        File tamilpaper1 = new File(dir + "/Cynevex/TNPolice/10th_tamil_paper_1.pdf");
        File tamilpaper2 = new File(dir + "/Cynevex/TNPolice/10th_tamil_paper_2.pdf");
        File thunaipadam = new File(dir + "/Cynevex/TNPolice/10th_thunaipadam.pdf");
        File urainadai = new File(dir + "/Cynevex/TNPolice/10th_urainadai.pdf");
        // Differs from generalnotes only by the missing underscore, so it is a separate file with
        // its own button, label and URL.
        File generalnotes2 = new File(dir + "/Cynevex/TNPolice/10th_generalnotes.pdf");

        // Label state is set from file existence alone; a failed download deletes its partial
        // file.
        if (generalnotes.exists()) {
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

        if (seyyul.exists()) {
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

        if (tamilpaper1.exists()) {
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

        if (tamilpaper2.exists()) {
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

        if (thunaipadam.exists()) {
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

        if (urainadai.exists()) {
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

        // Same pattern as the six labels above: green "Downloaded" when the file is present, red
        // "Download File" otherwise.
        if (generalnotes2.exists()) {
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

        // Pairs button1 with 10th_general_notes.pdf and file_url. The file name checked here has
        // to match the URL's last segment; otherwise each tap downloads again and the file is
        // never found.
        Button button = findViewById(R.id.button1);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_general_notes.pdf");
                    if (file.exists()) {
                        // The authority must match the FileProvider declared for the app, and the
                        // file must lie under a path that provider exposes, or getUriForFile
                        // throws IllegalArgumentException.
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        // The viewer app runs as another process and has no access to this app's
                        // internal storage, so read access is granted for this one URI.
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the PDF URI; that is turned into a toast instead of a crash.
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // An AsyncTask can be executed only once, so every tap that finds no file
                        // creates a new task.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // The same local is reused for each button; each listener reads the file path it needs
        // itself, so the reuse does not leak between them.
        button = findViewById(R.id.button2);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_seyyul.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Second pair: 10th_seyyul.pdf with file_url2.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        button = findViewById(R.id.button3);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_tamil_paper_1.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Third pair: 10th_tamil_paper_1.pdf with file_url3.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        button = findViewById(R.id.button4);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_tamil_paper_2.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Fourth pair: 10th_tamil_paper_2.pdf with file_url4.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }

        button = findViewById(R.id.button5);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_thunaipadam.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Fifth pair: 10th_thunaipadam.pdf with file_url5.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

        button = findViewById(R.id.button6);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_urainadai.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Sixth pair: 10th_urainadai.pdf with file_url6.
                        new DownloadFileFromURL().execute(file_url6);
                    }
                }
            });
        }

        button = findViewById(R.id.button7);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = getFilesDir();
                    File file = new File(dir.getAbsolutePath() + "/Cynevex/TNPolice/10th_generalnotes.pdf");
                    if (file.exists()) {
                        Uri path2 = FileProvider.getUriForFile(StudyMaterialGTSchoolTenthActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        objIntent.setData(path2);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Seventh pair: 10th_generalnotes.pdf with file_url7.
                        new DownloadFileFromURL().execute(file_url7);
                    }
                }
            });
        }
    }

    /**
     * Shows the interstitial ad if one is loaded, then closes the screen
     */
    @Override
    public void onBackPressed() {
        // show() does not block, so finish() runs straight after it, whether or not an ad was
        // available.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(StudyMaterialGTSchoolTenthActivity.this);
        }
        finish();
    }
    /**
     * Shared by the activity and whichever download task ran last; each onPreExecute replaces it,
     * and onDestroy dismisses whatever it points to at that moment.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Download source for button1. Its last path segment, 10th_general_notes.pdf, becomes the
     * local file name, so it must match the name checked in onCreate and onPostExecute.
     */
    private static String file_url = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_general_notes.pdf";
    private static String file_url2 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_seyyul.pdf";
    private static String file_url3 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_tamil_paper_1.pdf";
    private static String file_url4 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_tamil_paper_2.pdf";
    private static String file_url5 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_thunaipadam.pdf";
    private static String file_url6 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_urainadai.pdf";
    private static String file_url7 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/10th_std/10th_generalnotes.pdf";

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
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts, so the dialog is showing before
            // any progress is published.
            mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolTenthActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentage that doInBackground computes.
            mProgressDialog.setMax(100);
            // Only touches outside are blocked; the back key can still dismiss the dialog, and the
            // download keeps running without it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Bytes returned by the latest read, or -1 at end of stream.
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; each task downloads a single URL.
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length; the bytes themselves
                // come from url.openStream below.
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());
                String name;
                // With no content disposition or MIME type, the name comes from the URL path, so
                // .../10th_std/10th_seyyul.pdf gives 10th_seyyul.pdf.
                name = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream to write file
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + name);
                // Overwrites any file already at that path and needs the TNPolice folder that
                // onCreate created.
                output = new FileOutputStream(outputFile);

                // Each loop pass copies at most 1024 bytes.
                byte data[] = new byte[1024];

                // A long keeps total * 100 from overflowing; as an int, that product would
                // overflow once more than about 21 MB had been read.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Worked example: after 51200 of 102400 bytes, 51200 * 100 / 102400 = 50, so
                    // the bar shows 50.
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
                // The streams are closed here only on success; after an exception during reading
                // the catch below closes them and deletes the partial file.
                input.close();

            } catch (Exception e) {
                // Every failure, including a missing network, ends up here; the user sees only the
                // dialog closing and the label staying red.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null", because
                // Log.e rejects a null message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null; onPostExecute ignores its argument and works out success
            // from the files on disk.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // Called on the UI thread with the value from publishProgress, so it can update the
            // dialog directly.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file has been downloaded
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file has been downloaded
            mProgressDialog.dismiss();
            // The task does not record which of the seven files it fetched, so all seven labels
            // are refreshed from disk.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);
            TextView notify7 = findViewById(R.id.notify7);
            // The same seven paths as in onCreate; a change to a file name has to be made in both
            // places and in the matching button.
            File dir = getFilesDir();
            File file = new File(dir + "/Cynevex/TNPolice/10th_general_notes.pdf");
            File file2 = new File(dir + "/Cynevex/TNPolice/10th_seyyul.pdf");
            File file3 = new File(dir + "/Cynevex/TNPolice/10th_tamil_paper_1.pdf");
            File file4 = new File(dir + "/Cynevex/TNPolice/10th_tamil_paper_2.pdf");
            File file5 = new File(dir + "/Cynevex/TNPolice/10th_thunaipadam.pdf");
            File file6 = new File(dir + "/Cynevex/TNPolice/10th_urainadai.pdf");
            File file7 = new File(dir + "/Cynevex/TNPolice/10th_generalnotes.pdf");

            if (file.exists()) {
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

           // A deleted partial file lands here as red "Download File", the same as a file that was
           // never fetched.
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

        }

    }

    public static final int progress_bar_type = 0;


}
