/*
 * Menu of six school-book buttons sharing one onClick, which switches on the view id to start the
 * matching study-material activity. A failed launch shows a toast instead of crashing.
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

public class FolderSchoolBooksActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The activity itself, used as the package context for each explicit Intent.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folderschoolbooks);

        // findViewById returns null if the layout has no such button; the check skips it rather
        // than crashing.
        Button button1 = findViewById(R.id.button1);
        if (button1 != null) {
            button1.setOnClickListener(this);
        }
        Button button2 = findViewById(R.id.button2);
        if (button2 != null) {
            button2.setOnClickListener(this);
        }
        Button button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setOnClickListener(this);
        }
        Button button4 = findViewById(R.id.button4);
        if (button4 != null) {
            button4.setOnClickListener(this);
        }
        Button button5 = findViewById(R.id.button5);
        if (button5 != null) {
            button5.setOnClickListener(this);
        }
        Button button6 = findViewById(R.id.button6);
        if (button6 != null) {
            button6.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A view id not matched below is ignored; button1 to button6 map in order to the six
        // target screens.
        switch (v.getId()) {

            case R.id.button1:

                // Cases use distinct Intent names because all cases share one switch scope.
                Intent intent = new Intent(context, StudyMaterialGTSchoolSixthActivity.class);
                try {
                    // The catch handles a target that is not registered as an activity by showing
                    // a toast.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                // Without the break, control would fall into the next case and start a second
                // screen.
                break;
            case R.id.button2:

                Intent intent2 = new Intent(context, StudyMaterialGTSchoolSeventhActivity.class);
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button3:

                Intent intent3 = new Intent(context, StudyMaterialGTSchoolEighthActivity.class);
                try {
                    startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button4:

                Intent intent4 = new Intent(context, StudyMaterialGTSchoolNinthActivity.class);
                try {
                    startActivity(intent4);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button5:

                Intent intent5 = new Intent(context, StudyMaterialGTSchoolTenthActivity.class);
                try {
                    startActivity(intent5);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button6:

                // button6 opens the screen named for the twelfth class; none of the six buttons
                // maps to an eleventh-class screen.
                Intent intent6 = new Intent(context, StudyMaterialGTSchoolTwelthActivity.class);
                try {
                    startActivity(intent6);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

        }
    }
}
