/*
 * Shows the social science menu and maps its three buttons to the geography, history and civics
 * screens. onCreate registers this activity as the listener of each button present in the layout.
 * onClick then chooses the target from the clicked view's id and starts it, showing a long toast
 * if no matching activity can be found.
 */
package com.cynevex.tnpoliceexam;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class FolderSocialScienceActivity extends AppCompatActivity implements View.OnClickListener{

    private static String TAG = "Permissions";
    final Context context = this;
    private AdView mAdView;
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set first, because the button lookups below search this layout.
        setContentView(R.layout.foldersocialscience);

        Button button1 = findViewById(R.id.button1);
        // A missing button id yields null here, so the check stops a changed layout from crashing
        // onCreate.
        if(button1 != null) button1.setOnClickListener(this);

        Button button2 = findViewById(R.id.button2);
        if(button2 != null) button2.setOnClickListener(this);

        Button button3 = findViewById(R.id.button3);
        if(button3 != null) button3.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Only buttons registered above call this method. Their ids select the target class, and
        // any other id falls through to the default branch and does nothing.
        switch (v.getId()) {
            case R.id.button1: {
                Intent intent = new Intent(context, GeographyActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // Reports a target that cannot be resolved rather than letting
                    // ActivityNotFoundException propagate and close the app.
                    Toast.makeText(FolderSocialScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button2: {
                Intent intent = new Intent(context, HistoryActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderSocialScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button3: {
                Intent intent = new Intent(context, CivicsNewActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderSocialScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                break;
        }
    }

}
