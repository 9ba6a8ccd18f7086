/*
 * Shows six Tamil study PDFs for the seventh standard, each with a status label and a button, plus
 * a banner ad and an interstitial ad. onCreate makes the storage folder under getFilesDir, colours
 * each label by whether its PDF is already on disk, and wires each button either to open the local
 * file through FileProvider or to start a DownloadFileFromURL task. That task copies one URL into
 * the folder on a background thread and reports progress in the activity's shared mProgressDialog.
 * When it finishes, it recolours all six labels from the files on disk. The back key shows the
 * interstitial, if one has loaded, and then finishes the activity.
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

/**
 * Each of the six items lives in three parallel places that must be kept in step: file_urlN, the
 * literal file name checked in onCreate, buttonN's click handler and onPostExecute, and the
 * notifyN/buttonN view ids.
 */
public class StudyMaterialGTSchoolSeventhActivity extends AppCompatActivity {

	public static final int progress_bar_type = 0;
	/**
	 * The last path segment of each URL becomes the local file name in doInBackground, so it must
	 * equal the literal name the existence checks look for; here that is
	 * 7th_samacheer_kalvi_notes.pdf for file_url.
	 */
	private static String file_url = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_samacheer_kalvi_notes.pdf";
	private static String file_url2 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_Seyyul.pdf";
	private static String file_url3 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_thunaipadam.pdf";
	private static String file_url4 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_Urainadai_part-1.pdf";
	private static String file_url5 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_Urainadai_part-2.pdf";
	private static String file_url6 = "https://files.example/TNPolice/GeneralTamil/schoolbooks/7th_std/7th_generalnotes.pdf";
	/**
	 * The folder under getFilesDir that holds all downloads. The existence checks and click
	 * handlers spell the same folder out as a literal, so renaming it means changing those strings
	 * too.
	 */
	String folder_main = "Cynevex";
	String TAG="adstatus";
	/**
	 * This dialog is shared: DownloadFileFromURL creates, updates and dismisses it, and onDestroy
	 * dismisses it.
	 */
	private ProgressDialog mProgressDialog;
	private AdView mAdView;
	/**
	 * Stays null until the load callback delivers an ad, and goes back to null after a show or a
	 * failed load; onBackPressed relies on that null check.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.studymaterialgtschoolseventh);

		//Ads
		mAdView = findViewById(R.id.adView);
		// A single request object serves both the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a back
		// press before then just finishes the activity.
		InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						Log.i(TAG, "onAdLoaded");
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
								// Clearing the field once the ad is on screen means each loaded ad
								// is shown at most once, and nothing here loads another.
								mInterstitialAd = null;
								Log.d("TAG", "The ad was shown.");

							}

						});
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						Log.i(TAG, loadAdError.getMessage());
						// A failed load leaves the field null, so the back key skips the ad.
						mInterstitialAd = null;
					}
				});

		//Declaring Variables
		final TextView notify1 = findViewById(R. id. notify1);
		// Any of these lookups can return null if the layout lacks the id, which is why every use
		// below is guarded.
		final TextView notify2 = findViewById(R. id. notify2);
		final TextView notify3 = findViewById(R. id. notify3);
		final TextView notify4 = findViewById(R. id. notify4);
		final TextView notify5 = findViewById(R. id. notify5);
		final TextView notify6 = findViewById(R. id. notify6);

		//Check internet
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and that is checked
		// first to avoid a null dereference. The result only raises a toast: buttons stay enabled
		// and a download can still be started offline.
		if(cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected() || !cm.getActiveNetworkInfo().isAvailable())
		{
			Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connectivity", Toast.LENGTH_LONG);
			toast.show();
		}

		// Create Folders
		File filesDir = getFilesDir();
		File folderDir = new File(filesDir, folder_main);
		// mkdirs creates filesDir/Cynevex and then TNPolice inside it. The download writes
		// straight into filesDir/Cynevex/TNPolice with FileOutputStream, which does not create
		// missing folders, so this step must run before any download.
		if(!folderDir.exists()) folderDir.mkdirs();
		File folderDir1 = new File(filesDir+"/"+folder_main, "TNPolice");
		if(!folderDir1.exists()) folderDir1.mkdirs();

		//Check File Availablity
		File myFile ;
		File filesDir2 = getFilesDir();
		// Building the path from filesDir plus the literal gives the same location as the
		// folder_main/TNPolice folder created above.
		myFile = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_samacheer_kalvi_notes.pdf");
		File myFile2 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Seyyul.pdf");
		File myFile3 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_thunaipadam.pdf");
		File myFile4 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Urainadai_part-1.pdf");
		File myFile5 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Urainadai_part-2.pdf");
		File myFile6 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_generalnotes.pdf");

		// Green "Downloaded" means a tap will open the file; red "Download File" means a tap will
		// fetch it. The same six blocks run again in onPostExecute.
		if (myFile.exists()) {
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
		if (myFile2.exists()) {
			if (notify2 != null) {
				notify2.setText("Downloaded");
			}
			if (notify2 != null) {
				notify2.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (notify2 != null) {
				notify2.setText("Download File");
			}
			if (notify2 != null) {
				notify2.setTextColor(Color.RED);
			}
		}
		if (myFile3.exists()) {
			if (notify3 != null) {
				notify3.setText("Downloaded");
			}
			if (notify3 != null) {
				notify3.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (notify3 != null) {
				notify3.setText("Download File");
			}
			if (notify3 != null) {
				notify3.setTextColor(Color.RED);
			}
		}
		if (myFile4.exists()) {
			if (notify4 != null) {
				notify4.setText("Downloaded");
			}
			if (notify4 != null) {
				notify4.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (notify4 != null) {
				notify4.setText("Download File");
			}
			if (notify4 != null) {
				notify4.setTextColor(Color.RED);
			}
		}
		if (myFile5.exists()) {
			if (notify5 != null) {
				notify5.setText("Downloaded");
			}
			if (notify5 != null) {
				notify5.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (notify5 != null) {
				notify5.setText("Download File");
			}
			if (notify5 != null) {
				notify5.setTextColor(Color.RED);
			}
		}
		if (myFile6.exists()) {
			if (notify6 != null) {
				notify6.setText("Downloaded");
			}
			if (notify6 != null) {
				notify6.setTextColor(Color.GREEN);
			}
		}
		else
		{
			if (notify6 != null) {
				notify6.setText("Download File");
			}
			if (notify6 != null) {
				notify6.setTextColor(Color.RED);
			}
		}
		//Download Button
		Button button1 = findViewById(R. id. button1);
		// Each button handler rebuilds its file path on every tap, so it sees a file that finished
		// downloading after onCreate ran.
		if (button1 != null) {
			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir1 = getFilesDir();
					file = new File(filesDir1.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_samacheer_kalvi_notes.pdf");
					// The file's existence alone decides between opening it and downloading it.
					// Nothing checks the size or content; a failed download deletes its partial file.
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						// Without this flag, the viewer app receiving the content URI could not
						// read the file in this app's private storage. getUriForFile throws
						// IllegalArgumentException when the file is not under a path configured
						// for that provider authority.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							// ActivityNotFoundException means no installed app handles ACTION_VIEW
							// for this URI, so the user is told to install a PDF reader.
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Each execute call needs a new task instance, because an AsyncTask can be
						// executed only once.
						new DownloadFileFromURL().execute(file_url);
					}
				}});
		}
		Button button2 = findViewById(R. id. button2);
		if (button2 != null) {
			button2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir2 = getFilesDir();
					file = new File(filesDir2.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_Seyyul.pdf");
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Same open-or-download flow as button1, for 7th_Seyyul.pdf and file_url2.
						new DownloadFileFromURL().execute(file_url2);
					}
				}});
		}
		Button button3 = findViewById(R. id. button3);
		if (button3 != null) {
			button3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir2 = getFilesDir();
					file = new File(filesDir2.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_thunaipadam.pdf");
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Same flow for 7th_thunaipadam.pdf and file_url3.
						new DownloadFileFromURL().execute(file_url3);
					}
				}});
		}
		Button button4 = findViewById(R. id. button4);
		if (button4 != null) {
			button4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir2 = getFilesDir();
					file = new File(filesDir2.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_Urainadai_part-1.pdf");
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Same flow for 7th_Urainadai_part-1.pdf and file_url4.
						new DownloadFileFromURL().execute(file_url4);
					}
				}});
		}
		Button button5 = findViewById(R. id. button5);
		if (button5 != null) {
			button5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir2 = getFilesDir();
					file = new File(filesDir2.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_Urainadai_part-2.pdf");
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Same flow for 7th_Urainadai_part-2.pdf and file_url5.
						new DownloadFileFromURL().execute(file_url5);
					}
				}});
		}
		Button button6 = findViewById(R. id. button6);
		if (button6 != null) {
			button6.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					File file ;
					File filesDir2 = getFilesDir();
					file = new File(filesDir2.getAbsolutePath()+"/Cynevex/TNPolice/"+"7th_generalnotes.pdf");
					if (file.exists()) {
						//Opening App, If Exists
						Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(StudyMaterialGTSchoolSeventhActivity.this, "com.cynevex.tnpoliceexam.provider", file));
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(getApplicationContext(), "Install PDF Reader", Toast.LENGTH_LONG).show();
						}
					}
					else {
						// Same flow for 7th_generalnotes.pdf and file_url6.
						new DownloadFileFromURL().execute(file_url6);
					}
				}});
		}
	}

	@Override
	public void onBackPressed() {

		if (mInterstitialAd != null) {
			// The ad is shown and the activity is finished straight away, so the ad appears over
			// whatever screen lies beneath.
			mInterstitialAd.show(this);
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
	 * This task downloads one URL per execute call into filesDir/Cynevex/TNPolice. Only f_url[0]
	 * is used. It writes to the outer activity's mProgressDialog field, so starting a second
	 * download overwrites the reference to the first dialog.
	 */
	private class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog is made for each task, and it must exist before any onProgressUpdate or
			// onPostExecute call uses it.
			mProgressDialog = new ProgressDialog(StudyMaterialGTSchoolSeventhActivity.this);
			mProgressDialog.setTitle("TNPolice Exams App");
			mProgressDialog.setMessage("Downloading File, Please Wait!");
			mProgressDialog.setIndeterminate(false);
			// A maximum of 100 matches the percentage computed in doInBackground.
			mProgressDialog.setMax(100);
			// This stops only taps outside the dialog from closing it. The back key can still
			// cancel it because cancelable is left at its default, and that does not stop the
			// task.
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... f_url) {
			// Runs on a worker thread, so nothing here may touch views; progress reaches the UI
			// only through publishProgress.
			int count;
			File outputFile = null;
			InputStream input = null;
			OutputStream output = null;
			try {
				URL url = new URL(f_url[0]);
				// This first connection is opened only to read the Content-Length header. The
				// bytes come from a second request made by url.openStream.
				URLConnection connection = url.openConnection();
				connection.connect();
				int lengthOfFile = connection.getContentLength();
				input = new BufferedInputStream(url.openStream());
				// With a null content disposition and MIME type, the name comes from the URL path;
				// file_url2, for example, yields 7th_Seyyul.pdf, which is the name button2 checks
				// for.
				String filename = URLUtil.guessFileName(f_url[0],null,null);
				outputFile = new File(getFilesDir().getPath()+"/"+folder_main+"/TNPolice/"+filename);
				// FileOutputStream creates or truncates the file but not its folders, which
				// onCreate has already made.
				output = new FileOutputStream(outputFile);
				byte data[] = new byte[1024];
				long total = 0;
				// read returns -1 only at end of stream, and count can be less than 1024, so only
				// count bytes are written on each pass.
				while ((count = input.read(data)) != -1) {
					total += count;
					// total is a long, so total * 100 cannot overflow int first. For a
					// 2,000,000-byte file, after 500,000 bytes this gives 50,000,000 / 2,000,000 =
					// 25 percent.
					publishProgress((int) ((total * 100) / lengthOfFile));
					output.write(data, 0, count);
				}
				output.flush();
				output.close();
				input.close();

			} catch (Exception e) {
				// getMessage() can be null for some exceptions, and Log.e does not accept a null
				// message, so it is passed through String.valueOf.
				// The streams are closed above only after a whole copy, and a partial file would
				// otherwise be shown as downloaded.
				try { if (output != null) output.close(); } catch (Exception ignored) { }
				try { if (input != null) input.close(); } catch (Exception ignored) { }
				if (outputFile != null) outputFile.delete();
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			// The result is always null. onPostExecute ignores it and checks the files on disk
			// instead, so success or failure shows up only in the labels.
			return null;
		}

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// setting progress percentage
			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(String file_url) {
			// onPostExecute runs on the UI thread after doInBackground returns, whether the copy
			// succeeded or failed.
			mProgressDialog.dismiss();
			//Declaring Variables
			final TextView notify1 = findViewById(R. id. notify1);
			final TextView notify2 = findViewById(R. id. notify2);
			final TextView notify3 = findViewById(R. id. notify3);
			final TextView notify4 = findViewById(R. id. notify4);
			final TextView notify5 = findViewById(R. id. notify5);
			final TextView notify6 = findViewById(R. id. notify6);
			//Check File Availablity
			File myFile ;
			File filesDir2 = getFilesDir();
			myFile = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_samacheer_kalvi_notes.pdf");
			File myFile2 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Seyyul.pdf");
			File myFile3 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_thunaipadam.pdf");
			File myFile4 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Urainadai_part-1.pdf");
			File myFile5 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_Urainadai_part-2.pdf");
			File myFile6 = new File(filesDir2+"/Cynevex/TNPolice/"+"7th_generalnotes.pdf");
			// A failed download deleted its partial file, so its label goes back to red here and
			// the next tap tries again.
			if (myFile.exists()) {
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
			if (myFile2.exists()) {
				if (notify2 != null) {
					notify2.setText("Downloaded");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (notify2 != null) {
					notify2.setText("Download File");
				}
				if (notify2 != null) {
					notify2.setTextColor(Color.RED);
				}
			}
			if (myFile3.exists()) {
				if (notify3 != null) {
					notify3.setText("Downloaded");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (notify3 != null) {
					notify3.setText("Download File");
				}
				if (notify3 != null) {
					notify3.setTextColor(Color.RED);
				}
			}
			if (myFile4.exists()) {
				if (notify4 != null) {
					notify4.setText("Downloaded");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (notify4 != null) {
					notify4.setText("Download File");
				}
				if (notify4 != null) {
					notify4.setTextColor(Color.RED);
				}
			}
			if (myFile5.exists()) {
				if (notify5 != null) {
					notify5.setText("Downloaded");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (notify5 != null) {
					notify5.setText("Download File");
				}
				if (notify5 != null) {
					notify5.setTextColor(Color.RED);
				}
			}
			// The sixth pair closes the refresh; each label mirrors a single existence check with
			// no size or content test.
			if (myFile6.exists()) {
				if (notify6 != null) {
					notify6.setText("Downloaded");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.GREEN);
				}
			}
			else
			{
				if (notify6 != null) {
					notify6.setText("Download File");
				}
				if (notify6 != null) {
					notify6.setTextColor(Color.RED);
				}
			}
		}
	}
}
