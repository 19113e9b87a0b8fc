/*
 * Exposes any of four kinds of outgoing HTTP content as readable channel content whose reads are
 * observed through a listener. The constructor turns the delegate into one ByteReadChannel and
 * keeps it. Length, content type and headers are forwarded to the delegate. readChannel wraps the
 * kept channel with ObservableChannels.observable, passing callContext, the delegate's length and
 * listener.
 */
package app.http.response;

import runtime.Intrinsics;

import http.ContentType;
import http.Headers;

import http.content.ByteArrayContent;
import http.content.OutgoingContent;
import http.content.ReadChannelContent;
import http.content.WriteChannelContent;

import app.channel.EmptyContent;
import app.channel.ObservableChannels;

import channels.ChannelWriters;

import coroutines.context.CoroutineContext;

import com.facebook.internal.w_2;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.o_2;

import functions.Function3;

import kotlin.NoWhenBranchMatchedException;

import coroutines.core.GlobalScope;
import coroutines.core.Job;

public final class DelegatingContent extends ReadChannelContent {
    public final OutgoingContent delegate;
    public final CoroutineContext callContext;
    public final Function3 listener;
    public final ByteReadChannel channel;

    /**
     * delegate and callContext get null checks here, but listener does not. callContext arrives as
     * a Job and is kept in a CoroutineContext field.
     */
    public DelegatingContent(OutgoingContent outgoingContent, Job callContext, Function3 listener) {
        ByteReadChannel result;
        Intrinsics.checkNotNullParameter(outgoingContent, "delegate");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.delegate = outgoingContent;
        this.callContext = callContext;
        this.listener = listener;
        if (outgoingContent instanceof ByteArrayContent) {
            result = w_2.a(((ByteArrayContent) outgoingContent).bytes());
        } else if (outgoingContent instanceof EmptyContent) {
            ByteReadChannel.a.getClass();
            result = (ByteReadChannel) o_2.b.getValue();
        } else if (outgoingContent instanceof ReadChannelContent) {
            result = ((ReadChannelContent) outgoingContent).readChannel();
        } else if (!(outgoingContent instanceof WriteChannelContent)) {
            // Any OutgoingContent outside the four handled kinds makes construction throw
            // NoWhenBranchMatchedException, so a new content kind needs its own branch here.
            throw new NoWhenBranchMatchedException();
        } else {
            // Write-channel content is copied into a new channel by a writer coroutine.
            result = ChannelWriters.writer(GlobalScope.INSTANCE, callContext, true, new ChannelReader(this, null)).channel;
        }
        // The channel is built once per instance, and every readChannel call wraps this same
        // channel rather than asking the delegate again.
        this.channel = result;
    }

    @Override
    public final Long getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public final ContentType getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final ByteReadChannel readChannel() {
        // getContentLength returns a boxed Long, so a null length is passed straight through to
        // the observable wrapper when the delegate reports none.
        return ObservableChannels.observable(this.channel, this.callContext, this.delegate.getContentLength(), this.listener);
    }
}
