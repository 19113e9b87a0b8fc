/*
 * Binds each reading plan to its item row. It sets the plan on the row, plays a progress animation
 * when progress was recorded a moment ago, and wires the listeners for the start button, icon, end
 * button and title. invoke builds a fresh instance per plan through create and runs it at once.
 * animateProgress builds the animation from one fraction to another and launches it.
 */
package app.ui;


import kotlin.collections.CollectionsKt;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.view.View;

import anim.Animation;
import anim.AnimationRunner;
import anim.AnimatorBuilder;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.ReadingPlanItemBaseBinding;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.TimeUtils;
import click.ClickListenerAdapter;
import app.coroutine.Coroutines;
import flow.FlowStateHandler;
import iv.dradatia.db.ReadingPlan;
import iv.dradatia.ui.dest.ReadingPlanFragment;
import listener.Easing;
import app.dispatch2.ResultKt;
import animation.AnimationBinder;

public final class ReadingPlanProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingPlanFragment $readingPlanFragment;
    public final ImageItemBinding $viewModel;
    public Object plan;

    public ReadingPlanProgress(ImageItemBinding viewModel, ReadingPlanFragment readingPlanFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = viewModel;
        this.$readingPlanFragment = readingPlanFragment;
    }

    /**
     * Binds the animated view, then runs an eased animation over the two fractions; the start and
     * end steps touch both the binding and the target.
     */
    public static final void animateProgress(ReadingPlanItemBaseBinding binding, int value, float from, float to, View target) {
        View view0 = binding.animateProgress;
        AnimationBinder.bind(view0, null, null, null, null, null, value, null, null, null, 2, null, null, null, null, null, null);
        // The animator runs over the two fractions in the order given. A plan going from 3 to 4 of
        // 10 animates from 0.3 to 0.4.
        AnimatorBuilder animatorBuilder0 = ResultKt.animatorOf(CollectionsKt.listOf(new Number[]{from, to}));
        animatorBuilder0.easing = Easing.standard;
        // onStart and onEnd both use ViewLoadCoroutine, but with the binding and the target in
        // swapped order, so the start step and the end step receive them in opposite roles.
        animatorBuilder0.onStart = new ViewLoadCoroutine(binding, target, null);
        animatorBuilder0.onUpdate = new FlowStateHandler(binding, null, 1);
        animatorBuilder0.onEnd = new ViewLoadCoroutine(target, binding, null);
        Animation animation0 = animatorBuilder0.build();
        // The built animation is launched in the animation's own scope through AnimationRunner,
        // with true and false as its flags.
        Coroutines.launch(animation0.scope, null, new AnimationRunner(animation0, true, false, null), 3);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ReadingPlan readingPlan = (ReadingPlan) obj;
        ReadingPlanProgress readingPlanProgress = (ReadingPlanProgress) create((Continuation) continuation, readingPlan);
        Unit unit = Unit.INSTANCE;
        readingPlanProgress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        ReadingPlanProgress readingPlanProgress = new ReadingPlanProgress(this.$viewModel, this.$readingPlanFragment, continuation2);
        readingPlanProgress.plan = obj;
        return readingPlanProgress;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ReadingPlan readingPlan = (ReadingPlan) this.plan;
        ReadingPlanItemBaseBinding readingPlanItemBaseBinding0 = this.$viewModel.actionRow;
        readingPlanItemBaseBinding0.setPlan(readingPlan);
        int v = readingPlan.progress;
        // lastProgressAt is a static field on ReadingPlan, not a value of this plan. It holds a
        // single time shared by every plan.
        OffsetDateTime lastProgressAt = ReadingPlan.lastProgressAt;
        // Animate only when the progress changed within the last few seconds
        if (lastProgressAt.until(TimeUtils.now(), ChronoUnit.SECONDS) <= 3L) {
            // The fractions are (progress - 1) / total and progress / total; progress 5 of 20
            // animates from 0.2 to 0.25.
            ReadingPlanProgress.animateProgress(readingPlanItemBaseBinding0, 2130968924, ((float) (v - 1)) / ((float) readingPlan.total()), ((float) v) / ((float) readingPlan.total()), readingPlanItemBaseBinding0.endView);
        }
        // New listeners are created on every emission and bound to this plan. Clicks therefore act
        // on the latest plan the row has received.
        readingPlanItemBaseBinding0.startButton.setClickListener(new ClickListenerAdapter(9, this.$readingPlanFragment));
        readingPlanItemBaseBinding0.icon.setOnClickListener(new ReadingPlanClickListener(this.$readingPlanFragment, readingPlan));
        // The icon and the end button both use ReadingPlanClickListener, but with the constructor
        // arguments in opposite order.
        readingPlanItemBaseBinding0.endButton.setClickListener(new ReadingPlanClickListener(readingPlan, this.$readingPlanFragment));
        readingPlanItemBaseBinding0.titleView.setOnClickListener(new TitleUpdater(readingPlanItemBaseBinding0, 16, readingPlan));
        return Unit.INSTANCE;
    }
}
