/*
 * Carries the display values of one response: several text fields, an image address, a RawEvent
 * badge and an integer count. All are public and final, set once by the constructor, which stores
 * its arguments unchecked, so nulls pass through unchanged.
 */
package app.model2;

import events.RawEvent;

public final class ResponseInfo {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final RawEvent badge;
    public final String label;
    public final String link;
    public final String footer;
    public final int count;

    public ResponseInfo(String title, String subtitle, String description, String imageUrl,
                        RawEvent badge, String label, String link, String footer, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.badge = badge;
        this.label = label;
        this.link = link;
        this.footer = footer;
        this.count = count;
    }
}
