/*
 * Pairs each outcome with the Persian text shown to the user, and derives its message type and
 * icon from nothing but the constant's name prefix.
 */
package com.misavex.tadbirsoapp.enums;

import androidx.annotation.DrawableRes;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;

/**
 * Outcome of a request that the user is told about: the text shown, its message type and icon.
 * ERR_ constants are errors shown as danger messages, WRN_ ones warnings.
 */
public enum ResponseType {
    ERR_CHECK_SUM("اطلاعات دریافت شده معتبر نیست"),
    ERR_CLIENT_INVALID_DATA("اطلاعات این دستگاه معتبر نیست"),
    ERR_CLIENT_NO_CONNECTION("ارتباط با سرور برقرار نشد"),
    ERR_CLIENT_NO_NETWORK_ACCESS("دستگاه به شبکه متصل نیست"),
    ERR_DATE_OUT_OF_FPID("تاریخ خارج از دوره مالی است"),
    ERR_FILE_NOT_FOUND("فایل پیدا نشد"),
    ERR_INVALID_CONFIG("تنظیمات وب سرویس نادرست است"),
    ERR_INVALID_PASSWORD("رمز عبور نادرست است"),
    ERR_INVALID_USER_NAME("نام کاربری نادرست است"),
    ERR_MISMATCH_DATA("اطلاعات با اطلاعات سرور مطابقت ندارد"),
    ERR_REQUEST_NOT_FOUND("درخواست در سرور پیدا نشد"),
    ERR_SERVER_ERROR("خطا در سرور"),
    ERR_SERVER_INVALID_DATA("اطلاعات دریافت شده از سرور معتبر نیست"),
    ERR_SERVER_NOT_AVAILABLE_DATA("اطلاعاتی در سرور موجود نیست"),
    ERR_SERVER_NOT_FOUND("سرور پیدا نشد"),
    ERR_SERVICE_ACCESS("دسترسی به وب سرویس ممکن نیست"),
    ERR_USER_ACCESS("کاربر دسترسی لازم را ندارد"),
    ERR_VERSION_ACCESS("نسخه برنامه با وب سرویس سازگار نیست"),
    WRN_COMPATIBLE_VERSION("نسخه برنامه به‌روز است");

    /**
     * A literal string, not a string resource, so Android's resource lookup never localizes it;
     * getContent returns it unchanged.
     */
    private final String content;

    ResponseType(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * The test runs on name(), so renaming a constant to or from the WRN_ prefix changes how it is
     * shown.
     */
    public MessageType getMessageType() {
        // Anything not starting with WRN_ counts as an error: WRN_COMPATIBLE_VERSION gives
        // WARNING, while ERR_SERVER_ERROR gives DANGER.
        return name().startsWith("WRN_") ? MessageType.WARNING : MessageType.DANGER;
    }

    @DrawableRes
    public int getIcon() {
        // This is the same prefix test as getMessageType, so the icon and the message type always
        // agree: the warning drawable for WRN_ and the error drawable for everything else.
        return name().startsWith("WRN_") ? R.drawable.vector_drawable_warning : R.drawable.vector_drawable_error;
    }
}
