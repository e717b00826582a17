/*
 * One callback class that implements several listener interfaces and chooses its behavior from
 * kind, casting target to the object that behavior needs. Platform channel messages drive
 * completion of a multi-factor sign-in. Store tasks either clear dropped-event logs or reschedule
 * uploads. A method handler reports app info and launches installation of a downloaded update. The
 * remaining listeners forward task success, failure, completion or key-event replies to the
 * wrapped target. Each branch casts target without checking, so callers must pair kind with a
 * target of the matching type.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import ml.senedogofie.sene_dogofie.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedCallback implements OnFailureListener, OnSuccessListener, Continuation, ChannelMessageHandler, ReplyListener, GuardedAction, ViewMatcher, PlatformCallHandler, OnCompleteListener {

    /**
     * Selects the branch in perform, onComplete, onFailure and onSuccess; the other methods ignore
     * it.
     */
    public final int kind;
    /**
     * Object the chosen behavior acts on; its runtime type must match the type the branch for kind
     * casts it to.
     */
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMessage(Object message, ChannelReply reply) {
        // The message is a three-element list: the resolver id, an optional phone credential, and
        // an assertion id that is used when no credential is given.
        List list = (List) message;
        String resolverId = (String) list.get(0);
        PhoneCredentialMessage credential = (PhoneCredentialMessage) list.get(1);
        String assertionId = (String) list.get(2);
        TaggedFunction callback = new TaggedFunction(reply, 19);
        MultiFactorResolverState resolver = (MultiFactorResolverState) ResolverHost.resolvers.get(resolverId);
        // An unknown resolver id is reported back through the reply as a failure instead of being
        // thrown.
        if (resolver == null) {
            callback.invoke(new OutcomeValue(new FailureResult(Results.createFailure(new Exception("Resolver not found")))));
            return;
        }
        // A phone credential, when present, takes precedence over a stored assertion; otherwise
        // the assertion is looked up by id in ResolverHost.assertions.
        FactorAssertion assertion = credential != null ? new PhoneFactorAssertion(PhoneCredential.fromCode(credential.verificationId, credential.smsCode)) : (FactorAssertion) ResolverHost.assertions.get(assertionId);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppInstance.forName(resolver.appName));
        FactorSession session = resolver.session;
        AuthUser user = resolver.user;
        AppInstance app = firebaseAuth.a;
        AuthBackend backend = firebaseAuth.e;
        Checks.notNull(session);
        Task task;
        // Both branches send a FinalizeSignInRequest for the session. The phone branch first calls
        // PhoneRequestGate.check() and passes no tenant, while the TOTP branch passes the auth
        // instance's tenant.
        if (assertion instanceof PhoneFactorAssertion) {
            String sessionId = session.sessionId;
            Checks.notEmpty(sessionId);
            AuthResultCallback resultCallback = new AuthResultCallback(firebaseAuth);
            PhoneRequestGate.check();
            BackendRequest request = new FinalizeSignInRequest(assertion, sessionId, null);
            request.setApp(app);
            request.callback = resultCallback;
            if (user != null) {
                request.user = user;
            }
            task = backend.execute(request);
        } else {
            if (!(assertion instanceof TotpFactorAssertion)) {
                // Any other assertion type stops here without sending a reply.
                Errors.illegalArgument("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                return;
            }
            String sessionId = session.sessionId;
            Checks.notEmpty(sessionId);
            String tenantId = firebaseAuth.k;
            AuthResultCallback resultCallback = new AuthResultCallback(firebaseAuth);
            BackendRequest request = new FinalizeSignInRequest(assertion, sessionId, tenantId);
            request.setApp(app);
            request.callback = resultCallback;
            if (user != null) {
                request.user = user;
            }
            task = backend.execute(request);
        }
        // The finished task is continued with the resolver, and its outcome is delivered to the
        // channel reply.
        task.continueWithTask(new TaggedContinuation(resolver, 28)).addOnCompleteListener(new TaggedCompleteListener(callback, 23));
    }

    @Override
    public boolean matches(View view) {
        // target holds an array of classes. A view matches when it is an instance of any of them,
        // so an empty array matches nothing.
        for (Class viewClass : (Class[]) this.target) {
            if (viewClass.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object perform() {
        switch (this.kind) {
            case 13: {
                EventStore store = ((StoreOwner) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction, so dropped-event rows are cleared only
                // together with recording the upload time. endTransaction in finally rolls back if
                // either statement fails.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Every kind other than 13 treats target as an upload worker.
                UploadWorker worker = (UploadWorker) this.target;
                // reschedule an upload for every stored context
                for (EventContext eventContext : (Iterable<EventContext>) worker.eventStore.inTransaction(new StoreQuery(0))) {
                    worker.scheduler.schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object then(Task task) {
        TokenFetcher fetcher = (TokenFetcher) this.target;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // Only a failed task whose message contains FID_ALREADY_USED: triggers a retry: the
            // cached installation entry is deleted and a fresh token request replaces the result.
            // Every other outcome returns the original task.
            if (exception != null && !TextUtils.isEmpty(exception.getMessage()) && exception.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((Installations) fetcher.installations).store.cachedEntry().delete();
                return fetcher.requestToken();
            }
        }
        return task;
    }

    @Override
    public void onMethodCall(MethodCallInfo call, CallResult result) {
        MainActivity mainActivity = (MainActivity) this.target;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // signing certificates on API 28+, legacy signatures before
            int signatureFlags = sdkInt >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), signatureFlags);
            // Reads the build number the same way the flags were chosen: the long form on API 28
            // and later.
            long longVersionCode = sdkInt >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            File updatesDir = new File(mainActivity.getCacheDir(), "updates");
            // Makes sure the updates cache directory exists before either method refers to files
            // inside it.
            updatesDir.mkdirs();
            String method = call.method;
            if (method.equals("info")) {
                String[] abis = Build.SUPPORTED_ABIS;
                String primaryAbi = abis.length == 0 ? null : abis[0];
                // Replies with a map holding the version name, the build number, the expected
                // download path and an architecture label derived from the first supported ABI.
                result.success(Maps.mapOf(new ValuePair("version", packageInfo.versionName), new ValuePair("build_number", longVersionCode), new ValuePair("path", new File(updatesDir, "latest.apk").getAbsolutePath()), new ValuePair("architecture", Equality.areEqual(primaryAbi, "") ? "" : Equality.areEqual(primaryAbi, "armeabi-v7a") ? "" : "universal")));
                return;
            }
            // Any method other than info or install is answered as not implemented.
            if (!method.equals("install")) {
                result.notImplemented();
                return;
            }
            File apkFile = new File(updatesDir, "latest.apk");
            // The downloaded archive is accepted only if it parses, has this app's package name,
            // has a strictly higher version code than the installed app, and carries a non-empty
            // signer set identical to the installed one. For example, installed code 12 rejects an
            // archive with 12 and accepts one with 13.
            PackageInfo packageArchiveInfo = mainActivity.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), signatureFlags);
            if (packageArchiveInfo == null) {
                throw new IllegalStateException("APK Android invalide.");
            }
            if (!Equality.areEqual(packageArchiveInfo.packageName, mainActivity.getPackageName())) {
                throw new IllegalArgumentException("Cet APK ne correspond pas à cette application.");
            }
            if ((sdkInt >= Build.VERSION_CODES.P ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode) <= longVersionCode) {
                throw new IllegalArgumentException("Cette version n’est pas plus récente que la version installée.");
            }
            if (MainActivity.signatureSet(packageArchiveInfo).isEmpty() || !MainActivity.signatureSet(packageArchiveInfo).equals(MainActivity.signatureSet(packageInfo))) {
                throw new IllegalArgumentException("Cette installation de test utilise une autre signature. Une mise à jour de production ne peut pas la remplacer sans une migration séparée.");
            }
            // On API 26 and later, if the app may not install packages, this app's settings screen
            // is opened and false is returned, so the caller can try again after the user grants
            // it.
            if (sdkInt >= Build.VERSION_CODES.O && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
                result.success(false);
                return;
            }
            // The file is exposed through this app's .updates FileProvider authority, and read
            // permission is granted so the installer can open it.
            Uri uri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".updates", apkFile);
            mainActivity.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            result.success(true);
        } catch (Exception e) {
            result.error("UPDATE_ERROR", e.getMessage(), null);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 16 logs an open event for the intent, kind 17 completes a pending operation with
        // null, and any other kind cancels a scheduled future without interrupting it.
        switch (this.kind) {
            case 16:
                MessagingEvents.logOpen((Intent) this.target);
                return;
            case 17:
                ((PendingOperation) this.target).completion.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 0 reports error code 2 to a position request without using the exception. Kinds 4
        // and 6 send named channel errors, and any other kind sends an authorization failure; all
        // three carry the exception message.
        switch (this.kind) {
            case 0:
                Log.e("Geolocator", "Error trying to get last the last known GPS location");
                ((PositionRequest) this.target).onError(2);
                return;
            case 4:
                ((TaggedFunction) this.target).invoke(new OutcomeValue(new FailureResult(new ChannelError("clearAuthorizationToken failed", exc.getMessage()))));
                return;
            case 6:
                ((TaggedFunction) this.target).invoke(new OutcomeValue(new FailureResult(new ChannelError("revokeAccess failed", exc.getMessage()))));
                return;
            default:
                ((TaggedFunction) this.target).invoke(new OutcomeValue(new AuthorizationError(AuthorizationErrorType.AUTHORIZE_FAILURE, exc.getMessage(), null)));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Each kind simply passes the value to its target's invoke; only the cast target type
        // differs.
        switch (this.kind) {
            case 1:
                ((ResultConsumer) this.target).invoke(obj);
                return;
            case 3:
                ((LambdaCallback) this.target).invoke(obj);
                return;
            case 5:
                ((LambdaCallback) this.target).invoke(obj);
                return;
            default:
                ((ValueHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onReply(Object obj) {
        // target is another TaggedCallback, whose own target is the key event responder.
        TaggedCallback responder = (TaggedCallback) this.target;
        boolean handled = false;
        // A null reply or unreadable JSON counts as not handled, so onResponse receives false.
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponder) responder.target).onResponse(handled);
    }
}
