// Stand-in for the AdMob SDK's banner view: asks no ad server, logs each call it is given.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}
	/**
	 * The listener is dropped, so no AdListener callback fires, unlike the SDK.
	 */
	public void setAdListener(AdListener listener) {
	}
	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd");
	}
	public void stopLoading() {
		Log.i("AdView", "stopLoading");
	}
	public void destroy() {
		Log.i("AdView", "destroy");
	}
}
