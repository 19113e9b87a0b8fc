/*
 * ReplyProxy subclass carrying a JsReplyProxyBoundaryInterface field that the constructor leaves
 * null.
 */
package app.compat;

import app.webkit.ReplyProxy;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyPeer extends ReplyProxy {
    public JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyPeer() {}
}
