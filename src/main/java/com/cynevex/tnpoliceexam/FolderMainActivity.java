/*
 * Main menu with sixteen buttons, each passed to one shared onClick that switches on the view id
 * and starts an explicit activity for that button. Buttons missing from the layout get no
 * listener. A failed launch shows a toast instead of crashing.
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

public class FolderMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The activity itself, used as the package context for each explicit Intent.
     */
    final Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldermain);

        // findViewById returns null when the layout has no view with this id, so the null check
        // lets a layout leave out any button without a crash.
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
        Button button7 = findViewById(R.id.button7);
        if (button7 != null) {
            button7.setOnClickListener(this);
        }
        Button button8 = findViewById(R.id.button8);
        if (button8 != null) {
            button8.setOnClickListener(this);
        }
        Button button9 = findViewById(R.id.button9);
        if (button9 != null) {
            button9.setOnClickListener(this);
        }
        Button button10 = findViewById(R.id.button10);
        if (button10 != null) {
            button10.setOnClickListener(this);
        }
        Button button11 = findViewById(R.id.button11);
        if (button11 != null) {
            button11.setOnClickListener(this);
        }
        Button button12 = findViewById(R.id.button12);
        if (button12 != null) {
            button12.setOnClickListener(this);
        }
        Button button13 = findViewById(R.id.button13);
        if (button13 != null) {
            button13.setOnClickListener(this);
        }
        Button button14 = findViewById(R.id.button14);
        if (button14 != null) {
            button14.setOnClickListener(this);
        }
        Button button15 = findViewById(R.id.button15);
        if (button15 != null) {
            button15.setOnClickListener(this);
        }
        Button button16 = findViewById(R.id.button16);
        if (button16 != null) {
            button16.setOnClickListener(this);
        }

    }


    /**
     * Every button shares this handler; a view id not listed in the switch does nothing.
     */
    @Override
    public void onClick(View v) {

        // A switch on R.id values compiles only while those ids are constants, as in an
        // application module; where they are not, this would need an if/else chain.
        switch (v.getId()) {

            case R.id.button1:
                // Each case declares its own Intent name (intent, intent2, and so on) because all
                // cases share one switch scope and a repeated name would not compile.
                Intent intent = new Intent(context, PoliceActivity.class);
                try {
                    // ActivityNotFoundException is thrown when the target class is not registered
                    // as an activity, and the catch turns it into a toast.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                // Each break stops the case from falling through into the next one, which would
                // start a second screen.
                break;


            case R.id.button2:

                // Opens a further folder menu rather than content.
                Intent intent2 = new Intent(context, FolderStudyMaterialGTActivity.class);
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button3:

                Intent intent3 = new Intent(context, TamilNaduHistoryActivity.class);
                try {
                    startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button4:

                Intent intent4 = new Intent(context, CivicsActivity.class);
                try {
                    startActivity(intent4);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button5:

                Intent intent5 = new Intent(context, IndianEconomicsActivity.class);
                try {
                    startActivity(intent5);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.button6:

                Intent intent6 = new Intent(context, IndianLeadersActivity.class);
                try {
                    startActivity(intent6);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button7:

                Intent intent7 = new Intent(context, IndianNationalMovementActivity.class);
                try {
                    startActivity(intent7);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button8:

                Intent intent8 = new Intent(context, ModernIndiaActivity.class);
                try {
                    startActivity(intent8);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button9:

                Intent intent9 = new Intent(context, StudyMaterialMathsActivity.class);
                try {
                    startActivity(intent9);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button10:

                // Both folder cases lead to further menus of subjects.
                Intent intent10 = new Intent(context, FolderScienceActivity.class);
                try {
                    startActivity(intent10);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button11:

                Intent intent11 = new Intent(context, FolderSocialScienceActivity.class);
                try {
                    startActivity(intent11);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button12:

                // The Questions screen and the QuestionAnswers screen on the next button are
                // different activities.
                Intent intent12 = new Intent(context, QuestionsActivity.class);
                try {
                    startActivity(intent12);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button13:

                Intent intent13 = new Intent(context, QuestionAnswersActivity.class);
                try {
                    startActivity(intent13);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button14:

                Intent intent14 = new Intent(context, SyllabusActivity.class);
                try {
                    startActivity(intent14);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button15:

                // Opens the current-affairs folder, which leads on to the 2020 and 2021 month
                // lists.
                Intent intent15 = new Intent(context, FolderCurrentAffairsActivity.class);
                try {
                    startActivity(intent15);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

            case R.id.button16:

                // Goes straight to the 2018 current-affairs screen, without passing through the
                // folder menu.
                Intent intent16 = new Intent(context, CurrentAffairs2018Activity.class);
                try {
                    startActivity(intent16);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Error Opening page", Toast.LENGTH_LONG).show();

                }
                break;

        }

    }


}
