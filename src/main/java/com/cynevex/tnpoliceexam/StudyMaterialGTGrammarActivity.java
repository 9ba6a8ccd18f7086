/*
 * Lists eleven PDF files. Each file has one label, one button and one download URL, and the user
 * can open or fetch each one. onCreate starts loading an interstitial ad and warns when no network
 * is active. It then makes the Cynevex/TNPolice folder under internal storage and colors each
 * label by whether its file is already there. A button opens its file in a PDF viewer through
 * FileProvider when the file exists, and otherwise runs DownloadFileFromURL with its URL. That
 * task drives the shared progress dialog, saves the bytes under the URL's last path segment, and
 * then rechecks every label; onBackPressed shows a loaded ad before finishing.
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

public class StudyMaterialGTGrammarActivity extends AppCompatActivity {
	/** Progress Dialog Type */
	public static final int progress_bar_type = 0;	
	/** Progress Dialog */
	private ProgressDialog mProgressDialog;
	/**
	 * This is the first folder level under getFilesDir(). The paths elsewhere repeat the literal
	 * "Cynevex", so the two must be kept the same.
	 */
	String folder_main = "Cynevex";
	/**
	 * Null until the load callback in onCreate succeeds. Set back to null when loading fails or
	 * once the ad has been shown, so onBackPressed shows an ad at most once and skips it when none
	 * is ready.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Log tag used for the ad load results in onCreate.
	 */
	String TAG = "adstatus";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.studymaterialgtgrammar);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Loading is asynchronous and the callback runs later. If the user presses back before it
		// arrives, mInterstitialAd is still null and the screen simply finishes. The ad unit id
		// comes from a string resource.
		InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// Keeping the loaded ad in the field is what lets onBackPressed reach it after
				// onCreate has returned.
				mInterstitialAd = interstitialAd;
				Log.i(TAG, "onAdLoaded");
				// The callback is attached at load time, before any show() call, so the shown hook
				// below is sure to clear the reference.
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

			// A failed load leaves no ad to show, so back presses just finish the activity.
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				Log.i(TAG, loadAdError.getMessage());
				// Clearing here also drops an ad from an earlier load, so onBackPressed never
				// shows a stale object.
				mInterstitialAd = null;
			}
		});

		// findViewById returns null when the layout has no view with that id, which is why most
		// uses below are wrapped in null checks. Label notifyN belongs to buttonN and to file_url
		// (N = 1) or file_urlN.
		final TextView notify1 = findViewById(R.id.notify1);
		final TextView notify2 = findViewById(R.id.notify2);
		final TextView notify3 = findViewById(R.id.notify3);
		final TextView notify4 = findViewById(R.id.notify4);
		final TextView notify5 = findViewById(R.id.notify5);
		final TextView notify6 = findViewById(R.id.notify6);
		final TextView notify7 = findViewById(R.id.notify7);
		final TextView notify8 = findViewById(R.id.notify8);
		final TextView notify9 = findViewById(R.id.notify9);
		final TextView notify10 = findViewById(R.id.notify10);
		final TextView notify11 = findViewById(R.id.notify11);

		// The result only decides whether to show a warning toast. The buttons stay active
		// offline, and an offline download fails inside the task instead.
		ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no default network. That case is tested
		// first, so the later calls are never made on null.
		if (con.getActiveNetworkInfo() == null || !con.getActiveNetworkInfo().isConnected() ||
				!con.getActiveNetworkInfo().isAvailable()) {
			//We don't have internet connection
			Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
		}

		// FileOutputStream in the download task does not create missing directories. Both levels
		// must exist before any download, or the write fails and the task's catch block runs.
		File myDirectory1 = new File(getFilesDir(), folder_main);
		if(!myDirectory1.exists()) {
			myDirectory1.mkdirs();
		}

		// Builds the same Cynevex/TNPolice path that the hard-coded file paths below and the
		// task's output path rely on.
		File myDirectory = new File(getFilesDir() + "/" + folder_main, "TNPolice");
		if(!myDirectory.exists()) {
			myDirectory.mkdirs();
		}

		File mypath = getFilesDir();
		// These eleven names must equal the names used in the button handlers, in onPostExecute
		// and in the last path segment of each file_url field. Renaming one file means changing
		// all four places, or the label and button will never see the downloaded file.
		final File mypath7 = new File(mypath + "/Cynevex/TNPolice/7th_Standard_Elakkanam.pdf");
		final File mypath8 = new File(mypath + "/Cynevex/TNPolice/8th_Standard_Elakkanam.pdf");
		final File mypath9 = new File(mypath + "/Cynevex/TNPolice/9th_Standard_Elakkanam.pdf");
		final File mypath10 = new File(mypath + "/Cynevex/TNPolice/10th_Standard_Elakkanam.pdf");
		final File mypath10t2 = new File(mypath + "/Cynevex/TNPolice/10th_tamil_grammar_2.pdf");
		final File mypath10t3 = new File(mypath + "/Cynevex/TNPolice/10th_tamil_grammar_3.pdf");
		final File mypathLik1 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_1.pdf");
		final File mypathLkr1 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_1.pdf");
		final File mypathLkr2 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_2.pdf");
		final File mypathLkr3 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_3.pdf");
		final File mypathLik2 = new File(mypath + "/Cynevex/TNPolice/porundhaadhasol_kandaridhal.pdf");

		// The rule is the same for every pair: an existing file gives a green "Downloaded" label,
		// anything else gives a red "Download File". Only existence is checked, not size or
		// content.
		if (mypath7.exists()) {
			if(notify1 != null){
				notify1.setText("Downloaded");
			}
			if(notify1 != null){
				notify1.setTextColor(Color.GREEN);
			}
		} else {
			if(notify1 != null){
				notify1.setText("Download File");
			}
			if(notify1 != null){
				notify1.setTextColor(Color.RED);
			}
		}

		if (mypath8.exists()) {
			if(notify2 != null){
				notify2.setText("Downloaded");
			}
			if(notify2 != null){
				notify2.setTextColor(Color.GREEN);
			}
		} else {
			if(notify2 != null){
				notify2.setText("Download File");
			}
			if(notify2 != null){
				notify2.setTextColor(Color.RED);
			}
		}

		if (mypath9.exists()) {
			if(notify3 != null){
				notify3.setText("Downloaded");
			}
			if(notify3 != null){
				notify3.setTextColor(Color.GREEN);
			}
		} else {
			if(notify3 != null){
				notify3.setText("Download File");
			}
			if(notify3 != null){
				notify3.setTextColor(Color.RED);
			}
		}

		if (mypath10.exists()) {
			if(notify4 != null){
				notify4.setText("Downloaded");
			}
			if(notify4 != null){
				notify4.setTextColor(Color.GREEN);
			}
		} else {
			if(notify4 != null){
				notify4.setText("Download File");
			}
			if(notify4 != null){
				notify4.setTextColor(Color.RED);
			}
		}

		if (mypath10t2.exists()) {
			if(notify5 != null){
				notify5.setText("Downloaded");
			}
			if(notify5 != null){
				notify5.setTextColor(Color.GREEN);
			}
		} else {
			if(notify5 != null){
				notify5.setText("Download File");
			}
			if(notify5 != null){
				notify5.setTextColor(Color.RED);
			}
		}

		if (mypath10t3.exists()) {
			if(notify6 != null){
				notify6.setText("Downloaded");
			}
			if(notify6 != null){
				notify6.setTextColor(Color.GREEN);
			}
		} else {
			if(notify6 != null){
				notify6.setText("Download File");
			}
			if(notify6 != null){
				notify6.setTextColor(Color.RED);
			}
		}

		if (mypathLik1.exists()) {
			if(notify7 != null){
				notify7.setText("Downloaded");
			}
			if(notify7 != null){
				notify7.setTextColor(Color.GREEN);
			}
		} else {
			if(notify7 != null){
				notify7.setText("Download File");
			}
			if(notify7 != null){
				notify7.setTextColor(Color.RED);
			}
		}

		if (mypathLkr1.exists()) {
			if(notify8 != null){
				notify8.setText("Downloaded");
			}
			if(notify8 != null){
				notify8.setTextColor(Color.GREEN);
			}
		} else {
			if(notify8 != null){
				notify8.setText("Download File");
			}
			if(notify8 != null){
				notify8.setTextColor(Color.RED);
			}
		}

		if (mypathLkr2.exists()) {
			notify9.setText("Downloaded");
			notify9.setTextColor(Color.GREEN);
		} else {
			if(notify9 != null){
				notify9.setText("Download File");
			}
			if(notify9 != null){
				notify9.setTextColor(Color.RED);
			}
		}

		if (mypathLkr3.exists()) {
			notify10.setText("Downloaded");
			notify10.setTextColor(Color.GREEN);
		} else {
			if(notify10 != null){
				notify10.setText("Download File");
			}
			if(notify10 != null){
				notify10.setTextColor(Color.RED);
			}
		}

		if (mypathLik2.exists()) {
			notify11.setText("Downloaded");
			notify11.setTextColor(Color.GREEN);
		} else {
			if(notify11 != null){
				notify11.setText("Download File");
			}
			if(notify11 != null){
				notify11.setTextColor(Color.RED);
			}
		}

		// The handler checks the file again at click time instead of trusting the label. A file
		// removed after onCreate is downloaded again rather than opened.
		Button button1 = findViewById(R.id.button1);
		if(button1 != null){
			button1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					// getAbsolutePath gives the same location as the getFilesDir() paths in
					// onCreate, so this check agrees with label 1.
					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/7th_Standard_Elakkanam.pdf");

					if (file1.exists())
					{

						// getUriForFile throws IllegalArgumentException if the authority string
						// does not match a declared provider or the file lies outside the paths it
						// exposes. A content URI is used because other apps cannot read this app's
						// internal files by path.
						Intent targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						// Without this grant the viewer receives the URI but is refused when it
						// opens the file.
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						// ActivityNotFoundException means no installed app handles ACTION_VIEW for
						// this URI, hence the "Install PDF Reader" toast.
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// A fresh task is built on each click because an AsyncTask instance can be
						// executed only once. file_url ends in 7th_Standard_Elakkanam.pdf, the
						// file this button checks.
						new DownloadFileFromURL().execute(file_url);

					}
				}
			});
		}

		Button button2 = findViewById(R.id.button2);
		if(button2 != null){
			button2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/8th_Standard_Elakkanam.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url2 ends in 8th_Standard_Elakkanam.pdf, so the saved file is the
						// one this handler and label 2 look for.
						new DownloadFileFromURL().execute(file_url2);

					}
				}
			});
		}

		Button button3 = findViewById(R.id.button3);
		if(button3 != null){
			button3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/9th_Standard_Elakkanam.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url3 ends in 9th_Standard_Elakkanam.pdf, matching this button's
						// path.
						new DownloadFileFromURL().execute(file_url3);

					}
				}
			});
		}

		Button button4 = findViewById(R.id.button4);
		if(button4 != null){
			button4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/10th_Standard_Elakkanam.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url4 ends in 10th_Standard_Elakkanam.pdf, matching this button's
						// path.
						new DownloadFileFromURL().execute(file_url4);

					}
				}
			});
		}

		Button button5 = findViewById(R.id.button5);
		if(button5 != null){
			button5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/10th_tamil_grammar_2.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url5 ends in 10th_tamil_grammar_2.pdf, matching this button's path
						// and label 5.
						new DownloadFileFromURL().execute(file_url5);

					}
				}
			});
		}

		Button button6 = findViewById(R.id.button6);
		if(button6 != null){
			button6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/10th_tamil_grammar_3.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url6 ends in 10th_tamil_grammar_3.pdf, matching this button's path
						// and label 6.
						new DownloadFileFromURL().execute(file_url6);

					}
				}
			});
		}

		Button button7 = findViewById(R.id.button7);
		if(button7 != null){
			button7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/Ilakkanam_1.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url7 ends in Ilakkanam_1.pdf, matching this button's path and label
						// 7.
						new DownloadFileFromURL().execute(file_url7);

					}
				}
			});
		}

		Button button8 = findViewById(R.id.button8);
		if(button8 != null){
			button8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_1.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url8 ends in Ilakkanam_Kurippukal_1.pdf, matching this button's
						// path and label 8.
						new DownloadFileFromURL().execute(file_url8);

					}
				}
			});
		}

		Button button9 = findViewById(R.id.button9);
		if(button9 != null){
			button9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_2.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url9 ends in Ilakkanam_Kurippukal_2.pdf, matching this button's
						// path and label 9.
						new DownloadFileFromURL().execute(file_url9);

					}
				}
			});
		}

		Button button10 = findViewById(R.id.button10);
		if(button10 != null){
			button10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_3.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url10 ends in Ilakkanam_Kurippukal_3.pdf, matching this button's
						// path and label 10.
						new DownloadFileFromURL().execute(file_url10);

					}
				}
			});
		}

		Button button11 = findViewById(R.id.button11);
		if(button11 != null){
			button11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					File internal = getFilesDir();

					File file1 = new File(internal.getAbsolutePath() + "/Cynevex/TNPolice/porundhaadhasol_kandaridhal.pdf");

					if (file1.exists())
					{

						Intent  targetIntent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGrammarActivity.this, "com.cynevex.tnpoliceexam.provider", file1));
						targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(targetIntent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}

					} else {

						// file_url11 ends in porundhaadhasol_kandaridhal.pdf, matching this
						// button's path and label 11.
						new DownloadFileFromURL().execute(file_url11);

					}
				}
			});
		}

	}

	/**
	 * Back always leaves the screen. The ad is only requested here, and finish() runs straight
	 * after show() rather than waiting for the dismissal callback.
	 */
	@Override
	public void onBackPressed() {
		// The field is null before a successful load, after a failed one, and after the ad has
		// been shown once.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(StudyMaterialGTGrammarActivity.this);
		}
		finish();
	}

	/**
	 * The task names the saved file after the URL's last path segment. Each URL's final segment
	 * must therefore equal the local file name its button checks, or a finished download would
	 * stay marked as missing.
	 */
	private static String file_url = "https://files.example/TNPolice/GeneralTamil/grammar/7th_Standard_Elakkanam.pdf";
	private static String file_url2= "https://files.example/TNPolice/GeneralTamil/grammar/8th_Standard_Elakkanam.pdf";
	private static String file_url3= "https://files.example/TNPolice/GeneralTamil/grammar/9th_Standard_Elakkanam.pdf";
	private static String file_url4= "https://files.example/TNPolice/GeneralTamil/grammar/10th_Standard_Elakkanam.pdf";
	private static String file_url5= "https://files.example/TNPolice/GeneralTamil/grammar/10th_tamil_grammar_2.pdf";
	private static String file_url6= "https://files.example/TNPolice/GeneralTamil/grammar/10th_tamil_grammar_3.pdf";
	private static String file_url7= "https://files.example/TNPolice/GeneralTamil/grammar/Ilakkanam_1.pdf";
	private static String file_url8= "https://files.example/TNPolice/GeneralTamil/grammar/Ilakkanam_Kurippukal_1.pdf";
	private static String file_url9= "https://files.example/TNPolice/GeneralTamil/grammar/Ilakkanam_Kurippukal_2.pdf";
	private static String file_url10= "https://files.example/TNPolice/GeneralTamil/grammar/Ilakkanam_Kurippukal_3.pdf";
	private static String file_url11= "https://files.example/TNPolice/GeneralTamil/grammar/porundhaadhasol_kandaridhal.pdf";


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
	 * */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

		/**
		 * Before starting background thread
		 * Show Progress Bar Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Each run replaces the shared field. onProgressUpdate, onPostExecute and onDestroy
			// all act on whichever dialog was created last.
			mProgressDialog = new ProgressDialog(StudyMaterialGTGrammarActivity.this);
			mProgressDialog.setTitle("TNPolice Exams App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// Determinate mode with a maximum of 100 matches the 0 to 100 percentage that
			// doInBackground publishes.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			// Touches outside the dialog do not close it while the copy runs.
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		/**
		 * Downloading file in background thread
		 * */
		@Override
		protected String doInBackground(String... f_url) {
			// Runs off the main thread, so it only reads files and the network. Only the first
			// argument is used, and any views are touched later through publishProgress and
			// onPostExecute.
			int count;
			File outputFile = null;
			InputStream input = null;
			OutputStream output = null;
			try {
				URL url = new URL(f_url[0]);
				// The content length is read from this connection. The bytes come from a separate
				// stream that url.openStream() opens below.
				URLConnection connection = url.openConnection();
				connection.connect();

				// this will be useful so that you can show a tipical 0-100%
				// progress bar
				int lenghtOfFile = connection.getContentLength();

				// download the file
				input = new BufferedInputStream(url.openStream());

				String filename = "";
				// With no Content-Disposition and no MIME type, the name is guessed from the URL
				// path. For example, ".../grammar/Ilakkanam_1.pdf" gives "Ilakkanam_1.pdf", the
				// name button 7 checks.
				filename = URLUtil.guessFileName(f_url[0], null, null);

				// FileOutputStream replaces any existing file of that name, and the write needs
				// the folder made in onCreate.
				outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + filename);
				output = new FileOutputStream(outputFile);

				// Reads in 1 KB chunks; each publishProgress call reports the total so far.
				byte data[] = new byte[1024];

				// total is a long so that total * 100 stays exact for files over about 21 MB,
				// where an int product would overflow. For example, 51,200 bytes read of 204,800
				// gives 5,120,000 / 204,800 = 25 percent.
				long total = 0;

				// read returns -1 at end of stream. A chunk can be shorter than 1024 bytes, so
				// only count bytes are written.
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
				// Both streams are closed before the method returns, so onPostExecute sees the
				// finished file on disk.
				input.close();

			} catch (Exception e) {
				// Any failure in connecting, reading or writing ends up here. The task still
				// returns normally, so onPostExecute runs and the labels are refreshed from what
				// exists on disk.
				// The streams are closed above only after a whole copy, and a partial file would
				// otherwise be shown as downloaded.
				try { if (output != null) output.close(); } catch (Exception ignored) { }
				try { if (input != null) input.close(); } catch (Exception ignored) { }
				if (outputFile != null) outputFile.delete();
				// String.valueOf turns a null exception message into the text "null" for the log
				// call.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			// The result is always null; onPostExecute ignores its argument and reads the disk
			// instead.
			return null;
		}

		/**
		 * Updating progress bar
		 * */
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// setting progress percentage
			super.onProgressUpdate(progress);
			// Runs on the main thread with the percentage from doInBackground, within the 0 to 100
			// range set in onPreExecute.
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

			// Every label is rebuilt, not just the one for the file just fetched. A failed
			// download, whose partial file was deleted, stays red, and the others keep showing
			// their current state.
			final TextView notify1 = findViewById(R.id.notify1);
			final TextView notify2 = findViewById(R.id.notify2);
			final TextView notify3 = findViewById(R.id.notify3);
			final TextView notify4 = findViewById(R.id.notify4);
			final TextView notify5 = findViewById(R.id.notify5);
			final TextView notify6 = findViewById(R.id.notify6);
			final TextView notify7 = findViewById(R.id.notify7);
			final TextView notify8 = findViewById(R.id.notify8);
			final TextView notify9 = findViewById(R.id.notify9);
			final TextView notify10 = findViewById(R.id.notify10);
			final TextView notify11 = findViewById(R.id.notify11);

			// Same eleven paths as onCreate. Both lists must change together.
			File mypath = getFilesDir();
			final File mypath7 = new File(mypath + "/Cynevex/TNPolice/7th_Standard_Elakkanam.pdf");
			final File mypath8 = new File(mypath + "/Cynevex/TNPolice/8th_Standard_Elakkanam.pdf");
			final File mypath9 = new File(mypath + "/Cynevex/TNPolice/9th_Standard_Elakkanam.pdf");
			final File mypath10 = new File(mypath + "/Cynevex/TNPolice/10th_Standard_Elakkanam.pdf");
			final File mypath10t2 = new File(mypath + "/Cynevex/TNPolice/10th_tamil_grammar_2.pdf");
			final File mypath10t3 = new File(mypath + "/Cynevex/TNPolice/10th_tamil_grammar_3.pdf");
			final File mypathLik1 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_1.pdf");
			final File mypathLkr1 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_1.pdf");
			final File mypathLkr2 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_2.pdf");
			final File mypathLkr3 = new File(mypath + "/Cynevex/TNPolice/Ilakkanam_Kurippukal_3.pdf");
			final File mypathLik2 = new File(mypath + "/Cynevex/TNPolice/porundhaadhasol_kandaridhal.pdf");

			// Label 1 follows the same existence rule as in onCreate, now reflecting the download
			// that just ended.
			if (mypath7.exists()) {
				if(notify1 != null){
					notify1.setText("Downloaded");
				}
				if(notify1 != null){
					notify1.setTextColor(Color.GREEN);
				}
			} else {
				if(notify1 != null){
					notify1.setText("Download File");
				}
				if(notify1 != null){
					notify1.setTextColor(Color.RED);
				}
			}

			if (mypath8.exists()) {
				if(notify2 != null){
					notify2.setText("Downloaded");
				}
				if(notify2 != null){
					notify2.setTextColor(Color.GREEN);
				}
			} else {
				if(notify2 != null){
					notify2.setText("Download File");
				}
				if(notify2 != null){
					notify2.setTextColor(Color.RED);
				}
			}

			if (mypath9.exists()) {
				if(notify3 != null){
					notify3.setText("Downloaded");
				}
				if(notify3 != null){
					notify3.setTextColor(Color.GREEN);
				}
			} else {
				if(notify3 != null){
					notify3.setText("Download File");
				}
				if(notify3 != null){
					notify3.setTextColor(Color.RED);
				}
			}

			if (mypath10.exists()) {
				if(notify4 != null){
					notify4.setText("Downloaded");
				}
				if(notify4 != null){
					notify4.setTextColor(Color.GREEN);
				}
			} else {
				if(notify4 != null){
					notify4.setText("Download File");
				}
				if(notify4 != null){
					notify4.setTextColor(Color.RED);
				}
			}

			// Label 5 is checked against 10th_tamil_grammar_2.pdf, the name guessed from
			// file_url5.
			if (mypath10t2.exists()) {
				if(notify5 != null){
					notify5.setText("Downloaded");
				}
				if(notify5 != null){
					notify5.setTextColor(Color.GREEN);
				}
			} else {
				if(notify5 != null){
					notify5.setText("Download File");
				}
				if(notify5 != null){
					notify5.setTextColor(Color.RED);
				}
			}

			if (mypath10t3.exists()) {
				if(notify6 != null){
					notify6.setText("Downloaded");
				}
				if(notify6 != null){
					notify6.setTextColor(Color.GREEN);
				}
			} else {
				if(notify6 != null){
					notify6.setText("Download File");
				}
				if(notify6 != null){
					notify6.setTextColor(Color.RED);
				}
			}

			if (mypathLik1.exists()) {
				if(notify7 != null){
					notify7.setText("Downloaded");
				}
				if(notify7 != null){
					notify7.setTextColor(Color.GREEN);
				}
			} else {
				if(notify7 != null){
					notify7.setText("Download File");
				}
				if(notify7 != null){
					notify7.setTextColor(Color.RED);
				}
			}

			if (mypathLkr1.exists()) {
				if(notify8 != null){
					notify8.setText("Downloaded");
				}
				if(notify8 != null){
					notify8.setTextColor(Color.GREEN);
				}
			} else {
				if(notify8 != null){
					notify8.setText("Download File");
				}
				if(notify8 != null){
					notify8.setTextColor(Color.RED);
				}
			}

			// Label 9 follows Ilakkanam_Kurippukal_2.pdf, the file saved from file_url9.
			if (mypathLkr2.exists()) {
				notify9.setText("Downloaded");
				notify9.setTextColor(Color.GREEN);
			} else {
				if(notify9 != null){
					notify9.setText("Download File");
				}
				if(notify9 != null){
					notify9.setTextColor(Color.RED);
				}
			}

			if (mypathLkr3.exists()) {
				notify10.setText("Downloaded");
				notify10.setTextColor(Color.GREEN);
			} else {
				if(notify10 != null){
					notify10.setText("Download File");
				}
				if(notify10 != null){
					notify10.setTextColor(Color.RED);
				}
			}

			// The last pair: label 11 follows porundhaadhasol_kandaridhal.pdf, which button 11
			// downloads from file_url11.
			if (mypathLik2.exists()) {
				notify11.setText("Downloaded");
				notify11.setTextColor(Color.GREEN);
			} else {
				if(notify11 != null){
					notify11.setText("Download File");
				}
				if(notify11 != null){
					notify11.setTextColor(Color.RED);
				}
			}

		}

	}

}
