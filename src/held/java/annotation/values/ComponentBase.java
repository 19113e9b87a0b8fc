/*
 * Provides one abstract base that serves many unrelated roles, chosen by constructor: each
 * constructor fixes the integer kind and stores a different object in the public value field. That
 * object can be a map from names to string lists, a plain list, annotations, a Kotlin type, an app
 * runtime, a media item holder or a fragment operation state. Every method casts value to the type
 * it needs, so a method only works on an instance built for the matching role. The name-to-list
 * methods route new names through getOrCreateValues and call the overridable hooks onNameAdded and
 * onValueAdded. The playback checks combine abstract timeline and index getters.
 */
package annotation.values;

import images.ImageLoadTask;

import reflect.AnnotationResolver;
import reflect.AnnotationVisitor;

import media.MediaItemHolder;
import media.Timeline;

import app.facebook.util.ArrayListHolder;
import app.facebook.util.ListUtils;

import tasks.CoroutineBlock;
import tasks.CoroutineContextHolder;

import time.Clock;

import visitors.Visitor;

import params.ParameterSource;
import params.StringValueConsumer;
import params.ValueMap;

import providers.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import names.ResolvedName;
import names.ResolvedScope;

import coroutines.context.Continuation2;

import app.client.call.HeaderCopier;

import constants.ConstantValue;

import naming.Named;

import views.ViewTags;

import app.analytics.AppComponents;
import app.analytics.AppRuntime;
import app.analytics.Logger;
import analytics.Scheduler;

import app.config.FlagProvider;

import app.coroutine.Coroutines;

import blueprint.extension.r_2;

import types.KotlinType;

import annotations.AnnotationOwner;
import annotations.Annotations;

import operations.OperationState;

import settings.AppSettings;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.internal.B_2;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ComponentBase implements AnnotationVisitor, ParameterSource, ValueProvider, Named, AppComponents, AnnotationOwner
{
    /**
     * Its runtime type is set by the constructor, but the field is public and reassignable, so the
     * null checks in getAnnotations and getType still run on each call.
     */
    public Object value;
    /**
     * The constructors assign 7, 9, 10 or 11, or pass on the caller's number; toString reacts only
     * to 8.
     */
    public final int kind;

    public ComponentBase(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void visit(Visitor visitor) {
    }

    /**
     * Always throws. Codes 1 and 2 give an IllegalStateException saying
     * AbstractReceiverValue.getType or getOriginal returned null. Any other code gives an
     * IllegalArgumentException about the parameter 'receiverType' of AbstractReceiverValue.<init>.
     */
    public static void throwReceiverNullError(int code) {
        // Return-value messages have two %s slots and parameter messages have three, so the array
        // size matches the format chosen below. For example, code 0 fills receiverType, the class
        // path and <init>.
        Object[] args = new Object[code != 1 && code != 2 ? 3 : 2];
        String message = "@NotNull method %s.%s must not return null";
        switch (code) {
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                args[0] = "receiverType";
                break;
            case 1:
            case 2:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }

        switch (code) {
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            case 1:
                args[1] = "getType";
                break;
            case 2:
                args[1] = "getOriginal";
        }

        if (code != 1 && code != 2) {
            args[2] = "<init>";
        }

        message = String.format(message, args);
        RuntimeException exception;
        // A null return is treated as a broken state, while a null argument is treated as a bad
        // argument.
        if (code != 1 && code != 2) {
            exception = new IllegalArgumentException(message);
        } else {
            exception = new IllegalStateException(message);
        }

        throw exception;
    }

    /**
     * Works the same way for AnnotatedImpl, but only code 1 is the return case (getAnnotations).
     * Every other code reports the null 'annotations' constructor argument.
     */
    public static void throwAnnotationsNullError(int code) {
        Object[] args = new Object[code != 1 ? 3 : 2];
        String message = "@NotNull method %s.%s must not return null";
        switch (code) {
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                args[0] = "annotations";
                break;
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }

        switch (code) {
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            case 1:
                args[1] = "getAnnotations";
        }

        if (code != 1) {
            args[2] = "<init>";
        }

        message = String.format(message, args);
        RuntimeException exception;
        if (code != 1) {
            exception = new IllegalArgumentException(message);
        } else {
            exception = new IllegalStateException(message);
        }

        throw exception;
    }

    /**
     * Packs the component and args into a CoroutineBlock with a fresh context holder and launches
     * it. The component's value must be an AppSettings, or the cast throws before anything is
     * launched.
     */
    public static void launchInScope(ComponentBase component, Object[] args) {
        CoroutineContextHolder context = new CoroutineContextHolder(1, null, 1);
        CoroutineBlock block = new CoroutineBlock(component, args, context, null);
        Coroutines.launch((AppSettings) component.value, null, block, 3);
    }

    @Override
    public Logger getLogger() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    /**
     * Calls onValueAdded before getOrCreateValues, so for a new name the value hook fires before
     * onNameAdded. Duplicate values are appended, not merged.
     */
    @Override
    public void addArgument(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.onValueAdded(value);
        List<String> values = this.getOrCreateValues(name);
        values.add(value);
    }

    @Override
    public Scheduler getScheduler() {
        throw null;
    }

    @Override
    public List getItems() {
        return (List) this.value;
    }

    /**
     * True for an empty list, or for a single element whose isEmptyValue is true. That element
     * must be a ConstantValue. Any list with two or more items gives false.
     */
    @Override
    public boolean hasNoValues() {
        List items = (List) this.value;
        return items.isEmpty() || items.size() == 1 && ((ConstantValue) items.get(0)).isEmptyValue();
    }

    /**
     * Unlike addArgument, this registers the name first. With an empty values list, the name still
     * gets an empty list, and contains(name) becomes true.
     */
    @Override
    public void addArguments(String name, List<String> values) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        List<String> list = this.getOrCreateValues(name);
        int index = 0;
        int size = values.size();

        // The hook runs before each add, so if an overriding hook throws, the items already added
        // stay in the list.
        while (index < size) {
            String item = (String)values.get(index);
            this.onValueAdded(item);
            list.add(item);
            ++index;
        }

    }

    /**
     * Gives the consumer a HeaderCopier built with 5 and bound to this instance; the per-entry
     * work happens inside that callback.
     */
    public void forEachStringValue(StringValueConsumer stringValues) {
        Intrinsics.checkNotNullParameter(stringValues, "stringValues");
        stringValues.forEach(new HeaderCopier(5, this));
    }

    /**
     * Returns the list stored in the map, so callers who add to it change the map directly. A key
     * that is missing or mapped to null gets a new ArrayList, and onNameAdded is called before it
     * is stored.
     */
    public List<String> getOrCreateValues(String name) {
        Map map = (Map) this.value;
        Object getValue = map.get(name);
        List list = (List)getValue;
        if (list == null) {
            list = new ArrayList<>();
            this.onNameAdded(name);
            map.put(name, list);
        }

        return list;
    }

    /**
     * Returns null when no list is stored under the name; otherwise returns whatever
     * ListUtils.firstOrNull gives for that list.
     */
    public String getFirstString(String name) {
        List<String> list = this.getValues(name);
        if (list != null) {
            String detail = (String) ListUtils.firstOrNull(list);
            return detail;
        }
        return null;
    }

    @Override
    public void addValue(Object item) {
        // Items that are not Strings are dropped without any error.
        if (item instanceof String) {
            ArrayList list = (ArrayList)this.value;
            list.add((String)item);
        }

    }

    /**
     * Removes every name at once without calling either hook.
     */
    @Override
    public void clear() {
        Map map = (Map)this.value;
        map.clear();
    }

    @Override
    public boolean contains(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return ((Map)this.value).containsKey(name);
    }

    @Override
    public FlagProvider getFlagProvider() {
        throw null;
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = (Annotations) this.value;
        if (annotations == null) {
            throwAnnotationsNullError(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public KotlinType getType() {
        KotlinType type = (KotlinType) this.value;
        if (type == null) {
            throwReceiverNullError(1);
            throw null;
        }
        return type;
    }

    /**
     * The entry set is wrapped as read-only, but the lists inside are the stored ones and can
     * still be changed. Later changes to the map show through the view.
     */
    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        Set entrySet = ((Map)this.value).entrySet();
        Intrinsics.checkNotNullParameter(entrySet, "<this>");
        Set unmodifiable = DesugarCollections.unmodifiableSet(entrySet);
        Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableSet(this)");
        return unmodifiable;
    }

    @Override
    public boolean isEmpty() {
        return ((Map)this.value).isEmpty();
    }

    /**
     * An empty timeline gives false without reading the indices. Otherwise the timeline's next
     * window from the current window is looked up, and -1 means there is none.
     */
    public boolean hasNextWindow() {
        Timeline timeline = getTimeline();
        int index;
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            int windowIndex = getCurrentWindowIndex();
            int periodIndex = getCurrentPeriodIndex();
            // A period index of 1 is passed on as 0, and any other value is passed unchanged. For
            // example, 1 becomes 0 and 2 stays 2.
            int useIndex = periodIndex == 1 ? 0 : periodIndex;
            index = timeline.getNextWindowIndex(windowIndex, useIndex, false);
        }
        return index != -1;
    }

    public boolean hasPreviousWindow() {
        Timeline timeline = getTimeline();
        int index;
        if (timeline.isEmpty()) {
            index = -1;
        } else {
            int windowIndex = getCurrentWindowIndex();
            int periodIndex = getCurrentPeriodIndex();
            int useIndex = periodIndex == 1 ? 0 : periodIndex;
            index = timeline.getPreviousWindowIndex(windowIndex, useIndex, false);
        }
        return index != -1;
    }

    public boolean isCurrentWindowLive() {
        Timeline timeline = getTimeline();
        // The && stops at an empty timeline, so getWindow is never called then. value must be a
        // MediaItemHolder, as the int constructor makes for 3.
        boolean isLive = !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), (MediaItemHolder) value, 0L).isLive;
        return isLive;
    }

    @Override
    public Set<String> names() {
        // Unlike entries, this returns the map's key set unwrapped, so removing a name through it
        // also removes that name from the map.
        return ((Map)this.value).keySet();
    }

    @Override
    public boolean isResolved() {
        // Every instance reports true, whatever its kind.
        return true;
    }

    public boolean isVisibilityMatching() {
        OperationState operation = (OperationState) this.value;
        View view = operation.fragment.view;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int state;
        if (view != null) {
            float alpha = view.getAlpha();
            state = 4;
            // The branch is skipped only when alpha is 0 and visibility is VISIBLE (0), so a
            // transparent but visible view keeps state 4. Visibility 4 also stays 4, 0 gives 2 and
            // 8 gives 3.
            if (alpha != 0.0F || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            // Any visibility code other than 0, 4 or 8 stops the check with an
                            // exception.
                            throw new IllegalArgumentException(ViewTags.prefixed(visibility, "Unknown visibility "));
                        }
                        state = 3;
                    }
                } else {
                    state = 2;
                }
            }
        } else {
            state = 0;
        }
        int finalState = operation.finalState;
        // Matches exactly, or when neither side is 2. For example, state 3 with finalState 4 gives
        // true, but state 2 with finalState 4 gives false.
        return state == finalState || state != 2 && finalState != 2;
    }

    @Override
    public void applyValues() {
        // value must be an ArrayList; passing an empty array lets toArray allocate one sized to
        // the list.
        setValues((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    /**
     * The default only rejects null; getOrCreateValues calls it once for each newly created name.
     */
    public void onNameAdded(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    /**
     * The default only rejects null; addArgument and addArguments call it once for each value,
     * before that value is stored.
     */
    public void onValueAdded(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * value must be an AppRuntime, as the AppRuntime constructor stores. Its scheduler goes
     * through AppRuntime.checkInitialized before the thread check.
     */
    public void checkSchedulerThread() {
        Scheduler scheduler = ((AppRuntime) this.value).scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnThread();
    }

    @Override
    public String toString() {
        switch (kind) {
            // For a list ["x", "y"] this gives "values=[x, y]". An empty list gives an empty
            // string, not the default Object form.
            case 8: {
                StringBuilder sb = new StringBuilder();
                List values = (List) this.value;
                if (!values.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(values.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public AnnotationResolver visitAnnotation(ResolvedName name) {
        return null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public void visitEnum(ResolvedName name, ResolvedScope entry) {
    }

    /**
     * Never creates a list: it returns the stored list itself, or null when the name is absent.
     */
    @Override
    public List<String> getValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (List<String>) ((Map)this.value).get(name);
    }

    /**
     * Leaves value null, so any method that dereferences value fails until something assigns the
     * field.
     */
    public ComponentBase(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Sets kind 9 and passes the runtime to B_2.h before storing it.
     */
    public ComponentBase(AppRuntime runtime) {
        this.kind = 9;
        B_2.h(runtime);
        this.value = runtime;
    }

    /**
     * Sets kind 10; a null argument goes through code 0, the IllegalArgumentException path.
     */
    public ComponentBase(Annotations annotations) {
        this.kind = 10;
        if (annotations == null) {
            throwAnnotationsNullError(0);
            throw null;
        }
        this.value = annotations;
    }

    /**
     * Sets kind 7; a null type goes through code 0 and so throws an IllegalArgumentException.
     */
    public ComponentBase(KotlinType receiverType) {
        this.kind = 7;
        if (receiverType == null) {
            throwReceiverNullError(0);
            throw null;
        }
        this.value = receiverType;
    }

    /**
     * Chooses the container by n: 2, 3 and 6 get the holder types shown and 4 gets r_2.n(). Every
     * other n gets an ArrayList, so 8 gives the List that toString casts to.
     */
    public ComponentBase(int n) {
        this.kind = n;
        switch (n) {
            case 2: {
                this.value = new ArrayListHolder();
                return;
            }
            case 3: {
                this.value = new MediaItemHolder();
                return;
            }
            case 4: {
                this.value = r_2.n();
                return;
            }
            case 6: {
                this.value = new ValueMap();
                return;
            }
            default: {
                this.value = new ArrayList<>();
                return;
            }
        }
    }

    /**
     * Sets kind 11, and the operation must not be null.
     */
    public ComponentBase(OperationState operation) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.value = operation;
    }

    public abstract void visitTypes(ImageLoadTask task);

    public abstract Object resolveSuspend(List items, Continuation2 continuation);

    public abstract String getName();

    public abstract long getLongValue();

    public abstract int getIntValueA();

    public abstract int getIntValueB();

    public abstract int getIntValueC();

    public abstract long getLongValueD();

    /**
     * With the two index getters below, this feeds hasNextWindow, hasPreviousWindow and
     * isCurrentWindowLive.
     */
    public abstract Timeline getTimeline();

    public abstract int getCurrentWindowIndex();

    public abstract int getCurrentPeriodIndex();

    public abstract void seekToNext();

    public abstract long getPositionMs();

    public abstract Object invokeSuspend(Object[] args, Continuation2 continuation);

    public abstract boolean isPlaying();

    /**
     * Receives the array that applyValues copies out of the ArrayList in value.
     */
    public abstract void setValues(String[] values);
}
