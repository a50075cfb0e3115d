package com.misavex.tadbirsoapp.ui.about_us;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.util.AppConstants;

/**
 * Screen that shows the app version at once and fills the about text from the about_us.txt asset.
 * An AsyncReadTextFile reads the asset off the main thread and hands the text back through
 * processFinish.
 */
public class AboutUsActivity extends AppCompatActivity implements AsyncReadTextFileListener {

    TextView aboutUsTextView, versionTextView;
    String assetFileName = "about_us.txt";

    public AboutUsActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        aboutUsTextView = (TextView) findViewById(R.id.tv_about_us);
        versionTextView = (TextView) findViewById(R.id.tv_version);
        // The label is the localized version title, a space, then the value from
        // AppConstants.getAppVersion().
        versionTextView.setText(UBaseApp.getResourceString(R.string.version_title) + " " + AppConstants.getAppVersion());
        // The task holds this activity as its listener and calls processFinish on the main thread
        // once reading ends.
        AsyncReadTextFile asyncReadTextFile = new AsyncReadTextFile(this, assetFileName);
        asyncReadTextFile.execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void processFinish(String output) {
        // If the asset cannot be read, output is an empty or partial string and the view shows
        // only that.
        aboutUsTextView.setText(output);
    }
}
