/*
 * Single Function1 whose behaviour is fixed at construction by a kind code. Most kinds read the
 * argument as a Number index, fetch that element from the items list, pass it to the callback and
 * return the callback's result. Some kinds also pass the index, and some drop the callback result
 * and return a fixed string. Kind 11 instead treats callback and items as a ConnectivityManager
 * and the network callback to unregister from it. All fields are final, so one instance always
 * performs the same action.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// kind değerine göre, verilen indeksteki liste öğesini geri çağırmaya ileten fonksiyon
public final class IndexedListFunction implements Function1 {
    /**
     * Values outside 0 to 24 fall to the default branch, which does the same plain lookup and
     * single-argument call.
     */
    public final int kind;
    /**
     * Both fields are typed only as Object, and each branch casts them. The kind must therefore
     * match the real callback and items types, or invoke throws ClassCastException.
     */
    public final Object callback;
    public final Object items;
    public IndexedListFunction(int kind, Object callback, Object items) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object items = this.items;
        Object callback = this.callback;
        switch (kind) {
            case 0: {
                // Any Number works as the index and is truncated by intValue. An index outside the
                // list throws from List.get and is not caught.
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                // The callback receives the index first and the element second; for example, index
                // 2 of [a, b, c] calls callback(2, c).
                return ((Function2) callback).invoke(intValue, item);
            }
            case 2: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 3: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                ((Function1) callback).invoke(item);
                // The callback runs only for its side effect and its result is dropped, and a
                // fixed string is returned instead, as kinds 6 and 8 also do with their own
                // strings.
                return "dl_ep";
            }
            case 5: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                ((Function1) callback).invoke(item);
                return "ep";
            }
            case 7: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 8: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                ((Function1) callback).invoke(item);
                return "dl_task";
            }
            case 9: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 10: {
                Object item = ((List) items).get(((Number) obj).intValue());
                return ((Function1) callback).invoke(item);
            }
            case 11: {
                // Ağ geri çağırmasının kaydını siler; oluşan hata yok sayılır
                Throwable error = (Throwable) obj;
                RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
                ConnectivityManager connectivityManager = (ConnectivityManager) callback;
                NetworkAvailabilityWaiter networkAvailabilityWaiter = (NetworkAvailabilityWaiter) items;
                try {
                    // unregisterNetworkCallback throws IllegalArgumentException for a callback
                    // that is not registered, for example on a second call. The failure is wrapped
                    // and discarded, so this branch still returns Unit.
                    connectivityManager.unregisterNetworkCallback(networkAvailabilityWaiter);
                } catch (Throwable unregisterError) {
                    ResultKt.createFailure(unregisterError);
                }
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                // Same index-then-element call as kind 1, but made through SaverDispatcher, as
                // kinds 14 and 15 also do; kind 13 uses SwitchFunction2.
                return ((SaverDispatcher) callback).invoke(intValue, item);
            }
            case 13: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                return ((SwitchFunction2) callback).invoke(intValue, item);
            }
            case 14: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                return ((SaverDispatcher) callback).invoke(intValue, item);
            }
            case 15: {
                int intValue = ((Number) obj).intValue();
                Object item = ((List) items).get(intValue);
                return ((SaverDispatcher) callback).invoke(intValue, item);
            }
            case 16:
                // Kinds 16 through 24 are written more compactly but do the same lookup and
                // single-argument call as kind 0.
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 17:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 18:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 19:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 20:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 21:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 22:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 23:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            case 24:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
            default:
                return ((Function1) callback).invoke(((List) items).get(((Number) obj).intValue()));
        }
    }
}
