/* Adapter: the short built name X6.a_2 for kotlin.ResultKt, whose throwOnFailure the analytics collectors
   app/prefs/SetBibleTypeSuspend and SetPremiumSuspend call as s. */
package X6;

public final class a_2 {
    private a_2() {
    }

    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
