/*
 * Shows ten maths PDFs, and for each one a label that says whether a copy is already stored in the
 * app's private files directory. onCreate loads an interstitial ad, warns when there is no
 * network, creates the folder_main/TNPolice folder and colours each label. Each button opens its
 * stored PDF in an outside viewer through a FileProvider URI; when the PDF is missing, the button
 * starts a DownloadFileFromURL task instead. That task streams the URL into the same folder,
 * drives the progress dialog held in mProgressDialog, and then re-checks all ten labels. The back
 * key shows the loaded ad, if there is one, and then finishes the screen.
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
 * One screen ties three lists together by position: the static URLs, the file paths each button
 * checks, and the label paths checked in onCreate and onPostExecute. All three must name the same
 * ten files.
 */
public class StudyMaterialMathsActivity extends AppCompatActivity {

    /**
     * Each URL's last path segment must equal the file name that the matching button checks under
     * files/Cynevex/TNPolice.
     */
    private static String file_url = "https://downloads.example/TNPolice/Maths/6th_maths.pdf";
    /**
     * Button N downloads file_urlN, so the number suffix is the only link between a URL, its
     * button and its notify label.
     */
    private static String file_url2 = "https://downloads.example/TNPolice/Maths/7th_maths.pdf";
    private static String file_url3 = "https://downloads.example/TNPolice/Maths/8th_maths.pdf";
    private static String file_url4 = "https://downloads.example/TNPolice/Maths/9th_maths.pdf";
    private static String file_url5 = "https://downloads.example/TNPolice/Maths/10th_maths.pdf";
    private static String file_url6 = "https://downloads.example/TNPolice/Maths/10th_maths_part_2.pdf";
    /**
     * Unlike the other names, this file name has no underscore after "10th". The button7 path and
     * both label checks spell it the same way; if one spelling changed alone, its label would stay
     * red after a download.
     */
    private static String file_url7 = "https://downloads.example/TNPolice/Maths/10thmaths_part_3.pdf";
    private static String file_url8 = "https://downloads.example/TNPolice/Maths/aptitude1.pdf";
    private static String file_url9 = "https://downloads.example/TNPolice/Maths/aptitude2.pdf";
    private static String file_url10 = "https://downloads.example/TNPolice/Maths/maths_symbols.pdf";

    public static final int progress_bar_type = 0;
    /**
     * Created in onPreExecute, advanced by onProgressUpdate, and dismissed by onPostExecute and
     * onDestroy. It is null until the first download starts, which is why onDestroy checks it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Only the folder-creation code reads this field. Every file path below spells the same folder
     * name as a literal, so changing this value alone would split the downloads from the folder
     * that gets created.
     */
    String folder_main = "Cynevex";
    /**
     * Holds a loaded ad that has not been shown yet. It is set only by a successful load and set
     * back to null on load failure or once the ad is shown, so onBackPressed shows any one ad at
     * most once.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Used by the Log.i calls in the load callback; the full-screen callbacks log under the
     * literal string "TAG" instead.
     */
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it, every label and
        // button lookup returns null, and the null checks would quietly skip them all.
        setContentView(R.layout.studymaterialmaths);
        // An empty builder requests an ad with default settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously, and the callback arrives later. Until then mInterstitialAd
        // stays null, so pressing back before the ad has loaded just finishes the screen with no
        // ad.
        InterstitialAd.load(StudyMaterialMathsActivity.this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Kept in the field so that onBackPressed, which runs later, can show it.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached before any show call, so the show in
                        // onBackPressed reports into it.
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
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field makes onBackPressed skip the ad and only finish.
                        mInterstitialAd = null;
                    }
                });

        // Any of these can be null if the layout has no view with that id, which is why most uses
        // below are guarded.
        TextView notifyText1 = findViewById(R.id.notify1);
        TextView notifyText2 = findViewById(R.id.notify2);
        TextView notifyText3 = findViewById(R.id.notify3);
        TextView notifyText4 = findViewById(R.id.notify4);
        TextView notifyText5 = findViewById(R.id.notify5);
        TextView notifyText6 = findViewById(R.id.notify6);
        TextView notifyText7 = findViewById(R.id.notify7);
        TextView notifyText8 = findViewById(R.id.notify8);
        TextView notifyText9 = findViewById(R.id.notify9);
        TextView notifyText10 = findViewById(R.id.notify10);

        // The connectivity check only shows a toast. Nothing is disabled, so tapping a button
        // while offline still starts a download; it fails inside doInBackground, and the label
        // stays red.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test comes first, so the later getActiveNetworkInfo calls run only when a
        // network object exists. Each call fetches the network state again.
        if (cm.getActiveNetworkInfo() == null || 
            !cm.getActiveNetworkInfo().isConnected() || 
            !cm.getActiveNetworkInfo().isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
        }

        // mkdirs also creates any missing parent folders. Its boolean result is not checked.
        File folder = new File(getFilesDir(), folder_main);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // The TNPolice subfolder, which the downloads in this class go to, is created alongside
        // the main one.
        File folderTnpsc = new File(getFilesDir()+"/"+folder_main, "TNPolice");
        // doInBackground opens its FileOutputStream inside this folder. Without it, every download
        // would throw FileNotFoundException and end in the catch block.
        if (!folderTnpsc.exists()) {
            folderTnpsc.mkdirs();
        }

        // Concatenating a File with a String uses the File's path, so these give paths such as
        // <filesDir>/.../TNPolice/6th_maths.pdf, matching the paths the buttons build from
        // getAbsolutePath.
        File destinationDir = getFilesDir();
        File destinationFile = new File(destinationDir + "/Cynevex/TNPolice/6th_maths.pdf");
        File destinationFile2 = new File(destinationDir + "/Cynevex/TNPolice/7th_maths.pdf");
        File destinationFile3 = new File(destinationDir + "/Cynevex/TNPolice/8th_maths.pdf");
        File destinationFile4 = new File(destinationDir + "/Cynevex/TNPolice/9th_maths.pdf");
        File destinationFile5 = new File(destinationDir + "/Cynevex/TNPolice/10th_maths.pdf");
        File destinationFile6 = new File(destinationDir + "/Cynevex/TNPolice/10th_maths_part_2.pdf");
        File destinationFile7 = new File(destinationDir + "/Cynevex/TNPolice/10thmaths_part_3.pdf");
        File destinationFile8 = new File(destinationDir + "/Cynevex/TNPolice/aptitude1.pdf");
        File destinationFile9 = new File(destinationDir + "/Cynevex/TNPolice/aptitude2.pdf");
        File destinationFile10 = new File(destinationDir + "/Cynevex/TNPolice/maths_symbols.pdf");

        // Check which textViews need to be updated
        if (destinationFile.exists()) {
            // Existence is the only test: a green "Downloaded" label means a tap will open the
            // file, and a red "Download File" label means a tap will fetch it. A finished download
            // of zero bytes still counts as present.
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
        // Same check as label 1, for 7th_maths.pdf.
        if (destinationFile2.exists()) {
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
        // Same check for 8th_maths.pdf.
        if (destinationFile3.exists()) {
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
        // Same check for 9th_maths.pdf.
        if (destinationFile4.exists()) {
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
        // Same check for 10th_maths.pdf, the first of the three 10th-standard parts.
        if (destinationFile5.exists()) {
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
        // Same check for 10th_maths_part_2.pdf.
        if (destinationFile6.exists()) {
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
        // Same check for 10thmaths_part_3.pdf, with the spelling shared by file_url7.
        if (destinationFile7.exists()) {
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
        // Same check for aptitude1.pdf.
        if (destinationFile8.exists()) {
            if (notifyText8 != null) {
                notifyText8.setText("Downloaded");
            }
            if (notifyText8 != null) {
                notifyText8.setTextColor(Color.GREEN);
            }
        } else {
            if (notifyText8 != null) {
                notifyText8.setText("Download File");
            }
            if (notifyText8 != null) {
                notifyText8.setTextColor(Color.RED);
            }
        }
        if (destinationFile9.exists()) {
            // This branch writes to notifyText9 without a null check, so the layout must provide
            // notify9 whenever aptitude2.pdf exists.
            notifyText9.setText("Downloaded");
            notifyText9.setTextColor(Color.GREEN);
        } else {
            if (notifyText9 != null) {
                notifyText9.setText("Download File");
            }
            if (notifyText9 != null) {
                notifyText9.setTextColor(Color.RED);
            }
        }
        if (destinationFile10.exists()) {
            // As with label 9, this branch needs notify10 to be present in the layout whenever
            // maths_symbols.pdf exists.
            notifyText10.setText("Downloaded");
            notifyText10.setTextColor(Color.GREEN);
        } else {
            if (notifyText10 != null) {
                notifyText10.setText("Download File");
            }
            if (notifyText10 != null) {
                notifyText10.setTextColor(Color.RED);
            }
        }


        // 6th Maths
        Button button1 = findViewById(R.id.button1);
        // If the layout has no button1, the screen simply has no handler for this file and no
        // error is raised.
        if (button1 != null) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The path is rebuilt on every tap rather than taken from onCreate. So after a
                    // download finishes, the next tap opens the file instead of downloading it
                    // again, even though this screen was never recreated.
                    File destinationDirLocal = getFilesDir();
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/6th_maths.pdf");
                    if (destinationFileLocal.exists()) {
                        // FileProvider turns the private file into a content URI under this
                        // authority. The authority must match a provider declared for the app, and
                        // its configured paths must cover the TNPolice folder; otherwise
                        // getUriForFile throws IllegalArgumentException.
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        // No MIME type is set, so the receiving app gets the type from the
                        // provider, which FileProvider derives from the .pdf extension.
                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        // Without this flag, the viewer app could not read a file stored in this
                        // app's private directory; the grant covers only this URI for this intent.
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            // The exception is thrown when no installed app handles viewing this
                            // URI, so the user is told to install one.
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        // Each AsyncTask instance can execute only once, so every tap builds a new
                        // task. Two taps on a missing file therefore start two downloads to the
                        // same path.
                        new DownloadFileFromURL().execute(file_url);
                    }

                }
            });
        }

        // 7th maths
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Same open-or-download flow as button1, pairing 7th_maths.pdf with file_url2.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/7th_maths.pdf");

                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        // The file name at the end of file_url2 is what doInBackground saves
                        // under, so it must equal the name checked above.
                        new DownloadFileFromURL().execute(file_url2);
                    }
                }
            });
        }

        // 8th Maths
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs 8th_maths.pdf with file_url3.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/8th_maths.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url3);
                    }

                }
            });
        }

        // 9th maths
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs 9th_maths.pdf with file_url4.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/9th_maths.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url4);
                    }

                }
            });
        }

        // 10th Maths Part 1
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs 10th_maths.pdf with file_url5.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/10th_maths.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url5);
                    }

                }
            });
        }

        // 10th Maths Part 2
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs 10th_maths_part_2.pdf with file_url6.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/10th_maths_part_2.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url6);
                    }

                }
            });
        }

        // 10th Maths Part 3
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Uses the "10thmaths_part_3" spelling, which must match the last segment of
                    // file_url7.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/10thmaths_part_3.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url7);
                    }

                }
            });
        }

        //Aptitude 1
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs aptitude1.pdf with file_url8.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/aptitude1.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url8);
                    }

                }
            });
        }

        // Aptitude 2
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs aptitude2.pdf with file_url9.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/aptitude2.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        new DownloadFileFromURL().execute(file_url9);
                    }

                }
            });
        }
        // Maths Symbols
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    File destinationDirLocal = getFilesDir();
                    // Pairs maths_symbols.pdf with file_url10.
                    File destinationFileLocal = new File(destinationDirLocal.getAbsolutePath() + "/Cynevex/TNPolice/maths_symbols.pdf");
                    if (destinationFileLocal.exists()) {
                        Uri path = FileProvider.getUriForFile(
                                StudyMaterialMathsActivity.this,
                                "com.cynevex.tnpoliceexam.provider",
                                destinationFileLocal
                        );

                        Intent objIntent = new Intent(Intent.ACTION_VIEW, path);
                        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(objIntent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();


                        }
                    } else {
                        // As with the other buttons, a finished download updates the label through
                        // onPostExecute but opens nothing; the user taps again to view the file.
                        new DownloadFileFromURL().execute(file_url10);
                    }

                }
            });
        }
    }

    /**
     * Back is handled by finish() rather than the default handling. A loaded ad is shown first, in
     * its own full-screen window, so it appears while this screen closes.
     */
    @Override
    public void onBackPressed(){
        if(mInterstitialAd != null) {
            // Showing the ad fires onAdShowedFullScreenContent, which clears the field, so a
            // second back press on this screen cannot show the same ad again.
            mInterstitialAd.show(this);
        }
        // This runs whether or not an ad was shown, so back always leaves the screen.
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
     * Downloads one URL into files/Cynevex/TNPolice and refreshes every label when done. The
     * progress dialog lives in the activity field mProgressDialog, so a second task started while
     * one is running replaces the reference the first one will dismiss.
     */
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread before doInBackground starts, so the dialog is
            // visible before any byte is read.
            super.onPreExecute();
            // Each task builds a new dialog bound to this activity's window.
            mProgressDialog = new ProgressDialog(StudyMaterialMathsActivity.this);
            mProgressDialog.setTitle("TN Police App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // The maximum is 100 because doInBackground publishes whole percentages.
            mProgressDialog.setMax(100);
            // Taps outside the dialog are ignored. The back key is not disabled here, and
            // dismissing the dialog does not stop the task.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Both streams and the output file are declared outside the try block so that the
            // catch block can close them and delete the partial file.
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                int count;
                // Only the first argument is read, and any extra URLs are ignored. Calling execute
                // with no argument throws ArrayIndexOutOfBoundsException here, which the catch
                // block handles while outputFile is still null, so nothing is deleted.
                URL url = new URL(f_url[0]);
                // The connection is opened here to read the content length. The bytes themselves
                // are read through url.openStream below.
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream());
                // No Content-Disposition or MIME type is passed, so the saved name comes from the
                // URL alone; for file_url this gives 6th_maths.pdf.
                String fileName = URLUtil.guessFileName(f_url[0], null, null);
                // Output stream
                outputFile = new File(getFilesDir().getPath() + "/Cynevex/"+ "TNPolice" + "/" + fileName);
                // FileOutputStream creates the file, or empties it if it already exists. The
                // buttons start a download only when the file is missing, so this normally creates
                // a new file.
                output = new FileOutputStream(outputFile);

                // read may fill less than the 1024-byte buffer, so each write uses the count
                // returned by read rather than the buffer length.
                byte[] data = new byte[1024];

                // total is a long, so total * 100 does not overflow. An int would overflow once
                // more than about 21 MB had been read.
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Progress is sent after every chunk. For example, with a length of 2,048,000
                    // bytes and 1,024,000 bytes read, (1,024,000 * 100) / 2,048,000 gives 50.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((int) ((total * 100) / lengthOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // Streams are closed here only after the whole copy has succeeded; the catch block
                // closes them on every failure path.
                input.close();

            } catch (Exception e) {
                // The streams are closed above only after a whole copy, and a partial file would
                // otherwise be shown as downloaded.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                // Each close has its own try block, so a failure to close the output still lets
                // the input be closed.
                try { if (input != null) input.close(); } catch (Exception ignored) { }
                // Deleting the partial file keeps its label red and makes the next tap download it
                // again, instead of opening a truncated PDF.
                if (outputFile != null) outputFile.delete();
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // The result is always null. onPostExecute does not read it, and learns the outcome
            // only by checking which files exist.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            super.onProgressUpdate(progress);
            // This runs on the main thread and receives the value most recently published from the
            // download loop.
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();

            // The task does not report which file it fetched, so all ten labels are looked up
            // again and re-checked. This also leaves a failed download's label red, because its
            // partial file has already been deleted.
            TextView notifyText1 = findViewById(R.id.notify1);
            TextView notifyText2 = findViewById(R.id.notify2);
            TextView notifyText3 = findViewById(R.id.notify3);
            TextView notifyText4 = findViewById(R.id.notify4);
            TextView notifyText5 = findViewById(R.id.notify5);
            TextView notifyText6 = findViewById(R.id.notify6);
            TextView notifyText7 = findViewById(R.id.notify7);
            TextView notifyText8 = findViewById(R.id.notify8);
            TextView notifyText9 = findViewById(R.id.notify9);
            TextView notifyText10 = findViewById(R.id.notify10);

            // Build path to check
            File destinationDir = getFilesDir();
            // These paths repeat the list in onCreate one for one; adding or renaming a file means
            // changing both lists, the button path and the matching URL.
            File destinationFile = new File(destinationDir + "/Cynevex/TNPolice/6th_maths.pdf");
            File destinationFile2 = new File(destinationDir + "/Cynevex/TNPolice/7th_maths.pdf");
            File destinationFile3 = new File(destinationDir + "/Cynevex/TNPolice/8th_maths.pdf");
            File destinationFile4 = new File(destinationDir + "/Cynevex/TNPolice/9th_maths.pdf");
            File destinationFile5 = new File(destinationDir + "/Cynevex/TNPolice/10th_maths.pdf");
            File destinationFile6 = new File(destinationDir + "/Cynevex/TNPolice/10th_maths_part_2.pdf");
            File destinationFile7 = new File(destinationDir + "/Cynevex/TNPolice/10thmaths_part_3.pdf");
            File destinationFile8 = new File(destinationDir + "/Cynevex/TNPolice/aptitude1.pdf");
            File destinationFile9 = new File(destinationDir + "/Cynevex/TNPolice/aptitude2.pdf");
            File destinationFile10 = new File(destinationDir + "/Cynevex/TNPolice/maths_symbols.pdf");

            // Check each file and update TextViews
            if (destinationFile.exists()) {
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

            // Same check as label 1, for 7th_maths.pdf.
            if (destinationFile2.exists()) {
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

            // Same check for 8th_maths.pdf.
            if (destinationFile3.exists()) {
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

            // Same check for 9th_maths.pdf.
            if (destinationFile4.exists()) {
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

            // Same check for 10th_maths.pdf.
            if (destinationFile5.exists()) {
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

            // Same check for 10th_maths_part_2.pdf.
            if (destinationFile6.exists()) {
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

            // Same check for 10thmaths_part_3.pdf.
            if (destinationFile7.exists()) {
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

            // Same check for aptitude1.pdf.
            if (destinationFile8.exists()) {
                if (notifyText8 != null) {
                    notifyText8.setText("Downloaded");
                }
                if (notifyText8 != null) {
                    notifyText8.setTextColor(Color.GREEN);
                }
            } else {
                if (notifyText8 != null) {
                    notifyText8.setText("Download File");
                }
                if (notifyText8 != null) {
                    notifyText8.setTextColor(Color.RED);
                }
            }

            if (destinationFile9.exists()) {
                // As in onCreate, this branch needs notify9 to exist in the layout whenever
                // aptitude2.pdf is present.
                notifyText9.setText("Downloaded");
                notifyText9.setTextColor(Color.GREEN);
            } else {
                if (notifyText9 != null) {
                    notifyText9.setText("Download File");
                }
                if (notifyText9 != null) {
                    notifyText9.setTextColor(Color.RED);
                }
            }

            if (destinationFile10.exists()) {
                // Likewise, this branch needs notify10 whenever maths_symbols.pdf is present.
                notifyText10.setText("Downloaded");
                notifyText10.setTextColor(Color.GREEN);
            } else {
                if (notifyText10 != null) {
                    // Only a missing file reaches this branch, which includes a maths-symbols
                    // download that failed and was deleted.
                    notifyText10.setText("Download File");
                }
                if (notifyText10 != null) {
                    notifyText10.setTextColor(Color.RED);
                }
            }
        }
    }
}
