package com.tormezo;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Singleton that keeps six interstitials and loads them as a fallback chain: admob1, admob2,
 * facebook1, admob3, admob4, admob5. Each one starts loading only when the one before it fails,
 * and every close starts the chain again from admob1.
 */
public class InterstitialUtil {
    private static final String TAG = InterstitialUtil.class.getSimpleName();

    private InterstitialAd admob1, admob2;
    private InterstitialAd admob3, admob4, admob5;
    private com.facebook.ads.InterstitialAd facebook1;
    InterstitialAdListener facebookInterstitialAdListener1;

    /**
     * Time of the last dismissal in milliseconds. Starting at 0 lets the first show pass the
     * cooldown check.
     */
    private long lastTime = 0;
    /**
     * Minimum gap between shows: 20 * 1000 = 20000 ms. An ad closed at t = 100000 blocks further
     * shows until the clock passes 120000.
     */
    private long timeShowFull = 20 * 1000;
    /**
     * Delay in milliseconds for the loading dialog before an ad is shown. At 0 the ad is shown at
     * once and no dialog is created.
     */
    private long timeShowDialog = 0;

    private static InterstitialUtil interstitialUtil = null;

    private AdCloseListener adCloseListener;

    public interface AdCloseListener {
        void onAdClosed();
    }
    public interface AdLoadedListener {
        void onAdLoaded(boolean isLoad);
    }
    
    /**
     * Premium users never get an ad. Otherwise true if any slot has finished loading. The facebook
     * check here ignores isAdInvalidated, so showInterstitialAd can pass this test and still end
     * in its final branch.
     */
    private boolean canShowInterstitialAd(Context context) {

        if (AdsSharedPreferenceUtil.getInstance(context).getPremium()) return false;

        if ((admob1 != null && admob1.isLoaded()) || (admob2 != null && admob2.isLoaded())
                || (facebook1 != null && facebook1.isAdLoaded())
                || (admob3 != null && admob3.isLoaded())
                || (admob4 != null && admob4.isLoaded())
                || (admob5 != null && admob5.isLoaded())) {
            return true;
        }
        return false;
    }

    /**
     * Lazily created with no synchronization, so the first call should come from a single thread.
     */
    public static InterstitialUtil getSharedInstance() {
        if (interstitialUtil == null) {
            interstitialUtil = new InterstitialUtil();
        }
        return interstitialUtil;
    }

    private boolean isFinished = false;
    AdLoadedListener adLoadedListener;
    
    /**
     * Runs only after init has created every ad object, because it dereferences all five admob
     * fields. The facebook listener is only stored here; it is attached on each load in
     * loadFacebook1.
     */
    private void initListener() {
        admob1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The caller is notified before the reload starts, and lastTime is set at
                // dismissal, so the cooldown counts from when the user closed the ad.
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "admob1 onAdFailedToLoad: " + i);
                // Each failure moves to the next slot in the chain. A success stops the chain
                // there.
                loadAdmob2();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "admob1 onAdLoaded: ");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }
        });

        admob2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "admob2 onAdFailedToLoad: " + i);
                loadFacebook1();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "admob2 onAdLoaded: ");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }
        });

        facebookInterstitialAdListener1 = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                loadAdmob3();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }
        };

        admob3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "admob3 onAdFailedToLoad: " + i);
                // admob3 failure continues to admob4, and admob4 failure continues to admob5.
                loadAdmob4();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "admob3 onAdLoaded: ");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }
        });

        admob4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "admob4 onAdFailedToLoad: " + i);
                loadAdmob5();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "admob4 onAdLoaded: ");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }
        });

        admob5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (adCloseListener!=null){
                    adCloseListener.onAdClosed();
                }
                loadAdmob1();
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // admob5 is the last slot. After it fails, nothing loads again until a close or a
                // showInterstitialAd call reloads admob1.
                Log.d(TAG, "admob5 onAdFailedToLoad: " + i);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "admob5 onAdLoaded: ");
                if (adLoadedListener!=null){
                    adLoadedListener.onAdLoaded(true);
                }
            }
        });
    }

    /**
     * The isLoading guard stops a second request while one is already in flight. This slot can be
     * reloaded from several callbacks and from showInterstitialAd.
     */
    private void loadAdmob1() {
        if (admob1 != null) {
            if (!admob1.isLoading()) {
                Log.d(TAG, "loadAdmob: 1");
                try {
                    admob1.loadAd(new AdRequest.Builder()
                            .addTestDevice("YOUR_TEST_DEVICE_ID").build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d(TAG, "loadAdmob:12 ");
    }

    private void loadAdmob2() {
        if (admob2 != null) {
            if (!admob2.isLoading()) {
                Log.d(TAG, "loadAdmob: 2");
                admob2.loadAd(new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID").build());
            }
        }
        Log.d(TAG, "loadAdmob:22 ");
    }

    private void loadAdmob3() {
        if (admob3 != null) {
            if (!admob3.isLoading()) {
                Log.d(TAG, "loadAdmob: 3");
                admob3.loadAd(new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID").build());
            }
        }
        Log.d(TAG, "loadAdmob:32 ");
    }

    private void loadAdmob4() {
        if (admob4 != null) {
            if (!admob4.isLoading()) {
                Log.d(TAG, "loadAdmob: 4");
                admob4.loadAd(new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID").build());
            }
        }
        Log.d(TAG, "loadAdmob:42 ");
    }

    private void loadAdmob5() {
        if (admob5 != null) {
            if (!admob5.isLoading()) {
                Log.d(TAG, "loadAdmob: 5");
                admob5.loadAd(new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID").build());
            }
        }
        Log.d(TAG, "loadAdmob:52");
    }

    /**
     * Unlike the admob loaders, this has no in-flight check. The listener is passed with every
     * load request.
     */
    private void loadFacebook1() {
        if (facebook1 != null) {
            facebook1.loadAd(facebook1.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener1).build());
        }
        Log.d(TAG, "loadFacebook1");
    }


    /**
     * Starts both ad SDKs. This is separate from init, which only creates and loads the ad
     * objects.
     */
    public void initialize(final Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(context);
        // BuildConfig here is the Audience Network library's class, not the app's, so test mode
        // follows that library's build flag.
        AdSettings.setTestMode(BuildConfig.DEBUG);
    }

    public void init(Context context) {

        init(context, "YOUR_ADMOB_INTERSTITIAL_ID_1", "YOUR_ADMOB_INTERSTITIAL_ID_2",
                "YOUR_ADMOB_INTERSTITIAL_ID_3", "YOUR_ADMOB_INTERSTITIAL_ID_4", "YOUR_ADMOB_INTERSTITIAL_ID_5");
    }

    public void init(final Context context, String key_admob_1, String key_admob_2, String key_admob_3, String key_admob_4, String key_admob_5) {
        Log.d(TAG, "init: " + AdsSharedPreferenceUtil.getInstance(context).getPremium());
        // For premium users the ad fields stay null. The null checks in the loaders and in
        // canShowInterstitialAd handle that state.
        if (AdsSharedPreferenceUtil.getInstance(context).getPremium())
            return;
        isFinished = false;

        admob1 = new InterstitialAd(context);
        admob1.setAdUnitId(key_admob_1);

        admob2 = new InterstitialAd(context);
        admob2.setAdUnitId(key_admob_2);

        facebook1 = new com.facebook.ads.InterstitialAd(context, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        admob3 = new InterstitialAd(context);
        admob3.setAdUnitId(key_admob_3);

        admob4 = new InterstitialAd(context);
        admob4.setAdUnitId(key_admob_4);

        admob5 = new InterstitialAd(context);
        admob5.setAdUnitId(key_admob_5);

        // Listeners must be in place before the first load so that failures can advance the chain.
        initListener();

        // Only the head of the chain is requested. Later slots load on demand after failures.
        loadAdmob1();
    }

    /*
        Shows the first loaded interstitial in fallback order, at most once per timeShowFull.
        If nothing can be shown, adCloseListener is called right away.
 */
    public void showInterstitialAd(Context context, final AdCloseListener adCloseListener) {

        // The caller's listener is always invoked exactly once on every path: right away when
        // nothing is shown, or later through the ad's close callback.
        if (!canShowInterstitialAd(context)) {
            Log.d(TAG, "showInterstitialAd:3 ");
            adCloseListener.onAdClosed();
            if (!AdsSharedPreferenceUtil.getInstance(context).getPremium()) {
                // When nothing is ready, a new load is started so that a later call has something
                // to show.
                loadAdmob1();
            }
            return;
        }

        long currentTime = System.currentTimeMillis();
        Log.d(TAG, "showInterstitialAd: " + currentTime);

        // Strictly greater than: a call exactly timeShowFull ms after a dismissal is still
        // refused.
        if (currentTime - lastTime > timeShowFull) {
            Log.d(TAG, "showInterstitialAd:1 ");
            // Stored only when an ad is about to be shown, because the close callbacks read this
            // field. It replaces any earlier listener.
            this.adCloseListener = adCloseListener;
            if (admob1 != null && admob1.isLoaded()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        admob1.show();
                    }
                });
            } else if (admob2 != null && admob2.isLoaded()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        admob2.show();
                    }
                });
            } else if (facebook1 != null && facebook1.isAdLoaded() && !facebook1.isAdInvalidated()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        facebook1.show();
                    }
                });

            } else if (admob3 != null && admob3.isLoaded()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        admob3.show();
                    }
                });
            } else if (admob4 != null && admob4.isLoaded()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        admob4.show();
                    }
                });
            } else if (admob5 != null && admob5.isLoaded()) {
                showProgressDialog(context, new OnFinishProgressDialogListener() {
                    @Override
                    public void onFinished() {
                        admob5.show();
                    }
                });
            } else {
                Log.d(TAG, "showInterstitialAd: onAdClosed");
                adCloseListener.onAdClosed();
            }
        } else {
            Log.d(TAG, "showInterstitialAd:2 ");
            adCloseListener.onAdClosed();
        }
    }

    /**
     * Calls onFinished exactly once on every path. If the dialog cannot be shown, the ad is shown
     * immediately without the delay.
     */
    private void showProgressDialog(Context context, final OnFinishProgressDialogListener onFinishProgressDialogListener) {
        if (timeShowDialog == 0) {
            onFinishProgressDialogListener.onFinished();
        } else {
            final LoadingDialog progressDialog = new LoadingDialog(context);
            try {
                progressDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
                onFinishProgressDialogListener.onFinished();
                return;
            }

            // Handler() binds to the current thread's looper, so this must run on a thread that
            // has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        progressDialog.hideDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs even when hideDialog throws, so the ad is still shown.
                    onFinishProgressDialogListener.onFinished();
                }
            }, timeShowDialog);
        }
    }

    interface OnFinishProgressDialogListener {
        void onFinished();
    }

}
