package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.helperlibrary.toast.ToastMangaerBuilder;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.network.error_handling.RetrofitException;

import org.json.JSONException;

/**
 * Turns any failed remote call into a single danger toast on the current activity. Each callback's
 * default onFailure ends here, except the string callback's.
 */
public class CallbackResponse {


    /*** Handle Throwable Data Error ***/
    public static void onFailure(Throwable throwable) {

        String msg = null;
        // Parse and null errors are checked first. Other throwables that are not a
        // RetrofitException get the unexpected-error text; otherwise the kind picks the message.
        // Kinds other than HTTP or UNEXPECTED get the no-connection text.
        if (throwable instanceof JSONException || throwable instanceof NullPointerException)
            msg = UApp.getAppContext().getResources().getString(R.string.e_fa_mismatch_data);
        else
        if (!(throwable instanceof RetrofitException))
            msg = UApp.getAppContext().getResources().getString(R.string.e_fa_server_invalid_data);
        else
        if (((RetrofitException) throwable).getKind() == RetrofitException.Kind.HTTP)
            msg = UApp.getAppContext().getResources().getString(R.string.e_fa_client_invalid_data);
        else
        if (((RetrofitException) throwable).getKind() == RetrofitException.Kind.UNEXPECTED)
            msg = UApp.getAppContext().getResources().getString(R.string.e_fa_server_invalid_data);
        else
            msg = UApp.getAppContext().getResources().getString(R.string.e_fa_no_connection);

        /*** Show Message Box ***/

        new ToastMangaerBuilder
                .Builder()
                .setActivity(UApp.getCurrentActivity())
                .setMessage(msg)
                .setType(MessageType.DANGER)
                .build();
    }
}
