// Stand-in for dev.jdtech.mpv.MPVLib (libmpv for Android; no registry serves it). The native player
// and its renderer are not rebuilt: this keeps the options and properties callers set, answers
// property reads from them (null when never set), and tells observers about property changes and,
// on loadfile, the events libmpv sends (start-file, file-loaded, playback-restart), so the app's
// player code runs; nothing is decoded or drawn.
package dev.jdtech.mpv;

import android.content.Context;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MPVLib {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MPVLib create(Context context) {
            return new MPVLib();
        }
    }

    /** libmpv's property and event callbacks. */
    public interface EventObserver {
        void eventProperty(String property);

        void eventProperty(String property, long value);

        void eventProperty(String property, boolean value);

        void eventProperty(String property, String value);

        void eventProperty(String property, double value);

        void event(int eventId);
    }

    /** libmpv's log callback. */
    public interface LogObserver {
        void logMessage(String prefix, int level, String text);
    }

    private final Map<String, String> options = new ConcurrentHashMap<>();
    private final Map<String, Object> properties = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<EventObserver> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<LogObserver> logObservers = new CopyOnWriteArrayList<>();
    private volatile Surface surface;

    public void init() {
    }

    public void destroy() {
    }

    public int setOptionString(String name, String value) {
        options.put(name, value);
        return 0;
    }

    public void attachSurface(Surface surface) {
        this.surface = surface;
    }

    public void detachSurface() {
        surface = null;
    }

    /** "loadfile" keeps the file's path and tells the events a loaded file brings; "stop" drops the path. */
    public void command(String[] args) {
        if (args != null && args.length > 0 && "stop".equals(args[0])) {
            properties.remove("path");
        } else if (args != null && args.length > 1 && "loadfile".equals(args[0])) {
            properties.put("path", args[1]);
            for (int event : new int[]{6, 8, 21}) for (EventObserver o : observers) o.event(event);
        }
    }

    public void observeProperty(String property, int format) {
    }

    public void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public void addLogObserver(LogObserver observer) {
        logObservers.add(observer);
    }

    public void setPropertyString(String property, String value) {
        properties.put(property, value);
        for (EventObserver o : observers) o.eventProperty(property, value);
    }

    public void setPropertyDouble(String property, double value) {
        properties.put(property, value);
        for (EventObserver o : observers) o.eventProperty(property, value);
    }

    public void setPropertyBoolean(String property, boolean value) {
        properties.put(property, value);
        for (EventObserver o : observers) o.eventProperty(property, value);
    }

    public String getPropertyString(String property) {
        Object v = properties.get(property);
        return v == null ? null : String.valueOf(v);
    }

    public Double getPropertyDouble(String property) {
        Object v = properties.get(property);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Integer getPropertyInt(String property) {
        Object v = properties.get(property);
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    public Boolean getPropertyBoolean(String property) {
        Object v = properties.get(property);
        return v instanceof Boolean ? (Boolean) v : null;
    }
}
