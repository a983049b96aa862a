// Stand-in for Pangle's MediationRewardManager: releases a loaded reward ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    void destroy();
}
