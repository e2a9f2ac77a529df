// Stand-in for com.belrenor.session.MessageTarget (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.session;

public class MessageTarget {
}
