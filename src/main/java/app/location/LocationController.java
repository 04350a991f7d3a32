/*
 * Builds and controls a location component. The Builder wraps the Android context and falls back
 * to DefaultProvider. It then hands the provider its context, its configuration and a weak
 * reference to the cancellable before creating the controller. The controller points the
 * configured ContextController back at the context and at itself through weak references. release
 * and pause forward to the cancellable, and release also stops the provider.
 */
package app.location;

import android.content.Context;

import app.config.Configuration;
import app.context.AppContext;
import app.lifecycle.Cancellable;
import app.lifecycle.Lifecycle;
import app.provider.DefaultProvider;
import app.provider.Provider;

import core.ContextController;

import java.lang.ref.WeakReference;

public final class LocationController implements Lifecycle {
    public Cancellable cancellable;
    public Provider provider;
    public ContextController controller;

    public LocationController(Builder builder) {
        this.cancellable = builder.cancellable;
        Configuration configuration = builder.configuration;
        this.provider = builder.provider;
        controller = configuration.controllerConfig.controller;
        controller.contextRef = new WeakReference<>(builder.context);
        controller.ownerRef = new WeakReference<>(this);
    }

    @Override
    public final void release() {
        if (cancellable != null) {
            cancellable.cancel();
        }
        // The provider is stopped even without a cancellable, whereas pause does nothing in that
        // case.
        provider.stop();
    }

    @Override
    public final void pause() {
        if (this.cancellable != null) {
            this.cancellable.pause(2);
        }
    }

    public static final class Builder {
        public AppContext context;
        public Configuration configuration;
        public Provider provider;
        public Cancellable cancellable;

        public Builder(Context context) {
            this.context = new AppContext(context);
        }

        /**
         * Throws IllegalStateException when configuration is unset; the constructor sets context,
         * so it is null only if reassigned afterwards.
         */
        public final LocationController build() {
            // check context
            if (context == null)
                throw new IllegalStateException("You must set a context to LocationManager.");

            // check configuration
            if (configuration == null)
                throw new IllegalStateException("You must set a configuration object.");

            // use default provider
            if (provider == null) {
                provider = new DefaultProvider();
            }

            provider.context = context;
            provider.configuration = configuration;
            provider.cancellableRef = new WeakReference<>(cancellable);

            return new LocationController(this);
        }
    }
}
