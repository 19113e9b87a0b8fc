/*
 * A Supplier that runs one of five unrelated jobs selected by kind, and the three Object fields
 * mean something different for each kind. Kind 0 finishes a reminder alarm, kind 1 starts loading
 * for the share-verse screen, kind 2 decodes a byte stream, kind 3 finds the Java generic
 * supertype that matches a class descriptor, and any other kind builds a TypeResolver. The
 * four-argument constructor takes kind as given, while the three-argument one fixes it at 4. get
 * returns Unit from kinds 0 and 1 and a value from the rest.
 */
package app.ui;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ComponentName;
import android.content.Intent;

import category.ReminderCategory;
import app.bible.UiAction;
import app.dradatia.tasks.JournalDialogHelper;
import app.dradatia.tasks.ReminderScheduler;
import app.AppContext;
import app.ui.binding2.ImageLottieBinding;
import app.ui.binding2.ShareTicketBinding;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.ListState;
import codec.Codec;
import codec.CodecImpl;
import codec.ParseOptions;
import collections.AdUnitUtils;
import config.Config;
import coroutines.CoroutineContexts;
import db.Reference;
import descriptors.Annotations;
import descriptors.ClassRef;
import descriptors.SuperType;
import errors.ReflectionException;
import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;
import iv.dradatia.ui.dest.ReminderAlarmFragment;
import iv.dradatia.ui.dest.ShareVerseTicketFragment;
import reflect.ClassMapper;
import reflect.TypeCapture;
import reflect.TypeRef;
import resolve.Scope;
import resolve.TypeResolver;
import types.ClassDescriptor;
import wrapper.Wrapper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class SwitchTask implements Supplier {
   public final int kind;
   public final Object other;
   public final Object ref;
   public final Object target;

   public SwitchTask(Object other, Object ref, Object target, int kind) {
      this.kind = kind;
      this.other = other;
      this.ref = ref;
      this.target = target;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object ref = this.ref;
      Object other = this.other;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // Reminder alarm: hand over to the reminder service once, otherwise go to the home screen
            ReminderAlarmFragment fragment = (ReminderAlarmFragment) ref;
            // handled is set before anything else, so a second call on the same fragment takes the
            // else branch instead of starting the service again.
            if (!((ImageLottieBinding) other).dismissed && !fragment.handled) {
               fragment.handled = true;
               JournalDialogHelper.enabled = true;
               ReminderCategory mode = fragment.getAlarmState();
               mode.getClass();
               // Only the DEVOTION alarm also schedules ReminderType.AFTERNOON, with true and 4.
               if (mode == ReminderCategory.DEVOTION) {
                  ReminderScheduler.schedule(ReminderType.AFTERNOON, true, 4);
               }
               Intent intent = new Intent();
               intent.setComponent(new ComponentName(AppContext.getContext(), ReminderService.class));
               AppContext.startService(intent);
               fragment.requireActivity().finish();
            } else {
               // A MAIN intent in the HOME category opens the launcher, and the UiAction target
               // runs after it.
               Intent intent = new Intent();
               intent.setAction("android.intent.action.MAIN");
               intent.addCategory("android.intent.category.HOME");
               AppContext.startActivity(intent);
               ((UiAction) target).run();
            }
            return unit;
         }
         case 1: {
            ShareVerseTicketFragment fragment = (ShareVerseTicketFragment) other;
            ShareTicketBinding binding = (ShareTicketBinding) ref;
            ListState shareTarget = (ListState) target;
            // Loading is shown before the launch. ContactsLoader runs on the background context
            // inside the fragment's view scope, so get returns at once without waiting for it.
            binding.setLoading(true);
            BuildersKt.launch(ChannelRegistrar.getViewScope(fragment), CoroutineContexts.background, CoroutineStart.DEFAULT,
                  new ContactsLoader(fragment, shareTarget, null));
            return unit;
         }
         case 2: {
            Codec codec = (Codec) other;
            ByteArrayInputStream stream = (ByteArrayInputStream) ref;
            // The parse options come from the config held by the Wrapper target; the decoded
            // result is what get returns.
            ParseOptions options = ((Config) ((Wrapper) target).holder.config).parseOptions;
            return ((CodecImpl) codec).decode(stream, options);
         }
         case 3: {
            // Resolves the Java reflection supertype that matches the descriptor's classifier
            ClassDescriptor descriptor = (ClassDescriptor) other;
            TypeRef typeRef = (TypeRef) ref;
            TypeCapture capture = (TypeCapture) target;
            SuperType classifier = descriptor.getTypeConstructor().getClassifier();
            // This throws when the descriptor's classifier is not a class reference, and again
            // below when that reference maps to no Java class.
            if (!(classifier instanceof ClassRef)) {
               throw new ReflectionException("Supertype not a class: " + classifier);
            }
            Class superClass = ClassMapper.toJavaClass((ClassRef) classifier);
            if (superClass == null) {
               throw new ReflectionException("Unsupported superclass of " + typeRef + ": " + classifier);
            }
            Class jClass = capture.jClass;
            Type genericSuperclass;
            // The direct superclass is tried first, then the interfaces. getInterfaces and
            // getGenericInterfaces list interfaces in the same order, so an index found in one
            // picks the generic form in the other.
            if (Intrinsics.areEqual(jClass.getSuperclass(), superClass)) {
               genericSuperclass = jClass.getGenericSuperclass();
               Intrinsics.checkNotNull(genericSuperclass);
            } else {
               Class[] interfaces = jClass.getInterfaces();
               Intrinsics.checkNotNullExpressionValue(interfaces, "getInterfaces(...)");
               int index = AdUnitUtils.indexOf(superClass, interfaces);
               // Example: if jClass implements A and B and superClass is B, the index is 1 and the
               // second generic interface is returned. A negative index means neither the
               // superclass nor any interface matched.
               if (index < 0) {
                  throw new ReflectionException("No superclass of " + typeRef + " in Java reflection for " + classifier);
               }
               genericSuperclass = jClass.getGenericInterfaces()[index];
               Intrinsics.checkNotNull(genericSuperclass);
            }
            return genericSuperclass;
         }
         default:
            // Reached for kind 4 and for any kind outside 0 to 3; the three fields are cast to the
            // TypeResolver's arguments.
            return new TypeResolver((Scope) target, (Reference) other, (Annotations) ref);
      }
   }

   /** The job of this kind, as a function without arguments calls it: the same as get(). */
   public final Object invoke() {
      return get();
   }

   public SwitchTask(Scope target, Reference other, Annotations ref) {
      this.kind = 4;
      this.target = target;
      this.other = other;
      this.ref = ref;
   }
}
