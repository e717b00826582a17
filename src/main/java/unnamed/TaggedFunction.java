/*
 * Replies on the ChannelReply target with a list: a single element holding the value on success,
 * or error code, message and null on failure.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFunction {
    public final Object target;

    public TaggedFunction(Object target, int kind) {
        this.target = target;
    }

    public void invoke(Object outcome) {
        Object value = ((OutcomeValue) outcome).value;
        if (value instanceof FailureResult) {
            // The wrapped throwable must be a ChannelError, as Results.createFailure produces; any
            // other throwable raises ClassCastException here.
            ChannelError error = (ChannelError) ((FailureResult) value).exception;
            ((ChannelReply) this.target).reply(Arrays.asList(error.code, error.getMessage(), null));
        } else {
            ((ChannelReply) this.target).reply(Arrays.asList(value));
        }
    }
}
