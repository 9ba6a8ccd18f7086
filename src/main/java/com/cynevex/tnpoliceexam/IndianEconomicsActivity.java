/*
 * Shows seven study PDFs on one screen, each with a status label and a button, and loads an
 * interstitial ad to show when the user goes back. On create, and again after each download, every
 * label is set from whether its PDF exists under the app's private files directory. A button opens
 * its PDF in an external viewer through a content URI when the file is present, or starts a
 * background download into that same directory when it is not. The activity and the download task
 * share the progress dialog field: the task creates, updates and dismisses it, and onDestroy
 * dismisses it if the screen goes first.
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
 * Each numbered slot ties together a URL field, a file name under StudyPack/TNPolice, a notify
 * label and a button. The name at the end of each URL must equal the name the label checks and
 * button handlers look for, because the download saves under the name taken from the URL.
 */
public class IndianEconomicsActivity extends AppCompatActivity {
    /**
     * Null until the first download starts, then replaced by each new task in its pre-execute step
     * and read by that task's progress and finish steps and by onDestroy.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Subfolder under the app's files directory; the file paths later in this class spell it out
     * literally, so changing this value alone would make the created folders and the file checks
     * point to different places.
     */
    String folder_main = "StudyPack";
    /**
     * Source URLs for slots one to seven. Only the last path segment matters on the device, since
     * the download task turns it into the saved file's name.
     */
    private static String file_url = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics1.pdf";
    private static String file_url2 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics2.pdf";
    private static String file_url3 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics3.pdf";
    private static String file_url4 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics4.pdf";
    private static String file_url5 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics5.pdf";
    private static String file_url6 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics6.pdf";
    private static String file_url7 = "https://pdfstore.example/TNPolice/IndianEconomics/indianeconomics7.pdf";
    public static final int progress_bar_type = 0;
    /**
     * Log tag for the two load callbacks; the full-screen callbacks below log under the literal
     * text "TAG" instead of this field.
     */
    String TAG = "adstatus";
    /**
     * Holds a loaded ad until it is shown. It stays null while loading, after a failed load and
     * after the ad has been shown once, and onBackPressed checks it for null before showing.
     */
    InterstitialAd mInterstitialAd;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.indianeconomics);

            // Admob implementation
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous: onCreate carries on at once and one of the two callbacks
            // fires later, so the ad may not be ready yet if the user goes back quickly.
            InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                            // The callback is attached as soon as the ad arrives, before any show
                            // call, so a later show from onBackPressed reports its outcome here.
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
                            // Clearing the reference makes onBackPressed skip the ad and simply
                            // close the screen.
                            mInterstitialAd = null;
                        }
                    });

            // A lookup returns null when the layout has no view with that id, which is why each
            // label and button use below is guarded by a null check.
            TextView notif1 = findViewById(R.id.notify1);
            TextView notif2 = findViewById(R.id.notify2);
            TextView notif3 = findViewById(R.id.notify3);
            TextView notif4 = findViewById(R.id.notify4);
            TextView notif5 = findViewById(R.id.notify5);
            TextView notif6 = findViewById(R.id.notify6);
            TextView notif7 = findViewById(R.id.notify7);
            //Check Internet Connectivity
            ConnectivityManager connectivityManager =  (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
            // The active network is null when there is none, hence the null test first. Being
            // offline only shows a toast; it does not stop the screen from loading or the buttons
            // from starting downloads.
            if(!(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable())){
                Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
            }
            // Both folders must exist before any download, because FileOutputStream does not
            // create missing parent directories and would throw, which the download task catches
            // and logs.
            File folder = new File(getFilesDir(), folder_main);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // This builds the same StudyPack/TNPolice path as the hard-coded strings below, so
            // downloads land exactly where the existence checks look.
            File folder2 = new File(getFilesDir() + "/" + folder_main, "TNPolice");
            if (!folder2.exists()) {
                folder2.mkdirs();
            }
            File filesDir = getFilesDir();
            // Each path must match the name the download derives from its URL: file_url3 ends in
            // indianeconomics3.pdf, which guessFileName keeps, so file3 is exactly what the third
            // button's download writes.
            File file = new File(filesDir + "/StudyPack/TNPolice/indianeconomics1.pdf");
            File file2 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics2.pdf");
            File file3 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics3.pdf");
            File file4 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics4.pdf");
            File file5 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics5.pdf");
            File file6 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics6.pdf");
            File file7 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics7.pdf");

            // An existing file gives a green Downloaded label, otherwise a red Download File
            // label. Existence alone counts, so a file of any size, even an empty one, reads as
            // downloaded.
            if (file.exists()) {
                if(notif1!= null) {
                    notif1.setText("Downloaded");
                }
                if(notif1!= null) {
                    notif1.setTextColor(Color.GREEN);
                }
            } else {
                if(notif1!= null) {
                    notif1.setText("Download File");
                }
                if(notif1!= null) {
                    notif1.setTextColor(Color.RED);
                }
            }

            // Slot two follows the same rule; only the file and label numbers change from block to
            // block.
            if (file2.exists()) {
                if(notif2!= null) {
                    notif2.setText("Downloaded");
                }
                if(notif2!= null) {
                    notif2.setTextColor(Color.GREEN);
                }
            } else {
                if(notif2!= null) {
                    notif2.setText("Download File");
                }
                if(notif2!= null) {
                    notif2.setTextColor(Color.RED);
                }
            }

            if (file3.exists()) {
                if(notif3!= null) {
                    notif3.setText("Downloaded");
                }
                if(notif3!= null) {
                    notif3.setTextColor(Color.GREEN);
                }
            } else {
                if(notif3!= null) {
                    notif3.setText("Download File");
                }
                if(notif3!= null) {
                    notif3.setTextColor(Color.RED);
                }
            }

            if (file4.exists()) {
                if(notif4!= null) {
                    notif4.setText("Downloaded");
                }
                if(notif4!= null) {
                    notif4.setTextColor(Color.GREEN);
                }
            } else {
                if(notif4!= null) {
                    notif4.setText("Download File");
                }
                if(notif4!= null) {
                    notif4.setTextColor(Color.RED);
                }
            }

            if (file5.exists()) {
                if(notif5!= null) {
                    notif5.setText("Downloaded");
                }
                if(notif5!= null) {
                    notif5.setTextColor(Color.GREEN);
                }
            } else {
                if(notif5!= null) {
                    notif5.setText("Download File");
                }
                if(notif5!= null) {
                    notif5.setTextColor(Color.RED);
                }
            }

            if (file6.exists()) {
                if(notif6!= null) {
                    notif6.setText("Downloaded");
                }
                if(notif6!= null) {
                    notif6.setTextColor(Color.GREEN);
                }
            } else {
                if(notif6!= null) {
                    notif6.setText("Download File");
                }
                if(notif6!= null) {
                    notif6.setTextColor(Color.RED);
                }
            }

            // Slot seven is the last. The same seven blocks are repeated in onPostExecute, so a
            // change to the status text or colours has to be made in both places.
            if (file7.exists()) {
                if(notif7!= null) {
                    notif7.setText("Downloaded");
                }
                if(notif7!= null) {
                    notif7.setTextColor(Color.GREEN);
                }
            } else {
                if(notif7!= null) {
                    notif7.setText("Download File");
                }
                if(notif7!= null) {
                    notif7.setTextColor(Color.RED);
                }
            }

            // Each handler rebuilds its path at click time instead of reusing the File objects
            // above, so it sees a download that finished after onCreate ran.
            Button button1 = findViewById(R.id.button1);
            if(button1!= null) {
                button1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        // getAbsolutePath gives the same string as the concatenation used in the
                        // status checks, so both refer to the same file.
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics1.pdf");
                        if(file.exists()) {
                            // The authority string must match a provider declared for this app,
                            // and the file must lie under one of that provider's configured paths,
                            // or getUriForFile throws.
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            // The files directory is private to this app, so the viewer can read
                            // the content URI only through this temporary read grant.
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{
                                // Throws ActivityNotFoundException when no installed app handles
                                // ACTION_VIEW for this URI, which the catch turns into a hint to
                                // install a reader.
                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // The label is not changed here; onPostExecute refreshes it from disk
                            // once the task ends.
                            new DownloadFileFromURL().execute(file_url);
                        }
                    }
                });
            }
            Button button2 = findViewById(R.id.button2);
            if(button2!= null) {
                button2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics2.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{
                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Slot two downloads from file_url2; every button repeats this pattern
                            // with only the index changing.
                            new DownloadFileFromURL().execute(file_url2);
                        }
                    }
                });
            }
            Button button3 = findViewById(R.id.button3);
            if(button3!= null) {
                button3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics3.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{

                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Slot three uses file_url3, whose last segment matches the
                            // indianeconomics3.pdf name checked above.
                            new DownloadFileFromURL().execute(file_url3);
                        }
                    }
                });
            }
            Button button4 = findViewById(R.id.button4);
            if(button4!= null) {
                button4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics4.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{

                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Slot four uses file_url4, saved as indianeconomics4.pdf.
                            new DownloadFileFromURL().execute(file_url4);
                        }
                    }
                });
            }
            Button button5 = findViewById(R.id.button5);
            if(button5!= null) {
                button5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics5.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{

                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Slot five uses file_url5, saved as indianeconomics5.pdf.
                            new DownloadFileFromURL().execute(file_url5);
                        }
                    }
                });
            }
            Button button6 = findViewById(R.id.button6);
            if(button6!= null) {
                button6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics6.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{

                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Slot six uses file_url6, saved as indianeconomics6.pdf.
                            new DownloadFileFromURL().execute(file_url6);
                        }
                    }
                });
            }
            Button button7 = findViewById(R.id.button7);
            if(button7!= null) {
                button7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        File filesDir = getFilesDir();
                        File file = new File(filesDir.getAbsolutePath() + "/StudyPack/TNPolice/indianeconomics7.pdf");
                        if(file.exists()) {
                            Uri fileURI = FileProvider.getUriForFile(IndianEconomicsActivity.this, "com.cynevex.tnpoliceexam.provider", file);
                            Intent target = new Intent(Intent.ACTION_VIEW, fileURI);
                            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try{

                                startActivity(target);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            // Last slot. Adding an eighth would need a URL field, label and button
                            // ids, and matching blocks both in onCreate and in onPostExecute.
                            new DownloadFileFromURL().execute(file_url7);
                        }
                    }
                });
            }
        }

    /**
     * Calling show does not wait for the ad to close, so finish runs immediately in both cases.
     * With no loaded ad, the back press just closes the screen, and super.onBackPressed is not
     * called.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(IndianEconomicsActivity.this);
        }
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
     * Params are URLs, progress is a percent, and the String result is always returned as null.
     * Being an inner non-static class, it reaches getFilesDir, findViewById and the dialog field
     * of the activity that started it.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog is showing before any
            // progress arrives; a new dialog is made for every task.
            mProgressDialog = new ProgressDialog(IndianEconomicsActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percent values that doInBackground publishes.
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
            try{

                // Only the first argument is read; each button passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // The expected size comes from this connection's Content-Length, while the body is
                // read through url.openStream below rather than through this connection.
                connection.connect();
                // Online File Size
                int length_of_file = connection.getContentLength();
                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream());
                // Output stream to write file
                String fileName = URLUtil.guessFileName(f_url[0],null,null);
                // guessFileName, given no content disposition or MIME type, takes the URL's last
                // path segment, for example indianeconomics1.pdf, so the file lands where the
                // label checks look. An existing file with that name is overwritten.
                outputFile = new File(getFilesDir().getPath()+"/StudyPack/TNPolice/" +fileName);
                output = new FileOutputStream(outputFile);
                // Reads at most 1024 bytes per call from the buffered stream; count is the number
                // of bytes actually read, and -1 marks the end of the body.
                byte data[] = new byte[1024];
                long total = 0;

                while((count = input.read(data)) != -1){
                    total += count;
                    // Percent of the expected size, computed in long so that 100 times a large
                    // total cannot overflow, then cast to int. For example, 512000 of 1024000
                    // bytes gives 100 * 512000 / 1024000 = 50. It is published before the chunk is
                    // written.
                    publishProgress((int) (100L * total / length_of_file));
                    output.write(data,0,count);
                }

                // Reached only once the whole body has been copied; flushing and closing here
                // makes the file complete before onPostExecute checks for it.
                output.flush();
                output.close();
                input.close();
            }catch (Exception e){
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text null.
                Log.e("Error",String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Success or failure is read back from the disk in onPostExecute rather than passed
            // through this return value.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress){
            super.onProgressUpdate(progress);
            // Runs on the main thread once for each publishProgress call; progress[0] is the
            // percent computed in the copy loop.
            mProgressDialog.setProgress(progress[0]);
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread after doInBackground returns, and because that method
            // catches every exception, the dialog is dismissed after each download attempt, failed
            // or not.
            mProgressDialog.dismiss();
            // All seven labels are refreshed from disk, not only the one just downloaded. A failed
            // download leaves its label red because the partial file was deleted in the catch
            // block.
            TextView notif1 = findViewById(R.id.notify1);
            TextView notif2 = findViewById(R.id.notify2);
            TextView notif3 = findViewById(R.id.notify3);
            TextView notif4 = findViewById(R.id.notify4);
            TextView notif5 = findViewById(R.id.notify5);
            TextView notif6 = findViewById(R.id.notify6);
            TextView notif7 = findViewById(R.id.notify7);

            // These paths repeat the ones in onCreate and must stay identical to them and to the
            // names the download writes.
            File filesDir = getFilesDir();
            File file = new File(filesDir + "/StudyPack/TNPolice/indianeconomics1.pdf");
            File file2 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics2.pdf");
            File file3 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics3.pdf");
            File file4 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics4.pdf");
            File file5 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics5.pdf");
            File file6 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics6.pdf");
            File file7 = new File(filesDir + "/StudyPack/TNPolice/indianeconomics7.pdf");

            if (file.exists()) {
                if(notif1!= null) {
                    notif1.setText("Downloaded");
                }
                if(notif1!= null) {
                    notif1.setTextColor(Color.GREEN);
                }
            } else {
                if(notif1!= null) {
                    notif1.setText("Download File");
                }
                if(notif1!= null) {
                    notif1.setTextColor(Color.RED);
                }
            }


            // Slot two, checked the same way as in onCreate.
            if (file2.exists()) {
                if(notif2!= null) {
                    notif2.setText("Downloaded");
                }
                if(notif2!= null) {
                    notif2.setTextColor(Color.GREEN);
                }
            } else {
                if(notif2!= null) {
                    notif2.setText("Download File");
                }
                if(notif2!= null) {
                    notif2.setTextColor(Color.RED);
                }
            }

            if (file3.exists()) {
                if(notif3!= null) {
                    notif3.setText("Downloaded");
                }
                if(notif3!= null) {
                    notif3.setTextColor(Color.GREEN);
                }
            } else {
                if(notif3!= null) {
                    notif3.setText("Download File");
                }
                if(notif3!= null) {
                    notif3.setTextColor(Color.RED);
                }
            }

            if (file4.exists()) {
                if(notif4!= null) {
                    notif4.setText("Downloaded");
                }
                if(notif4!= null) {
                    notif4.setTextColor(Color.GREEN);
                }
            } else {
                if(notif4!= null) {
                    notif4.setText("Download File");
                }
                if(notif4!= null) {
                    notif4.setTextColor(Color.RED);
                }
            }

            if (file5.exists()) {
                if(notif5!= null) {
                    notif5.setText("Downloaded");
                }
                if(notif5!= null) {
                    notif5.setTextColor(Color.GREEN);
                }
            } else {
                if(notif5!= null) {
                    notif5.setText("Download File");
                }
                if(notif5!= null) {
                    notif5.setTextColor(Color.RED);
                }
            }

            if (file6.exists()) {
                if(notif6!= null) {
                    notif6.setText("Downloaded");
                }
                if(notif6!= null) {
                    notif6.setTextColor(Color.GREEN);
                }
            } else {
                if(notif6!= null) {
                    notif6.setText("Download File");
                }
                if(notif6!= null) {
                    notif6.setTextColor(Color.RED);
                }
            }

            // Slot seven; after this block every label on screen matches the files now on disk.
            if (file7.exists()) {
                if(notif7!= null) {
                    notif7.setText("Downloaded");
                }
                if(notif7!= null) {
                    notif7.setTextColor(Color.GREEN);
                }
            } else {
                if(notif7!= null) {
                    notif7.setText("Download File");
                }
                if(notif7!= null) {
                    notif7.setTextColor(Color.RED);
                }
            }
        }
    }

}
