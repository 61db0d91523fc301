package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app as a device would (APP from the manifest, real ARouter routes, real Retrofit) against the backend
 * stand-in on 127.0.0.1, which the EnvironmentSwitcher setting `environment.url` points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("environment.url", server.url());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
    }

    /**
     * A device starts each launch in a new process; Robolectric keeps the statics of one test for the next. Reset
     * those the app keeps (ARouter's tables, the session, the preference files it holds open, EventBus's subscribers).
     */
    @After
    public void resetStatics() throws ReflectiveOperationException {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialised) {
            // init never ran
        }
        app.user.session.UserSessionManager.INSTANCE.clear();
        app.config2.AppConfig.INSTANCE.setAgreed(false);
        app.util.PrefsHelper.Instances.getInstances().clear();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps this marker on the map view, as a finger would. */
    protected static void tap(MapView mapView, Marker marker) {
        Point p = mapView.getMap().getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    /** Lets posted work run, including delayed posts up to ms. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Builds and resumes the activity that the app started last (an ARouter navigation or a plain intent). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        waitUntil("an activity start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Builds the activity behind an ARouter path with the extras the caller puts, as navigation() would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(app(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** On the login screen: asks for an SMS code for this number, types the code the backend stand-in "sent", logs in. */
    protected static void submitCode(Activity a, String mobile) {
        ((TextView) a.findViewById(com.lt.account.R.id.et_phone)).setText(mobile);
        a.findViewById(com.lt.account.R.id.tv_code).performClick();
        TextView code = a.findViewById(com.lt.account.R.id.tv_code);
        String ask = code.getText().toString();
        waitUntil("the SMS code", () -> !ask.equals(code.getText().toString()));
        ((TextView) a.findViewById(com.lt.account.R.id.et_pass)).setText(server.lastCode(mobile));
        a.findViewById(com.lt.account.R.id.tv_login_btn).performClick();
    }

    /** Logs in through the app's own login screen with the SMS code the backend stand-in "sent". */
    protected static void loginAs(String mobile) {
        org.robolectric.android.controller.ActivityController<com.lt.account.activity.LoginCodeActivity> screen =
                Robolectric.buildActivity(com.lt.account.activity.LoginCodeActivity.class).setup();
        submitCode(screen.get(), mobile);
        waitUntil("the login", () -> app.user.session.UserSessionManager.INSTANCE.isLoggedIn());
        waitUntil("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        shadowOf(app()).clearNextStartedActivities();
        screen.pause().stop().destroy();
    }

    protected static void setPref(String file, String key, boolean value) {
        app().getSharedPreferences(file, 0).edit().putBoolean(key, value).commit();
    }

    /** The texts a person sees on the screen (visible TextViews, depth first). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The dialog fragment the activity shows now, or null. */
    protected static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    /** Clicks the visible view showing exactly this text. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
