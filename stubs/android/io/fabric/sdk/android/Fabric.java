// Stand-in for Fabric (crash-reporting host, not rebuilt): keeps the kits of its first start.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Fabric {

    private static final List<Kit> KITS = new ArrayList<>();

    private Fabric() {
    }

    /** The first call starts the kits; later calls keep them. */
    public static synchronized void with(Context context, Kit... kits) {
        if (KITS.isEmpty()) {
            KITS.addAll(Arrays.asList(kits));
            Log.i("Fabric", "Started " + KITS.size() + " kit(s) for " + context.getPackageName());
        }
    }

    /** The started kit of the given class, or null. */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        for (Kit kit : KITS) {
            if (kitClass.isInstance(kit)) {
                return kitClass.cast(kit);
            }
        }
        return null;
    }
}
