/*
 * Shows twelve twelfth-standard study PDFs, each with a status label and a button. A button opens
 * its PDF in an external viewer when the file is already in app-private storage, and otherwise
 * downloads it there. onCreate loads an interstitial ad, warns when no network is active, creates
 * the storage folders, colours each label by whether its file exists, and wires each button to one
 * URL field and one local path. Downloads run in the inner AsyncTask, which shows a progress
 * dialog, copies the bytes to a file named after the URL's last path segment, and then repeats the
 * label check. The local paths, URL names and label ids are matched only by position and by file
 * name, so all three must be changed together.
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
 * One screen that holds all of its state in fields. The ad reference and the progress dialog are
 * written from callbacks, and both are read again by onBackPressed, onDestroy and the download
 * task, so either may be null when one of those runs.
 */
public class StudyMaterialGTSchoolTwelthActivity extends AppCompatActivity {

    /**
     * Stays null until the first download starts. onPreExecute replaces it for each task, and
     * onProgressUpdate, onPostExecute and onDestroy read it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * file_url through file_url12 pair by number with button1 through button12 and notify1 through
     * notify12. Each URL's last path segment is the local file name those controls check, so
     * file_url8 ends in plustwomaths.pdf and button8 looks for plustwomaths.pdf.
     */
    private static String file_url = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwoaccounts.pdf";
    private static String file_url2 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwobiology.pdf";
    private static String file_url3 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwochemistry.pdf";
    private static String file_url4 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwocommerce.pdf";
    private static String file_url5 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwoeconomics.pdf";
    private static String file_url6 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwoenglishfirstpaper.pdf";
    private static String file_url7 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwoenglishsecondpaper.pdf";
    private static String file_url8 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwomaths.pdf";
    private static String file_url9 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwophysics.pdf";
    private static String file_url10 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwotamilfirstpaper.pdf";
    private static String file_url11 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/plustwotamilsecondpaper.pdf";
    private static String file_url12 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/12th_std/12th_generalnotes.pdf";

    /**
     * Used when the folders are created and when the download target is built, but the existence
     * checks spell the same folder as a literal path segment. This value and those literals must
     * agree, or downloads land where no label or button looks.
     */
    String folder_main = "Cynevex";

    public static final int progress_bar_type = 0;

    /**
     * Null until the load callback delivers an ad, and set back to null once the ad has been shown
     * or has failed to load. onBackPressed shows an ad only while this is non-null.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Tag for the load-success and load-failure log lines only; the full-screen callbacks log
     * under the literal "TAG" instead.
     */
    String TAG = "adstatus";


    /**
     * Everything here runs once per activity creation, including after a rotation. The folders and
     * labels are therefore rebuilt from what is on disk each time, not from any saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is expected to hold notify1 to notify12 and button1 to button12. Each lookup
        // below is null-checked, so a layout that lacks one of them just skips that row instead of
        // crashing.
        setContentView(R.layout.studymaterialgtschooltwelth);

        //ADS Integration
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous and the rest of onCreate does not wait for it. If Back is
        // pressed before the ad arrives, mInterstitialAd is still null and no ad is shown.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // The content callback is attached as soon as the ad arrives, so it is in place
                // before onBackPressed can call show.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        // An interstitial is shown at most once, so the reference is dropped as
                        // soon as it appears. This keeps onBackPressed from trying to show the
                        // same ad a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, and nothing here retries the load for the
                // rest of this activity's life.
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

        // Looked up once here for the initial colouring. onPostExecute looks the same ids up again
        // instead of keeping these locals.
        TextView txt1 = findViewById(R.id.notify1);
        TextView txt2 = findViewById(R.id.notify2);
        TextView txt3 = findViewById(R.id.notify3);
        TextView txt4 = findViewById(R.id.notify4);
        TextView txt5 = findViewById(R.id.notify5);
        TextView txt6 = findViewById(R.id.notify6);
        TextView txt7 = findViewById(R.id.notify7);
        TextView txt8 = findViewById(R.id.notify8);
        TextView txt9 = findViewById(R.id.notify9);
        TextView txt10 = findViewById(R.id.notify10);
        TextView txt11 = findViewById(R.id.notify11);
        TextView txt12 = findViewById(R.id.notify12);

        // The network state is only reported with a toast; nothing returns early. With no
        // connection the labels and buttons are still set up, and any download attempt fails
        // inside doInBackground.
        ConnectivityManager connexManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if(connexManager.getActiveNetworkInfo() == null || !connexManager.getActiveNetworkInfo().isConnected() || !connexManager.getActiveNetworkInfo().isAvailable())
        {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity",Toast.LENGTH_LONG).show();
        }
        // The outer folder is created before the inner TNPolice folder that downloads write into.
        // FileOutputStream cannot create missing parent folders, so without the inner folder every
        // download would throw and leave no file.
        File folder = new File(this.getFilesDir(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File folder2 = new File(this.getFilesDir() + "/" + folder_main, "TNPolice");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }

        // These twelve paths must match, in order, the twelve paths in onPostExecute and in the
        // button handlers. File existence is the only state the screen checks.
        File file = this.getFilesDir();
        File acc = new File(file+"/Cynevex/TNPolice/plustwoaccounts.pdf");
        File bio = new File(file+"/Cynevex/TNPolice/plustwobiology.pdf");
        File che = new File(file+"/Cynevex/TNPolice/plustwochemistry.pdf");
        File com = new File(file+"/Cynevex/TNPolice/plustwocommerce.pdf");
        File eco = new File(file+"/Cynevex/TNPolice/plustwoeconomics.pdf");
        File eng = new File(file+"/Cynevex/TNPolice/plustwoenglishfirstpaper.pdf");
        File engs = new File(file+"/Cynevex/TNPolice/plustwoenglishsecondpaper.pdf");
        File maths = new File(file+"/Cynevex/TNPolice/plustwomaths.pdf");
        File physics = new File(file+"/Cynevex/TNPolice/plustwophysics.pdf");
        File tamil = new File(file+"/Cynevex/TNPolice/plustwotamilfirstpaper.pdf");
        File tamils = new File(file+"/Cynevex/TNPolice/plustwotamilsecondpaper.pdf");
        File notes = new File(file+"/Cynevex/TNPolice/12th_generalnotes.pdf");


        // Each row is coloured on its own: an existing file gives a green "Downloaded", and a
        // missing one gives a red "Download File". The null checks only skip a label that the
        // layout lacks.
        if (acc.exists()) {
            if(txt1!=null)
                txt1.setText("Downloaded");
            if(txt1!=null)
                txt1.setTextColor(Color.GREEN);
        }
        else {
            if(txt1!=null)
                txt1.setText("Download File");
            if(txt1!=null)
                txt1.setTextColor(Color.RED);
        }
        // The same existence test as above, for the biology file and notify2.
        if (bio.exists()) {
            if(txt2!=null)
                txt2.setText("Downloaded");
            if(txt2!=null)
                txt2.setTextColor(Color.GREEN);
        }
        else
        {   if(txt2!=null)
                txt2.setText("Download File");
            if(txt2!=null)
                txt2.setTextColor(Color.RED);
        }
        if (che.exists()) {
            if(txt3!=null)
                txt3.setText("Downloaded");
            if(txt3!=null)
                txt3.setTextColor(Color.GREEN);
        }
        else {
            if(txt3!=null)
                txt3.setText("Download File");
            if(txt3!=null)
                txt3.setTextColor(Color.RED);
        }
        if (com.exists()) {
            if(txt4!=null)
                txt4.setText("Downloaded");
            if(txt4!=null)
                txt4.setTextColor(Color.GREEN);
        }
        else {
            if(txt4!=null)
                txt4.setText("Download File");
            if(txt4!=null)
                txt4.setTextColor(Color.RED);
        }
        if (eco.exists()) {
            if(txt5!=null)
                txt5.setText("Downloaded");
            if(txt5!=null)
                txt5.setTextColor(Color.GREEN);
        }
        else {
            if(txt5!=null)
                txt5.setText("Download File");
            if(txt5!=null)
                txt5.setTextColor(Color.RED);
        }
        if (eng.exists()) {
            if(txt6!=null)
                txt6.setText("Downloaded");
            if(txt6!=null)
                txt6.setTextColor(Color.GREEN);
        }
        else {
            if(txt6!=null)
                txt6.setText("Download File");
            if(txt6!=null)
                txt6.setTextColor(Color.RED);
        }
        if (engs.exists()) {
            if(txt7!=null)
                txt7.setText("Downloaded");
            if(txt7!=null)
                txt7.setTextColor(Color.GREEN);
        }
        else {
            if(txt7!=null)
                txt7.setText("Download File");
            if(txt7!=null)
                txt7.setTextColor(Color.RED);
        }
        // Row eight pairs the maths file with notify8. The same pairing is used by button8 and by
        // file_url8.
        if (maths.exists()) {
            if(txt8!=null)
                txt8.setText("Downloaded");
            if(txt8!=null)
                txt8.setTextColor(Color.GREEN);
        }
        else {
            if(txt8!=null)
                txt8.setText("Download File");
            if(txt8!=null)
                txt8.setTextColor(Color.RED);
        }
        if (physics.exists()) {
            if(txt9!=null)
                txt9.setText("Downloaded");
            if(txt9!=null)
                txt9.setTextColor(Color.GREEN);
        }
        else {
            if(txt9!=null)
                txt9.setText("Download File");
            if(txt9!=null)
                txt9.setTextColor(Color.RED);
        }
        if (tamil.exists()) {
            if(txt10!=null)
                txt10.setText("Downloaded");
            if(txt10!=null)
                txt10.setTextColor(Color.GREEN);
        }
        else {
            if(txt10!=null)
                txt10.setText("Download File");
            if(txt10!=null)
                txt10.setTextColor(Color.RED);
        }
        if (tamils.exists()) {
            if(txt11!=null)
                txt11.setText("Downloaded");
            if(txt11!=null)
                txt11.setTextColor(Color.GREEN);
        }
        else {
            if(txt11!=null)
                txt11.setText("Download File");
            if(txt11!=null)
                txt11.setTextColor(Color.RED);
        }
        // The general notes file is the one name without the plustwo prefix. It still equals the
        // last segment of file_url12, which keeps this check consistent with the downloaded name.
        if (notes.exists()) {
            if(txt12!=null)
                txt12.setText("Downloaded");
            if(txt12!=null)
                txt12.setTextColor(Color.GREEN);
        }
        else {
            if(txt12!=null)
                txt12.setText("Download File");
            if(txt12!=null)
                txt12.setTextColor(Color.RED);
        }

        // For example, a first tap on button1 with no accounts file starts a download. When it
        // finishes, the label turns green, and a second tap opens the PDF.
        Button button1 = findViewById(R.id.button1);
        if(button1!=null)
            button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The path is rebuilt on every click rather than reusing the File made in
                // onCreate, so a file downloaded since then is found and opened.
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwoaccounts.pdf");

                if (acc.exists()) {
                    // The authority must match the FileProvider declared in the manifest, and its
                    // paths must cover files/Cynevex/TNPolice, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    // No MIME type is set on the intent, so the system resolves the type from the
                    // content URI when it picks a viewer.
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    // The file sits in app-private storage, so the viewer can read it only through
                    // this temporary grant on the content URI.
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // When no installed app can view the file, startActivity throws this
                        // exception and the user gets a toast instead of a crash.
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // A new task is created per tap because an AsyncTask instance can run only
                    // once. The download does not open the file afterwards; it only refreshes the
                    // labels, so the user must tap again to view it.
                    new DownloadFileFromURL().execute(file_url);
                }
            }
        });

        Button button2 = findViewById(R.id.button2);
        if(button2!=null)
            button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // Same open-or-download flow as button1, applied to the biology file and
                // file_url2.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwobiology.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url2);
                }
            }
        });

        Button button3 = findViewById(R.id.button3);
        if(button3!=null)
            button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwochemistry.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url3);
                }
            }
        });

        Button button4 = findViewById(R.id.button4);
        if(button4!=null)
            button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // Commerce row: the local name must stay equal to the last segment of file_url4
                // for this check to find the downloaded file.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwocommerce.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url4);
                }
            }
        });

        Button button5 = findViewById(R.id.button5);
        if(button5!=null)
            button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwoeconomics.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url5);
                }
            }
        });

        Button button6 = findViewById(R.id.button6);
        if(button6!=null)
            button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // English first paper uses file_url6. The first and second paper files differ only
                // in their suffix, so each button must keep its own exact name.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwoenglishfirstpaper.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url6);
                }
            }
        });

        Button button7 = findViewById(R.id.button7);
        if(button7!=null)
            button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwoenglishsecondpaper.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url7);
                }
            }
        });

        Button button8 = findViewById(R.id.button8);
        if(button8!=null)
            button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // Maths row: opens the file if present, and otherwise downloads file_url8 into the
                // same folder.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwomaths.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url8);
                }
            }
        });

        Button button9 = findViewById(R.id.button9);
        if(button9!=null)
            button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwophysics.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url9);
                }
            }
        });

        Button button10 = findViewById(R.id.button10);
        if(button10!=null)
            button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // Tamil first paper uses file_url10, and the second paper below uses file_url11.
                // Swapping either name would open one paper from the other's button.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwotamilfirstpaper.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url10);
                }
            }
        });

        Button button11 = findViewById(R.id.button11);
        if(button11!=null)
            button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/plustwotamilsecondpaper.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url11);
                }
            }
        });

        Button button12 = findViewById(R.id.button12);
        if(button12!=null)
            button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
                // Notes row. Unlike the other rows, this file name has no plustwo prefix, but the
                // open-or-download flow is the same.
                File acc = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/12th_generalnotes.pdf");

                if (acc.exists()) {
                    Uri path = FileProvider.getUriForFile(StudyMaterialGTSchoolTwelthActivity.this, "com.cynevex.tnpoliceexam.provider", acc);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    new DownloadFileFromURL().execute(file_url12);
                }
            }
        });

    }

    /**
     * Leaves the screen on every Back press. If an ad has loaded, it is presented first, and the
     * activity finishes immediately after show returns, without waiting for the ad to be
     * dismissed.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        // finish is called directly instead of passing Back on to the superclass. Leaving the
        // screen is therefore the only Back behaviour here.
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
     * Downloads one PDF into files/Cynevex/TNPolice and then refreshes all twelve status labels.
     * Each button press creates a new task, and they all share the single mProgressDialog field,
     * so two overlapping downloads replace each other's dialog reference.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolTwelthActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate range of 0 to 100 matches the whole-number percentage that
            // doInBackground publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only taps outside the dialog are blocked. The dialog stays cancelable by default, so
            // Back can close it while the task keeps running.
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
                // Only the first argument is used; each button passes exactly one URL.
                URL url = new URL(f_url[0]);
                URLConnection conexion = url.openConnection();
                // This connection is used only for the content length. The bytes themselves are
                // read through url.openStream, which opens a second connection to the same URL.
                conexion.connect();
                int lenghtOfFile = conexion.getContentLength();
                input = new BufferedInputStream(url.openStream());
                String filename = URLUtil.guessFileName(f_url[0], null, null);

                // The target name comes from the last path segment of the URL, so each download
                // lands at the same path the matching button and status label check, e.g.
                // ".../12th_std/plustwomaths.pdf" becomes "Cynevex/TNPolice/plustwomaths.pdf"
                // under the app files directory. Renaming a file on the server without changing
                // the local paths here breaks that match.
                outputFile = new File(StudyMaterialGTSchoolTwelthActivity.this.getFilesDir().getPath()+"/"+folder_main+"/TNPolice/" + filename);
                output = new FileOutputStream(outputFile);

                // Copies in 1 KB chunks. read may fill less than the whole buffer, so only count
                // bytes are written each time.
                byte data[] = new byte[1024];

                long total = 0;

                // The file is written chunk by chunk straight to its final name, so the catch
                // below deletes it when a download fails midway; a partial file would otherwise
                // show as "Downloaded" and be opened instead of downloaded again.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 is computed without int overflow. For
                    // example, 1,024,000 of 2,048,000 bytes gives 102,400,000 / 2,048,000 = 50,
                    // and the dialog shows 50 percent.
                    publishProgress((int) (total * 100 / lenghtOfFile));
                    output.write(data, 0, count);
                }

                // On success the output is flushed and both streams are closed before the method
                // returns, so the file is complete when onPostExecute checks it.
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null", because
                // Log.e needs a non-null message.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The returned value reaches onPostExecute as its parameter, which is ignored there.
            return null;
        }

        /**
         * Runs on the UI thread for each publishProgress call, and updates whichever dialog the
         * field holds at that moment.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setProgress(progress[0]);

        }


        @Override
        protected void onPostExecute(String file_url) {
            // The dialog is dismissed before the labels are rebuilt. Failed downloads take the
            // same path, because doInBackground catches every exception.
            mProgressDialog.dismiss();

            // The views are looked up again because onCreate kept them only as locals. After a
            // rotation these lookups find the views of whatever content view this instance holds.
            TextView txt1 = findViewById(R.id.notify1);
            TextView txt2 = findViewById(R.id.notify2);
            TextView txt3 = findViewById(R.id.notify3);
            TextView txt4 = findViewById(R.id.notify4);
            TextView txt5 = findViewById(R.id.notify5);
            TextView txt6 = findViewById(R.id.notify6);
            TextView txt7 = findViewById(R.id.notify7);
            TextView txt8 = findViewById(R.id.notify8);
            TextView txt9 = findViewById(R.id.notify9);
            TextView txt10 = findViewById(R.id.notify10);
            TextView txt11 = findViewById(R.id.notify11);
            TextView txt12 = findViewById(R.id.notify12);

            // Same twelve paths as in onCreate. Both lists and the button handlers must change
            // together when a file is added or renamed.
            File file = StudyMaterialGTSchoolTwelthActivity.this.getFilesDir();
            File acc = new File(file+"/Cynevex/TNPolice/plustwoaccounts.pdf");
            File bio = new File(file+"/Cynevex/TNPolice/plustwobiology.pdf");
            File che = new File(file+"/Cynevex/TNPolice/plustwochemistry.pdf");
            File com = new File(file+"/Cynevex/TNPolice/plustwocommerce.pdf");
            File eco = new File(file+"/Cynevex/TNPolice/plustwoeconomics.pdf");
            File eng = new File(file+"/Cynevex/TNPolice/plustwoenglishfirstpaper.pdf");
            File engs = new File(file+"/Cynevex/TNPolice/plustwoenglishsecondpaper.pdf");
            File maths = new File(file+"/Cynevex/TNPolice/plustwomaths.pdf");
            File physics = new File(file+"/Cynevex/TNPolice/plustwophysics.pdf");
            File tamil = new File(file+"/Cynevex/TNPolice/plustwotamilfirstpaper.pdf");
            File tamils = new File(file+"/Cynevex/TNPolice/plustwotamilsecondpaper.pdf");
            File notes = new File(file+"/Cynevex/TNPolice/12th_generalnotes.pdf");

            // File existence is the only record of a completed download, so the labels reflect
            // whatever file is present.
            if (acc.exists()) {
                if(txt1!=null)
                    txt1.setText("Downloaded");
                if(txt1!=null)
                    txt1.setTextColor(Color.GREEN);
            }
            else {
                if(txt1!=null)
                    txt1.setText("Download File");
                if(txt1!=null)
                    txt1.setTextColor(Color.RED);
            }
            if (bio.exists()) {
                if(txt2!=null)
                    txt2.setText("Downloaded");
                if(txt2!=null)
                    txt2.setTextColor(Color.GREEN);
            }
            else
            {   if(txt2!=null)
                txt2.setText("Download File");
                if(txt2!=null)
                    txt2.setTextColor(Color.RED);
            }
            if (che.exists()) {
                if(txt3!=null)
                    txt3.setText("Downloaded");
                if(txt3!=null)
                    txt3.setTextColor(Color.GREEN);
            }
            else {
                if(txt3!=null)
                    txt3.setText("Download File");
                if(txt3!=null)
                    txt3.setTextColor(Color.RED);
            }
            if (com.exists()) {
                if(txt4!=null)
                    txt4.setText("Downloaded");
                if(txt4!=null)
                    txt4.setTextColor(Color.GREEN);
            }
            else {
                if(txt4!=null)
                    txt4.setText("Download File");
                if(txt4!=null)
                    txt4.setTextColor(Color.RED);
            }
            if (eco.exists()) {
                if(txt5!=null)
                    txt5.setText("Downloaded");
                if(txt5!=null)
                    txt5.setTextColor(Color.GREEN);
            }
            else {
                if(txt5!=null)
                    txt5.setText("Download File");
                if(txt5!=null)
                    txt5.setTextColor(Color.RED);
            }
            if (eng.exists()) {
                if(txt6!=null)
                    txt6.setText("Downloaded");
                if(txt6!=null)
                    txt6.setTextColor(Color.GREEN);
            }
            else {
                if(txt6!=null)
                    txt6.setText("Download File");
                if(txt6!=null)
                    txt6.setTextColor(Color.RED);
            }
            if (engs.exists()) {
                if(txt7!=null)
                    txt7.setText("Downloaded");
                if(txt7!=null)
                    txt7.setTextColor(Color.GREEN);
            }
            else {
                if(txt7!=null)
                    txt7.setText("Download File");
                if(txt7!=null)
                    txt7.setTextColor(Color.RED);
            }
            if (maths.exists()) {
                if(txt8!=null)
                    txt8.setText("Downloaded");
                if(txt8!=null)
                    txt8.setTextColor(Color.GREEN);
            }
            else {
                if(txt8!=null)
                    txt8.setText("Download File");
                if(txt8!=null)
                    txt8.setTextColor(Color.RED);
            }
            if (physics.exists()) {
                if(txt9!=null)
                    txt9.setText("Downloaded");
                if(txt9!=null)
                    txt9.setTextColor(Color.GREEN);
            }
            else {
                if(txt9!=null)
                    txt9.setText("Download File");
                if(txt9!=null)
                    txt9.setTextColor(Color.RED);
            }
            if (tamil.exists()) {
                if(txt10!=null)
                    txt10.setText("Downloaded");
                if(txt10!=null)
                    txt10.setTextColor(Color.GREEN);
            }
            else {
                if(txt10!=null)
                    txt10.setText("Download File");
                if(txt10!=null)
                    txt10.setTextColor(Color.RED);
            }
            if (tamils.exists()) {
                if(txt11!=null)
                    txt11.setText("Downloaded");
                if(txt11!=null)
                    txt11.setTextColor(Color.GREEN);
            }
            else {
                if(txt11!=null)
                    txt11.setText("Download File");
                if(txt11!=null)
                    txt11.setTextColor(Color.RED);
            }
            // Last row. After a failed notes download the catch has deleted the partial file, so
            // this row goes back to red "Download File".
            if (notes.exists()) {
                if(txt12!=null)
                    txt12.setText("Downloaded");
                if(txt12!=null)
                    txt12.setTextColor(Color.GREEN);
            }
            else {
                if(txt12!=null)
                    txt12.setText("Download File");
                if(txt12!=null)
                    txt12.setTextColor(Color.RED);
            }
        }
    }
}
