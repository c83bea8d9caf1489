package com.bravivik.worksend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.AliOkhttp.OkPerformer;
import com.bravivik.worksend.Base.account.LoginActivity;
import com.bravivik.worksend.Base.account.SplashActivity;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.LoginRelatedModelImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app runs under Robolectric and talks to the server stand-in from stubs/, which
 * ServiceConfig.DOMAIN_NAME is pointed at through the worksend.domain setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;
    private static int phones;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("worksend.domain", server.url());
        }
        // each test gets new storage folders, but FileProvider keeps the roots it saw first for the process
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs the main looper until the condition holds with no request of the app on its way: replies come on
     * OkHttp's threads and are posted to it, so a late reply cannot change the screen after the wait.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        Dispatcher calls = OkPerformer.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                boolean quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0;
                idle();
                if (quiet && calls.runningCallsCount() + calls.queuedCallsCount() == 0 && condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return String.format("139%08d", ++phones);
    }

    /** Registers an account through the app's own requests with the code the stand-in sent. */
    protected static void register(boolean enterprise, String phone, String password) {
        LoginRelatedModelImpl model = new LoginRelatedModelImpl();
        call(l -> {
            if (enterprise) {
                model.reqVerCodeEnterprise(l, phone);
            } else {
                model.reqVerCodePersonal(l, phone);
            }
        });
        call(l -> {
            if (enterprise) {
                model.reqRegisterEnterprise(l, phone, server.smsCode(phone), password);
            } else {
                model.reqRegisterPersonal(l, phone, server.smsCode(phone), password);
            }
        });
    }

    /** Sends one request through the app's request classes and returns the reply's body. */
    protected static JSONObject call(Consumer<IRequestListener> request) {
        String[] reply = new String[1];
        request.accept(new IRequestListener() {
            @Override
            public void onSuccess(Object result, String sign) {
                reply[0] = String.valueOf(result);
            }

            @Override
            public void onFail(Object result, String sign) {
                reply[0] = String.valueOf(result);
            }
        });
        waitFor(() -> reply[0] != null);
        try {
            return new JSONObject(reply[0]);
        } catch (Exception e) {
            throw new AssertionError(reply[0], e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    /** Screens left open would stay subscribed to the event bus and answer the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already finished or destroyed by the test
            }
        }
        launched.clear();
    }

    /** Waits until the activity starts another one, checks which, and launches it with its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** The next screen the activity started. */
    protected static Intent started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The login screen, filled in and sent; returns it once the reply came. */
    protected static LoginActivity logIn(boolean enterprise, String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        if (enterprise) {
            click(login, R.id.login_switch_ll);
        }
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, password);
        // started screens are recorded app-wide: forget earlier ones so only this login's counts
        drain();
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.login_btn);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** A new account of that side, logged in through the login screen; returns its phone. */
    protected static String loggedIn(boolean enterprise) {
        String phone = newPhone();
        register(enterprise, phone, "pw" + phone);
        logIn(enterprise, phone, "pw" + phone);
        assertEquals(enterprise ? "企业端登录成功" : "个人端登录成功", lastToast());
        return phone;
    }

    /** Started screens are queued for the whole app: forgets those started so far; returns the uid logged in now. */
    protected static String drain() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        return AccountControl.getInstance().getuId();
    }

    /** Logs an account of this run in again (the token of the last login is the one requests send). */
    protected static void again(boolean enterprise, String phone) {
        logIn(enterprise, phone, "pw" + phone);
        drain();
    }

    /** A tab or page of a screen, searched through nested fragment managers too. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        T found = find(fm.getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays the view out again at its size, as a frame would. */
    protected static void relayout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** The list's row at that adapter position, scrolled into view and bound. */
    protected static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        relayout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The app started again (splash, after its delay) while an account is kept: the screen it lands on. */
    protected static <T extends Activity> T splashLandsOn(Class<T> expected) {
        drain();
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(splash.isFinishing());
        return follow(splash, expected);
    }

    /**
     * Waits until the view shows the picture of that file (fetched by the image loader), not its placeholder; the
     * loader keeps pictures without alpha in 16-bit colour, so a channel may be off by a few.
     */
    protected static void shows(ImageView view, byte[] file) {
        waitFor(() -> view.getDrawable() != null && view.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        Bitmap shown = ((GlideBitmapDrawable) view.getDrawable().getCurrent()).getBitmap();
        Bitmap sent = BitmapFactory.decodeByteArray(file, 0, file.length);
        int a = sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2);
        int b = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Integer.toHexString(a) + " shown as " + Integer.toHexString(b),
                    Math.abs((a >>> shift & 0xff) - (b >>> shift & 0xff)) <= 8);
        }
    }

    protected static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
