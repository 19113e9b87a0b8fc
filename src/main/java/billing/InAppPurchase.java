/*
 * Value object for a purchase event holding an event name, an amount and a currency, with equality
 * and hashing over all three fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Currency;

public final class InAppPurchase {
   public final String eventName;
   public final double amount;
   public final Currency currency;

   /**
    * eventName must be non-null; amount and currency are stored as given.
    */
   public InAppPurchase(String eventName, double amount, Currency currency) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      this.eventName = eventName;
      this.amount = amount;
      this.currency = currency;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InAppPurchase)) {
         return false;
      } else {
         InAppPurchase purchase = (InAppPurchase)other;
         if (!Intrinsics.areEqual(this.eventName, purchase.eventName)) {
            return false;
         } else if (Double.compare(this.amount, purchase.amount) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currency, purchase.currency);
         }
      }
   }

   public int hashCode() {
      int nameHash = this.eventName.hashCode();
      int amountHash = Double.valueOf(this.amount).hashCode();
      // Example: hashes of 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      return (nameHash * 31 + amountHash) * 31 + this.currency.hashCode();
   }

   public String toString() {
      return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
   }

}
