/*
 * Empty AbstractList base; subclasses must still supply get and size.
 */
package app.paging.state;

import java.util.AbstractList;

public abstract class PageListBase extends AbstractList {
}
