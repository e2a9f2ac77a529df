/*
 * String callback bound to a HomeViewModel. With classId 0 it switches to a new source key: a
 * blank key or the current key does nothing. Otherwise it cancels the tab and search jobs, resets
 * the lists, paging and UI state, and launches a SourceSwitcher coroutine in the view model's
 * scope. Other ids pass the string to loadTab2. A null argument throws NullPointerException in
 * every branch.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

public final class SourceSwitchCallback
    implements Function1
{

    // 0 switches the source, other ids hand the value to loadTab2
    public final int classId;
    public final HomeViewModel viewModel;

    public SourceSwitchCallback(HomeViewModel viewmodel, int i)
    {
        classId = i;
        viewModel = viewmodel;
    }

    @Override
    public final Object invoke(Object obj)
    {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        HomeViewModel homeviewmodel = viewModel;
        String s = (String)obj;
        switch(classId)
        {
        case 0:
            Intrinsics.checkNotNullParameter(s, "it");
            if(!StringsKt.isBlank(s))
            {
                SourceManager sourcemanager = SourceManager.INSTANCE;
                if(!s.equals(SourceManager.getCurrentSourceKey(homeviewmodel.getApplication())))
                {
                    // Jobs started for the old source are stopped before the reset below; a null
                    // job is skipped.
                    Job job = homeviewmodel.tabJob;
                    if(job != null)
                        job.cancel(null);
                    job = homeviewmodel.searchJob;
                    if(job != null)
                        job.cancel(null);
                    homeviewmodel.sections = homeviewmodel.searchResults = EmptyList.INSTANCE;
                    homeviewmodel.page = 0;
                    homeviewmodel.loadingMore = false;
                    MutableStateFlow state = homeviewmodel.getUiState();
                    // The reset and the log happen synchronously; only the switch itself runs in
                    // the launched coroutine.
                    CacheUiState cacheuistate = new CacheUiState(null, 32766);
                    state.getClass();
                    state.setValue(cacheuistate);
                    Log.i("HomeVm", "switchSource -> ".concat(s));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeviewmodel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceSwitcher(null, homeviewmodel, s));
                }
            }
            return unit;

        case 1:
            Intrinsics.checkNotNullParameter(s, "it");
            homeviewmodel.loadTab2(s);
            return unit;

        default:
            Intrinsics.checkNotNullParameter(s, "it");
            homeviewmodel.loadTab2(s);
            return unit;
        }
    }
}
