// Stand-in for com.belrenor.s4.Task (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.s4;

public interface Task {
}
