/*
 * Adds a banner ad to the Unity player activity, shown at the top-right of a full-screen layout
 * laid over the game view. The four public methods only post codes 0 to 3 to a handler, which
 * starts or stops ad loading and shows or hides the banner. The adVisible flag is shared by the
 * handler and onDestroy and records whether loading has been started.
 */
package com.privavex.tower;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class RecdenactActivity extends UnityPlayerActivity implements AdListener  {

	private String publisherId = "YOUR_ADMOB_PUBLISHER_ID";
	private AdView adView;
	/**
	 * Set true by code 1 and false by code 0 or onDestroy, so repeated enable or disable calls do
	 * nothing.
	 */
	private boolean adVisible = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		
		adView = new AdView(this, AdSize.BANNER, publisherId);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.TOP|Gravity.RIGHT);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView adds the layout above the existing content instead of replacing it.
        addContentView(layout, layoutParams);
        adView.setAdListener(this);
        // Height is 50 density-independent pixels turned into pixels; at density 2.0 that is 100.
        layout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (50 * getResources().getDisplayMetrics().density)));
	}
	
	public void DisableAds() {
		handler.sendEmptyMessage (0);
	}
	public void EnableAds() {
		handler.sendEmptyMessage (1);
	}
	public void HideAdv() {
		handler.sendEmptyMessage (2);
	}
	public void ShowAdv() {
		handler.sendEmptyMessage (3);
	}
	@Override
	public void onDestroy() {
		if (adView != null) {
            // Loading is stopped only if it was started, before destroy frees the view.
            if (adVisible) {
                adVisible = false;
                adView.stopLoading();
            }
            adView.destroy();
        }
        super.onDestroy();
	}
	/**
	 * Built as a field during construction, so it handles messages on the thread that created the
	 * activity.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case 0:						// DisableAds
					// disable advertisement
					if (adVisible) {
						adVisible = false;
						adView.stopLoading();
					}
					break;
				case 1:						// EnableAds
					// enable advertisement
					if (!adVisible) {
						adVisible = true;
						adView.loadAd(new AdRequest());
					}
					break;
				case 2:						// HideAdv
					// hide banner ad
					adView.setVisibility(View.GONE);
					break;
				case 3:						// ShowAdv
					// show banner ad
					adView.setVisibility(View.VISIBLE);
					break;
			}
		}
	};

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
	}
}
