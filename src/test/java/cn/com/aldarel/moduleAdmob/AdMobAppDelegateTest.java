/*
 * Tests how AdMobAppDelegate handles the app open ad according to the admob_android feature of the
 * app config. config() wraps param entries in a minimal widget document. startApp() creates the
 * application, idles, then builds an activity and reports its resume. pauseAndResume() moves the
 * activity and the delegate through pause and then resume together. The checks count 'app open ad
 * shown' lines in the 'Ads' log and load failures under the 'open' tag.
 */
package cn.com.aldarel.moduleAdmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.uzmap.pkg.uzcore.uzmodule.AppInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAppDelegateTest {
    private final AdMobAppDelegate delegate = new AdMobAppDelegate();

    private static AppInfo config(String params) throws Exception {
        // Params go into the admob_android feature verbatim, so they must be well-formed XML.
        String xml = "<widget><feature name=\"admob_android\">" + params + "</feature></widget>";
        return new AppInfo(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag, String prefix) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    /** Starts the app with the config, lets loads answer, then opens and resumes an activity. */
    private ActivityController<Activity> startApp(AppInfo info) {
        delegate.onApplicationCreate(RuntimeEnvironment.getApplication(), info);
        // Idling before any activity exists lets a load begun at creation finish, so the first
        // resume already has an ad to show.
        idle();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        delegate.onActivityResume(controller.get(), info);
        return controller;
    }

    private void pauseAndResume(ActivityController<Activity> controller, AppInfo info) {
        controller.pause();
        delegate.onActivityPause(controller.get(), info);
        controller.resume();
        delegate.onActivityResume(controller.get(), info);
    }

    @Test
    public void switchOnShowsTheLoadedAdOnResumeAndTheNextOneLater() throws Exception {
        AppInfo info = config("<param name=\"switch\" value=\"on\"/><param name=\"open\" value=\"open-unit\"/>");
        ActivityController<Activity> controller = startApp(info);
        String shown = "app open ad shown: open-unit over android.app.Activity";
        // The first resume shows the ad that loaded at start, over the activity that resumed.
        assertEquals("[" + shown + "]", logs("Ads", "app open ad shown").toString());

        pauseAndResume(controller, info);
        // Right after a show the next load is still pending, so a resume before idling shows
        // nothing new.
        assertEquals(1, logs("Ads", "app open ad shown").size());
        idle();
        // Once the idle has answered that load, the next resume shows a second ad.
        pauseAndResume(controller, info);
        assertEquals("[" + shown + ", " + shown + "]", logs("Ads", "app open ad shown").toString());
    }

    @Test
    public void switchOffOrMissingLoadsAndShowsNothing() throws Exception {
        // An explicit off and a missing switch param both mean nothing is loaded, so the 'Ads' log
        // stays empty even after idling.
        for (String params : new String[] {"<param name=\"switch\" value=\"off\"/>", ""}) {
            AppInfo info = config(params + "<param name=\"open\" value=\"open-unit\"/>");
            pauseAndResume(startApp(info), info);
            idle();
            assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        }
    }

    @Test
    public void switchOnWithoutOpenIdFailsToLoadAndShowsNothing() throws Exception {
        AppInfo info = config("<param name=\"switch\" value=\"on\"/>");
        pauseAndResume(startApp(info), info);
        idle();
        // Without an open id every load is refused, the failure is logged under 'open', and
        // nothing is shown.
        assertTrue(logs("Ads", "app open ad shown").isEmpty());
        assertTrue(logs("open", "load failed: Invalid request").size() > 0);
    }
}
