/*
 * Walks a user through the app's first screens under Robolectric, against the web service that the
 * ErpStandIn rule runs: splash, then the web configuration and login pages inside LoginActivity's
 * navigation host, then MainActivity. Screens are chained by handing the intent that one screen
 * starts into start for the next. start keeps a single controller as the screen on top.
 * nextStarted turns the main looper until an activity has asked to start another. Database reads
 * go through onDisk. close destroys whatever screen the test ends on.
 */
package com.misavex.tadbirsoapp.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.misavex.tadbirsoapp.ErpStandIn;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.Session;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.login.LoginActivity;
import com.misavex.tadbirsoapp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import static com.misavex.tadbirsoapp.ErpStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start of the app: splash, web service configuration and login, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    /**
     * JUnit applies the rule around each test, so every test gets a running service whose port()
     * the tests type in or store.
     */
    @Rule
    public ErpStandIn server = new ErpStandIn();

    /** The screen on top; the one before it is destroyed once it finishes, as Android does. */
    private ActivityController<? extends Activity> screen;

    /**
     * setup() takes the new activity through create, start and resume, so its views are laid out
     * and clickable when it is returned.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A screen that has only started another without finishing is not torn down here; it is
        // just replaced as the tracked screen.
        if (screen != null && screen.get().isFinishing())
            screen.pause().stop().destroy();
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        screen = next;
        return next.get();
    }

    /**
     * Each test must call start at least once, since screen is dereferenced without a null check.
     */
    @After
    public void close() {
        if (!screen.get().isDestroyed())
            screen.pause().stop().destroy();
    }

    /** Runs the looper (the intro animation included) until the activity starts another one. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round moves the main looper's clock on by 100 ms, so timed animations and delayed
        // posts run before the check. peek leaves the intent queued.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent off the queue, so a later null check sees only
        // starts made after this one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The id of the current navigation destination tells which page of the login activity is
     * showing, for example webConfigFragment or loginConfigFragment.
     */
    private static int destination(LoginActivity login) {
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The text of the last message the app showed. */
    private static String toastText() {
        // The app's toasts carry their own view, so the text comes from its tv_message field;
        // callers wait for a toast first, because with none shown getLatestToast is null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Room refuses queries on the main thread. */
    private static <T> T onDisk(Supplier<T> query) {
        // supplyAsync runs the query on the common ForkJoin pool, and join blocks the test thread
        // until it finishes, rethrowing any failure wrapped in a CompletionException.
        return CompletableFuture.supplyAsync(query).join();
    }

    /**
     * With nothing configured yet, splash leads to the web configuration page, a failed and then a
     * good configuration lead to the login page, and a successful login returns to splash, which
     * then goes straight to MainActivity.
     */
    @Test
    public void firstStartConfiguresTheServiceLogsInAndLaterStartsGoStraightToMain() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        Intent intent = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, intent);
        assertEquals(R.id.webConfigFragment, destination(login));

        ((EditText) login.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ((EditText) login.findViewById(R.id.et_port)).setText(String.valueOf(server.port()));
        // A wrong key: the stand-in answers 404, which the app shows as an invalid configuration.
        ((EditText) login.findViewById(R.id.et_key)).setText("WRONG-KEY");
        // Saving probes the service with the typed address, port and key; the test waits for the
        // resulting toast.
        login.findViewById(R.id.cl_save_config).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(ResponseType.ERR_INVALID_CONFIG.getContent(), toastText());
        assertEquals(R.id.webConfigFragment, destination(login));

        ((EditText) login.findViewById(R.id.et_key)).setText(ErpStandIn.KEY);
        // With the right key the navigation moves on by itself, and the company spinner is filled
        // from the service's answer.
        login.findViewById(R.id.cl_save_config).performClick();
        idleUntil(() -> destination(login) == R.id.loginConfigFragment);
        Spinner companies = login.findViewById(R.id.spn_company_name);
        assertEquals("Demo Trading Co.", companies.getSelectedItem());

        // A wrong password: the app's message, and the user stays on the login screen.
        ((EditText) login.findViewById(R.id.et_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("4321");
        login.findViewById(R.id.cl_login).performClick();
        // The count must pass one because the configuration failure already showed a toast; the
        // second one is the password message.
        idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertEquals(ResponseType.ERR_INVALID_PASSWORD.getContent(), toastText());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Runs whatever the failed login left queued on the main looper before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_password)).setText("1234");
        login.findViewById(R.id.cl_login).performClick();
        // A good login finishes LoginActivity and starts SplashActivity again rather than
        // MainActivity.
        intent = nextStarted(login);
        assertTrue(login.isFinishing());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        splash = start(SplashActivity.class, intent);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The stored business service port must be the service's port plus 30, so a service on
        // 8080 gives "8110".
        assertEquals(String.valueOf(server.port() + 30), UApp.getBusinessServicePort());
    }

    /**
     * A sales order with one article and a prefactor with none are written locally before the app
     * starts. Once splash has moved on, the prefactor row is gone and the order has an approved
     * status row for its id and UApp.getFPId().
     */
    @Test
    public void startSettlesTheDocumentsLeftUnapproved() throws Exception {
        // Logging in here stores the configuration, so splash skips the login activity.
        Session.login(server, "admin", "1234");
        DBComponent db = DaggerDBComponent.builder().appComponent(UApp.getAppComponent()).dBModule(new DBModule()).build();
        // A sales order with an article and a prefactor without any, as a user leaves them.
        SOArticle article = new SOArticle();
        // The DAO returns the new row id as a long; its int value becomes the article's SO id,
        // tying the article to that order.
        article.setSOId(onDisk(() -> (int) db.salesOrderDao().insertSalesOrder(SalesOrder.getSalesOrderWithDefaultValue())));
        article.setFPId(UApp.getFPId());
        onDisk(() -> db.sOArticleDao().insertSOArticles(Collections.singletonList(article)));
        // The prefactor's id is kept so the test can look for the row again after start.
        int spId = onDisk(() -> (int) db.sPFactorDao().insertSPFactor(SPFactor.getSPFactorWithDefaultValue()));

        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Both reads run through onDisk on each poll; the wait ends only when the prefactor lookup
        // gives null and the status lookup gives a row.
        idleUntil(() -> onDisk(() -> db.sPFactorDao().getSPFactorById(spId)) == null
                && onDisk(() -> db.sOStatusDao().getSOStatusBySOIdAndFPId(article.getSOId(), UApp.getFPId())) != null);
        assertTrue(onDisk(() -> db.sOStatusDao().getSOStatusBySOIdAndFPId(article.getSOId(), UApp.getFPId())).isApproved());
    }

    /**
     * Address, port and key are stored but the rest of the login state is not, and splash must
     * still route through LoginActivity to its web configuration page.
     */
    @Test
    public void lostServiceAddressSendsTheUserBackToWebConfig() throws Exception {
        // As a failed probe leaves it after an earlier good one: address and key, no base URL.
        Session.prefs().setIpAddress("127.0.0.1");
        // The port is ten above the service's, for example 8090 for a service on 8080.
        Session.prefs().setPortNumber(String.valueOf(server.port() + 10));
        Session.prefs().setKey(ErpStandIn.KEY);

        SplashActivity splash = start(SplashActivity.class, null);
        LoginActivity login = start(LoginActivity.class, nextStarted(splash));
        // Lets the navigation host settle on its start page before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.webConfigFragment, destination(login));
    }
}
