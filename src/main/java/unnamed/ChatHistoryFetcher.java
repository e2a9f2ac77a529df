/*
 * Loads an older page of room chat history and merges it into the shared room state. invokeSuspend
 * reads RoomSyncManager.roomState and takes the first non-system message as the paging anchor. It
 * then sends a blocking, authenticated GET for the messages before that anchor, parses the JSON
 * items and puts any unseen ones in front of the state's chats through a compare-and-set loop. The
 * result is a SuccessResult holding either the number of messages added or a failure built from
 * the thrown error. create and invoke only build a fresh instance that carries the same limit and
 * keeps the scope as receiver.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ChatHistoryFetcher extends ArityLambda implements Function2 {
   public Object receiver;

   /**
    * Page size sent as the limit query parameter; no range check is done on it here.
    */
   public final int limit;

   public ChatHistoryFetcher(int limit, kotlin.coroutines.Continuation completion) {
       super(2, completion);
       this.limit = limit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
       ChatHistoryFetcher u = new ChatHistoryFetcher(this.limit, completion);
       u.receiver = value;
       return u;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
       return ((ChatHistoryFetcher) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object j) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(j);

      RoomState rs = (RoomState) RoomSyncManager.roomState.getValue();
      // No joined room gives a count of 0 rather than a failure.
      if (rs == null) return new SuccessResult(new Integer(0));
      String rid = rs.roomId;
      // oldest loaded message that is not a system message
      Iterator iterator = ((Iterable) rs.chats).iterator();
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (((RoomChatMessage) candidate).system);

      RoomChatMessage first = (RoomChatMessage) candidate;
      // When chats is empty or holds only system messages there is no anchor, so nothing is
      // fetched and the count is 0.
      if (first == null) return new SuccessResult(new Integer(0));

      String base = SessionPaths.currentPath();
      if (base == null) return new SuccessResult(ResultKt.createFailure(new Exception("未配置一起看服务器")));

      String current = AuthStore.getState().token;
      if (StringsKt.isBlank(current)) return new SuccessResult(ResultKt.createFailure(new Exception("请先登录")));

      int requestLimit = limit;
      Object result;
      try {
         // Only the anchor id is URL-encoded; rid, ts and limit are inserted as they are.
         String url = base + "/room/" + rid + "/chats?beforeId=" + URLEncoder.encode(first.id, "UTF-8") + "&beforeTs=" + first.ts + "&limit=" + requestLimit;
         Request request = new Request.Builder()
             .url(url)
             .header("Authorization", "Bearer " + current)
             .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
             .get()
             .build();
         // execute() blocks the calling thread until the response arrives; any I/O error is caught
         // below and returned as a failure.
         Response response = RoomSyncManager.getHttpClient().newCall(request).execute();
         int added;
         try {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : null;
            // A missing body becomes an empty string, which JSONObject rejects, so that case also
            // ends as a failure.
            JSONObject payload = new JSONObject(text == null ? "" : text);
            // A reply without ok set to true becomes an exception carrying the server message, or
            // a fixed text when that message is blank.
            if (!payload.optBoolean("ok", false)) {
               String message = payload.optString("message");
               throw new Exception(StringsKt.isBlank(message) ? "聊天记录获取失败" : message);
            }

            JSONArray arr = payload.optJSONArray("items");
            if (arr == null) arr = new JSONArray();

            ArrayList chats = new ArrayList<>(arr.length());
            int length = arr.length();
            for (int index = 0; index < length; index++) {
               JSONObject entry = arr.optJSONObject(index);
               // Entries that are not JSON objects are skipped silently.
               if (entry != null) {
                  chats.add(RoomSyncManager.parseChatMessage(entry));
               }
            }

            kotlinx.coroutines.flow.MutableStateFlow stateFlow = RoomSyncManager.roomState;
            added = 0;
            Object old;
            RoomState updated;
            // Retries until no other writer changed the state between the read and compareAndSet.
            // added is reset on each pass so the count matches the state actually stored. If the
            // room changed meanwhile, updated stays equal to old and the loop ends with 0 added.
            do {
               old = stateFlow.getValue();
               updated = (RoomState) old;
               added = 0;
               if (Intrinsics.areEqual(updated != null ? updated.roomId : null, rid)) {
                  HashSet existing = new HashSet<>();
                  for (RoomChatMessage message : (Iterable<RoomChatMessage>) (Iterable) updated.chats) {
                     existing.add(message.id);
                  }
                  ArrayList fresh = new ArrayList<>();
                  for (Object element : chats) {
                     if (!existing.contains(((RoomChatMessage) element).id)) {
                        fresh.add(element);
                     }
                  }
                  added = fresh.size();
                  if (!fresh.isEmpty()) {
                     // Fetched messages go in front of the existing ones. Example: chats [a, b]
                     // and fetched [x, a] give fresh [x], added 1 and chats [x, a, b].
                     updated = RoomState.copy(
                        updated, 
                        null, 
                        false, 
                        false, 
                        null, 
                        null, 
                        CollectionsKt.plus(fresh, (Iterable) updated.chats), 
                        null, 
                        false, 
                        false, 
                        0, 
                        1983);
                  }
               }
            } while (!stateFlow.compareAndSet(old, updated));
         } catch (Throwable error) {
            // On any error the response is closed before the error is rethrown to the outer catch.
            kotlin.io.CloseableKt.closeFinally(response, error);
            throw error;
         }
         response.close();
         result = new Integer(added);
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }
      return new SuccessResult(result);
   }
}
