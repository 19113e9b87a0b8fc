// Stands in for Firebase Sessions' SessionIdGenerator, the source of new session ids (under the
// recovered code's own names); UiAction kind 24 gives it a fresh random UUID string each call.
package session

class SessionIdGenerator
