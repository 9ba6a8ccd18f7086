/*
 * Shows the science menu and turns each of its four buttons into a link to a subject screen.
 * onCreate registers this activity as the click listener of every button it finds, and onClick
 * picks the target activity from the clicked view's id. Each launch is wrapped so that a target
 * that cannot be started shows a long toast instead of ending the app.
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

public class FolderScienceActivity extends AppCompatActivity implements View.OnClickListener{

    private static String TAG = "Permissions";
    /**
     * Holds the activity itself so the intents in onClick can use it as their context. It is
     * assigned at construction, before onCreate runs.
     */
    final Context context = this;
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below, or they would all return
        // null.
        setContentView(R.layout.folderscience);

        Button button1 = findViewById(R.id.button1);
        // The null check lets a layout without this id load without error; the missing button is
        // then just skipped.
        if(button1 != null) button1.setOnClickListener(this);

        Button button2 = findViewById(R.id.button2);
        if(button2 != null) button2.setOnClickListener(this);

        Button button3 = findViewById(R.id.button3);
        if(button3 != null) button3.setOnClickListener(this);

        Button button4 = findViewById(R.id.button4);
        if(button4 != null) button4.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        // Dispatches on the id of the clicked view. Each case builds an explicit intent for one
        // activity class, and the default branch ignores any other view.
        switch (v.getId()) {
            case R.id.button1: {
                Intent intent = new Intent(context, BotanyActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when the target cannot be
                    // resolved. Catching it keeps this menu open and tells the user instead.
                    Toast.makeText(FolderScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button2: {
                Intent intent = new Intent(context, ChemistryActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button3: {
                Intent intent = new Intent(context, PhysicsActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button4: {
                Intent intent = new Intent(context, ZoologyActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderScienceActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                break;
        }
    }

}
