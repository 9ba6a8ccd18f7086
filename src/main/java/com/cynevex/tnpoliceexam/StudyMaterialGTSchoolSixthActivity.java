/*
 * Lists seven PDF study files, shows whether each is already saved in app storage, and on tap
 * either opens the saved copy in an outside viewer or downloads it, with banner and interstitial
 * ads around that. onCreate loads the ads, makes the storage folders, colours each status label
 * from whether its file exists, and gives each button the same open-or-download choice. Downloads
 * run in DownloadFileFromURL, which drives a progress dialog kept in the activity field
 * mProgressDialog and afterwards recolours all seven labels from what is on disk. The interstitial
 * reference is shared by the ad callbacks and onBackPressed.
 */
package com.cynevex.tnpoliceexam;

import android.annotation.SuppressLint;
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
 * Index n ties together button n, label notify n, URL field n (the first field has no number
 * suffix) and file name n; the download names its file after the URL's last segment, so that
 * segment must equal the name checked for the same index.
 */
public class StudyMaterialGTSchoolSixthActivity  extends AppCompatActivity {

    // Progress Dialog
    private ProgressDialog mProgressDialog;
    private AdView mAdView;
    /**
     * Null until a load succeeds, and set back to null on load failure and as soon as the ad
     * shows, so onBackPressed can show each loaded ad only once.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Source for button1; URLUtil.guessFileName turns it into 6th_seyyul.pdf, the same name
     * onCreate and onPostExecute test to choose this label's colour.
     */
    private static String file_url = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_seyyul.pdf";
    private static String file_url2 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_seyyul_2.pdf";
    private static String file_url3 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_seyyul_3.pdf";
    private static String file_url4 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_urainadai.pdf";
    private static String file_url5 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_urainadai_2.pdf";
    private static String file_url6 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_thunaipadam.pdf";
    private static String file_url7 = "https://studyfiles.example/TNPolice/GeneralTamil/schoolbooks/6th_std/6th_thunaipadam_2.pdf";
    public static final int progress_bar_type = 0;
    /**
     * Only the folder creation in onCreate reads this; every other path spells the same folder as
     * a literal, so a change here must be made in those strings too.
     */
    String folder_main = "Cynevex";
    /**
     * Log tag for the ad load callbacks; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    String TAG = "adstatus";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; an id missing from this layout yields null,
        // which the null checks around labels and buttons then skip.
        setContentView(R.layout.studymaterialgtschoolsixth);

        final TextView notifyText1;
        final TextView notifyText2;
        final TextView notifyText3;
        final TextView notifyText4;
        final TextView notifyText5;
        final TextView notifyText6;
        final TextView notifyText7;

        mAdView = findViewById(R.id.adView);
        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs and a back
        // press before then finishes with no ad.
        InterstitialAd.load(StudyMaterialGTSchoolSixthActivity.this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Attached inside onAdLoaded, so it is in place before onBackPressed can
                        // call show on this ad.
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
                        // With the field cleared, onBackPressed skips the ad and just finishes.
                        mInterstitialAd = null;

                    }
                });

        notifyText1 = findViewById(R.id.notify1);
        notifyText2 = findViewById(R.id.notify2);
        notifyText3 = findViewById(R.id.notify3);
        notifyText4 = findViewById(R.id.notify4);
        notifyText5 = findViewById(R.id.notify5);
        notifyText6 = findViewById(R.id.notify6);
        notifyText7 = findViewById(R.id.notify7);

        // Check for Internet Connectivity
        ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // If there is no Internet Connectivity, notify the user
        if(cn.getActiveNetworkInfo()==null || !cn.getActiveNetworkInfo().isConnected() || !cn.getActiveNetworkInfo().isAvailable()) {
            // The check only warns; nothing below depends on it, so a tap still starts a download
            // whose failure is caught and logged in doInBackground.
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // The two folders are made before any download, because the output stream in
        // doInBackground needs Cynevex/TNPolice to exist.
        File folder = new File(getFilesDir(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Built from getFilesDir() and folder_main, so it lands inside the folder the previous
        // block made; mkdirs would also create that parent if it were missing.
        File tnpolicefolder = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        if (!tnpolicefolder.exists()) {
            tnpolicefolder.mkdirs();
        }
        // These seven paths and the label blocks that follow are repeated in onPostExecute; both
        // lists must keep the same names in the same order.
        File filepath = getFilesDir();
        File file = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul.pdf");
        File file2 = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul_2.pdf");
        File file3 = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul_3.pdf");
        File file4 = new File(filepath+"/Cynevex/TNPolice/"+"6th_urainadai.pdf");
        File file5 = new File(filepath+"/Cynevex/TNPolice/"+"6th_urainadai_2.pdf");
        File file6 = new File(filepath+"/Cynevex/TNPolice/"+"6th_thunaipadam.pdf");
        File file7 = new File(filepath+"/Cynevex/TNPolice/"+"6th_thunaipadam_2.pdf");

        // Each block paints label n green with "Downloaded" when its file is present and red with
        // "Download File" otherwise; a label missing from the layout is skipped rather than
        // crashing.
        if (file.exists()) {
            if (notifyText1 != null) {
                notifyText1.setText("Downloaded");
            }
            if (notifyText1 != null) {
                notifyText1.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText1 != null) {
                notifyText1.setText("Download File");
            }
            if (notifyText1 != null) {
                notifyText1.setTextColor(Color.RED);
            }

        }
        if (file2.exists()) {
            if (notifyText2 != null) {
                notifyText2.setText("Downloaded");
            }
            if (notifyText2 != null) {
                notifyText2.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText2 != null) {
                notifyText2.setText("Download File");
            }
            if (notifyText2 != null) {
                notifyText2.setTextColor(Color.RED);
            }

        }

        if (file3.exists()) {
            if (notifyText3 != null) {
                notifyText3.setText("Downloaded");
            }
            if (notifyText3 != null) {
                notifyText3.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText3 != null) {
                notifyText3.setText("Download File");
            }
            if (notifyText3 != null) {
                notifyText3.setTextColor(Color.RED);
            }
        }

        if (file4.exists()) {
            if (notifyText4 != null) {
                notifyText4.setText("Downloaded");
            }
            if (notifyText4 != null) {
                notifyText4.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText4 != null) {
                notifyText4.setText("Download File");
            }
            if (notifyText4 != null) {
                notifyText4.setTextColor(Color.RED);
            }
        }

        if (file5.exists()) {
            if (notifyText5 != null) {
                notifyText5.setText("Downloaded");
            }
            if (notifyText5 != null) {
                notifyText5.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText5 != null) {
                notifyText5.setText("Download File");
            }
            if (notifyText5 != null) {
                notifyText5.setTextColor(Color.RED);
            }
        }
        if (file6.exists()) {
            if (notifyText6 != null) {
                notifyText6.setText("Downloaded");
            }
            if (notifyText6 != null) {
                notifyText6.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText6 != null) {
                notifyText6.setText("Download File");
            }
            if (notifyText6 != null) {
                notifyText6.setTextColor(Color.RED);
            }
        }
        if (file7.exists()) {
            if (notifyText7 != null) {
                notifyText7.setText("Downloaded");
            }
            if (notifyText7 != null) {
                notifyText7.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText7 != null) {
                notifyText7.setText("Download File");
            }
            if (notifyText7 != null) {
                notifyText7.setTextColor(Color.RED);
            }
        }

        // Each button re-checks the file at tap time instead of trusting the label, so a file
        // saved after onCreate opens on the next tap without a restart.
        Button buttonDownload1 = findViewById(R.id.button1);
        if (buttonDownload1 != null) {
            buttonDownload1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // This local shadows the outer filepath; it names the same directory, read
                    // again when the listener runs.
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_seyyul.pdf");
                    if (file.exists()) {
                        // The authority must match a FileProvider whose configured paths cover
                        // this file, or getUriForFile throws IllegalArgumentException; a plain
                        // file URI cannot be handed to another app for a file in private storage.
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        // The viewer gets temporary read access to this one content URI only
                        // through this flag; without it the viewer cannot open the private file.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            // Reached when no installed app handles ACTION_VIEW for this URI; only
                            // a toast is shown and the file stays on disk.
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url);
                    }

                }
            });
        }

        Button buttonDownload2 = findViewById(R.id.button2);
        if (buttonDownload2 != null) {
            buttonDownload2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_seyyul_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url2);
                    }

                }
            });
        }

        Button buttonDownload3 = findViewById(R.id.button3);
        if (buttonDownload3 != null) {
            buttonDownload3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_seyyul_3.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url3);
                    }

                }
            });
        }

        Button buttonDownload4 = findViewById(R.id.button4);
        if (buttonDownload4 != null) {
            buttonDownload4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_urainadai.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url4);
                    }


                }
            });
        }

        Button buttonDownload5 = findViewById(R.id.button5);
        if (buttonDownload5 != null) {
            buttonDownload5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_urainadai_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url5);
                    }


                }
            });
        }

        Button buttonDownload6 = findViewById(R.id.button6);
        if (buttonDownload6 != null) {
            buttonDownload6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_thunaipadam.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url6);
                    }

                }
            });
        }

        Button buttonDownload7 = findViewById(R.id.button7);
        if (buttonDownload7 != null) {
            buttonDownload7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File filepath = getFilesDir();
                    File file = new File(filepath.getAbsolutePath() + "/Cynevex/TNPolice/" + "6th_thunaipadam_2.pdf");
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(StudyMaterialGTSchoolSixthActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                file);
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        pdfIntent.setData(uri);
                        try {
                            startActivity(pdfIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // Perform action on click
                        new DownloadFileFromURL().execute(file_url7);
                    }

                }
            });
        }



    }

    @Override
    public void onBackPressed() {
        // Non-null only when an ad has loaded and has not yet been shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(StudyMaterialGTSchoolSixthActivity.this);
        }
        // Runs straight after show, without waiting for the ad's dismiss callback, and also when
        // no ad was ready.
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
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts and stored in the activity
            // field that onProgressUpdate, onPostExecute and onDestroy all use; each new task
            // replaces the previous dialog in that field.
            mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolSixthActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percent values published from doInBackground.
            mProgressDialog.setMax(100);
            // This only ignores taps outside the dialog; it does not stop the back key from
            // dismissing it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the byte count of the latest read, or -1 once the stream ends.
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is read; every execute call in this class passes exactly
                // one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // Connecting first makes the response headers available, so getContentLength can
                // report the size used for the percent.
                connection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());

                // With no content-disposition or mime type given, the name comes from the URL's
                // last path segment, e.g. .../6th_std/6th_urainadai.pdf gives 6th_urainadai.pdf.
                String filename = URLUtil.guessFileName(f_url[0],null,null);

                // Output stream
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/"+filename);
                // Creates the file, or truncates an existing one; the parent folder must already
                // exist, which onCreate ensures.
                output = new FileOutputStream(outputFile);

                // Each read fills at most 1024 bytes of this buffer.
                byte[] data = new byte[1024];

                // Kept as long so total * 100 cannot overflow before the division; as an int it
                // would overflow once total passed 21,474,836 bytes.
                long total = 0;

                // A read may return fewer than 1024 bytes, so only the first count bytes are
                // written; e.g. 300 KB of 1200 KB read so far publishes 25.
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
                // Reached only after the whole copy succeeded; any exception jumps to the catch,
                // which closes what is open and deletes the partial file.
                input.close();

            } catch (Exception e) {
                // Any failure here is logged; the task still returns null and onPostExecute
                // still runs.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf keeps this from passing null to Log.e when the exception carries
                // no message, logging the text "null" instead.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null; success is judged afterwards only by whether the file
            // exists on disk.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread for each publishProgress call; progress[0] is the 0 to 100
            // percent computed in doInBackground.
            super.onProgressUpdate(progress);
            // Setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();

            final TextView notifyText1;
            final TextView notifyText2;
            final TextView notifyText3;
            final TextView notifyText4;
            final TextView notifyText5;
            final TextView notifyText6;
            final TextView notifyText7;

            // The task holds no references to the labels, so they are looked up again through the
            // enclosing activity's current layout.
            notifyText1 = findViewById(R.id.notify1);
            notifyText2 = findViewById(R.id.notify2);
            notifyText3 = findViewById(R.id.notify3);
            notifyText4 = findViewById(R.id.notify4);
            notifyText5 = findViewById(R.id.notify5);
            notifyText6 = findViewById(R.id.notify6);
            notifyText7 = findViewById(R.id.notify7);

            // All seven files are re-checked, not only the one just fetched; a failed download
            // left no file behind, so its label stays red with "Download File".
            File filepath = getFilesDir();
            File file = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul.pdf");
            File file2 = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul_2.pdf");
            File file3 = new File(filepath+"/Cynevex/TNPolice/"+"6th_seyyul_3.pdf");
            File file4 = new File(filepath+"/Cynevex/TNPolice/"+"6th_urainadai.pdf");
            File file5 = new File(filepath+"/Cynevex/TNPolice/"+"6th_urainadai_2.pdf");
            File file6 = new File(filepath+"/Cynevex/TNPolice/"+"6th_thunaipadam.pdf");
            File file7 = new File(filepath+"/Cynevex/TNPolice/"+"6th_thunaipadam_2.pdf");

            // Same rule as in onCreate: present means green "Downloaded", absent means red
            // "Download File", missing label skipped.
            if (file.exists()) {
                if (notifyText1 != null) {
                    notifyText1.setText("Downloaded");
                }
                if (notifyText1 != null) {
                    notifyText1.setTextColor(Color.GREEN);
                }

            } else {
                if (notifyText1 != null) {
                    notifyText1.setText("Download File");
                }
                if (notifyText1 != null) {
                    notifyText1.setTextColor(Color.RED);
                }
            }
            if (file2.exists()) {
                if (notifyText2 != null) {
                    notifyText2.setText("Downloaded");
                }
                if (notifyText2 != null) {
                    notifyText2.setTextColor(Color.GREEN);
                }

            } else {
                if (notifyText2 != null) {
                    notifyText2.setText("Download File");
                }
                if (notifyText2 != null) {
                    notifyText2.setTextColor(Color.RED);
                }

            }

            if (file3.exists()) {
                if (notifyText3 != null) {
                    notifyText3.setText("Downloaded");
                }
                if (notifyText3 != null) {
                    notifyText3.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText3 != null) {
                    notifyText3.setText("Download File");
                }
                if (notifyText3 != null) {
                    notifyText3.setTextColor(Color.RED);
                }

            }

            if (file4.exists()) {
                if (notifyText4 != null) {
                    notifyText4.setText("Downloaded");
                }
                if (notifyText4 != null) {
                    notifyText4.setTextColor(Color.GREEN);
                }

            } else {
                if (notifyText4 != null) {
                    notifyText4.setText("Download File");
                }
                if (notifyText4 != null) {
                    notifyText4.setTextColor(Color.RED);
                }

            }

            if (file5.exists()) {
                if (notifyText5 != null) {
                    notifyText5.setText("Downloaded");
                }
                if (notifyText5 != null) {
                    notifyText5.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText5 != null) {
                    notifyText5.setText("Download File");
                }
                if (notifyText5 != null) {
                    notifyText5.setTextColor(Color.RED);
                }


            }

            if (file6.exists()) {
                if (notifyText6 != null) {
                    notifyText6.setText("Downloaded");
                }
                if (notifyText6 != null) {
                    notifyText6.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText6 != null) {
                    notifyText6.setText("Download File");
                }
                if (notifyText6 != null) {
                    notifyText6.setTextColor(Color.RED);
                }


            }
            // The last label is decided the same way, so after any download every label reflects
            // the disk as it stands now.
            if (file7.exists()) {
                if (notifyText7 != null) {
                    notifyText7.setText("Downloaded");
                }
                if (notifyText7 != null) {
                    notifyText7.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText7 != null) {
                    notifyText7.setText("Download File");
                }
                if (notifyText7 != null) {
                    notifyText7.setTextColor(Color.RED);
                }


            }

        }

    }
}
