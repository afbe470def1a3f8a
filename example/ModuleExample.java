/*
 * Drives the module as a page would, under Robolectric. It reads an app config into AppInfo and a
 * JSON array of page calls, starts the delegate for the application, and builds an activity whose
 * content is a RelativeLayout window holding the web view. It then invokes each call on APIAdmob
 * by reflection, idling the main looper after every call so that posted work finishes before the
 * next call. It ends by pausing and resuming the activity, then printing each window child's
 * layout and the log lines under four tags.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.aldarel.moduleAdmob.APIAdmob;
import cn.com.aldarel.moduleAdmob.AdMobAppDelegate;

import com.google.android.gms.ads.AdView;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the engine's part for the module: reads the app's config, creates the application, opens a
 * page's window, runs a page's calls and prints what the page sees.
 * Run: mvn -B test -Dtest=ModuleExample [-Dconfig=path/config.xml] [-Dcalls=path/calls.json]
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleExample {
    @Test
    public void run() throws Exception {
        AppInfo appInfo;
        // The config and calls paths come from system properties, with defaults relative to the
        // working directory; try-with-resources closes the stream once AppInfo has parsed it in
        // its constructor.
        try (InputStream in = new FileInputStream(System.getProperty("config", "example/config.xml"))) {
            appInfo = new AppInfo(in);
        }
        // The calls file must be a JSON array whose items each have a string method and may have
        // an object params; an item without method makes getString throw and stops the run.
        JSONArray calls = new JSONArray(new String(
                Files.readAllBytes(Paths.get(System.getProperty("calls", "example/calls.json"))), StandardCharsets.UTF_8));

        AdMobAppDelegate delegate = new AdMobAppDelegate();
        // The application callback comes before any activity is built, and onActivityResume comes
        // only after the activity is set up and its window is in place.
        delegate.onApplicationCreate(RuntimeEnvironment.getApplication(), appInfo);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The web view must sit inside a RelativeLayout, because the module inserts its views into
        // the web view's parent and casts that parent to RelativeLayout.
        RelativeLayout window = new RelativeLayout(activity);
        UZWebView webView = new UZWebView(activity);
        window.addView(webView);
        activity.setContentView(window);
        delegate.onActivityResume(activity, appInfo);

        APIAdmob module = new APIAdmob(webView);
        for (int i = 0; i < calls.length(); i++) {
            final String method = calls.getJSONObject(i).getString("method");
            JSONObject params = calls.getJSONObject(i).optJSONObject("params");
            // A call without params gets an empty object instead of null, so the module's opt
            // lookups fall back to their defaults; each result is printed under the method name
            // captured for that iteration.
            UZModuleContext context = new UZModuleContext(params == null ? new JSONObject() : params,
                    ret -> System.out.println(method + " -> " + ret));
            System.out.println("call " + method + " " + (params == null ? "{}" : params));
            // Each method name maps to a public jsmethod_ method taking a UZModuleContext; a name
            // with no such method throws NoSuchMethodException and ends the run.
            APIAdmob.class.getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, context);
            // Ad loads and SDK initialization are posted to the main looper, so idling here lets
            // their results print before the next call starts.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The app goes to the background and comes back: the loaded app open ad shows.
        controller.pause();
        // The controller moves the activity's real state, while the delegate is told separately,
        // in the same pause-then-resume order.
        delegate.onActivityPause(activity, appInfo);
        controller.resume();
        delegate.onActivityResume(activity, appInfo);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("window:");
        for (int i = 0; i < window.getChildCount(); i++) {
            View view = window.getChildAt(i);
            // The cast holds because children added to a RelativeLayout carry
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int[] rules = lp.getRules();
            // Top is checked first; a view with neither parent-alignment rule prints as none.
            String align = rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top"
                    : rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "bottom" : "none";
            // Only ad views print their AdSize, in dp and as stored, so full-width or ad-set sizes
            // show their negative values; the pixel size that follows is the measured one.
            String size = view instanceof AdView ? " ad " + ((AdView) view).getAdSize().getWidth() + "x"
                    + ((AdView) view).getAdSize().getHeight() + " dp," : "";
            System.out.println("  " + view.getClass().getSimpleName() + ":" + size + " " + view.getWidth() + "x"
                    + view.getHeight() + " px, margins " + lp.leftMargin + "," + lp.topMargin + ", align " + align
                    + ", y " + view.getY());
        }
        System.out.println("log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only these four tags are printed; all other log output is dropped.
            if (Arrays.asList("Ads", "open", "banner", "delegate").contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
    }
}
