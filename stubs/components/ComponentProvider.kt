// Stand-in for Firebase components (not served here): a component a deferred provider hands out.
package components

interface ComponentProvider
