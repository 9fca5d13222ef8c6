// Stand-in for the Kuaishou ad SDK's SdkConfig (com.kwad.sdk.api): holds the settings given to
// KsAdSDK.init.
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final String appName;
    public final boolean showNotification;
    public final boolean debug;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        showNotification = builder.showNotification;
        debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
