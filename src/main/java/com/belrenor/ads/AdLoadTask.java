/*
 * Runs one ad load as a Runnable. It logs a load-start event for the task's placement, links four
 * LoadHandler steps into a chain (manager, fetch, load, process), and passes a single LoadParams
 * to the head of the chain. All fields are set once in the constructor and only read in run.
 */
package com.belrenor.ads;

import android.content.Context;

import com.belrenor.event.AdTypeNames;
import com.belrenor.event.EventLogger;
import com.belrenor.loader.LoadHandler;
import com.belrenor.loader.LoadParams;
import com.belrenor.sdk.api.SDMAdRequest;
import com.belrenor.steps.AdFetchStep;
import com.belrenor.steps.AdLoadStep;
import com.belrenor.steps.AdManagerStep;
import com.belrenor.steps.AdProcessStep;

public final class AdLoadTask implements Runnable {
    public final ContextAction task;
    public final Context context;
    public final int adFormat;
    public final SDMAdRequest adRequest;
    public final ContactActionLambda callback;
    
    public AdLoadTask(ContextAction task, Context context, int adFormat, SDMAdRequest adRequest, ContactActionLambda callback) {
        this.task = task;
        this.context = context;
        this.adFormat = adFormat;
        this.adRequest = adRequest;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // The int ad type is turned into a string before it is mapped to a type name, and this
        // start event is logged before any step of the chain runs.
        EventLogger.log(task.placementId, AdTypeNames.fromType(String.valueOf(task.adType)), "load", "start", "");
        // Each step passes the load request on to the next one.
        final LoadHandler adManager = new AdManagerStep();
        LoadHandler adFetcher = new AdFetchStep();
        LoadHandler adLoader = new AdLoadStep();
        LoadHandler adProcessor = new AdProcessStep();
        // Every link is set before handle is called, so the chain is complete when the request
        // enters at the manager step.
        adManager.next = adFetcher;
        adFetcher.next = adLoader;
        adLoader.next = adProcessor;
        // The placement id and ad type come from the task, and the context, format, request and
        // callback come from this runnable's own fields.
        adManager.handle(new LoadParams(context, task.placementId, task.adType, adFormat, adRequest, callback));
    }
}
