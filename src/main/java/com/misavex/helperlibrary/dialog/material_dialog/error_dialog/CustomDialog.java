/*
 * Shows an alert dialog with the given title and a warning icon, listing every message as a
 * bulleted line, laid out right-to-left where the platform allows.
 */
package com.misavex.helperlibrary.dialog.material_dialog.error_dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.misavex.helperlibrary.R;

import java.util.List;

/**
 * The type Custom dialog.
 */
public class CustomDialog {

    /**
     * Show error alert dialog.
     *
     * @param context the context
     * @param title   the title
     * @param message the message
     */
    public static void showErrorAlertDialog(Context context, String title, List<String> message) {

        // Each item becomes "* item" plus a newline, so ["a", "b"] gives "* a\n* b\n"; an empty
        // list leaves an empty message.
        StringBuilder sb = new StringBuilder();
        for (String messageItem: message){
            sb.append("* ");
            sb.append(messageItem);
            sb.append("\n");
        }

        // Trimming drops the final newline so the dialog shows no blank last line.
        String s = sb.toString().trim();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(s);
        builder.setTitle(title);
        builder.setIcon(R.drawable.vector_drawable_warning);

        AlertDialog alertDialog = builder.create();

        // Layout direction exists only from API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Window window = alertDialog.getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        alertDialog.show();
    }

}
