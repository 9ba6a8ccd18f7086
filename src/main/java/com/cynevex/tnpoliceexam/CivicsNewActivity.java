/*
 * Shows eight civics PDFs as a list of buttons, each with a status label. A button opens its PDF
 * from app-private storage through a FileProvider URI when the file is already there, and
 * otherwise starts a DownloadFileFromURL task to fetch it. onCreate creates the storage folders,
 * marks each label green "Downloaded" or red "Download File" by checking whether the file exists,
 * and starts loading an interstitial ad; onBackPressed shows that ad if one has loaded, then
 * finishes. The download task drives the shared progress dialog, writes into the same folder, and
 * on completion repeats the label check so a finished file turns its label green. The url fields,
 * the literal paths and the file name the task derives from each url must stay in step, since
 * existence checks use the literal paths while the task writes under the name taken from the url.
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
 * State here is shared by onCreate, the click listeners, the download task and onBackPressed.
 * mProgressDialog is created in the task's onPreExecute and dismissed in onPostExecute or
 * onDestroy. mInterstitialAd is set by the ad load callback and cleared when loading fails or once
 * the ad is shown.
 */
public class CivicsNewActivity extends AppCompatActivity {
	/** Progress Dialog Type 0 */
	public static final int progress_bar_type = 0;

	/** File url to download */
	private static String file_url = "https://files.example/TNPolice/SocialScience/Civics/6th_Standard_Civics.pdf";
	/**
	 * The urls pair with buttons and labels in order, file_url with button1 and notify1 through
	 * file_url8 with button8 and notify8. The file name the task derives from each url must equal
	 * the name used in the literal paths below.
	 */
	private static String file_url2 = "https://files.example/TNPolice/SocialScience/Civics/7th_Standard_Civics.pdf";
	private static String file_url3 = "https://files.example/TNPolice/SocialScience/Civics/8th_Standard_Civics_1.pdf";
	private static String file_url4 = "https://files.example/TNPolice/SocialScience/Civics/8th_Standard_Civics_2.pdf";
	private static String file_url5 = "https://files.example/TNPolice/SocialScience/Civics/9th_Standard_Civics.pdf";
	private static String file_url6 = "https://files.example/TNPolice/SocialScience/Civics/Constitution_Preamble.pdf";
	private static String file_url7 = "https://files.example/TNPolice/SocialScience/Civics/electionissues.pdf";
	private static String file_url8 = "https://files.example/TNPolice/SocialScience/Civics/lokpal.pdf";
	/** Progress dialog */
	private ProgressDialog mProgressDialog;
	/**
	 * First folder level under getFilesDir(). The task builds its output path from this field,
	 * while the existence checks spell the same folder out literally, so both must change together
	 * or labels stay red after a download.
	 */
	String folder_main = "Cynevex";
	/**
	 * Log tag for the ad load callbacks; the full-screen content callbacks log under the literal
	 * "TAG" instead.
	 */
	String TAG = "adstatus";

	/**
	 * Null until an ad loads, so onBackPressed shows at most one ad from this load.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.civicsnew);

		// Only one ad load is started per activity instance; nothing reloads after the ad is shown
		// or dismissed.
		AdRequest adRequest = new AdRequest.Builder().build();

		// The load runs asynchronously, so onCreate carries on building the screen and the
		// callback may fire later, or not at all before the user leaves.
		InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");
						// The callback is attached as soon as the ad arrives, before onBackPressed
						// can show it, so the reference is cleared when the ad appears.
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
						// With no ad loaded, onBackPressed skips showing one and only finishes the
						// activity.
						mInterstitialAd = null;
					}
				});

		// Status labels from the layout
		final TextView t1 = findViewById(R.id.notify1);
		final TextView t2 = findViewById(R.id.notify2);
		final TextView t3 = findViewById(R.id.notify3);
		final TextView t4 = findViewById(R.id.notify4);
		final TextView t5 = findViewById(R.id.notify5);
		final TextView t6 = findViewById(R.id.notify6);
		final TextView t7 = findViewById(R.id.notify7);
		final TextView t8 = findViewById(R.id.notify8);
		
		// This check only warns with a toast; the buttons stay active, so a click without a
		// network still starts a download, which fails inside the task, deletes the partial file
		// and leaves the label red.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    if(cm.getActiveNetworkInfo()==null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable()){
	    	Toast.makeText(getApplicationContext(), "No Internet Connectivity",Toast.LENGTH_LONG).show();
	    }
		
		// Both folder levels are created up front because FileOutputStream in the task does not
		// create missing parent folders, and the write would fail without them.
		File folder_main_dir = new File(getFilesDir(), folder_main);
		if(!folder_main_dir.exists()) {
			folder_main_dir.mkdirs();
		}
		// The same folder as folder_main_dir, built from the field, plus the TNPolice child that
		// the task writes into and the checks below read.
		File tnpscdir = new File(getFilesDir()+"/"+folder_main, "TNPolice");
		if(!tnpscdir.exists()) {
			tnpscdir.mkdirs();
		}
		File file = getFilesDir();
		// Literal paths of the eight PDFs in button order, used only to decide each label's
		// initial state.
		File file_6Cv = new File(file+"/Cynevex/TNPolice/6th_Standard_Civics.pdf");
		File file_7Cv = new File(file+"/Cynevex/TNPolice/7th_Standard_Civics.pdf");
		File file_8Cv_1 = new File(file+"/Cynevex/TNPolice/8th_Standard_Civics_1.pdf");
		File file_8Cv_2 = new File(file+"/Cynevex/TNPolice/8th_Standard_Civics_2.pdf");
		File file_9Cv = new File(file+"/Cynevex/TNPolice/9th_Standard_Civics.pdf");
		File file_Pr = new File(file+"/Cynevex/TNPolice/Constitution_Preamble.pdf");
		File file_Ei = new File(file+"/Cynevex/TNPolice/electionissues.pdf");
		File file_Lp = new File(file+"/Cynevex/TNPolice/lokpal.pdf");
		
		// Present file gives green "Downloaded", absent gives red "Download File". The null checks
		// let a layout that lacks a given label still load without a crash, and the same pattern
		// repeats for all eight labels.
		if(file_6Cv.exists()) {

			if(t1!=null) {
				t1.setText("Downloaded");
			}
			if(t1!=null) {
				t1.setTextColor(Color.GREEN);
			}
		}else {
			if(t1!=null) {
				t1.setText("Download File");
			}
			if(t1!=null) {
				t1.setTextColor(Color.RED);
			}
		}
		if(file_7Cv.exists()) {

			if(t2!=null) {
				t2.setText("Downloaded");
			}
			if(t2!=null) {
				t2.setTextColor(Color.GREEN);
			}
		}else {
			if(t2!=null) {
				t2.setText("Download File");
			}
			if(t2!=null) {
				t2.setTextColor(Color.RED);
			}
		}
		if(file_8Cv_1.exists()) {

			if(t3!=null) {
				t3.setText("Downloaded");
			}
			if(t3!=null) {
				t3.setTextColor(Color.GREEN);
			}
		}else {
			if(t3!=null) {
				t3.setText("Download File");
			}
			if(t3!=null) {
				t3.setTextColor(Color.RED);
			}
		}
		if(file_8Cv_2.exists()) {

			if(t4!=null) {
				t4.setText("Downloaded");
			}
			if(t4!=null) {
				t4.setTextColor(Color.GREEN);
			}
		}else {
			if(t4!=null) {
				t4.setText("Download File");
			}
			if(t4!=null) {
				t4.setTextColor(Color.RED);
			}
		}
		if(file_9Cv.exists()) {

			if(t5!=null) {
				t5.setText("Downloaded");
			}
			if(t5!=null) {
				t5.setTextColor(Color.GREEN);
			}
		}else {
			if(t5!=null) {
				t5.setText("Download File");
			}
			if(t5!=null) {
				t5.setTextColor(Color.RED);
			}
		}
		if(file_Pr.exists()) {

			if(t6!=null) {
				t6.setText("Downloaded");
			}
			if(t6!=null) {
				t6.setTextColor(Color.GREEN);
			}
		}else {
			if(t6!=null) {
				t6.setText("Download File");
			}
			if(t6!=null) {
				t6.setTextColor(Color.RED);
			}
		}
		
		if(file_Ei.exists()) {
			if(t7!=null) {
				t7.setText("Downloaded");
			}
			if(t7!=null) {
				t7.setTextColor(Color.GREEN);
			}
		}else {
			if(t7!=null) {
				t7.setText("Download File");
			}
			if(t7!=null) {
				t7.setTextColor(Color.RED);
			}
		}
		
		if(file_Lp.exists()) {
			if(t8!=null) {
				t8.setText("Downloaded");
			}
			if(t8!=null) {
				t8.setTextColor(Color.GREEN);
			}
		}else {
			if(t8!=null) {
				t8.setText("Download File");
			}
			if(t8!=null) {
				t8.setTextColor(Color.RED);
			}
		}
		// Each of the eight buttons follows the same pattern with its own path and url: open the
		// file if it exists, otherwise download it.
		Button downloadButton = findViewById(R.id.button1);
		if(downloadButton!=null) {
			downloadButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					// Existence is checked again at click time, not taken from onCreate, so a file
					// downloaded since then is opened instead of being fetched again.
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/6th_Standard_Civics.pdf");
					if(file_1.exists()) {
							// The authority string must match a provider declared for the app, and
							// the file must lie in a path that provider exposes, or getUriForFile
							// throws IllegalArgumentException.
							Uri uri = FileProvider.getUriForFile(
									CivicsNewActivity.this,
									"com.cynevex.tnpoliceexam.provider",
									file_1);
						// ACTION_VIEW with the content URI lets the system pick a viewer; the read
						// grant is needed because the file is private to this app.
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							// Thrown when no installed app handles the intent, so the user gets a
							// hint instead of a crash.
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						// A new task object is made on every click because an AsyncTask instance
						// can run only once.
						new DownloadFileFromURL().execute(file_url);
					}
				}
			});
		}
		Button downloadButton2 = findViewById(R.id.button2);
		if(downloadButton2!=null) {
			downloadButton2.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/7th_Standard_Civics.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						// The second button fetches the 7th standard file from file_url2 when it
						// is missing, following the first button's pattern.
						new DownloadFileFromURL().execute(file_url2);
					}
				}
			});
		}
		Button downloadButton3 = findViewById(R.id.button3);
		if(downloadButton3!=null) {
			downloadButton3.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/8th_Standard_Civics_1.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url3);
					}
				}
			});
		}
		Button downloadButton4 = findViewById(R.id.button4);
		if(downloadButton4!=null) {
			downloadButton4.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/8th_Standard_Civics_2.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url4);
					}
				}
			});
		}
		Button downloadButton5 = findViewById(R.id.button5);
		if(downloadButton5!=null) {
			downloadButton5.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/9th_Standard_Civics.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url5);
					}
				}
			});
		}
		Button downloadButton6 = findViewById(R.id.button6);
		if(downloadButton6!=null) {
			downloadButton6.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/Constitution_Preamble.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url6);
					}
				}
			});
		}
		
		// The seventh button pairs electionissues.pdf with file_url7 and label notify7.
		Button downloadButton7 = findViewById(R.id.button7);
		if(downloadButton7!=null) {
			downloadButton7.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/electionissues.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url7);
					}
				}
			});
		}
		
		// The eighth and last button pairs lokpal.pdf with file_url8 and label notify8.
		Button downloadButton8 = findViewById(R.id.button8);
		if(downloadButton8!=null) {
			downloadButton8.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					File file = getFilesDir();
					File file_1 = new File(file.getAbsolutePath()+"/Cynevex/TNPolice/lokpal.pdf");
					if(file_1.exists()) {
						Uri uri = FileProvider.getUriForFile(
								CivicsNewActivity.this,
								"com.cynevex.tnpoliceexam.provider",
								file_1);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try {
							/* Open the PDF in an installed viewer.*/
							startActivity(intent);
						} catch(ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader",Toast.LENGTH_LONG).show();
						}
					}else {
						new DownloadFileFromURL().execute(file_url8);
					}
				}
			});
		}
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
	 * Background Async Task to download file
	 * */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {	    
	    /**Before starting background thread **/
	    @Override
		protected void onPreExecute() {
			// Runs on the main thread before doInBackground, so the dialog is built and shown
			// here. Each download replaces the field with a new dialog.
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(CivicsNewActivity.this);
			mProgressDialog.setTitle("TN Police App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// A determinate bar from 0 to 100, matching the percentages that doInBackground
			// publishes.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			// Touches outside the dialog do not dismiss it while the copy runs.
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}
		/**Downloading in background thread**/
		@Override
		protected String doInBackground(String... f_url) {
			File outputFile = null;
			InputStream input = null;
			OutputStream output = null;
			try {
				// Only the first argument is read; every listener passes exactly one url to
				// execute.
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
			    conection.connect();
			    // this will be useful so that you can show a typical 0-100% progress bar
			    int lenghtOfFile = conection.getContentLength();
				input = new BufferedInputStream(url.openStream());
				// With no content disposition and no mime type, the name comes from the url path.
				// For example, file_url2 yields 7th_Standard_Civics.pdf, which places the file
				// where the existence checks look.
				String fileName = URLUtil.guessFileName(f_url[0], null, null);

				// Opening the stream creates or truncates the file, so even an interrupted copy
				// leaves a file that exists until the catch block deletes it.
				outputFile = new File(getFilesDir().getPath()+"/"+ folder_main +"/TNPolice/"+fileName);
				output = new FileOutputStream(outputFile);
				// The copy runs in 1024-byte chunks, with a progress report after each read.
				byte data[] = new byte[1024];
				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					total += count;
					// Percentage of bytes read so far. With a length of 2048000 and 1024000 bytes
					// read, 1024000*100/2048000 gives 50. total is a long, so total*100 is
					// computed in long arithmetic before the division.
					publishProgress((int)(total*100/lenghtOfFile));
					output.write(data, 0, count);
				}
				// Flushing and closing here, before the method returns, means onPostExecute checks
				// a complete file.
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
			// The result is always null; onPostExecute rechecks the files instead of relying on a
			// return value.
			return null;
		}
		
		@Override
		protected void onProgressUpdate(Integer... value) {
			super.onProgressUpdate(value);
			// Runs on the main thread for each publishProgress call and moves the bar to the
			// latest percentage.
			mProgressDialog.setProgress(value[0]); 
		}

		@Override
		protected void onPostExecute(String file_url) {
			// Runs on the main thread after doInBackground, whether the copy succeeded or failed,
			// so the dialog is closed in both cases.
			mProgressDialog.dismiss();
			// The labels are looked up again here rather than kept from onCreate, with null checks
			// below as before.
			TextView t1 = findViewById(R.id.notify1);
			TextView t2 = findViewById(R.id.notify2);
			TextView t3 = findViewById(R.id.notify3);
			TextView t4 = findViewById(R.id.notify4);
			TextView t5 = findViewById(R.id.notify5);
			TextView t6 = findViewById(R.id.notify6);
			TextView t7 = findViewById(R.id.notify7);
			TextView t8 = findViewById(R.id.notify8);

			// The same literal paths as in onCreate, so a file written under the name derived from
			// its url is found here.
			File file = getFilesDir();
			File file_6Cv = new File(file+"/Cynevex/TNPolice/6th_Standard_Civics.pdf");
			File file_7Cv = new File(file+"/Cynevex/TNPolice/7th_Standard_Civics.pdf");
			File file_8Cv_1 = new File(file+"/Cynevex/TNPolice/8th_Standard_Civics_1.pdf");
			File file_8Cv_2 = new File(file+"/Cynevex/TNPolice/8th_Standard_Civics_2.pdf");
			File file_9Cv = new File(file+"/Cynevex/TNPolice/9th_Standard_Civics.pdf");
			File file_Pr = new File(file+"/Cynevex/TNPolice/Constitution_Preamble.pdf");
			File file_Ei = new File(file+"/Cynevex/TNPolice/electionissues.pdf");
			File file_Lp = new File(file+"/Cynevex/TNPolice/lokpal.pdf");
			
			
			// A finished download turns its label green; after a failure the partial file was
			// deleted, so its label stays red. The same rule applies to all eight labels.
			if(file_6Cv.exists()) {
				if(t1!=null)
					t1.setText("Downloaded");
				if(t1!=null)
					t1.setTextColor(Color.GREEN);
			}else {
				if(t1!=null)
					t1.setText("Download File");
				if(t1!=null)
					t1.setTextColor(Color.RED);
			}
			if(file_7Cv.exists()) {
				if(t2!=null)
					t2.setText("Downloaded");
				if(t2!=null)
					t2.setTextColor(Color.GREEN);
			}else {
				if(t2!=null)
					t2.setText("Download File");
				if(t2!=null)
					t2.setTextColor(Color.RED);
			}
			if(file_8Cv_1.exists()) {
				if(t3!=null)
					t3.setText("Downloaded");
				if(t3!=null)
					t3.setTextColor(Color.GREEN);
			}else {
				if(t3!=null)
					t3.setText("Download File");
				if(t3!=null)
					t3.setTextColor(Color.RED);
			}
			if(file_8Cv_2.exists()) {
				if(t4!=null)
					t4.setText("Downloaded");
				if(t4!=null)
					t4.setTextColor(Color.GREEN);
			}else {
				if(t4!=null)
					t4.setText("Download File");
				if(t4!=null)
					t4.setTextColor(Color.RED);
			}
			if(file_9Cv.exists()) {
				if(t5!=null)
					t5.setText("Downloaded");
				if(t5!=null)
					t5.setTextColor(Color.GREEN);
			}else {
				if(t5!=null)
					t5.setText("Download File");
				if(t5!=null)
					t5.setTextColor(Color.RED);
			}
			if(file_Pr.exists()) {
				if(t6!=null)
					t6.setText("Downloaded");
				if(t6!=null)
					t6.setTextColor(Color.GREEN);
			}else {
				if(t6!=null)
					t6.setText("Download File");
				if(t6!=null)
					t6.setTextColor(Color.RED);
			}
			if(file_Ei.exists()) {
				if(t7!=null)
					t7.setText("Downloaded");
				if(t7!=null)
					t7.setTextColor(Color.GREEN);
			}else {
				if(t7!=null)
					t7.setText("Download File");
				if(t7!=null)
					t7.setTextColor(Color.RED);
			}
			if(file_Lp.exists()) {
				if(t8!=null)
					t8.setText("Downloaded");
				if(t8!=null)
					t8.setTextColor(Color.GREEN);
			}else {
				if(t8!=null)
					t8.setText("Download File");
				if(t8!=null)
					t8.setTextColor(Color.RED);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The interstitial is shown only if one finished loading and has not yet been shown.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(this);
		}
		// finish is called right after the show call, whether or not an ad was shown, so back
		// always leaves this screen.
		finish();
	}
}
