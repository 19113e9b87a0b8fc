/*
 * Binder callback interface whose DESCRIPTOR replaces each '$' with '.'.
 */
package customtabs;

import android.os.IInterface;

public abstract interface CustomTabsCallback
  extends IInterface
{
  public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
