/*
 * Binds an image source to an image view by building or reusing a controller, giving it a data
 * supplier and a resize result, attaching listeners and finally setting it on the view. invoke
 * creates a fresh job for the given continuation and runs invokeSuspend at once, and all the work
 * finishes in that one call. The request's view supplies the old controller. The shared pipeline
 * holder supplies the context, cache config and request config used to build the controller.
 * Listeners are added only after the controller is initialised, and the view receives the
 * controller last.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.Resources;

import imageviews.ImageViewBase;

import tasks.ImageLoadTask;

import decoding.ImageDecoder;

import suspend.SuspendLambda;

import functions.SuspendFunction2;

import continuations.Continuation;

import source.ImageSource;

import registry.ImageRegistry;

import tracing.ImageBindingAdapter;

import suppliers.ImageLoadCallback;

import pipeline.ImagePipelineHolder;

import drawee.ImageControllerFactory;

import drawee.ImageControllerImpl;

import drawee.ImageFactory;

import app.config.FlagProvider;

import app.config.ResizeResult;

import app.config.ResizeStrategy;

import app.config.ValueCache;

import async.CoroutineScope;

import cacheconfig.ImageCacheConfig;

import requestconfig.ImageRequestConfig;

import controllers.ControllerBuilder;

import app.dispatch2.ResultKt;

import suspension.CoroutineSingletons;

import base.Unit;

import requestsource.ImageRequestSource;

public final class ImageSetupJob extends SuspendLambda implements SuspendFunction2 {
    /**
     * $request supplies the view, its current controller, the autoplay flag and the listener;
     * $imageHolder becomes the builder's image source and may be null.
     */
    public final ImageRequest $request;
    public final ImageSource $imageHolder;

    public ImageSetupJob(ImageRequest imageRequest, ImageSource imageSource, Continuation continuation) {
        super(2, continuation);
        this.$request = imageRequest;
        this.$imageHolder = imageSource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies both captured values into a new job, so each run is bound to its own
        // continuation.
        return new ImageSetupJob(this.$request, this.$imageHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ImageSetupJob job = (ImageSetupJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and invoke returns Unit in every case.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageRequest imageRequest = this.$request;
        ImageViewBase imageView = imageRequest.view;
        ImagePipelineHolder pipelineHolder = ImageFactory.pipelineHolder;
        // getClass() throws NullPointerException here if the shared holder is null, before any
        // builder is created.
        pipelineHolder.getClass();
        ImageCacheConfig cacheConfig;
        ImageRequestConfig requestConfig;
        ControllerBuilder controllerBuilder = new ImageControllerFactory((Context) pipelineHolder.context,
                cacheConfig = (ImageCacheConfig) pipelineHolder.cacheConfig,
                requestConfig = (ImageRequestConfig) pipelineHolder.requestConfig);
        controllerBuilder.imageSource = this.$imageHolder;
        // The view's current controller is recorded so that it can be reused below instead of
        // building a new one.
        controllerBuilder.oldController = imageRequest.view.getController();
        controllerBuilder.autoPlayAnimations = imageRequest.autoPlayAnimations;
        controllerBuilder.controllerListener = imageRequest.controllerListener;
        ImageBindingAdapter.isTracing();
        ImageBindingAdapter.isTracing();
        ImageControllerImpl controller;
        try {
            ImageRequestSource oldController = controllerBuilder.oldController;
            // Every setup takes a fresh id from the shared counter, even when the old controller
            // is reused; getAndIncrement returns the value before the increment, so if the counter
            // holds 7 this job uses "7" and leaves 8.
            String id = String.valueOf(ControllerBuilder.idCounter.getAndIncrement());
            // Reuse happens only when the old controller is an ImageControllerImpl; any other
            // type, or null, leads to a new controller built from the cache config's resources,
            // inner config, decoder, registry and value cache.
            if (oldController instanceof ImageControllerImpl) {
                controller = (ImageControllerImpl) oldController;
            } else {
                Resources resources = (Resources) cacheConfig.resources;
                ImageCacheConfig innerConfig = (ImageCacheConfig) cacheConfig.innerConfig;
                ImageDecoder decoder = (ImageDecoder) cacheConfig.decoder;
                ImageRegistry registry = (ImageRegistry) cacheConfig.registry;
                ValueCache valueCache = (ValueCache) cacheConfig.valueCache;
                controller = new ImageControllerImpl(resources, innerConfig, decoder, registry, valueCache);
            }
            Object imageSource = controllerBuilder.imageSource;
            ImageLoadCallback loadCallback;
            // With no image source, no load task is created and a FlagProvider built with 10
            // becomes the data supplier, so the controller's supplier is never null.
            if (imageSource != null) {
                loadCallback = new ImageLoadTask(controllerBuilder, controller, id, imageSource, 1);
            } else {
                loadCallback = null;
            }
            ImageLoadCallback dataSupplier = loadCallback == null ? new FlagProvider(10) : loadCallback;
            ImageSource source = (ImageSource) imageSource;
            ResizeStrategy resizeStrategy = requestConfig.resizeStrategy;
            // A resize result is computed only when a strategy is configured and a source exists;
            // a null source with a strategy still stores null.
            ResizeResult resizeResult = resizeStrategy != null && source != null ? resizeStrategy.resize(source, null) : null;
            controller.getClass();
            ImageBindingAdapter.isTracing();
            // The controller is initialised with the new id before the overlay flag, supplier and
            // resize result are assigned.
            controller.initialize(id);
            controller.overlayVisible = false;
            controller.dataSupplier = dataSupplier;
            controller.updateOverlay(null);
            controller.resizeResult = resizeResult;
            controller.updateOverlay(null);
            ImageBindingAdapter.isTracing();
            synchronized (controller) {
                ImageSource lockedSource = (ImageSource) controllerBuilder.imageSource;
                ImageControllerImpl lockedController = controller;
            }
        } finally {
            // Runs even when building or initialising the controller throws; the exception then
            // leaves invokeSuspend before any listener is added or the view is changed.
            ImageBindingAdapter.isTracing();
        }
        ImageListener listener = controllerBuilder.controllerListener;
        // The request's listener is added only if present, and the shared autoPlayListener is
        // added after it when autoplay is on, so both can be registered.
        if (listener != null) {
            controller.addListener(listener);
        }
        if (controllerBuilder.autoPlayAnimations) {
            controller.addListener(ControllerBuilder.autoPlayListener);
        }
        ImageBindingAdapter.isTracing();
        // Setting the controller is the final step, so the view only gets a controller whose
        // supplier, resize result and listeners are already in place.
        imageView.setController(controller);
        return Unit.INSTANCE;
    }
}
