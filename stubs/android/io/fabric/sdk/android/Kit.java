// Stand-in for Fabric (crash-reporting host, not rebuilt): a part that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
