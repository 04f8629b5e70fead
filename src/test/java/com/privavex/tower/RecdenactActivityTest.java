/*
 * Robolectric tests that start RecdenactActivity through its full setup lifecycle, take the banner
 * as the first child of the LinearLayout under the content view, then call the activity's ad
 * methods. Each assertion compares the AdView stub's log lines, or the banner's layout and
 * visibility. JUnit makes a new instance per test, so every test gets its own activity.
 */
package com.privavex.tower;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecdenactActivityTest {

	/**
	 * setup() carries the activity through create, start and resume before any test body runs.
	 */
	private final ActivityController<RecdenactActivity> controller = Robolectric.buildActivity(RecdenactActivity.class).setup();
	private final RecdenactActivity activity = controller.get();
	/**
	 * The casts assume the content root is a LinearLayout with the banner at index 0, otherwise
	 * construction throws ClassCastException.
	 */
	private final LinearLayout layout = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	private final AdView banner = (AdView) layout.getChildAt(0);

	/**
	 * Returns every AdView log message, each followed by a space, for example "loadAd stopLoading
	 * ".
	 */
	private String idleAndReadCalls() {
		// Runs queued main-looper work first, so calls posted to the UI thread are logged before
		// the read.
		shadowOf(Looper.getMainLooper()).idle();
		String calls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			calls += item.msg + " ";
		}
		return calls;
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void startLaysTheBannerTopRightWithoutAskingForAnAd() {
		assertEquals(LinearLayout.HORIZONTAL, layout.getOrientation());
		assertEquals(Gravity.TOP | Gravity.RIGHT, layout.getGravity());
		// xhdpi sets the density to 2, so a 50 dp height scaled by density gives 100 pixels.
		assertEquals(100, banner.getLayoutParams().height);
		assertEquals("", idleAndReadCalls());
	}

	@Test
	public void enableAdsAsksForOneAdAndDisableAdsStopsIt() {
		activity.DisableAds();
		activity.EnableAds();
		activity.EnableAds();
		// Disabling while idle logs nothing, and a second enable must not ask again.
		assertEquals("loadAd ", idleAndReadCalls());
		activity.DisableAds();
		// The log is not cleared between reads, so the earlier loadAd is still listed.
		assertEquals("loadAd stopLoading ", idleAndReadCalls());
	}

	@Test
	public void hideAdvAndShowAdvSetTheBannersVisibility() {
		activity.HideAdv();
		idleAndReadCalls();
		assertEquals(View.GONE, banner.getVisibility());
		activity.ShowAdv();
		idleAndReadCalls();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void quitStopsLoadingThenDestroysTheBanner() {
		activity.EnableAds();
		idleAndReadCalls();
		controller.pause().stop().destroy();
		// The expected order shows that stopLoading comes before destroy during teardown.
		assertEquals("loadAd stopLoading destroy ", idleAndReadCalls());
	}
}
