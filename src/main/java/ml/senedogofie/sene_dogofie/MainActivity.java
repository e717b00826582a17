/*
 * Holds the channel that answers app update calls, and gathers a package's signing certificates
 * into a set.
 */
package ml.senedogofie.sene_dogofie;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.PlatformCallHandler;
import unnamed.TaggedCallback;

public class MainActivity extends Activity {
    public final PlatformCallHandler updateChannel = new TaggedCallback(this, 2);

    public static Set signatureSet(PackageInfo packageInfo) {
        // The legacy signatures field is read before Android P; from P on, a null signingInfo
        // gives null, so both paths end in an empty set.
        Signature[] signatures = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? packageInfo.signatures : packageInfo.signingInfo == null ? null : packageInfo.signingInfo.getApkContentsSigners();
        return signatures == null ? new HashSet() : new HashSet(Arrays.asList(signatures));
    }
}
