package com.misavex.tadbirsoapp.util.message;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;

import com.google.android.material.snackbar.Snackbar;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.MessageCode;

/**
 * A message shown in the screens' custom snackbar: its text, an optional action caption, and its
 * colours and icon. getMessageForCode gives the message of each MessageCode.
 */
public class Message {

    private final String content;
    private final String action;

    private Message(String content, String action) {
        this.content = content;
        this.action = action;
    }

    public static Message getMessageForCode(MessageCode code) {
        switch (code) {
            case E_USER_NOT_ALLOW:
                return new Message("شما اجازه انجام این کار را ندارید", null);
            case E_EMPTY_ARTICLE:
                return new Message("هیچ کالایی در سند ثبت نشده است", null);
            default:
                return new Message("مشتری انتخاب نشده است", "انتخاب مشتری");
        }
    }

    /**
     * A Snackbar duration.
     */
    public int getDuration() {
        return Snackbar.LENGTH_LONG;
    }

    public String getContent() {
        return content;
    }

    /**
     * Caption of the action, or null for a message without one.
     */
    public String getAction() {
        return action;
    }

    @ColorRes
    public int getBackgroundColor() {
        return R.color.helperlibrary_danger;
    }

    /**
     * The platform's alert icon.
     */
    public Drawable getMessageIcon() {
        return Resources.getSystem().getDrawable(android.R.drawable.ic_dialog_alert);
    }

    @ColorRes
    public int getActionTextColor() {
        return R.color.helperlibrary_text;
    }

    @ColorRes
    public int getContentTextColor() {
        return R.color.helperlibrary_text;
    }
}
