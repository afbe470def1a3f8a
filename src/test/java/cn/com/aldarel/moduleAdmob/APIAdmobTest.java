/*
 * Tests APIAdmob's page calls under Robolectric. Each test gets a fresh activity whose content is
 * a RelativeLayout window holding the web view at index 0, so inserted banners appear from index
 * 1. call() builds a context whose callback collects every result as a JSON string, and banner()
 * starts a banner and returns the module's banner view. Loads, SDK starts and interstitial shows
 * happen only when the main looper idles, so tests idle before checking them and read the 'Ads'
 * log to see shows and initialization.
 */
package cn.com.aldarel.moduleAdmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class APIAdmobTest {
    private RelativeLayout window;
    private APIAdmob module;
    private final List<String> results = new ArrayList<>();

    @Before
    public void openPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        window = new RelativeLayout(activity);
        UZWebView webView = new UZWebView(activity);
        window.addView(webView);
        activity.setContentView(window);
        module = new APIAdmob(webView);
    }

    /**
     * The params string must be valid JSON; results from every call in a test build up in the same
     * list, in the order they arrive.
     */
    private UZModuleContext call(String params) throws Exception {
        return new UZModuleContext(new JSONObject(params), ret -> results.add(ret.toString()));
    }

    private AdView banner(String params) throws Exception {
        module.jsmethod_startBanner(call(params));
        // Returns whatever _bannerView holds after startBanner, cast to AdView; the tests treat
        // this as the banner that call created.
        return (AdView) module._bannerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> adsLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void initializeStartsTheSdkWithTheActivity() throws Exception {
        module.jsmethod_initialize(call("{}"));
        idle();
        // The log names the context's class, so android.app.Activity shows that the SDK was
        // started with the page's activity.
        assertEquals("[initialized with android.app.Activity]", adsLog().toString());
    }

    @Test
    public void startBannerPutsALoadedAdIntoTheWindow() throws Exception {
        AdView ad = banner("{\"id\":\"unit\",\"type\":\"medium_rectangle\",\"pos\":\"top\"}");
        idle();
        // Index 1 is right after the web view, so the banner went into the page's window.
        assertSame(ad, window.getChildAt(1));
        // A medium rectangle is 250 dp, which is 250 px at the default test density of 1; the
        // height is nonzero only because the idle answered the load.
        assertEquals(250, ad.getHeight());
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, ad.getLayoutParams().width);
    }

    @Test
    public void posAlignsTheBannerAndXYAreItsMargins() throws Exception {
        // pos sets the parent-alignment rule, RelativeLayout.TRUE, and x and y become the left and
        // top margins.
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams)
                banner("{\"id\":\"u\",\"pos\":\"top\",\"x\":5,\"y\":7}").getLayoutParams();
        assertEquals(RelativeLayout.TRUE, top.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, top.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(5, top.leftMargin);
        assertEquals(7, top.topMargin);
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams)
                banner("{\"id\":\"u\",\"pos\":\"BOTTOM\"}").getLayoutParams();
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, bottom.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        RelativeLayout.LayoutParams none = (RelativeLayout.LayoutParams)
                banner("{\"id\":\"u\"}").getLayoutParams();
        // These rules are either 0 or TRUE, which is -1, so a sum of 0 means neither is set when
        // pos is missing.
        assertEquals(0, none.getRules()[RelativeLayout.ALIGN_PARENT_TOP] + none.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void typeChoosesTheAdSizeFromTheScreenInDp() throws Exception {
        assertSame(AdSize.FLUID, banner("{\"id\":\"u\",\"type\":\"Fluid\"}").getAdSize());
        assertSame(AdSize.MEDIUM_RECTANGLE, banner("{\"id\":\"u\",\"type\":\"medium_rectangle\"}").getAdSize());
        // leaderboard maps to SMART_BANNER, not to a size of its own.
        assertSame(AdSize.SMART_BANNER, banner("{\"id\":\"u\",\"type\":\"leaderboard\"}").getAdSize());
        AdSize adaptive = banner("{\"id\":\"u\",\"type\":\"adaptive\"}").getAdSize();
        // Adaptive: 411*50/320 = 64 by integer division, capped by min(90, 891*15/100 = 133) = 90
        // and floored at 50, so 64.
        assertEquals("411x64", adaptive.getWidth() + "x" + adaptive.getHeight());
        AdSize inline = banner("{\"id\":\"u\",\"type\":\"inline\"}").getAdSize();
        // Inline takes the screen's full height of 891 dp as the most it may use.
        assertEquals("411x891", inline.getWidth() + "x" + inline.getHeight());
    }

    @Test
    public void inlineBannersReportTheirHeightOnceLoaded() throws Exception {
        banner("{\"id\":\"u\",\"type\":\"inline_rectangle\"}");
        banner("{\"id\":\"u\",\"type\":\"inline\"}");
        banner("{\"id\":\"u\",\"type\":\"adaptive\"}");
        assertTrue(results.isEmpty());
        idle();
        // Only the two inline types report a height, and only after their loads are answered: 250
        // for inline_rectangle, then 470, the default test screen's height in dp at density 1, for
        // inline; adaptive reports nothing.
        assertEquals("[{\"height\":250}, {\"height\":470}]", results.toString());
    }

    @Test
    public void changeInlinePosMovesTheLatestBanner() throws Exception {
        AdView first = banner("{\"id\":\"u\",\"type\":\"inline\"}");
        AdView latest = banner("{\"id\":\"u\"}");
        // The y param moves only the latest banner, even one that is not inline, and leaves the
        // earlier inline banner at 0.
        module.jsmethod_changeInlinePos(call("{\"y\":120}"));
        assertEquals(120f, latest.getY(), 0f);
        assertEquals(0f, first.getY(), 0f);
    }

    @Test
    public void removeAdsTakesOutOnlyTheInlineBannersOnce() throws Exception {
        banner("{\"id\":\"u\",\"type\":\"inline_rectangle\"}");
        AdView smart = banner("{\"id\":\"u\"}");
        banner("{\"id\":\"u\",\"type\":\"inline\"}");
        module.jsmethod_removeAds(call("{}"));
        // The web view and the smart banner remain; both inline banners are gone, and a second
        // removeAds finds nothing more to take out.
        assertEquals(2, window.getChildCount());
        assertSame(smart, window.getChildAt(1));
        module.jsmethod_removeAds(call("{}"));
        assertEquals(2, window.getChildCount());
    }

    @Test
    public void startInterstitialShowsTheAdOnceLoaded() throws Exception {
        module.jsmethod_startInterstitial(call("{\"id\":\"inter\"}"));
        // Nothing is logged before the idle, so the show waits for the load rather than happening
        // inside the call.
        assertTrue(adsLog().isEmpty());
        idle();
        assertEquals("[interstitial shown: inter]", adsLog().toString());
    }

    @Test
    public void interstitialWithoutIdIsNeverShown() throws Exception {
        // With no id, the load is refused, so the ad never loads and no show is logged.
        module.jsmethod_startInterstitial(call("{}"));
        idle();
        assertTrue(adsLog().isEmpty());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void getAdaptiveHeightAnswersTheAnchoredHeightForTheScreenWidth() throws Exception {
        // The answer comes at once, without idling: 411 dp gives 411*50/320 = 64.
        module.jsmethod_getAdaptiveHeight(call("{}"));
        assertEquals("[{\"height\":64}]", results.toString());
    }
}
