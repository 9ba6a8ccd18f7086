/*
 * Lists five PDF study files, shows whether each is already saved in app-private storage, and
 * either opens it in an external viewer or downloads it. onCreate loads a banner ad and an
 * interstitial ad, makes sure the download directory exists, colours the five status labels from
 * what is on disk, and wires five buttons that each pair one URL field with one file name. When a
 * file is missing, a DownloadFileFromURL task shows a progress dialog held in mProgressDialog,
 * streams the URL into that same directory, and then recolours all five labels. A back press shows
 * the interstitial if one has loaded and then closes the screen.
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

public class ModernIndiaActivity extends AppCompatActivity {
    public final static int progress_bar_type = 0;
    /**
     * The last path segment of each URL is the file name the download saves under, so it must
     * match the name that the labels and buttons check for: modernindia1.pdf for this first URL,
     * and so on up to 5.
     */
    private static String file_url = "https://examportal.example/TNPolice/ModernIndia/modernindia1.pdf";
    private static String file_url2 = "https://examportal.example/TNPolice/ModernIndia/modernindia2.pdf";
    private static String file_url3 = "https://examportal.example/TNPolice/ModernIndia/modernindia3.pdf";
    private static String file_url4 = "https://examportal.example/TNPolice/ModernIndia/modernindia4.pdf";
    private static String file_url5 = "https://examportal.example/TNPolice/ModernIndia/modernindia5.pdf";
    private AdView mAdView;
    /**
     * Shared by the task callbacks and onDestroy. It stays null until the first download starts,
     * and each new download replaces it in onPreExecute.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set by the load callback and cleared once the ad is shown or fails to load, so null means
     * there is nothing to show on a back press.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Name of the top-level folder under getFilesDir(). The other paths in this class spell the
     * same name out literally, so changing only this field would make the created directory differ
     * from the paths that are checked and written.
     */
    String folder_main = "Cynevex";
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.modernindia);
        mAdView = findViewById(R.id.adView);
        // The interstitial load below reuses the same request object.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading is asynchronous, so mInterstitialAd is still null if back is pressed before the
        // callback fires.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field here keeps onBackPressed from calling show on an ad
                        // that never loaded.
                        mInterstitialAd = null;
                    }
                });

        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);

        // This only warns the user. getActiveNetworkInfo returns null when there is no default
        // network, so that case is tested first and the later calls never run on null. Setup
        // continues either way, and a download started while offline fails inside the task.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr.getActiveNetworkInfo() == null || connMgr.getActiveNetworkInfo().isConnected() == false || connMgr.getActiveNetworkInfo().isAvailable() == false) {
            Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
        }

        // FileOutputStream does not create missing parent directories. Cynevex/TNPolice must
        // exist before any download writes into it, so it is created here on every launch.
        File mainInternaldirectory = new File(getFilesDir(), folder_main);
        if (!mainInternaldirectory.exists()) {
            mainInternaldirectory.mkdirs();
        }
        // This builds the same getFilesDir()/Cynevex/TNPolice path that the download and the
        // existence checks use.
        File subdir = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        // mkdirs also creates any missing parent, so this directory exists after this call even if
        // the step above did not create its parent.
        if (!subdir.exists()) {
            subdir.mkdirs();
        }

        // Label notifyN reflects modernindiaN.pdf. onPostExecute repeats the same five checks to
        // refresh the labels after a download.
        File MIPdfFile1 = new File(getFilesDir()+"/Cynevex/TNPolice/modernindia1.pdf");
        File MIPdfFile2 = new File(getFilesDir()+"/Cynevex/TNPolice/modernindia2.pdf");
        File MIPdfFile3 = new File(getFilesDir()+"/Cynevex/TNPolice/modernindia3.pdf");
        File MIPdfFile4 = new File(getFilesDir()+"/Cynevex/TNPolice/modernindia4.pdf");
        File MIPdfFile5 = new File(getFilesDir()+"/Cynevex/TNPolice/modernindia5.pdf");

        // findViewById returns null when the layout lacks the id, which is why every label update
        // is guarded.
        if (MIPdfFile1.exists()) {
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
        if (MIPdfFile2.exists()) {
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
        if (MIPdfFile3.exists()) {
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
        if (MIPdfFile4.exists()) {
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
        if (MIPdfFile5.exists()) {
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

        // Each handler opens the file if it is on disk and otherwise fetches its URL. Every click
        // creates a new task because an AsyncTask instance can be executed only once.
        Button b = findViewById(R.id.button1);
        if (b != null) {
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File internalFilesDir = getFilesDir();
                    File PdfFile = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/modernindia1.pdf");
                    if (PdfFile.exists()) {
                        // getUriForFile throws IllegalArgumentException unless the authority
                        // matches a provider declared for the app and the provider's configured
                        // paths cover this file. The content URI lets another app read a file that
                        // is private to this one.
                        Uri uri = FileProvider.getUriForFile(ModernIndiaActivity.this,"com.cynevex.tnpoliceexam.provider", PdfFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Without this grant the external viewer could not read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The label stays red until onPostExecute checks the disk again.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }

        // Buttons 2 to 5 repeat the first handler, using their own index in both the file name and
        // the URL field.
        Button b2 = findViewById(R.id.button2);
        if (b2 != null) {
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File internalFilesDir = getFilesDir();
                    File PdfFile = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/modernindia2.pdf");
                    if (PdfFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModernIndiaActivity.this,"com.cynevex.tnpoliceexam.provider", PdfFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url2);
                    }

                }
            });
        }

        Button b3 = findViewById(R.id.button3);
        if (b3 != null) {
            b3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File internalFilesDir = getFilesDir();
                    File PdfFile = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/modernindia3.pdf");
                    if (PdfFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModernIndiaActivity.this,"com.cynevex.tnpoliceexam.provider", PdfFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }

        Button b4 = findViewById(R.id.button4);
        if (b4 != null) {
            b4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File internalFilesDir = getFilesDir();
                    File PdfFile = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/modernindia4.pdf");
                    if (PdfFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModernIndiaActivity.this,"com.cynevex.tnpoliceexam.provider", PdfFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }

                }
            });
        }

        Button b5 = findViewById(R.id.button5);
        if (b5 != null) {
            b5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File internalFilesDir = getFilesDir();
                    File PdfFile = new File(internalFilesDir.getAbsolutePath() + "/Cynevex/TNPolice/modernindia5.pdf");
                    if (PdfFile.exists()) {
                        Uri uri = FileProvider.getUriForFile(ModernIndiaActivity.this,"com.cynevex.tnpoliceexam.provider", PdfFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),"Install PDF Reader",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // show does not block, so finish runs in the same call whether or not an ad was shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ModernIndiaActivity.this);
        } 
            this.finish();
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
     * Downloads one URL into Cynevex/TNPolice under internal storage. Params are the URL string
     * and progress is a 0..100 percentage. The String result is always null and onPostExecute does
     * not use it.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before doInBackground starts. A max of 100 matches the
            // percentage that doInBackground publishes.
            mProgressDialog = new ProgressDialog(ModernIndiaActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Taps outside the dialog do not close it, so it stays up until onPostExecute or
            // onDestroy dismisses it.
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
                // Only the first argument is read, and each click passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This connection is used only to read the content length. openStream below opens
                // a second connection to fetch the body.
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());

                // With a null disposition and a null MIME type, the name comes from the last path
                // segment of the URL. For example, a URL ending in modernindia3.pdf gives
                // modernindia3.pdf, the same name that the label and button checks use.
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                // Output stream to write file
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + filename);
                // FileOutputStream truncates an existing file, so a repeat download overwrites it.
                // It relies on the directory made in onCreate.
                output = new FileOutputStream(outputFile);

                // Each read fills up to 1024 bytes, and count holds how many were actually read,
                // so the write below copies only that many.
                byte data[] = new byte[1024];

                // A long total keeps total * 100 from overflowing. As an int, that product would
                // pass the int limit once more than about 21 MB had been read.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // For example, with a 2048-byte file the first 1024-byte read gives total 1024
                    // and publishes 1024 * 100 / 2048 = 50, and the second read publishes 100.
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
                // Failures are logged. onPostExecute still runs, closes the dialog and
                // refreshes the labels from whatever is on disk.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf logs the text null when the exception has no message, so Log.e
                // always receives a string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }


            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread once for each publishProgress call. progress[0] is the newest
            // percentage, and setting it moves the bar.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            // Runs on the UI thread after doInBackground returns, whether the copy succeeded or
            // failed. All five labels are checked again because the task does not keep track of
            // which file it wrote, so a file deleted after a failure stays red.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);

            File MIPdfFile1 = new File(getFilesDir() + "/Cynevex/TNPolice/modernindia1.pdf");
            File MIPdfFile2 = new File(getFilesDir() + "/Cynevex/TNPolice/modernindia2.pdf");
            File MIPdfFile3 = new File(getFilesDir() + "/Cynevex/TNPolice/modernindia3.pdf");
            File MIPdfFile4 = new File(getFilesDir() + "/Cynevex/TNPolice/modernindia4.pdf");
            File MIPdfFile5 = new File(getFilesDir() + "/Cynevex/TNPolice/modernindia5.pdf");

            if (MIPdfFile1.exists()) {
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
            if (MIPdfFile2.exists()) {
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
            if (MIPdfFile3.exists()) {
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
            if (MIPdfFile4.exists()) {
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
            if (MIPdfFile5.exists()) {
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

        }
    }
}
