/*
 * Shows a report PDF, lets the user save it to the app directory, delete the saved copy, or share
 * it. onCreateView reads the report extras, greys out the buttons, shows a loading panel and
 * starts the presenter. loadBase64PDF then writes the received bytes to a temp file, shows it in
 * the PDFView and copies it to a backup. The file field always holds the document the buttons act
 * on, first the temp file and then the saved copy. isEnableSave decides whether save or delete is
 * the active button.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joanzapata.pdfview.PDFView;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.enums.FileType;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class PrintPreviewFragment extends UFragment implements PrintPreviewContract.View {

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    private PrintPreviewContract.Presenter mPresenter;

    private int paramValues;

    private String reportName;

    private int subsystemId;

    /**
     * Backup copy in the temp directory, made by createBackup. saveFile copies from it once the
     * current document has been deleted.
     */
    private File tempFile;

    /**
     * True while the document is unsaved. Save and share-with-save act only when it is true, and
     * delete only when it is false. enableSaveFile keeps it matched to the button states.
     */
    private boolean isEnableSave;

    /**
     * Starts as the temp PDF written in loadBase64PDF. After a successful save it becomes the copy
     * in the app directory.
     */
    private File file;

    /**
     * Set in loadBase64PDF. createBackup and saveFile name their copies with it, so neither may
     * run before the bytes are loaded.
     */
    private String fileName;

    /**
     * Create a backup copy of the document in the temp directory
     */
    private void createBackup() {

        File backupFile = UApp.createTempDirectory(getFileName());

        // try-with-resources closes both channels even when the copy throws. transferFrom copies
        // src.size() bytes into dst starting at position 0.
        try (FileChannel src = new FileInputStream(getFile()).getChannel();
             FileChannel dst = new FileOutputStream(backupFile).getChannel()) {
            dst.transferFrom(src, 0, src.size());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even when the copy fails, so tempFile then names a file that may be missing or
            // incomplete.
            setTempFile(backupFile);
        }
    }

    /**
     * delete a backup file
     */
    private void deleteBackup() {
        // Removes only the backup. The activity deletes its own temp file on back press, and the
        // saved copy in the app directory is kept.
        if (getTempFile() != null && getTempFile().exists() && getTempFile() != null)
            if (getTempFile().delete())
                Log.i("TadbirSPAppTag", "temp file deleted");
    }

    /**
     * delete a document file
     */
    private void deleteFile() {
        if (getFile().exists())
            if (getFile().delete()) {
                enableSaveFile(true);
                Toast.makeText(getActivity(), "حذف شد", Toast.LENGTH_SHORT).show();
                Log.i("TadbirSPAppTag", "temp file deleted");
            }
    }

    /**
     * @param enable is enable save activity
     */
    private void enableSaveFile(boolean enable) {
        // Save and delete are always in opposite states. For example, enable = true makes save
        // clickable and untinted while delete is disabled and tinted. enable = false reverses
        // both.
        imgSave.setClickable(enable);
        imgSave.setFocusable(enable);
        imgSave.setEnabled(enable);

        if (enable)
            imgSave.clearColorFilter();
        else imgSave.setColorFilter(ContextCompat.getColor(UApp.getAppContext(), R.color.backgroundLightColor), PorterDuff.Mode.SRC_IN);

        imgDelete.setClickable(!enable);
        imgDelete.setFocusable(!enable);
        imgDelete.setEnabled(!enable);

        if (!enable)
            imgDelete.clearColorFilter();
        else imgDelete.setColorFilter(ContextCompat.getColor(UApp.getAppContext(), R.color.backgroundLightColor), PorterDuff.Mode.SRC_IN);

        setEnableSave(enable);
    }

    private File getFile() {
        return file;
    }

    /**
     * @return PrintPreviewActivity
     */
    private PrintPreviewActivity getPDFPreviewActivity() {
        // The cast assumes the host is always PrintPreviewActivity, which its getTempFile calls
        // rely on.
        return (PrintPreviewActivity) getActivity();
    }

    private int getParamValues() {
        return paramValues;
    }

    private String getReportName() {
        return reportName;
    }

    private int getSubsystemId() {
        return subsystemId;
    }

    private File getTempFile() {
        return tempFile;
    }

    private boolean isEnableSave() {
        return isEnableSave;
    }

    /**
     * Return an instance of PrintPreviewFragment object
     *
     * @return PrintPreviewFragment
     */
    @NonNull
    public static PrintPreviewFragment newInstance() {
        return new PrintPreviewFragment();
    }

    private void onBackPressed() {
        // The activity's back handling deletes its temp PDF and finishes, so every exit path from
        // this fragment also clears that file.
        getPDFPreviewActivity().onBackPressed();
    }

    /**
     * Copy the document into the app directory
     */
    private void saveFile() {

        // The target has the same name as the temp copy but sits in the app directory.
        File f = UApp.createDirectory(getFileName());
        boolean copied = false;

        // After a save then a delete, the current file is gone, so the copy is made from the
        // backup. For example, save → delete → save restores the document from tempFile.
        try (FileChannel src = new FileInputStream(getFile().exists() ? getFile() : getTempFile()).getChannel();
             FileChannel dst = new FileOutputStream(f).getChannel()) {
            dst.transferFrom(src, 0, src.size());
            copied = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (copied) {
            // This block runs only when the copy succeeded. It removes the activity's temp
            // PDF and makes the saved copy the current file.
            if (getPDFPreviewActivity().getTempFile().delete())
                Log.i("TadbirSPAppTag", "temp file deleted");

            Toast.makeText(getActivity(), "ذخیره شد", Toast.LENGTH_SHORT).show();

            Log.i("TadbirSPAppTag", "file created");

            // Share and delete act on the saved copy from here on.
            setFile(f);

            // Switches to the saved state: save disabled, delete enabled.
            enableSaveFile(false);
        }
    }

    /**
     * @param enable is enable save activity
     */
    private void setEnableSave(boolean enable) {
        isEnableSave = enable;
    }


    /**
     * Read the report parameters from the activity's intent extras
     *
     * @return true if the extras are present, otherwise false.
     */
    private boolean setExtras() {
        Bundle extras = getActivity().getIntent().getExtras();

        if (extras != null) {
            // A missing int key yields 0, and a missing report name yields null. Both values flow
            // into the file name and the PrintPreview request.
            setParamValues(extras.getInt(IntentKey.KEY_PARAM_VALUES.getKey()));
            setReportName(extras.getString(IntentKey.KEY_REPORT_NAME.getKey()));
            setSubsystemId(extras.getInt(IntentKey.KEY_SUBSYSTEM_ID.getKey()));
            return true;
        }

        return false;
    }

    private void setFile(File file) {
        this.file = file;
    }

    private void setParamValues(int paramValues) {
        this.paramValues = paramValues;
    }

    private void setReportName(String reportName) {
        this.reportName = reportName;
    }

    private void setSubsystemId(int subsystemId) {
        this.subsystemId = subsystemId;
    }

    private void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    /**
     * share document pdf
     */
    private void shareFile() {

        try {

            Uri fileUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(),
                        "com.misavex.tadbirsoapp.fileprovider", getFile());
            } else {
                fileUri = Uri.fromFile(getFile());
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, "Share Transaction"));
        } catch (Exception e) {
            Log.e("Share Transaction", e.getMessage());
        }
    }

    /**
     * show|open pdf document
     */
    private void showFile() {
        // When the written file is missing, the screen is closed instead of showing an empty
        // viewer.
        if (getFile().exists()) {
            // Enables save and share and swaps the loading panel for the PDF view.
            updateView();

            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            pdfView.fromFile(getFile())
                    .defaultPage(1)
                    .load();

        } else
            onBackPressed();
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public PrintPreview getPrintPreview() {
        // The request is rebuilt on every call from the UApp session values and the extras read in
        // setExtras. The parameter is passed as text, for example 42 becomes "42".
        return new PrintPreview(
                UApp.getUserId(),
                UApp.getWSId(),
                UApp.getFPId(),
                getSubsystemId(),
                getReportName(),
                "NUM",
                String.valueOf(getParamValues()));
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {
        setHasOptionsMenu(false);
        // isEnableSave starts true, yet the save button is drawn disabled until updateView runs
        // after the PDF is shown. Share and delete stay disabled too.
        setEnableSave(true);

        imgSave.setEnabled(false);
        imgSave.setColorFilter(ContextCompat.getColor(UApp.getAppContext(), R.color.backgroundLightColor), PorterDuff.Mode.SRC_IN);

        imgShare.setEnabled(false);
        imgShare.setColorFilter(ContextCompat.getColor(UApp.getAppContext(), R.color.backgroundLightColor), PorterDuff.Mode.SRC_IN);

        imgDelete.setEnabled(false);
        imgDelete.setColorFilter(ContextCompat.getColor(UApp.getAppContext(), R.color.backgroundLightColor), PorterDuff.Mode.SRC_IN);

        clLoading.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void loadBase64PDF(byte[] base64PDF) {

        // Null or empty input skips the write and falls through to onBackPressed at the end.
        if (base64PDF != null && base64PDF.length > 0) {

            File tempFile;

            setFileName(UApp.createFileName(FileType.PDF,
                    String.valueOf(getParamValues()), getReportName()));

            // The activity's temp file is reused when it exists. Otherwise a temp file is created
            // under this fragment's file name.
            if (getPDFPreviewActivity().getTempFile().exists()) {
                tempFile = getPDFPreviewActivity().getTempFile();
            } else tempFile = UApp.createTempDirectory(getFileName());

            if (tempFile != null) {
                try {
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    try {
                        fos.write(base64PDF);
                        fos.close();
                        System.out.println("Successfully byte inserted");
                        // The file is set before showFile, which reads it, and before
                        // createBackup, which copies it.
                        setFile(tempFile);

                        showFile();

                        createBackup();
                        // Returning here is the only way to skip the final onBackPressed. Any
                        // exception while writing ends up closing the screen.
                        return;
                    } finally {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("Exception: " + e);
                }
            }
        }
        onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_pdf_preview, container, false);
        ButterKnife.bind(this, view);


        // Without extras the screen closes and the presenter is never started.
        if (setExtras()) {
            initLayout();
            mPresenter.start();
        } else onBackPressed();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.img_save, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Clears the backup before the activity deletes its temp file and finishes.
                deleteBackup();
                onBackPressed();
                break;
            case R.id.img_delete:
                if (!isEnableSave())
                    deleteFile();
                break;
            case R.id.img_save:
                if (isEnableSave())
                    saveFile();
                break;
            case R.id.img_share:
                // An unsaved document is saved first. When that copy succeeds, the shared file is
                // the app-directory copy; when it fails, the temp file is shared.
                if (isEnableSave())
                    saveFile();
                shareFile();
                break;
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Sets the presenter to be used inside the fragment.
     *
     * @param presenter Presenter to be used
     */
    @Override
    public void setPresenter(PrintPreviewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean updateView() {

        // Delete is left disabled, since nothing has been saved yet.
        imgSave.setEnabled(true);
        imgSave.clearColorFilter();

        imgShare.setEnabled(true);
        imgShare.clearColorFilter();

        clLoading.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        return false;
    }

    @Override
    public boolean validData(boolean serverValidation) {
        return false;
    }


}
