/*
 * Loads the device's phone contacts into a list state for the share-verse ticket screen. It first
 * clears the fragment's set of sent contact ids. It then queries the phone data rows sorted by
 * display name, trims each name and number, and drops any later row whose name and normalized
 * number repeat an earlier one. Finally it resets the fragment's verse sort to SearchState.ALL and
 * publishes the list. A null cursor gives an empty list.
 */
package app.ui;

import kotlin.text.StringsKt;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import bible.ContactInfo;
import blueprint.extension.ListState;
import blueprint.extension.FlowUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import iv.dradatia.ui.dest.ShareVerseTicketFragment;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import app.bible.SearchState;
import app.util.AndroidUtils;

public final class ContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareVerseTicketFragment $fragment;
    public final ListState $result;

    public ContactsLoader(ShareVerseTicketFragment fragment, ListState result, Continuation continuation2) {
        super(2, continuation2);
        this.$fragment = fragment;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        ContactsLoader contactsLoader = (ContactsLoader) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        contactsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        return new ContactsLoader(this.$fragment, this.$result, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List contactList;
        ResultKt.throwOnFailure(result);
        // Clears the contacts sent to before loading, so the earlier sends do not carry over.
        this.$fragment.sentContactIds.clear();
        ContentResolver contentResolver0 = AndroidUtils.getApplication().getContentResolver();
        // These are the columns read for each row. For phone rows, data1 holds the number.
        String[] projection = {"contact_id", "display_name", "data1"};
        // The query sorts rows by localized display name. The de-duplication below walks the rows
        // in sequence, so the published list keeps that order.
        Cursor cursor0 = contentResolver0.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, "display_name COLLATE LOCALIZED ASC");
        if(cursor0 != null) {
            try {
                ArrayList contacts = new ArrayList();
                while(cursor0.moveToNext()) {
                    // The column indexes are looked up again for each row. The name and the number
                    // are trimmed of surrounding whitespace before the ContactInfo is built.
                    contacts.add(new ContactInfo(cursor0.getInt(cursor0.getColumnIndex("contact_id")), StringsKt.trim((CharSequence) cursor0.getString(cursor0.getColumnIndex("display_name"))).toString(), StringsKt.trim((CharSequence) cursor0.getString(cursor0.getColumnIndex("data1"))).toString()));
                }
                // Keep only the first contact for each name and phone number
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                contactList = unique;
                Iterator iterator0 = contacts.iterator();
                while(iterator0.hasNext()) {
                    Object contact = iterator0.next();
                    ContactInfo contactInfo = (ContactInfo)contact;
                    String name = contactInfo.name;
                    String phone = contactInfo.normalizedPhone();
                    // HashSet.add returns false for a pair it already holds. So when two rows have
                    // the same trimmed name and an equal normalizedPhone result, the first is kept
                    // and the later one is skipped.
                    if(seen.add(new Pair(name, phone))) {
                        unique.add(contact);
                    }
                }
            }
            catch(Throwable throwable0) {
                try {
                    throw throwable0;
                }
                finally {
                    CloseableKt.closeFinally(cursor0, throwable0);
                }
            }
            // On the normal path the cursor is closed here, after the list has been built.
            cursor0.close();
        }
        else {
            contactList = CollectionsKt.emptyList();
        }
        // postValue hands the sort reset to its flow first; setValue then publishes the contact
        // list.
        FlowUtilsKt.postValue(this.$fragment.verseSort, SearchState.ALL);
        this.$result.setValue(contactList);
        return Unit.INSTANCE;
    }
}
