/*
 * Launches MainActivity under Robolectric and checks what the game sees: log lines under the
 * ASCSDK tag and ASCAdManager's show counters. Work posted to the main looper, such as ad loads
 * and reloads, runs only when a test idles the looper, which is how time is advanced.
 */
package ru.branerio.doggame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.allin.ad.ADApi;
import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.control.AdControl;
import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.AdKuaiShouSDK;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private MainActivity activity;
	
	@Before
	public void freshSingletons() throws Exception {
		// Robolectric keeps static fields between tests; each test starts the plug-in anew.
		for (Class<?> c : new Class<?>[] {AdKuaiShouSDK.class, ADApi.class, ASCAdManager.class, AdControl.class}) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
	}
	
	/**
	 * setup() runs create, start and resume, so onCreate has built the plug-ins by the time this
	 * returns.
	 */
	private void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	/**
	 * idle(0) runs only the tasks already due, such as posts made with no delay.
	 */
	private void idle(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
	
	/**
	 * Returns the newest matching message, or null if there is none, so a check made after a
	 * second event sees that event's line.
	 */
	private static String lastLog(String prefix) {
		String found = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ASCSDK")) {
			if (item.msg.startsWith(prefix)) {
				found = item.msg;
			}
		}
		return found;
	}
	
	/**
	 * Counts shows (action 1); the tests use kind 1 for banner, 2 for interstitial and 3 for
	 * video.
	 */
	private static int shows(int kind) {
		return ASCAdManager.getInstance().getUserAdInfo(kind, 1);
	}
	
	@Test
	public void applicationLifecycleReachesClient() {
		launch();
		activity.user.login();
		assertNotNull(lastLog("game onLoginSuccess"));
		// After terminate the second login must fail; the check looks for the failure line because
		// the earlier success line stays in the log.
		RuntimeEnvironment.getApplication().onTerminate();
		activity.user.login();
		assertNotNull(lastLog("game onLoginFailed"));
	}
	
	@Test
	public void adsLoadOnStart() {
		launch();
		assertTrue(activity.ad.getIntersFlag());
		assertTrue(activity.ad.getVideoFlag());
	}
	
	@Test
	public void interstitialShowsClosesAndReloads() {
		launch();
		activity.ad.showInters();
		assertEquals(1, shows(2));
		assertEquals("game onAdClose ad_inters false", lastLog("game onAdClose"));
		idle(0);
		assertTrue(activity.ad.getIntersFlag());
	}
	
	@Test
	public void rewardedVideoRewardsOnCloseAndReloads() {
		launch();
		activity.ad.showVideo();
		assertEquals(1, shows(3));
		assertEquals("game onAdClose ad_video true", lastLog("game onAdClose"));
		// The video is spent right after a show and is expected back only after idle(0).
		assertFalse(activity.ad.getVideoFlag());
		idle(0);
		assertTrue(activity.ad.getVideoFlag());
	}
	
	@Test
	public void bannerShowsAfterThreeSecondsHidesAndShowsAgain() {
		launch();
		// The banner must not be showing at 2 s but must be showing by 3 s after launch.
		idle(2);
		assertFalse(AdControl.getInstance().isBannerShow());
		idle(1);
		assertTrue(AdControl.getInstance().isBannerShow());
		activity.ad.hideBanner();
		assertFalse(AdControl.getInstance().isBannerShow());
		// 30000 / 1000 is 30 s: after a hide the banner must stay down past the reload delay until
		// showBanner is called.
		idle(AdControl.getInstance().getBannerCloseReloadTime() / 1000);
		assertFalse(AdControl.getInstance().isBannerShow());
		activity.ad.showBanner();
		idle(0);
		assertTrue(AdControl.getInstance().isBannerShow());
		// Two shows: one at start and one after showBanner.
		assertEquals(2, shows(1));
	}
	
	@Test
	public void pluginsReportExactlyTheirMethods() {
		launch();
		assertTrue(activity.ad.isSupportMethod("getVideoFlag"));
		assertFalse(activity.ad.isSupportMethod("showvideo"));
		assertTrue(activity.user.isSupportMethod("switchLogin"));
		assertFalse(activity.user.isSupportMethod("logout"));
	}
	
	@Test
	public void loginKeepsTheSession() {
		launch();
		activity.user.login();
		String first = lastLog("game onLoginSuccess");
		assertNotNull(first);
		activity.user.login();
		// The same line means the same user id and token, so a second login keeps the session.
		assertEquals(first, lastLog("game onLoginSuccess"));
	}
	
	@Test
	public void switchLoginStartsANewSession() {
		launch();
		activity.user.login();
		String first = lastLog("game onLoginSuccess");
		activity.user.switchLogin();
		assertNotEquals(first, lastLog("game onLoginSuccess"));
	}
	
	@Test
	public void showsBeforeTheReloadShowNothing() {
		launch();
		activity.ad.showInters();
		activity.ad.showVideo();
		activity.ad.showInters();
		activity.ad.showVideo();
		// Calls made before idling find nothing reloaded, so each kind counts one show.
		assertEquals(1, shows(2));
		assertEquals(1, shows(3));
	}
	
	@Test
	public void interstitialVideoIdShowsTheInterstitialVideo() {
		// Set before launch so the plug-in built in onCreate sees it; the show must still count
		// under kind 2.
		ASCSDK.getInstance().getSDKParams().setProperty("KUAISHOU_AD_INTERSVIDEO", "1000014");
		launch();
		activity.ad.showInters();
		assertEquals(1, shows(2));
	}
	
	@Test
	public void switchedOffAdsStayOff() {
		ASCSDK.getInstance().getSDKParams().setProperty("ad_video", "false");
		ASCSDK.getInstance().getSDKParams().setProperty("ad_banner", "false");
		launch();
		// 3 s is when the banner would first show; with both switches false, neither the banner
		// nor the video may count.
		idle(3);
		assertFalse(activity.ad.getVideoFlag());
		activity.ad.showVideo();
		assertEquals(0, shows(3) + shows(1));
	}
}
