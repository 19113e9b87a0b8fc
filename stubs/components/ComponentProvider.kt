// Stand-in for Firebase components (under the recovered code's own names, which the served libraries do not have):
// a component a deferred provider hands out.
package components

interface ComponentProvider
