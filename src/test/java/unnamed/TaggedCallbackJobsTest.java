/*
 * Exercises TaggedCallback, whose behaviour is chosen by the int kind passed with its target. The
 * cases are multi-factor sign-in resolution, metrics reset and upload rescheduling over
 * EventStore, token retry, completion side effects, failure and success relays, and view matching.
 * Robolectric supplies the application context, the main looper and the log capture.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackJobsTest {
    /**
     * The store's clock lambda reads this field on each use, so setting it changes the time the
     * next write records.
     */
    private long time;
    private final EventStore store = new EventStore(RuntimeEnvironment.getApplication(), () -> time);
    private final List<Object> values = new ArrayList<>();
    private final AuthUser user = new AuthUser();

    /**
     * Every call registers resolver r with the given session id, so only the resolverId argument
     * decides whether a resolver is found.
     */
    private void resolve(String resolverId, String sessionId, PhoneCredentialMessage credential, String assertionId) {
        ResolverHost.resolvers.put("r", new MultiFactorResolverState("app", new FactorSession(sessionId), user));
        // The message is a list of resolver id, credential and assertion id; replies are appended
        // to values.
        new TaggedCallback(null, 0).onMessage(Arrays.asList(resolverId, credential, assertionId), values::add);
        // Idling the main looper runs queued task callbacks, so any reply lands in values before
        // resolve returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resolvesSignIn() {
        // Registers assertion a1 so the second call can resolve by assertion id instead of by
        // credential.
        ResolverHost.assertions.put("a1", new TotpFactorAssertion());
        // A phone credential and a known assertion both reply with a one-element list holding the
        // resolver's user. An unknown resolver replies with code unknown, message Resolver not
        // found and null details.
        resolve("r", "s1", new PhoneCredentialMessage("v1", "123456"), null);
        resolve("r", "s1", null, "a1");
        resolve("none", "s1", null, null);
        assertEquals(List.of(List.of(user), List.of(user), Arrays.asList("unknown", "Resolver not found", null)), values);
        // An unknown assertion id or an empty session id throws out of resolve instead of
        // replying.
        assertThrows(IllegalArgumentException.class, () -> resolve("r", "s1", null, "none"));
        assertThrows(IllegalArgumentException.class, () -> resolve("r", "", new PhoneCredentialMessage("v1", "1"), null));
    }

    @Test
    public void resetsClientMetrics() {
        // Opening the database runs onCreate, which stamps the state row with the clock's time,
        // still 0 at this point.
        SQLiteDatabase database = store.getDatabase();
        // One dropped-events row for the reset to delete.
        database.execSQL("INSERT INTO log_event_dropped VALUES ('source', 1, 3)");
        time = 42;
        // Kind 13 returns null after it clears log_event_dropped and writes the clock's current 42
        // into the single state row.
        assertNull(new TaggedCallback(new StoreOwner(store), 13).perform());
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "log_event_dropped"));
        assertEquals(42, DatabaseUtils.longForQuery(database, "SELECT * FROM global_log_event_state", null));
    }

    @Test
    public void reschedulesUploads() {
        // The scheduler keeps the last attempt per EventContext; EventContext defines no equals,
        // so each row read becomes its own key.
        Scheduler scheduler = new Scheduler();
        store.getDatabase().execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES ('a', 1), ('b', 2)");
        // Kind 14 reads every stored context and schedules each one with attempt 1.
        new TaggedCallback(new UploadWorker(store, scheduler), 14).perform();
        scheduler.attempts.forEach((context, attempt) -> values.add(context.backendName + context.priority + attempt));
        // Sorting is needed because HashMap iteration order is unspecified; a11 means backend a,
        // priority 1, attempt 1.
        values.sort(null);
        assertEquals(List.of("a11", "b21"), values);
    }

    @Test
    public void retriesToken() {
        // The fetcher's token embeds an installation id cached as a file in the app's files
        // directory.
        TokenFetcher fetcher = new TokenFetcher(new Installations(new InstallationStore(RuntimeEnvironment.getApplication().getFilesDir())));
        Object token = fetcher.requestToken().getResult();
        TaggedCallback retry = new TaggedCallback(fetcher, 0);
        // A failure whose message starts with FID_ALREADY_USED makes the retry return a new task,
        // whose token differs from the first one.
        assertNotEquals(token, ((Task) retry.then(Tasks.forException(new IOException("FID_ALREADY_USED:")))).getResult());
        // Any other failure comes back as the very same task, without a retry.
        Task failed = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        assertSame(failed, retry.then(failed));
    }

    @Test
    public void completes() {
        // Kind 16 with an intent logs that intent's message id under the FirebaseMessaging tag.
        new TaggedCallback(new Intent().putExtra("google.message_id", "m1"), 16).onComplete(null);
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.contains("m1"));
        PendingOperation operation = new PendingOperation();
        // Kind 17 completes the operation's task.
        new TaggedCallback(operation, 17).onComplete(null);
        assertTrue(operation.completion.getTask().isComplete());
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Scheduled an hour out so it cannot finish on its own before kind 18 cancels it.
        ScheduledFuture future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new TaggedCallback(future, 18).onComplete(null);
        assertTrue(future.isCancelled());
        // Shuts the executor down so its thread does not outlive the test.
        executor.shutdown();
    }

    @Test
    public void relays() throws Exception {
        // Kind 19 appends its list replies to values.
        TaggedFunction function = new TaggedFunction((ChannelReply) values::add, 19);
        // The position relay turns any failure, even a null one, into error code 2.
        new TaggedCallback((PositionRequest) values::add, 0).onFailure(null);
        // Kinds 4 and 6 reply with a fixed failure label, the exception message and null details;
        // kind 7 replies with an AuthorizationError that carries the message.
        new TaggedCallback(function, 4).onFailure(new Exception("gone"));
        new TaggedCallback(function, 6).onFailure(new Exception("gone"));
        new TaggedCallback(function, 7).onFailure(new Exception("denied"));
        assertEquals(List.of(2, Arrays.asList("clearAuthorizationToken failed", "gone", null), Arrays.asList("revokeAccess failed", "gone", null)), values.subList(0, 3));
        assertEquals("denied", ((AuthorizationError) ((List) values.get(3)).get(0)).message);
        values.clear();
        // Each success relay passes its value through unchanged, so 1, 3 and 8 arrive in order.
        new TaggedCallback((ResultConsumer) values::add, 1).onSuccess(1);
        new TaggedCallback((LambdaCallback) values::add, 3).onSuccess(3);
        new TaggedCallback((ValueHandler) values::add, 8).onSuccess(8);
        // Nested callbacks: a reply with handled true gives true, while a null reply or one
        // without handled gives false.
        ReplyListener listener = new TaggedCallback(new TaggedCallback((KeyEventResponder) values::add, 0), 0);
        listener.onReply(new JSONObject("{\"handled\":true}"));
        listener.onReply(null);
        listener.onReply(new JSONObject());
        assertEquals(List.of(1, 3, 8, true, false, false), values);
    }

    @Test
    public void matchesViews() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // A view matches when it is an instance of any listed class, so the TextView matches the
        // pair and fails against ImageView alone.
        assertTrue(new TaggedCallback(new Class[] {ImageView.class, TextView.class}, 0).matches(view));
        assertFalse(new TaggedCallback(new Class[] {ImageView.class}, 0).matches(view));
    }
}
