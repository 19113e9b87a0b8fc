/*
 * Groups consent permissions into two types: STORAGE covers ad and analytics storage, and DMA
 * covers ad user data only.
 */
package app.analytics;

public enum ConsentType {
  STORAGE(ConsentPermission.AD_STORAGE, ConsentPermission.ANALYTICS_STORAGE),
  DMA(ConsentPermission.AD_USER_DATA);

  public final ConsentPermission[] permissions;

  ConsentType(ConsentPermission... permissions) {
    this.permissions = permissions;
  }
}
