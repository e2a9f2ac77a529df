/*
 * Derives the room service base path from the current remote config and exposes a stream of its
 * changes. isValid and currentPath read the latest config value, while stateFlow maps the same
 * config stream and drops repeated equal values.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.text.StringsKt;

public abstract class ServerConfig {

   public static final Flow stateFlow;

   public static boolean isValid() {
      RemoteConfigModel config = (RemoteConfigModel) RemoteConfigManager.config.getValue();
      return config.room.enabled && !StringsKt.isBlank(normalizePath(config));
   }

   public static String currentPath() {
      RemoteConfigModel config = (RemoteConfigModel) RemoteConfigManager.config.getValue();
      if (config.room.enabled) {
         String path = normalizePath(config);
         if (StringsKt.isBlank(path) == false) {
            return path;
         }
      }
      // Returns null when the room feature is off or the path is blank.
      return null;
   }

   public static Flow getStateFlow() {
      return stateFlow;
   }

   /**
    * Uses the room URL unless it is blank, and otherwise the auth URL. It then trims whitespace
    * and every trailing slash, so " /api// " becomes "/api".
    */
   public static String normalizePath(RemoteConfigModel config) {
      String primary = config.room.apiBaseUrl;
      String fallback = StringsKt.isBlank(primary) ? config.auth.apiBaseUrl : primary;
      String trimmed = StringsKt.trimEnd(StringsKt.trim(fallback).toString(), '/');
      return trimmed;
   }

   static {
      StateFlow source = RemoteConfigManager.config;
      StateFlow flow = source;
      IndexedFlow mapped = new IndexedFlow(flow, 14);
      Flow m = FlowKt.distinctUntilChanged(mapped);
      stateFlow = m;
   }
}
