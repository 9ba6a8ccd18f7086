/*
 * Lists seven PDF study files and shows for each one whether a local copy exists, then either
 * opens that copy in an external viewer or downloads it first. onCreate creates the storage
 * folders, sets each status label from a file-exists check, and gives each button the same
 * open-or-download choice. A tap on a missing file starts a DownloadFileFromURL task. The task
 * shows a progress dialog held in mProgressDialog, copies the URL's bytes into the app's internal
 * folder, and then refreshes all seven labels from disk. Banner and interstitial ads load during
 * creation, and a loaded interstitial is shown when the user presses back.
 */
package com.cynevex.tnpoliceexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class StudyMaterialGTSchoolEighthActivity extends AppCompatActivity {

    /**
     * The last path segment of each URL is the local file name used under
     * files/Cynevex/TNPolice. Renaming a file here means changing the matching literal paths in
     * onCreate, the button handlers and onPostExecute.
     */
    private static String file_url = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_Seyyul.pdf";
    /**
     * Button N downloads file_urlN, and notifyN reports on the same file. The numbering of these
     * fields, the buttons, the labels and the literal paths must stay in step, or a tap would
     * download one file while its label checks another.
     */
    private static String file_url2 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_Standard_General.pdf";
    private static String file_url3 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_tamil_text_book_notes.pdf";
    private static String file_url4 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_Thunaipadam.pdf";
    private static String file_url5 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_Urainadai_part-1.pdf";
    private static String file_url6 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_Urainadai_part-2.pdf";
    private static String file_url7 = "https://downloads.example/TNPolice/GeneralTamil/schoolbooks/8th_std/8th_generalnotes.pdf";

    public static final int progress_bar_type = 0;
    /**
     * Only the folder creation in onCreate reads this field. Every other path spells the same
     * folder name as a literal, so changing it here also means changing those paths.
     */
    String folder_main = "Cynevex";
    /**
     * Log tag used by the interstitial load callbacks in onCreate.
     */
    String TAG ="adstatus";
    /**
     * Set only when an ad loads, and cleared when loading fails or once the ad has shown. A
     * non-null value therefore means an ad is ready and has not yet been shown, which is the test
     * onBackPressed uses.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Shared between the activity and the download task. onPreExecute replaces it,
     * onProgressUpdate and onPostExecute use it, and onDestroy dismisses it. It stays null until
     * the first download starts.
     */
    private ProgressDialog mProgressDialog;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studymaterialgtschooleighth);

        mAdView = findViewById(R.id.adView);
        // The banner here and the interstitial load below use this one request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading is asynchronous and the callback fires later. mInterstitialAd can still be null
        // if the user leaves before loading ends.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                // This callback is attached only after a successful load. Its show callback clears
                // the reference, so the same ad is never shown twice.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // This class never requests a new ad. Clearing the reference here means
                        // each screen visit shows at most one interstitial.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // After a load failure there is no ad to show, so onBackPressed only closes the
                // screen.
                mInterstitialAd = null;
            }
        });

        // Each notify label pairs with the button and file of the same number. Every use below is
        // null-checked, so a layout that lacks a label leaves that slot without status.
        TextView notifyTextFile1;
        TextView notifyTextFile2;
        TextView notifyTextFile3;
        TextView notifyTextFile4;
        TextView notifyTextFile5;
        TextView notifyTextFile6;
        TextView notifyTextFile7;
        notifyTextFile1 = findViewById(R.id.notify1);
        notifyTextFile2 = findViewById(R.id.notify2);
        notifyTextFile3 = findViewById(R.id.notify3);
        notifyTextFile4 = findViewById(R.id.notify4);
        notifyTextFile5 = findViewById(R.id.notify5);
        notifyTextFile6 = findViewById(R.id.notify6);
        notifyTextFile7 = findViewById(R.id.notify7);

        // This check only warns the user. The buttons stay enabled, so an offline tap still starts
        // a download. That download fails in doInBackground, the partial file is removed, and the
        // label stays red.
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The device counts as online only when an active network exists and reports itself both
        // connected and available. A null active network means no connection.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();
        if(!isConnected){
            Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
        }

        // mkdirs also creates any missing parents, and its result is not checked. If the folders
        // are missing, the FileOutputStream in doInBackground throws and the download ends in its
        // catch block.
        File folder = new File(this.getFilesDir(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // This nested folder is created after its parent Cynevex folder. Downloads write
        // straight into it, and the viewer paths point at it.
        File subfolder = new File(getFilesDir() + "/" +folder_main, "TNPolice");
        if (!subfolder.exists()) {
            subfolder.mkdirs();
        }
        // These seven paths must match the names the download writes and the paths the buttons and
        // onPostExecute check. The same checks run again after every download.
        File file_direct = this.getFilesDir();
        File filedirect1 = new File(file_direct + "/Cynevex/TNPolice/8th_Seyyul.pdf");
        File filedirect2 = new File(file_direct + "/Cynevex/TNPolice/8th_Standard_General.pdf");
        File filedirect3 = new File(file_direct + "/Cynevex/TNPolice/8th_tamil_text_book_notes.pdf");
        File filedirect4 = new File(file_direct + "/Cynevex/TNPolice/8th_Thunaipadam.pdf");
        File filedirect5 = new File(file_direct + "/Cynevex/TNPolice/8th_Urainadai_part-1.pdf");
        File filedirect6 = new File(file_direct + "/Cynevex/TNPolice/8th_Urainadai_part-2.pdf");
        File filedirect7 = new File(file_direct + "/Cynevex/TNPolice/8th_generalnotes.pdf");
        // Existence alone decides the label, so a file of any size counts as downloaded. This is
        // why a failed download deletes its partial file.
        if(filedirect1.exists() ){
            if( notifyTextFile1 != null)notifyTextFile1.setText("Downloaded");
            if( notifyTextFile1 != null)notifyTextFile1.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile1 != null)notifyTextFile1.setText("Download File");
            if( notifyTextFile1 != null)notifyTextFile1.setTextColor(Color.RED);
        }
        if(filedirect2.exists() ){
            if( notifyTextFile2 != null)notifyTextFile2.setText("Downloaded");
            if( notifyTextFile2 != null)notifyTextFile2.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile2 != null)notifyTextFile2.setText("Download File");
            if( notifyTextFile2 != null)notifyTextFile2.setTextColor(Color.RED);
        }
        if(filedirect3.exists() ){
            if( notifyTextFile3 != null)notifyTextFile3.setText("Downloaded");
            if( notifyTextFile3 != null)notifyTextFile3.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile3 != null)notifyTextFile3.setText("Download File");
            if( notifyTextFile3 != null)notifyTextFile3.setTextColor(Color.RED);
        }
        if(filedirect4.exists() ){
            if( notifyTextFile4 != null)notifyTextFile4.setText("Downloaded");
            if( notifyTextFile4 != null)notifyTextFile4.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile4 != null)notifyTextFile4.setText("Download File");
            if( notifyTextFile4 != null)notifyTextFile4.setTextColor(Color.RED);
        }
        if(filedirect5.exists() ){
            if( notifyTextFile5 != null)notifyTextFile5.setText("Downloaded");
            if( notifyTextFile5 != null)notifyTextFile5.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile5 != null)notifyTextFile5.setText("Download File");
            if( notifyTextFile5 != null)notifyTextFile5.setTextColor(Color.RED);
        }
        if(filedirect6.exists() ){
            if( notifyTextFile6 != null)notifyTextFile6.setText("Downloaded");
            if( notifyTextFile6 != null)notifyTextFile6.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile6 != null)notifyTextFile6.setText("Download File");
            if( notifyTextFile6 != null)notifyTextFile6.setTextColor(Color.RED);
        }
        if(filedirect7.exists() ){
            if( notifyTextFile7 != null)notifyTextFile7.setText("Downloaded");
            if( notifyTextFile7 != null)notifyTextFile7.setTextColor(Color.GREEN);
        }else{
            if( notifyTextFile7 != null)notifyTextFile7.setText("Download File");
            if( notifyTextFile7 != null)notifyTextFile7.setTextColor(Color.RED);
        }

        // All seven handlers have the same shape, and only the file name and URL field differ. The
        // exists check runs at tap time, so a file downloaded after onCreate opens directly on the
        // next tap.
        Button btn1 = findViewById(R.id.button1);
        if( btn1 != null)btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_Seyyul.pdf");
                if (file.exists()) {
                    // FileProvider turns the private file into a content URI under this authority.
                    // The authority must match the provider the app declares, and that provider
                    // must cover this folder, or getUriForFile throws IllegalArgumentException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    // The file sits in private storage. Without this flag, the viewer app would
                    // not be allowed to read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Each tap creates a new task. The task saves the file under the name taken
                    // from file_url, which must equal the name checked above so the next tap opens
                    // the file.
                    new DownloadFileFromURL().execute(file_url);
                }
            }
        });

        Button btn2 = findViewById(R.id.button2);
        if( btn2 != null)btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_Standard_General.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Same flow as button1, for the second file and file_url2.
                    new DownloadFileFromURL().execute(file_url2);
                }
            }
        });

        Button btn3 = findViewById(R.id.button3);
        if( btn3 != null)btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_tamil_text_book_notes.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    new DownloadFileFromURL().execute(file_url3);
                }
            }
        });

        Button btn4 = findViewById(R.id.button4);
        if( btn4 != null)btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_Thunaipadam.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Same flow, for the fourth file and file_url4.
                    new DownloadFileFromURL().execute(file_url4);
                }
            }
        });

        Button btn5 = findViewById(R.id.button5);
        if( btn5 != null)btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_Urainadai_part-1.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    new DownloadFileFromURL().execute(file_url5);
                }
            }
        });

        Button btn6 = findViewById(R.id.button6);
        if( btn6 != null)btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_Urainadai_part-2.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    new DownloadFileFromURL().execute(file_url6);
                }
            }
        });

        // Last of the seven handlers. An eighth file would need a URL field, a button, a notify
        // label, and matching blocks here, in onCreate's label setup and in onPostExecute.
        Button btn7 = findViewById(R.id.button7);
        if( btn7 != null)btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File direct = getFilesDir();
                File file = new File(direct.getAbsolutePath() + "/Cynevex/TNPolice/8th_generalnotes.pdf");
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolEighthActivity.this, "com.cynevex.tnpoliceexam.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                } else {
                    new DownloadFileFromURL().execute(file_url7);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // An ad that has loaded and not yet been shown is shown once. If none is ready, back only
        // closes the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        // finish runs whether or not an ad was shown, so a single back press always leaves the
        // screen.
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
     * This downloads one URL into files/Cynevex/TNPolice and shows a horizontal percentage
     * dialog while it runs. Each button tap creates a new task, because an AsyncTask instance can
     * execute only once.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task makes its own dialog and stores it in the shared field. onPostExecute and
            // onDestroy then dismiss whichever dialog is current.
            mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolEighthActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // The dialog is determinate with a maximum of 100, matching the 0 to 100 percentages
            // that doInBackground publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only outside touches are blocked. setCancelable is not called, so the back key can
            // still dismiss the dialog, and the download keeps running without it.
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
                // Only the first argument is read. Every execute call in this class passes exactly
                // one URL.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file
                input = new BufferedInputStream(url.openStream());

                // Content disposition and MIME type are both null, so the name comes from the URL
                // path. For file_url it is 8th_Seyyul.pdf, the same name button1 checks.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // Output stream to write file
                outputFile = new File( getFilesDir().getPath() + "/Cynevex/TNPolice/" + fileName);
                output = new FileOutputStream(outputFile);
                // Each pass reads up to 1024 bytes. count holds how many bytes actually arrived,
                // which can be fewer.
                byte data[] = new byte[1024];

                // total is a long, so total * 100 does not overflow an int on large files.
                long total = 0;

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
                input.close();

            } catch (Exception e) {
                // Any exception ends the copy here and is logged. The labels are still
                // refreshed afterwards, based on whether the file now exists.
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // The partial file is deleted so that onPostExecute finds no file and leaves the
                // label red.
                if (outputFile != null) outputFile.delete();
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null. onPostExecute ignores its argument and checks the disk
            // instead, so success and failure differ only in whether the file exists.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // Runs on the UI thread once for each value passed to publishProgress. Only the first
            // value is used.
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
            // The views are looked up again because onCreate's locals are out of scope here. The
            // task is an inner class, so findViewById reaches the activity that started it.
            TextView notifyTextFile1;
            TextView notifyTextFile2;
            TextView notifyTextFile3;
            TextView notifyTextFile4;
            TextView notifyTextFile5;
            TextView notifyTextFile6;
            TextView notifyTextFile7;
            notifyTextFile1 = findViewById(R.id.notify1);
            notifyTextFile2 = findViewById(R.id.notify2);
            notifyTextFile3 = findViewById(R.id.notify3);
            notifyTextFile4 = findViewById(R.id.notify4);
            notifyTextFile5 = findViewById(R.id.notify5);
            notifyTextFile6 = findViewById(R.id.notify6);
            notifyTextFile7 = findViewById(R.id.notify7);

            // All seven labels are refreshed, not only the downloaded one, using the same paths as
            // onCreate.
            File file_direct = StudyMaterialGTSchoolEighthActivity.this.getFilesDir();

            File filedirect1 = new File(file_direct + "/Cynevex/TNPolice/8th_Seyyul.pdf");
            File filedirect2 = new File(file_direct + "/Cynevex/TNPolice/8th_Standard_General.pdf");
            File filedirect3 = new File(file_direct + "/Cynevex/TNPolice/8th_tamil_text_book_notes.pdf");
            File filedirect4 = new File(file_direct + "/Cynevex/TNPolice/8th_Thunaipadam.pdf");
            File filedirect5 = new File(file_direct + "/Cynevex/TNPolice/8th_Urainadai_part-1.pdf");
            File filedirect6 = new File(file_direct + "/Cynevex/TNPolice/8th_Urainadai_part-2.pdf");
            File filedirect7 = new File(file_direct + "/Cynevex/TNPolice/8th_generalnotes.pdf");
            // After a failed download the partial file has been deleted, so the label shows red.
            // After a successful one it turns green.
            if(filedirect1.exists() ){
                if( notifyTextFile1 != null)notifyTextFile1.setText("Downloaded");
                if( notifyTextFile1 != null)notifyTextFile1.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile1 != null)notifyTextFile1.setText("Download File");
                if( notifyTextFile1 != null)notifyTextFile1.setTextColor(Color.RED);
            }
            if(filedirect2.exists() ){
                if( notifyTextFile2 != null)notifyTextFile2.setText("Downloaded");
                if( notifyTextFile2 != null)notifyTextFile2.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile2 != null)notifyTextFile2.setText("Download File");
                if( notifyTextFile2 != null)notifyTextFile2.setTextColor(Color.RED);
            }
            if(filedirect3.exists() ){
                if( notifyTextFile3 != null)notifyTextFile3.setText("Downloaded");
                if( notifyTextFile3 != null)notifyTextFile3.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile3 != null)notifyTextFile3.setText("Download File");
                if( notifyTextFile3 != null)notifyTextFile3.setTextColor(Color.RED);
            }
            if(filedirect4.exists() ){
                if( notifyTextFile4 != null)notifyTextFile4.setText("Downloaded");
                if( notifyTextFile4 != null)notifyTextFile4.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile4 != null)notifyTextFile4.setText("Download File");
                if( notifyTextFile4 != null)notifyTextFile4.setTextColor(Color.RED);
            }
            if(filedirect5.exists() ){
                if( notifyTextFile5 != null)notifyTextFile5.setText("Downloaded");
                if( notifyTextFile5 != null)notifyTextFile5.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile5 != null)notifyTextFile5.setText("Download File");
                if( notifyTextFile5 != null)notifyTextFile5.setTextColor(Color.RED);
            }
            if(filedirect6.exists() ){
                if( notifyTextFile6 != null)notifyTextFile6.setText("Downloaded");
                if( notifyTextFile6 != null)notifyTextFile6.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile6 != null)notifyTextFile6.setText("Download File");
                if( notifyTextFile6 != null)notifyTextFile6.setTextColor(Color.RED);
            }
            // Last of the seven checks. Keep it in step with onCreate and the button paths.
            if(filedirect7.exists() ){
                if( notifyTextFile7 != null)notifyTextFile7.setText("Downloaded");
                if( notifyTextFile7 != null)notifyTextFile7.setTextColor(Color.GREEN);
            }else{
                if( notifyTextFile7 != null)notifyTextFile7.setText("Download File");
                if( notifyTextFile7 != null)notifyTextFile7.setTextColor(Color.RED);
            }

       }

    }

}
