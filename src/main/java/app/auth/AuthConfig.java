/*
 * Holds immutable settings for the authorization flow: a browser matcher, a connection builder and
 * an insecure-connection flag. Instances come only from Builder, whose fields start at
 * AnyBrowserMatcher.INSTANCE, DefaultConnectionBuilder.INSTANCE and false, and build copies the
 * builder's current values into a new AuthConfig.
 */
package app.auth;

import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class AuthConfig {

    /**
     * Built from an untouched Builder, so DEFAULT equals what new Builder().build() returns.
     */
    public static final AuthConfig DEFAULT = new AuthConfig.Builder().build();

    private final BrowserMatcher serviceConfiguration;
    private final ConnectionBuilder connectionBuilder;
    private final boolean allowInsecure;

    public BrowserMatcher getServiceConfiguration() {
        return serviceConfiguration;
    }

    public ConnectionBuilder getConnectionBuilder() {
        return connectionBuilder;
    }

    public boolean isAllowInsecure() {
        return allowInsecure;
    }

    private AuthConfig(
        BrowserMatcher serviceConfiguration,
        ConnectionBuilder connectionBuilder,
        Boolean allowInsecure
    ) {
        this.serviceConfiguration = serviceConfiguration;
        this.connectionBuilder = connectionBuilder;
        this.allowInsecure = allowInsecure;
    }

    public static class Builder {

        private BrowserMatcher serviceConfiguration = AnyBrowserMatcher.INSTANCE;
        private ConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
        private boolean allowInsecure;


        public AuthConfig build() {
            return new AuthConfig(serviceConfiguration, connectionBuilder, allowInsecure);
        }


        /**
         * Throws NullPointerException on null before assigning, so build never receives a null
         * connection builder; it returns the builder so setters can be chained.
         */
        public AuthConfig.Builder setConnectionBuilder(ConnectionBuilder connectionBuilder) {
            ValidationUtils.checkNotNull(connectionBuilder, "connectionBuilder cannot be null");
            this.connectionBuilder = connectionBuilder;
            return this;
        }

    }

}
