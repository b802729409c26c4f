// Stand-in for the TT ad SDK's load types (ad service, not served here).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
