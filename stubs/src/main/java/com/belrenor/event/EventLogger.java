// Stand-in for com.belrenor.event.EventLogger (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.event;

public class EventLogger {
}
