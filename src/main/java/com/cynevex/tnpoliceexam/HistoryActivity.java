/*
 * Lists seven history PDFs and, for each one, either opens the copy already saved in the app's
 * private files folder in an external viewer or downloads it there first. onCreate loads a
 * full-screen interstitial ad, creates the storage folders, sets each status TextView from whether
 * its file exists, and wires each button. A button whose file is missing starts a
 * DownloadFileFromURL task. That task shows the dialog held in mProgressDialog, copies the file on
 * a worker thread, then re-checks all seven files and refreshes their labels. mInterstitialAd is
 * shared by the ad load callback, the show callback and onBackPressed, and is null whenever no
 * unshown ad is ready.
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

public class HistoryActivity extends AppCompatActivity {

	/**
	 * Each URL's number matches its button and its saved file. The download names its output after
	 * the URL's last path segment, so file_url3 is saved as history3.pdf, the exact path button3
	 * and the status checks look for.
	 */
	private static String file_url = "https://exam-notes.example/TNPolice/SocialScience/History/history1.pdf", file_url2 = "https://exam-notes.example/TNPolice/SocialScience/History/history2.pdf",
							file_url3 = "https://exam-notes.example/TNPolice/SocialScience/History/history3.pdf", file_url4 = "https://exam-notes.example/TNPolice/SocialScience/History/history4.pdf",
							file_url5 = "https://exam-notes.example/TNPolice/SocialScience/History/history5.pdf", file_url6 = "https://exam-notes.example/TNPolice/SocialScience/History/history6.pdf",
							file_url7 = "https://exam-notes.example/TNPolice/SocialScience/History/history7.pdf";
	/**
	 * Forms the first folder level both when onCreate builds the folders and when doInBackground
	 * builds the output path.
	 */
	String folder_main = "Cynevex";
	/**
	 * Log tag for the load callback only; the full-screen callbacks below log under the literal
	 * string "TAG" instead.
	 */
	String TAG = "adstatus";
	/**
	 * Null until a load succeeds, and set back to null when loading fails or once the ad has been
	 * shown, so a non-null value means an ad that is ready and not yet shown.
	 */
	InterstitialAd mInterstitialAd;

	/**
	 * Replaced by a new dialog at the start of every download, so onDestroy, onProgressUpdate and
	 * onPostExecute all act on the dialog of the most recently started task.
	 */
	private ProgressDialog mProgressDialog;

	public static final int 	progress_bar_type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);

		AdRequest adRequest = new AdRequest.Builder().build();

		// The load is asynchronous and the callback runs later, so the rest of onCreate, and even
		// onBackPressed, can run while mInterstitialAd is still null.
		InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
				new InterstitialAdLoadCallback()
				{
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd)
					{
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");

						// Attached as soon as the ad arrives, before it can be shown, so the
						// reference is always cleared once the ad is displayed.
						mInterstitialAd.setFullScreenContentCallback(
								new FullScreenContentCallback()
								{
									@Override
									public void onAdDismissedFullScreenContent()
									{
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
									public void onAdShowedFullScreenContent()
									{
										// Drop the reference so the ad is not shown a second time.
										mInterstitialAd = null;
										Log.d("TAG", "The ad was shown.");
									}
								});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError)
					{
						Log.i(TAG, loadAdError.getMessage());
						// Clearing the reference makes onBackPressed skip the show and just
						// finish.
						mInterstitialAd = null;
					}
				});
	
		// findViewById returns null when the inflated layout lacks an id, which is why every use
		// below is guarded.
		TextView notify1 = findViewById(R.id.notify1);
		TextView notify2 = findViewById(R.id.notify2);
		TextView notify3 = findViewById(R.id.notify3);
		TextView notify4 = findViewById(R.id.notify4);
		TextView notify5 = findViewById(R.id.notify5);
		TextView notify6 = findViewById(R.id.notify6);
		TextView notify7 = findViewById(R.id.notify7);

		// The connectivity check only warns with a toast; onCreate carries on, and the buttons are
		// wired whatever the network state.
		ConnectivityManager conMgr = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);

		// Shows the toast when there is no active network, when it is not connected, or when it is
		// not available.
		if (!(conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected()) || !conMgr.getActiveNetworkInfo().isAvailable()) {
			Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG).show();
		}

		// The folder name here must match the hard-coded "/Cynevex/TNPolice/" segment used by
		// the buttons, the status checks and the download output path, or downloaded files will
		// not be found.
		File folder_name_main = new File(getFilesDir(), folder_main);

		// The folder_main folder is made first and TNPolice inside it next, giving the directory
		// the downloads write into.
		if(!folder_name_main.exists())
		{
			folder_name_main.mkdirs();
		}

		// FileOutputStream does not create missing folders, so this directory must exist before
		// any download writes its file.
		File folder_name = new File(getFilesDir()+"/"+folder_main,"TNPolice");
		if(!folder_name.exists())
		{
			folder_name.mkdirs();
		}
		// The status paths are built by appending to the files-directory path and must stay equal
		// to the paths the buttons and the download use.
		File file = getFilesDir();
		File file1 = new File(file+"/Cynevex/TNPolice/history1.pdf");
		File file2 = new File(file+"/Cynevex/TNPolice/history2.pdf");
		File file3 = new File(file+"/Cynevex/TNPolice/history3.pdf");
		File file4 = new File(file+"/Cynevex/TNPolice/history4.pdf");
		File file5 = new File(file+"/Cynevex/TNPolice/history5.pdf");
		File file6 = new File(file+"/Cynevex/TNPolice/history6.pdf");
		File file7 = new File(file+"/Cynevex/TNPolice/history7.pdf");


		// Each of the seven blocks shows a green "Downloaded" label when the file is present and a
		// red "Download File" label otherwise; onPostExecute repeats the same blocks, so any
		// change must be made in both places.
		if(file1.exists() == true)
		{
			if(notify1 != null)
			{
				notify1.setText("Downloaded");
			}
			if(notify1 != null)
			{
				notify1.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify1 != null)
			{
				notify1.setText("Download File");
			}
			if(notify1 != null)
			{
				notify1.setTextColor(Color.RED);
			}
		}

		if(file2.exists() == true)
		{
			if(notify2 != null)
			{
				notify2.setText("Downloaded");
			}
			if(notify2 != null)
			{
				notify2.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify2 != null)
			{
				notify2.setText("Download File");
			}
			if(notify2 != null)
			{
				notify2.setTextColor(Color.RED);
			}
		}

		if(file3.exists() == true)
		{
			if(notify3 != null)
			{
				notify3.setText("Downloaded");
			}
			if(notify3 != null)
			{
				notify3.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify3 != null)
			{
				notify3.setText("Download File");
			}
			if(notify3 != null)
			{
				notify3.setTextColor(Color.RED);
			}
		}

		if(file4.exists() == true)
		{
			if(notify4 != null)
			{
				notify4.setText("Downloaded");
			}
			if(notify4 != null)
			{
				notify4.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify4 != null)
			{
				notify4.setText("Download File");
			}
			if(notify4 != null)
			{
				notify4.setTextColor(Color.RED);
			}
		}

		if(file5.exists() == true)
		{
			if(notify5 != null)
			{
				notify5.setText("Downloaded");
			}
			if(notify5 != null)
			{
				notify5.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify5 != null)
			{
				notify5.setText("Download File");
			}
			if(notify5 != null)
			{
				notify5.setTextColor(Color.RED);
			}
		}

		if(file6.exists() == true)
		{
			if(notify6 != null)
			{
				notify6.setText("Downloaded");
			}
			if(notify6 != null)
			{
				notify6.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify6 != null)
			{
				notify6.setText("Download File");
			}
			if(notify6 != null)
			{
				notify6.setTextColor(Color.RED);
			}
		}

		if(file7.exists() == true)
		{
			if(notify7 != null)
			{
				notify7.setText("Downloaded");
			}
			if(notify7 != null)
			{
				notify7.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if(notify7 != null)
			{
				notify7.setText("Download File");
			}
			if(notify7 != null)
			{
				notify7.setTextColor(Color.RED);
			}
		}


		// Each handler checks the file at click time rather than trusting the label from onCreate,
		// so a file finished after the screen opened is opened rather than downloaded again.
		Button b1=findViewById(R.id.button1);
		if(b1 != null)
		{
			b1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history1.pdf");
					if(file.exists())
					{
						// Files in the private files directory cannot be handed to another app as
						// a plain file path. The authority string must match the provider declared
						// for this package, and the configured paths must include
						// Cynevex/TNPolice.
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						// No MIME type is set here, so which viewer is picked depends on the type
						// the provider reports for the content URI.
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
						// Without this grant the receiving viewer could not read the content URI.
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try
						{
							startActivity(pdfIntent);
						}
						catch (ActivityNotFoundException e)
						{
							// Thrown when no installed app handles the view intent; the user gets
							// only a toast and the file stays where it is.
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						// A new task is created on every click because a single AsyncTask instance
						// can be executed only once.
						new DownloadFileFromURL().execute(file_url);
					}
				}
			});
		}
		// Buttons two to seven follow the same pattern as button1, each pairing its own file name
		// with the URL of the same number.
		Button b2 = findViewById(R.id.button2);
		if(b2 != null)
		{
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history2.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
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
						new DownloadFileFromURL().execute(file_url2);
					}
				}
			});
		}
		Button b3 = findViewById(R.id.button3);
		if(b3 != null)
		{
			b3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history3.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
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
		Button b4 = findViewById(R.id.button4);
		if(b4 != null)
		{
			b4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history4.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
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
		Button b5 = findViewById(R.id.button5);
		if(b5 != null)
		{
			b5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history5.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try
						{
							startActivity(pdfIntent);
						}
						catch (ActivityNotFoundException e)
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
		Button b6 = findViewById(R.id.button6);
		if(b6 != null)
		{
			b6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history6.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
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
		Button b7 = findViewById(R.id.button7);
		if(b7 != null)
		{
			b7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					File file1 = getFilesDir();
					File file = new File(file1.getAbsolutePath() + "/Cynevex/TNPolice/history7.pdf");
					if(file.exists())
					{
						Uri contentUri = FileProvider.getUriForFile(HistoryActivity.this, "com.cynevex.tnpoliceexam.provider", file);
						Intent pdfIntent = new Intent(Intent.ACTION_VIEW, contentUri);
						pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						try
						{
							startActivity(pdfIntent);
						}
						catch (ActivityNotFoundException e)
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
	}

	@Override
	public void onBackPressed()
	{
		// The ad is shown only when one is loaded and unshown. finish runs either way, right after
		// show is called.
		if (mInterstitialAd != null) {
			mInterstitialAd.show(HistoryActivity.this);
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
	 * onPreExecute, onProgressUpdate and onPostExecute run on the UI thread and doInBackground on
	 * a worker thread, so the dialog is touched only from the UI-thread steps.
	 */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// A fresh dialog per task, with its maximum of 100 matching the percentages sent from
			// doInBackground.
			mProgressDialog = new ProgressDialog(HistoryActivity.this);
			mProgressDialog.setTitle("TNPolice Exams App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			// Stops a tap outside the dialog from dismissing it while the download runs.
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... f_url)
		{
			int count;
			File outputFile = null;
			InputStream input = null;
			OutputStream output = null;
			try
			{
				// Only the first argument is read, and each button passes exactly one URL.
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
				conection.connect();

				// The reported length is the divisor for the percentage published for each chunk.
				int lenghtOfFile = conection.getContentLength();
				input = new BufferedInputStream(url.openStream());
				String filename = URLUtil.guessFileName(f_url[0], null, null);
				// The saved path is the files directory, then folder_main, then TNPolice, then the
				// name from the URL, matching the paths the buttons and status checks build by
				// hand.
				outputFile = new File(getFilesDir().getPath()+"/"+folder_main+"/TNPolice/" + filename);
				output = new FileOutputStream(outputFile);

				// Copies in chunks of up to 1024 bytes, and count is the number of bytes the read
				// actually filled.
				byte data[] = new byte[1024];

				long total = 0;

				while ((count = input.read(data)) != -1)
				{
					total += count;
					// total is a long, so total * 100 is worked out in long arithmetic before the
					// cast. For a 200,000-byte file, after 10,240 bytes this gives 1,024,000 /
					// 200,000 = 5, and the dialog shows 5.
					publishProgress((int) ((total * 100) / lenghtOfFile));

					output.write(data, 0, count);
				}
				// The output is flushed and both streams closed only after the loop reaches end of
				// stream.
				output.flush();
				output.close();
				input.close();
			}
			catch (Exception e)
			{
				// The streams are closed above only after a whole copy, and a partial file would
				// otherwise be shown as downloaded.
				try { if (output != null) output.close(); } catch (Exception ignored) { }
				try { if (input != null) input.close(); } catch (Exception ignored) { }
				if (outputFile != null) outputFile.delete();
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			// Returns null after success and failure alike, so onPostExecute works out the outcome
			// by checking which files exist.
			return null;
		}
	
		@Override
		protected void onProgressUpdate(Integer... progress)
		{
			super.onProgressUpdate(progress);
			// progress[0] holds the percentage computed in doInBackground.
			mProgressDialog.setProgress(progress[0]);
		}

		/**
		 * Dismisses the dialog and then re-checks all seven files, not only the one just fetched,
		 * so every label matches what is on disk.
		 */
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			mProgressDialog.dismiss();
			
			// These lookups resolve against the enclosing activity's layout, because the inner
			// class calls the outer instance's findViewById.
			TextView notify1 = findViewById(R.id.notify1);
			TextView notify2 = findViewById(R.id.notify2);
			TextView notify3 = findViewById(R.id.notify3);
			TextView notify4 = findViewById(R.id.notify4);
			TextView notify5 = findViewById(R.id.notify5);
			TextView notify6 = findViewById(R.id.notify6);
			TextView notify7 = findViewById(R.id.notify7);
			File file = getFilesDir();
			File file1 = new File(file+"/Cynevex/TNPolice/history1.pdf");
			File file2 = new File(file+"/Cynevex/TNPolice/history2.pdf");
			File file3 = new File(file+"/Cynevex/TNPolice/history3.pdf");
			File file4 = new File(file+"/Cynevex/TNPolice/history4.pdf");
			File file5 = new File(file+"/Cynevex/TNPolice/history5.pdf");
			File file6 = new File(file+"/Cynevex/TNPolice/history6.pdf");
			File file7 = new File(file+"/Cynevex/TNPolice/history7.pdf");


			// After a failed download the partial file has been deleted, so its label stays red
			// and a click on its button starts the download again.
			if(file1.exists() == true)
			{
				if(notify1 != null)
				{
					notify1.setText("Downloaded");
				}
				if(notify1 != null)
				{
					notify1.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify1 != null)
				{
					notify1.setText("Download File");
				}
				if(notify1 != null)
				{
					notify1.setTextColor(Color.RED);
				}
			}

			if(file2.exists() == true)
			{
				if(notify2 != null)
				{
					notify2.setText("Downloaded");
				}
				if(notify2 != null)
				{
					notify2.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify2 != null)
				{
					notify2.setText("Download File");
				}
				if(notify2 != null)
				{
					notify2.setTextColor(Color.RED);
				}
			}

			if(file3.exists() == true)
			{
				if(notify3 != null)
				{
					notify3.setText("Downloaded");
				}
				if(notify3 != null)
				{
					notify3.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify3 != null)
				{
					notify3.setText("Download File");
				}
				if(notify3 != null)
				{
					notify3.setTextColor(Color.RED);
				}
			}

			if(file4.exists() == true)
			{
				if(notify4 != null)
				{
					notify4.setText("Downloaded");
				}
				if(notify4 != null)
				{
					notify4.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify4 != null)
				{
					notify4.setText("Download File");
				}
				if(notify4 != null)
				{
					notify4.setTextColor(Color.RED);
				}
			}

			if(file5.exists() == true)
			{
				if(notify5 != null)
				{
					notify5.setText("Downloaded");
				}
				if(notify5 != null)
				{
					notify5.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify5 != null)
				{
					notify5.setText("Download File");
				}
				if(notify5 != null)
				{
					notify5.setTextColor(Color.RED);
				}
			}

			if(file6.exists() == true)
			{
				if(notify6 != null)
				{
					notify6.setText("Downloaded");
				}
				if(notify6 != null)
				{
					notify6.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify6 != null)
				{
					notify6.setText("Download File");
				}
				if(notify6 != null)
				{
					notify6.setTextColor(Color.RED);
				}
			}

			if(file7.exists() == true)
			{
				if(notify7 != null)
				{
					notify7.setText("Downloaded");
				}
				if(notify7 != null)
				{
					notify7.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if(notify7 != null)
				{
					notify7.setText("Download File");
				}
				if(notify7 != null)
				{
					notify7.setTextColor(Color.RED);
				}
			}
		}
	}
}
