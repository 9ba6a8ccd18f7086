/*
 * Lists eight General Tamil PDF study files, downloads any that are missing into app-private
 * storage, and opens downloaded ones in an outside PDF viewer. onCreate loads an interstitial ad,
 * creates the target folder, colours eight status labels by whether each file exists, and wires
 * eight buttons. A click on a button either opens its file through a FileProvider URI or starts a
 * DownloadFileFromURL task. The task streams the URL into the folder, drives the shared progress
 * dialog, and then re-runs the same eight existence checks. A file counts as downloaded only by
 * its path existing, so saved names must match the checked paths exactly.
 */
package com.cynevex.tnpoliceexam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
 * Each material is a parallel set of a URL field, a label, a button and a file name, numbered 1 to
 * 8; adding one means adding a piece to each set and to both status blocks.
 */
public class StudyMaterialGTGeneralTamilActivity extends AppCompatActivity {
	/**
	 * The last path segment of each URL becomes the saved file name, so these segments must equal
	 * the names checked in onCreate, the click handlers and onPostExecute.
	 */
	private static String file_url = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/general_tamil_1.pdf";
	private static String file_url2 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/general_tamil_2.pdf";
	private static String file_url3 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/general_tamil_3.pdf";
	private static String file_url4 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/general_tamil_4.pdf";
	private static String file_url5 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/general_tamil_5.pdf";
	/**
	 * From the sixth file on, the segment is generaltamil_N.pdf with no underscore after general,
	 * and the checked paths follow that spelling.
	 */
	private static String file_url6 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/generaltamil_6.pdf";
	private static String file_url7 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/generaltamil_7.pdf";
	private static String file_url8 = "https://materials.example/TNPolice/GeneralTamil/general_tamil_study_materials/generaltamil_8.pdf";
	
	/**
	 * Only used to create the folders in onCreate; the other paths spell out the same segment as a
	 * literal.
	 */
	String folder_main = "Cynevex";
	
	 public static final int progress_bar_type = 0;
	 /**
	  * Set by each download task in onPreExecute and dismissed in onPostExecute and onDestroy, so
	  * it always refers to the most recently started task's dialog.
	  */
	 private ProgressDialog mProgressDialog;
	
	/**
	 * Null until an ad loads, and set back to null once it is shown or fails to load, so
	 * onBackPressed shows a given ad at most once.
	 */
	InterstitialAd mInterstitialAd;
    String TAG = "adstatus";

   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The eight notify and button ids looked up below come from this layout.
		setContentView(R.layout.studymaterialgtgeneraltamil);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous: the callback fires later on the main thread, so a back press
		// before it arrives finds mInterstitialAd still null and shows nothing.
		InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				mInterstitialAd = interstitialAd;
				Log.i(TAG, "onAdLoaded");
				// Attached right after loading so the reference is cleared as soon as the ad is
				// displayed.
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
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// Handle the error
				Log.i(TAG, loadAdError.getMessage());
				// Clears any earlier reference so a failed load never leaves an ad to be shown.
				mInterstitialAd = null;
			}
		});

		// findViewById returns null when the layout has no such id, which is why each label use
		// below is wrapped in a null check.
		final TextView notify1 = findViewById(R.id.notify1);
		final TextView notify2 = findViewById(R.id.notify2);
		final TextView notify3 = findViewById(R.id.notify3);
		final TextView notify4 = findViewById(R.id.notify4);
		final TextView notify5 = findViewById(R.id.notify5);
		final TextView notify6 = findViewById(R.id.notify6);
		final TextView notify7 = findViewById(R.id.notify7);
		final TextView notify8 = findViewById(R.id.notify8);
		
		// This check only warns with a toast; the buttons stay active, and a download started
		// offline fails inside doInBackground instead.
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if(networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()){
			Toast.makeText(getApplicationContext(),"No Internet Connectivity",Toast.LENGTH_LONG).show();
		}
		
		File getDir = new File(getFilesDir(), folder_main);
			if(!getDir.exists()){
				// getFilesDir() is app-private internal storage, so no storage permission is
				// needed to write here.
				getDir.mkdirs();
			}
			// This resolves to the same files/Cynevex/TNPolice path that the download task
			// writes into and that the buttons read from.
			File value_dir = new File( getFilesDir() + "/" + folder_main, "TNPolice" );
			if( !value_dir.exists()){
				// FileOutputStream does not create parent folders, so without this directory every
				// download would fail on opening its output file.
				value_dir.mkdirs();
			}

			File main = getFilesDir();
			// Built by string joining so the paths match exactly those formed in the click
			// handlers and in onPostExecute.
			File extdir1 = new File(main + "/Cynevex/TNPolice/general_tamil_1.pdf");
			File extdir2 = new File(main + "/Cynevex/TNPolice/general_tamil_2.pdf");
			File extdir3 = new File(main + "/Cynevex/TNPolice/general_tamil_3.pdf");
			File extdir4 = new File(main + "/Cynevex/TNPolice/general_tamil_4.pdf");
			File extdir5 = new File(main + "/Cynevex/TNPolice/general_tamil_5.pdf");
			File extdir6 = new File(main + "/Cynevex/TNPolice/generaltamil_6.pdf");
			File extdir7 = new File(main + "/Cynevex/TNPolice/generaltamil_7.pdf");
			File extdir8 = new File(main + "/Cynevex/TNPolice/generaltamil_8.pdf");
			
			// Green "Downloaded" when the file exists, red "Download File" otherwise; the same
			// rule is applied to the remaining seven labels and again after each download.
			if(extdir1.exists()){
				if (notify1 != null) {
					notify1.setText("Downloaded");
				}
				if (notify1 != null) {
					notify1.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify1 != null) {
					notify1.setText("Download File");
				}
				if (notify1 != null) {
					notify1.setTextColor(Color.RED);
				}
			}
			
			if(extdir2.exists()){
				if (notify2 != null) {
					notify2.setText("Downloaded");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify2 != null) {
					notify2.setText("Download File");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.RED);
				}
			}
			
			if(extdir3.exists()){
				if (notify3 != null) {
					notify3.setText("Downloaded");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify3 != null) {
					notify3.setText("Download File");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.RED);
				}
			}
			
			if(extdir4.exists()){
				if (notify4 != null) {
					notify4.setText("Downloaded");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify4 != null) {
					notify4.setText("Download File");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.RED);
				}
			}
			
			if(extdir5.exists()){
				if (notify5 != null) {
					notify5.setText("Downloaded");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify5 != null) {
					notify5.setText("Download File");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.RED);
				}
			}
			
			// Labels six to eight check generaltamil_ names, matching the URL segments of
			// file_url6 to file_url8.
			if(extdir6.exists()){
				if (notify6 != null) {
					notify6.setText("Downloaded");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify6 != null) {
					notify6.setText("Download File");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.RED);
				}
			}
			
			if(extdir7.exists()){
				if (notify7 != null) {
					notify7.setText("Downloaded");
				}
				if (notify7 != null) {
					notify7.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify7 != null) {
					notify7.setText("Download File");
				}
				if (notify7 != null) {
					notify7.setTextColor(Color.RED);
				}
			}
			
			if(extdir8.exists()){
				if (notify8 != null) {
					notify8.setText("Downloaded");
				}
				if (notify8 != null) {
					notify8.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify8 != null) {
					notify8.setText("Download File");
				}
				if (notify8 != null) {
					notify8.setTextColor(Color.RED);
				}
			}
			
			// Each button follows one pattern: if its file exists it is opened, otherwise it is
			// downloaded, and a further click after the download finishes opens it.
			final Button button1 = findViewById(R.id.button1);
	        if (button1 != null) {
		        button1.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(final View v) {
				        // The path is rebuilt on every click so a file downloaded after onCreate
				        // is seen.
				        final File main = getFilesDir();
				        final File extdir1 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/general_tamil_1.pdf");
				        if (extdir1.exists()) {
					        // FileProvider gives the viewer a content URI in place of a file path,
					        // since files under getFilesDir() are not readable by other apps; the
					        // authority string must match the provider declared for this app.
					        final Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir1));
					        // Without this flag the receiving viewer has no permission to read the
					        // content URI.
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (final ActivityNotFoundException e) {
						        // Thrown when no installed app handles ACTION_VIEW for this file.
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        // A fresh task is created each time because an AsyncTask instance can
					        // be executed only once.
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url);
				        }
			        }
		        });
	        }

			// Same open-or-download flow for the second file and file_url2.
			final Button button2 = findViewById(R.id.button2);
	        if (button2 != null) {
		        button2.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir2 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/general_tamil_2.pdf");
				        if (extdir2.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir2));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url2);
				        }
			        }
		        });
	        }

			final Button button3 = findViewById(R.id.button3);
	        if (button3 != null) {
		        button3.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir3 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/general_tamil_3.pdf");
				        if (extdir3.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir3));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url3);
				        }
			        }
		        });
	        }

			final Button button4 = findViewById(R.id.button4);
	        if (button4 != null) {
		        button4.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir4 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/general_tamil_4.pdf");
				        if (extdir4.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir4));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url4);
				        }
			        }
		        });
	        }

			final Button button5 = findViewById(R.id.button5);
	        if (button5 != null) {
		        button5.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir5 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/general_tamil_5.pdf");
				        if (extdir5.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir5));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url5);
				        }
			        }
		        });
	        }
			
			// Files six to eight use the generaltamil_ spelling in both the path and the URL.
			final Button button6 = findViewById(R.id.button6);
	        if (button6 != null) {
		        button6.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir6 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/generaltamil_6.pdf");
				        if (extdir6.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir6));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url6);
				        }
			        }
		        });
	        }
			
			final Button button7 = findViewById(R.id.button7);
	        if (button7 != null) {
		        button7.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir7 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/generaltamil_7.pdf");
				        if (extdir7.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir7));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url7);
				        }
			        }
		        });
	        }
			
			final Button button8 = findViewById(R.id.button8);
	        if (button8 != null) {
		        button8.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        File main = getFilesDir();
				        File extdir8 = new File(main.getAbsolutePath() + "/Cynevex/TNPolice/generaltamil_8.pdf");
				        if (extdir8.exists()) {
					        Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTGeneralTamilActivity.this, "com.cynevex.tnpoliceexam.provider", extdir8));
					        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					        try {
						        startActivity(intent);
					        } catch (ActivityNotFoundException e) {
						        Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
					        }
				        } else {
					        new StudyMaterialGTGeneralTamilActivity.DownloadFileFromURL().execute(file_url8);
				        }
			        }
		        });
	        }
	}
	

	@Override
	public void onBackPressed() {
		// finish() runs right after whether or not an ad was loaded, so a missing ad only means
		// the screen closes with nothing shown.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(StudyMaterialGTGeneralTamilActivity.this);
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
	 * Downloads one PDF named by its first argument into files/Cynevex/TNPolice and then
	 * refreshes all eight status labels. Each click starts a new task, and all tasks share the
	 * single mProgressDialog field.
	 */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog replaces the field's previous value, so with two tasks running the
			// first one's onPostExecute dismisses the second one's dialog.
			mProgressDialog = new ProgressDialog(StudyMaterialGTGeneralTamilActivity.this);
			mProgressDialog.setTitle("TNPolice Exams App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// Determinate with a maximum of 100 because onProgressUpdate receives a percentage.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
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
	                URL url = new URL(f_url[0]);
	                URLConnection connection = url.openConnection();
	                // This connection is used only to read the content length; the bytes are read
	                // through url.openStream(), which opens its own connection.
	                connection.connect();

	                int lenghtOfFile = connection.getContentLength();

	                // input stream to read file - with 8k buffer
	                input = new BufferedInputStream(url.openStream());
	                // With no content disposition and no MIME type, this yields the URL's last
	                // path segment, for example general_tamil_1.pdf for file_url.
	                String filename = URLUtil.guessFileName(f_url[0], null, null);

	                // Output stream
			        outputFile = new File(getFilesDir().getPath() + "/Cynevex/TNPolice/" + filename);
			        // The file exists on disk from this point, before any bytes arrive, so the
			        // catch below must remove it on failure.
			        output = new FileOutputStream(outputFile);
	                // Reads at most 1024 bytes per pass, and progress is published once per read.
	                byte data[] = new byte[1024];

	                // A long so that total * 100 cannot overflow int for files above about 21 MB.
	                long total = 0;

	                // Every status check only tests exists(), so after a failed read or write the
	                // catch below deletes the partial file, which would otherwise show as
	                // "Downloaded" and be opened instead of fetched again.
	                while ((count = input.read(data)) != -1) {
	                    total += count;
	                    // publishing the progress....
	                    publishProgress((int) ((total * 100) / lenghtOfFile));

	                    // writing data to file
	                    output.write(data, 0, count);
	                }

	                // flushing output
	                output.flush();

	                // closing streams
	                output.close();
	                // Reached only after the full copy; an exception anywhere above skips these
	                // closes and goes to the catch.
	                input.close();

	            } catch (Exception e) {
	                // getMessage can be null for some exceptions, and Log.e with a null message
	                // would itself throw inside this handler.
	                // The streams are closed above only after a whole copy, and a partial file would
	                // otherwise be shown as downloaded.
	                try { if (output != null) output.close(); } catch (Exception ignored) { }
	                try { if (input != null) input.close(); } catch (Exception ignored) { }
	                if (outputFile != null) outputFile.delete();
	                // String.valueOf turns a null message into the text "null".
	                Log.e("Error", String.valueOf(e.getMessage()));
			e.printStackTrace();
	            }
	            // onPostExecute does not use this result; its refresh is driven solely by which
	            // files exist.
	            return null;
	        }

		/**
		 * Updating progress bar
		 * */
		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Runs on the main thread, so touching the dialog here is allowed.
			super.onProgressUpdate(progress);
			// setting progress percentage
			mProgressDialog.setProgress(progress[0]);
		}

		/**
		 * After completing background task
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			mProgressDialog.dismiss();
			// The labels are looked up again here because the ones in onCreate are locals of that
			// method.
			final TextView notify1 = findViewById(R.id.notify1);
			final TextView notify2 = findViewById(R.id.notify2);
			final TextView notify3 = findViewById(R.id.notify3);
			final TextView notify4 = findViewById(R.id.notify4);
			final TextView notify5 = findViewById(R.id.notify5);
			final TextView notify6 = findViewById(R.id.notify6);
			final TextView notify7 = findViewById(R.id.notify7);
			final TextView notify8 = findViewById(R.id.notify8);
			
			// All eight labels are rechecked rather than just the downloaded one, which also
			// restores red on a file whose failed download was deleted.
			File main1 = getFilesDir();
			File extdir11 = new File(main1 + "/Cynevex/TNPolice/general_tamil_1.pdf");
			File extdir21 = new File(main1 + "/Cynevex/TNPolice/general_tamil_2.pdf");
			File extdir31 = new File(main1 + "/Cynevex/TNPolice/general_tamil_3.pdf");
			File extdir41 = new File(main1 + "/Cynevex/TNPolice/general_tamil_4.pdf");
			File extdir51 = new File(main1 + "/Cynevex/TNPolice/general_tamil_5.pdf");
			File extdir61 = new File(main1 + "/Cynevex/TNPolice/generaltamil_6.pdf");
			File extdir71 = new File(main1 + "/Cynevex/TNPolice/generaltamil_7.pdf");
			File extdir81 = new File(main1 + "/Cynevex/TNPolice/generaltamil_8.pdf");
			
			if(extdir11.exists()){
				if (notify1 != null) {
					notify1.setText("Downloaded");
				}
				if (notify1 != null) {
					notify1.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify1 != null) {
					notify1.setText("Download File");
				}
				if (notify1 != null) {
					notify1.setTextColor(Color.RED);
				}
			}
			
			if(extdir21.exists()){
				if (notify2 != null) {
					notify2.setText("Downloaded");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify2 != null) {
					notify2.setText("Download File");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.RED);
				}
			}
			
			if(extdir31.exists()){
				if (notify3 != null) {
					notify3.setText("Downloaded");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify3 != null) {
					notify3.setText("Download File");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.RED);
				}
			}
			
			if(extdir41.exists()){
				if (notify4 != null) {
					notify4.setText("Downloaded");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify4 != null) {
					notify4.setText("Download File");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.RED);
				}
			}
			
			if(extdir51.exists()){
				if (notify5 != null) {
					notify5.setText("Downloaded");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify5 != null) {
					notify5.setText("Download File");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.RED);
				}
			}
			
			// Same check for the sixth file under its generaltamil_ name.
			if(extdir61.exists()){
				if (notify6 != null) {
					notify6.setText("Downloaded");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify6 != null) {
					notify6.setText("Download File");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.RED);
				}
			}
			
			if(extdir71.exists()){
				if (notify7 != null) {
					notify7.setText("Downloaded");
				}
				if (notify7 != null) {
					notify7.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify7 != null) {
					notify7.setText("Download File");
				}
				if (notify7 != null) {
					notify7.setTextColor(Color.RED);
				}
			}
			
			// Last label; after this the screen matches the files on disk until the next download
			// or restart.
			if(extdir81.exists()){
				if (notify8 != null) {
					notify8.setText("Downloaded");
				}
				if (notify8 != null) {
					notify8.setTextColor(Color.GREEN);
				}
			}
			else {
				if (notify8 != null) {
					notify8.setText("Download File");
				}
				if (notify8 != null) {
					notify8.setTextColor(Color.RED);
				}
			}
		}

	}
}
