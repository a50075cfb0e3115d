package com.misavex.tadbirsoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.misavex.tadbirsoapp.framework.app.UApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here: UApp from the manifest, then the launcher activity,
 * against the stand-in web service that its own command runs. It types -Dip, -Dport, -Dkey,
 * -Duser and -Dpassword into the screens that ask for them, presses their buttons, follows the
 * activities the app starts, and prints the screen it stops at (and draws it to -Dpng). With
 * -Dagain it starts the app a second time in the same run, with the data the first start left.
 * Not a test: its name keeps it out of `mvn test`; see README.md, "Running the app".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private ActivityController<? extends Activity> screen;

    @Test
    public void start() throws Exception {
        for (int run = 1; run <= (Boolean.getBoolean("again") ? 2 : 1); run++) {
            System.out.println("Start " + run + ":");
            if (screen != null && !screen.get().isDestroyed())
                screen.pause().stop().destroy();
            screen = null;
            Activity activity = open(UApp.getAppContext().getPackageManager()
                    .getLaunchIntentForPackage(UApp.getAppContext().getPackageName()));
            boolean webTyped = false, loginTyped = false;
            while (true) {
                Intent next = settle(activity);
                if (next != null) {
                    activity = open(next);
                } else if (!webTyped && System.getProperty("ip") != null && activity.findViewById(R.id.et_ip) != null) {
                    webTyped = true;
                    type(activity, R.id.et_ip, "ip");
                    type(activity, R.id.et_port, "port");
                    type(activity, R.id.et_key, "key");
                    activity.findViewById(R.id.cl_save_config).performClick();
                } else if (!loginTyped && System.getProperty("user") != null && activity.findViewById(R.id.et_user_name) != null) {
                    loginTyped = true;
                    type(activity, R.id.et_user_name, "user");
                    type(activity, R.id.et_password, "password");
                    activity.findViewById(R.id.cl_login).performClick();
                } else {
                    show(activity);
                    break;
                }
            }
        }
    }

    /** Starts the activity of the intent; the one that started it is destroyed once it finished. */
    private Activity open(Intent intent) throws Exception {
        System.out.println("  opens " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (screen != null && screen.get().isFinishing())
            screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(type, intent).setup();
        return screen.get();
    }

    /** Runs the app until it starts another activity, or waits for the user (nothing loading). */
    private static Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000, quiet = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
                return next;
            View loading = activity.findViewById(R.id.cl_loading);
            if (System.currentTimeMillis() > quiet && (loading == null || !loading.isShown()))
                break;
        }
        return null;
    }

    private static void type(Activity activity, int id, String property) {
        ((EditText) activity.findViewById(id)).setText(System.getProperty(property, ""));
    }

    private static void show(Activity activity) throws Exception {
        Fragment shown = null;
        for (FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager(); manager != null; ) {
            Fragment last = null;
            for (Fragment fragment : manager.getFragments())
                if (fragment.isVisible() && fragment.isResumed())
                    last = fragment;
            manager = last == null ? null : last.getChildFragmentManager();
            shown = last == null ? shown : last;
        }
        System.out.println("Screen: " + activity.getClass().getName() + (shown == null ? "" : " / " + shown.getClass().getName()));
        System.out.println("Title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        System.out.println("Text:" + text(root));
        if (ShadowToast.getLatestToast() != null)
            System.out.println("Message:" + text(ShadowToast.getLatestToast().getView()));
        String png = System.getProperty("png", "target/screen.png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    /** The visible TextViews' texts as shown (an empty field shows its hint in brackets). */
    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getTransformationMethod() == null ? textView.getText()
                    : textView.getTransformationMethod().getTransformation(textView.getText(), textView);
            return textView.length() > 0 ? "\n  " + new StringBuilder(shown)
                    : textView.getHint() != null ? "\n  [" + textView.getHint() + "]" : "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                text.append(text(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }
}
