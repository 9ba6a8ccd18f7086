/*
 * Lists nine geography PDFs, each paired with a button and a status label, and either opens a
 * stored copy in an outside viewer or downloads it into app-private storage. onCreate starts
 * loading an interstitial ad, makes two nested folders, colours each label by whether its file
 * exists, and wires the buttons. A button whose file is missing starts DownloadFileFromURL, which
 * shows the shared progress dialog, copies the URL's body to disk on a worker thread, then
 * repaints all nine labels. Buttons and downloads are linked only by the file path, so folder and
 * file names must agree on both sides. Pressing back shows the ad if one is ready and closes the
 * screen.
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

public class GeographyActivity extends AppCompatActivity {

    /**
     * Sources for buttons one to nine in order. The saved file is named after each URL's last
     * segment, so each URL must end in the geographyN.pdf name its button checks for.
     */
    private static String file_url = "https://files.example/TNPolice/SocialScience/Geography/geography1.pdf";
    private static String file_url2 = "https://files.example/TNPolice/SocialScience/Geography/geography2.pdf";
    private static String file_url3 = "https://files.example/TNPolice/SocialScience/Geography/geography3.pdf";
    private static String file_url4 = "https://files.example/TNPolice/SocialScience/Geography/geography4.pdf";
    private static String file_url5 = "https://files.example/TNPolice/SocialScience/Geography/geography5.pdf";
    private static String file_url6 = "https://files.example/TNPolice/SocialScience/Geography/geography6.pdf";
    private static String file_url7 = "https://files.example/TNPolice/SocialScience/Geography/geography7.pdf";
    private static String file_url8 = "https://files.example/TNPolice/SocialScience/Geography/geography8.pdf";
    private static String file_url9 = "https://files.example/TNPolice/SocialScience/Geography/geography9.pdf";
    public static final int progress_bar_type = 0;
    /**
     * Shared by every download. Each onPreExecute replaces it with a new dialog, and
     * onProgressUpdate, onPostExecute and onDestroy act on whichever dialog it holds at that
     * moment.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Null until a load succeeds. It is set back to null when a load fails and once the ad has
     * shown, so onBackPressed shows at most one ad per load.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Only the folders made in onCreate use this name. The download and button paths spell the
     * same folder out as literals, so changing this field alone would move only those folders.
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
        setContentView(R.layout.geography);
        // The load runs asynchronously and onCreate carries on at once. mInterstitialAd stays null
        // until onAdLoaded fires, which can be after the user has already pressed back.
        AdRequest adRequestfs = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                getString(R.string.interstitial_full_screen),
                adRequestfs,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before the ad can be shown, so
                        // onAdShowedFullScreenContent is in place to clear the reference.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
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

                                    // Clearing the reference as soon as the ad shows means a later
                                    // onBackPressed finds null and skips show, rather than calling
                                    // it again on the ad already used.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Code to be executed when the interstitial ad fails to load.
                        Log.i(TAG, loadAdError.getMessage());
                        // Leaving null here means onBackPressed shows nothing when no ad arrived.
                        mInterstitialAd = null;
                    }
                });

        // Labels one to nine pair with buttons one to nine and with files geography1.pdf to
        // geography9.pdf. findViewById returns null when the layout lacks an id, so every label
        // and button is checked before use.
        TextView notifyTextView1 = findViewById(R.id.notify1);
        TextView notifyTextView2 = findViewById(R.id.notify2);
        TextView notifyTextView3 = findViewById(R.id.notify3);
        TextView notifyTextView4 = findViewById(R.id.notify4);
        TextView notifyTextView5 = findViewById(R.id.notify5);
        TextView notifyTextView6 = findViewById(R.id.notify6);
        TextView notifyTextView7 = findViewById(R.id.notify7);
        TextView notifyTextView8 = findViewById(R.id.notify8);
        TextView notifyTextView9 = findViewById(R.id.notify9);
        // This check only shows a toast. It does not disable the buttons, so a download can still
        // be started offline, and its failure is then handled by the catch in doInBackground.
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first test short-circuits the others, so isConnected and isAvailable are reached
        // only when an active network exists.
        if(connec.getActiveNetworkInfo() == null ||  connec.getActiveNetworkInfo().isConnected() == false || connec.getActiveNetworkInfo().isAvailable() == false){
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }
        // FileOutputStream does not create parent directories, so the Cynevex folder and then
        // the TNPolice folder must exist before any download writes into them. The nested folder
        // is created second because it lives inside the first.
        File folder = new File(getFilesDir(),folder_main);
        // The exists check makes the call a no-op on every launch after the first.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Built from a path string rather than from folder. Both name the same directory because
        // getFilesDir returns one fixed directory for the app.
        File folder_tnpolice = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        if (!folder_tnpolice.exists()) {
            folder_tnpolice.mkdirs();
        }
        // The concatenation below uses File.toString, which is the path itself. getFilesDir is
        // absolute, so these paths equal the getAbsolutePath-based ones the buttons build.
        File pdfFile1 = getFilesDir();
        File pdf1 = new File(pdfFile1 + "/Cynevex/TNPolice/geography1.pdf");
        File pdf2 = new File(pdfFile1 + "/Cynevex/TNPolice/geography2.pdf");
        File pdf3 = new File(pdfFile1 + "/Cynevex/TNPolice/geography3.pdf");
        File pdf4 = new File(pdfFile1 + "/Cynevex/TNPolice/geography4.pdf");
        File pdf5 = new File(pdfFile1 + "/Cynevex/TNPolice/geography5.pdf");
        File pdf6 = new File(pdfFile1 + "/Cynevex/TNPolice/geography6.pdf");
        File pdf7 = new File(pdfFile1 + "/Cynevex/TNPolice/geography7.pdf");
        File pdf8 = new File(pdfFile1 + "/Cynevex/TNPolice/geography8.pdf");
        File pdf9 = new File(pdfFile1 + "/Cynevex/TNPolice/geography9.pdf");

        // The same two-way check repeats for each of the nine files, and onPostExecute repeats it
        // after each download. A file counts as downloaded only by existing, whatever its size.
        if (pdf1.exists()) {
            if(notifyTextView1 != null) {
                notifyTextView1.setText("Downloaded");
            }
            if(notifyTextView1 != null) {
                notifyTextView1.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView1 != null) {
                notifyTextView1.setText("Download File");
            }
            if(notifyTextView1 != null) {
                notifyTextView1.setTextColor(Color.RED);
            }
        }
        if (pdf2.exists()) {
            if(notifyTextView2 != null) {
                notifyTextView2.setText("Downloaded");
            }
            if(notifyTextView2 != null) {
                notifyTextView2.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView2 != null) {
                notifyTextView2.setText("Download File");
            }
            if(notifyTextView2 != null) {
                notifyTextView2.setTextColor(Color.RED);
            }
        }
        if (pdf3.exists()) {
            if(notifyTextView3 != null) {
                notifyTextView3.setText("Downloaded");
            }
            if(notifyTextView3 != null) {
                notifyTextView3.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView3 != null) {
                notifyTextView3.setText("Download File");
            }
            if(notifyTextView3 != null) {
                notifyTextView3.setTextColor(Color.RED);
            }
        }
        if (pdf4.exists()) {
            if(notifyTextView4 != null) {
                notifyTextView4.setText("Downloaded");
            }
            if(notifyTextView4 != null) {
                notifyTextView4.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView4 != null) {
                notifyTextView4.setText("Download File");
            }
            if(notifyTextView4 != null) {
                notifyTextView4.setTextColor(Color.RED);
            }
        }
        if (pdf5.exists()) {
            if(notifyTextView5 != null) {
                notifyTextView5.setText("Downloaded");
            }
            if(notifyTextView5 != null) {
                notifyTextView5.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView5 != null) {
                notifyTextView5.setText("Download File");
            }
            if(notifyTextView5 != null) {
                notifyTextView5.setTextColor(Color.RED);
            }
        }
        if (pdf6.exists()) {
            if(notifyTextView6 != null) {
                notifyTextView6.setText("Downloaded");
            }
            if(notifyTextView6 != null) {
                notifyTextView6.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView6 != null) {
                notifyTextView6.setText("Download File");
            }
            if(notifyTextView6 != null) {
                notifyTextView6.setTextColor(Color.RED);
            }
        }
        if (pdf7.exists()) {
            if(notifyTextView7 != null) {
                notifyTextView7.setText("Downloaded");
            }
            if(notifyTextView7 != null) {
                notifyTextView7.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView7 != null) {
                notifyTextView7.setText("Download File");
            }
            if(notifyTextView7 != null) {
                notifyTextView7.setTextColor(Color.RED);
            }
        }
        if (pdf8.exists()) {
            if(notifyTextView8 != null) {
                notifyTextView8.setText("Downloaded");
            }
            if(notifyTextView8 != null) {
                notifyTextView8.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView8 != null) {
                notifyTextView8.setText("Download File");
            }
            if(notifyTextView8 != null) {
                notifyTextView8.setTextColor(Color.RED);
            }
        }
        if (pdf9.exists()) {
            if(notifyTextView9 != null) {
                notifyTextView9.setText("Downloaded");
            }
            if(notifyTextView9 != null) {
                notifyTextView9.setTextColor(Color.GREEN);
            }
        } else {
            if(notifyTextView9 != null) {
                notifyTextView9.setText("Download File");
            }
            if(notifyTextView9 != null) {
                notifyTextView9.setTextColor(Color.RED);
            }
        }

        Button button1 = findViewById(R.id.button1);
        if(button1 != null){
            button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is rebuilt on each tap rather than taken from onCreate, so a file
                // fetched since then is found. For example, after a first tap downloads
                // geography1.pdf, the next tap takes the open branch.
                File pdfFile = getFilesDir();
                File pdf1 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography1.pdf");
                if (pdf1.exists()) {
                    // getUriForFile needs a provider with this authority declared in the manifest,
                    // with paths that cover this folder. Otherwise it throws
                    // IllegalArgumentException, which nothing here catches.
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf1));
                    // The file sits in app-private storage, so the viewing app can read the
                    // content URI only through this grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // ActivityNotFoundException means no installed app handles ACTION_VIEW for
                        // this URI.
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    // A new task object is made on every run because an AsyncTask instance can be
                    // executed only once.
                    new DownloadFileFromURL().execute(file_url);
                }

            }
        });
        }
        Button button2 = findViewById(R.id.button2);
        if(button2 != null){
            button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf2 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography2.pdf");
                if (pdf2.exists()) {
                    // Same open-or-download flow as button one, for geography2.pdf and file_url2.
                    Intent intent = new Intent(Intent.ACTION_VIEW,FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf2));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new DownloadFileFromURL().execute(file_url2);
                }
            }
        });
        }
        Button button3 = findViewById(R.id.button3);
        if(button3 != null){
            button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf3 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography3.pdf");
                if (pdf3.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf3));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    // The qualified name refers to the same inner class that buttons one and two
                    // use unqualified.
                    new GeographyActivity.DownloadFileFromURL().execute(file_url3);
                }
            }
        });
        }
        Button button4 = findViewById(R.id.button4);
        if(button4 != null){
            button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf4 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography4.pdf");
                if (pdf4.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf4));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url4);
                }
            }
        });
        }
        Button button5 = findViewById(R.id.button5);
        if(button5 != null){
            button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf5 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography5.pdf");
                if (pdf5.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf5));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url5);
                }
            }
        });
        }
        Button button6 = findViewById(R.id.button6);
        if(button6 != null){
            button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf6 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography6.pdf");
                if (pdf6.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf6));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url6);
                }
            }
        });
        }

        Button button7 = findViewById(R.id.button7);
        if(button7 != null){
            button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf7 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography7.pdf");
                if (pdf7.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf7));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url7);
                }
            }
        });
        }
        Button button8 = findViewById(R.id.button8);
        if(button8 != null){
            button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf8 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography8.pdf");
                if (pdf8.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf8));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url8);
                }
            }
        });
        }
        Button button9 = findViewById(R.id.button9);
        if(button9 != null){
            button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File pdfFile = getFilesDir();
                File pdf9 = new File(pdfFile.getAbsolutePath() + "/Cynevex/TNPolice/geography9.pdf");
                if (pdf9.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(GeographyActivity.this, "com.cynevex.tnpoliceexam.provider", pdf9));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    new GeographyActivity.DownloadFileFromURL().execute(file_url9);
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
     * Runs one download per instance. String is the URL, Integer the percentage for the dialog,
     * and String the result, which is always null here. onPreExecute, onProgressUpdate and
     * onPostExecute run on the main thread and doInBackground on a worker thread. As an inner
     * class it reaches the activity's getFilesDir, findViewById and mProgressDialog.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reassigning the shared field means onDestroy dismisses the most recent dialog. The
            // determinate horizontal style with a maximum of 100 matches the 0 to 100 values
            // published from doInBackground.
            mProgressDialog = new ProgressDialog(GeographyActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside the dialog do not close it, so it stays up until onPostExecute
            // dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used; every caller passes exactly one URL.
                URL url = new URL(f_url[0]);
                // This connection is opened only to read the content length. The body is read
                // through a second stream that url.openStream opens below.
                URLConnection conection = url.openConnection();
                conection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int lenghtOfFile = conection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream());
                // With a null content disposition and MIME type, guessFileName works from the URL
                // alone.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);

                // The output path must match the path the buttons check,
                // filesDir/Cynevex/TNPolice/geographyN.pdf. It does only because the file name
                // is taken from the last URL segment, so a URL whose last segment differs from
                // geographyN.pdf would save a file that its button never finds.
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/"+ fileName);
                // FileOutputStream truncates any existing file of the same name, so a repeat
                // download overwrites rather than appends.
                output = new FileOutputStream(outputFile);

                // read may fill less than the 1024-byte buffer, so count bytes, not data.length,
                // are written and added to total.
                byte data[] = new byte[1024];

                // total is a long so that total * 100 cannot overflow an int on large files. At
                // 30,000,000 bytes the product is 3,000,000,000, above the int maximum of
                // 2,147,483,647.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // For a reported length of 1,024,000 bytes, after 512,000 bytes the percentage
                    // is 512000 * 100 / 1024000 = 50. Integer division rounds down, so the dialog
                    // reaches 100 only on the last chunk.
                    total += count;
                    // publishing the progress....
                    publishProgress((int) (total * 100 / lenghtOfFile));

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
                // With the partial file gone, onPostExecute paints that label red "Download File"
                // again, and the next tap on its button retries the download.
                if (outputFile != null) outputFile.delete();
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is null on success and failure alike. onPostExecute learns the outcome
            // only from whether the file now exists.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Each publishProgress call passes one value, so progress[0] is the whole update.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {// dismiss the dialog after the file was downloaded
            // Closes whichever dialog the field holds, which is this task's own unless another
            // download started after it.
            mProgressDialog.dismiss();
            // The parameter named file_url shadows the static field and is always null here. So
            // all nine labels are re-read from disk instead of only the one just downloaded, which
            // also repaints a label red after a failed download.
            TextView notifyTextView1 = findViewById(R.id.notify1);
            TextView notifyTextView2 = findViewById(R.id.notify2);
            TextView notifyTextView3 = findViewById(R.id.notify3);
            TextView notifyTextView4 = findViewById(R.id.notify4);
            TextView notifyTextView5 = findViewById(R.id.notify5);
            TextView notifyTextView6 = findViewById(R.id.notify6);
            TextView notifyTextView7 = findViewById(R.id.notify7);
            TextView notifyTextView8 = findViewById(R.id.notify8);
            TextView notifyTextView9 = findViewById(R.id.notify9);
            File pdfFile = getFilesDir();
            File pdf1 = new File(pdfFile + "/Cynevex/TNPolice/geography1.pdf");
            File pdf2 = new File(pdfFile + "/Cynevex/TNPolice/geography2.pdf");
            File pdf3 = new File(pdfFile + "/Cynevex/TNPolice/geography3.pdf");
            File pdf4 = new File(pdfFile + "/Cynevex/TNPolice/geography4.pdf");
            File pdf5 = new File(pdfFile + "/Cynevex/TNPolice/geography5.pdf");
            File pdf6 = new File(pdfFile + "/Cynevex/TNPolice/geography6.pdf");
            File pdf7 = new File(pdfFile + "/Cynevex/TNPolice/geography7.pdf");
            File pdf8 = new File(pdfFile + "/Cynevex/TNPolice/geography8.pdf");
            File pdf9 = new File(pdfFile + "/Cynevex/TNPolice/geography9.pdf");
            if (pdf1.exists()) {
                if(notifyTextView1 != null) {
                    notifyTextView1.setText("Downloaded");
                }
                if(notifyTextView1 != null) {
                    notifyTextView1.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView1 != null) {
                    notifyTextView1.setText("Download File");
                }
                if(notifyTextView1 != null) {
                    notifyTextView1.setTextColor(Color.RED);
                }
            }
            if (pdf2.exists()) {
                if(notifyTextView2 != null) {
                    notifyTextView2.setText("Downloaded");
                }
                if(notifyTextView2 != null) {
                    notifyTextView2.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView2 != null) {
                    notifyTextView2.setText("Download File");
                }
                if(notifyTextView2 != null) {
                    notifyTextView2.setTextColor(Color.RED);
                }
            }
            if (pdf3.exists()) {
                if(notifyTextView3 != null) {
                    notifyTextView3.setText("Downloaded");
                }
                if(notifyTextView3 != null) {
                    notifyTextView3.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView3 != null) {
                    notifyTextView3.setText("Download File");
                }
                if(notifyTextView3 != null) {
                    notifyTextView3.setTextColor(Color.RED);
                }
            }
            if (pdf4.exists()) {
                if(notifyTextView4 != null) {
                    notifyTextView4.setText("Downloaded");
                }
                if(notifyTextView4 != null) {
                    notifyTextView4.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView4 != null) {
                    notifyTextView4.setText("Download File");
                }
                if(notifyTextView4 != null) {
                    notifyTextView4.setTextColor(Color.RED);
                }
            }
            if (pdf5.exists()) {
                if(notifyTextView5 != null) {
                    notifyTextView5.setText("Downloaded");
                }
                if(notifyTextView5 != null) {
                    notifyTextView5.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView5 != null) {
                    notifyTextView5.setText("Download File");
                }
                if(notifyTextView5 != null) {
                    notifyTextView5.setTextColor(Color.RED);
                }
            }
            if (pdf6.exists()) {
                if(notifyTextView6 != null) {
                    notifyTextView6.setText("Downloaded");
                }
                if(notifyTextView6 != null) {
                    notifyTextView6.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView6 != null) {
                    notifyTextView6.setText("Download File");
                }
                if(notifyTextView6 != null) {
                    notifyTextView6.setTextColor(Color.RED);
                }
            }
            if (pdf7.exists()) {
                if(notifyTextView7 != null) {
                    notifyTextView7.setText("Downloaded");
                }
                if(notifyTextView7 != null) {
                    notifyTextView7.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView7 != null) {
                    notifyTextView7.setText("Download File");
                }
                if(notifyTextView7 != null) {
                    notifyTextView7.setTextColor(Color.RED);
                }
            }
            if (pdf8.exists()) {
                if(notifyTextView8 != null) {
                    notifyTextView8.setText("Downloaded");
                }
                if(notifyTextView8 != null) {
                    notifyTextView8.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView8 != null) {
                    notifyTextView8.setText("Download File");
                }
                if(notifyTextView8 != null) {
                    notifyTextView8.setTextColor(Color.RED);
                }
            }
            if (pdf9.exists()) {
                if(notifyTextView9 != null) {
                    notifyTextView9.setText("Downloaded");
                }
                if(notifyTextView9 != null) {
                    notifyTextView9.setTextColor(Color.GREEN);
                }
            } else {
                if(notifyTextView9 != null) {
                    notifyTextView9.setText("Download File");
                }
                if(notifyTextView9 != null) {
                    notifyTextView9.setTextColor(Color.RED);
                }
            }

        }
    }
    @Override
    public void onBackPressed() {
        // The reference is null when no ad loaded, when loading failed or when the ad has already
        // shown, and then nothing is shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        // finish runs whether or not an ad was shown, and without waiting for the ad to be
        // dismissed.
        this.finish();
    }
}
