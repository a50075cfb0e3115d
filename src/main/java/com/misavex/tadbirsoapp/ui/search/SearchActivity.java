/*
 * Hosts the search screen and keeps the document type and position passed in by the starting
 * intent, exposing them through getters for code that runs inside it.
 */
package com.misavex.tadbirsoapp.ui.search;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

public class SearchActivity extends UAppCompatActivity {

    private int mDocType, mPosition;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // activity closing on back press
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_search)
                .build();

        // Runs after the content view is built. It only reads intent extras, so it does not depend
        // on the views.
        setExtras();
    }

    private void setExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        // Missing keys read as 0, and with no extras at all both fields keep their default of 0.
        setDocType(bundle.getInt(IntentKey.KEY_DOC_TYPE.getKey()));
        setPosition(bundle.getInt(IntentKey.KEY_POSITION.getKey()));
    }

    public int getDocType() {
        return mDocType;
    }

    public void setDocType(int docType) {
        mDocType = docType;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
