/*
 * Hosts the print preview screen. onCreate reads a report parameter and a report name from the
 * intent extras and derives a temp PDF path from them. It adds PrintPreviewFragment to
 * contentFrame only when none is there yet, then binds a presenter to that fragment. Without
 * extras it finishes at once. The back press deletes the temp PDF, and onDestroy releases the
 * presenter.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import android.os.Bundle;
import android.util.Log;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.FileType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

import java.io.File;

public class PrintPreviewActivity extends UAppCompatActivity {

    private PrintPreviewContract.Presenter mPresenter;

    private int paramValues;

    private String reportName;

    /**
     * Set only in onCreate when extras exist. PrintPreviewFragment reuses this file for the
     * downloaded PDF when it already exists, and deletes it after saving a copy.
     */
    private File tmpFile;

    private int getParamValues() {
        return paramValues;
    }

    private String getReportName() {
        return reportName;
    }

    private void setParamValues(int paramValues) {
        this.paramValues = paramValues;
    }

    private void setReportName(String reportName) {
        this.reportName = reportName;
    }

    private void setTempFile(File tmpFile) {
        this.tmpFile = tmpFile;
    }

    public File getTempFile() {

        return tmpFile;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The file may never have been written, for example when the PDF bytes never arrived, so
        // existence is checked first. A failed delete only skips the log line.
        if (getTempFile().exists()) {
            if (getTempFile().delete())
                Log.i("TadbirSPAppTag", "temp file deleted");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .noActionbar()
                .noTitlebar()
                .contentView(R.layout.activity_print_preview)
                .build();

        if (getIntent().getExtras() != null) {

            setParamValues(getIntent().getExtras().getInt(IntentKey.KEY_PARAM_VALUES.getKey()));
            setReportName(getIntent().getExtras().getString(IntentKey.KEY_REPORT_NAME.getKey()));
            // The name passed here is built from FileType.PDF, the parameter as text and the
            // report name. PrintPreviewFragment.loadBase64PDF builds its file name from the same
            // three values.
            setTempFile(UApp.createTempDirectory(
                    UApp.createFileName(
                            FileType.PDF,
                            String.valueOf(getParamValues()),
                            getReportName())));

            PrintPreviewFragment fragment = (PrintPreviewFragment)
                    getSupportFragmentManager().findFragmentById(R.id.contentFrame);


            // After the activity is recreated, the fragment manager already holds the earlier
            // fragment. Adding only when the lookup finds none keeps contentFrame from getting a
            // second copy.
            if (fragment == null) {
                // Create the fragment
                fragment = PrintPreviewFragment.newInstance();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        fragment, R.id.contentFrame);
            }
            // The fragment calls mPresenter.start() from onCreateView, so the presenter must hand
            // itself to the fragment through setPresenter before that view is created.
            mPresenter = PrintPreviewPresenter.getInstance(fragment);

        } else finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null when onCreate finished early for missing extras.
        if (mPresenter != null)
            mPresenter.destroy();
    }


}
