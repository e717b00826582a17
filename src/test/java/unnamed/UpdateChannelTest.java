/*
 * Drives the activity's update channel with this class as the CallResult. success stores the
 * result, error stores code plus message, and notImplemented clears the reply. It checks the info
 * map, then walks install through each refusal until the archive has this package, a newer version
 * code and matching signers, and finally checks the started intents.
 */
package unnamed;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;

import java.io.File;
import java.util.List;
import java.util.Map;

import ml.senedogofie.sene_dogofie.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateChannelTest implements CallResult {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * The path the channel reports for the downloaded update, under the cache directory.
     */
    private final String apk = new File(activity.getCacheDir(), "updates/latest.apk").getAbsolutePath();
    private Object reply;

    public void success(Object result) {
        reply = result;
    }

    public void error(String code, String message, Object details) {
        reply = code + message;
    }

    public void notImplemented() {
        reply = null;
    }

    private Object call(String method) {
        // The reply is read as soon as onMethodCall returns, so the channel must answer before
        // returning.
        activity.updateChannel.onMethodCall(new MethodCallInfo(method), this);
        return reply;
    }

    private void refuses(String message) {
        // Refusals arrive as errors with code UPDATE_ERROR; because error joins code and message,
        // this checks the start of the message.
        assertTrue(call("install").toString().startsWith("UPDATE_ERROR" + message));
    }

    @Test
    public void info() {
        Map info = (Map) call("info");
        System.out.println(info);
        // Version 1.0, build number 1 as a Long, and the expected APK path.
        assertEquals(List.of("1.0", 1L, apk), List.of(info.get("version"), info.get("build_number"), info.get("path")));
        // An unknown method gets notImplemented, which leaves the reply null.
        assertNull(call("uninstall"));
    }

    @Test
    public void install() throws Exception {
        // With no archive info registered at that path, the refusal message starts with APK.
        refuses("APK");
        PackageInfo archive = new PackageInfo();
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(apk, archive);
        // An archive for another package is refused with a message starting Cet APK.
        archive.packageName = "other";
        refuses("Cet APK");
        archive.packageName = activity.getPackageName();
        // Version code 1 equals the installed build number and is refused; only a higher code
        // passes this step.
        archive.setLongVersionCode(1);
        refuses("Cette version");
        // Version 2 passes, but an archive with no signingInfo yields an empty signer set and is
        // still refused.
        archive.setLongVersionCode(2);
        refuses("Cette installation");
        // Signer 01 does not match the installed package's signers, so the install is still
        // refused.
        archive.signingInfo = new SigningInfo();
        shadowOf(archive.signingInfo).setSignatures(new Signature[] {new Signature("01")});
        refuses("Cette installation");
        // Reinstalls the app's own package info carrying the archive's signing info, so both
        // signer sets match.
        PackageInfo installed = activity.getPackageManager().getPackageInfo(archive.packageName, GET_PROVIDERS | GET_META_DATA | GET_ACTIVITIES);
        installed.signingInfo = archive.signingInfo;
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // Without permission to request installs, the reply is false and an activity is started
        // with a package: URI for this app.
        assertEquals(false, call("install"));
        assertEquals("package:" + archive.packageName, shadowOf(activity).getNextStartedActivity().getDataString());
        // Once installs may be requested, the reply is true and the APK is opened through a
        // content URI under the updates authority.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call("install"));
        assertEquals("content://ml.senedogofie.sene_dogofie.updates/updates/latest.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
