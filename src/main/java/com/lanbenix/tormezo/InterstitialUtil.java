package com.lanbenix.tormezo;

import static com.lanbenix.tormezo.AdsConstant.isNeverShow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps at most one general interstitial and one splash interstitial in memory, and spaces shows
 * by timeShowFull milliseconds measured from the last dismissal.
 */
public class InterstitialUtil {
    interface OnFinishProgressDialogListener {
        void onFinished();
    }


    private static final String TAG = "InterstitialUtil";

    private InterstitialAd admob1;
    private InterstitialAd admobSplash;

    private AdCloseListener adCloseListener;
    private long lastTime = 0;
    private long timeShowFull = 20000;
    private long timeShowDialog = 500;
    private  boolean isFinished = false;
    private  boolean isShowing = false;

    private int adLoadCount = 0;
    private int adShowCount = 0;

    /**
     * True when either slot holds a loaded ad, so the general show path may fall back to the
     * splash ad when admob1 is empty.
     */
    private boolean canShowInterstitialAd() {
        if (isNeverShow) return false;
        return admob1 != null || admobSplash != null;
    }

    private static InterstitialUtil interstitialUtil = null;

    /**
     * Lazily created on first call with no locking; callers are expected to reach it from the main
     * thread.
     */
    public static InterstitialUtil getInstance() {
        if (interstitialUtil == null) {
            interstitialUtil = new InterstitialUtil();
        }
        return interstitialUtil;
    }

    /**
     * Loads into admob1 only when both slots are empty, so a waiting splash ad also blocks a new
     * general load.
     */
    private void loadAdmob(Context context) {
        if (!AdsUtils.INSTANCE.canLoadAd(context)) return;

        if (admob1 != null) {
            Log.d(TAG, "Skipping loadAdmob: admob1 is already loaded.");
            return;
        }
        if (admobSplash != null) {
            Log.d(TAG, "Skipping loadAdmob: admobSplash is already loaded.");
            return;
        }

        String adId = AdsConstant.getInterstitialId(context, AdsConstant.InterstitialId.FULL_ADMOB);
        // An empty id leaves the slot null and issues no request, so canShowInterstitialAd stays
        // false for this slot.
        if (adId.isEmpty()) {
            admob1 = null;
            Log.d(TAG, "admob1 onAdFailedToLoad: No Ad ID");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Counted on every successful load of either slot; it is the denominator of
                // calculateShowRate.
                adLoadCount++;
                admob1 = interstitialAd;
                admob1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Admob1 was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Admob1 dismissed fullscreen content.");
                        isShowing = false;
                        if (adCloseListener != null) adCloseListener.onAdClosed();
                        admob1 = null;
                        loadFirst(context);
                        lastTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "Admob1 failed to show fullscreen content." + adError);
                        isShowing = false;
                        admob1 = null;
                        if (adCloseListener != null) adCloseListener.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(TAG, "Admob1 recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Admob1 showed fullscreen content.");
                        // The splash callbacks never touch isShowing, so isShowing reflects only
                        // admob1.
                        isShowing = true;
                    }
                });
                Log.d(TAG, "admob1 onAdLoaded: ");
                logShowRate();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admob1 = null;
                Log.d(TAG, "admob1 onAdFailedToLoad: " + loadAdError);
            }
        });
        Log.d(TAG, "loadAdmob: ");
    }

    private void loadFirst(Context context) {
        loadAdmob(context);
    }


    public long getLastTime() {
        return lastTime;
    }

    public long getTimeShowFull() {
        return timeShowFull;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Repeated calls while admob1 is loaded do nothing; isFinished is reset but not read anywhere
     * in this class.
     */
    public void init(Context context) {
        Log.d(TAG, "init: " + isNeverShow);
        if (isNeverShow) return;
        if (admob1 != null) return;
        isFinished = false;
        Log.d(TAG, "init:2 ");
        loadFirst(context);
    }

    /**
     * Unlike loadAdmob, this does not check whether a splash ad is already held, so a later
     * successful load replaces the one in admobSplash.
     */
    public void loadAdmobSplash(Context context) {
        if (!AdsUtils.INSTANCE.canLoadAd(context)) return;
        String adId = AdsConstant.getInterstitialId(context,AdsConstant.InterstitialId.FULL_ADMOB_SPLASH);
        if (adId.isEmpty()) {
            admobSplash = null;
            Log.d(TAG, "admobSplash onAdFailedToLoad: No Ad ID");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                adLoadCount++;
                admobSplash = interstitialAd;
                admobSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Admob splash was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Admob splash dismissed fullscreen content.");
                        if (adCloseListener != null) adCloseListener.onAdClosed();
                        admobSplash = null;
                        lastTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "Admob splash failed to show fullscreen content." + adError);
                        admobSplash = null;
                        if (adCloseListener != null) adCloseListener.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(TAG, "Admob splash recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Admob splash showed fullscreen content.");
                    }
                });
                Log.d(TAG, "Admob splash onAdLoaded: ");
                logShowRate();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admobSplash = null;
                Log.d(TAG, "Admob splash onAdFailedToLoad: " + loadAdError);
            }
        });
        Log.d(TAG, "loadAdmob:Admob splash ");
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setTimeShowFull(long timeShowFull) {
        this.timeShowFull = timeShowFull;
    }

    /**
     * With timeShowDialog at 0 the listener runs synchronously and no dialog is created. If the
     * dialog cannot be shown, the listener runs at once so the ad flow still continues.
     */
    private void showProgressDialog(Context context, InterstitialUtil.OnFinishProgressDialogListener onFinishProgressDialogListener) {
        if (timeShowDialog == 0) {
            onFinishProgressDialogListener.onFinished();
            return;
        }
        LoadingDialog progressDialog = new LoadingDialog(context);
        try {
            progressDialog.showDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
            onFinishProgressDialogListener.onFinished();
            return;
        }
        // Bound to the calling thread's Looper, so this must be called from a thread that has one;
        // with 500 ms the ad is shown half a second after the dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    progressDialog.hideDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs even when hiding the dialog throws, so the show or close always follows.
                onFinishProgressDialogListener.onFinished();
            }

        }, timeShowDialog);
    }

    /**
     * The listener is called exactly once on every path that does not show an ad; when an ad does
     * show, it is called from the dismiss or fail-to-show callback instead.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adCloseListener) {
        if (canShowInterstitialAd()) {
            long currentTime = System.currentTimeMillis();
            Log.d(TAG, "showInterstitialAd: " + currentTime);

            // Example: with lastTime 10,000 and timeShowFull 20,000, a call at 30,000 is rejected
            // (difference is not greater) and one at 30,001 proceeds.
            if ((currentTime - lastTime) > timeShowFull) {
                Log.d(TAG, "showInterstitialAd:1 ");
                // Stored before the delayed show so the full-screen callbacks, which read the
                // field, close the right caller; a later call overwrites it.
                this.adCloseListener = adCloseListener;

                if (admob1 != null) {
                    showProgressDialog(activity, () -> {
                        // Checked after the dialog delay, since the app may have gone to the
                        // background during it; then the ad is skipped and the listener closes.
                        if (AdsApplication.isInForeground) {
                            try {
                                admob1.show(activity);
                                adShowCount++;
                                logShowRate();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                adCloseListener.onAdClosed();
                            }
                        } else {
                            adCloseListener.onAdClosed();
                        }
                    });
                } else if (admobSplash != null) {
                    showProgressDialog(activity, () -> {
                        if (AdsApplication.isInForeground) {
                            try {
                                admobSplash.show(activity);
                                adShowCount++;
                                logShowRate();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                adCloseListener.onAdClosed();
                            }
                        } else {
                            adCloseListener.onAdClosed();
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
        } else {
            Log.d(TAG, "showInterstitialAd:3 ");
            adCloseListener.onAdClosed();
            // Nothing was loaded, so a load is started for the next call after the caller has
            // already been released.
            if (!isNeverShow) loadFirst(activity);
        }
    }

    /**
     * Uses only the splash slot; showProgressDialog false shows the ad right away without the
     * loading dialog.
     */
    public void showSplashInterstitialAd(Activity activity, AdCloseListener adCloseListener, boolean showProgressDialog) {
        if (canShowSplashInterstitialAd()) {
            long currentTime = System.currentTimeMillis();
            Log.d(TAG, "showInterstitialAd: " + currentTime);

            if ((currentTime - lastTime) > timeShowFull) {
                Log.d(TAG, "showInterstitialAd:1 ");
                this.adCloseListener = adCloseListener;

                if (admobSplash != null) {
                    if (showProgressDialog) {
                        showProgressDialog(activity, () -> {
                            if (AdsApplication.isInForeground) {
                                try {
                                    admobSplash.show(activity);
                                    adShowCount++;
                                    logShowRate();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    adCloseListener.onAdClosed();
                                }
                            } else {
                                adCloseListener.onAdClosed();
                            }
                        });
                    } else if (AdsApplication.isInForeground) {
                        try {
                            admobSplash.show(activity);
                            adShowCount++;
                            logShowRate();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            adCloseListener.onAdClosed();
                        }
                    } else {
                        adCloseListener.onAdClosed();
                    }
                } else {
                    Log.d(TAG, "showInterstitialAd: onAdClosed");
                    adCloseListener.onAdClosed();
                }
            } else {
                Log.d(TAG, "showInterstitialAd:2 ");
                adCloseListener.onAdClosed();
            }
        } else {
            Log.d(TAG, "showInterstitialAd:3 ");
            // Unlike showInterstitialAd, this path starts no new load.
            adCloseListener.onAdClosed();
        }
    }

    private void logShowRate() {
        Log.d(TAG, "Interstitial show rate: " + getInstance().calculateShowRate() * 100 + "%");
    }

    /**
     * Shows divided by loads, or 0 before any load. Example: 3 shows after 4 loads gives 0.75,
     * logged as 75.0%.
     */
    public double calculateShowRate() {
        if (adLoadCount > 0) {
            return (1.0 * adShowCount) / adLoadCount;
        }
        return 0;
    }

    public boolean canShowSplashInterstitialAd() {
        if (isNeverShow) return false;
        return admobSplash != null;
    }

    public interface AdCloseListener {
        void onAdClosed();
    }

}
