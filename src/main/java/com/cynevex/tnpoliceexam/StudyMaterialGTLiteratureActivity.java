/*
 * Lists eight study PDFs, each with a status label and a button, and fetches each PDF into
 * app-private storage on demand. onCreate starts loading an interstitial ad, warns when offline,
 * creates the storage folders and colours every label by whether its PDF is already on disk. A
 * button opens its PDF in an outside viewer through a FileProvider content URI when the file
 * exists, and otherwise runs DownloadFileFromURL with the matching URL. The task shows
 * mProgressDialog while it streams the file into the folder, then re-checks all eight files to
 * refresh the labels. A back press shows the loaded ad, if there is one, before the screen closes.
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
 * Two fields carry state between callbacks: mInterstitialAd, written by the ad callbacks and read
 * by onBackPressed, and mProgressDialog, written by each download task and read by its later
 * callbacks and by onDestroy.
 */
public class StudyMaterialGTLiteratureActivity extends AppCompatActivity {

    public static final int progress_bar_type = 0;
    /**
     * Stays null until an ad loads, and goes back to null when the ad fails to load or has been
     * shown. onBackPressed therefore shows a given ad at most once and skips the call when nothing
     * is ready.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set in the constructor and used by the load callbacks as the log tag. The full-screen
     * callbacks log under the literal "TAG" instead.
     */
    String TAG;
    /**
     * Also hard-coded as "/Cynevex/" in the file paths below, so the two must stay the same.
     */
    String folder_main = "Cynevex";

    /**
     * Holds the dialog of the most recent download. Each onPreExecute replaces it with a new
     * dialog.
     */
    private ProgressDialog mProgressDialog;

    /* Server url should be put here for which app wants the study notes to act as data source */
    private static String file_url = "https://pdfstore.example/TNPolice/GeneralTamil/literature/kaapiyangal.pdf";
    /**
     * The number on each URL matches a button and a status label: file_url is for button1 and
     * notify1, file_url2 is for button2 and notify2, and so on up to file_url8.
     */
    private static String file_url2 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamil_writers_1.pdf";
    private static String file_url3 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamil_writers_2.pdf";
    private static String file_url4 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamil_writers_3.pdf";
    private static String file_url5 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamil_writers_4.pdf";
    private static String file_url6 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamil_writers_5.pdf";

    /**
     * These last two URLs feed the seventh and eighth rows. Their final path segments must also
     * equal the file names used in the existence checks.
     */
    private static String file_url7 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamilliterature.pdf";
    private static String file_url8 = "https://pdfstore.example/TNPolice/GeneralTamil/literature/tamilliterature2.pdf";

    /**
     * TAG is assigned before onCreate runs, so it is ready when the ad callbacks first log.
     */
    public StudyMaterialGTLiteratureActivity() {
        TAG = "adstatus";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.studymaterialgtliterature);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously and returns at once. If the user presses back before
        // onAdLoaded fires, mInterstitialAd is still null and no ad is shown.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    /**
                     * Method invoked by the successful load of the interstitial ad.
                     * @param ad The loaded interstitial ad.
                     */
                    @Override
                    public void onAdLoaded(final InterstitialAd ad) {
                        // The reference is stored first so the full-screen callback is attached to
                        // the same object that onBackPressed will later show.
                        mInterstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");

                        // The callback is attached before any show() call can happen, so the
                        // shown, dismissed and failed events all reach it.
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


                            // Clearing the reference as soon as the ad is on screen stops a later
                            // back press from trying to show the same ad again.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                        });


                    }

                    /**
                     * Method invoked by the ad failed to load.
                     * @param adError the error that has occurred.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // The load error's message is logged under TAG, the same tag onAdLoaded
                        // uses.
                        Log.i(TAG, adError.getMessage());

                        // Setting the field to null after a failed load makes onBackPressed close
                        // the screen without trying to show an ad.
                        mInterstitialAd = null;
                    }
                });

        // A lookup returns null when the layout has no view with that id. That is why every label
        // below is wrapped in a null check before use.
        TextView notify1 = findViewById(R.id.notify1);
        TextView notify2 = findViewById(R.id.notify2);
        TextView notify3 = findViewById(R.id.notify3);
        TextView notify4 = findViewById(R.id.notify4);
        TextView notify5 = findViewById(R.id.notify5);
        TextView notify6 = findViewById(R.id.notify6);
        TextView notify7 = findViewById(R.id.notify7);
        TextView notify8 = findViewById(R.id.notify8);

        /* Check network and Display message */
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Because || short-circuits, the null test runs first, and the later calls on the network
        // info never see null. The check only shows a toast and blocks nothing, so the buttons
        // still try to download while offline.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()){
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        /* Create Directory in local package folder if not found */
        File directory = new File(getFilesDir(), folder_main);
        // mkdirs also creates any missing parent folders. Its boolean result is ignored, so a
        // failure here only shows up later when a download cannot open its output file.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // This second-level folder is where DownloadFileFromURL writes every PDF.
        File directory2 = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        if (!directory2.exists()) {
            directory2.mkdirs();
        }

        /* Check file exists in directory, set status text based on the existence of the file */
        File root = getFilesDir();
        // The eight names, in order, must equal the last path segment of file_url through
        // file_url8. Otherwise a downloaded file is never found, and its label and button both
        // behave as if it were absent.
        File filePath = new File(root + "/Cynevex/TNPolice/kaapiyangal.pdf");
        File filePath2 = new File(root + "/Cynevex/TNPolice/tamil_writers_1.pdf");
        File filePath3 = new File(root + "/Cynevex/TNPolice/tamil_writers_2.pdf");
        File filePath4 = new File(root + "/Cynevex/TNPolice/tamil_writers_3.pdf");
        File filePath5 = new File(root + "/Cynevex/TNPolice/tamil_writers_4.pdf");
        File filePath6 = new File(root + "/Cynevex/TNPolice/tamil_writers_5.pdf");
        File filePath7 = new File(root + "/Cynevex/TNPolice/tamilliterature.pdf");
        File filePath8 = new File(root + "/Cynevex/TNPolice/tamilliterature2.pdf");


        // Each row has two states: green "Downloaded" when the file is present, red "Download
        // File" otherwise. onPostExecute repeats these same eight blocks, so any change to the
        // texts or colours has to be made in both places.
        if (filePath.exists()) {
            if(notify1 != null){
                notify1.setText("Downloaded");}
            if(notify1 != null){
                notify1.setTextColor(Color.GREEN);}
        }
        else {
            if(notify1 != null){
                notify1.setText("Download File");}
            if(notify1 != null){
                notify1.setTextColor(Color.RED);}
        }

        if (filePath2.exists()) {
            if(notify2!=null){
                notify2.setText("Downloaded");}
            if(notify2!=null){
                notify2.setTextColor(Color.GREEN);}
        }
        else {
            if(notify2!=null){
                notify2.setText("Download File");}
            if(notify2!=null){
                notify2.setTextColor(Color.RED);}
        }

        if (filePath3.exists()) {
            if(notify3!=null){
                notify3.setText("Downloaded");}
            if(notify3!=null){
                notify3.setTextColor(Color.GREEN);}
        }
        else {
            if(notify3!=null){
                notify3.setText("Download File");}
            if(notify3!=null){
                notify3.setTextColor(Color.RED);}
        }

        if (filePath4.exists()) {
            if(notify4!=null){
                notify4.setText("Downloaded");}
            if(notify4!=null){
                notify4.setTextColor(Color.GREEN);}
        }
        else {
            if(notify4!=null){
                notify4.setText("Download File");}
            if(notify4!=null){
                notify4.setTextColor(Color.RED);}
        }

        if (filePath5.exists()) {
            if(notify5!=null){
                notify5.setText("Downloaded");}
            if(notify5!=null){
                notify5.setTextColor(Color.GREEN);}
        }
        else {
            if(notify5!=null){
                notify5.setText("Download File");}
            if(notify5!=null){
                notify5.setTextColor(Color.RED);}
        }

        if (filePath6.exists()) {
            if(notify6!=null){
                notify6.setText("Downloaded");}
            if(notify6!=null){
                notify6.setTextColor(Color.GREEN);}
        }
        else {
            if(notify6!=null){
                notify6.setText("Download File");}
            if(notify6!=null){
                notify6.setTextColor(Color.RED);}
        }

        if (filePath7.exists()) {
            if(notify7!=null){
                notify7.setText("Downloaded");}
            if(notify7!=null){
                notify7.setTextColor(Color.GREEN);}
        }
        else {
            if(notify7!=null){
                notify7.setText("Download File");}
            if(notify7!=null){
                notify7.setTextColor(Color.RED);}
        }

        // The eighth row pairs notify8 with the tamilliterature2.pdf check.
        if (filePath8.exists()) {
            if(notify8!=null){
                notify8.setText("Downloaded");}
            if(notify8!=null){
                notify8.setTextColor(Color.GREEN);}
        }
        else {
            if(notify8!=null){
                notify8.setText("Download File");}
            if(notify8!=null){
                notify8.setTextColor(Color.RED);}
        }


        // The listener checks for the file again at click time instead of reading the label. A
        // file removed since onCreate therefore starts a new download rather than failing to open.
        Button downloadable1 = findViewById(R.id.button1);
        if(downloadable1 != null) {
            downloadable1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                File root = getFilesDir();
                File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/kaapiyangal.pdf");
                // An existing file is opened through FileProvider, whose authority string must
                // match the provider declared in the manifest and whose path configuration must
                // cover this folder. Otherwise getUriForFile throws IllegalArgumentException,
                // which is not caught here. A missing file starts a new download task for
                // file_url.
                if (filePath.exists()) {
                    //Display PDF from here

                    Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                    // ACTION_VIEW on a content URI lets the system pick any installed app that can
                    // display the data.
                    Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                    // Without this grant the receiving viewer has no permission to read the
                    // content URI and cannot open the file.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(target);
                    } catch (ActivityNotFoundException e) {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the intent. The toast then tells the user to install a PDF
                        // reader.
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }


                } else {
                    //Download PDF
                    new DownloadFileFromURL().execute(file_url);

                }

            }
            });
        }

        // Buttons two to eight repeat button one's logic and differ only in the file name and in
        // which file_url variable they pass to the task.
        Button downloadable2 = findViewById(R.id.button2);
        if(downloadable2 != null) {
            downloadable2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamil_writers_1.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url2);

                    }

                }
            });
        }

        // Row three pairs tamil_writers_2.pdf with file_url3, so the name is one lower than the
        // row number from here on.
        Button downloadable3 = findViewById(R.id.button3);
        if(downloadable3 != null) {
            downloadable3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamil_writers_2.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url3);

                    }

                }
            });
        }

        Button downloadable4 = findViewById(R.id.button4);
        if(downloadable4 != null) {
            downloadable4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamil_writers_3.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url4);

                    }

                }
            });
        }


        Button downloadable5 = findViewById(R.id.button5);
        if(downloadable5 != null) {
            downloadable5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamil_writers_4.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url5);

                    }

                }
            });
        }

        Button downloadable6 = findViewById(R.id.button6);
        if(downloadable6 != null) {
            downloadable6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamil_writers_5.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url6);

                    }

                }
            });
        }

        // Row seven moves to the second naming pattern, tamilliterature.pdf with file_url7.
        Button downloadable7 = findViewById(R.id.button7);
        if(downloadable7 != null) {
            downloadable7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamilliterature.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url7);

                    }

                }
            });
        }

        // Last row: tamilliterature2.pdf with file_url8.
        Button downloadable8 = findViewById(R.id.button8);
        if(downloadable8 != null) {
            downloadable8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    File root = getFilesDir();
                    File filePath = new File(root.getAbsolutePath() + "/Cynevex/TNPolice/tamilliterature2.pdf");
                    if (filePath.exists()) {
                        //Display PDF from here

                        Uri filePath2 = FileProvider.getUriForFile(StudyMaterialGTLiteratureActivity.this, "com.cynevex.tnpoliceexam.provider", filePath);
                        Intent target = new Intent(Intent.ACTION_VIEW, filePath2);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            startActivity(target);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        //Download PDF
                        new DownloadFileFromURL().execute(file_url8);

                    }

                }
            });
        }

    } // Oncreate block ends here

    @Override
    public void onBackPressed() {
        // show() only starts displaying the ad. It needs this activity as the host, so it must be
        // called before finish().
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);

        }
        // finish() runs straight after show() in the same call, not from
        // onAdDismissedFullScreenContent, so the screen closes whether or not an ad was available.
        // super.onBackPressed is not called; finish does the closing.
        finish();
    }


    @Override
    protected void onDestroy() {
        // A download still running when the screen goes, as on rotation, would otherwise
        // dismiss this dialog after its window is gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // super.onDestroy is called after the dialog is dismissed, so the dismissal happens while
        // the activity's window still exists.
        super.onDestroy();
    }

    /**
     * Background Async Task to download file
     * */
    private class DownloadFileFromURL extends AsyncTask<String, Integer , String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground starts, so the dialog is already
            // visible when the first progress value arrives.
            super.onPreExecute();
            // A new dialog is made for every download and stored in the shared field, so
            // onProgressUpdate, onPostExecute and onDestroy all reach the current one.
            mProgressDialog = new ProgressDialog(StudyMaterialGTLiteratureActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // Determinate mode with a maximum of 100 matches the percentage values doInBackground
            // publishes.
            mProgressDialog.setMax(100);
            // Tapping outside the dialog does not close it, which keeps it on screen during the
            // copy.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // Runs on a worker thread, so any UI work must go through publishProgress or
            // onPostExecute. Only the first URL passed to execute is used.
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // A malformed URL throws here and lands in the catch block below, like any other
                // failure.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // This first connection is only used to read the content length. url.openStream
                // below opens a second connection that delivers the bytes.
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());

                // The saved name comes from the last part of the URL, so each file_url must end in
                // the same name that onCreate and onPostExecute check under Cynevex/TNPolice.
                // For example, ".../literature/kaapiyangal.pdf" is saved as
                // files/Cynevex/TNPolice/kaapiyangal.pdf. If the two names differ, the file
                // downloads but its status stays "Download File".
                String fileName = URLUtil.guessFileName(f_url[0],null,null);

                // FileOutputStream does not create parent folders, so this relies on onCreate
                // having made Cynevex/TNPolice first. Changing folder_main here also requires
                // changing the "/Cynevex/" literals used for the existence checks.
                outputFile = new File(getFilesDir().getPath()+ "/"+folder_main+"/TNPolice/" + fileName);
                // FileOutputStream replaces any existing file of that name instead of appending to
                // it.
                output = new FileOutputStream(outputFile);

                // Each read copies at most 1024 bytes. The BufferedInputStream underneath does its
                // own buffering.
                byte data[] = new byte[1024];

                long total = 0;

                // read returns -1 only at end of stream. A read can return fewer than 1024 bytes,
                // so the write uses count rather than the full buffer size.
                while ((count = input.read(data)) != -1) {
                    // total is a long, so total*100 cannot overflow for large files. For example,
                    // 512000 bytes read of 1024000 gives 51200000 / 1024000 = 50, which is
                    // published as 50 percent.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int)((total*100)/lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // The output is flushed and closed before the input, so all bytes are on disk
                // before the task reports completion.
                input.close();

            } catch (Exception e) {
                // Any failure during connecting, reading or writing ends up here. The task then
                // finishes normally, and onPostExecute sets the status from whether the file
                // exists.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null" so the log
                // call always gets a string.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // The return value is always null, and onPostExecute never reads its parameter.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the main thread after each publishProgress call. Because the maximum is 100,
            // the value is a percentage.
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

            // The task does not report which file it fetched, so all eight labels are looked up
            // and refreshed. Labels for files that already existed are set to the same state
            // again.
            TextView notify1 = findViewById(R.id.notify1);
            TextView notify2 = findViewById(R.id.notify2);
            TextView notify3 = findViewById(R.id.notify3);
            TextView notify4 = findViewById(R.id.notify4);
            TextView notify5 = findViewById(R.id.notify5);
            TextView notify6 = findViewById(R.id.notify6);
            TextView notify7 = findViewById(R.id.notify7);
            TextView notify8 = findViewById(R.id.notify8);

            /* File Physically existing check */
            File root = getFilesDir();
            // These paths must stay identical to those in onCreate and in the click listeners, or
            // the label drifts out of step with what a click actually does.
            File filePath = new File(root + "/Cynevex/TNPolice/kaapiyangal.pdf");
            File filePath2 = new File(root + "/Cynevex/TNPolice/tamil_writers_1.pdf");
            File filePath3 = new File(root + "/Cynevex/TNPolice/tamil_writers_2.pdf");
            File filePath4 = new File(root + "/Cynevex/TNPolice/tamil_writers_3.pdf");
            File filePath5 = new File(root + "/Cynevex/TNPolice/tamil_writers_4.pdf");
            File filePath6 = new File(root + "/Cynevex/TNPolice/tamil_writers_5.pdf");
            File filePath7 = new File(root + "/Cynevex/TNPolice/tamilliterature.pdf");
            File filePath8 = new File(root + "/Cynevex/TNPolice/tamilliterature2.pdf");


            // Success is judged by the file's existence, not by a returned status. A failed
            // download deletes its partial file, so that row goes back to red.
            if (filePath.exists()) {
                if(notify1 != null){
                    notify1.setText("Downloaded");}
                if(notify1 != null){
                    notify1.setTextColor(Color.GREEN);}
            }
            else {
                if(notify1 != null){
                    notify1.setText("Download File");}
                if(notify1 != null){
                    notify1.setTextColor(Color.RED);}
            }

            if (filePath2.exists()) {
                if(notify2!=null){
                    notify2.setText("Downloaded");}
                if(notify2!=null){
                    notify2.setTextColor(Color.GREEN);}
            }
            else {
                if(notify2!=null){
                    notify2.setText("Download File");}
                if(notify2!=null){
                    notify2.setTextColor(Color.RED);}
            }

            if (filePath3.exists()) {
                if(notify3!=null){
                    notify3.setText("Downloaded");}
                if(notify3!=null){
                    notify3.setTextColor(Color.GREEN);}
            }
            else {
                if(notify3!=null){
                    notify3.setText("Download File");}
                if(notify3!=null){
                    notify3.setTextColor(Color.RED);}
            }

            if (filePath4.exists()) {
                if(notify4!=null){
                    notify4.setText("Downloaded");}
                if(notify4!=null){
                    notify4.setTextColor(Color.GREEN);}
            }
            else {
                if(notify4!=null){
                    notify4.setText("Download File");}
                if(notify4!=null){
                    notify4.setTextColor(Color.RED);}
            }

            if (filePath5.exists()) {
                if(notify5!=null){
                    notify5.setText("Downloaded");}
                if(notify5!=null){
                    notify5.setTextColor(Color.GREEN);}
            }
            else {
                if(notify5!=null){
                    notify5.setText("Download File");}
                if(notify5!=null){
                    notify5.setTextColor(Color.RED);}
            }

            if (filePath6.exists()) {
                if(notify6!=null){
                    notify6.setText("Downloaded");}
                if(notify6!=null){
                    notify6.setTextColor(Color.GREEN);}
            }
            else {
                if(notify6!=null){
                    notify6.setText("Download File");}
                if(notify6!=null){
                    notify6.setTextColor(Color.RED);}
            }

            if (filePath7.exists()) {
                if(notify7!=null){
                    notify7.setText("Downloaded");}
                if(notify7!=null){
                    notify7.setTextColor(Color.GREEN);}
            }
            else {
                if(notify7!=null){
                    notify7.setText("Download File");}
                if(notify7!=null){
                    notify7.setTextColor(Color.RED);}
            }

            // The refresh ends with the eighth row, again checking tamilliterature2.pdf.
            if (filePath8.exists()) {
                if(notify8!=null){
                    notify8.setText("Downloaded");}
                if(notify8!=null){
                    notify8.setTextColor(Color.GREEN);}
            }
            else {
                if(notify8!=null){
                    notify8.setText("Download File");}
                if(notify8!=null){
                    notify8.setTextColor(Color.RED);}
            }

        }

    }
}
