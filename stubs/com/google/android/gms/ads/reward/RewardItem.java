// Stand-in for Google Mobile Ads: the reward for a watched video (no video is ever watched).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
