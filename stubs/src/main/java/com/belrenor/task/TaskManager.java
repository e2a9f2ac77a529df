// Stand-in for com.belrenor.task.TaskManager (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.task;

public class TaskManager {
    public static void getInstance() { }
}
