/*
 * Coroutine body that handles completed downloads whose data also has an exported copy. For each
 * one it points the task at that copy's Uri, passes the object built by
 * DownloadNotification.create to DownloadTasks.deleteTask, and counts the local bytes as freed.
 * Afterwards it checks the download directory against the save directories the tasks still
 * reference. Task state lives in the shared DownloadTasks.tasksFlow and is updated through a
 * compare-and-set retry loop; the per-id bookkeeping is cleared only after an update succeeds.
 * Failures for a single task or directory are caught and dropped, so the sweep continues past
 * them.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class DownloadCacheSweeper extends ArityLambda implements Function2 {
    public final Context context;

    public DownloadCacheSweeper(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance bound to the same context, so coroutines never share
        // state.
        return new DownloadCacheSweeper(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance; the body contains no suspension point and always
        // returns Unit.
        return ((DownloadCacheSweeper) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Context appContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        long freed = 0;
        MutableStateFlow stateFlow = DownloadTasks.tasksFlow;
        // Filters a single snapshot of the task list, so tasks that complete after this point wait
        // for a later sweep.
        Iterable iterable2 = (Iterable) stateFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable2) {
            if (((DownloadTask) element).status == DownloadStatus.COMPLETED) {
                arrayList.add(element);
            }
        }
        int size = arrayList.size();
        for (int taskIndex = 0; taskIndex < size; taskIndex++) {
            DownloadTask downloadTask = (DownloadTask) arrayList.get(taskIndex);
            try {
                long localBytes = DownloadTasks.getDownloadedBytes(downloadTask);
                // Tasks reporting zero or negative local bytes are skipped and never reach the
                // exported-Uri lookup.
                if (localBytes > 0) {
                    Uri localUri = DownloadTasks.findExportedUri(appContext, downloadTask, localBytes);
                    // When there is no exported Uri, or create returns null, the task stays
                    // untouched and adds nothing to freed.
                    if (localUri != null) {
                        DownloadNotification placeholder = DownloadNotification.create(appContext, downloadTask, localUri);
                        if (placeholder != null) {
                            String id = downloadTask.id;
                            boolean replaced = false;
                            // Point the task at the remaining copy; retry until the state update wins.
                            while (true) {
                                Object oldValue = stateFlow.getValue();
                                List tasks = (List) oldValue;
                                Iterator it2 = tasks.iterator();
                                // Linear search by id that leaves index at -1 when the current
                                // list no longer contains the task, for example after another
                                // writer removed it.
                                int index = 0;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        index = -1;
                                        break;
                                    } else if (Intrinsics.areEqual(((DownloadTask) it2.next()).id, id)) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                                if (index >= 0) {
                                    // The list held in the flow is never modified in place; the
                                    // changed task goes into a mutable copy, which becomes the
                                    // candidate new value.
                                    ArrayList newTasks = (ArrayList) CollectionsKt.toMutableList((Collection) tasks);
                                    DownloadTask old = (DownloadTask) newTasks.get(index);
                                    String message = localUri.toString();
                                    Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                                    // Puts in a copy of the task that carries the exported Uri's
                                    // string form.
                                    newTasks.set(index, DownloadTask.copy(old, null, null, message, null, 0L, 0L, 0, 0, 0L, null, 4192255));
                                    replaced = true;
                                    tasks = newTasks;
                                }
                                // If another writer changed the flow after oldValue was read,
                                // compareAndSet fails and the search repeats on the newer list.
                                // When the id is absent, the unchanged list is written back.
                                if (stateFlow.compareAndSet(oldValue, tasks)) {
                                    break;
                                }
                            }
                            // Persisting and removing the id from the five DownloadTasks maps
                            // happen only after the flow holds the updated task.
                            if (replaced) {
                                DownloadTasks.persistTasks(appContext);
                                DownloadTasks.activeJobs.remove(id);
                                DownloadTasks.progressBytes.remove(id);
                                DownloadTasks.speeds.remove(id);
                                DownloadTasks.retryAfter.remove(id);
                                DownloadTasks.failureCounts.remove(id);
                            }
                            // Runs whether or not the task was found in the flow, and localBytes
                            // is added to freed in both cases.
                            DownloadTasks.deleteTask(appContext, placeholder);
                            freed += localBytes;
                        }
                    }
                }
            } catch (Throwable t) {
                // The failure is wrapped and discarded, so one bad task does not stop the
                // remaining ones.
                ResultKt.createFailure(t);
            }
        }
        if (freed > 0) {
            Log.i("DownloadManager", "swept redundant local copies, freed " + freed + " bytes");
        }
        // Reads the flow again so the collected paths include the updates made above.
        Iterable iterable3 = (Iterable) stateFlow.getValue();
        HashSet referenced = new HashSet();
        for (Object element : iterable3) {
            // Collects the absolute saveDir path of every task, completed or not, into the set
            // that deleteEmptyDirs receives.
            referenced.add(new File(((DownloadTask) element).saveDir).getAbsolutePath());
        }
        File[] listFiles = DownloadTasks.getDownloadDir(appContext).listFiles();
        // listFiles returns null when the download directory is missing or cannot be read, and in
        // that case this step is skipped.
        if (listFiles != null) {
            for (File file : listFiles) {
                try {
                    Intrinsics.checkNotNull(file);
                    DownloadTasks.deleteEmptyDirs(referenced, file);
                } catch (Throwable t2) {
                    ResultKt.createFailure(t2);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
