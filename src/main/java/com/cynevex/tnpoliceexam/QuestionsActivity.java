/*
 * Shows a screen of four question papers, each with a status label and a button. onCreate loads a
 * banner ad and an interstitial, creates the Cynevex/TNPolice folder under the app's private files
 * directory, and colors each label by whether its PDF is already there. A button opens its file in
 * an outside viewer through the app's FileProvider, or, if the file is absent, starts a
 * DownloadFileFromURL task for its URL. That task shares mProgressDialog with the activity, writes
 * into the same folder, and when it ends recolors all four labels from what is on disk.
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

/**
 * Lists four question papers. Each one opens in an external PDF viewer if it is already stored
 * under files/Cynevex/TNPolice, and is downloaded there otherwise. It also shows a banner ad and
 * preloads an interstitial ad that is shown when the user goes back.
 */
public class QuestionsActivity extends AppCompatActivity  {
	public static final int progress_bar_type = 0;
	/**
	 * Holds the dialog of the most recently started download, because each onPreExecute assigns a
	 * new one here.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * The file paths further down repeat "Cynevex" as literal text, so they must be kept in step
	 * with this value.
	 */
	String folder_main = "Cynevex";
	/**
	 * The last path segment of each URL becomes the saved file's name in doInBackground, and it
	 * must match the name that the buttons and labels check. For example, file_url is saved as
	 * 2010question.pdf.
	 */
	private static String file_url = "https://files.example/TNPolice/Questions/2010question.pdf";
	private static String file_url2 = "https://files.example/TNPolice/Questions/2010_question_department.pdf";
	private static String file_url3 = "https://files.example/TNPolice/Questions/2010_question_open.pdf";
	private static String file_url4 = "https://files.example/TNPolice/Questions/2012question.pdf";
	private AdView mAdView;
	/**
	 * Null until the load callback fires. It is set back to null once the ad is shown or if
	 * loading fails, which is what onBackPressed tests.
	 */
	InterstitialAd mInterstitialAd;
	String TAG ="adstatus";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions);
		mAdView = findViewById(R.id.adView);
		// One request object serves both the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Loading is asynchronous. If the user presses back before onAdLoaded arrives, no
		// interstitial is shown.
		InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;

						Log.i(TAG, "onAdLoaded");
						// These callbacks only log, apart from clearing the reference once the ad
						// is shown.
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
						// Clearing the reference keeps onBackPressed from calling show on a
						// missing ad.
						mInterstitialAd = null;
					}
				});
		TextView notify1 = findViewById(R.id.notify1);
		TextView notify2 = findViewById(R.id.notify2);
		TextView notify3 = findViewById(R.id.notify3);
		TextView notify4 = findViewById(R.id.notify4);

		// This check only warns. The screen still builds, and the buttons still try to download
		// without a connection.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// The null test must come first; the short-circuit OR then keeps the later calls from
		// running when there is no active network.
		if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected() ||
                !conMgr.getActiveNetworkInfo().isAvailable()) {
			Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
		}

		// Both folders must exist before any download, because FileOutputStream does not create
		// missing parent directories.
		File mainDir = new File(this.getFilesDir(), folder_main);
		if (!mainDir.exists()) {
			mainDir.mkdirs();
		}
		File currentdir = new File(this.getFilesDir()+"/"+folder_main, "TNPolice");
		if (!currentdir.exists()) {
			currentdir.mkdirs();
		}
		// Despite the variable name, this is the app's internal files directory.
		File primaryExternalStorage = this.getFilesDir();

		// These four names must match the names DownloadFileFromURL derives from the four URLs.
		File file1 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010question.pdf");
		File file2 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010_question_department.pdf");
		File file3 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010_question_open.pdf");
		File file4 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2012question.pdf");
		// Each label shows green "Downloaded" or red "Download File". A label view that is not
		// found is skipped instead of throwing.
		if (file1.exists()) {
			if (notify1 !=null) {
				notify1.setText("Downloaded");
			}
			if (notify1 !=null) {
				notify1.setTextColor(Color.GREEN);
			}

		}
		else{
			if (notify1 !=null) {
				notify1.setText("Download File");
			}
			if (notify1 !=null) {
				notify1.setTextColor(Color.RED);
			}

		}
		if (file2.exists()) {
			if (notify2 !=null) {
				notify2.setText("Downloaded");
			}
			if (notify2 !=null) {
				notify2.setTextColor(Color.GREEN);
			}
		}
		else{
			if (notify2 !=null) {
				notify2.setText("Download File");
			}
			if (notify2 !=null) {
				notify2.setTextColor(Color.RED);
			}
		}
		if (file3.exists()) {
			if (notify3 !=null) {
				notify3.setText("Downloaded");
			}
			if (notify3 !=null) {
				notify3.setTextColor(Color.GREEN);
			}
		}
		else{
			if (notify3 !=null) {
				notify3.setText("Download File");
			}
			if (notify3 !=null) {
				notify3.setTextColor(Color.RED);
			}
		}
		if (file4.exists()) {
			if (notify4 !=null) {
				notify4.setText("Downloaded");
			}
			if (notify4 !=null) {
				notify4.setTextColor(Color.GREEN);
			}
		}
		else{
			if (notify4 !=null) {
				notify4.setText("Download File");
			}
			if (notify4 !=null) {
				notify4.setTextColor(Color.RED);
			}

		}
		// All four buttons follow the same pattern, each with its own file name and URL.
		Button previous1 = findViewById(R.id.button1);
		if (previous1 != null) {
			previous1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File extStore = QuestionsActivity.this.getFilesDir();

					File myFile = new File(extStore.getAbsolutePath() + "/Cynevex/TNPolice/2010question.pdf");
					if (myFile.exists() == true) {

						// The authority must match the provider declared for the app, and the file
						// must lie under a path that provider exposes, or getUriForFile throws
						// IllegalArgumentException.
						Uri uri = FileProvider.getUriForFile(QuestionsActivity.this, "com.cynevex.tnpoliceexam.provider", myFile);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						// Without this read grant, the viewer app cannot open the content URI.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						// ActivityNotFoundException means no installed app handles ACTION_VIEW for
						// this URI.
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					} else {
						// This starts a download instead of opening the file. The user must press
						// the button again after it finishes to view the paper.
						new QuestionsActivity.DownloadFileFromURL().execute(file_url);
					}
				}
			});
		}
		Button previous2 = findViewById(R.id.button2);
		if (previous2 != null) {
			previous2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File extStore =  QuestionsActivity.this.getFilesDir();

					File myFile = new File(extStore.getAbsolutePath() + "/Cynevex/TNPolice/2010_question_department.pdf");
					if (myFile.exists() == true) {

						Uri uri = FileProvider.getUriForFile(QuestionsActivity.this, "com.cynevex.tnpoliceexam.provider", myFile);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					} else {
						new QuestionsActivity.DownloadFileFromURL().execute(file_url2);
					}
				}
			});
		}
		Button previous3 = findViewById(R.id.button3);
		if (previous3 != null) {
			previous3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File extStore =  QuestionsActivity.this.getFilesDir();

					File myFile = new File(extStore.getAbsolutePath() + "/Cynevex/TNPolice/2010_question_open.pdf");
					if (myFile.exists() == true) {

						Uri uri = FileProvider.getUriForFile(QuestionsActivity.this, "com.cynevex.tnpoliceexam.provider", myFile);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					} else {
						new QuestionsActivity.DownloadFileFromURL().execute(file_url3);
					}
				}
			});
		}
		Button previous4 = findViewById(R.id.button4);
		if (previous4 != null) {
			previous4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File extStore = QuestionsActivity.this.getFilesDir();

					File myFile = new File(extStore.getAbsolutePath() + "/Cynevex/TNPolice/2012question.pdf");
					if (myFile.exists() == true) {

						Uri uri = FileProvider.getUriForFile(QuestionsActivity.this, "com.cynevex.tnpoliceexam.provider", myFile);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					} else {
						new QuestionsActivity.DownloadFileFromURL().execute(file_url4);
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

		/**
		 * Runs on the UI thread before doInBackground starts, so the dialog is visible for the
		 * whole copy.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// before starting background thread show Progress Bar Dialog
			mProgressDialog = new ProgressDialog(QuestionsActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("TNPolice Exams App");
			// Set progressdialog message
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			// Determinate mode with a maximum of 100 matches the percentages that doInBackground
			// publishes.
			mProgressDialog.setIndeterminate(false);
			// Set progressdialog max
			mProgressDialog.setMax(100);
			// Taps outside the dialog do not close it while the copy runs.
			mProgressDialog.setCanceledOnTouchOutside(false);
			// Set progressdialog style horizontal
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Show progressdialog
			mProgressDialog.show();
		}

		/**
		 * Runs on a worker thread, uses only the first URL, and always returns null. Whether it
		 * succeeded is judged afterwards by whether the file exists.
		 */
		@Override
		protected String doInBackground(String... f_url) {
			int count;
			File outputFile = null;
			InputStream input = null;
			OutputStream output = null;
			try {
				URL url = new URL(f_url[0]);
				URLConnection connection = url.openConnection();
				// The length is read from this connection, while the bytes are read from a second
				// stream that url.openStream() opens.
				connection.connect();

				// this will be useful so that you can show a tipical 0-100%
				// progress bar
				int lenghtOfFile = connection.getContentLength();

				// download the file
				input = new BufferedInputStream(url.openStream());
				// With no content disposition or MIME type given, the name comes from the URL's
				// last segment. For example, .../2012question.pdf gives 2012question.pdf.
				String fileName = URLUtil.guessFileName(f_url[0], null, null);

				// Output stream
				outputFile = new File(
						QuestionsActivity.this.getFilesDir().getPath()
								+ "/Cynevex/TNPolice/" + fileName);
				// Any existing file with the same name is overwritten from the start.
				output = new FileOutputStream(outputFile);

				// The file is copied in chunks of up to 1024 bytes, and read returns -1 at end of
				// stream.
				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					// total is a long, so total * 100 cannot overflow int before the cast. For
					// example, 51200 of 204800 bytes gives 5120000 / 204800 = 25 percent.
					total += count;
					// publishing the progress....
					publishProgress((int) (total * 100 / lenghtOfFile));

					// writing data to file
					output.write(data, 0, count);
				}

				// flushing output
				output.flush();

				// closing streams
				output.close();
				// On the success path the output is flushed and closed before the input, so the
				// file on disk is complete when onPostExecute checks it.
				input.close();

			} catch (Exception e) {
				// Any network or file error ends up here. The task still returns null, so
				// onPostExecute runs and the labels reflect whatever files exist.
				// The streams are closed above only after a whole copy, and a partial file would
				// otherwise be shown as downloaded.
				try { if (output != null) output.close(); } catch (Exception ignored) { }
				// Each close has its own try, so a failure closing one stream still lets the other
				// close and the partial file be deleted.
				try { if (input != null) input.close(); } catch (Exception ignored) { }
				if (outputFile != null) outputFile.delete();
				// String.valueOf turns a null message into the text "null", because Log rejects a
				// null message.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Updating progress bar
		 * */
		protected void onProgressUpdate(Integer... progress) {
			// Called on the UI thread for each publishProgress call, so the dialog can be updated
			// directly.
			super.onProgressUpdate(progress);
			// setting progress percentage
			mProgressDialog.setProgress(progress[0]);
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			mProgressDialog.dismiss();
			// Relabels all four entries, not only the one just fetched, by checking the disk. A
			// partial file deleted after an error therefore shows again as "Download File".
			TextView notify1 = findViewById(R.id.notify1);
			TextView notify2 = findViewById(R.id.notify2);
			TextView notify3 = findViewById(R.id.notify3);
			TextView notify4 = findViewById(R.id.notify4);

			File primaryExternalStorage = QuestionsActivity.this.getFilesDir();

			// These paths are the same ones onCreate checks, and they must stay equal to the names
			// the download writes.
			File file1 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010question.pdf");
			File file2 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010_question_department.pdf");
			File file3 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2010_question_open.pdf");
			File file4 = new File(primaryExternalStorage + "/Cynevex/TNPolice/2012question.pdf");
			if (file1.exists()) {
				if (notify1 !=null) {
					notify1.setText("Downloaded");
				}
				if (notify1 !=null) {
					notify1.setTextColor(Color.GREEN);
				}

			}
			else{
				if (notify1 !=null) {
					notify1.setText("Download File");
				}
				if (notify1 !=null) {
					notify1.setTextColor(Color.RED);
				}

			}
			if (file2.exists()) {
				if (notify2 !=null) {
					notify2.setText("Downloaded");
				}
				if (notify2 !=null) {
					notify2.setTextColor(Color.GREEN);
				}
			}
			else{
				if (notify2 !=null) {
					notify2.setText("Download File");
				}
				if (notify2 !=null) {
					notify2.setTextColor(Color.RED);
				}
			}
			if (file3.exists()) {
				if (notify3 !=null) {
					notify3.setText("Downloaded");
				}
				if (notify3 !=null) {
					notify3.setTextColor(Color.GREEN);
				}
			}
			else{
				if (notify3 !=null) {
					notify3.setText("Download File");
				}
				if (notify3 !=null) {
					notify3.setTextColor(Color.RED);
				}
			}
			if (file4.exists()) {
				if (notify4 !=null) {
					notify4.setText("Downloaded");
				}
				if (notify4 !=null) {
					notify4.setTextColor(Color.GREEN);
				}
			}
			else{
				if (notify4 !=null) {
					notify4.setText("Download File");
				}
				if (notify4 !=null) {
					notify4.setTextColor(Color.RED);
				}

			}
		}
	}
	@Override
	public void onBackPressed() {
		// Shows the ad only if one has finished loading and has not been shown yet. The activity
		// finishes either way, right after show is called.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(QuestionsActivity.this);
		}
		finish();

    }
}
