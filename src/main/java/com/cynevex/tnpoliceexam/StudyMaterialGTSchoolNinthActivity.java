/*
 * Lists five ninth-standard Tamil study PDFs and shows, for each one, whether a copy is already in
 * app-private storage. A button tap either opens that copy in an external viewer or downloads it
 * first. onCreate creates the storage folders, colours the five status labels and wires up the
 * five buttons. A tap on a missing file starts a DownloadFileFromURL task, whose onPostExecute
 * recolours every label from what is now on disk. A banner ad loads on start, and an interstitial
 * ad, if one has loaded, is shown once when the user presses back.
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

public class StudyMaterialGTSchoolNinthActivity extends AppCompatActivity {

    /**
     * Holds the dialog of the most recently started download; onProgressUpdate, onPostExecute and
     * onDestroy all reach the dialog through this field.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The download names its output from the last path segment of the URL, so each URL's last
     * segment must stay equal to the name its button and label check. For example, file_url2 saves
     * as 9th_seyyul.pdf, which button2 and notify2 look for.
     */
    private static String file_url ="https://study-files.example/TNPolice/GeneralTamil/schoolbooks/9th_std/9th_samacheer_kalvi_notes.pdf";
    private static String file_url2 ="https://study-files.example/TNPolice/GeneralTamil/schoolbooks/9th_std/9th_seyyul.pdf";
    private static String file_url3 ="https://study-files.example/TNPolice/GeneralTamil/schoolbooks/9th_std/9th_Thunaipadam.pdf";
    private static String file_url4 ="https://study-files.example/TNPolice/GeneralTamil/schoolbooks/9th_std/9th_urainadai.pdf";
    private static String file_url5 ="https://study-files.example/TNPolice/GeneralTamil/schoolbooks/9th_std/9th_generalnotes.pdf";
    public static final int progress_bar_type = 0;
    private AdView mAdView;
    /**
     * Name of the folder under getFilesDir() that holds the TNPolice subfolder. Every path in this
     * class is built from it, so a change here moves all of them together.
     */
    String folder_main = "Cynevex";
    /**
     * Null until the load callback fills it, and null again after the ad is shown or fails to
     * load, so onBackPressed tests it before showing.
     */
    InterstitialAd mInterstitialAd;
    String TAG = "adstatus";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.studymaterialgtschoolninth);

        mAdView = findViewById(R.id.adView);
        // One request is reused for both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The load is asynchronous, so if the user presses back before onAdLoaded runs, no
        // interstitial is shown.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached as soon as the ad loads, so it is in place
                        // before onBackPressed can call show().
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
                        // Leaves the field null so that onBackPressed just finishes without an ad;
                        // no further load is tried.
                        mInterstitialAd = null;
                    }
                });


        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);

        // The check only warns and disables nothing, so a tap while offline still starts a
        // download, which then fails and leaves that label red.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test comes first, so the short-circuit keeps the later calls from running on
        // missing network info.
        if(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
        {
            Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
        }

        // The Cynevex folder and its TNPolice subfolder must exist before any download, because
        // FileOutputStream does not create missing parent folders.
        File mFolder = new File(getFilesDir(), folder_main);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }

        File mFile = new File(getFilesDir()+"/" +folder_main, "TNPolice");
        if (!mFile.exists()) {
            mFile.mkdirs();
        }

        // These paths must match the ones rebuilt in each click listener and in onPostExecute,
        // which all use folder_main/TNPolice plus the same file name.
        File samacheer =new File(getFilesDir()+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_samacheer_kalvi_notes.pdf");
        File seyyul =new File(getFilesDir()+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_seyyul.pdf");
        File thunaipadam =new File(getFilesDir()+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_Thunaipadam.pdf");
        File urainadai =new File(getFilesDir()+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_urainadai.pdf");
        File generalnotes =new File(getFilesDir()+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_generalnotes.pdf");

        // Whether the file exists is the only sign of a finished download: a green "Downloaded" if
        // it exists, otherwise a red "Download File".
        if(samacheer.exists()) {
            // findViewById returns null when the layout has no view with that id, so each null
            // test lets the layout omit a label without a crash.
            if (notify1 != null) {
                notify1.setText("Downloaded");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.GREEN);
            }
        }else{
            if (notify1 != null) {
                notify1.setText("Download File");
            }
            if (notify1 != null) {
                notify1.setTextColor(Color.RED);
            }
        }
        if(seyyul.exists()) {
            if (notify2 != null) {
                notify2.setText("Downloaded");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.GREEN);
            }
        }else{
            if (notify2 != null) {
                notify2.setText("Download File");
            }
            if (notify2 != null) {
                notify2.setTextColor(Color.RED);
            }
        }
        if(thunaipadam.exists()) {
            if (notify3 != null) {
                notify3.setText("Downloaded");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.GREEN);
            }
        }else{
            if (notify3 != null) {
                notify3.setText("Download File");
            }
            if (notify3 != null) {
                notify3.setTextColor(Color.RED);
            }
        }
        if(urainadai.exists()) {
            if (notify4 != null) {
                notify4.setText("Downloaded");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.GREEN);
            }
        }else{
            if (notify4 != null) {
                notify4.setText("Download File");
            }
            if (notify4 != null) {
                notify4.setTextColor(Color.RED);
            }
        }
        if(generalnotes.exists()) {
            if (notify5 != null) {
                notify5.setText("Downloaded");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.GREEN);
            }
        }else{
            if (notify5 != null) {
                notify5.setText("Download File");
            }
            if (notify5 != null) {
                notify5.setTextColor(Color.RED);
            }
        }

        // Each of the five buttons follows the same pattern and differs only in file name and URL:
        // open the local copy if it exists, otherwise download it.
        Button button1 =findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View mView) {
                    File mfilesDir = getFilesDir();
                    // Rebuilt from getFilesDir() at tap time; it names the same file as samacheer
                    // above, so existence is checked afresh after any download.
                    File pdfFile = new File(mfilesDir.getAbsolutePath() + "/" + folder_main + "/" + "TNPolice" + "/" + "9th_samacheer_kalvi_notes.pdf");
                    if (pdfFile.exists()) {
                            // FileProvider turns the private file into a content URI under the
                            // given authority. getUriForFile throws IllegalArgumentException if
                            // the file lies outside the paths configured for that provider, so
                            // folder changes must be mirrored in that configuration.
                            Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this,"com.cynevex.tnpoliceexam.provider",pdfFile);
                            Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                            // Without the read grant, the external viewer could not open the
                            // content URI, because the file sits in app-private storage.
                            objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // If no installed app handles ACTION_VIEW for this URI, the toast
                                // asks for a PDF reader instead of letting the exception end the
                                // activity.
                                startActivity(objIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                    } else {
                        // A new task is made for each tap, since an AsyncTask instance can be
                        // executed only once; this one saves as 9th_samacheer_kalvi_notes.pdf.
                        new DownloadFileFromURL().execute(file_url);
                    }
                }
            });
        }
        Button button2 =findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View mView) {
                    File mfilesDir = getFilesDir();
                    File pdfFile = new File(mfilesDir.getAbsolutePath() + "/" + folder_main + "/" + "TNPolice" + "/" + "9th_seyyul.pdf");

                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this,"com.cynevex.tnpoliceexam.provider",pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saved as 9th_seyyul.pdf, the last segment of file_url2.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }
        Button button3 =findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File mfilesDir = getFilesDir();
                    File pdfFile = new File(mfilesDir.getAbsolutePath() + "/" + folder_main + "/" + "TNPolice" + "/" + "9th_Thunaipadam.pdf");

                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this,"com.cynevex.tnpoliceexam.provider",pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saved as 9th_Thunaipadam.pdf, the last segment of file_url3; the case of
                        // the name must match for exists() to find it.
                        new DownloadFileFromURL().execute(file_url3);
                    }
                }
            });
        }
        Button button4 =findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View mView) {
                    File mfilesDir = getFilesDir();
                    File pdfFile = new File(mfilesDir.getAbsolutePath() + "/" + folder_main + "/" + "TNPolice" + "/" + "9th_urainadai.pdf");

                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this,"com.cynevex.tnpoliceexam.provider",pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saved as 9th_urainadai.pdf, the last segment of file_url4.
                        new DownloadFileFromURL().execute(file_url4);
                    }
                }
            });
        }
        Button button5 =findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View mView) {
                    File mfilesDir = getFilesDir();
                    File pdfFile = new File(mfilesDir.getAbsolutePath() + "/" + folder_main + "/" + "TNPolice" + "/" + "9th_generalnotes.pdf");
                    if (pdfFile.exists()) {
                        Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolNinthActivity.this,"com.cynevex.tnpoliceexam.provider",pdfFile);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Saved as 9th_generalnotes.pdf, the last segment of file_url5.
                        new DownloadFileFromURL().execute(file_url5);
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if one has loaded and has not yet been shown;
        // onAdShowedFullScreenContent then clears the field, so it is shown at most once per load.
        if(mInterstitialAd != null) {
            mInterstitialAd.show(StudyMaterialGTSchoolNinthActivity.this);
        }
        // finish() runs straight after show() without waiting for the ad to be dismissed, and
        // super.onBackPressed() is never called, so finishing is the only back action.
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
     * Downloads one URL into getFilesDir()/Cynevex/TNPolice, showing a horizontal progress
     * dialog and refreshing all five status labels when it ends.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the field with a new dialog for this download. The horizontal style with a
            // max of 100 lets onProgressUpdate set a whole percentage.
            mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolNinthActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Touches outside the dialog don't close it, but the back key still can, since
            // setCancelable is left at its default of true.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            File outputFile = null;
            // The streams and outputFile are declared outside the try so that the catch block can
            // close the streams and delete a partly written file.
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // The content length comes from this first connection; the bytes are then read
                // through a separate stream that url.openStream() opens.
                int lenghtOfFile = conection.getContentLength();
                input = new BufferedInputStream(url.openStream());
                // With no Content-Disposition and no MIME type, guessFileName takes the name from
                // the URL's last path segment; for example, .../9th_std/9th_urainadai.pdf gives
                // 9th_urainadai.pdf.
                String fileName = URLUtil.guessFileName(f_url[0],null,null);
                outputFile = new File(getFilesDir().getPath()+"/"+folder_main+"/"+"TNPolice"+"/"+fileName);
                // FileOutputStream replaces any existing file of that name and relies on the
                // folders created in onCreate.
                output = new FileOutputStream(outputFile);
                byte data[] = new byte[1024];
                long total = 0;
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The percentage of bytes read so far is computed in long before the cast, so
                    // total * 100 cannot overflow int on large files. For example, 512000 of
                    // 2048000 bytes gives 51200000 / 2048000 = 25.
                    publishProgress((int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                // The output is closed here only after the loop ends, so a file closed on this
                // path holds every byte that was read.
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
            return null;
        }
        /**
         * Runs on the main thread for each publishProgress call, so it may touch the dialog. With
         * one call per chunk, a large file sends many updates with the same percentage.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setProgress(progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Runs whether the download succeeded or failed, because doInBackground catches its
            // own exceptions, so the dialog always closes.
            mProgressDialog.dismiss();
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);

            // Rebuilds all five paths and repaints every label, not just the one downloaded, using
            // the same exists() rule as onCreate; a failed download whose file was deleted stays
            // red.
            File mfilesDir = getFilesDir();
            File samacheer =new File(mfilesDir+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_samacheer_kalvi_notes.pdf");
            File seyyul =new File(mfilesDir+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_seyyul.pdf");
            File thunaipadam =new File(mfilesDir+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_Thunaipadam.pdf");
            File urainadai =new File(mfilesDir+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_urainadai.pdf");
            File generalnotes =new File(mfilesDir+"/"+folder_main+"/"+"TNPolice"+"/"+"9th_generalnotes.pdf");

            if(samacheer.exists()) {
                if (notify1 != null) {
                    notify1.setText("Downloaded");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.GREEN);
                }
            }else{
                if (notify1 != null) {
                    notify1.setText("Download File");
                }
                if (notify1 != null) {
                    notify1.setTextColor(Color.RED);
                }
            }
            if(seyyul.exists()) {
                if (notify2 != null) {
                    notify2.setText("Downloaded");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.GREEN);
                }
            }else{
                if (notify2 != null) {
                    notify2.setText("Download File");
                }
                if (notify2 != null) {
                    notify2.setTextColor(Color.RED);
                }
            }
            if(thunaipadam.exists()) {
                if (notify3 != null) {
                    notify3.setText("Downloaded");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.GREEN);
                }
            }else{
                if (notify3 != null) {
                    notify3.setText("Download File");
                }
                if (notify3 != null) {
                    notify3.setTextColor(Color.RED);
                }
            }
            if(urainadai.exists()) {
                if (notify4 != null) {
                    notify4.setText("Downloaded");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.GREEN);
                }
            }else{
                if (notify4 != null) {
                    notify4.setText("Download File");
                }
                if (notify4 != null) {
                    notify4.setTextColor(Color.RED);
                }
            }
            if(generalnotes.exists()) {
                if (notify5 != null) {
                    notify5.setText("Downloaded");
                }
                if (notify5 != null) {
                    notify5.setTextColor(Color.GREEN);
                }
            }else{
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
