/*
 * Lists eleven chemistry PDFs, and each button either opens its saved copy or downloads the
 * matching remote file into the app-private folder_main/TNPolice folder. In onCreate the ad is
 * requested, the folders are made, the labels are coloured from what exists on disk and the button
 * listeners are wired. A click checks the file on disk at that moment: if present it hands a
 * FileProvider content URI to a PDF viewer, otherwise it starts a DownloadFileFromURL task. That
 * task streams the file to disk and shows progress in the shared mProgressDialog, then rebuilds
 * every label from disk in onPostExecute. The interstitial held in mInterstitialAd is shown, if
 * one has loaded, when back is pressed.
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

public class ChemistryActivity extends AppCompatActivity
{
     /**
      * The eleven remote PDFs: each button of the same number passes its own URL to
      * DownloadFileFromURL. The last path segment of each URL becomes the saved file name, so it
      * must match the name the buttons and labels look for (for example, chemistry1.pdf for
      * button1 and notify1).
      */
     private static String file_url = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry1.pdf";
     private static String file_url2 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry2.pdf";
     private static String file_url3 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry3.pdf";
     private static String file_url4 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry4.pdf";
     private static String file_url5 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry5.pdf";
     private static String file_url6 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry6.pdf";
     private static String file_url7 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry7.pdf";
     private static String file_url8 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry8.pdf";
     private static String file_url9 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry9.pdf";
     private static String file_url10 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry10.pdf";
     private static String file_url11 = "https://tnexam-files.example/TNPolice/Science/Chemistry/chemistry11.pdf";

    //Folder under the app's private files directory where files are saved
    String folder_main = "Cynevex";

    //Progress Dialog type
    public static final int progress_bar_type = 0;

    //Progress Bar Dialog
    private ProgressDialog mProgressDialog;
    /**
     * Log tag for the ad load callbacks; the full-screen callbacks below log under the literal
     * string "TAG" instead of this field.
     */
    String TAG = "adstatus";
    // Interstitial
    InterstitialAd mInterstitialAd;

    /**
     * Order matters: the layout must be set before any findViewById call, and the folders must
     * exist before any listener can start a download. The ad load and the connectivity check block
     * nothing; the screen works with or without an ad or a network.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
         super.onCreate(savedInstanceState);
         // Inflates the layout that every later findViewById in this class, including those in
         // onPostExecute, depends on; before this call those lookups return null.
         setContentView(R.layout.chemistry);

         // The load is asynchronous and its callback runs later, so mInterstitialAd stays null
         // until it succeeds, and a back press before then just finishes the activity without an
         // ad.
         AdRequest adRequest = new AdRequest.Builder().build();
         InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback()
         {
             @Override
             public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
             {
                 // Storing the ad is what lets onBackPressed show it. The content callback is
                 // attached before any show call can happen, so the shown event always reaches it.
                 mInterstitialAd = interstitialAd;
                 Log.i(TAG, "onAdLoaded");
                 // These callbacks only log, apart from clearing the reference when the ad
                 // appears, so the screen's state does not depend on how the ad ends.
                 mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                 {
                     @Override
                     public void onAdDismissedFullScreenContent() {
                         // Called when fullscreen content is dismissed.
                         Log.d("TAG", "The ad was dismissed.");
                     }

                     @Override
                     public void onAdFailedToShowFullScreenContent(AdError adError)
                     {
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

             // On failure the reference is left null, which is the condition onBackPressed tests
             // before calling show.
             @Override
             public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
             {
                 // Handle the error
                 Log.i(TAG, loadAdError.getMessage());
                 // Keeps the null rule true even if a load fails after an earlier one succeeded.
                 mInterstitialAd = null;
             }
         });

         // These label lookups are local to onCreate; onPostExecute repeats them because it cannot
         // see these variables. Each label notifyN belongs to button N and to chemistryN.pdf.
         TextView notification1 = findViewById(R.id.notify1);
         TextView notification2 = findViewById(R.id.notify2);
         TextView notification3 = findViewById(R.id.notify3);
         TextView notification4 = findViewById(R.id.notify4);
         TextView notification5 = findViewById(R.id.notify5);
         TextView notification6 = findViewById(R.id.notify6);
         TextView notification7 = findViewById(R.id.notify7);
         TextView notification8 = findViewById(R.id.notify8);
         TextView notification9 = findViewById(R.id.notify9);
         TextView notification10 = findViewById(R.id.notify10);
         TextView notification11 = findViewById(R.id.notify11);
         // getActiveNetworkInfo returns null when there is no active network, which is why that
         // case is tested first.
         ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
         // The || chain stops at the first true test, so the null check guards the two later calls
         // on the same result. Three separate getActiveNetworkInfo calls are made, each returning
         // a fresh snapshot.
         if(cm.getActiveNetworkInfo()==null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
         {
              // Only a warning: the buttons stay enabled, and a download tried offline fails
              // inside doInBackground, which deletes any partial file so the label stays red.
              Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
         }
         //Creation of "Cynevex" folder on Internal app private storage
         File file = new File(getFilesDir(),folder_main);
         // mkdirs also creates missing parents and its result is not checked; if the folder cannot
         // be made, the later FileOutputStream throws and the download's catch block handles it.
         if(!file.exists())
         {
              file.mkdirs();
         }
         //Creation of "TNPolice" folder on Internal app private storage
         File file1 = new File(getFilesDir()+"/"+folder_main,"TNPolice");
         // This is the folder downloads are written into and that every button and label path
         // points at, so downloads need it to exist first.
         if(!file1.exists())
         {
              file1.mkdirs();
         }
         //Internal app private storage directory
         File dir = getFilesDir();
         // The local names are offset by one from the chemistry numbers: file2 is chemistry1.pdf
         // and drives notification1, and so on up to file12, which is chemistry11.pdf and drives
         // notification11.
         File file2 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry1.pdf");
         File file3 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry2.pdf");
         File file4 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry3.pdf");
         File file5 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry4.pdf");
         File file6 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry5.pdf");
         File file7 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry6.pdf");
         File file8 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry7.pdf");
         File file9 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry8.pdf");
         File file10 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry9.pdf");
         File file11 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry10.pdf");
         File file12 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry11.pdf");

         // The label reflects only whether the file exists. A failed download deletes its partial
         // file.
         if (file2.exists())
         {
              // The text check and the colour check test the same view, so a label missing from
              // the layout is skipped entirely while the others still update.
              if (notification1 != null)
              {
                   notification1.setText("Downloaded");
              }
              if (notification1 != null) {
                   notification1.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification1 != null)
              {
                   notification1.setText("Download File");
              }
              if (notification1 != null) {
                   notification1.setTextColor(Color.RED);
              }
         }

         // Same exists-to-label rule for chemistry2.pdf and notify2: green "Downloaded" if the
         // file is on disk, red "Download File" if not.
         if (file3.exists())
         {
              if (notification2 != null)
              {
                   notification2.setText("Downloaded");
              }
              if (notification2 != null) {
                   notification2.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification2 != null)
              {
                   notification2.setText("Download File");
              }
              if (notification2 != null) {
                   notification2.setTextColor(Color.RED);
              }
         }
         if (file4.exists())
         {
              if (notification3 != null)
              {
                   notification3.setText("Downloaded");
              }
              if (notification3 != null) {
                   notification3.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification3 != null)
              {
                   notification3.setText("Download File");
              }
              if (notification3 != null) {
                   notification3.setTextColor(Color.RED);
              }
         }
         if (file5.exists())
         {
              if (notification4 != null)
              {
                   notification4.setText("Downloaded");
              }
              if (notification4 != null) {
                   notification4.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification4 != null)
              {
                   notification4.setText("Download File");
              }
              if (notification4 != null) {
                   notification4.setTextColor(Color.RED);
              }
         }
         // From here on the same rule repeats for chemistry5.pdf through chemistry11.pdf, each
         // file paired with the label of the same chemistry number.
         if (file6.exists())
         {
              if (notification5 != null)
              {
                   notification5.setText("Downloaded");
              }
              if (notification5 != null) {
                   notification5.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification5 != null)
              {
                   notification5.setText("Download File");
              }
              if (notification5 != null) {
                   notification5.setTextColor(Color.RED);
              }
         }
         if (file7.exists())
         {
              if (notification6 != null)
              {
                   notification6.setText("Downloaded");
              }
              if (notification6 != null) {
                   notification6.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification6 != null)
              {
                   notification6.setText("Download File");
              }
              if (notification6 != null) {
                   notification6.setTextColor(Color.RED);
              }
         }
         if (file8.exists())
         {
              if (notification7 != null)
              {
                   notification7.setText("Downloaded");
              }
              if (notification7 != null) {
                   notification7.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification7 != null)
              {
                   notification7.setText("Download File");
              }
              if (notification7 != null) {
                   notification7.setTextColor(Color.RED);
              }
         }
         if (file9.exists())
         {
              if (notification8 != null)
              {
                   notification8.setText("Downloaded");
              }
              if (notification8 != null) {
                   notification8.setTextColor(Color.GREEN);
              }
         }
         else
         {
              if (notification8 != null)
              {
                   notification8.setText("Download File");
              }
              if (notification8 != null) {
                   notification8.setTextColor(Color.RED);
              }
         }
         if (file10.exists())
         {
              notification9.setText("Downloaded");
              notification9.setTextColor(Color.GREEN);
         }
         else
         {
              if (notification9 != null)
              {
                   notification9.setText("Download File");
              }
              if (notification9 != null) {
                   notification9.setTextColor(Color.RED);
              }
         }
         if (file11.exists())
         {
              notification10.setText("Downloaded");
              notification10.setTextColor(Color.GREEN);
         }
         else
         {
              if (notification10 != null)
              {
                   notification10.setText("Download File");
              }
              if (notification10 != null) {
                   notification10.setTextColor(Color.RED);
              }
         }
         if (file12.exists())
         {
              notification11.setText("Downloaded");
              notification11.setTextColor(Color.GREEN);
         }
         else
         {
              if (notification11 != null)
              {
                   notification11.setText("Download File");
              }
              if (notification11 != null) {
                   notification11.setTextColor(Color.RED);
              }
         }

         //Button Chemistry 1
         Button button1 = findViewById(R.id.button1);
         // Every button follows the same open-or-download flow. The path is rebuilt on each click,
         // so a file saved by a download that finished after onCreate is found without restarting
         // the screen.
         if (button1 != null)
         {
              button1.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry1.pdf");
                        // A file exists only after a complete copy, because the download task
                        // deletes partial files, so existence is treated as "ready to open".
                        if (pdfFile.exists())
                        {
                             // FileProvider turns the private file into a content URI another app
                             // can open. It throws IllegalArgumentException if this authority has
                             // no declared provider or the provider's paths do not cover this
                             // folder.
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             // Without this read grant the viewer app would be refused access to
                             // the content URI, because the file sits in this app's private
                             // storage.
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  // With no app able to handle ACTION_VIEW for this URI,
                                  // startActivity throws ActivityNotFoundException, which is
                                  // turned into a toast below instead of a crash.
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             // An AsyncTask instance can run only once, so each click builds a new
                             // one. The saved name comes from file_url's last segment, so it lands
                             // as chemistry1.pdf, the file this button checks.
                             new DownloadFileFromURL().execute(file_url);
                        }
                   }
              });
         }
         //Button Chemistry 2
         Button button2 = findViewById(R.id.button2);
         // Same flow as button1 for chemistry2.pdf, downloaded from file_url2.
         if (button2 != null)
         {
              button2.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry2.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             // file_url2 must end in chemistry2.pdf; otherwise the download is
                             // saved under one name and this button keeps looking for another, so
                             // it would download again on every click.
                             new DownloadFileFromURL().execute(file_url2);
                        }
                   }
              });
         }
         //Button Chemistry 3
         Button button3 = findViewById(R.id.button3);
         // Same flow for chemistry3.pdf and file_url3, with the same match needed between the
         // URL's last segment and the checked name.
         if (button3 != null)
         {
              button3.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry3.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url3);
                        }
                   }
              });
         }
         //Button Chemistry 4
         Button button4 = findViewById(R.id.button4);
         // Same flow for chemistry4.pdf and file_url4.
         if (button4 != null)
         {
              button4.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry4.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url4);
                        }
                   }
              });
         }
         //Button Chemistry 5
         Button button5 = findViewById(R.id.button5);
         // Same flow for chemistry5.pdf and file_url5.
         if (button5 != null)
         {
              button5.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry5.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url5);
                        }
                   }
              });
         }
         //Button Chemistry 6
         Button button6 = findViewById(R.id.button6);
         // Same flow for chemistry6.pdf and file_url6.
         if (button6 != null)
         {
              button6.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry6.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url6);
                        }
                   }
              });
         }
         //Button Chemistry 7
         Button button7 = findViewById(R.id.button7);
         // Same flow for chemistry7.pdf and file_url7.
         if (button7 != null)
         {
              button7.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry7.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url7);
                        }
                   }
              });
         }
         //Button Chemistry 8
         Button button8 = findViewById(R.id.button8);
         // Same flow for chemistry8.pdf and file_url8.
         if (button8 != null)
         {
              button8.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry8.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url8);
                        }
                   }
              });
         }
         //Button Chemistry 9
         Button button9 = findViewById(R.id.button9);
         // Same flow for chemistry9.pdf and file_url9; its label is notify9, which both label
         // passes map to this file.
         if (button9!= null)
         {
              button9.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry9.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url9);
                        }
                   }
              });
         }
         //Button Chemistry 10
         Button button10 = findViewById(R.id.button10);
         // Same flow for chemistry10.pdf and file_url10; onCreate checks it as file11 and
         // onPostExecute as file21.
         if (button10 != null)
         {
              button10.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry10.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url10);
                        }
                   }
              });
         }
         //Button Chemistry 11
         Button button11 = findViewById(R.id.button11);
         // Same flow for the last document, chemistry11.pdf from file_url11, whose label is
         // notify11.
         if (button11 != null)
         {
              button11.setOnClickListener(new View.OnClickListener()
              {
                   @Override
                   public void onClick(View view)
                   {
                        File dir = getFilesDir();
                        File pdfFile = new File(dir.getAbsolutePath()+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry11.pdf");
                        if (pdfFile.exists())
                        {
                             Uri path = FileProvider.getUriForFile(ChemistryActivity.this, "com.cynevex.tnpoliceexam.provider", pdfFile);
                             Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
                             pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                             try
                             {
                                  startActivity(pdfIntent);
                             } catch (ActivityNotFoundException e)
                             {
                                  Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
                             }

                        }
                        else
                        {
                             new DownloadFileFromURL().execute(file_url11);
                        }
                   }
              });
         }
    }


     //handles backpress widget event
    @Override
     public void onBackPressed()
     {
          // The ad is shown only if one has loaded and has not been shown yet; the show callback
          // clears the reference. finish runs either way, so back always leaves this screen.
          if(mInterstitialAd!=null)
          {
               mInterstitialAd.show(this);
          }
          finish();
     }


    @Override
    protected void onDestroy() {
        // A download still running when the screen goes, as on rotation, would otherwise
        // dismiss this dialog after its window is gone.
        if (mProgressDialog != null) {
            // The null check covers the case where no download was ever started, since the dialog
            // is only created in onPreExecute.
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    //Internal class for downloading File
    private class DownloadFileFromURL extends AsyncTask<String, Integer, String>
    {
        /**
         * Runs on the main thread before doInBackground. Each task assigns a new dialog to the
         * shared field, so later progress updates and dismissals from any task act on the most
         * recently created dialog.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(ChemistryActivity.this);
            mProgressDialog.setTitle("TNPolice Exams App");
            mProgressDialog.setMessage("Downloading File, Please Wait!");
            // A determinate bar with max 100 matches the whole-percent values that doInBackground
            // publishes.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Only outside touches are blocked from closing the dialog; the task itself keeps
            // running whatever happens to the dialog.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        /**
         * Runs on a worker thread. Only fURL[0] is used, and the method always returns null, so
         * onPostExecute receives null and relies on the disk, not on this result.
         */
        @Override
        protected String doInBackground(String... fURL)
        {
            int count;
            File outputFile = null;
            InputStream input = null;
            OutputStream output = null;
            try
            {
                // A malformed URL throws here and goes to the catch block before any file is
                // created, so outputFile is still null and nothing is deleted.
                URL url = new URL(fURL[0]);
                URLConnection connection = url.openConnection();
                // This connection is only used to read the Content-Length header; the bytes
                // themselves are read through a second connection opened by openStream below.
                connection.connect();

                // total size, used to compute the progress percentage
                int fileLength = connection.getContentLength();

                // openStream opens its own connection to the same URL; buffering cuts down the
                // number of small reads from the network.
                input = new BufferedInputStream(url.openStream());

               //Reading file name from file url
               String fileName = URLUtil.guessFileName(fURL[0], null, null);
               // app-private files directory
               String path = getFilesDir().getPath()+"/"+folder_main+"/"+"TNPolice"+"/"+fileName;

               // This write only works if the "Cynevex/TNPolice" folders already exist. onCreate
               // creates them before any button can start a download.
               outputFile = new File(path);
               // FileOutputStream creates the file or truncates an existing one, so a new download
               // overwrites any earlier copy of the same name.
               output = new FileOutputStream(outputFile);
               // A read may fill less than the 1024-byte buffer, which is why the loop writes only
               // count bytes each time.
               byte[] data = new byte[1024];

               // total is a long so total * 100 is computed in long arithmetic; in int it would
               // overflow once total passed about 21.4 million bytes (2,147,483,647 / 100).
               long total = 0;

               // read returns -1 only at end of stream, so the loop copies the whole body. Example
               // with fileLength 2,048,000: after 1,024 bytes the progress is 1024*100/2048000 =
               // 0, and after 1,024,000 bytes it is 50.
               while ((count = input.read(data)) != -1)
               {
                   total += count;
                   // publishing the progress....
                   publishProgress((int) (total * 100 / fileLength));
                   // Progress is published before the chunk is written, so a failed write can
                   // leave the bar one chunk ahead of the bytes on disk; the catch block deletes
                   // the file anyway.
                   output.write(data, 0, count);
               }


               // closing streams
               output.flush();
               // The output is closed before the input, so the saved file is complete and released
               // before onPostExecute checks whether it exists.
               output.close();
               input.close();
            }
            catch (Exception e)
            {
               // Any failure during connecting, reading or writing ends up here. The task still
               // returns normally, so onPostExecute runs and the labels are rebuilt from whatever
               // exists on disk.
               // The streams are closed above only after a whole copy, and a partial file would
               // otherwise be shown as downloaded.
               try { if (output != null) output.close(); } catch (Exception ignored) { }
               // Each close has its own catch, so a failure closing the output still lets the
               // input close and the partial file be deleted.
               try { if (input != null) input.close(); } catch (Exception ignored) { }
               // The delete runs after the output is closed, so no open handle is left on a file
               // that no longer exists.
               if (outputFile != null) outputFile.delete();
               // String.valueOf turns a null exception message into the text "null"; passing the
               // null message to Log.e directly can throw.
               Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread for each publishProgress call; only the first value is used, as
         * doInBackground publishes one value per call.
         */
        @Override
        protected void onProgressUpdate(Integer... progress)
        {
           super.onProgressUpdate(progress);
           // Sets the bar on whichever dialog the shared field holds at this moment.
           mProgressDialog.setProgress(progress[0]);
        }

        /**
         * Runs on the main thread after doInBackground, whether the download succeeded or not. The
         * file_url parameter hides the static field of the same name inside this method and is
         * always null here.
         */
        @Override
        protected void onPostExecute(String file_url)
        {
            // The dialog is dismissed before the labels are rebuilt, so the screen underneath
            // shows the refreshed state as soon as the dialog closes.
            mProgressDialog.dismiss();

             // These label views are fetched again because onCreate kept them in local variables;
             // the lookups return views only while the activity's layout is still set.
             TextView notification1 = findViewById(R.id.notify1);
             TextView notification2 = findViewById(R.id.notify2);
             TextView notification3 = findViewById(R.id.notify3);
             TextView notification4 = findViewById(R.id.notify4);
             TextView notification5 = findViewById(R.id.notify5);
             TextView notification6 = findViewById(R.id.notify6);
             TextView notification7 = findViewById(R.id.notify7);
             TextView notification8 = findViewById(R.id.notify8);
             TextView notification9 = findViewById(R.id.notify9);
             TextView notification10 = findViewById(R.id.notify10);
             TextView notification11 = findViewById(R.id.notify11);
             //Internal app private storage directory
            File dir = getFilesDir();
            // Here the offset is eleven: file12 is chemistry1.pdf and drives notification1, and
            // file22 is chemistry11.pdf and drives notification11.
            File file12 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry1.pdf");
            File file13 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry2.pdf");
            File file14 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry3.pdf");
            File file15 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry4.pdf");
            File file16 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry5.pdf");
            File file17 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry6.pdf");
            File file18 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry7.pdf");
            File file19 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry8.pdf");
            File file20 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry9.pdf");
            File file21 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry10.pdf");
            File file22 = new File(dir+"/"+folder_main+"/"+"TNPolice"+"/"+"chemistry11.pdf");
            // Every label is rebuilt, not only the one for the file just fetched, so the screen
            // shows exactly what is on disk, including files removed after a failed attempt.
            if (file12.exists())
            {
                if(notification1!=null)
                {
                    notification1.setText("Downloaded");
                }
                if(notification1!=null)
                {
                    notification1.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification1 != null)
                {
                    notification1.setText("Download File");
                }
                if (notification1 != null)
                {
                    notification1.setTextColor(Color.RED);
                }
            }

            // Same disk-to-label rule as in onCreate, here for chemistry2.pdf and notify2.
            if (file13.exists())
            {
                if(notification2!=null)
                {
                    notification2.setText("Downloaded");
                }
                if(notification2!=null)
                {
                    notification2.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification2 != null)
                {
                    notification2.setText("Download File");
                }
                if (notification2 != null)
                {
                    notification2.setTextColor(Color.RED);
                }
            }

            if (file14.exists())
            {
                if(notification3!=null)
                {
                    notification3.setText("Downloaded");
                }
                if(notification3!=null)
                {
                    notification3.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification3 != null)
                {
                    notification3.setText("Download File");
                }
                if (notification3 != null)
                {
                    notification3.setTextColor(Color.RED);
                }
            }

            if (file15.exists())
            {
                if(notification4!=null)
                {
                    notification4.setText("Downloaded");
                }
                if(notification4!=null)
                {
                    notification4.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification4 != null)
                {
                    notification4.setText("Download File");
                }
                if (notification4 != null)
                {
                    notification4.setTextColor(Color.RED);
                }
            }

            if (file16.exists())
            {
                if(notification5!=null)
                {
                    notification5.setText("Downloaded");
                }
                if(notification5!=null)
                {
                    notification5.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification5 != null)
                {
                    notification5.setText("Download File");
                }
                if (notification5 != null)
                {
                    notification5.setTextColor(Color.RED);
                }
            }

            if (file17.exists())
            {
                if(notification6!=null)
                {
                    notification6.setText("Downloaded");
                }
                if(notification6!=null)
                {
                    notification6.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification6 != null)
                {
                    notification6.setText("Download File");
                }
                if (notification6 != null)
                {
                    notification6.setTextColor(Color.RED);
                }
            }

            if (file18.exists())
            {
                if(notification7!=null)
                {
                    notification7.setText("Downloaded");
                }
                if(notification7!=null)
                {
                    notification7.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification7 != null)
                {
                    notification7.setText("Download File");
                }
                if (notification7 != null)
                {
                    notification7.setTextColor(Color.RED);
                }
            }

            if (file19.exists())
            {
                if(notification8!=null)
                {
                    notification8.setText("Downloaded");
                }
                if(notification8!=null)
                {
                    notification8.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification8 != null)
                {
                    notification8.setText("Download File");
                }
                if (notification8 != null)
                {
                    notification8.setTextColor(Color.RED);
                }
            }

            // chemistry9.pdf and notify9 use the same rule, with both the text and the colour set
            // only when the label view was found.
            if (file20.exists())
            {
                if(notification9!=null)
                {
                    notification9.setText("Downloaded");
                }
                if(notification9!=null)
                {
                    notification9.setTextColor(Color.GREEN);
                }
            }
            else
            {
                if (notification9 != null)
                {
                    notification9.setText("Download File");
                }
                if (notification9 != null)
                {
                    notification9.setTextColor(Color.RED);
                }
            }

            // chemistry10.pdf drives notify10: green "Downloaded" if the file exists, red
            // "Download File" otherwise.
            if (file21.exists())
            {
                notification10.setText("Downloaded");
                notification10.setTextColor(Color.GREEN);
            }
            else
            {
                if (notification10 != null)
                {
                    notification10.setText("Download File");
                }
                if (notification10 != null)
                {
                    notification10.setTextColor(Color.RED);
                }
            }

            // The last pair, chemistry11.pdf and notify11, ends the refresh; after this the screen
            // matches the folder's contents until the next download finishes.
            if (file22.exists())
            {
                notification11.setText("Downloaded");
                notification11.setTextColor(Color.GREEN);
            }
            else
            {
                if (notification11 != null)
                {
                    notification11.setText("Download File");
                }
                if (notification11 != null)
                {
                    notification11.setTextColor(Color.RED);
                }
            }

        }
    }
}
