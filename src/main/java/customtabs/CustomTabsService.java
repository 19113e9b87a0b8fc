/*
 * Binder service interface whose DESCRIPTOR heads every proxy transaction.
 */
package customtabs;

import android.os.IInterface;

public abstract interface CustomTabsService
  extends IInterface
{
  public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
