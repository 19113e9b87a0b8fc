// Stands in for Firebase Sessions' SessionIdGenerator, the source of new session ids (Firebase is
// not served here); UiAction kind 24 gives it a fresh random UUID string each call.
package session

class SessionIdGenerator
