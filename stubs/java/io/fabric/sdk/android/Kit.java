// Stand-in for Fabric (io.fabric.sdk.android): a service that Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Fabric's own Kit is generic and declares abstract getVersion, getIdentifier and doInBackground;
 * this one declares nothing.
 */
public abstract class Kit {
}
