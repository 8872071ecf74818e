/* Stand-in for Audience Network's load configuration, written for this project: it carries the listener that a load reports to. */
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {

    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L extends AdListener> {

        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
