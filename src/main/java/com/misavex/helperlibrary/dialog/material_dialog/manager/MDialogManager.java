package com.misavex.helperlibrary.dialog.material_dialog.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.misavex.helperlibrary.R;
import com.misavex.helperlibrary.dialog.material_dialog.DialogType;
import com.misavex.helperlibrary.dialog.material_dialog.listener.SelectItemResponseListener;
import com.misavex.helperlibrary.dialog.material_dialog.listener.YNResponseListener;

import java.util.List;

/**
 * The app's right-to-left dialogs. A DialogType names the icon (WARNING_ or ERROR_) and the
 * captions of its buttons, the first word for the agreeing button and the second, if any, for
 * the other: WARNING_AGREE_DISMISS has "agree" and "dismiss". Dialogs show on the activity;
 * the context gives the texts.
 */
public class MDialogManager {

    /**
     * A message with the buttons of its type; cancelling counts as onDisAgree.
     */
    public static void basicDialog(Context context, Activity activity, DialogType dialogType,
                                   String message, YNResponseListener listener) {
        String[] words = dialogType.name().split("_");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setIcon(words[0].equals("ERROR") ? R.drawable.vector_drawable_error : R.drawable.vector_drawable_warning)
                .setOnCancelListener(dialog -> listener.onDisAgree());
        if (words.length > 1)
            builder.setPositiveButton(caption(context, words[1]), (dialog, which) -> listener.onAgree());
        if (words.length > 2)
            builder.setNegativeButton(caption(context, words[2]), (dialog, which) -> listener.onDisAgree());
        show(builder);
    }

    /**
     * A list with the item at selectedIndex checked; picking an item closes it.
     */
    public static void basicListDialog(Context context, Activity activity, List<String> items, String title,
                                       int selectedIndex, SelectItemResponseListener listener) {
        show(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onItemSelected(items.get(which), which);
                })
                .setNegativeButton(caption(context, "DISMISS"), (dialog, which) -> listener.onDisAgree())
                .setOnCancelListener(dialog -> listener.onDisAgree()));
    }

    /**
     * A warning that runs onAgree only when approved; a plain WARNING type gets approve and
     * dismiss buttons.
     */
    public static void warningDialog(Context context, Activity activity, DialogType dialogType,
                                     String message, Runnable onAgree) {
        DialogType type = dialogType == DialogType.WARNING ? DialogType.WARNING_APPROVE_DISMISS : dialogType;
        basicDialog(context, activity, type, message, new YNResponseListener() {
            @Override
            public void onAgree() {
                onAgree.run();
            }

            @Override
            public void onDisAgree() {
            }
        });
    }

    private static String caption(Context context, String word) {
        switch (word) {
            case "AGREE":
                return context.getString(R.string.helperlibrary_agree);
            case "DISAGREE":
                return context.getString(R.string.helperlibrary_disagree);
            case "APPROVE":
                return context.getString(R.string.helperlibrary_approve);
            case "YES":
                return context.getString(R.string.helperlibrary_yes);
            case "NO":
                return context.getString(R.string.helperlibrary_no);
            case "SAVE":
                return context.getString(R.string.helperlibrary_save);
            case "DELETE":
                return context.getString(R.string.helperlibrary_delete);
            case "EDIT":
                return context.getString(R.string.helperlibrary_edit);
            default:
                return context.getString(R.string.helperlibrary_dismiss);
        }
    }

    private static void show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        dialog.show();
    }
}
