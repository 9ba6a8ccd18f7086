/*
 * Shows the bundled syllabus HTML page in a WebView when the screen opens.
 */
package com.cynevex.tnpoliceexam;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class SyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.syllabus);
        String filePath = "file:///android_asset/syllabus.htm";
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(filePath);
    }
}
