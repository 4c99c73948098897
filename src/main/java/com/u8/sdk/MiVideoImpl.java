/*
 * Loads and shows reward video ads through the Xiaomi mediation SDK for the U8 video plugin
 * interface. The constructor starts MiMoNewSdk with the MiAppID parameter and the app name, and
 * its listener sets isInit later, when the config callback arrives. showRewardVideoAd reads
 * code_id from the adData JSON, creates and loads an MMAdRewardVideo, attaches an interaction
 * listener, and shows the ad as soon as it loads. Load and display errors are reported through
 * U8SDK.onResult code 33, and a granted reward through code 34 with a JSON payload.
 * loadRewardVideoAd is empty, so loading and showing both happen in the one show call.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.u8.sdk.plugin.utils.U8Utils;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MiVideoImpl implements IVideo {

    private static final String TAG="U8-MiVideoImpl";
    public MiVideoImpl(Activity activity)
    {
        Log.d(TAG,"MiVideoImpl: ");

        // MiAppID is read from the U8 SDK parameters, and the config passed to init has debug mode
        // turned on.
        String  appID=U8SDK.getInstance().getSDKParams().getString("MiAppID");
        MiMoNewSdk.init(activity.getApplicationContext(),
                appID,
                U8Utils.getAppName(activity), new MIMOAdSdkConfig.Builder().setDebug(true).build(),
                new IMediationConfigInitListener() {

                    @Override
                    public void onSuccess() {
                        MLog.d(TAG, "mediation config init success");
                        // Written from the mediation config callback, after the constructor has
                        // returned.
                        isInit=true;
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        MLog.d(TAG, "mediation config init failed");
                        isInit=false;
                    }
                });


    }
    /**
     * Field initializers run before the constructor body, so this false is set before init starts
     * and cannot overwrite a later true from onSuccess.
     */
    private  boolean isInit=false;


    @Override
    public void showRewardVideoAd(final Context activity,final  String  adData) {

        Log.d(TAG,"showRewardVideoAd: ");
        // Reports code 33 and returns while the mediation config has not succeeded, either because
        // it is still pending or because it failed.
        if(!isInit)
        {
            Log.e(TAG,"showRewardVideoAd: No Init");
            U8SDK.getInstance().onResult(33,"No Init");
            return;
        }
        // Requests a fixed 1080x1920 portrait size and a reward count of 5. The context is cast to
        // Activity here and again in showAd, so callers must pass an Activity.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; //是否支持 DeepLink
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity((Activity)activity);
        //            广告位id
        try {
           JSONObject jsonObject = new JSONObject(adData);
            // optString yields an empty string when code_id is missing. Malformed adData throws
            // JSONException, which the catch below reports to U8SDK with code 33.
            String adID=jsonObject.optString("code_id");
            MMAdRewardVideo rewardVideo =new MMAdRewardVideo(activity,adID);
            // onCreate is called on the new instance before load is requested.
            rewardVideo.onCreate();
            rewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    Log.d(TAG,"onRewardVideoAdLoaded: ");
                    // A null ad returns without sending any result to U8SDK.
                    if (mmRewardVideoAd == null) {
                        return;
                    }
                    // The listener is attached before showAd, so the shown, error and reward
                    // callbacks reach it.
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener()
                    {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            Log.d(TAG,"onAdShown: ");

                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                            Log.d(TAG,"onAdClicked: ");
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            Log.d(TAG,"onAdError: "+mmAdError.toString());
                            // Errors during display use the same code 33 as load failures, with
                            // the error text as the message.
                            U8SDK.getInstance().onResult(33,mmAdError.toString());
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            Log.d(TAG,"onAdVideoComplete: ");
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            Log.d(TAG,"onAdClosed: ");
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            Log.d(TAG,"onAdReward: "+mmAdReward.errorMsg);
                            // rewardVerify is always true. For example, a reward with rewardCount
                            // 5 and rewardName coin is sent with code 34 as
                            // {"rewardVerify":true,"rewardAmount":5,"rewardName":"coin"}.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("rewardVerify",true);
                                jsonObject.put("rewardAmount",mmAdReward.rewardCount);
                                jsonObject.put("rewardName",mmAdReward.rewardName);
                                U8SDK.getInstance().onResult(34,jsonObject.toString());
                            } catch (JSONException e) {
                                // If building the JSON fails, no reward result is sent to U8SDK.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            Log.d(TAG,"onAdVideoSkipped: ");
                        }
                    });
                    // Shows the ad immediately inside the load callback, so each show call loads a
                    // fresh ad.
                    mmRewardVideoAd.showAd((Activity)activity);
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    //广告加载失败
                    Log.e(TAG,"广告加载失败"+mmAdError.toString());
                    // Load failures report code 33 with the error's text.
                    U8SDK.getInstance().onResult(33,mmAdError.toString());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            U8SDK.getInstance().onResult(33,e.toString());
        }

    }

    /**
     * Empty, because the load is requested inside showRewardVideoAd.
     */
    @Override
    public void loadRewardVideoAd(Context activity,final String  adData) {

    }

    @Override
    public void onPurchaseReport(Map<String, String> purchaseParams) {

    }

    @Override
    public boolean isSupportMethod(String methodName) {

        Log.d(TAG,"isSupportMethod: "+methodName); 
        // Only these two method names return true, and they are compared case-sensitively with
        // equals.
        if("loadRewardVideoAd".equals(methodName))
        {
            return true;
        }
        else if("showRewardVideoAd".equals(methodName))
        {
            return true;
        }
        return  false;
    }
}
